/*
 * A Function0 that returns a view-model dependency by type. Type 0 returns the activity's default
 * ViewModelProvider.Factory, 1 returns its ViewModelStore, and any other type returns whatever
 * FragmentUtils.getViewModelStoreOwner gives for the owner. The result is typed Object, so callers
 * must cast.
 */
package app.screens;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.internal.Intrinsics;

import fragments.FragmentUtils;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int type;
    public final ViewModelStoreOwner owner;

    public ViewModelStoreSupplier(ViewModelStoreOwner ownerIn, int typeIn) {
        super(0);
        this.type = typeIn;
        this.owner = ownerIn;
    }

    @Override
    public final Object invoke() {
        int typeIn = this.type;
        ViewModelStoreOwner ownerIn = this.owner;
        Object infoOut = null;

        switch (typeIn) {
            case 0:
                // Types 0 and 1 require the owner to be a ComponentActivity, or the cast throws.
                ComponentActivity factoryActivity = (ComponentActivity) ownerIn;
                ViewModelProvider.Factory f = factoryActivity.getDefaultViewModelProviderFactory();
                // Throws NullPointerException, naming the property, if the platform returns null.
                Intrinsics.checkNotNullExpressionValue(f, "defaultViewModelProviderFactory");
                infoOut = f;
                break;
            case 1:
                ComponentActivity storeActivity = (ComponentActivity) ownerIn;
                ViewModelStore s = storeActivity.getViewModelStore();
                Intrinsics.checkNotNullExpressionValue(s, "viewModelStore");
                infoOut = s;
                break;
            default:
                infoOut = FragmentUtils.getViewModelStoreOwner(ownerIn);
                break;
        }

        return infoOut;
    }
}
