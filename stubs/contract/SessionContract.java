// Stand-in for Vungle's presenter contract; not the real SDK.
package contract;

public interface SessionContract {
}
