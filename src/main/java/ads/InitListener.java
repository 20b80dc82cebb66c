package ads;

/**
 * Told when one step of the ad SDK setup has finished, so the next step can start.
 */
public interface InitListener {
    void onComplete();
}
