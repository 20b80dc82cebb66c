// Stand-in for Vungle's JobRunner; not the real SDK.
package jobs;

public class JobRunner {
}
