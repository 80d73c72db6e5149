/*
 * Hosts the grid color picker screen and keeps its views in step with colors pushed in through
 * updateNewColor and updateOldColor. Once the view exists, onViewCreated hands the grid's
 * pre-select, deselect and select events and the right circle's click to listener objects that
 * hold this fragment. Injection runs on attach: initContextWrapper wraps the host context once,
 * then inject pulls the dependency from the lazily built component. getContext and
 * onGetLayoutInflater hand out that wrapper, so inflated views see it instead of the bare host
 * context.
 */
package sk.quarofen.lornevia.colorpicker.features.grid.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.FragmentDependency;
import unnamed.PropertyReference1Impl;
import unnamed.ComponentManager;
import unnamed.ViewModelProviderFactory;
import unnamed.ContextHelper;
import unnamed.ViewModelFactories;
import unnamed.ContextHolder;
import unnamed.FragmentComponentImpl;
import unnamed.GridListener;
import unnamed.GridDeSelectedListener;
import unnamed.ReadOnlyProperty;
import unnamed.ViewFactoryHelper;
import unnamed.KProperty;
import unnamed.BaseFragment;
import unnamed.GridBindingInflater;
import unnamed.GridBinding;
import unnamed.Preconditions;
import unnamed.ColorPickerListener;
import unnamed.R;
import unnamed.ComponentHolder;

public final class ColorPickerGridFragment extends BaseFragment implements ColorPickerListener {

    /**
     * Single property reference that getBinding passes to the binding delegate; index 0 is the
     * only entry.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(ColorPickerGridFragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentGridBinding;")};
    public ContextHolder contextWrapper;
    /**
     * Volatile so the outer null test in generatedComponent never sees a half-built manager
     * written by another thread.
     */
    public volatile ComponentManager componentManager;
    /**
     * Read from the host context once, in initContextWrapper; when true, getContext goes on to
     * return the wrapper even while the fragment has no host context.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards inject so the dependency lookup runs on the first attach only.
     */
    public boolean injected = false;
    public final ReadOnlyProperty bindingDelegate = ViewFactoryHelper.viewBinding(this, GridBindingInflater.INSTANCE);
    public final String screenName = "ColorPickerGrid";

    /**
     * Last color given to updateOldColor; it keeps this starting value until that first call.
     */
    public int oldColor = -16777216;

    public ColorPickerGridFragment() {
        super(R.layout.color_picker_fragment_grid, (byte) 1);
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // The base factory is handed to ViewModelFactories, so view models for this fragment are
        // created through what that helper returns.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflation goes through a clone whose context is a ContextHolder tied to this fragment,
        // not the plain inflater context.
        return inflater.cloneInContext(new ContextHolder(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException when view is null, before any listener is wired.
        view.getClass();
        super.onViewCreated(view, bundle);
        // Each grid event and the circle click get a separate listener holding this fragment, told
        // apart only by the byte code passed with it.
        getBinding().gridView.setOnGridColorPreSelected(new GridListener(this, (byte) 0));
        getBinding().gridView.setOnGridColorDeSelected(new GridDeSelectedListener(this, (byte) 10));
        getBinding().gridView.setOnGridColorSelected(new GridListener(this, (byte) 1));
        getBinding().circlesView.setOnRightCircleClickListener(new GridListener(this, (byte) 2));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void updateNewColor(int i) {
        // Grid selection and right circle are set from the same value, so both show the new color.
        getBinding().gridView.setSelectedColor(i);
        getBinding().circlesView.setRightCircleColor(i);
    }

    @Override
    public final void updateOldColor(int i) {
        // Stored before painting, so oldColor always matches the left circle.
        this.oldColor = i;
        getBinding().circlesView.setLeftCircleColor(this.oldColor);
    }

    public final GridBinding getBinding() {
        // The getClass call throws if the delegate returned null, so callers get a binding or an
        // exception, never null.
        Object obj = this.bindingDelegate.getValue(this, delegatedProperties[0]);
        obj.getClass();
        return (GridBinding) obj;
    }

    // Wraps the host context once so that the fragment's component is reachable from it.
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextHolder(context, this);
            // The flag is read from the unwrapped host context, not from the new wrapper.
            this.contextFixDisabled = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the flag is false; every other call
        // builds the wrapper on first use and returns it.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The flag is set before the lookup, so a second call skips it even if the cast chain
            // throws; the result goes into the inherited dependency field.
            dependency = (FragmentDependency) ((FragmentComponentImpl) (ComponentHolder) generatedComponent()).parent.dependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Marks the call as handled without running the superclass version, then fails with the
        // message if a wrapper already exists for a different activity.
        mCalled = true;
        ContextHolder wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first so super.getContext() returns the new host when
        // initContextWrapper wraps it.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
