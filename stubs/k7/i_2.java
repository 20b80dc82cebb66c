// Stand-in for Vungle's LogPersister; not the real SDK.
package k7;

import java.io.File;

public class i_2 {
    /** Renames the file within its directory. */
    public void d(File file, String newName) {
        file.renameTo(new File(file.getParentFile(), newName));
    }
}
