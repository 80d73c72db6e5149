package app.hilt.base;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.config.date.DateParameters;
import app.date.format.CapitalisationCompat;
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

/**
 * One coroutine class serves four preference clicks, chosen by index. Index 0 opens the
 * date-position picker, 1 the capitalisation picker, and 2 the date-format picker with live
 * previews. Any other index opens the custom pattern screen.
 */
public final class DateParametersCoroutine extends rf.i_2 implements ag.e_2 {

    public final ConfigDateParametersFragment fragment;

    public final int index;

    public final PreferenceClickView view;

    public DateParametersCoroutine(final PreferenceClickView view,

            final pf.c_2 continuation,

            final ConfigDateParametersFragment fragment,

            final int index) {

        super(2, continuation);

        this.index = index;

        this.view = view;

        this.fragment = fragment;
    }

    /**
     * Every branch creates a fresh instance for this continuation and runs its body at once with
     * Unit.
     */
    @Override
    public final Object j(final Object p1, final Object p2) {

        pf.c_2 continuation = (pf.c_2) p2;

        lf.y unit = (lf.y) p1;

        switch (this.index) {

            case 0:

                DateParametersCoroutine coroutine = (DateParametersCoroutine) o(unit, continuation);

                lf.y unitValue = lf.y.a;

                coroutine.q(unitValue);

                return unitValue;

            case 1:

                coroutine = (DateParametersCoroutine) o(unit, continuation);

                unitValue = lf.y.a;

                coroutine.q(unitValue);

                return unitValue;

            case 2:

                coroutine = (DateParametersCoroutine) o(unit, continuation);

                unitValue = lf.y.a;

                coroutine.q(unitValue);

                return unitValue;

            default:

                coroutine = (DateParametersCoroutine) o(unit, continuation);

                unitValue = lf.y.a;

                coroutine.q(unitValue);

                return unitValue;
        }
    }

    /**
     * A copy keeps the same view and fragment. Any index above 2 becomes 3, which still selects
     * the default branch.
     */
    @Override
    public final pf.c_2 o(final Object p1, final pf.c_2 completion) {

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
    public final Object q(final Object result) {

        lf.y unit = lf.y.a;

        ConfigDateParametersFragment fragment = this.fragment;

        switch (this.index) {

            case 0:

                qf.a_2 suspended = qf.a_2.COROUTINE_SUSPENDED;

                ac.b_2.G(result);

                ig.d_2[] properties = ConfigDateParametersFragment.bindingProperties;

                ConfigDateParametersViewModel viewModel = fragment.getViewModel8();

                DateLocaleHolder configDateParametersNavigationService = viewModel.configDateParametersNavigationService;

                // buildState may return null. Then no item list is built, and null dialog
                // arguments are passed on.
                DateParameters dateParameters = (DateParameters) viewModel.buildState();

                ActionFromDateParametersToEnumDialogArgs actionFromDateParametersToEnumDialogArgs;

                if (dateParameters != null) {

                    int title = StringResources.pref_048;

                    String localKey = ((p3.f_2) viewModel.configDateParametersDepotRepository.datePositionPref.preferenceKey).a;

                    String[] items = (String[]) configDateParametersNavigationService.datePositionStrings.getValue();

                    // The current choice is preselected by ordinal, so the item strings must
                    // follow VerticalPosition declaration order.
                    int lastValue = dateParameters.datePosition.ordinal();

                    bg.i_2.e(localKey, "key");

                    bg.i_2.e(items, "items");

                    actionFromDateParametersToEnumDialogArgs = new ActionFromDateParametersToEnumDialogArgs(title, localKey, items, lastValue);

                } else {

                    actionFromDateParametersToEnumDialogArgs = null;
                }

                ac.b_2.y(fragment, actionFromDateParametersToEnumDialogArgs, null);

                return unit;

            case 1:

                suspended = qf.a_2.COROUTINE_SUSPENDED;

                ac.b_2.G(result);

                properties = ConfigDateParametersFragment.bindingProperties;

                viewModel = fragment.getViewModel8();

                DateLocaleHolder dateCapitalisationNavigationService = viewModel.configDateParametersNavigationService;

                dateParameters = (DateParameters) viewModel.buildState();

                if (dateParameters != null) {

                    int title = StringResources.pref_date_capitalisation;

                    String key = ((p3.f_2) viewModel.configDateParametersDepotRepository.dateCapitalisationPref.preferenceKey).a;

                    String[] dateCapitalisationStrings = (String[]) dateCapitalisationNavigationService.dateCapitalisationStrings.getValue();

                    // Preselection uses the CapitalisationCompat ordinal, which is the same order
                    // the selection handler reads back by position.
                    int lastValue = dateParameters.dateCapitalisationCompat.ordinal();

                    bg.i_2.e(key, "key");

                    bg.i_2.e(dateCapitalisationStrings, "items");

                    actionFromDateParametersToEnumDialogArgs = new ActionFromDateParametersToEnumDialogArgs(title, key, dateCapitalisationStrings, lastValue);

                } else {

                    actionFromDateParametersToEnumDialogArgs = null;
                }

                ac.b_2.y(fragment, actionFromDateParametersToEnumDialogArgs, null);

                return unit;

            case 2:

                suspended = qf.a_2.COROUTINE_SUSPENDED;

                ac.b_2.G(result);

                properties = ConfigDateParametersFragment.bindingProperties;

                viewModel = fragment.getViewModel8();

                dateParameters = (DateParameters) viewModel.buildState();

                if (dateParameters != null) {

                    DateLocaleHolder dateFormatNavigationService = viewModel.configDateParametersNavigationService;

                    int title = StringResources.pref_044;

                    String key = ((p3.f_2) viewModel.configDateParametersDepotRepository.dateFormatPref.preferenceKey).a;

                    DateFormatCompanion dateFormatCompanion = DateFormat2.Companion;

                    Locale outputLocale = dateParameters.outputLocale;

                    CapitalisationCompat dateCapitalisationCompat = dateParameters.dateCapitalisationCompat;

                    dateFormatCompanion.getClass();

                    bg.i_2.e(outputLocale, "locale");

                    bg.i_2.e(dateCapitalisationCompat, "capitalisationCompat");

                    // Preview of every date format for the current locale and capitalisation
                    ArrayList list = new ArrayList();

                    // Previews follow getEntries() order, so dialog position n maps back to entry
                    // n in the selection handler.
                    Iterator iterator = DateFormat2.getEntries().iterator();

                    while (iterator.hasNext()) {

                        Object item = iterator.next();

                        // Each preview reads the clock on its own, so previews built across
                        // midnight can show different days.
                        list.add(((DateFormat2) item).formatNow(outputLocale, dateCapitalisationCompat));
                    }

                    // The zero-length array only supplies the element type; toArray returns a
                    // String array of the list's size.
                    String[] items = (String[]) list.toArray(new String[0]);

                    int lastValue = dateParameters.dateFormat.ordinal();

                    dateFormatNavigationService.getClass();

                    bg.i_2.e(key, "key");

                    bg.i_2.e(items, "items");

                    actionFromDateParametersToEnumDialogArgs = new ActionFromDateParametersToEnumDialogArgs(title, key, items, lastValue);

                } else {

                    actionFromDateParametersToEnumDialogArgs = null;
                }

                ac.b_2.y(fragment, actionFromDateParametersToEnumDialogArgs, null);

                return unit;

            default:

                suspended = qf.a_2.COROUTINE_SUSPENDED;

                ac.b_2.G(result);

                FragmentActivity activity = fragment.Q();

                SessionHolder taskSelectionNavigationService = fragment.getViewModel8().configDateParametersNavigationService.sessionHolder;

                // The target is stored on the shared holder before the intent is created. The
                // assignment stays in place after this call.
                taskSelectionNavigationService.secondary = CustomDatePatternFragment.class;

                Intent intent = taskSelectionNavigationService.createIntent();

                y9.d_2.s(activity, intent);

                return unit;
        }
    }
}
