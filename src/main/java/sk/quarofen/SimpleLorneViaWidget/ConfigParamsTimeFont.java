/*
 * Turns the old time font settings (a font family name plus separate bold and italic flags) into a
 * single font value stored under "timeFontNewPref". The conversion runs only when the caller
 * passes the uninitialised marker string, and the boolean result tells the caller whether the
 * preference was rewritten.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;

public class ConfigParamsTimeFont {
	// Check if time typeface should be updated. If should true is returned, false otherwise.
	public static boolean timeFontCompatibilityCheck(Context context, SharedPreferences prefs,
			String timeFontNew) {
		boolean updated = false;
		// Any other value means the new preference already exists, so nothing changes and false is
		// returned.
		if (timeFontNew.equals(context.getString(R.string.font_UNINIT))) {
			updated = true;
			// Show time bold?
			boolean showTimeBold = prefs.getBoolean("showTimeBoldPref", true);
			
			// Show time italic?
			boolean showTimeItalic = prefs.getBoolean("showTimeItalicPref", true);
			
			// 0 .. none, 1 .. bold, 2 .. italic, 3 .. italic + bold
			int timeStyle;
			// Both flags default to true, so a setup with no old keys gets style 3.
			if (showTimeBold && showTimeItalic) // italic + bold
				timeStyle = 3;
			else if (showTimeBold && !showTimeItalic) // bold
				timeStyle = 1;
			else if (!showTimeBold && showTimeItalic) // italic
				timeStyle = 2;
			else
				timeStyle = 0; // none
			
			// With no old keys at all, SERIF and style 3 together give font04.
			String timeFont = prefs.getString("timeFontPref", "SERIF");
			SharedPreferences.Editor prefEditor = prefs.edit();
			if (timeFont.equals("SERIF")) {
				if (timeStyle == 3)
					prefEditor.putString("timeFontNewPref", context.getString(R.string.font04));
				else if (timeStyle == 1)
					prefEditor.putString("timeFontNewPref", context.getString(R.string.font02));
				else if (timeStyle == 2)
					prefEditor.putString("timeFontNewPref", context.getString(R.string.font03));
				else
					prefEditor.putString("timeFontNewPref", context.getString(R.string.font01));
			} else if (timeFont.equals("MONOSPACE")) {
				prefEditor.putString("timeFontNewPref", context.getString(R.string.font05));
			} else { // Default Android font
				// Only style 1 picks font07, so italic and bold plus italic both fall back to
				// font06.
				if (timeStyle == 1)
					prefEditor.putString("timeFontNewPref", context.getString(R.string.font07));
				else
					prefEditor.putString("timeFontNewPref", context.getString(R.string.font06));
			}
			// apply changes the in-memory preferences at once and writes them to disk in the
			// background.
			prefEditor.apply();
		}
		return updated;
	}
}
