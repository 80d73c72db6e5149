/*
 * Opens one of three preference dialogs from the time-parameters screen, chosen by index: 0
 * minutes delimiter, 1 seconds delimiter, 2 time offset. invoke makes a fresh copy through create
 * and then runs invokeSuspend directly. No branch suspends, so each call finishes before it
 * returns. Each branch reads the view model's current ConfigTimeParameters snapshot, builds dialog
 * arguments keyed by the repository preference's name and navigates with them. When the snapshot
 * is null, the arguments are null.
 */
package app.navigation.timeargs;

import app.delegate.IntRangePref;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import config.time.ConfigTimeParameters;

import app.delimiter.DelimiterDialogFactory;

import app.resources.StringResources;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.data.PreferenceDelimiterDialogType;
import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

import app.util.AppUtils;
import kotlin.ResultKt;

import app.timeparams.TimeParametersViewModel;

/**
 * Carries the view and fragment so that copies made by create keep the same targets; index selects
 * the branch both in create and in invokeSuspend.
 */
public final class DelimiterDialogLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int index;
    public final PreferenceClickView delimiterView;
    public final ConfigTimeParametersFragment fragment;

    public DelimiterDialogLambda(PreferenceClickView preferenceClickView, Continuation continuation, ConfigTimeParametersFragment configTimeParametersFragment, int i) {
        super(2, continuation);
        this.index = i;
        this.delimiterView = preferenceClickView;
        this.fragment = configTimeParametersFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        DelimiterDialogLambda delimiterDialogLambda;
        // All three branches do the same thing; the cast result only differs in which index the
        // copy carries.
        switch (this.index) {
            case 0:
                delimiterDialogLambda = (DelimiterDialogLambda) create((Unit) obj, (Continuation) obj2);
                break;
            case 1:
                delimiterDialogLambda = (DelimiterDialogLambda) create((Unit) obj, (Continuation) obj2);
                break;
            default:
                delimiterDialogLambda = (DelimiterDialogLambda) create((Unit) obj, (Continuation) obj2);
                break;
        }
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it is called directly and its return value is ignored; Unit
        // is returned to the caller.
        delimiterDialogLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps this instance's index, so a copy runs the same dialog branch as the
        // original.
        switch (this.index) {
            case 0:
                return new DelimiterDialogLambda(this.delimiterView, continuation, this.fragment, 0);
            case 1:
                return new DelimiterDialogLambda(this.delimiterView, continuation, this.fragment, 1);
            default:
                return new DelimiterDialogLambda(this.delimiterView, continuation, this.fragment, 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ConfigTimeParametersFragment configTimeParametersFragment = this.fragment;
        switch (this.index) {
            case 0: {
                // obj is the resume value handed to invokeSuspend; it is checked before the dialog
                // is built.
                AppUtils.throwIfError(obj);
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                TimeParametersViewModel viewModel = configTimeParametersFragment.getViewModel();
                // currentData can be null when no snapshot has arrived yet, and the ternary below
                // then passes null arguments to navigation.
                ConfigTimeParameters configTimeParameters = (ConfigTimeParameters) viewModel.currentData();
                // The dialog answers under the minutes delimiter preference's key; its initial
                // text comes from the current parameters snapshot.
                TimeDelimiterDialogArgs minutesDialogArgs = configTimeParameters != null ? DelimiterDialogFactory.create(StringResources.pref_149, viewModel.timeParametersDepotRepository.stateFlowF.key.getName(), PreferenceDelimiterDialogType.DELIMITER_MINUTES, configTimeParameters) : null;
                AppUtils.navigateToFragment(configTimeParametersFragment, minutesDialogArgs, null);
                return unit;
            }
            case 1: {
                AppUtils.throwIfError(obj);
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                TimeParametersViewModel viewModel = configTimeParametersFragment.getViewModel();
                ConfigTimeParameters configTimeParameters = (ConfigTimeParameters) viewModel.currentData();
                // Same shape as the minutes branch, but with the seconds title string, the
                // stateFlowG key and the DELIMITER_SECONDS type.
                TimeDelimiterDialogArgs secondsDialogArgs = configTimeParameters != null ? DelimiterDialogFactory.create(StringResources.pref_151, viewModel.timeParametersDepotRepository.stateFlowG.key.getName(), PreferenceDelimiterDialogType.DELIMITER_SECONDS, configTimeParameters) : null;
                AppUtils.navigateToFragment(configTimeParametersFragment, secondsDialogArgs, null);
                return unit;
            }
            default: {
                AppUtils.throwIfError(obj);
                KProperty[] properties = ConfigTimeParametersFragment.bindingProperties;
                TimeParametersViewModel viewModel = configTimeParametersFragment.getViewModel();
                ConfigTimeParameters configTimeParameters = (ConfigTimeParameters) viewModel.currentData();
                // Stays null when no snapshot exists, matching the null-argument path of the two
                // delimiter branches.
                TimeRangeDialogArgs timeRangeDialogArgs = null;
                if (configTimeParameters != null) {
                    IntRangePref timeOffsetPref = viewModel.timeParametersDepotRepository.scopeState;
                    // Pre-fills the dialog with the snapshot's current timeOffset and the
                    // preference's own range defaults, and tags the result with the preference
                    // key.
                    timeRangeDialogArgs = new TimeRangeDialogArgs(StringResources.pref_093, timeOffsetPref.key.getName(), configTimeParameters.timeOffset, timeOffsetPref.defaults);
                }
                AppUtils.navigateToFragment(configTimeParametersFragment, timeRangeDialogArgs, null);
                return unit;
            }
        }
    }
}
