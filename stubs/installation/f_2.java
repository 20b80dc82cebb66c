// Stand-in for Firebase Installations' FirebaseInstallationsException; not the real SDK.
package installation;

public class f_2 extends Exception {
    public f_2() {
        super("Firebase Installations Service is unavailable");
    }
}
