/*
 * Dialog button handler for the color picker activity. The index fixed at construction picks the
 * action, so one class serves two buttons.
 */
package colorpicker2;

import android.content.DialogInterface;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

public final class ColorPickerClickListener implements DialogInterface.OnClickListener {

    public final int index;

    public final ColorPickerActivity activity;

    public ColorPickerClickListener(ColorPickerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int selector = this.index;
        ColorPickerActivity colorPickerActivity = this.activity;
        switch(selector) {
            // Index 0 ends the picker with the color it started with; any other index just calls
            // finish.
            case 0:
                colorPickerActivity.finishWithColor(colorPickerActivity.initialColor);
                return;
            default:
                int dialogId = ColorPickerActivity.DEFAULT_FLAG;
                colorPickerActivity.finish();
        }
    }
}
