/*
 * Runs the time settings page of the clock widget's configuration, showing a rendered preview
 * image with a progress bar next to the preference list. Every stored preference change sends an
 * update broadcast and then re-renders the preview through WidgetPreview.updatePreview. When
 * ConfigActivity2.isNetworkAvailable reports a connection, a banner ad is added at the bottom of
 * the screen. Otherwise the adPref entry is removed. The ad view and Google Analytics are driven
 * from the lifecycle methods.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

public class ConfigActivity2Panel1 extends PreferenceActivity implements OnSharedPreferenceChangeListener {
	private ProgressBar mProgressBar;
	private ImageView mPreviewImg;
    /**
     * Kept so the anonymous Runnable in onSharedPreferenceChanged can pass this activity to
     * WidgetPreview.updatePreview.
     */
    private Activity mActivity;
	/**
	 * Null when no network was available in onCreate, so every lifecycle method checks it before
	 * use.
	 */
	private AdView mAdView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	    mActivity = this;
	    
		addPreferencesFromResource(R.xml.simpledigiclockwidgethc_time);
		
		// The preference_preview layout must hold the list a PreferenceActivity binds to as well
		// as previewImg and progressBar; otherwise findViewById returns null and updatePreview
		// gets null views.
		setContentView(R.layout.preference_preview);
		mPreviewImg = (ImageView) findViewById(R.id.previewImg);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Renders a first preview before any change arrives; every call in these panels passes
        // false here.
        WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);
		
		//listener zmien v preferenciach
		getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        
        if (ConfigActivity2.isNetworkAvailable(this)) {
            mAdView = new AdView(this);
            mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            mAdView.setAdSize(AdSize.SMART_BANNER);
            
            mAdView.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams Params = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            mAdView.setLayoutParams(Params);
            
            LinearLayout linearlayout = new LinearLayout(this);
            linearlayout.addView(mAdView);
            linearlayout.setGravity(Gravity.BOTTOM);
            RelativeLayout.LayoutParams Params2 = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            // addContentView lays the full-size LinearLayout over the existing content, and its
            // bottom gravity pins the banner to the lower edge.
            this.addContentView(linearlayout, Params2);
            

            AdRequest adRequest = new AdRequest.Builder()
            .build();
            mAdView.loadAd(adRequest);
        } else {
        	//Odstranenie reklamy, ak nie je pripojeny k internetu
            Preference pref = getPreferenceScreen().findPreference(getString(R.string.adPref));
            // Without a connection, the ad-related preference is taken off the screen instead of
            // showing a banner.
            getPreferenceScreen().removePreference(pref);
        }
	}

	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		//update widgetu
		Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
		// Sent for every key without filtering, before the local preview is refreshed.
		getBaseContext().sendBroadcast(i);
		
		//reload preview z updateWid a z tejto
		runOnUiThread(new Runnable() {
			  public void run() {
				  // updatePreview touches views, so it is run on the UI thread.
				  WidgetPreview.updatePreview(mActivity, mPreviewImg, mProgressBar, false);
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
        if (mAdView != null) {
            // The ad is paused before super.onPause and resumed after super.onResume, so it is
            // only active while the activity is in the foreground.
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unregistered here so preference changes made after this activity is destroyed no longer
        // reach it.
        getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
    
    @Override
    public void onStart() {
        super.onStart();
        // Beginning of activity_, get the GoogleAnalytics instance, and send it the activity_ context
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
    }
    @Override
    public void onStop() {
        super.onStop();
        // End of activity_, get the GoogleAnalytics instance, and send it the activity_ context
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
      }
}
