// Stand-in for Vungle's log/play callback interface; not the real SDK.
package com.vungle.warren;

import com.vungle.warren.error.VungleException;

public interface LogListener {
    void logCrash(String s);

    void logDebug(String s);

    void logInfo(String s);

    void logVerbose(String s);

    void logMetric(String s, boolean b, boolean b2);

    void logWarning(String s);

    void logEvent(String s);

    void logError(VungleException exception, String s);

    void logTrace(String s);
}
