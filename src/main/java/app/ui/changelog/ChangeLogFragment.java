package app.ui.changelog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import app.analytics2.FirebaseEventLogger;
import app.di.MainComponent;
import app.res.LayoutIds;
import app.resources.StringResources;
import app.ui.TitledConfigActivity;

import ef.f_2;
import ef.j;

import helpers2.w_2;

import oh.l_2;

import y9.d_2;

/**
 * Change-log screen, reported to analytics under the screen name "ChangeLog".
 */
public final class ChangeLogFragment extends TitledConfigActivity implements gf.b_2 {

    public boolean injectionEnabled;

    public j componentContext;

    public volatile f_2 componentManager;

    public boolean injected;

    public final String title;

    public final Object componentLock;

    public ChangeLogFragment(

    ) {

        super(LayoutIds.fragment_config_change_log,

                StringResources.title_changelog);

        this.injectionEnabled = false;

        this.componentLock = new Object();

        this.injected = false;

        this.title = "ChangeLog";

    }

    @Override

    public final LayoutInflater E(final Bundle savedInstanceState) {

        LayoutInflater localInflater = super.E(savedInstanceState);

        return localInflater.cloneInContext(
                new j(localInflater, this));
    }

    @Override

    public final Object a(

    ) {

        // Double-checked creation. The volatile field lets the unlocked read see a fully built
        // manager, and the re-check under the lock stops two threads from each creating one.
        if (this.componentManager == null) {

            synchronized (this.componentLock) {

                if (this.componentManager == null) {

                    this.componentManager = new f_2(this);
                }
            }
        }

        return this.componentManager.a();
    }

    @Override

    public final String getAnalyticsScreenName(

    ) {

        return this.title;
    }

    @Override

    public final f1_2 b(

    ) {

        return w_2.m(this,

                super.b());
    }

    public final void initContextWrapper(

    ) {

        // Built once. Later calls keep the first wrapper and the first injectionEnabled value.
        if (this.componentContext == null) {

            this.componentContext = new j(super.j(), this);

            this.injectionEnabled = d_2.k(super.j());
        }
    }

    public final void injectIfNeeded(

    ) {

        // The flag is set before the fields are filled and is never reset, so injection runs at
        // most once per instance, whichever attach path comes first.
        if (!this.injected) {

            injected = true;

            ChangeLogFragmentInjector generatedComponent = (ChangeLogFragmentInjector) a();

            MainComponent injects = (MainComponent) generatedComponent;

            firebaseEventLogger = (FirebaseEventLogger) injects.parent.firebaseEventLoggerProvider.get();

        }
    }

    @Override

    public final Context j() {

        // Before attachment this returns null unless injectionEnabled was already set.
        if (super.j() == null && !injectionEnabled) {

            return null;
        }

        initContextWrapper();

        return this.componentContext;
    }

    @Override

    public final void y(final Activity activity) {

        h0 = true;

        j contextWrapper = this.componentContext;

        // A wrapper left from an earlier attach must belong to this same activity. Attaching to a
        // different activity breaks this condition.
        l_2.e(contextWrapper == null || f_2.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initContextWrapper();

        injectIfNeeded();
    }

    @Override

    public final void z(final Context context) {

        // The base attach runs first so that super.j() is available when the wrapper is built.
        super.z(context);

        initContextWrapper();

        injectIfNeeded();
    }
}
