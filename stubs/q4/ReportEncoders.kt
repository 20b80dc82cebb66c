// Stand-in for the Firebase Crashlytics report model (a type and its implementation) and the JSON
// encoder registered for both, under short names; not the real SDK.
@file:Suppress("ClassName")

package q4

/**
 * Each object here only holds itself in a, as the SDK's encoders hold their single instance, but
 * it has no encode method, so unlike the SDK's encoders it writes no report fields.
 */
class t1_2; class w_2; object d_2 { @JvmField val a = this }
class s1_2; class d0_2; object j_2 { @JvmField val a = this }
class e1_2; class e0_2; object g_2 { @JvmField val a = this }
class d1; class f0_2; object h_2 { @JvmField val a = this }
class r1_2; class t0_2; object v { @JvmField val a = this }
class q1_2; class r0_2; object u_2 { @JvmField val a = this }
class f1_2; class g0_2; object i_2 { @JvmField val a = this }
class p1_2; class h0_2; object s_2 { @JvmField val a = this }
class m1_2; class i0_2; object k_2 { @JvmField val a = this }
class l1; class j0_2; object m_2 { @JvmField val a = this }
class k1_2; class n0_2; object p_2 { @JvmField val a = this }
class j1_2; class o0_2; object q { @JvmField val a = this }
class h1_2; class l0_2; object n_2 { @JvmField val a = this }
class z0_2; class x; object b_2 { @JvmField val a = this }
class y0_2; class y_2; object a_2 { @JvmField val a = this }
class i1_2; class m0_2; object o_2 { @JvmField val a = this }
class g1_2; class k0_2; object l { @JvmField val a = this }
class a1_2; class z_2; object c { @JvmField val a = this }
class n1_2; class p0_2; object r_2 { @JvmField val a = this }
class o1_2; class q0_2; object t_2 { @JvmField val a = this }
class c1_2; class a0_2; object e_2 { @JvmField val a = this }
class b1_2; class b0_2; object f_2 { @JvmField val a = this }
