// Stand-in for the Firebase component Provider interface; not the real SDK.
package provider;

public interface ObjectProvider {
    Object get();
}
