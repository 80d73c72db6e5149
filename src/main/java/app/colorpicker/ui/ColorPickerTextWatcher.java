/*
 * Feeds text typed into the RGB page's fields back into the owner fragment's colour bars. The mode
 * chosen at construction decides which bar, or all three, is updated. Only afterTextChanged acts;
 * beforeTextChanged and onTextChanged do nothing in any mode.
 */
package app.colorpicker.ui;

import kotlin.ResultKt;
import kotlin.Result;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;


import app.fontpicker5.BillingProductInfo;
import app.util.AppUtils;


public final class ColorPickerTextWatcher implements TextWatcher {

    // 0, 1 and 2 edit a single channel bar; any other value parses a hex colour into all bars.
    public final int mode;
    /**
     * The fragment whose binding bars are updated and whose parseChannel converts text to a
     * channel value.
     */
    public final ColorPickerRgbFragment owner;

    public ColorPickerTextWatcher(final ColorPickerRgbFragment colorPickerRgbFragment, final int mode) {
        this.mode = mode;
        owner = colorPickerRgbFragment;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        switch (mode) {
        case 0:
            if (editable != null) {
                // A null result from parseChannel leaves the bar at its current value. A null
                // editable skips parsing entirely.
                final Number number = ColorPickerRgbFragment.parseChannel(owner, editable);
                if (number != null) {
                    owner.getBinding().blueBar.setValue(number.intValue());
                }
            }
            return;
        case 1:
            if (editable != null) {
                final Number number = ColorPickerRgbFragment.parseChannel(owner, editable);
                if (number != null) {
                    owner.getBinding().greenBar.setValue(number.intValue());
                }
            }
            return;
        case 2:
            if (editable != null) {
                Number number = ColorPickerRgbFragment.parseChannel(owner, editable);
                if (number != null) {
                    owner.getBinding().redBar.setValue(number.intValue());
                }
            }
            return;
        default:
            Object color_parsed_an_int;
            try {
                // The text gets a leading '#', so the field is expected to hold hex digits only.
                // For example, "FF8000" parses to 0xFFFF8000. A null editable becomes "#null",
                // which does not parse.
                color_parsed_an_int = Color.parseColor("#" + editable);
            } catch (final Throwable th) {
                // Any parse failure, such as the wrong number of digits, is turned into a
                // Result.Failure instead of propagating, so bad input simply leaves every bar
                // unchanged.
                color_parsed_an_int = AppUtils.toFailure(th);
            }
            if (!(color_parsed_an_int instanceof Result.Failure)) {
                final int color_parsed = ((Number) color_parsed_an_int).intValue();
                final BillingProductInfo product_info = ColorPickerRgbFragment.Companion;
                // The parsed int sets red, green and blue in that order, with alpha dropped;
                // "FF8000" gives red 255, green 128 and blue 0.
                owner.getBinding().redBar
                    .setValue(Color.red(color_parsed));
                owner.getBinding().greenBar
                    .setValue(Color.green(color_parsed));
                owner.getBinding().blueBar
                    .setValue(Color.blue(color_parsed));
            }
        }
    }

    @Override
    public final void beforeTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch (mode) {
        case 0:
        case 1:
        case 2:
        case 3:
            break;
        default:
            break;
        }
    }

    @Override
    public final void onTextChanged(final CharSequence charSequence, final int start, final int before, final int count) {
        switch (mode) {
        case 0:
        case 1:
        case 2:
        case 3:
            break;
        default:
            break;
        }
    }
}
