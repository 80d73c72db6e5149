/*
 * One suspend lambda class serves four click actions of the date parameters screen, chosen by
 * index. 0 opens the date position dialog, 1 the capitalisation dialog, 2 the date format dialog,
 * and any other value starts the custom pattern screen. invoke makes a fresh instance through
 * create and runs its body at once; no branch suspends, so the work ends within that call and Unit
 * is returned. Dialog branches read the current settings, build
 * ActionFromDateParametersToEnumDialogArgs and navigate, listing items in the order
 * DateParametersSelectionHandler reads back.
 */
package app.hilt.base;

import app.delegate.EnumPref;
import app.util.AppUtils;
import kotlin.ResultKt;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.config.date.DateParameters;
import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.DateFormatCompanion;
import app.dateconfig.ConfigDateParametersViewModel;
import app.resources.StringResources;
import app.task.SessionHolder;

import customdatepattern.ui.CustomDatePatternFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

import ui.datelocale.DateLocaleHolder;

public final class DateParametersCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ConfigDateParametersFragment fragment;

    public final int index;

    public final PreferenceClickView view;

    public DateParametersCoroutine(final PreferenceClickView view,

            final kotlin.coroutines.Continuation continuation,

            final ConfigDateParametersFragment fragment,

            final int index) {

        super(2, continuation);

        this.index = index;

        this.view = view;

        this.fragment = fragment;
    }

    /**
     * p1 is cast to Unit and p2 to the continuation, so other argument types throw
     * ClassCastException. Each call runs on a new instance from create, and the four cases differ
     * only in the index that create copies.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2) {

        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) p2;

        kotlin.Unit unit = (kotlin.Unit) p1;

        switch (this.index) {

            case 0:

                DateParametersCoroutine coroutine = (DateParametersCoroutine) create(unit, continuation);

                kotlin.Unit unitValue = kotlin.Unit.INSTANCE;

                // The body gets Unit as its resume value, which throwOnFailure lets through.
                coroutine.invokeSuspend(unitValue);

                return unitValue;

            case 1:

                coroutine = (DateParametersCoroutine) create(unit, continuation);

                unitValue = kotlin.Unit.INSTANCE;

                coroutine.invokeSuspend(unitValue);

                return unitValue;

            case 2:

                coroutine = (DateParametersCoroutine) create(unit, continuation);

                unitValue = kotlin.Unit.INSTANCE;

                coroutine.invokeSuspend(unitValue);

                return unitValue;

            default:

                coroutine = (DateParametersCoroutine) create(unit, continuation);

                unitValue = kotlin.Unit.INSTANCE;

                coroutine.invokeSuspend(unitValue);

                return unitValue;
        }
    }

    @Override
    public final kotlin.coroutines.Continuation create(final Object p1, final kotlin.coroutines.Continuation completion) {

        // Indexes 0 to 2 are copied as they are; any other index becomes 3, which invokeSuspend
        // treats as the custom pattern action.
        switch (this.index) {

            case 0:

                ConfigDateParametersFragment fragment = this.fragment;

                return new DateParametersCoroutine(this.view, completion, fragment, 0);

            case 1:

                fragment = this.fragment;

                return new DateParametersCoroutine(this.view, completion, fragment, 1);

            case 2:

                fragment = this.fragment;

                return new DateParametersCoroutine(this.view, completion, fragment, 2);

            default:

                fragment = this.fragment;

                return new DateParametersCoroutine(this.view, completion, fragment, 3);
        }
    }

    @Override
    public final Object invokeSuspend(final Object result) {

        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        ConfigDateParametersFragment fragment = this.fragment;

        switch (this.index) {

            case 0:

                kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                // Rethrows when the coroutine was resumed with a failure; otherwise result plays
                // no further part.
                ResultKt.throwOnFailure(result);

                kotlin.reflect.KProperty[] properties = ConfigDateParametersFragment.bindingProperties;

                ConfigDateParametersViewModel viewModel = fragment.getViewModel8();

                DateLocaleHolder configDateParametersNavigationService = viewModel.configDateParametersNavigationService;

                // When buildState yields null, no dialog args are built and navigateToFragment
                // receives null.
                DateParameters dateParameters = (DateParameters) viewModel.buildState();

                ActionFromDateParametersToEnumDialogArgs actionFromDateParametersToEnumDialogArgs;

                if (dateParameters != null) {

                    int title = StringResources.pref_048;

                    // The result key is the name of the preference behind scaleState, the same
                    // preference that DateParametersSelectionHandler index 0 writes the picked
                    // VerticalPosition into.
                    String localKey = ((EnumPref) viewModel.configDateParametersDepotRepository.scaleState).key.getName();

                    String[] items = (String[]) configDateParametersNavigationService.datePositionStrings.getValue();

                    // The current position's ordinal is the preselection. It matches the handler's
                    // VerticalPosition.getEntries().get(position) only while datePositionStrings
                    // lists labels in that same order.
                    int lastValue = dateParameters.datePosition.ordinal();

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(localKey, "key");

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");

                    actionFromDateParametersToEnumDialogArgs = new ActionFromDateParametersToEnumDialogArgs(title, localKey, items, lastValue);

                } else {

                    actionFromDateParametersToEnumDialogArgs = null;
                }

                // Navigation goes through the shared helper with whatever args were built above;
                // nothing runs after it in this branch.
                AppUtils.navigateToFragment(fragment, actionFromDateParametersToEnumDialogArgs, null);

                return unit;

            case 1:

                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);

                properties = ConfigDateParametersFragment.bindingProperties;

                viewModel = fragment.getViewModel8();

                DateLocaleHolder dateCapitalisationNavigationService = viewModel.configDateParametersNavigationService;

                dateParameters = (DateParameters) viewModel.buildState();

                if (dateParameters != null) {

                    int title = StringResources.pref_date_capitalisation;

                    // The key comes from widgetSizeState, the preference the selection handler's
                    // index 1 writes the picked capitalisation into.
                    String key = ((EnumPref) viewModel.configDateParametersDepotRepository.widgetSizeState).key.getName();

                    String[] dateCapitalisationStrings = (String[]) dateCapitalisationNavigationService.dateCapitalisationStrings.getValue();

                    // Preselection uses the position among the three resolved capitalisations
                    // (default, uppercase, uppercase first letter), the order the selection
                    // handler reads back by position.
                    int lastValue = dateParameters.dateCapitalisationCompat.ordinal() - DateCapitalisation.DATE_CAPITALISATION_DEFAULT.ordinal();

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateCapitalisationStrings, "items");

                    // With declared ordinals NOT_SET_YET 0, DEFAULT 1, UPPERCASE 2 and
                    // UPPERCASE_FIRST_LETTER 3, the subtraction above gives 0, 1 and 2 for the
                    // three resolved modes. For example, UPPERCASE preselects position 1, which
                    // the handler maps back to UPPERCASE.
                    actionFromDateParametersToEnumDialogArgs = new ActionFromDateParametersToEnumDialogArgs(title, key, dateCapitalisationStrings, lastValue);

                } else {

                    actionFromDateParametersToEnumDialogArgs = null;
                }

                AppUtils.navigateToFragment(fragment, actionFromDateParametersToEnumDialogArgs, null);

                return unit;

            case 2:

                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);

                properties = ConfigDateParametersFragment.bindingProperties;

                viewModel = fragment.getViewModel8();

                dateParameters = (DateParameters) viewModel.buildState();

                if (dateParameters != null) {

                    DateLocaleHolder dateFormatNavigationService = viewModel.configDateParametersNavigationService;

                    int title = StringResources.pref_044;

                    // The key of the preference behind showAmPmState; the selection handler's
                    // default branch stores the picked DateFormat2 there.
                    String key = ((EnumPref) viewModel.configDateParametersDepotRepository.showAmPmState).key.getName();

                    DateFormatCompanion dateFormatCompanion = DateFormat2.Companion;

                    // Locale and capitalisation come from the current parameters, so each preview
                    // looks the way that format would appear with these settings.
                    Locale outputLocale = dateParameters.outputLocale;

                    DateCapitalisation dateCapitalisationCompat = dateParameters.dateCapitalisationCompat;

                    dateFormatCompanion.getClass();

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(outputLocale, "locale");

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dateCapitalisationCompat, "capitalisationCompat");

                    // Preview of every date format for the current locale and capitalisation
                    ArrayList list = new ArrayList();

                    // One preview per DateFormat2 entry in declaration order, so list index i
                    // holds the entry with ordinal i. That is why lastValue below can be the
                    // ordinal itself.
                    Iterator iterator = DateFormat2.getEntries().iterator();

                    while (iterator.hasNext()) {

                        Object item = iterator.next();

                        list.add(((DateFormat2) item).formatNow(outputLocale, dateCapitalisationCompat));
                    }

                    // Passing a zero-length array makes toArray return a new String[] sized to the
                    // list, here 55 labels.
                    String[] items = (String[]) list.toArray(new String[0]);

                    int lastValue = dateParameters.dateFormat.ordinal();

                    dateFormatNavigationService.getClass();

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(key, "key");

                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(items, "items");

                    actionFromDateParametersToEnumDialogArgs = new ActionFromDateParametersToEnumDialogArgs(title, key, items, lastValue);

                } else {

                    actionFromDateParametersToEnumDialogArgs = null;
                }

                AppUtils.navigateToFragment(fragment, actionFromDateParametersToEnumDialogArgs, null);

                return unit;

            default:

                suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;

                ResultKt.throwOnFailure(result);

                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so nothing is started in that case.
                FragmentActivity activity = fragment.requireActivity();

                SessionHolder taskSelectionNavigationService = fragment.getViewModel().configDateParametersNavigationService.settings;

                // The target class is stored on the holder before the intent is built from it, and
                // the field stays set after this call.
                taskSelectionNavigationService.secondary = CustomDatePatternFragment.class;

                Intent intent = taskSelectionNavigationService.createIntent();

                activity.startActivity(intent);

                return unit;
        }
    }
}
