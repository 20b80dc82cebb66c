package app.screens;

import androidx.activity.k_2;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.x0_2;
import androidx.lifecycle.z0_2;

import checks.Intrinsics;

import fragments.FragmentUtils;

import functions.Function0;

import lambdas.Lambda;

public final class ViewModelStoreSupplier extends Lambda implements Function0 {
    public final int type;
    public final a1_2 owner;

    public ViewModelStoreSupplier(a1_2 ownerIn, int typeIn) {
        super(0);
        this.type = typeIn;
        this.owner = ownerIn;
    }

    /**
     * Type 0 returns the default factory and type 1 the ViewModelStore. Both need owner to be a
     * k_2, or the cast throws. Any other type defers to FragmentUtils.
     */
    @Override
    public final Object invoke() {
        int typeIn = this.type;
        a1_2 ownerIn = this.owner;
        Object infoOut = null;

        switch (typeIn) {
            case 0:
                k_2 factoryActivity = (k_2) ownerIn;
                x0_2 f = factoryActivity.s();
                // Fails here when the getter returns null.
                Intrinsics.checkNotNullExpressionValue(f, "defaultViewModelProviderFactory");
                infoOut = f;
                break;
            case 1:
                k_2 storeActivity = (k_2) ownerIn;
                z0_2 s = storeActivity.getViewModelStore();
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
