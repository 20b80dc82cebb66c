// Stand-in for AppLovin's bundled ExoPlayer audio event dispatcher; not the real SDK. No player exists here.
package com.applovin.exoplayer2.b.g_2;

public class a_2 {
    /** Tells the audio listener that skip-silence changed; no listener is attached here. */
    public static void a(a_2 dispatcher, boolean skipSilenceEnabled) {
    }
}
