/*
 * Hosts the HSV color picker screen: the HSV view reports color changes to a listener holding this
 * fragment, and colors pushed in through updateNewColor and updateOldColor are shown on the HSV
 * view and the two preview circles. Attaching wires injection: initContextWrapper wraps the host
 * context once, inject fetches the dependency from the component that generatedComponent builds
 * lazily, and getContext and onGetLayoutInflater expose the wrapper. Unlike the grid screen, the
 * old color is only painted, never stored.
 */
package sk.quarofen.lornevia.colorpicker.features.hsv.system;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import unnamed.HsvBindingInflater;
import unnamed.HsvComponentHolder;
import unnamed.FragmentDependency;
import unnamed.PropertyReference1Impl;
import unnamed.ComponentManager;
import unnamed.ViewModelProviderFactory;
import unnamed.ContextHelper;
import unnamed.ViewModelFactories;
import unnamed.ContextHolder;
import unnamed.FragmentComponentImpl;
import unnamed.ClickListener;
import unnamed.ColorChangedListener;
import unnamed.KProperty;
import unnamed.ReadOnlyProperty;
import unnamed.BaseFragment;
import unnamed.ViewFactoryHelper;
import unnamed.HsvBinding;
import unnamed.Preconditions;
import unnamed.ColorPickerListener;
import unnamed.R;

public final class ColorPickerHSV2Fragment extends BaseFragment implements ColorPickerListener {

    /**
     * Sole property reference used as the key when getBinding reads the delegate.
     */
    public static final KProperty[] delegatedProperties = {new PropertyReference1Impl(ColorPickerHSV2Fragment.class, "binding", "getBinding()Lsk/quarofen/lornevia/colorpicker/databinding/ColorPickerFragmentHsv2Binding;")};
    public ContextHolder contextWrapper;
    /**
     * Volatile, as the double-checked locking in generatedComponent depends on it.
     */
    public volatile ComponentManager componentManager;
    /**
     * Set once from the host context; when true, getContext returns the wrapper even with no host
     * context.
     */
    public boolean contextFixDisabled = false;
    public final Object componentManagerLock = new Object();
    /**
     * Makes the dependency lookup in inject happen once per instance.
     */
    public boolean injected = false;
    public final ReadOnlyProperty bindingDelegate = ViewFactoryHelper.viewBinding(this, HsvBindingInflater.INSTANCE);
    public final String screenName = "ColorPickerHSV";

    public ColorPickerHSV2Fragment() {
        super(R.layout.color_picker_fragment_hsv2, (byte) 1);
    }

    @Override
    public final ViewModelProviderFactory getDefaultViewModelProviderFactory() {
        // View models for this fragment are created through the factory ViewModelFactories builds
        // around the default one.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater carries a ContextHolder tied to this fragment, so inflated views do
        // not get the raw host context.
        return inflater.cloneInContext(new ContextHolder(inflater, this));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Throws NullPointerException on a null view before the base class or any listener sees
        // it.
        view.getClass();
        super.onViewCreated(view, bundle);
        // Color edits made on the HSV view reach this fragment through this listener; the circle
        // click uses a separate listener marked by its byte code.
        getBinding().hsvView.setOnColorChangedListener(new ColorChangedListener(this));
        getBinding().circlesView.setOnRightCircleClickListener(new ClickListener(this, (byte) 8));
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
        // Both the HSV view and the right circle take the same value, keeping them in step.
        getBinding().hsvView.setColor(i);
        getBinding().circlesView.setRightCircleColor(i);
    }

    @Override
    public final void updateOldColor(int i) {
        // Only the left circle changes; the old color is not kept anywhere in this class.
        getBinding().circlesView.setLeftCircleColor(i);
    }

    public final HsvBinding getBinding() {
        Object obj = this.bindingDelegate.getValue(this, delegatedProperties[0]);
        // Null from the delegate throws at this point instead of surfacing later at a caller.
        obj.getClass();
        return (HsvBinding) obj;
    }

    // Wraps the host context once so that the fragment's component is reachable from it.
    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            Context context = super.getContext();
            this.contextWrapper = new ContextHolder(context, this);
            // The flag comes from the unwrapped host context, not from the wrapper just made.
            this.contextFixDisabled = ContextHelper.isContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null comes back only with no host context and the flag false; otherwise the wrapper is
        // built if needed and returned.
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initContextWrapper();
        return this.contextWrapper;
    }

    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Because the flag flips first, a failing lookup is not retried on the next attach;
            // the provided dependency is stored in the inherited field.
            dependency = (FragmentDependency) ((FragmentComponentImpl) (HsvComponentHolder) generatedComponent()).parent.dependencyProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Stands in for the superclass call, then fails with the given message if the existing
        // wrapper belongs to another activity.
        mCalled = true;
        ContextHolder wrapper = this.contextWrapper;
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // Calling super first means initContextWrapper sees the new host context.
        super.onAttach(context);
        initContextWrapper();
        inject();
    }
}
