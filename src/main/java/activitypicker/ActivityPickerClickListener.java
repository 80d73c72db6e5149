/*
 * Handles a click in the activity picker dialog, with the constructor's int choosing the
 * behaviour. Kind 0 sends the clicked activity back as a fragment result and then dismisses the
 * dialog. Any other kind only dismisses it.
 */
package activitypicker;

import android.content.DialogInterface;

import androidx.navigation.NavArgsLazy;

import results.FragmentResults;

import sk.quarofen.lornevia.config.ui.features.activitypickerdialog.system.ActivityPickerDialogFragment;

public final class ActivityPickerClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public final ActivityPickerDialogFragment fragment;

    public ActivityPickerClickListener(ActivityPickerDialogFragment activityPickerDialogFragment, int i) {
        this.kind = i;
        this.fragment = activityPickerDialogFragment;
    }

    @Override
    // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.kind;
        ActivityPickerDialogFragment activityPickerDialogFragment = this.fragment;
        // Kind 0 is the item-click case. Every other value, including negative ones, falls to the
        // plain dismiss.
        switch (i2) {
            case 0:
                NavArgsLazy valueFlow = activityPickerDialogFragment.viewModelLazy;
                // The clicked position i is used directly as an index into the args' activity
                // array, so the dialog must list its items in that array's order. The nav args are
                // read twice, once for the result key and once for the activities.
                FragmentResults.sendResult(activityPickerDialogFragment, ((ActivityPickerDialogFragmentArgs) valueFlow.getValue()).getArgResultKey(), ((ActivityPickerDialogFragmentArgs) valueFlow.getValue()).getArgActivities()[i]);
                // The result is sent before dismissing, so the receiver already has the value when
                // the dialog closes.
                activityPickerDialogFragment.dismiss();
                return;
            default:
                activityPickerDialogFragment.dismiss();
                return;
        }
    }
}
