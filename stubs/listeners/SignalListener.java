// Stand-in for the Unity Ads SCAR signal collection; not the real SDK.
package listeners;

/** The collection's result side: told of an error. */
public interface SignalListener {
    void onError(String errorMessage);
}
