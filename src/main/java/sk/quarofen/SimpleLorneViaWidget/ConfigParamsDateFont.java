/*
 * Turns the old date font settings (a font family name plus separate bold and italic flags) into a
 * single font value stored under "dateFontNewPref". The conversion runs only when the caller
 * passes the uninitialised marker string, and the boolean result tells the caller whether the
 * stored preference was rewritten.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigParamsDateFont {
	// Check if date typeface should be updated. If should true is returned, false otherwise.
	public static boolean dateFontCompatibilityCheck(Context context, SharedPreferences prefs,
			String dateFontNew) {
		boolean updated = false;
		// Any other value means the new preference already exists, so nothing is read or written
		// and false is returned.
		if (dateFontNew.equals(context.getString(R.string.font_UNINIT))) {
			updated = true;
			// Show date bold?
			boolean showDateBold = prefs.getBoolean("showDateBoldPref", false);
			
			// Show date italic?
			boolean showDateItalic = prefs.getBoolean("showDateItalicPref", false);
			
			// 0 .. none, 1 .. bold, 2 .. italic, 3 .. italic + bold
			int dateStyle;
			// The two flags are folded into a code from 0 to 3, for example bold on and italic off
			// gives 1.
			if (showDateBold && showDateItalic) // italic + bold
				dateStyle = 3;
			else if (showDateBold && !showDateItalic) // bold
				dateStyle = 1;
			else if (!showDateBold && showDateItalic) // italic
				dateStyle = 2;
			else
				dateStyle = 0; // none
			
			String dateFont = prefs.getString("dateFontPref", "MONOSPACE");
			SharedPreferences.Editor prefEditor = prefs.edit();
			// Only SERIF has a font for every style, so with style 2 it picks font03.
			if (dateFont.equals("SERIF")) {
				if (dateStyle == 3)
					prefEditor.putString("dateFontNewPref", context.getString(R.string.font04));
				else if (dateStyle == 1)
					prefEditor.putString("dateFontNewPref", context.getString(R.string.font02));
				else if (dateStyle == 2)
					prefEditor.putString("dateFontNewPref", context.getString(R.string.font03));
				else
					prefEditor.putString("dateFontNewPref", context.getString(R.string.font01));
			} else if (dateFont.equals("MONOSPACE")) {
				prefEditor.putString("dateFontNewPref", context.getString(R.string.font05));
			} else { // Default Android font
				// Any other family name, unknown ones included, ends up here, and only style 1
				// picks font07, so italic and bold plus italic both fall back to font06.
				if (dateStyle == 1)
					prefEditor.putString("dateFontNewPref", context.getString(R.string.font07));
				else
					prefEditor.putString("dateFontNewPref", context.getString(R.string.font06));
			}
			// commit writes synchronously, so the new value is stored before the method returns.
			prefEditor.commit();
		}
		return updated;
	}
}
