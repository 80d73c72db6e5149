/*
 * Click handler for the range dialog's buttons; one class serves both, with mode choosing whether
 * to publish the fragment's current value under the view model's result key before closing.
 */
package dialog.support;

import android.content.DialogInterface;

import results.FragmentResults;

import sk.quarofen.lornevia.config.ui.features.rangedialog.system.PreferenceRangeDialogFragment;

public final class ButtonClickListener implements DialogInterface.OnClickListener {

    /* 0 delivers the current value before dismissing, anything else only dismisses */
    public final int mode;

    public final PreferenceRangeDialogFragment fragment;

    public ButtonClickListener(PreferenceRangeDialogFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0:
                // The result is sent before dismiss, so the fragment and its view model are still
                // in hand when the key and value are read.
                FragmentResults.sendResult(this.fragment, this.fragment.getViewModel().argResultKey, this.fragment.currentValue);
                this.fragment.dismiss();
                return;
            default:
                this.fragment.dismiss();
                return;
        }
    }
}
