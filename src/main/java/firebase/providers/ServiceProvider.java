/*
 * Provider whose kind picks the object that get returns. Kinds 0, 1 and 2 return the PerfConfig,
 * RemoteConfigManager and SessionManager instances from their getInstance methods; any other kind
 * returns a DefaultComponent.
 */
package firebase.providers;

import com.google.android.gms.internal.play_billing.m1_2;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import component.DefaultComponent;

import inject.Provider;

import perfconfig.PerfConfig;

public final class ServiceProvider implements Provider {
    public final int kind;

    /**
     * The no-argument form uses kind 3, so get always takes the default branch.
     */
    public ServiceProvider() {
        this.kind = 3;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                PerfConfig perfConfig = PerfConfig.getInstance();
                m1_2.f(perfConfig);
                return perfConfig;
            case 1:
                RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
                m1_2.f(remoteConfigManager);
                return remoteConfigManager;
            case 2:
                SessionManager sessionManager = SessionManager.getInstance();
                m1_2.f(sessionManager);
                return sessionManager;
            // Unlike the other branches, this one builds a new instance on every call.
            default:
                return new DefaultComponent();
        }
    }

    public ServiceProvider(prefs.StringSetPref stringSetPref, int i10) {
        this.kind = i10;
    }
}
