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

    /**
     * Kind picks one of the host activity's three values: 0 its view model store, 1 its default
     * creation extras, and any other kind its default view model factory.
     */
    @Override
    public final Object invoke() {
        int i = this.kind;
        FontPickerWebFragment fontPickerWebFragment = this.fragment;
        switch (i) {
            case 0:
                return fontPickerWebFragment.requireActivity().getViewModelStore();
            case 1:
                return fontPickerWebFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fontPickerWebFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
