/*
 * Handles clicks on the delimiter preference dialog's buttons, with actionCode telling one
 * listener class which button it serves. Code 0 sends the fragment's current delimiter back under
 * the result key from the dialog arguments and then closes the dialog. Any other code only closes
 * it, sending no result.
 */
package delimiter.ui;

import android.content.DialogInterface;

import results.FragmentResults;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;

public final class DelimiterDialogClickListener implements DialogInterface.OnClickListener {

    public final PreferenceDelimiterDialogFragment fragment;

    public final int actionCode;

    public DelimiterDialogClickListener(PreferenceDelimiterDialogFragment fragment, int actionCode) {
        this.actionCode = actionCode;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        final PreferenceDelimiterDialogFragment f = this.fragment;

        switch (this.actionCode) {
            case 0: {
                final String resultKey = f.getArgs().argResultKey;
                FragmentResults.sendResult(f, resultKey, f.delimiter);
                f.dismiss();
            } break;

            default: {
                f.dismiss();
            } break;
        }
    }
}
