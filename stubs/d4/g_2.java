// Stand-in for Firebase's FirebaseApp; not the real SDK.
package d4;

import android.content.Context;

public class g_2 {
    /** application context */
    public final Context a;
    private final String persistenceKey;

    public g_2(Context applicationContext, String persistenceKey) {
        this.a = applicationContext;
        this.persistenceKey = persistenceKey;
    }

    /** Checks that the app is not deleted; a stand-in app is never deleted. */
    public void a() {
    }

    public String c() {
        return persistenceKey;
    }
}
