/*
 * Runs the time colour and font settings page of the widget configuration, with the same preview,
 * update broadcast, ad banner and analytics handling as the other panels. Colour and font pickers
 * return through onActivityResult, which writes the chosen values into the default shared
 * preferences. That write triggers onSharedPreferenceChanged, which refreshes the matching colour
 * swatch or font summary. It also re-evaluates which shadow settings are enabled and re-renders
 * the preview. The shadow settings are enabled from three checkboxes in onCreate and again
 * whenever one of those checkboxes changes.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Color;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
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

import sk.quarofen.library.ColorPicker.ColorPickerHelper;
import sk.quarofen.library.FontPicker.FontPickerHelper;

public class ConfigActivity2Panel2 extends PreferenceActivity implements OnSharedPreferenceChangeListener {
	private ProgressBar mProgressBar;
	private ImageView mPreviewImg;
    private Activity mActivity;
	private AdView mAdView;
	/**
	 * The font and colour preferences are refreshed by key in onSharedPreferenceChanged after a
	 * picker stores a new value.
	 */
	private FontNewPreference mTimeFont;
	private ColorNewPreference mTimeColor;
	private ColorNewPreference mTimeOutlinesColor;
	private ColorNewPreference mTimeShadowColor;
	
	/**
	 * These checkboxes decide whether the shadow radius, offsets and custom-colour controls below
	 * can be edited.
	 */
	private CheckBoxPreference mStrokeModeTime;
	private CheckBoxPreference mShowTimeShadow;
	private CheckBoxPreference mShowTimeOutlinesShadow;
	private CheckBoxPreference mUseCustomTimeShadowColor;
	private Preference mNewTimeShadowColor;
	private Preference mTimeShadowRadius;
	private Preference mTimeShadowOffsetX;
	private Preference mTimeShadowOffsetY;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	    mActivity = this;
	    
		addPreferencesFromResource(R.xml.simpledigiclockwidgethc_timecolorfont);
		
		setContentView(R.layout.preference_preview);
		mPreviewImg = (ImageView) findViewById(R.id.previewImg);
        mProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);
		
		//preferencies
		mTimeFont = (FontNewPreference) findPreference("timeFontCommonNewPref");
		mTimeColor = (ColorNewPreference) findPreference("newTimeColorPref");
		mTimeOutlinesColor = (ColorNewPreference) findPreference("newOutlinesColorTime");
		mTimeShadowColor = (ColorNewPreference) findPreference("newTimeShadowColorPref");
		
		mShowTimeShadow = (CheckBoxPreference) getPreferenceScreen().findPreference("showTimeShadow");
		mShowTimeOutlinesShadow = (CheckBoxPreference) getPreferenceScreen().findPreference("showTimeOutlinesShadow");
		mUseCustomTimeShadowColor = (CheckBoxPreference) getPreferenceScreen().findPreference("useCustomTimeShadowColor");
		// Looked up with the same key as mTimeShadowColor, so both fields refer to one preference:
		// one is used for enabling and the other for the colour swatch.
		mNewTimeShadowColor = getPreferenceScreen().findPreference("newTimeShadowColorPref");
		mStrokeModeTime = (CheckBoxPreference) getPreferenceScreen().findPreference("strokeModeTime");
		mTimeShadowRadius = getPreferenceScreen().findPreference("timeShadowRadius");
		mTimeShadowOffsetX = getPreferenceScreen().findPreference("timeShadowOffsetX");
		mTimeShadowOffsetY = getPreferenceScreen().findPreference("timeShadowOffsetY");
		
		// The shadow is in use when the plain shadow is on, or when the outline shadow and stroke
		// mode are both on. For example, showTimeShadow off, showTimeOutlinesShadow on and
		// strokeModeTime off gives false, so the controls on the following lines are greyed out.
		mUseCustomTimeShadowColor.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
		// The custom shadow colour also needs the custom-colour checkbox to be checked.
		mNewTimeShadowColor.setEnabled((mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked())) && mUseCustomTimeShadowColor.isChecked());
		mTimeShadowRadius.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
		mTimeShadowOffsetX.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
		mTimeShadowOffsetY.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
		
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
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		//Ak sa pouzilo ColorPicker okno
		if (requestCode == 19002 && resultCode == RESULT_OK) {
			//okno ColorPickera
			String prefKey = ColorPickerHelper.getResultKey(data);
		    // The helper returns the preference key the picker was opened for and the chosen
		    // colour, with white as the fallback.
		    int color = ColorPickerHelper.getResultColor(data, Color.WHITE);
			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		    SharedPreferences.Editor editor = settings.edit();
		    editor.putInt(prefKey, color);
		    // The write goes to the default shared preferences, which this activity's listener
		    // watches. That fires onSharedPreferenceChanged, which refreshes the colour swatch for
		    // this key.
		    editor.apply();
			
		//Ak sa pouzilo FontPicker okno
		} else if (requestCode == 19003 && resultCode == RESULT_OK) {
			
			//FontName
			if (data != null && FontPickerHelper.hasResultFontName(data)) {
				String fontName = FontPickerHelper.getResultFontName(data);
				String prefKey = FontPickerHelper.getResultKey(data);
				SharedPreferences prefsSettings = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = prefsSettings.edit();
				// Choosing a named font clears the from-card flag, and choosing a font file sets
				// it, so the flag records which kind of font was picked last. Keys other than the
				// time and date font keys write nothing.
				if (prefKey.equals("timeFontCommonNewPref")) {
					editor.putBoolean("useTimeFontFromCard", false);
					editor.putString("timeFontNewPref", fontName);
				} else if (prefKey.equals("dateFontCommonNewPref")) {
					editor.putBoolean("useDateFontFromCard", false);
					editor.putString("dateFontNewPref", fontName);
				}
				editor.apply();
				
			//FontFile
			} else if (data != null && FontPickerHelper.hasResultFontFileName(data)) {
				String fontFileName = FontPickerHelper.getResultFontFileName(data);
				String prefKey = FontPickerHelper.getResultKey(data);
				SharedPreferences prefsSettings = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = prefsSettings.edit();
				if (prefKey.equals("timeFontCommonNewPref")) {
					editor.putBoolean("useTimeFontFromCard", true);
					editor.putString("fontTimeFromCard", fontFileName);
				} else if (prefKey.equals("dateFontCommonNewPref")) {
					editor.putBoolean("useDateFontFromCard", true);
					editor.putString("fontDateFromCard", fontFileName);
				}
				editor.apply();
			}
		}
		
	    super.onActivityResult(requestCode, resultCode, data);
	}
	
	
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		//update widgetu
		Intent i = new Intent("sk.quarofen.simpleclockwidget.update");
		getBaseContext().sendBroadcast(i);
		
        // When any of the three checkboxes changes, the same enabling rule as in onCreate is
        // applied again.
        if (key.equals(mShowTimeShadow.getKey()) || key.equals(mShowTimeOutlinesShadow.getKey()) || key.equals(mStrokeModeTime.getKey())) {
			mUseCustomTimeShadowColor.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mNewTimeShadowColor.setEnabled((mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked())) && mUseCustomTimeShadowColor.isChecked());
			mTimeShadowRadius.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mTimeShadowOffsetX.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mTimeShadowOffsetY.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
        } else if (key.equals(mUseCustomTimeShadowColor.getKey())) {
			// When only the custom-colour checkbox changes, the colour preference follows that
			// checkbox alone.
			mNewTimeShadowColor.setEnabled(mUseCustomTimeShadowColor.isChecked());
				
		} else if (key.equals(mTimeColor.getKey())) {
			// Reads back the stored colour, white if missing, and redraws the swatch, so a value
			// written in onActivityResult shows up on the preference.
			mTimeColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mTimeColor.setPreviewColor();
			
		} else if (key.equals(mTimeOutlinesColor.getKey())) {
			mTimeOutlinesColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mTimeOutlinesColor.setPreviewColor();
		} else if (key.equals(mTimeShadowColor.getKey())) {
			mTimeShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mTimeShadowColor.setPreviewColor();
			
		} else if (key.equals("timeFontNewPref") || key.equals("useTimeFontFromCard") || key.equals("fontTimeFromCard")) {
			// One font pick writes two keys, and apply reports each key separately, so this
			// summary refresh and the broadcast above run twice per pick.
			mTimeFont.setSummaryEx();
        }
		
		//reload preview z updateWid a z tejto
		runOnUiThread(new Runnable() {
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
        if (mAdView != null) {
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
