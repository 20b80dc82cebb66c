// Stand-in for the Firebase Crashlytics settings session data (under this short name); not the real SDK.
package com.vungle.warren.downloader;

public final class b_2 {
    public final int maxCustomExceptionEvents;
    public final int maxCompleteSessionsCount;

    public b_2(int maxCustomExceptionEvents, int maxCompleteSessionsCount) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.maxCompleteSessionsCount = maxCompleteSessionsCount;
    }
}
