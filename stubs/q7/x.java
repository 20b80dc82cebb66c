// Stand-in for Vungle's Repository (its on-device database); not the real SDK.
// No ad is ever downloaded here, so nothing is stored: loads find nothing and saves are dropped.
package q7;

public class x {
    public <T> Result<T> p(Class<T> type, String id) {
        return () -> null;
    }

    public void y(Object item, Object callback, boolean runInBackground) {
    }

    /** Stand-in for Vungle's FutureResult. */
    public interface Result<T> {
        T get();
    }
}
