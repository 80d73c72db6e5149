/*
 * Callback run with the position picked in one of the date parameters dialogs; it writes the
 * matching value through the view model's repository. Index 0 stores a VerticalPosition, 1 a
 * DateCapitalisation and any other index a DateFormat2. Positions turn back into values by list
 * index, the same order the dialogs were built in.
 */
package app.hilt.base;

import app.date.format.DateCapitalisation;
import app.date.format.DateFormat2;
import app.date.format.VerticalPosition;
import app.dateconfig.ConfigDateParametersViewModel;
import app.delegate.EnumPref;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;

public final class DateParametersSelectionHandler implements kotlin.jvm.functions.Function1 {

    public final ConfigDateParametersFragment fragment;

    public final int index;

    public DateParametersSelectionHandler(final ConfigDateParametersFragment fragment, final int index) {

        this.index = index;

        this.fragment = fragment;
    }

    @Override
    public final Object invoke(final Object argument) {

        ConfigDateParametersFragment fragment = this.fragment;

        Unit unit = Unit.INSTANCE;

        // The argument is unboxed from Integer, so a null argument fails here with a
        // NullPointerException.
        int position = (Integer) argument;

        switch (this.index) {

            case 0:

                kotlin.reflect.KProperty[] properties = ConfigDateParametersFragment.bindingProperties;

                ConfigDateParametersViewModel viewModel8 = fragment.getViewModel8();

                // Entries are read by index, so a position outside 0 to count minus one throws
                // IndexOutOfBoundsException; position 1, for example, stores the VerticalPosition
                // with ordinal 1.
                VerticalPosition datePosition = (VerticalPosition) VerticalPosition.getEntries().get(position);

                Intrinsics.checkNotNullParameter(datePosition, "position");

                viewModel8.configDateParametersDepotRepository.scaleState.set(datePosition);

                return unit;

            case 1:

                properties = ConfigDateParametersFragment.bindingProperties;

                viewModel8 = fragment.getViewModel8();

                // The dialog lists the three resolved capitalisations (default, uppercase, uppercase
                // first letter) in this order.
                EnumPref dateCapitalisationPref = (EnumPref) viewModel8.configDateParametersDepotRepository.widgetSizeState;

                DateCapitalisation dateCapitalisation;

                // Position 1, for example, stores UPPERCASE. NOT_SET_YET is never stored from
                // here, and any other position throws NoWhenBranchMatchedException before anything
                // is written.
                switch (position) {

                    case 0:

                        dateCapitalisation = DateCapitalisation.DATE_CAPITALISATION_DEFAULT;

                        break;

                    case 1:

                        dateCapitalisation = DateCapitalisation.DATE_CAPITALISATION_UPPERCASE;

                        break;

                    case 2:

                        dateCapitalisation = DateCapitalisation.DATE_CAPITALISATION_UPPERCASE_FIRST_LETTER;

                        break;

                    default:

                        throw new NoWhenBranchMatchedException();
                }

                dateCapitalisationPref.set(dateCapitalisation);

                return unit;

            default:

                properties = ConfigDateParametersFragment.bindingProperties;

                viewModel8 = fragment.getViewModel8();

                // Indexes into the 55 formats in declaration order, the same order as the preview
                // list, so position 0 stores DATE_FORMAT_01.
                DateFormat2 dateFormat = (DateFormat2) DateFormat2.getEntries().get(position);

                Intrinsics.checkNotNullParameter(dateFormat, "format");

                viewModel8.configDateParametersDepotRepository.showAmPmState.set(dateFormat);

                return unit;
        }

    }
}
