// Stand-in for Vungle's Repository (kept in memory here); not the real SDK.
package persistence;

import com.vungle.warren.model.Cookie;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class Storage {
    public final Map<String, Object> items = new HashMap<>();

    public <T> Supplier<T> load(Class<T> type, String id) {
        return () -> type.cast(items.get(id));
    }

    public void save(Cookie cookie) throws StorageException {
        items.put(cookie.id, cookie);
    }
}
