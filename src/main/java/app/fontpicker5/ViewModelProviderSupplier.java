/*
 * Supplies the hosting activity's view model store (kind 0), its default creation extras (kind 1)
 * or its default factory (any other kind) to the fragment's ViewModelLazy. The view model is
 * therefore resolved at activity scope.
 */
package app.fontpicker5;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ViewModelProviderSupplier extends Lambda implements Function0 {
    public final int kind;
    public final FontPickerWebFragment fragment;

    public ViewModelProviderSupplier(FontPickerWebFragment fontPickerWebFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fontPickerWebFragment;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        FontPickerWebFragment fontPickerWebFragment = this.fragment;
        switch (i) {
            case 0:
                // requireActivity throws if the fragment is not attached, so the lazy view model
                // must not be read before attachment.
                return fontPickerWebFragment.requireActivity().getViewModelStore();
            case 1:
                return fontPickerWebFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fontPickerWebFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
