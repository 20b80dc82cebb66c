// Stand-in for Vungle's log-persist callback; not the real SDK.
package k7;

import java.io.File;

public interface c {
    void a(File file, int count);

    void onFailure();
}
