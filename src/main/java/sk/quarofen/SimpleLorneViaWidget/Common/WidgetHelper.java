/*
 * Device and system helpers for a widget. They report whether a next alarm is set, test the device
 * brand, open a vendor autostart settings screen, and show a one-time alert activity. The alert's
 * timing is kept in SharedPreferences.
 */
package sk.quarofen.SimpleLorneViaWidget.Common;

import android.app.AlarmManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;

import sk.quarofen.SimpleLorneViaWidget.FreezeAlertXiaomiActivity;
import sk.quarofen.SimpleLorneViaWidget.SimpleClockWidgetLog;

public class WidgetHelper
{
    /**
     * On Lollipop and newer this is true when AlarmManager reports a next alarm clock. On older
     * versions it is true when the NEXT_ALARM_FORMATTED setting is a non-empty string.
     */
    public static boolean isAlarm (Context context)
    {
        boolean yes=true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            AlarmManager am = (AlarmManager)(context.getSystemService( Context.ALARM_SERVICE ));
            AlarmManager.AlarmClockInfo info = am.getNextAlarmClock();
            if (info == null) yes = false;
        }
        else
        {
            @SuppressWarnings("deprecation")
            String alarm= Settings.System.getString(context.getContentResolver(), Settings.System.NEXT_ALARM_FORMATTED);
            if (alarm == null || alarm.isEmpty()) yes = false;
        }
        return yes;
    }

    public static boolean isXiaomiDevice()
    {
        // Compares Build.BRAND with a fixed brand string, ignoring case.
        return (Build.BRAND.equalsIgnoreCase("xiaomi"));
    }

    public static boolean isChineseShittyDevice()
    {
        // Returns exactly the isXiaomiDevice result.
        return isXiaomiDevice();
    }

    /**
     * Starts a fixed explicit component and returns true if the start call did not throw. A
     * missing activity or any other exception is logged and returns false.
     */
    public static boolean runXiaomiAutoStartManagementActivity(Context context)
    {
        try
        {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));

            context.startActivity(intent);

        }
        catch (ActivityNotFoundException e)
        {
            SimpleClockWidgetLog.MyLogd(1, "Failed to launch xiaomi AutoStartManagementActivity screen, ActivityNotFoundException " + e.toString());
            return false;
        }
        catch (Exception e)
        {
            SimpleClockWidgetLog.MyLogd(1, "Failed to launch xiaomi AutoStartManagementActivity screen "+e.toString());
            return false;
        }
        return true;
    }

    /**
     * The first call on a matching device stores the current time. From one hour after that stored
     * time, the next call sets the do-not-show flag, shows the alert and returns true, so the
     * alert appears at most once. Example: first call at T returns false, a call at T+30 min
     * returns false, and a call at T+61 min returns true.
     */
    public static boolean checkFreezeDeviceAlert(Context context, SharedPreferences prefs)
    {
        if(isChineseShittyDevice() && !prefs.getBoolean("freeze_alert_do_not_show_again", false))
        {
            SharedPreferences.Editor editor = prefs.edit();
            // A stored 0 means no first-launch time has been recorded yet.
            Long date_firstLaunch = prefs.getLong("freeze_alert_first_launch", 0);
            if(date_firstLaunch == 0)
            {
                date_firstLaunch = System.currentTimeMillis();
                editor.putLong("freeze_alert_first_launch", date_firstLaunch);
            }
            //One hour after first launch
            if (System.currentTimeMillis() >= date_firstLaunch+(60*60*1000))
            {
                editor.putBoolean("freeze_alert_do_not_show_again", true);
                editor.apply();
                showFreezeDeviceAlert(context);
                return true;
            }
            else
            {
                // apply is still needed so that a first-launch time written above is saved.
                editor.apply();
            }
        }
        return false;
    }

    private static void showFreezeDeviceAlert (Context context)
    {
        // The brand is checked again, so this method does nothing on other devices.
        if(isXiaomiDevice()) context.startActivity(new Intent (context, FreezeAlertXiaomiActivity.class));
    }
}
