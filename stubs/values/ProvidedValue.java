// Stand-in for a Firebase component value; not the real SDK.
package values;

public final class ProvidedValue {
    public final int kind;

    public ProvidedValue(int kind) {
        this.kind = kind;
    }
}
