package sk.quarofen.SimpleLorneViaWidget;

import android.content.SharedPreferences;

/**
 * Upgrades stored preferences from config version 1 to version 2.
 */
public class ConfigParamsUpdate {
	public static void doConfigUpdate(SharedPreferences prefs) {
		// A missing version counts as 1. Because the version is then set to 2, the migration runs
		// only once.
		int configVer = prefs.getInt("configVerPref", 1);
		// Update configuration to version 2
		if (configVer == 1) {
			SharedPreferences.Editor prefEditor = prefs.edit();

			// Copy time color to time outlines color
			String solidTimeColorPref = prefs.getString("solidTimeColorPref", "DKGRAY");
			boolean useTimeCustomColorPref = prefs.getBoolean("useTimeCustomColorPref", false);
			int customTimeColorPref = prefs.getInt("customTimeColorPref", 0xffff0000);
			prefEditor.putString("solidOutlinesTimeColorPref", solidTimeColorPref);
			prefEditor.putBoolean("useOutlinesTimeCustomColorPref", useTimeCustomColorPref);
			prefEditor.putInt("customOutlinesTimeColorPref", customTimeColorPref);
			// If stroke mode time, set transparency to 0 ..
			if (prefs.getBoolean("strokeModeTime", false))
				prefEditor.putInt("timeColorTransparencyPref", 0);
			else // .. otherwise set to 100
				prefEditor.putInt("timeColorTransparencyPref", 100);

			// Update version
			prefEditor.putInt("configVerPref", 2);
			// apply() makes the copied keys visible in memory immediately for callers reading the
			// same preferences.
			prefEditor.apply();
		}
	}
}
