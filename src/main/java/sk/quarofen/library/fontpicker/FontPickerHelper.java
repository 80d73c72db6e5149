package sk.quarofen.library.FontPicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

/**
 * Helper for use activity/fragment for picking font
 */
public class FontPickerHelper {

    /**
     * Start activity for selecting font value
     *
     * @param activity Activity which is used for starting activity for result and on which getResources function is used
     * @param title    String with custom title (or empty if not set)
     * @param key      Key for which result appears (if more then one font is used on one screen)
     * @param fontName Font name for which will be showed custom font on controls
     * @param requestCode    Request code for distinguish which font was changed if font logic is more complex
     */
    public static void startFontPicker(Activity activity, String title, String key, String fontName, boolean useFromFile, String fontFile, int requestCode) {
        //prepare correct activity to start
        Intent cp;

        // FontPickerListActivity is used only when the is_tablet resource is true and the API
        // level is 11 or newer. Every other case gets FontPickerFragmentActivity.
        if (activity.getResources().getBoolean(R.bool.is_tablet) && Build.VERSION.SDK_INT >= 11) {
            cp = new Intent(activity, FontPickerListActivity.class);
        } else {
            cp = new Intent(activity, FontPickerFragmentActivity.class);
        }

        //prepare data for activity
        cp.putExtra("fonttitle", title);
        cp.putExtra("fontpickerkey", key);
        cp.putExtra("fontname", fontName);
        cp.putExtra("usefontfile", useFromFile);
        cp.putExtra("fontfilename", fontFile);

        //start activity
        activity.startActivityForResult(cp, requestCode);
    }

    /**
     * Return key for callback result
     *
     * @return String with key for callback result
     */
    public static String getResultKey(Intent data) {
        // Unlike the other getters, this one requires non-null data. A cancelled result with null
        // data would throw here.
        return data.getStringExtra("fontkey_res");
    }

    /**
     * Return if data has assets font name to result
     *
     * @return True if data has assets font name to return
     */
    public static boolean hasResultFontName(Intent data) {
        // Returns false for null data, so callers can check a cancelled result without testing it
        // first.
        return (data != null && data.hasExtra("fontname_res"));
    }

    /**
     * Return assets font name from result
     *
     * @return String with assets filename (is not file system) or null if not available
     */
    public static String getResultFontName(Intent data) {
        String fn = null;

        if (hasResultFontName(data)) {
            // The result is null when the data is null or carries no assets font name.
            fn = data.getStringExtra("fontname_res");
        }

        return fn;
    }

    /**
     * Return if data has file font name to result
     *
     * @return True if data has file font name to return
     */
    public static boolean hasResultFontFileName(Intent data) {
        return (data != null && data.hasExtra("fontfilename_res"));
    }

    /**
     * Return file font name from result
     *
     * @return String with font file path or null if not available
     */
    public static String getResultFontFileName(Intent data) {
        String fn = null;

        if (hasResultFontFileName(data)) {
            // The result is null when the data is null or carries no font file path.
            fn = data.getStringExtra("fontfilename_res");
        }

        return fn;
    }
}
