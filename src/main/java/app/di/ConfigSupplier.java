package app.di;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;

/**
 * Any index other than 0 or 1 falls through to c(), so an out-of-range index never throws.
 */
public final class ConfigSupplier implements ag.a_2
{
    public final int index;
    public final ConfigActivity activity;

    public ConfigSupplier(ConfigActivity activity, int index)
    {
        this.index = index;
        this.activity = activity;
    }

    // Returns the activity value selected by index
    @Override
    public final Object a()
    {
        switch (index)
        {
            case 0:
                return activity.b();
            case 1:
                return activity.d();
            default:
                return activity.c();
        }
    }
}
