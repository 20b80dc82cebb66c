// Stand-in for Vungle's Report model; not the real SDK.
package com.vungle.warren.model;

public class x {
    public boolean g;
}
