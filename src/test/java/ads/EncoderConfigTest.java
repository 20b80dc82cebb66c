/*
 * Checks that EncoderConfig registers 44 type entries made up of 22 distinct encoders, each under
 * exactly two types.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class EncoderConfigTest {
    @Test
    public void eachEncoderIsRegisteredForBothOfItsTypes() {
        z4.d_2 registry = new z4.d_2();
        // configure fills the registry's encoders map, which is keyed by class.
        EncoderConfig.INSTANCE.configure(registry);

        assertEquals(44, registry.encoders.size());
        assertSame(q4.d_2.a, registry.encoders.get(q4.t1_2.class));
        assertSame(q4.d_2.a, registry.encoders.get(q4.w_2.class));
        assertSame(q4.f_2.a, registry.encoders.get(q4.b1_2.class));
        assertSame(q4.f_2.a, registry.encoders.get(q4.b0_2.class));
        Map<Object, Integer> uses = new HashMap<>();
        for (Object encoder : registry.encoders.values()) {
            // merge adds 1 for each registration, keyed by the encoder object.
            uses.merge(encoder, 1, Integer::sum);
        }
        // 22 encoders times 2 types gives the 44 entries, so no encoder may appear under only one
        // type or under three.
        assertEquals(22, uses.size());
        for (int count : uses.values()) {
            assertEquals(2, count);
        }
    }
}
