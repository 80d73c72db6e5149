package app.dispatch2;


import com.google.android.material.textfield.TextInputEditText;

import delimiter.ui.DelimiterTextWatcher;








import sk.quarofen.lornevia.config.ui.databinding.DialogPreferenceDelimiterBinding;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;



/**
 * Runs one of several bodies picked by action, with the three slots cast to the types that body
 * expects. Callers must pass matching objects, or the cast throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Action 4, the delimiter dialog's edit field, is the only body the program builds; the
        // other actions were library lambdas (Firebase Performance, Firebase personalization,
        // EmojiCompat font loading, fragment view transitions) merged into this class.
        switch (action) {
            case 4:
                PreferenceDelimiterDialogFragment preferenceDelimiterDialogFragment = (PreferenceDelimiterDialogFragment) first;
                TextInputEditText textInputEditText = (TextInputEditText) second;
                DialogPreferenceDelimiterBinding delimiterBinding = (DialogPreferenceDelimiterBinding) third;
                // The watcher is attached only while the dialog is added; otherwise the field is left as is.
                if (preferenceDelimiterDialogFragment.isAdded()) {
                    textInputEditText.addTextChangedListener(new DelimiterTextWatcher(preferenceDelimiterDialogFragment, delimiterBinding));
                    return;
                }
                return;
        }
    }
}
