// Stand-in for the Unity Ads SCAR signal collection; not the real SDK.
package support;

/** Told when one signal request has ended, whatever its outcome. */
public interface SignalCallback {
    void onComplete();
}
