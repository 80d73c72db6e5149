package sk.quarofen.SimpleLorneViaWidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Schedules and cancels the once-a-minute broadcast that refreshes the clock widget.
 */
public class PeriodicClockUpdateAlarm {
    // get pending intent from context for specific intent
    private static PendingIntent getAlarmPendingIntent(Context context, Class widgetProvider, String alarmString) {
        // The intent is built only from the provider class and the action, with request code 0.
        // Enable and disable therefore produce matching PendingIntents, so cancel finds the alarm
        // that was set.
        Intent alarmIntent = new Intent(context, widgetProvider);

        alarmIntent.setAction(alarmString);

        // Essentially the system checks to see if there is already a PendingIntent broadcast or service matching the new one,
        // according to filterEquals. If it finds a matching one, its contents (extras) are replaced with whatever is in the new intent,
        // and a successful result is returned. Otherwise, if there is no matching PendingIntent, a new one is created.
        return PendingIntent.getBroadcast(context, 0, alarmIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    // set an repeating alarm that calculates next "minute" tick
    public static void enablePeriodicAlarm(Context context, Class widgetProvider, String alarmString) {
        SimpleClockWidgetLog.MyLogd(2, "> PeriodicClockUpdateAlarm.enablePeriodicAlarm, intent=" + alarmString);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        GregorianCalendar calendar = (GregorianCalendar) Calendar.getInstance();

        // The first tick lands on the next whole minute, then repeats every 60000 ms. Example: at
        // 10:15:42.300 the first alarm is 10:16:00.000.
        calendar.setTimeInMillis(System.currentTimeMillis());
        // => set calendar next minute
        calendar.add(Calendar.MINUTE, 1);
        // reset seconds
        calendar.set(Calendar.SECOND, 0);
        // reset milliseconds
        calendar.set(Calendar.MILLISECOND, 0);

        // set back to alarm - this alarm is not wake up system for update
        alarmManager.setRepeating(AlarmManager.RTC, calendar.getTimeInMillis(), 1000 * 60, getAlarmPendingIntent(context, widgetProvider, alarmString));
    }

    // cancel repeating alarm used for update clock refresh
    public static void disablePeriodicAlarm(Context context, Class widgetProvider, String alarmString) {
        SimpleClockWidgetLog.MyLogd(2, "> PeriodicClockUpdateAlarm.disablePeriodicAlarm, intent=" + alarmString);

        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // cancel "broadcast" pendingIntent
        alarmManager.cancel(getAlarmPendingIntent(context, widgetProvider, alarmString));
    }
}
