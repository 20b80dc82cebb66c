package androidx.recyclerview.widget;

import ads.InitListener;

/**
 * Init-chain lambda: hands Unity's setup completion on to the listener waiting for the whole chain.
 */
public final class o0_2 implements InitListener {
    public final InitListener callback;
    public final int kind;

    public o0_2(InitListener callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onComplete() {
        callback.onComplete();
    }
}
