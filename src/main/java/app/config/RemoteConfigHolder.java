/*
 * Bundles a context, a remote config repository and the session settings into one object whose
 * fields are fixed at construction; only the repository is checked for null.
 */
package app.config;

import app.task.SessionHolder;

import remoteconfig.RemoteConfigRepository;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class RemoteConfigHolder {

    public final Context context;

    public final RemoteConfigRepository remoteConfig;

    public final SessionHolder settings;

    public RemoteConfigHolder(SessionHolder settings, RemoteConfigRepository appRemoteConfig, Context context) {
        super();
        Intrinsics.checkNotNullParameter(appRemoteConfig, "appRemoteConfig");
        this.context = context;
        this.remoteConfig = appRemoteConfig;
        this.settings = settings;
    }

}
