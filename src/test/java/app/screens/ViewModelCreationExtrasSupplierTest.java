/*
 * Checks that ViewModelCreationExtrasSupplier, chosen by its integer selector, builds creation
 * extras whose view-model store owner is the activity itself for selector 0 and the fragment's
 * host activity for selector 1.
 */
package app.screens;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.viewmodel.CreationExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelCreationExtrasSupplierTest {
    @Test
    public void extrasComeFromTheActivityOrTheFragmentsHost() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        Fragment fragment = new Fragment();
        // commitNow attaches the fragment synchronously, so its host activity is already set when
        // the supplier reads it.
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        CreationExtras own = (CreationExtras) new ViewModelCreationExtrasSupplier(activity, 0).invoke();
        assertSame(activity, own.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY));
        CreationExtras host = (CreationExtras) new ViewModelCreationExtrasSupplier(fragment, 1).invoke();
        assertSame(activity, host.get(SavedStateHandleSupport.VIEW_MODEL_STORE_OWNER_KEY));
    }
}
