// Stand-in for the Firebase JSON data encoder builder; not the real SDK.
package z4;

import java.util.HashMap;
import java.util.Map;

public final class d_2 implements y4.a_2 {
    public final Map<Class<?>, Object> encoders = new HashMap<>();

    public d_2 a(Class<?> type, Object encoder) {
        encoders.put(type, encoder);
        return this;
    }
}
