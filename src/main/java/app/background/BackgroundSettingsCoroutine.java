/*
 * Runs one of two background settings actions as a suspend block that takes Unit, chosen by
 * variant. Variant 0 opens a range dialog for the rounded corners preference, seeded with the
 * current value and that preference's defaults. Any other variant counts the activities that can
 * supply content. It then publishes an event into the view model's state flow for none, for the
 * single activity, or for the whole list. Both read the fragment's view model and its currentData
 * snapshot when the block runs, not when it is created. The view is only carried along into
 * create.
 */
package app.background;

import app.util.AppUtils;
import kotlin.ResultKt;
import android.content.pm.ActivityInfo;

import app.delegate.IntRangePref;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.colorpicker.ColorPickerIntentFactory;
import app.config.background.ConfigBackground;
import config.events2.ConfigBackgroundEvents;
import background.ConfigBackgroundViewModel;
import app.resources.StringResources;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

public final class BackgroundSettingsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final ConfigBackgroundFragment fragment;
    public final PreferenceClickView view;

    /**
     * Arity 2 matches Function2. The given continuation is the one resumed when the block
     * finishes.
     */
    public BackgroundSettingsCoroutine(PreferenceClickView preferenceClickView, Continuation continuation, ConfigBackgroundFragment configBackgroundFragment, int i) {
        super(2, continuation);
        this.variant = i;
        this.view = preferenceClickView;
        this.fragment = configBackgroundFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same variant, view and fragment, bound to the new
        // continuation, so each run has its own coroutine object. The Unit argument is not kept.
        int i = this.variant;
        ConfigBackgroundFragment configBackgroundFragment = this.fragment;
        return new BackgroundSettingsCoroutine(this.view, continuation, configBackgroundFragment, i);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.variant;
        Unit unit = Unit.INSTANCE;
        ConfigBackgroundFragment configBackgroundFragment = this.fragment;
        switch (i2) {
            case 0:
                // Rethrows if the block was resumed with a failed Result, so a failure never
                // reaches the navigation below.
                ResultKt.throwOnFailure(obj);
                ConfigBackgroundViewModel viewModel = configBackgroundFragment.getViewModel();
                ConfigBackground configBackground = (ConfigBackground) viewModel.currentData();
                ActionFromBackgroundSettingsToRangeDialog actionFromBackgroundSettingsToRangeDialog = null;
                // With no current data the direction stays null, and null is what
                // navigateToFragment receives.
                if (configBackground != null) {
                    ColorPickerIntentFactory colorPickerIntentFactory = viewModel.navigationService;
                    int i3 = StringResources.pref_131;
                    IntRangePref roundedCorners = viewModel.depotRepository.roundedCorners;
                    String key = roundedCorners.key.getName();
                    int backgroundRoundedCorners = configBackground.backgroundRoundedCorners;
                    IntRangeUnitsAndDefaults defaults = roundedCorners.defaults;
                    Intrinsics.checkNotNullParameter(key, "key");
                    // The dialog receives the title string resource, the preference's key name,
                    // the current rounded corners value from the snapshot, and the preference's
                    // units and defaults.
                    actionFromBackgroundSettingsToRangeDialog = new ActionFromBackgroundSettingsToRangeDialog(i3, key, backgroundRoundedCorners, defaults);
                }
                AppUtils.navigateToFragment(configBackgroundFragment, actionFromBackgroundSettingsToRangeDialog, null);
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                ConfigBackgroundViewModel viewModel2 = configBackgroundFragment.getViewModel();
                MutableStateFlow mutableStateFlow = viewModel2.state;
                ConfigBackground configBackground2 = (ConfigBackground) viewModel2.currentData();
                if (configBackground2 != null) {
                    // The branch is picked by the snapshot's list size: 0, exactly 1, or 2 and
                    // more.
                    List list = configBackground2.contentActivityInfoList;
                    int size = list.size();
                    // Each branch retries until the state update is applied without a concurrent change.
                    if (size == 0) {
                        Object value;
                        ConfigBackgroundEvents configBackgroundEvents;
                        // Under Kotlin's copy$default mask rule, a set bit keeps that field's
                        // current value. 55 is binary 110111, so only the fourth argument (bit
                        // value 8) is replaced, set to true.
                        do {
                            value = mutableStateFlow.getValue();
                            configBackgroundEvents = (ConfigBackgroundEvents) value;
                            configBackgroundEvents.getClass();
                        } while (!mutableStateFlow.compareAndSet(value, ConfigBackgroundEvents.copy$default(configBackgroundEvents, false, false, false, true, null, null, 55)));
                    } else if (size == 1) {
                        Object value2;
                        ConfigBackgroundEvents configBackgroundEvents2;
                        ActivityInfo activityInfo;
                        // 47 is binary 101111, so only the fifth field (bit value 16) is replaced,
                        // with the list's only ActivityInfo. first cannot fail here because the
                        // size is 1.
                        do {
                            value2 = mutableStateFlow.getValue();
                            configBackgroundEvents2 = (ConfigBackgroundEvents) value2;
                            activityInfo = (ActivityInfo) CollectionsKt.first(list);
                            configBackgroundEvents2.getClass();
                            Intrinsics.checkNotNullParameter(activityInfo, "activityInfo");
                        } while (!mutableStateFlow.compareAndSet(value2, ConfigBackgroundEvents.copy$default(configBackgroundEvents2, false, false, false, false, activityInfo, null, 47)));
                    } else {
                        Object value3;
                        ConfigBackgroundEvents configBackgroundEvents3;
                        // 31 is binary 011111, so only the sixth field (bit value 32) is replaced,
                        // with the whole list of two or more activities.
                        do {
                            value3 = mutableStateFlow.getValue();
                            configBackgroundEvents3 = (ConfigBackgroundEvents) value3;
                            configBackgroundEvents3.getClass();
                        } while (!mutableStateFlow.compareAndSet(value3, ConfigBackgroundEvents.copy$default(configBackgroundEvents3, false, false, false, false, null, list, 31)));
                    }
                }
                return unit;
        }
    }

    /**
     * Runs the block at once: a fresh instance from create gets invokeSuspend with Unit, and Unit
     * is returned. Both variants take the same path, because the variant only matters inside
     * invokeSuspend.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = (Unit) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.variant) {
            case 0: {
                BackgroundSettingsCoroutine coroutine = (BackgroundSettingsCoroutine) create(unit, continuation);
                Unit result = Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
            default: {
                BackgroundSettingsCoroutine coroutine = (BackgroundSettingsCoroutine) create(unit, continuation);
                Unit result = Unit.INSTANCE;
                coroutine.invokeSuspend(result);
                return result;
            }
        }
    }
}
