// Stand-in for Google Mobile Ads; not the real SDK. With no network nothing loads.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
