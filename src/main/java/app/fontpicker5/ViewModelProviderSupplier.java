package app.fontpicker5;

public final class ViewModelProviderSupplier extends bg.j implements ag.a_2 {
    public final int kind;
    public final FontPickerWebFragment fragment;

    public ViewModelProviderSupplier(FontPickerWebFragment fontPickerWebFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = fontPickerWebFragment;
    }

    /**
     * Kind picks one of Q()'s three values: 0 gives d(), 1 gives c(), and any other kind gives
     * b().
     */
    @Override
    public final Object a() {
        int i = this.kind;
        FontPickerWebFragment fontPickerWebFragment = this.fragment;
        switch (i) {
            case 0:
                return fontPickerWebFragment.Q().d();
            case 1:
                return fontPickerWebFragment.Q().c();
            default:
                return fontPickerWebFragment.Q().b();
        }
    }
}
