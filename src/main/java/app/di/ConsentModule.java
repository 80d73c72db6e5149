/*
 * Activity-retained Hilt component created by AppComponent's retained builder. It caches one
 * ActivityRetainedLifecycle and builds ViewModelComponent instances that share this component and
 * its parent.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

/**
 * Activity-retained component: kept for one activity across configuration changes. Keeps its
 * parent AppComponent and the retained lifecycle, and builds the activity components.
 */
public final class ConsentModule implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        GeneratedComponent, ActivityRetainedComponent
{
    /**
     * The builder below passes self because, inside the anonymous class, this would be the builder
     * rather than this component.
     */
    public final ConsentModule self = this;
    public final AppComponent parent;
    public final Provider provider;

    public ConsentModule(AppComponent appComponent)
    {
        parent = appComponent;
        // DoubleCheck keeps the first lifecycle it gets, so every getActivityRetainedLifecycle
        // call on this component returns the same object. A different ConsentModule has its own
        // lifecycle.
        provider = DoubleCheck.provider(ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.create());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle()
    {
        // The cast is needed because the field has the raw Provider type.
        return (ActivityRetainedLifecycle) provider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder()
    {
        return new ActivityComponentBuilder() {
            @Override
            public ActivityComponentBuilder activity(Activity activity)
            {
                // The Activity is not stored. Each build() creates a new ViewModelComponent with
                // the same parent and retained component.
                return this;
            }

            @Override
            public ActivityComponent build()
            {
                return new ViewModelComponent(parent, self);
            }
        };
    }
}
