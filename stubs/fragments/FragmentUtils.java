// Stand-in for a fragment-ktx internal view-model lambda helper (not public in the library); not the
// real library.
package fragments;

import androidx.lifecycle.ViewModelStoreOwner;

public final class FragmentUtils {
    public static Object getViewModelStoreOwner(ViewModelStoreOwner owner) {
        return owner.getViewModelStore();
    }
}
