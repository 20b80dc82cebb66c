// Stand-in for Vungle's ServiceLocator; not the real SDK. Services are registered in the map.
package com.vungle.warren;

import java.util.HashMap;
import java.util.Map;

public class ServiceLocator {
    public final Map<Class<?>, Object> services = new HashMap<>();

    public <T> T getService(Class<T> type) {
        return type.cast(services.get(type));
    }
}
