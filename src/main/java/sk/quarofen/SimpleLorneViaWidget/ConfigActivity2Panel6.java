/*
 * Hosts the widget scale settings screen, loaded from one preference XML, with a live preview
 * above it. No entry here depends on another, so onSharedPreferenceChanged treats every key alike:
 * it broadcasts the update action and redraws the preview. An ad banner is overlaid when
 * ConfigActivity2 reports a network; otherwise the ad entry is removed. The banner and the change
 * listener are released in onDestroy.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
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

public class ConfigActivity2Panel6 extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
    private ImageView mPreviewImg;
    private ProgressBar mProgressBar;	
	private AdView mAdView;
	/**
	 * Captured so the Runnable in onSharedPreferenceChanged can pass this activity to
	 * WidgetPreview.
	 */
	private Activity mActivity;
		        
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{        	
        super.onCreate(savedInstanceState);        
        
        mActivity = this;
               
        addPreferencesFromResource(R.xml.simpledigiclockwidgethc_scale);
        
    	setContentView(R.layout.preference_preview);
    	
    	mPreviewImg = (ImageView)findViewById(R.id.previewImg);    	
    	mProgressBar = (ProgressBar)findViewById(R.id.progressBar); 
    	// Draws the first preview from the stored settings before any change arrives.
    	WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);    
        
        // Registered here and unregistered in onDestroy, so callbacks stop with the activity.
        getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
    	
        // Set up the new ad view
        if(ConfigActivity2.isNetworkAvailable(this))
        {
	        mAdView = new AdView(this);
	        mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	        mAdView.setAdSize(AdSize.SMART_BANNER);
	        mAdView.setVisibility(View.VISIBLE);
	
	        // Set the AdView's layout params
	        RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
	        		RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
	        mAdView.setLayoutParams(adParams);
	
	        // Create the ad's parent layout
	        LinearLayout linearlayout = new LinearLayout(this);
	        linearlayout.addView(mAdView);
	
	        // Keep the ad at the bottom
	        linearlayout.setGravity(Gravity.BOTTOM);
	
	        // Add this layout over the prefs-screen
	        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
	        // The full-size overlay with bottom gravity keeps the banner at the lower edge, over
	        // the preview.
	        addContentView(linearlayout, layoutParams);
	        
	        AdRequest adRequest = new AdRequest.Builder().build();	        
	        mAdView.loadAd(adRequest);
        }
        else
        {
        	// Without a network no banner is built, and its entry is removed from the screen.
        	Preference pref = (Preference) getPreferenceScreen().findPreference(getString(R.string.adPref));
        	getPreferenceScreen().removePreference(pref);
        }               
	}
	
	@Override 
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{ 
		//Send intent message - update app
		Intent intent = new Intent("sk.quarofen.simpleclockwidget.update");
		// Sent for any key, since this screen has no key-specific handling.
		getBaseContext().sendBroadcast(intent);		
		 
		// runOnUiThread runs the redraw at once when already on the UI thread; otherwise it posts
		// the redraw there.
		runOnUiThread(new Runnable() 
		{
			   public void run() 
			   {
				   WidgetPreview.updatePreview(mActivity, mPreviewImg, mProgressBar, false);
			   }
		});
	}
	
	@Override
	public void onResume() 
	{
	    super.onResume();
	    // mAdView is null when no network was found in onCreate.
	    if (mAdView != null) {
	        mAdView.resume();
	    }
	}
	  
	@Override
	public void onPause() 
	{
	    if (mAdView != null) {
	        // The banner pauses before the activity itself pauses.
	        mAdView.pause();
	    }
	    super.onPause();
	}
	  
	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() 
	{
	    // Pairs with the registration in onCreate.
	    getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
	    // Destroy the AdView.
	    if (mAdView != null) {
	        mAdView.destroy();
	    }
	    super.onDestroy();
	}
	
	@Override
	public void onStart() {
	    super.onStart();
	    // Activity start and stop are reported to Google Analytics in matching onStart and onStop
	    // calls.
	    GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
	    super.onStop();
	    GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
