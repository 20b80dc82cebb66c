// Stand-in for Vungle's Cookie model; not the real SDK. Its caller passes the value first, then the key.
package com.vungle.warren.model;

import java.util.HashMap;
import java.util.Map;

public class Cookie {
    public final String id;
    public final Map<String, String> values = new HashMap<>();

    public Cookie(String id) {
        this.id = id;
    }

    public void putValue(String value, String key) {
        values.put(key, value);
    }
}
