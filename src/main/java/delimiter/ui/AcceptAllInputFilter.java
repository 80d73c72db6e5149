/*
 * Supplies an InputFilter whose filter call never replaces or drops any part of the incoming text.
 */
package delimiter.ui;

import android.text.InputFilter;
import android.text.Spanned;

/** Input filter that leaves every input unchanged. */
public final class AcceptAllInputFilter implements InputFilter {

    @Override public CharSequence filter(
            CharSequence source,
            int start,
            int end,
            Spanned dest,
            int dstart,
            int dend
    ) {
        // Under the InputFilter contract, null means keep source from start to end as typed. An
        // empty string would instead discard the input.
        return null;
    }
}
