/*
 * Supplies, by index, what ViewModelLazy needs from the fragment's activity: 0 its store, 1 its
 * default creation extras, 2 its default factory; any other index returns the fragment itself as
 * owner.
 */
package app.purchase;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentViewModelProvider extends Lambda implements Function0 {
    public final int index;
    public final InAppDetailBaseFragment fragment;

    public FragmentViewModelProvider(InAppDetailBaseFragment inAppDetailBaseFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = inAppDetailBaseFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // requireActivity throws if the fragment is not attached when the lazy view model
                // is first read.
                return this.fragment.requireActivity().getViewModelStore();
            case 1:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                return this.fragment;
        }
    }
}
