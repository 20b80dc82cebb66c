// Stand-in for a Vungle prioritized download item; not the real SDK.
package com.vungle.warren.model;

public class PrioritizedItem {
    public final Object identifier;
    public final int priority;

    public PrioritizedItem(Object identifier, int priority) {
        this.identifier = identifier;
        this.priority = priority;
    }
}
