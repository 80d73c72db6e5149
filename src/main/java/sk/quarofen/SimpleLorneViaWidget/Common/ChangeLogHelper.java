/*
 * Decides at launch whether to show the changelog by comparing the app's version code with the
 * last one saved in the given preferences. It opens the dialog activity only after a large version
 * jump, and offers the full changelog screen separately.
 */
package sk.quarofen.SimpleLorneViaWidget.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import sk.quarofen.SimpleLorneViaWidget.ChangeLogActivity;
import sk.quarofen.SimpleLorneViaWidget.ChangeLogDialogActivity;

public class ChangeLogHelper {
    /**
     * Returns true both on the first run and after a jump of at least 10 versions, but the dialog
     * activity is started only in the second case.
     */
    public static boolean app_launched(Context context, SharedPreferences prefs) {
        boolean openDialog = false;
        int lastVersionCode = getVersionInPreferences(prefs);
        int currentVersionCode = geCurrentVersionCode(context);

        // check saved version
        // app was never started: only remember the version, no dialog
        if (lastVersionCode == -1) {
            updateVersionInPreferences(prefs, currentVersionCode);
            openDialog = true;

        } else if (lastVersionCode < currentVersionCode) {
            // Smaller jumps leave the saved code untouched, so they add up. For example, with 100
            // saved, version 105 gives 5 and no dialog. Version 110 then gives 10 against the same
            // 100, so the dialog shows and 110 is saved.
            int changeVersion = currentVersionCode - lastVersionCode;
            if (changeVersion >= 10) {
                updateVersionInPreferences(prefs, currentVersionCode);
                show_dialogChangeLog(context);
                openDialog = true;
            }
        }

        return openDialog;
    }

    private static void show_dialogChangeLog(Context context) {
        context.startActivity(ChangeLogDialogActivity.createIntent(context));
    }

    public static void show_fullChangeLog(Context context) {
        // start the Changelog activity
        context.startActivity(ChangeLogActivity.createIntent(context));
    }

    // helpers
    private static int geCurrentVersionCode(Context context) {
        // Stays -1 if the package manager cannot find this app's own package.
        int versionCode = -1;

        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }

        return versionCode;
    }

    private static void updateVersionInPreferences(SharedPreferences prefs, int versionCode) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("ckChangeLog_last_version_code", versionCode);

        editor.apply();
    }

    private static int getVersionInPreferences(SharedPreferences prefs) {
        // -1 means no version has been saved yet, which app_launched treats as a first run.
        return prefs.getInt("ckChangeLog_last_version_code", -1);
    }
}
