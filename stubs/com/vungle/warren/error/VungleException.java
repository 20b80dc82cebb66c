// Stand-in for Vungle's VungleException; not the real SDK.
package com.vungle.warren.error;

public class VungleException extends Exception {
    public final int code;

    public VungleException(int code) {
        super("Vungle error " + code);
        this.code = code;
    }
}
