package ads;

/**
 * Told when a native ad request gave no ad, so the next network is asked.
 */
public interface NativeRequestListener {
    void loadNative();
}
