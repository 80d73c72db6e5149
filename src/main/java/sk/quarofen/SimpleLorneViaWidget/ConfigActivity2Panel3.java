/*
 * Runs the date settings page of the widget configuration, with the same preview, update
 * broadcast, ad banner and analytics handling as the other panels. The date format list is filled
 * by DateFormatHelper.initDateFormats for the locale stored under dateLocale. It is filled again
 * when that locale changes. The custom date format dialog is enabled only while the form00 format
 * is selected and the date is shown, and this is re-checked whenever either of those preferences
 * changes. Each change also re-renders the preview.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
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

public class ConfigActivity2Panel3 extends PreferenceActivity implements OnSharedPreferenceChangeListener {
	private ProgressBar mProgressBar;
	private ImageView mPreviewImg;
    private Activity mActivity;
	private AdView mAdView;

	/**
	 * The format list, the position list and the show-date checkbox drive the summaries and the
	 * enabled state of the custom format dialog.
	 */
	private android.preference.ListPreference mDateFormat;
	private DialogPreference mCustomDateFormat;
	private CheckBoxPreference mShowDate;
	private android.preference.ListPreference mDatePosition;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	    mActivity = this;
	    
		addPreferencesFromResource(R.xml.simpledigiclockwidgethc_date);
		// Used only to read the stored date locale, with "default" when it has never been set.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
		
		setContentView(R.layout.preference_preview);
		mPreviewImg = (ImageView) findViewById(R.id.previewImg);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);
		
        
        mDateFormat = (ListPreference) getPreferenceScreen().findPreference("dateFormatPref");
        mCustomDateFormat = (DialogPreference) getPreferenceScreen().findPreference("customDateFormatPref");
        mShowDate = (CheckBoxPreference) getPreferenceScreen().findPreference("showDatePref");
        mDatePosition = (ListPreference) getPreferenceScreen().findPreference("datePositionPref");

        // The format list is filled for the stored locale before the next line reads its value.
        DateFormatHelper.initDateFormats(this, mDateFormat,  prefs.getString("dateLocale","default"));

        // The custom format dialog is enabled only when form00 is selected and the date is shown.
        // For example, form00 with showDatePref unchecked gives false.
        mCustomDateFormat.setEnabled(mDateFormat.getValue().equals("form00") && mShowDate.isChecked());
        // Shows the currently chosen position label as the summary when the screen opens.
        mDatePosition.setSummary(mDatePosition.getEntry());
		
		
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
            this.addContentView(linearlayout, Params2);
            

            AdRequest adRequest = new AdRequest.Builder()
            .build();
            mAdView.loadAd(adRequest);
        } else {
        	//Odstranenie reklamy, ak nie je pripojeny k internetu
            Preference pref = getPreferenceScreen().findPreference(getString(R.string.adPref));
            getPreferenceScreen().removePreference(pref);
        }
	}

	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		//update widgetu
		Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
		getBaseContext().sendBroadcast(i);
		
        if (key.equals("dateLocale") ) {
            // When the locale changes, CheckLocale checks the stored preferences first, and then
            // the format list is rebuilt with the new locale.
            CheckLocale.checkLocalePrefToFixDataBug(this, sharedPreferences);
            DateFormatHelper.initDateFormats(this, mDateFormat, sharedPreferences.getString(key, "default"));
			
        } else if (key.equals(mDateFormat.getKey())) {
            // Shows the chosen format's label, then re-applies the custom-format rule.
            mDateFormat.setSummary(mDateFormat.getEntry());
            // This is the onCreate rule written as a negation: false when the value is not form00
            // or the date is hidden, otherwise true.
            mCustomDateFormat.setEnabled(!mDateFormat.getValue().equals("form00") || !mShowDate.isChecked() ? false : true);
			
        } else if (key.equals(mDatePosition.getKey())) {
            mDatePosition.setSummary(mDatePosition.getEntry());
			
        } else if (key.equals(mShowDate.getKey())) {
            // Toggling the date's visibility re-applies the same rule, so the dialog cannot be
            // edited while the date is hidden.
            mCustomDateFormat.setEnabled(!mDateFormat.getValue().equals("form00") || !mShowDate.isChecked() ? false : true);
        }
		
		//reload preview z updateWid a z tejto
		runOnUiThread(new Runnable() {
			  public void run() {
				  // The preview is redrawn on the UI thread after every change, including locale
				  // changes that rebuilt the format list.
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
