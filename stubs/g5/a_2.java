// Stand-in for Firebase Installations' PersistedInstallationEntry; not the real SDK.
package g5;

public class a_2 {
    /** fid */
    public final String a;
    /** registration status */
    public final c b;
    /** auth token */
    public final String c_3;
    /** refresh token */
    public final String d;
    /** expires in (seconds) */
    public final long e;
    /** token creation time (epoch seconds) */
    public final long f;
    /** FIS error */
    public final String g;

    public a_2(String fid, c status, String authToken, String refreshToken, long expiresInSecs,
            long tokenCreationEpochInSecs, String fisError) {
        this.a = fid;
        this.b = status;
        this.c_3 = authToken;
        this.d = refreshToken;
        this.e = expiresInSecs;
        this.f = tokenCreationEpochInSecs;
        this.g = fisError;
    }
}
