package sk.quarofen.lornevia.alretia.activity.system;

import savedstate.SavedStateHandleHolder;
import app.ui.activities.ActivityInjector;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.f1_2;

import componentholders.GeneratedComponentHolder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import helpers2.ContextUtilsKt;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

public abstract class Hilt_AlreTiaActivity extends BaseActivity implements GeneratedComponentHolder {
    public volatile ActivityComponentManager activityComponentManager;
    public SavedStateHandleHolder activityDelegate;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_AlreTiaActivity() {
        l(new ActivityInjector(this, 10));
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking so only one ActivityComponentManager exists per activity.
        if (this.activityComponentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.activityComponentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final f1_2 b() {
        return ContextUtilsKt.wrapFactory(this, super.b());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.activityDelegate = getActivityComponentManager().getSavedStateHandleHolder();
        // Extras are set only while the holder reports invalid, so a holder kept across recreation
        // keeps the extras it already has.
        if (this.activityDelegate.isInvalid()) {
            this.activityDelegate.setExtras(c());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.activityDelegate;
        // Null if onCreate never reached the assignment. Clearing extras stops the holder from
        // keeping them after the activity is destroyed.
        if (holder != null) {
            holder.extras = null;
        }
    }
}
