/*
 * Checks which object ViewModelStoreSupplier returns for each selector: 0 gives the activity's
 * default view-model factory, while 1 and 2 both give its view-model store.
 */
package app.screens;

import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewModelStoreSupplierTest {
    @Test
    public void typesGiveTheActivitysFactoryAndStore() {
        // setup() drives the activity through creation so its store and factory exist before the
        // suppliers ask for them.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        assertSame(activity.getDefaultViewModelProviderFactory(), new ViewModelStoreSupplier(activity, 0).invoke());
        assertSame(activity.getViewModelStore(), new ViewModelStoreSupplier(activity, 1).invoke());
        assertSame(activity.getViewModelStore(), new ViewModelStoreSupplier(activity, 2).invoke());
    }
}
