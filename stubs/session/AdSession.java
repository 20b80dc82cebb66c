// Stand-in for a Vungle ad presenter session; not the real SDK.
package session;

import contract.SessionContract;

public class AdSession implements SessionContract {
}
