/*
 * Keeps the per-area click settings in the preferences and builds the summary text for a click
 * action. The migration copies the first area's click action and launch app into areas 2 to 4. The
 * summary shows the chosen app's label for ACT4 and falls back to a fixed string otherwise.
 */
package sk.quarofen.SimpleLorneViaWidget.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import sk.quarofen.SimpleLorneViaWidget.R;

public class ClickActionHelper {
    /**
     * Each call overwrites all six keys with the first area's values, so any per-area changes made
     * earlier are lost.
     */
    public static void checkClickActionOnNewAreas(SharedPreferences prefs) {
        //  clickAction value ? migration to "second" area
        //  - cant be preference change listener => here
        String sClickAction;
        String sClickApp;

        // read the original click action and app
        sClickAction = prefs.getString("clickActionPref", "ACT2");
        sClickApp = prefs.getString("launchAppPref", "");

        //get editor
        SharedPreferences.Editor editor = prefs.edit();

        // new fields
        editor.putString("clickActionPref2", sClickAction);
        editor.putString("clickActionPref3", sClickAction);
        editor.putString("clickActionPref4", sClickAction);

        editor.putString("launchAppPref2", sClickApp);
        editor.putString("launchAppPref3", sClickApp);
        editor.putString("launchAppPref4", sClickApp);

        editor.apply();
    }

    /**
     * Returns an empty string when the package is not installed, and the caller relies on that
     * empty string.
     */
    private static String getAppName(Context ctx, String packageName){
        final PackageManager pm = ctx.getApplicationContext().getPackageManager();
        ApplicationInfo ai = null;
        try {
            ai = pm.getApplicationInfo(packageName, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        return ai != null ? pm.getApplicationLabel(ai).toString() : "";
    }

    public static String getClickAppSummary(Context ctx, String packageName, String clickAction){
        String sSummary;

        // clickAction must not be null. Only ACT4 shows an app name, and an unknown or uninstalled
        // package falls back to pref_013.
        if (clickAction.equals("ACT4")) {
            sSummary = getAppName(ctx, packageName);
            if (sSummary.equals("")) {
                sSummary = ctx.getString(R.string.pref_013);
            }
        } else {
            sSummary = ctx.getString(R.string.pref_013);
        }

        return sSummary;
    }
}
