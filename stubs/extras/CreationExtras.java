// Interim stand-in for androidx.lifecycle.viewmodel.CreationExtras of lifecycle 2.5+, which the served
// lifecycle 2.3.1 lacks; not the real library. Goes when activity/lifecycle are moved up.
package extras;

public abstract class CreationExtras {
}
