/*
 * Launches the application picker and unpacks its result. startAppPicker passes the title, key and
 * previously chosen package as extras and starts the picker for a result. The getters read the
 * extras the picker puts on its result intent.
 */
package sk.quarofen.library.AppPicker;

import android.app.Activity;
import android.content.Intent;

public class AppPickerHelper {

	public static void startAppPicker(Activity caller, String title, String key, String prevPackageName, int requestCode) {
		
		// zistim ci sme v tablete
		// ked sme, spustim ApplicationPickerDialogActivity
		// ked nie tak ApplicationPickerFullScrActivity
		
		boolean istablet = caller.getResources().getBoolean(R.bool.is_tablet);
		// Tablets on API 11 and newer get the dialog-sized picker, all other devices the
		// full-screen one. Both receive the same extras.
		if (istablet && (android.os.Build.VERSION.SDK_INT >= 11)) {
			Intent pickerIntent = new Intent(caller, ApplicationPickerDialogActivity.class);
			pickerIntent.putExtra("arg_title", title); 
			pickerIntent.putExtra("arg_key", key);				
			pickerIntent.putExtra("arg_package_name", prevPackageName);		
			caller.startActivityForResult(pickerIntent, requestCode);
		} else {
			Intent pickerIntent = new Intent(caller, ApplicationPickerFullScrActivity.class);
			pickerIntent.putExtra("arg_title", title); 
			pickerIntent.putExtra("arg_key", key);				
			pickerIntent.putExtra("arg_package_name", prevPackageName);		
			caller.startActivityForResult(pickerIntent, requestCode);
		}
	}
	
	
	
	public static boolean hasResultApp(Intent data) {
		return (data != null && data.hasExtra("res_package"));
	}
	
	/**
	 * Returns an empty string, not null, when data is null or has no package extra.
	 */
	public static String getResultApp(Intent data) {		
		if (hasResultApp(data)) { 
	        return data.getStringExtra("res_package");
		}
		return "";
		
	}
	
	/**
	 * Unlike getResultApp, this has no null check, so data must not be null.
	 */
	public static String getResultKey(Intent data) {		
		return data.getStringExtra("res_key");
	}
}
