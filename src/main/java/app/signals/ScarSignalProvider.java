/*
 * Provides ad signals through the Google Mobile Ads QueryInfo API, but only for a known placement.
 * Requests without a placement id are reported as errors through the base class and collect
 * nothing.
 */
package app.signals;

import common.SignalProviderBase;

import android.content.Context;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import support.SignalCallback;
import support.SignalCallbackWrapper;

import listeners.SignalListener;

import sources.SignalSource;

import requests.SignalRequestCallback;

public final class ScarSignalProvider extends SignalProviderBase {
    public final SignalSource signalSource;

    public ScarSignalProvider(SignalSource signalSource) {
        this.signalSource = signalSource;
    }

    @Override
    public final void collectNonPlacementSignals(Context context, boolean internal, SignalCallback callback, SignalListener resultCallback) {
        // Nothing is generated; the error is passed to both callback and resultCallback.
        SignalProviderBase.reportError(
                "GMA v2000 - SCAR signal retrieval without a placementId not relevant",
                callback,
                resultCallback);
    }

    @Override
    public final void collectSignals(Context context, String placementId, boolean internal, SignalCallback callback, SignalListener resultCallback) {
        // A default AdRequest with no extra settings is built for each call.
        AdRequest adRequest = new AdRequest.Builder().build();
        SignalCallbackWrapper signalCallbackWrapper = new SignalCallbackWrapper(
                callback, this.signalSource, resultCallback, 28, 0);
        SignalRequestCallback signalRequestCallback = new SignalRequestCallback(placementId, signalCallbackWrapper, 2);
        // Rewarded is the default format; internal requests use interstitial instead.
        AdFormat adFormat = AdFormat.REWARDED;
        if (internal) {
            adFormat = AdFormat.INTERSTITIAL;
        }
        // The result arrives asynchronously through signalRequestCallback, which carries the
        // placement id.
        QueryInfo.generate(context, adFormat, adRequest, signalRequestCallback);
    }
}
