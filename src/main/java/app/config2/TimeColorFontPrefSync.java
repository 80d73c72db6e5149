package app.config2;

import kotlin.ResultKt;

import app.clock.config.ConfigTimeColorFont;
import app.resources.StringResources;
import app.ui.colorfont.ConfigTimeColorFontViewModel;
import app.util.AppUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import app.delegate.IntRangePref;
import app.widget2.WidgetFlows;
import config.ActionFromTimeColorFontToRangeDialog;


import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/**
 * Suspend lambda behind four preference clicks. kind picks the range dialog: 0 outline width, 1
 * shadow radius, 2 shadow offset X, anything else shadow offset Y.
 */
public final class TimeColorFontPrefSync extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which preference (outline width, shadow radius, shadow offset X or Y) is opened.
    public final int kind;
    public final ConfigTimeColorFontFragment fragment;
    public final PreferenceClickView preferenceView;

    public TimeColorFontPrefSync(PreferenceClickView view, Continuation continuation, ConfigTimeColorFontFragment fragment, int i) {
        super(2, continuation);
        this.kind = i;
        this.preferenceView = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        // Every branch does the same thing. invoke makes a fresh copy through create and runs it,
        // so each click gets its own continuation.
        switch (i) {
            case 0:
                return ((TimeColorFontPrefSync) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TimeColorFontPrefSync) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TimeColorFontPrefSync) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TimeColorFontPrefSync) create(unit, continuation)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
        // The copy must keep this kind, or a click would open another preference's dialog. The
        // default builds kind 3, so any value outside 0..2 becomes the shadow offset Y case.
        switch (this.kind) {
            case 0:
                return new TimeColorFontPrefSync(this.preferenceView, continuation, configTimeColorFontFragment, 0);
            case 1:
                return new TimeColorFontPrefSync(this.preferenceView, continuation, configTimeColorFontFragment, 1);
            case 2:
                return new TimeColorFontPrefSync(this.preferenceView, continuation, configTimeColorFontFragment, 2);
            default:
                return new TimeColorFontPrefSync(this.preferenceView, continuation, configTimeColorFontFragment, 3);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
        // The resume value is checked before any work. This body never suspends, so it always
        // finishes in one pass.
                AppUtils.throwIfError(obj);
        KProperty[] kPropertyArr = ConfigTimeColorFontFragment.bindingProperties;
        ConfigTimeColorFontViewModel viewModel = configTimeColorFontFragment.getViewModel();
        WidgetFlows repository = viewModel.configTimeColorFontDepotRepository;
        ConfigTimeColorFont configTimeColorFont = (ConfigTimeColorFont) viewModel.currentData();
        int titleRes;
        IntRangePref pref;
        int lastValue;
        switch (this.kind) {
            case 0:
                // Outline width, title pref_109.
                titleRes = StringResources.pref_109;
                pref = (IntRangePref) repository.fontWeightSource;
                lastValue = configTimeColorFont != null ? configTimeColorFont.timeOutlinesWidth : 0;
                break;
            case 1:
                // Shadow radius, title pref_101.
                titleRes = StringResources.pref_101;
                pref = (IntRangePref) repository.widgetSourceOne;
                lastValue = configTimeColorFont != null ? configTimeColorFont.timeShadowRadius : 0;
                break;
            case 2:
                // Shadow offset X, title pref_103.
                titleRes = StringResources.pref_103;
                pref = (IntRangePref) repository.shapeFlow;
                lastValue = configTimeColorFont != null ? configTimeColorFont.timeShadowOffsetX : 0;
                break;
            default:
                // Shadow offset Y, title pref_105. Every kind above 2 lands here.
                titleRes = StringResources.pref_105;
                pref = (IntRangePref) repository.textFlow;
                lastValue = configTimeColorFont != null ? configTimeColorFont.timeShadowOffsetY : 0;
                break;
        }
        // Without current state the dialog arguments stay null, and navigate is still called with
        // them. The dialog gets the preference key, the current value from the state, and the
        // preference's IntRangeUnitsAndDefaults.
        ActionFromTimeColorFontToRangeDialog directions = configTimeColorFont != null
                ? viewModel.configTimeColorFontNavigationService.actionToRangeDialog(titleRes, pref.key.getName(), lastValue, pref.defaults)
                : null;
        AppUtils.navigateToFragment(configTimeColorFontFragment, directions, null);
        return unit;
    }
}
