/*
 * Runnable that picks its behaviour by action code and treats the three object slots as that
 * action's arguments. Only code 4 does anything: it attaches a DelimiterTextWatcher, built from
 * the dialog fragment and its binding, to a text field, provided the fragment is still added.
 */
package app.dispatch2;


import com.google.android.material.textfield.TextInputEditText;

import delimiter.ui.DelimiterTextWatcher;








import sk.quarofen.lornevia.config.ui.databinding.DialogPreferenceDelimiterBinding;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import screenbinding.ReliabilityBinding;



public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The action code comes last here but is stored as the first field; a run with any code other
     * than 4 returns without effect.
     */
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
        switch (action) {
            case 4:
                PreferenceDelimiterDialogFragment preferenceDelimiterDialogFragment = (PreferenceDelimiterDialogFragment) first;
                TextInputEditText textInputEditText = (TextInputEditText) second;
                DialogPreferenceDelimiterBinding reliabilityBinding = (DialogPreferenceDelimiterBinding) third;
                // A fragment that is no longer added gets no watcher, and the field is left as it
                // is.
                if (preferenceDelimiterDialogFragment.isAdded()) {
                    textInputEditText.addTextChangedListener(new DelimiterTextWatcher(preferenceDelimiterDialogFragment, reliabilityBinding));
                    return;
                }
                return;
        }
    }
}
