/*
 * Keeps the delimiter dialog fragment in step with its text field. After each edit it stores the
 * field's text as the fragment's delimiter, then asks the fragment to update the preview clock's
 * format. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package delimiter.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextClock;

import sk.quarofen.lornevia.config.ui.databinding.DialogPreferenceDelimiterBinding;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;
import screenbinding.ReliabilityBinding;

public final class DelimiterTextWatcher implements TextWatcher {

    public final PreferenceDelimiterDialogFragment fragment;

    public final DialogPreferenceDelimiterBinding binding;

    public DelimiterTextWatcher(PreferenceDelimiterDialogFragment fragment, DialogPreferenceDelimiterBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        final PreferenceDelimiterDialogFragment f = this.fragment;
        // The delimiter is set before updateClockFormat runs, so that call sees the latest text in
        // the fragment's delimiter field.
        f.delimiter = String.valueOf(s);

        // This cast assumes the binding's preview view is a TextClock; any other view type would
        // throw ClassCastException.
        final TextClock clock = (TextClock) binding.dialogDelimiterPreviewTxtClock;
        f.updateClockFormat(clock);
    }
}
