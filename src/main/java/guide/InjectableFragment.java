/*
 * A Hilt base fragment that wraps its host context in a component context wrapper and injects a
 * tracker dependency on attach. Either onAttach overload creates the wrapper once and then runs a
 * one-time injection. That injection builds the component lazily through generatedComponent and
 * assigns the subclass field. getContext and the layout inflater both expose the wrapper.
 */
package guide;

import app.analytics2.FirebaseEventLogger;

import helpers2.ContextUtilsKt;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;



import app.di.MainComponent;




import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system.XiaomiBatteryOptimizationGuideFragment;

import app.ui.TitledConfigActivity;


public abstract class InjectableFragment extends TitledConfigActivity implements GeneratedComponentManager<Object> {

	/**
	 * Context wrapper returned by {@link #j()}, created on first use.
	 */
	public ContextWrapper componentManager;

	/**
	 * Result of the context check made when {@link #componentManager} is created. When set,
	 * {@link #j()} returns the wrapper even if the host context is missing.
	 */
	public boolean contextChecked = false;

	// Lazily created holder of the generated component.
	public volatile FragmentComponentManager componentHolder;

	/**
	 * Guards creation of componentHolder. Together with the volatile field, the double check lets
	 * threads see a fully built holder without locking after the first call.
	 */
	public final Object lock = new Object();

	/**
	 * The flag is set before the field is assigned. If both onAttach overloads run for one
	 * attachment, injection still happens only once.
	 */
	public boolean injected = false;

	public InjectableFragment(int contentLayoutId) {
		super(contentLayoutId, null);
	}

	@Override
	public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
	}

	// Creates the component holder once, using double-checked locking.
	@Override
	public final Object generatedComponent() {
		if (componentHolder == null) {
			synchronized (lock) {
				if (componentHolder == null) {
					componentHolder = new FragmentComponentManager(this);
				}
			}
		}

		return componentHolder.generatedComponent();
	}

	@Override
	public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		return ContextUtilsKt.provideFragmentViewModel(
			this,
			super.getDefaultViewModelProviderFactory()
		);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);

		// A second attach must come from the same activity the existing wrapper was built on.
		// Otherwise the check fails with the message about retained fragments.
		Preconditions.checkState(
			componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);

		ensureComponentManager();
		injectOnce();
	}

	@Override
	public final void onAttach(Context context) {
		super.onAttach(context);

		ensureComponentManager();
		injectOnce();
	}

	@Override
	public final Context getContext() {
		if (super.getContext() == null && !contextChecked) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	public final void ensureComponentManager() {
		if (componentManager == null) {
			// The wrapper and the flag are computed together only once, from the host context at
			// that moment, and later attaches reuse them.
			componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
			contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
		}
	}

	public final void injectOnce() {
		if (!injected) {
			// The cast means this method works only for the guide fragment subclass. The tracker
			// comes from the parent's provider in the generated component.
			injected = true;
			((XiaomiBatteryOptimizationGuideFragment) this).analyticsTracker = (FirebaseEventLogger) ((MainComponent) generatedComponent()).parent.widgetProvider.get();
		}
	}
}
