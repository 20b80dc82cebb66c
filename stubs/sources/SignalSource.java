// Stand-in for the Unity Ads SCAR signal collection; not the real SDK.
package sources;

import java.util.HashMap;
import java.util.Map;

/** Collected signals by placement id. */
public class SignalSource {
    private final Map<String, String> signals = new HashMap<>();

    public void put(String placementId, String signal) {
        signals.put(placementId, signal);
    }

    public String get(String placementId) {
        return signals.get(placementId);
    }
}
