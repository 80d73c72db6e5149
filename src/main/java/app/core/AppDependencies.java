package app.core;

import app.task.SessionHolder;

import app.resources.AttrRes;

import android.content.Context;

import kotlin.Lazy;

import kotlin.LazyKt;

/**
 * Holds the shared app context and settings, and reads the click-action names lazily on first
 * access.
 */
public final class AppDependencies {

    public final Context context;

    public final SessionHolder settings;

    public final Lazy cache;

    public AppDependencies(Context context, SessionHolder settings) {
        super();
        this.context = context;
        this.settings = settings;
        // The names of the click actions, read from the resources on first access.
        this.cache = LazyKt.lazy(() -> this.context.getResources().getStringArray(AttrRes.onClickAction));
    }

}
