/*
 * Acts only once an edit is complete. afterTextChanged turns the field's text into a String and
 * passes it to the screen held in target, whose type depends on kind. The before and during change
 * callbacks do nothing.
 */
package app.picker.ui;

import android.text.Editable;
import android.text.TextWatcher;

import app.fontpicker5.FontPickerWebFragment;
import app.ui.locale.LocaleSettingsFragment;
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment;
import ui.picker.PickerAdapter;

/**
 * One watcher for the search fields of three screens, chosen by kind: 1 filters the application
 * picker's suggestions, 3 keeps the web font filter's name, 5 filters the locale search list.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public SearchTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // String.valueOf turns a null Editable into "null" rather than throwing.
        String text = String.valueOf(editable);
        switch (this.kind) {
            case 1: {
                PickerAdapter adapter = ((ApplicationPickerListFragment) this.target).suggestionsAdapter;
                adapter.filterText = text;
                adapter.filterApps();
                return;
            }
            // Kind 3 only stores the name. The filter sheet's apply button reads it later, when it
            // builds the FontFilter.
            case 3:
                ((FontPickerWebFragment) this.target).filterFontName = text;
                return;
            // Every kind other than 1 and 3 ends up here, so for those kinds target must be a
            // LocaleSettingsFragment.
            default: {
                PickerAdapter adapter = ((LocaleSettingsFragment) this.target).searchAdapter;
                adapter.filterText = text;
                adapter.filterLocales();
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
