/*
 * Supplies on each invoke one part of the view-model setup of the activity hosting an
 * InAppPurchasesFragment, chosen by switchingId and read fresh on every call, with nothing cached.
 */
package app.purchases3;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;

public final class ActivityLazyLambda extends Lambda implements Function0 {
    public final int switchingId;
    public final InAppPurchasesFragment fragment;
    public ActivityLazyLambda(InAppPurchasesFragment fragment, int switchingId) {
        super(0);
        this.fragment = fragment;
        this.switchingId = switchingId;

    }

    @Override
    public Object invoke() {
        Object result;
        // 0 gives the activity's ViewModelStore, 1 its default creation extras, and any other id
        // its default factory. requireActivity throws if the fragment is not attached when this
        // runs.
        switch (switchingId){
            case 0:
                result = fragment.requireActivity().getViewModelStore();
                break;
            case 1:
                result = fragment.requireActivity().getDefaultViewModelCreationExtras();
                break;
            default:
                result = fragment.requireActivity().getDefaultViewModelProviderFactory();
                break;

        }
        return result;
    }
}
