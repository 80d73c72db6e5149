/*
 * Bundles the Android context, package manager and coroutine dispatcher that the caller hands in.
 */
package app.environment;

import android.content.Context;
import android.content.pm.PackageManager;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AppEnvironment
{
    public final Context context;
    public final CoroutineDispatcher dispatcher;
    public final PackageManager packageManager;

    public AppEnvironment(
        final Context ctx,
        final CoroutineDispatcher dspcr,
        final PackageManager packaging)
    {
        // Only the dispatcher is checked and throws if null; the context and package manager are
        // stored as given.
        Intrinsics.checkNotNullParameter(dspcr, "dispatcher");

        dispatcher = dspcr;

        context = ctx;
        packageManager = packaging;
    }
}
