package app.core;

import app.task.SessionHolder;

import app.dispatch.DispatchSupplier;

import android.content.Context;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Holds the shared app context and settings, and builds the cache lazily on first access.
 */
public final class AppDependencies {

    public final Context context;

    public final SessionHolder settings;

    public final Lazy cache;

    public AppDependencies(Context context, SessionHolder settings) {
        super();
        this.context = context;
        this.settings = settings;
        // The supplier gets this instance, so the cache can read the other fields only once it is
        // built.
        this.cache = LazyKt.lazy(new DispatchSupplier(17, this));
    }

}
