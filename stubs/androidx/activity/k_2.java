// Interim stand-in for ComponentActivity.getDefaultViewModelCreationExtras() of androidx.activity 1.5+,
// which the served activity 1.2.4 lacks; not the real library. Goes when activity/lifecycle are moved up.
package androidx.activity;

import extras.CreationExtras;

public interface k_2 {
    CreationExtras getDefaultViewModelCreationExtras();
}
