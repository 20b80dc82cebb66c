// Stand-in for Vungle ad settings; not the real SDK.
package session;

public class AdSettings {
}
