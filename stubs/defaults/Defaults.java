// Stand-in for a shared Firebase component value; not the real SDK.
package defaults;

public final class Defaults {
    public static final Defaults DEFAULT = new Defaults();
}
