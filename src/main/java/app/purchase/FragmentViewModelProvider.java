package app.purchase;

public final class FragmentViewModelProvider extends bg.j implements ag.a_2 {
    public final int index;
    public final InAppDetailBaseFragment fragment;

    public FragmentViewModelProvider(InAppDetailBaseFragment inAppDetailBaseFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = inAppDetailBaseFragment;
    }

    @Override
    public final Object a() {
        // Indices 0 to 2 read from the host activity, so the view model they feed is shared with
        // it; 3 returns the fragment itself.
        switch (this.index) {
            case 0:
                return this.fragment.Q().d();
            case 1:
                return this.fragment.Q().c();
            case 2:
                return this.fragment.Q().b();
            default:
                return this.fragment;
        }
    }
}
