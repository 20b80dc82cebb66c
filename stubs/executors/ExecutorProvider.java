// Stand-in for Vungle's executors; not the real SDK.
package executors;

import java.util.concurrent.AbstractExecutorService;

public abstract class ExecutorProvider extends AbstractExecutorService {
}
