/*
 * Base provider for the clock widgets of several sizes: it wires four tappable image areas in each
 * placed widget to actions chosen in the default shared preferences, then re-pushes the views. On
 * every system update it sends the app's update broadcast and starts SimpleClockWidgetService,
 * leaving the drawing to code outside this class. updateClickIntent looks up the widget ids of
 * whichever subclass it runs in, so the same RemoteViews and click setup go to every instance of
 * that size. PeriodicAlarm schedules a broadcast at each full minute and must be enabled before it
 * is disabled.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.format.DateUtils;
import android.widget.RemoteViews;

import java.util.Calendar;
import java.util.GregorianCalendar;

import sk.quarofen.SimpleLorneViaWidget.WelleTro.HomeScreen;

public abstract class SimpleClockWidget extends AppWidgetProvider {
  // update click intent
  //==================================================
  public void updateClickIntent(Context context, RemoteViews rViews){  
    int N = 0;
    int[] appWidgetIds;
    
    AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
    // The runtime subclass decides which provider's ids are fetched; a subclass other than the
    // five listed returns at once, leaving rViews untouched.
    if(this instanceof SimpleClockWidget1x2){
      appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SimpleClockWidget1x2.class));
      N = appWidgetIds.length;
    } else if(this instanceof SimpleClockWidget1x4){
        appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SimpleClockWidget1x4.class));
        N = appWidgetIds.length;		
      } else {
	  	if(this instanceof SimpleClockWidget2x4){
       appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SimpleClockWidget2x4.class));
       N = appWidgetIds.length;
	  	}else{
	  	  if(this instanceof SimpleClockWidget2x5){
         appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SimpleClockWidget2x5.class));
         N = appWidgetIds.length;
	  	  }else{
	  	    if(this instanceof SimpleClockWidget3x6){
           appWidgetIds = appWidgetManager.getAppWidgetIds(new ComponentName(context, SimpleClockWidget3x6.class));
           N = appWidgetIds.length;
	  	    }else{
	  		  return;
	  	    }
        }
	  	}
	  }

	  //----------------------------

	  //Perform this loop procedure for each App Widget that belongs to this provider
	  String ClickAction = "";
	  String ClickAction2 = "";
	  String ClickAction3 = "";
	  String ClickAction4 = "";

    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);

	  // When the second area's setting has never been stored, the helper is called first, before
	  // the four values are read; each area then falls back to "ACT2" if its key is still absent.
	  if(prefs.getString("clickActionPref2", "").equals("")) ClickActionHelper.checkClickActionOnNewAreas(prefs);

	  ClickAction = prefs.getString("clickActionPref", "ACT2");
	  ClickAction2 = prefs.getString("clickActionPref2", "ACT2");
	  ClickAction3 = prefs.getString("clickActionPref3", "ACT2");
	  ClickAction4 = prefs.getString("clickActionPref4", "ACT2");

	  for (int i=0; i<N; i++) {
	    //Create an Intent to launch the App
	    for(int j = 1; j <= 4; j++){
	      Intent click_intent;

	      String Act;
	      switch(j) {
	        case 1: Act = ClickAction; break;
		      case 2: Act = ClickAction2; break;
		      case 3: Act = ClickAction3; break;
		      case 4: Act = ClickAction4; break;
		      default: Act="";
	      }

        // ACT1 gives an Intent with no target; ACT4 with an empty package name or a package that
        // has no launch intent, and any unrecognised value, all fall back to EntryActivity.
        if(Act.equals("ACT1")){
	      //Act1 - None
		      click_intent = new Intent();
	      }else{
		      if(Act.equals("ACT3")){
		      //Act3 - OpenAlarm
		      click_intent = new Intent(context, OpenAlarmActivity.class);
		      }else{
			      if(Act.equals("ACT4")){
			      //Act4 - LaunchApp
			        String pkgName="";
	            switch(j) {
		            case 1: pkgName = prefs.getString("launchAppPref", ""); break;
		            case 2: pkgName = prefs.getString("launchAppPref2", ""); break;
	 	            case 3: pkgName = prefs.getString("launchAppPref3", ""); break;
		            case 4: pkgName = prefs.getString("launchAppPref4", ""); break;
		            default: pkgName="";
	            }
			        if(pkgName.length() > 0){
		            click_intent=context.getPackageManager().getLaunchIntentForPackage(pkgName);
		            if(click_intent == null) click_intent = new Intent(context, EntryActivity.class);
			        } else {
			          //entryPoint
			          click_intent = new Intent(context, EntryActivity.class);
			        }
		        }else{
			        if(Act.equals("ACT5")){
			        //Act5 - Open SLauncher
			        click_intent = new Intent(context, HomeScreen.class);
			      }else{
				      if(Act.equals("ACT6")){
				      //Act6 - Home screen
				        click_intent = new Intent(Intent.ACTION_MAIN);
				        click_intent.addCategory(Intent.CATEGORY_HOME);
		  	      	click_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				      }else{
					      //default Act2 and unknown values - entry point
					      click_intent = new Intent(context, EntryActivity.class);
				      }
			      }
			     }
	      	}
	      }
	  
	      //Creates a PendingIntent to be able to launch the Intent at a later time
	      PendingIntent click_pendingIntent;
	      try{
	        // Request code 0 and flags 0 are shared by all areas, so two areas with equal intents
	        // get the same PendingIntent. An exception here ends the whole method, so the later
	        // areas and the updateAppWidget calls for the remaining ids are skipped.
	        click_pendingIntent = PendingIntent.getActivity(context, 0, click_intent, 0);
	      } catch(Exception e){
	        return;
	      }

	      //Attach the click listener to the matching click area
	      if(click_pendingIntent != null){
	        switch(j) {
	          case 1: rViews.setOnClickPendingIntent(R.id.imageView11, click_pendingIntent); break;
	          case 2: rViews.setOnClickPendingIntent(R.id.imageView12, click_pendingIntent); break;
	          case 3: rViews.setOnClickPendingIntent(R.id.imageView21, click_pendingIntent); break;
	          case 4: rViews.setOnClickPendingIntent(R.id.imageView22, click_pendingIntent); break;
	        }
	      }

	    }
	    // rViews is the same object for every id, so each instance of this size receives identical
	    // views and click bindings.
	    appWidgetManager.updateAppWidget(appWidgetIds[i], rViews);
	  }
  }

  //==================================================
  @Override
  public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds){
    super.onUpdate(context, appWidgetManager, appWidgetIds);

    SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onUpdate");

    // The broadcast is sent before the service starts; the ids passed in appWidgetIds are not used
    // by this method.
    Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
    context.sendBroadcast(i);

    //Service
    Intent intent = new Intent(context, SimpleClockWidgetService.class);
    context.startService(intent);
  }

  @Override
  public void onDeleted(Context context, int[] appWidgetIds){
    super.onDeleted(context, appWidgetIds);

    SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onDeleted");
  }

  @Override
  public void onDisabled(Context context){
    super.onDisabled(context);

    SimpleClockWidgetLog.MyLogd(2, "> SimpleClockWidget.onDisabled"); 
  }

  /**
   * Non-static inner class, so an instance is created through a SimpleClockWidget object; it keeps
   * the AlarmManager and PendingIntent from enable so disable can cancel them.
   */
  public class PeriodicAlarm {
    private final String alarmString;
    private AlarmManager alarmManager;
    private PendingIntent pendingIntent;

    public PeriodicAlarm(String alarmString) {
      this.alarmString = alarmString;
    }

    public void enablePeriodicAlarm(Context context) {
      Intent updateIntent = new Intent(alarmString);
      pendingIntent = PendingIntent.getBroadcast(context, 0, updateIntent, 0);
      alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

      // The first trigger is the next whole minute: at 10:15:42, adding a minute gives 10:16:42
      // and zeroing seconds gives 10:16:00; milliseconds are not cleared. It repeats every 60000
      // ms with RTC, which does not wake a sleeping device.
      GregorianCalendar gCal_nextMinute = (GregorianCalendar) Calendar.getInstance();
      //next minute
      gCal_nextMinute.add(Calendar.MINUTE, 1);
      gCal_nextMinute.set(Calendar.SECOND, 0);
      alarmManager.setRepeating(AlarmManager.RTC, gCal_nextMinute.getTimeInMillis(), DateUtils.MINUTE_IN_MILLIS, pendingIntent);
    }

    public void disablePeriodicAlarm() {
      // Precondition: enablePeriodicAlarm must have run on this instance, otherwise alarmManager
      // is still null.
      alarmManager.cancel(pendingIntent);
    }
  }
}
