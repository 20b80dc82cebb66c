// Stand-in for a Firebase executor wrapper; not the real SDK.
package executor;

import java.util.concurrent.ExecutorService;

public final class WrappedExecutor {
    public final ExecutorService delegate;
    public final int kind;

    public WrappedExecutor(ExecutorService delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
