/*
 * Zero-argument supplier whose behaviour is chosen by kind, with target holding the object that
 * branch needs. Most kinds return the argument Bundle of a specific fragment and fail if it has
 * none; kind 1 wraps a ViewModelSupplier in a ViewModelStoreFactory, and kind 6 allocates a
 * ClickActionSetup array sized to a Flow array. Any other kind throws.
 */
package dialog.support;

import android.os.Bundle;



import app.model.format.ClickActionSetup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;




import app.purchase.ViewModelStoreFactory;
import app.purchase.ViewModelSupplier;

import sk.quarofen.lornevia.config.ui.features.activitypickerdialog.system.ActivityPickerDialogFragment;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import sk.quarofen.lornevia.config.ui.features.enumdialog.system.PreferenceEnumDialogFragment;
import sk.quarofen.lornevia.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseDetailNoAdsFragment;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;

public final class SwitchSupplier implements Function0 {
    /**
     * Selects the branch in invoke; valid values are 0 to 8, and the type of target must match,
     * since each branch casts target and a mismatch throws ClassCastException.
     */
    public final int kind;

    /**
     * Held as Object so one class can serve every kind; it is only cast inside invoke, so a wrong
     * type goes unnoticed until the first call.
     */
    public final Object target;

    public SwitchSupplier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The cast checks that the target really is the range dialog before its
                    // arguments are read.
                    Fragment fragmentBase = (PreferenceRangeDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    // getArguments is null when the fragment was created without a Bundle; failing
                    // here with the fragment named gives a clearer error than a later null
                    // dereference in the caller.
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 1:
                {
                    ViewModelSupplier supplier = (ViewModelSupplier) this.target;
                    // A new factory is built on each call; nothing is cached in this supplier.
                    return new ViewModelStoreFactory(supplier);
                }
            case 2:
                {
                    Fragment fragmentBase = (InAppPurchaseDetailNoAdsFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 3:
                {
                    Fragment fragmentBase = (InAppPurchaseFeaturePack1Fragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 4:
                {
                    Fragment fragmentBase = (PreferenceDelimiterDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 5:
                {
                    Fragment fragmentBase = (PreferenceEnumDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 6:
                // Only the length of the Flow array is used: three flows give a three-slot
                // ClickActionSetup array whose entries all start as null.
                return new ClickActionSetup[((Flow[]) this.target).length];
            case 7:
                {
                    Fragment fragmentBase = (ActivityPickerDialogFragment) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            case 8:
                {
                    Fragment fragmentBase = (AppThemePickerDialog) this.target;
                    Bundle bundle = fragmentBase.getArguments();
                    if (bundle == null) {
                        throw new IllegalStateException("Fragment " + fragmentBase + " has null arguments");
                    }
                    return bundle;
                }
            // Kinds outside 0 to 8 have no branch here and fail with an IllegalStateException that
            // reports the kind.
            default:
                // The merged library body (Compose's grouping of keyed entries into an array map)
                // is not program code; it was moved to src/main/library-branches.
                throw new IllegalStateException("SwitchSupplier: no program body for kind " + this.kind);
        }
    }
}
