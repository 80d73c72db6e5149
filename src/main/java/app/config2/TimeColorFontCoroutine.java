/*
 * Opens the colour picker for one of three time colours as a coroutine body with no suspension
 * points. The kind chooses the colour: 0 is the time colour, 1 the outlines colour, and anything
 * else the custom shadow colour. Each kind takes its own label string and repository key. invoke()
 * builds a fresh instance through create(), which copies kind, view and fragment. It then runs
 * invokeSuspend() synchronously and returns Unit. invokeSuspend() reads the view model's current
 * data. When that data exists, it builds an intent with the chosen preference key, label and
 * stored colour, then launches the fragment's colour picker with a fade transition.
 */
package app.config2;

import kotlin.ResultKt;
import app.util.AppUtils;
import android.content.Intent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.resources.StringResources;

import app.clock.config.ConfigTimeColorFont;
import app.delegate.SingleKeyPref;
import app.widget2.WidgetFlows;
import kotlin.reflect.KProperty;
import services.FontIntentFactory;
import app.ui.colorfont.ConfigTimeColorFontViewModel;

import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.lornevia.config.view.PreferenceColorView;

public final class TimeColorFontCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int kind;
	public final PreferenceColorView preferenceView;
	public final ConfigTimeColorFontFragment fragment;

	public TimeColorFontCoroutine(PreferenceColorView preferenceColorView, Continuation continuation, ConfigTimeColorFontFragment configTimeColorFontFragment, final int i) {
		// Arity 2 matches the Function2 shape of a receiver plus continuation.
		super(2, continuation);
		this.kind = i;
		this.preferenceView = preferenceColorView;
		this.fragment = configTimeColorFontFragment;
	}

	@Override
	public final Object invoke(final Object obj, final Object obj2) {
		final int i = this.kind;
		final var unit = (Unit) obj;
		final var continuation = (Continuation) obj2;
		switch (i) {
			case 0:
				// Every branch does the same thing: create a copy bound to the given continuation
				// and run its body at once. The switch on kind changes nothing here, because
				// create() already carries the kind over.
				final TimeColorFontCoroutine timeColorFontCoroutine = (TimeColorFontCoroutine) create(unit, continuation);
				final var unit2 = Unit.INSTANCE;
				timeColorFontCoroutine.invokeSuspend(unit2);
				return unit2;
			case 1:
				final TimeColorFontCoroutine timeColorFontCoroutine2 = (TimeColorFontCoroutine) create(unit, continuation);
				final var unit3 = Unit.INSTANCE;
				timeColorFontCoroutine2.invokeSuspend(unit3);
				return unit3;
			default:
				final TimeColorFontCoroutine timeColorFontCoroutine3 = (TimeColorFontCoroutine) create(unit, continuation);
				final var unit4 = Unit.INSTANCE;
				timeColorFontCoroutine3.invokeSuspend(unit4);
				return unit4;
		}
	}

	@Override
	public final Continuation create(final Object obj, final Continuation continuation) {
		final var i = this.kind;
		ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
		switch (i) {
			case 0:
				return new TimeColorFontCoroutine(this.preferenceView, continuation, configTimeColorFontFragment, 0);
			case 1:
				return new TimeColorFontCoroutine(this.preferenceView, continuation, configTimeColorFontFragment, 1);
			default:
				return new TimeColorFontCoroutine(this.preferenceView, continuation, configTimeColorFontFragment, 2);
		}
	}

	@Override
	public final Object invokeSuspend(final Object obj) {
		Intent intent;
		int i = this.kind;
		Unit unit = Unit.INSTANCE;
		final ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
		switch (i) {
			case 0:
				CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
				// Runs on the resume value before any work, as every kind does.
				AppUtils.throwIfError(obj);
				final KProperty[] configItemArr = ConfigTimeColorFontFragment.bindingProperties;
				ConfigTimeColorFontViewModel viewModel11 = configTimeColorFontFragment.getViewModel();
				// currentData() may return null. Intent then stays null and nothing is launched,
				// so a tap made before the data is loaded has no effect.
				final ConfigTimeColorFont configTimeColorFont = (ConfigTimeColorFont) viewModel11.currentData();
				intent = null;
				if (configTimeColorFont != null) {
					FontIntentFactory fontIntentFactory = viewModel11.intentFactory;
					int labelRes = StringResources.pref_028;
					int color = configTimeColorFont.timeColorAndTransparency.color;
					// Kind 0 passes timeColorAndTransparency.color, the colour part of the
					// combined colour-and-transparency value, together with the name of the
					// clockFontSource key and label pref_028.
					intent = fontIntentFactory.createIntent(((SingleKeyPref) viewModel11.configTimeColorFontDepotRepository.clockFontSource).key.getName(), labelRes, color);
				}
				if (intent != null) {
					// The launch comes first so that overridePendingTransition applies a fade to
					// the transition it just started.
					configTimeColorFontFragment.colorPickerLauncher.launch(intent);
					configTimeColorFontFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				return unit;
			case 1:
				CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppUtils.throwIfError(obj);
				final KProperty[] configItemArr2 = ConfigTimeColorFontFragment.bindingProperties;
				ConfigTimeColorFontViewModel viewModel112 = configTimeColorFontFragment.getViewModel();
				final ConfigTimeColorFont configTimeColorFont2 = (ConfigTimeColorFont) viewModel112.currentData();
				intent = null;
				if (configTimeColorFont2 != null) {
					FontIntentFactory fontIntentFactory2 = viewModel112.intentFactory;
					int labelRes2 = StringResources.pref_111;
					int outlinesColor = configTimeColorFont2.timeOutlinesColor;
					// Kind 1 pairs the fontColorSource key with timeOutlinesColor and label
					// pref_111.
					intent = fontIntentFactory2.createIntent(((SingleKeyPref) viewModel112.configTimeColorFontDepotRepository.fontColorSource).key.getName(), labelRes2, outlinesColor);
				}
				if (intent != null) {
					configTimeColorFontFragment.colorPickerLauncher.launch(intent);
					configTimeColorFontFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				return unit;
			// Any kind other than 0 or 1 lands here.
			default:
				CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
				AppUtils.throwIfError(obj);
				final KProperty[] configItemArr3 = ConfigTimeColorFontFragment.bindingProperties;
				ConfigTimeColorFontViewModel viewModel113 = configTimeColorFontFragment.getViewModel();
				final ConfigTimeColorFont configTimeColorFont3 = (ConfigTimeColorFont) viewModel113.currentData();
				intent = null;
				if (configTimeColorFont3 != null) {
					FontIntentFactory fontIntentFactory3 = viewModel113.intentFactory;
					int labelRes3 = StringResources.pref_038;
					int customShadowColor = configTimeColorFont3.timeCustomShadowColor;
					// The shadow colour uses the widgetSizeSource key with label pref_038.
					intent = fontIntentFactory3.createIntent(((SingleKeyPref) viewModel113.configTimeColorFontDepotRepository.widgetSizeSource).key.getName(), labelRes3, customShadowColor);
				}
				if (intent != null) {
					configTimeColorFontFragment.colorPickerLauncher.launch(intent);
					configTimeColorFontFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
				}
				return unit;
		}
	}
}
