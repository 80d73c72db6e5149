package app.environment;

import android.content.Context;
import android.content.pm.PackageManager;

import bg.i_2;

import ng.r_2;

public final class AppEnvironment
{
    public final Context context;
    public final r_2 dispatcher;
    public final PackageManager packageManager;

    public AppEnvironment(
        final Context ctx,
        final r_2 dspcr,
        final PackageManager packaging)
    {
        // Only the dispatcher is checked; context and packageManager are stored unchecked.
        i_2.e(dspcr, "dispatcher");

        dispatcher = dspcr;

        context = ctx;
        packageManager = packaging;
    }
}
