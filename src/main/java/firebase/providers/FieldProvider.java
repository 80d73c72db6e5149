/*
 * Provider that returns one dependency held in a StringSetPref, chosen by the kind fixed at
 * construction. Kind 0 gives the app instance, 1 the installations API, 2 the primary dependency,
 * and any other value the secondary one. Each get reads the field afresh, casts it, passes it to
 * m1_2.f and returns it.
 */
package firebase.providers;

import appcore.AppInstance;

import com.google.android.gms.internal.play_billing.m1_2;

import deps.Dependency;

import inject.Provider;

import installations.InstallationsApi;

import prefs.StringSetPref;

public final class FieldProvider implements Provider {
    public final int kind;
    public final StringSetPref source;

    public FieldProvider(StringSetPref stringSetPref, int i10) {
        this.kind = i10;
        this.source = stringSetPref;
    }

    @Override
    public final Object get() {
        // A stored value of another type fails here with ClassCastException.
        switch (this.kind) {
            case 0:
                AppInstance appInstance = (AppInstance) this.source.appInstance;
                m1_2.f(appInstance);
                return appInstance;
            case 1:
                InstallationsApi installationsApi = (InstallationsApi) this.source.installations;
                m1_2.f(installationsApi);
                return installationsApi;
            case 2:
                Dependency dependency = (Dependency) this.source.primaryDependency;
                m1_2.f(dependency);
                return dependency;
            default:
                Dependency secondaryDependency = (Dependency) this.source.secondaryDependency;
                m1_2.f(secondaryDependency);
                return secondaryDependency;
        }
    }
}
