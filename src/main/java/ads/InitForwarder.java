package ads;

/**
 * Init-chain lambda: hands Unity's setup completion on to the listener waiting for the whole chain.
 */
public final class InitForwarder implements InitListener {
    public final InitListener callback;
    public final int kind;

    public InitForwarder(InitListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        callback.onComplete();
    }
}
