// Stand-in for Firebase Installations' FirebaseInstallations; not the real SDK.
// No Firebase server is reachable here: registering and refreshing fail with f_2.
package installation;

public class d_2 {
    /** Lock for generating and persisting the installation inside this process. */
    public static final Object m = new Object();

    public final d4.g_2 a;
    public final InstallationStore c_3;
    public final Utils d = new Utils();
    public String cachedFid;

    public d_2(d4.g_2 firebaseApp) {
        this.a = firebaseApp;
        this.c_3 = new InstallationStore(firebaseApp);
    }

    /** Registers the FID with the server. */
    public g5.a_2 i(g5.a_2 entry) throws f_2 {
        throw new f_2();
    }

    /** Fetches a new auth token from the server. */
    public g5.a_2 c(g5.a_2 entry) throws f_2 {
        throw new f_2();
    }

    /** Hands the failure to the state listeners; this app registers none. */
    public void j(Exception exception) {
    }

    /** Persists the entry under both locks. */
    public void f(g5.a_2 entry) {
        synchronized (m) {
            d4.g_2 app = this.a;
            app.a();
            InstallationStore lock = InstallationStore.createLock(app.a);
            try {
                this.c_3.saveInstallation(entry);
            } finally {
                if (lock != null) {
                    lock.releaseLock();
                }
            }
        }
    }

    /** Tells FID listeners about a changed FID; this app registers none. */
    public void m(g5.a_2 previous, g5.a_2 next) {
    }

    public void l(String fid) {
        this.cachedFid = fid;
    }

    /** Hands the reached state to the state listeners; this app registers none. */
    public void k(g5.a_2 entry) {
    }

    /** Registers or refreshes: the network step runs at once. */
    public void b(boolean forceRefresh) {
        new TaskRunnable(0, this, forceRefresh).run();
    }

    /** Stand-in for Firebase Installations' Utils. */
    public static class Utils {
        /** True when there is no auth token or it expires within the hour. */
        public boolean b(g5.a_2 entry) {
            long now = System.currentTimeMillis() / 1000L;
            return entry.c_3 == null || entry.c_3.isEmpty() || entry.f + entry.e < now + 3600L;
        }
    }
}
