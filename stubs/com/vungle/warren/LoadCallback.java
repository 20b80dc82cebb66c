// Stand-in for Vungle's model-load listener; not the real SDK.
package com.vungle.warren;

public class LoadCallback {
    public final AdLoadTask task;

    public LoadCallback(AdLoadTask task) {
        this.task = task;
    }
}
