package app.di;

/**
 * Keeps its parent AppComponent and one provider created from ae.a_2.
 */
public final class ConsentModule implements ef.a_2, ef.e_2, gf.a_2
{
    public final ConsentModule self = this;
    public final AppComponent parent;
    public final hf.c_2 provider;

    public ConsentModule(AppComponent appComponent)
    {
        parent = appComponent;
        provider = hf.a_2.a(new ae.a_2());
    }
}
