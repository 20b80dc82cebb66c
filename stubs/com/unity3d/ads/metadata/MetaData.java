// Stand-in for the Unity Ads SDK; not the real SDK. With no network it never initialises.
package com.unity3d.ads.metadata;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/** Values for the SDK; committing hands them to an SDK that is not running here, so nothing more happens. */
public class MetaData {
    private final Map<String, Object> values = new HashMap<>();

    public MetaData(Context context) {
    }

    public boolean set(String key, Object value) {
        values.put(key, value);
        return true;
    }

    public void commit() {
    }
}
