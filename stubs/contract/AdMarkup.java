// Stand-in for Vungle's AdMarkup; not the real SDK.
package contract;

public class AdMarkup {
}
