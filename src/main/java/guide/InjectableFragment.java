package guide;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.f1_2;

import analytics.AnalyticsTracker;

import app.di.MainComponent;

import ef.f_2;
import ef.j;

import helpers2.w_2;

import oh.l_2;

import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system.XiaomiBatteryOptimizationGuideFragment;

import app.ui.TitledConfigActivity;

import y9.d_2;

public abstract class InjectableFragment extends TitledConfigActivity implements gf.b_2 {

	/**
	 * Context wrapper returned by {@link #j()}, created on first use.
	 */
	public j componentManager;

	/**
	 * Result of the context check made when {@link #componentManager} is created. When set,
	 * {@link #j()} returns the wrapper even if the host context is missing.
	 */
	public boolean contextChecked = false;

	// Lazily created holder of the generated component.
	public volatile f_2 componentHolder;

	public final Object lock = new Object();

	public boolean injected = false;

	public InjectableFragment(int contentLayoutId) {
		super(contentLayoutId, null);
	}

	@Override
	public final LayoutInflater E(Bundle savedInstanceState) {
		final LayoutInflater inflater = super.E(savedInstanceState);
		// Cloning the inflater with the wrapper gives every view this fragment inflates the
		// wrapped context instead of the plain host one.
		return inflater.cloneInContext(new j(inflater, this));
	}

	// Creates the component holder once, using double-checked locking.
	@Override
	public final Object a() {
		if (componentHolder == null) {
			synchronized (lock) {
				if (componentHolder == null) {
					componentHolder = new f_2(this);
				}
			}
		}

		return componentHolder.a();
	}

	@Override
	public final f1_2 b() {
		return w_2.m(
			this,
			super.b()
		);
	}

	@Override
	public final void y(Activity activity) {
		h0 = true;

		// The wrapper is built once and reused, so a later attach must come from the same activity
		// it was built for, or this check fails.
		l_2.e(
			componentManager == null || f_2.c(componentManager) == activity,
			"onAttach called multiple times with different Context! Hilt Fragments should not be retained."
		);

		ensureComponentManager();
		injectOnce();
	}

	@Override
	public final void z(Context context) {
		super.z(context);

		ensureComponentManager();
		injectOnce();
	}

	@Override
	public final Context j() {
		// Returns null until a host context exists, unless the check made when the wrapper was
		// created passed.
		if (super.j() == null && !contextChecked) {
			return null;
		}
		ensureComponentManager();
		return componentManager;
	}

	public final void ensureComponentManager() {
		if (componentManager == null) {
			componentManager = new j(super.j(), this);
			// Recorded from the host context at creation time and never updated afterwards.
			contextChecked = d_2.k(super.j());
		}
	}

	public final void injectOnce() {
		// The flag is set before the lookup, and y and z both call this, so injection runs at most
		// once.
		if (!injected) {
			injected = true;
			final GuideEntryPoint entryPoint = (GuideEntryPoint) a();
			((XiaomiBatteryOptimizationGuideFragment) this).analyticsTracker =
				(AnalyticsTracker) ((MainComponent) entryPoint).appComponent.analyticsTrackerProvider.get();
		}
	}
}
