package common;

import kotlin.coroutines.CoroutineContext;

/**
 * The default CoroutineContext.plus, for a context that overrides plus but keeps its meaning.
 */
public final class ContextUtils {
    public static CoroutineContext plus(CoroutineContext context, CoroutineContext other) {
        return CoroutineContext.DefaultImpls.plus(context, other);
    }
}
