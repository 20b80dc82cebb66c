// Stand-in for Firebase Installations' AutoValue_PersistedInstallationEntry.Builder; not the real SDK.
package androidx.appcompat.widget;

public class m4_2 {
    public String a;
    public g5.c b;
    public String c_3;
    public String d_4;
    public Long e;
    public Long f;
    public String g;

    public void j(g5.c status) {
        this.b = status;
    }

    public g5.a_2 g() {
        // The library builder names each missing property in this message; here the text is fixed.
        if (b == null || e == null || f == null) {
            throw new IllegalStateException("Missing required properties");
        }
        return new g5.a_2(a, b, c_3, d_4, e, f, g);
    }
}
