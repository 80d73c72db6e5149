package app.config2;

import kotlin.ResultKt;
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

/**
 * Each kind opens the color picker for one setting: 0 time color, 1 outlines color, any other
 * value custom shadow color. The kind and the captured fragment carry over into the copies made by
 * create.
 */
public final class TimeColorFontCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
	public final int kind;
	public final PreferenceColorView preferenceView;
	public final ConfigTimeColorFontFragment fragment;

	public TimeColorFontCoroutine(PreferenceColorView preferenceColorView, Continuation continuation, ConfigTimeColorFontFragment configTimeColorFontFragment, final int i) {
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
		Unit unit = Unit.INSTANCE;
		final ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
		// Rethrows a failure passed in as the resume value before doing any work.
		ResultKt.throwOnFailure(obj);
		final KProperty[] kPropertyArr = ConfigTimeColorFontFragment.bindingProperties;
		ConfigTimeColorFontViewModel viewModel = configTimeColorFontFragment.getViewModel();
		WidgetFlows repository = viewModel.configTimeColorFontDepotRepository;
		// With no current data, no intent is built and the tap does nothing.
		final ConfigTimeColorFont configTimeColorFont = (ConfigTimeColorFont) viewModel.currentData();
		Intent intent = null;
		if (configTimeColorFont != null) {
			FontIntentFactory fontIntentFactory = viewModel.configTimeColorFontNavigationService;
			// Each kind passes its preference key, its own label and current color, so the picker
			// opens on the value being edited and answers under that key.
			switch (this.kind) {
				case 0:
					intent = fontIntentFactory.createIntent(((SingleKeyPref) repository.clockFontSource).key.getName(), StringResources.pref_028, configTimeColorFont.timeColorAndTransparency.color);
					break;
				case 1:
					// The outlines branch reads the outlines colour, so edits from this branch
					// never touch the time color.
					intent = fontIntentFactory.createIntent(((SingleKeyPref) repository.fontColorSource).key.getName(), StringResources.pref_111, configTimeColorFont.timeOutlinesColor);
					break;
				default:
					intent = fontIntentFactory.createIntent(((SingleKeyPref) repository.widgetSizeSource).key.getName(), StringResources.pref_038, configTimeColorFont.timeCustomShadowColor);
					break;
			}
		}
		if (intent != null) {
			configTimeColorFontFragment.colorPickerLauncher.launch(intent);
					// The fade pair is set right after the launch so the picker opens with a fade
					// instead of the default transition.
			configTimeColorFontFragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
		}
		return unit;
	}
}
