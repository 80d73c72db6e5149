// Stand-in for org.codechimp.apprater.AppRater (the AppRater library, not served here), used by the
// OLD version: it counts launches and days since the first one, and once both pass their limits
// asks the user to rate the app in the store (rate, remind later, or never).
package org.codechimp.apprater;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public final class AppRater {
    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    private static boolean cancelable = true;
    private static int daysForRemindLater = 1;

    private AppRater() {}

    public static void setCancelable(boolean value) { cancelable = value; }

    public static void setNumDaysForRemindLater(int days) { daysForRemindLater = days; }

    public static void app_launched(Context context, int daysUntilPrompt, int launchesUntilPrompt,
                                    int daysForRemind, int launchesForRemind) {
        SharedPreferences prefs = context.getSharedPreferences("apprater", Context.MODE_PRIVATE);
        if (prefs.getBoolean("dontshowagain", false)) return;
        long now = System.currentTimeMillis();
        long launches = prefs.getLong("launch_count", 0) + 1;
        long first = prefs.getLong("date_firstlaunch", 0);
        if (first == 0) first = now;
        prefs.edit().putLong("launch_count", launches).putLong("date_firstlaunch", first).apply();
        long remindAt = prefs.getLong("date_remind_later", 0);
        boolean due = remindAt > 0
                ? now >= remindAt && launches >= launchesForRemind
                : launches >= launchesUntilPrompt && now >= first + daysUntilPrompt * DAY_MS;
        if (due) showRateDialog(context, prefs);
    }

    private static void showRateDialog(final Context context, final SharedPreferences prefs) {
        // The texts here are fixed English strings. The library takes them from string resources,
        // which an app can translate or override.
        new AlertDialog.Builder(context)
                .setTitle("Rate this app")
                .setMessage("If you enjoy this app, please take a moment to rate it.")
                .setCancelable(cancelable)
                .setPositiveButton("Rate", (d, w) -> {
                    prefs.edit().putBoolean("dontshowagain", true).apply();
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName())));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName())));
                    }
                })
                .setNeutralButton("Later", (d, w) -> prefs.edit().putLong("launch_count", 0)
                        .putLong("date_remind_later", System.currentTimeMillis() + daysForRemindLater * DAY_MS).apply())
                .setNegativeButton("No, thanks", (d, w) -> prefs.edit().putBoolean("dontshowagain", true).apply())
                .show();
    }
}
