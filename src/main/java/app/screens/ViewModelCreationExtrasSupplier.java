/*
 * A Function0 that supplies default view-model creation extras. Type 0 reads them from the owner
 * as a ComponentActivity, and any other type reads them from the activity hosting the owner as a
 * Fragment.
 */
package app.screens;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelCreationExtrasSupplier extends Lambda implements Function0 {
    public final int type;
    public final Object owner;

    public final CreationExtras fetchCreationExtras() {
        Object ownerVal = this.owner;

        switch (type) {
            case 0:
                return ((ComponentActivity)ownerVal)
                        .getDefaultViewModelCreationExtras();
            default:
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                return ((Fragment)ownerVal)
                        .requireActivity()
                        .getDefaultViewModelCreationExtras();
        }
    }

    /**
     * The owner's class must match the type, or fetchCreationExtras fails its cast.
     */
    public ViewModelCreationExtrasSupplier(Object ownerVal, int type) {
        super(0);
        this.type = type;
        this.owner = ownerVal;
    }

    @Override
    public final Object invoke() {
        Object d = null;

        CreationExtras exx;
        int f = this.type;

        // Both branches call the same method, which does the real switch on type.
        switch (f) {
            case 0:
                exx = fetchCreationExtras();
                break;
            default:
                exx = fetchCreationExtras();
                break;
        }

        d = exx;

        return d;
    }
}
