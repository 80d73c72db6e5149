package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Helpers for click area settings and the summary text of the app launched on click.
 */
public class ClickActionHelper {

	/**
	 * New click areas (4 total instead of 1)
	 * This method will initialize settings to ensure click action on new areas (2,3,4) after program upgrade
	 * @param prefs
	 */
	public static void checkClickActionOnNewAreas(SharedPreferences prefs)
	{
		//Get last values of pref
		String clickAction = prefs.getString("clickActionPref", "ACT2");
		// Unset values fall back to ACT2 and no app, and those fallbacks are copied too.
		String clickApp  = prefs.getString("launchAppPref", "");
		
		//Save prefs to file
        SharedPreferences.Editor editor = prefs.edit();
        // Any values already set for areas 2 to 4 are overwritten with area 1's.
        editor.putString("clickActionPref2", clickAction);
        editor.putString("clickActionPref3", clickAction);
        editor.putString("clickActionPref4", clickAction);
        
        editor.putString("launchAppPref2", clickApp);
        editor.putString("launchAppPref3", clickApp);
        editor.putString("launchAppPref4", clickApp);
        
        editor.apply();
	}
	
	
	/**
	 * Get application name from package
	 * @param ctx
	 * @param packageName
	 */
	private static String getAppName(Context ctx, String packageName)
	{		
		String appName = "";
		
		final PackageManager pm = ctx.getApplicationContext().getPackageManager();
		ApplicationInfo ai = null;
		
		try 
		{
		    ai = pm.getApplicationInfo( packageName, 0);
		} 
		catch (final PackageManager.NameNotFoundException e) 
		{
			//Ignore -> AppName = ""
		}
		
		// An unknown package gives an empty name.
		appName = (ai != null) ? pm.getApplicationLabel(ai).toString() : "";
		
		return appName;
	}
	
	
	/**
	 * Click app summary text
	 * @param ctx
	 * @param packageName
	 * @param clickAction
	 */
	public static String getClickAppSummary(Context ctx, String packageName, String clickAction)
	{
		String summary = "";
		
		// Only ACT4 shows an app name. Every other action, and ACT4 with an unknown or empty
		// package, shows pref_013.
		if (clickAction.equals("ACT4"))
		{
			summary = getAppName(ctx, packageName);
			
			if (summary.equals(""))
				summary = ctx.getString(R.string.pref_013);
		}
		else
			summary = ctx.getString(R.string.pref_013);
		
		return summary;
	}
	
}
