/*
 * Supplies a single configure step that fills a registry with 22 pairs of encoder bindings, 44
 * registrations in all, plus an empty onClosed so the same object can serve as a ClosedCallback.
 * The registry argument is cast to z4.d_2, and each binding goes through its a method, keyed by a
 * q4 class and mapped to the static a field of another q4 class. Callers can use the shared
 * INSTANCE, and the int constructor builds the same empty state.
 */
package ads;

import q4.a1_2;
import q4.b1_2;
import q4.c1_2;
import q4.d0_2;
import q4.d1;
import q4.e0_2;
import q4.e1_2;
import q4.f0_2;
import q4.f1_2;
import q4.g0_2;
import q4.g1_2;
import q4.h0_2;
import q4.h1_2;
import q4.i0_2;
import q4.i1_2;
import q4.j0_2;
import q4.j1_2;
import q4.k0_2;
import q4.k1_2;
import q4.l0_2;
import q4.l1;
import q4.m0_2;
import q4.m1_2;
import q4.n0_2;
import q4.n1_2;
import q4.o0_2;
import q4.o1_2;
import q4.p0_2;
import q4.p1_2;
import q4.q0_2;
import q4.q1_2;
import q4.r0_2;
import q4.r1_2;
import q4.s1_2;
import q4.t0_2;
import q4.t1_2;
import q4.y0_2;
import q4.z0_2;

/**
 * The class holds no state, so configure can run on any instance and repeated calls repeat the
 * same registrations. A registry that is not a z4.d_2 fails with ClassCastException on the first
 * cast.
 */
public final class EncoderConfig implements ClosedCallback {
    /**
     * Shared instance; every instance behaves the same because the class has no fields.
     */
    public static final EncoderConfig INSTANCE = new EncoderConfig();

    /**
     * The argument is unused, so this matches the no-argument constructor.
     */
    public EncoderConfig(int ignored) {
    }

    public EncoderConfig() {
    }

    /**
     * Closing events are ignored; nothing runs.
     */
    @Override
    public void onClosed() {
    }

    // Each encoder is registered for both the abstract type and its implementation
    public void configure(y4.a_2 registry) {
        ((z4.d_2) registry).a(t1_2.class, q4.d_2.a);
        ((z4.d_2) registry).a(q4.w_2.class, q4.d_2.a);
        ((z4.d_2) registry).a(s1_2.class, q4.j_2.a);
        ((z4.d_2) registry).a(d0_2.class, q4.j_2.a);
        ((z4.d_2) registry).a(e1_2.class, q4.g_2.a);
        ((z4.d_2) registry).a(e0_2.class, q4.g_2.a);
        ((z4.d_2) registry).a(d1.class, q4.h_2.a);
        ((z4.d_2) registry).a(f0_2.class, q4.h_2.a);
        ((z4.d_2) registry).a(r1_2.class, q4.v.a);
        ((z4.d_2) registry).a(t0_2.class, q4.v.a);
        ((z4.d_2) registry).a(q1_2.class, q4.u_2.a);
        ((z4.d_2) registry).a(r0_2.class, q4.u_2.a);
        ((z4.d_2) registry).a(f1_2.class, q4.i_2.a);
        ((z4.d_2) registry).a(g0_2.class, q4.i_2.a);
        ((z4.d_2) registry).a(p1_2.class, q4.s_2.a);
        ((z4.d_2) registry).a(h0_2.class, q4.s_2.a);
        ((z4.d_2) registry).a(m1_2.class, q4.k_2.a);
        ((z4.d_2) registry).a(i0_2.class, q4.k_2.a);
        ((z4.d_2) registry).a(l1.class, q4.m_2.a);
        ((z4.d_2) registry).a(j0_2.class, q4.m_2.a);
        ((z4.d_2) registry).a(k1_2.class, q4.p_2.a);
        ((z4.d_2) registry).a(n0_2.class, q4.p_2.a);
        ((z4.d_2) registry).a(j1_2.class, q4.q.a);
        ((z4.d_2) registry).a(o0_2.class, q4.q.a);
        ((z4.d_2) registry).a(h1_2.class, q4.n_2.a);
        ((z4.d_2) registry).a(l0_2.class, q4.n_2.a);
        ((z4.d_2) registry).a(z0_2.class, q4.b_2.a);
        ((z4.d_2) registry).a(q4.x.class, q4.b_2.a);
        ((z4.d_2) registry).a(y0_2.class, q4.a_2.a);
        ((z4.d_2) registry).a(q4.y_2.class, q4.a_2.a);
        ((z4.d_2) registry).a(i1_2.class, q4.o_2.a);
        ((z4.d_2) registry).a(m0_2.class, q4.o_2.a);
        ((z4.d_2) registry).a(g1_2.class, q4.l.a);
        ((z4.d_2) registry).a(k0_2.class, q4.l.a);
        ((z4.d_2) registry).a(a1_2.class, q4.c.a);
        ((z4.d_2) registry).a(q4.z_2.class, q4.c.a);
        ((z4.d_2) registry).a(n1_2.class, q4.r_2.a);
        ((z4.d_2) registry).a(p0_2.class, q4.r_2.a);
        ((z4.d_2) registry).a(o1_2.class, q4.t_2.a);
        ((z4.d_2) registry).a(q0_2.class, q4.t_2.a);
        ((z4.d_2) registry).a(c1_2.class, q4.e_2.a);
        ((z4.d_2) registry).a(q4.a0_2.class, q4.e_2.a);
        ((z4.d_2) registry).a(b1_2.class, q4.f_2.a);
        ((z4.d_2) registry).a(q4.b0_2.class, q4.f_2.a);
    }
}
