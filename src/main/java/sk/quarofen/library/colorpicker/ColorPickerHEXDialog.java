/*
 * The entered text is only trimmed and is passed on unparsed, so checking the digits is left to
 * the listener. Cancel reports nothing.
 */
package sk.quarofen.library.ColorPicker;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;

/**
 * Asks for a color as six hex digits (RRGGBB) and hands the text to the target fragment, which
 * must implement OnDirectRGBColorEnteredListener.
 */
public class ColorPickerHEXDialog extends DialogFragment {

    public interface OnDirectRGBColorEnteredListener {
        void onRGBColorEntered(String rgbColor);
    }

    public static ColorPickerHEXDialog newInstance() {
        return new ColorPickerHEXDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final EditText input = new EditText(getActivity());
        input.setHint("RRGGBB");
        input.setSingleLine(true);
        // getTargetFragment is read when OK is pressed, so a target fragment implementing the
        // interface must be set beforehand; otherwise the click throws a NullPointerException or a
        // ClassCastException.
        return new AlertDialog.Builder(getActivity())
                .setTitle("#")
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        ((OnDirectRGBColorEnteredListener) getTargetFragment()).onRGBColorEntered(input.getText().toString().trim()))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
