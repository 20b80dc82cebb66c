// Stand-in for the Unity Ads SCAR signal collection; not the real SDK.
package requests;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import support.SignalCallbackWrapper;

public class SignalRequestCallback extends QueryInfoGenerationCallback {
    public final String placementId;
    public final SignalCallbackWrapper wrapper;

    public SignalRequestCallback(String placementId, SignalCallbackWrapper wrapper, int kind) {
        this.placementId = placementId;
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        wrapper.onSuccess(placementId, queryInfo.getQuery());
    }

    @Override
    public void onFailure(String errorMessage) {
        wrapper.onFailure(errorMessage);
    }
}
