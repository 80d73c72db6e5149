/*
 * Lets the user configure four click areas of the widget, each as an action list plus an app
 * selector, and keeps a live widget preview beside them. onCreate loads the preference XML, titles
 * the four categories, applies defaults for new areas when needed, sets each summary, enables an
 * app selector only for the "ACT4" action, and then registers itself as the preference listener.
 * Every later change arrives in onSharedPreferenceChanged, including the app that onActivityResult
 * writes back from the app picker. That method broadcasts a widget update, refreshes the affected
 * area and redraws the preview. A banner ad is shown when the network is up, and its lifecycle
 * follows the activity's.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import sk.quarofen.library.AppPicker.AppPickerHelper;

public class ConfigActivity2Panel7 extends PreferenceActivity
							implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Activity mActivity;
	private AdView mAdView;
	
	// widget preview
	private ImageView mPreviewImg;
	private ProgressBar mProgressBar;
	
	// app names
	private String mAppName1;
	/**
	 * The four app names cache each area's stored app, so a later change of that area's action can
	 * rebuild the app summary without rereading preferences. They are set in onCreate and replaced
	 * only when the matching launchAppPref key changes.
	 */
	private String mAppName2;
	private String mAppName3;
	private String mAppName4;
	// click area 1
	private ListPreference mClickAction1;
	/**
	 * Areas are matched by index: mClickActionN decides whether mLaunchAppN is enabled, and both
	 * feed the app summary for area N.
	 */
	private ApplicationSelector mLaunchApp1;
	// click area 2
	private ListPreference mClickAction2;
	private ApplicationSelector mLaunchApp2;
	// click area 3
	private ListPreference mClickAction3;
	private ApplicationSelector mLaunchApp3;
	// click area 4
	private ListPreference mClickAction4;
	private ApplicationSelector mLaunchApp4;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// call superclass
		super.onCreate(savedInstanceState);
		
		// activity
		mActivity = this;
		
		// The preference XML is loaded first so that the findPreference lookups below can resolve
		// their keys; a key missing from it would yield null and fail at the first call on it.
		addPreferencesFromResource(R.xml.simpledigiclockwidgethc_clickaction);
		setContentView(R.layout.preference_preview);
		
		// preview
		mPreviewImg = (ImageView)findViewById(R.id.previewImg);
		mProgressBar = (ProgressBar)findViewById(R.id.progressBar);
		WidgetPreview.updatePreview(this,mPreviewImg, mProgressBar, true);
		
		// set title in preferences
		Preference clickActionCat;
		// The four category titles share one string and differ only in the appended area number,
		// for example pref_153 followed by " 3" for the third area.
		clickActionCat = (Preference) getPreferenceScreen().findPreference("clickActionArea1Cat");
        clickActionCat.setTitle(getString(R.string.pref_153) + " 1");
        clickActionCat = (Preference) getPreferenceScreen().findPreference("clickActionArea2Cat");
        clickActionCat.setTitle(getString(R.string.pref_153) + " 2");
        clickActionCat = (Preference) getPreferenceScreen().findPreference("clickActionArea3Cat");
        clickActionCat.setTitle(getString(R.string.pref_153) + " 3");
        clickActionCat = (Preference) getPreferenceScreen().findPreference("clickActionArea4Cat");
        clickActionCat.setTitle(getString(R.string.pref_153) + " 4");
        
        // app name 1
    	mClickAction1 = (ListPreference)getPreferenceScreen().findPreference("clickActionPref");
    	mLaunchApp1 = (ApplicationSelector)getPreferenceScreen().findPreference("launchAppPref");
    	
    	// app name 2
    	mClickAction2 = (ListPreference)getPreferenceScreen().findPreference("clickActionPref2");
    	mLaunchApp2 = (ApplicationSelector)getPreferenceScreen().findPreference("launchAppPref2");
    	
    	// app name 3
    	mClickAction3 = (ListPreference)getPreferenceScreen().findPreference("clickActionPref3");
    	mLaunchApp3 = (ApplicationSelector)getPreferenceScreen().findPreference("launchAppPref3");
    	
    	// app name 4
    	mClickAction4 = (ListPreference)getPreferenceScreen().findPreference("clickActionPref4");
    	mLaunchApp4 = (ApplicationSelector)getPreferenceScreen().findPreference("launchAppPref4");
        
        // select default click prefs on new areas
        if (mClickAction2.getValue().equals("")) {
	        // Defaults are applied only when area 2's action value is empty. Area 2 alone is
	        // checked, so areas 3 and 4 are not tested separately here.
	        ClickActionHelper.checkClickActionOnNewAreas(getPreferenceManager().getSharedPreferences());
        }
        
        // preferences
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        
        // set summary app 1
        mClickAction1.setSummary(mClickAction1.getEntry());
        // The app selector is usable only while the area's action value equals "ACT4"; with any
        // other action it stays on screen but disabled.
        mLaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
        // An area with no stored app gets an empty name, which is passed unchanged to
        // getClickAppSummary together with the current action value.
        mAppName1 = prefs.getString(mLaunchApp1.getKey(), "");
    	mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName1, mClickAction1.getValue()));
    	
        // set summary app 2
        mClickAction2.setSummary(mClickAction2.getEntry());
    	mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
        mAppName2 = prefs.getString(mLaunchApp2.getKey(), "");        
    	mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName2, mClickAction2.getValue()));
    	
        // set summary app 3
        mClickAction3.setSummary(mClickAction3.getEntry());
    	mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
        mAppName3 = prefs.getString(mLaunchApp3.getKey(), "");        
    	mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName3, mClickAction3.getValue()));
    	
        // set summary app 4
        mClickAction4.setSummary(mClickAction4.getEntry());
    	mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
        mAppName4 = prefs.getString(mLaunchApp4.getKey(), "");        
    	mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(this, mAppName4, mClickAction4.getValue()));
    	
	    // register preference change listener 
		getPreferenceManager().getSharedPreferences()
	    	.registerOnSharedPreferenceChangeListener(this);
        
        // adView
		if (ConfigActivity2.isNetworkAvailable(this)) {
			// The ad is built in code only when ConfigActivity2 reports a network. Only then is
			// mAdView non-null, which the null checks in onResume, onPause and onDestroy rely on.
			mAdView = new AdView(this);
	        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        mAdView.setAdSize(AdSize.SMART_BANNER);
			mAdView.setVisibility(View.VISIBLE);
			// Add the AdView to the view hierarchy.
			RelativeLayout.LayoutParams adLayoutParams = new RelativeLayout.LayoutParams
					(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
			mAdView.setLayoutParams(adLayoutParams);
			// container holding the ad at the bottom
			LinearLayout linearlayout = new LinearLayout(this);
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams
					(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT);
			linearlayout.addView(mAdView);
			linearlayout.setGravity(Gravity.BOTTOM);
			// addContentView layers the full-size container over the existing preview layout, and
			// its bottom gravity pins the banner to the bottom edge.
			addContentView(linearlayout,layoutParams);

			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			
			// Start loading the ad in the background.
			mAdView.loadAd(adRequest);
		}
		else {
			// Without a network no ad is created, and the preference whose key is the adPref
			// string is removed from the screen.
			Preference myPref = (Preference)this.getPreferenceScreen().findPreference(getString(R.string.adPref));
	    	this.getPreferenceScreen().removePreference(myPref);
		}
	}

	/**
	 * Runs for each change to the activity's shared preferences while registered, that is, between
	 * onCreate and onDestroy.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// send intent to widget (broadcast)
		Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
		// The update broadcast is sent for every key, including keys that match none of the areas
		// below, so the widget is told to refresh on any change.
		getBaseContext().sendBroadcast(i);
		
		// Keys are checked as action, then app, for areas 1 to 4, and at most one branch runs. An
		// action change re-reads the entry, toggles the selector and rebuilds the app summary from
		// the cached name. An app change first refreshes the cache and then rebuilds the summary.
		if (key.equals(mClickAction1.getKey())) {
			// set summary
	        mClickAction1.setSummary(mClickAction1.getEntry());
	        mLaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
	    	mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName1, mClickAction1.getValue()));
		}
		else if (key.equals(mLaunchApp1.getKey())) {
			// save app name
			mAppName1 = sharedPreferences.getString(key, "");
	    	mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName1, mClickAction1.getValue()));
		}
		else if (key.equals(mClickAction2.getKey())) {
			// set summary
	        mClickAction2.setSummary(mClickAction2.getEntry());
	    	mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
	    	mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName2, mClickAction2.getValue()));
		}
		else if (key.equals(mLaunchApp2.getKey())) {
			// save app name
			mAppName2 = sharedPreferences.getString(key, "");
	    	mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName2, mClickAction2.getValue()));
		}		
		else if (key.equals(mClickAction3.getKey())) {
			// set summary
	        mClickAction3.setSummary(mClickAction3.getEntry());
	    	mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
	    	mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName3, mClickAction3.getValue()));
		}
		else if (key.equals(mLaunchApp3.getKey())) {
			// save app name
			mAppName3 = sharedPreferences.getString(key, "");
	    	mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName3, mClickAction3.getValue()));
		}
		else if (key.equals(mClickAction4.getKey())) {
			// set summary
	        mClickAction4.setSummary(mClickAction4.getEntry());
	    	mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
	    	mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName4, mClickAction4.getValue()));
		}
		else if (key.equals(mLaunchApp4.getKey())) {
			// save app name
			mAppName4 = sharedPreferences.getString(key, "");
	    	mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(mActivity, mAppName4, mClickAction4.getValue()));
		}
		
		// runOnUiThread runs the preview refresh at once when the callback is already on the main
		// thread, and posts it there otherwise.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				WidgetPreview.updatePreview(mActivity, mPreviewImg, mProgressBar, true);
			}
		});
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onPause() {
	    // The ad is paused before the superclass pause, the reverse of onResume, where it resumes
	    // after super.onResume.
	    if (mAdView != null) {
	      mAdView.pause();
	    }
	    super.onPause();
	}

	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() {
	    // Destroy the AdView.
	    if (mAdView != null) {
	      // The ad is destroyed and the listener removed before super.onDestroy, so no later
	      // preference change reaches this finished activity's fields.
	      mAdView.destroy();
	    }
	    // unregister preference change listener
	    getPreferenceManager().getSharedPreferences()
	    	.unregisterOnSharedPreferenceChangeListener(this);
	    super.onDestroy();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// result of the app picker
		if (requestCode == 19001) {
			// Only a successful result with request code 19001 is handled. The picker's data
			// carries both the chosen app and the preference key it belongs to, so this one
			// handler serves all four areas.
			if (resultCode == RESULT_OK) {
				String app = AppPickerHelper.getResultApp(data);
				String keyApp = AppPickerHelper.getResultKey(data);
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putString(keyApp, app);
				// apply notifies the registered listener if the value changed. The listener then
				// stores the app in the matching mAppNameN and updates its summary.
				editor.apply();
			}
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Start and stop are reported to Google Analytics in onStart and onStop, so each visible
		// period of this screen is tracked.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
