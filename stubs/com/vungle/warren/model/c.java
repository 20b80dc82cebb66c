// Stand-in for Vungle's Advertisement model; not the real SDK.
package com.vungle.warren.model;

public class c {
    private final String id;
    public boolean X;

    public c(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
