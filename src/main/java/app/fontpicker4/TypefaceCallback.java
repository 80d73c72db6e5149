package app.fontpicker4;

import android.graphics.Typeface;

/**
 * Told the outcome of a typeface request: the typeface, or the provider's failure reason.
 */
public interface TypefaceCallback {
    void onLoaded(Typeface typeface);

    void onFailed(int reason);
}
