// Stand-in for the Vungle SDK public API; not the real SDK. With no network it never initialises.
package com.vungle.warren;

public class AdConfig {
    public enum AdSize {
        BANNER, VUNGLE_MREC
    }
}
