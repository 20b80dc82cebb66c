// Stand-in for the AppLovin MAX SDK; not the real SDK. The SDK never initialises here (no network).
package com.applovin.mediation;

public interface MaxAd {
}
