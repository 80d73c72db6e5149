/*
 * Lets the user configure the widget's AM/PM text, with a live preview and a banner ad when
 * online. The color and shadow settings form a chain of enabled states. All of them need both the
 * show and the custom-parameters checkboxes, the shadow details also need the shadow checkbox, and
 * the shadow color also needs its own custom-color checkbox. onCreate computes this chain once,
 * and onSharedPreferenceChanged recomputes it after broadcasting a widget update. Colors from the
 * color picker come back through onActivityResult, are stored as ints and reach their color
 * preferences through the change listener.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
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

import sk.quarofen.library.ColorPicker.ColorPickerHelper;

public class ConfigActivity2Panel9 extends PreferenceActivity
							implements SharedPreferences.OnSharedPreferenceChangeListener {

	private Activity mActivity;
	private AdView mAdView;
	
	// widget preview
	private ImageView mPreviewImg;
	private ProgressBar mProgressBar;
	
	// Enable AM/PM display
	private CheckBoxPreference mEnableAmPm;
	/**
	 * These two checkboxes gate every field below, and this code never disables either of them.
	 */
	private CheckBoxPreference mEnableAmPmCustomParams;
	// AM PM color
	private ColorNewPreference mAmpmColor;
	private Preference mAmpmColorTransparency;
	// Show AM PM shadow
	private CheckBoxPreference mShowAmPmShadow;
	private CheckBoxPreference mUseCustomAmPmShadowColor;
	private ColorNewPreference mAmpmShadowColor;
	private Preference mAmpmShadowRadius;
	private Preference mAmpmShadowOffsetX;
	private Preference mAmpmShadowOffsetY;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// call superclass
		super.onCreate(savedInstanceState);
		
		// activity
		mActivity = this;
		
		addPreferencesFromResource(R.xml.simpledigiclockwidgethc_ampm);
		setContentView(R.layout.preference_preview);
		
		// preview
		mPreviewImg = (ImageView)findViewById(R.id.previewImg);
		mProgressBar = (ProgressBar)findViewById(R.id.progressBar);
		WidgetPreview.updatePreview(this,mPreviewImg, mProgressBar, false);
		
		// ampm show checkbox
    	mEnableAmPm = (CheckBoxPreference)getPreferenceScreen().findPreference("showAMPMPref");
		mEnableAmPmCustomParams = (CheckBoxPreference)getPreferenceScreen().findPreference("enableCustomAMPMPref");
		// enableCustom is true only when AM/PM is shown and custom parameters are on. For example,
		// custom on with AM/PM hidden gives false and disables every field that follows.
		boolean enableCustom = mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked();
		mAmpmColor = (ColorNewPreference)getPreferenceScreen().findPreference("ampmColorPref");
    	mAmpmColorTransparency = (Preference)getPreferenceScreen().findPreference("ampmColorTransparencyPref");
    	mShowAmPmShadow = (CheckBoxPreference)getPreferenceScreen().findPreference("showAmPmShadow");
    	mUseCustomAmPmShadowColor = (CheckBoxPreference)getPreferenceScreen().findPreference("useCustomAmPmShadowColor");
    	mAmpmShadowColor = (ColorNewPreference)getPreferenceScreen().findPreference("ampmShadowColorPref");
    	mAmpmShadowRadius = (Preference)getPreferenceScreen().findPreference("ampmShadowRadius");
    	mAmpmShadowOffsetX = (Preference)getPreferenceScreen().findPreference("ampmShadowOffsetX");
    	mAmpmShadowOffsetY = (Preference)getPreferenceScreen().findPreference("ampmShadowOffsetY");
		// With enableCustom true, the shadow shown and the custom shadow color off, every field
		// here is enabled except the shadow color, which needs all three conditions.
		mAmpmColor.setEnabled(enableCustom);
    	mAmpmColorTransparency.setEnabled(enableCustom);
    	mShowAmPmShadow.setEnabled(enableCustom);
    	mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && enableCustom);
    	mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	
	    // register preference change listener 
		getPreferenceManager().getSharedPreferences()
	    	.registerOnSharedPreferenceChangeListener(this);
        
        // adView
		if (ConfigActivity2.isNetworkAvailable(this)) {
			// Same ad setup as in ConfigActivity2Panel7: the ad is built only when there is a
			// network, laid over the content at the bottom, and kept in mAdView for the lifecycle
			// methods.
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
			addContentView(linearlayout,layoutParams);

			// Create an ad request.
			AdRequest adRequest = new AdRequest.Builder().build();
			
			// Start loading the ad in the background.
			mAdView.loadAd(adRequest);
		}
		else {
			Preference myPref = (Preference)this.getPreferenceScreen().findPreference(getString(R.string.adPref));
	    	this.getPreferenceScreen().removePreference(myPref);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
		// result of the color picker
		if (requestCode == 19002) {
			// Only a successful result with request code 19002 is stored. The returned key selects
			// which color preference is written, and Color.WHITE is the fallback passed to
			// getResultColor.
			if (resultCode == RESULT_OK) {
				String key = ColorPickerHelper.getResultKey(data);
				int newValue = ColorPickerHelper.getResultColor(data, Color.WHITE);
				SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = prefs.edit();
				editor.putInt(key, newValue);
				// The apply triggers onSharedPreferenceChanged, which copies the new int into the
				// matching ColorNewPreference and refreshes its preview.
				editor.apply();
			}
		}

		// Here the superclass is called after the result is handled, while ConfigActivity2Panel7
		// calls it first.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences,
			String key) {

		// send intent to widget (broadcast)
		Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
		getBaseContext().sendBroadcast(i);
		
		// The enabled states are recomputed after every change whatever the key, so toggling any
		// one checkbox updates the whole chain. The states are read from the checkbox objects, not
		// from sharedPreferences.
		boolean enableCustom = mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked();
		mAmpmColor.setEnabled(enableCustom);
    	mAmpmColorTransparency.setEnabled(enableCustom);
    	mShowAmPmShadow.setEnabled(enableCustom);
    	mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && enableCustom);
    	mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
    	
		// Only the two color keys need extra work: the stored int is pushed into the preference so
		// its preview matches. The -1 default for a missing key has the same bit pattern,
		// 0xFFFFFFFF, as Color.WHITE.
		if (key.equals(mAmpmColor.getKey())) {
			// set color from prefs
			mAmpmColor.setValue(sharedPreferences.getInt(key, -1));
			// set preview color
			mAmpmColor.setPreviewColor();
		}
		else if (key.equals(mAmpmShadowColor.getKey())) {
			// set color from prefs
			mAmpmShadowColor.setValue(sharedPreferences.getInt(key, -1));
			// set preview color
			mAmpmShadowColor.setPreviewColor();
		}
		
		// The preview is redrawn after every change through the main thread, with the same flag as
		// in onCreate.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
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
	    // The ad pauses before super.onPause, and in onDestroy it is destroyed and the listener
	    // unregistered before super.onDestroy, as in ConfigActivity2Panel7.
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
	      mAdView.destroy();
	    }
	    // unregister preference change listener
	    getPreferenceManager().getSharedPreferences()
	    	.unregisterOnSharedPreferenceChangeListener(this);
	    super.onDestroy();
	}
	
	@Override
	public void onStart() {
		super.onStart();

		// Analytics start and stop are paired in onStart and onStop, so each visible period of
		// this screen is reported.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
