/*
 * Coroutine body that opens a range dialog for one of four time-text preferences on the font
 * configuration screen. kind chooses the preference. create copies the lambda with the same
 * fragment and view, and invoke runs that copy's invokeSuspend. Each branch reads the current
 * ConfigTimeColorFont from the fragment's view model. It then asks the navigation service for a
 * range-dialog action built from a title resource, the preference key, the current value and the
 * preference defaults. Finally it navigates from the fragment. If no state has been loaded yet, a
 * null action is passed to navigateToFragment.
 */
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
import services.FontIntentFactory;


import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

public final class TimeColorFontPrefSync extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which preference (outline width, shadow radius, shadow offset X or Y) is opened.
    public final int kind;
    public final ConfigTimeColorFontFragment fragment;
    /**
     * Passed unchanged to every copy that create makes.
     */
    public final PreferenceClickView preferenceView;

    /**
     * The 2 given to super is the arity, matching the two arguments of Function2.
     */
    public TimeColorFontPrefSync(PreferenceClickView view, Continuation continuation, ConfigTimeColorFontFragment fragment, int i) {
        super(2, continuation);
        this.kind = i;
        this.preferenceView = view;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All four branches do the same thing: make a fresh copy bound to the caller's
        // continuation and run it with Unit. The incoming Unit argument is only cast and is not
        // used further.
        int i = this.kind;
        Unit unit = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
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
        // kind is copied into the new instance, but any value above 2 becomes 3, which
        // invokeSuspend also treats as the default branch. For example, kind 7 yields a copy with
        // kind 3 that opens the shadow offset Y dialog.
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
        ActionFromTimeColorFontToRangeDialog configTimeColorFontToRange;
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The resume value is checked by AppUtils.throwIfError before any state is read.
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigTimeColorFontFragment.bindingProperties;
                ConfigTimeColorFontViewModel viewModel = configTimeColorFontFragment.getViewModel();
                // getCurrentState may return null when no configuration is loaded yet; in that
                // case the action stays null.
                ConfigTimeColorFont configTimeColorFont = (ConfigTimeColorFont) viewModel.getCurrentState();
                if (configTimeColorFont != null) {
                    FontIntentFactory fontIntentFactory = viewModel.configTimeColorFontNavigationService;
                    int i2 = StringResources.pref_109;
                    // The outline width preference comes from the repository field
                    // fontWeightSource; its key name and defaults both feed the dialog.
                    IntRangePref timeOutlinesWidthPref = (IntRangePref) viewModel.configTimeColorFontDepotRepository.fontWeightSource;
                    String prefKey = timeOutlinesWidthPref.key.getName();
                    // Argument order: title resource, preference key name, current outline width,
                    // default range settings.
                    configTimeColorFontToRange = fontIntentFactory.actionToRangeDialog(i2, prefKey, configTimeColorFont.timeOutlinesWidth, timeOutlinesWidthPref.defaults);
                } else {
                    configTimeColorFontToRange = null;
                }
                // Navigation is attempted even when the action is null.
                AppUtils.navigateToFragment(configTimeColorFontFragment, configTimeColorFontToRange, null);
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr2 = ConfigTimeColorFontFragment.bindingProperties;
                ConfigTimeColorFontViewModel viewModel2 = configTimeColorFontFragment.getViewModel();
                ConfigTimeColorFont configTimeColorFont2 = (ConfigTimeColorFont) viewModel2.getCurrentState();
                if (configTimeColorFont2 != null) {
                    FontIntentFactory fontIntentFactory2 = viewModel2.configTimeColorFontNavigationService;
                    int i3 = StringResources.pref_101;
                    // Case 1 takes the shadow radius preference from the field widgetSourceOne and
                    // uses the pref_101 title.
                    IntRangePref timeShadowRadiusPref = (IntRangePref) viewModel2.configTimeColorFontDepotRepository.widgetSourceOne;
                    String prefKey2 = timeShadowRadiusPref.key.getName();
                    configTimeColorFontToRange = fontIntentFactory2.actionToRangeDialog(i3, prefKey2, configTimeColorFont2.timeShadowRadius, timeShadowRadiusPref.defaults);
                } else {
                    configTimeColorFontToRange = null;
                }
                // Navigation is attempted even when the action is null.
                AppUtils.navigateToFragment(configTimeColorFontFragment, configTimeColorFontToRange, null);
                return unit;
            case 2:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr3 = ConfigTimeColorFontFragment.bindingProperties;
                ConfigTimeColorFontViewModel viewModel3 = configTimeColorFontFragment.getViewModel();
                ConfigTimeColorFont configTimeColorFont3 = (ConfigTimeColorFont) viewModel3.getCurrentState();
                if (configTimeColorFont3 != null) {
                    FontIntentFactory fontIntentFactory3 = viewModel3.configTimeColorFontNavigationService;
                    int i4 = StringResources.pref_103;
                    // Case 2 takes the shadow offset X preference from the field shapeFlow and
                    // uses the pref_103 title.
                    IntRangePref timeShadowOffsetXPref = (IntRangePref) viewModel3.configTimeColorFontDepotRepository.shapeFlow;
                    String prefKey3 = timeShadowOffsetXPref.key.getName();
                    configTimeColorFontToRange = fontIntentFactory3.actionToRangeDialog(i4, prefKey3, configTimeColorFont3.timeShadowOffsetX, timeShadowOffsetXPref.defaults);
                } else {
                    configTimeColorFontToRange = null;
                }
                // Navigation is attempted even when the action is null.
                AppUtils.navigateToFragment(configTimeColorFontFragment, configTimeColorFontToRange, null);
                return unit;
            default:
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr4 = ConfigTimeColorFontFragment.bindingProperties;
                ConfigTimeColorFontViewModel viewModel4 = configTimeColorFontFragment.getViewModel();
                ConfigTimeColorFont configTimeColorFont4 = (ConfigTimeColorFont) viewModel4.getCurrentState();
                if (configTimeColorFont4 != null) {
                    FontIntentFactory fontIntentFactory4 = viewModel4.configTimeColorFontNavigationService;
                    int i5 = StringResources.pref_105;
                    // The default case takes the shadow offset Y preference from the field
                    // textFlow and uses the pref_105 title.
                    IntRangePref timeShadowOffsetYPref = (IntRangePref) viewModel4.configTimeColorFontDepotRepository.textFlow;
                    String prefKey4 = timeShadowOffsetYPref.key.getName();
                    configTimeColorFontToRange = fontIntentFactory4.actionToRangeDialog(i5, prefKey4, configTimeColorFont4.timeShadowOffsetY, timeShadowOffsetYPref.defaults);
                } else {
                    configTimeColorFontToRange = null;
                }
                // Navigation is attempted even when the action is null.
                AppUtils.navigateToFragment(configTimeColorFontFragment, configTimeColorFontToRange, null);
                return unit;
        }
    }
}
