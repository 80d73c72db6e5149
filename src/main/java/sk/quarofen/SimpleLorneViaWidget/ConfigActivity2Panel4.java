/*
 * Hosts the widget's date-text settings screen: font, colors, outline and shadow options loaded
 * from one preference XML, with a live preview image above them. Picker activities return their
 * choices to onActivityResult, which writes them into the default shared preferences. Those writes
 * and edits made in the list reach onSharedPreferenceChanged. That method broadcasts an update
 * action, refreshes dependent enabled states and color swatches, and redraws the preview. Five
 * shadow-related entries share one enable rule, applied once in onCreate and again whenever one of
 * its three checkbox inputs changes. An ad banner is overlaid only when ConfigActivity2 reports a
 * network; otherwise the ad entry is removed.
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
import sk.quarofen.library.FontPicker.FontPickerHelper;

/**
 * Acts as its own preference-change listener; it is registered in onCreate and unregistered in
 * onDestroy.
 */
public class ConfigActivity2Panel4 extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener 
{
	private FontNewPreference mDateFont;
	private Preference mNewDateShadowColor;
	
	private CheckBoxPreference mShowDateShadow;	
	private CheckBoxPreference mShowDateOutlinesShadow;
	private CheckBoxPreference mStrokeModeDate;
	private CheckBoxPreference mUseCustomDateShadowColor;
	
	private ColorNewPreference mDateColor;
	private ColorNewPreference mDateShadowColor;
	private ColorNewPreference mDateOutlinesColor;
	
	private Preference mDateShadowRadius;
	private Preference mDateShadowOffsetX;
	private Preference mDateShadowOffsetY;
    
	/**
	 * Preview image and spinner passed to WidgetPreview.updatePreview at creation and after each
	 * preference change.
	 */
	private ImageView mPreviewImg;
	private ProgressBar mProgressBar;	
	/**
	 * Stays null when no network was found in onCreate, so every lifecycle method checks it before
	 * use.
	 */
	private AdView mAdView;
	/**
	 * Kept so the anonymous Runnable in onSharedPreferenceChanged can pass this activity to
	 * WidgetPreview.
	 */
	private Activity mActivity;	
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {        	
        super.onCreate(savedInstanceState);		
        
        mActivity = this;  
               
        // The preferences must be loaded before the findPreference lookups below. Otherwise those
        // lookups return null, and the first isChecked call would fail.
        addPreferencesFromResource(R.xml.simpledigiclockwidgethc_mibedex);
        
    	setContentView(R.layout.preference_preview);
    	
    	mPreviewImg = (ImageView)findViewById(R.id.previewImg);    	
    	mProgressBar = (ProgressBar)findViewById(R.id.progressBar); 
    	// Draws the first preview from the stored settings, before any change arrives.
    	WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);
        
        // The casts assume the XML declares each key with this preference type; a mismatch throws
        // ClassCastException here.
        mDateFont = (FontNewPreference)findPreference("dateFontCommonNewPref");
        
        mDateColor = (ColorNewPreference)findPreference("newDateColorPref");
        mDateOutlinesColor = (ColorNewPreference)findPreference("newOutlinesColorDate");
        mDateShadowColor = (ColorNewPreference)findPreference("newDateShadowColorPref");
        
        mShowDateShadow = (CheckBoxPreference)getPreferenceScreen().findPreference("showDateShadow");
        mShowDateOutlinesShadow = (CheckBoxPreference)getPreferenceScreen().findPreference("showDateOutlinesShadow");
        mUseCustomDateShadowColor = (CheckBoxPreference)getPreferenceScreen().findPreference("useCustomDateShadowColor");
        // Same entry as mDateShadowColor, held as a plain Preference only to toggle its enabled
        // state.
        mNewDateShadowColor = getPreferenceScreen().findPreference("newDateShadowColorPref");
        mStrokeModeDate = (CheckBoxPreference)getPreferenceScreen().findPreference("strokeModeDate");
        
        mDateShadowRadius = getPreferenceScreen().findPreference("dateShadowRadius");
        mDateShadowOffsetX = getPreferenceScreen().findPreference("dateShadowOffsetX");
        mDateShadowOffsetY = getPreferenceScreen().findPreference("dateShadowOffsetY");
                   
        
        // Shadow controls are usable when a plain shadow is on, or when the outline shadow is on
        // together with stroke mode. Example: showDateShadow off, showDateOutlinesShadow on and
        // strokeModeDate off gives false, so these controls start disabled.
        mUseCustomDateShadowColor.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
        // The custom shadow color needs the same condition plus useCustomDateShadowColor checked.
        mNewDateShadowColor.setEnabled((mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked())) && mUseCustomDateShadowColor.isChecked());
        mDateShadowRadius.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
        mDateShadowOffsetX.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
        mDateShadowOffsetY.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
        
        
        // Registered after the initial enable states are set, so only later changes go through the
        // listener.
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
	        // addContentView stacks a full-size layout over the preview layout; its bottom gravity
	        // keeps the banner at the lower edge.
	        addContentView(linearlayout, layoutParams);  
	        
	        AdRequest adRequest = new AdRequest.Builder().build();	        
	        mAdView.loadAd(adRequest);
        }
        else
        {
        	// Without a network no banner is built, so the entry named by R.string.adPref is
        	// dropped from the screen.
        	Preference pref = (Preference) getPreferenceScreen().findPreference(getString(R.string.adPref));
        	getPreferenceScreen().removePreference(pref);
        }
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {         	
		//Is Color Picker
		if((requestCode == 19002) && (resultCode == RESULT_OK))
		{ 
			// The color picker result carries both the preference key to write and the chosen
			// color; white is passed to getResultColor as its default.
			String key = ColorPickerHelper.getResultKey(data);
			int color = ColorPickerHelper.getResultColor(data, Color.WHITE);
			
			//Save color
			SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = customSharedPreference.edit(); 
			
			//Put color
			editor.putInt(key, color);			
			// apply writes without blocking. The registered listener then reloads the matching
			// swatch and redraws the preview.
			editor.apply();
		}
		
		//Is FontPicker
		else if((requestCode == 19003) && (resultCode == RESULT_OK))
		{
			
			// When a result holds a font name, the name branch wins over the file branch. A null
			// intent writes nothing.
			if(data != null && FontPickerHelper.hasResultFontName(data))
			{
				String fontName = FontPickerHelper.getResultFontName(data);
				String key = FontPickerHelper.getResultKey(data);
				
				//load SharedPreference
				SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = customSharedPreference.edit(); 
								
				// Only the time and date font keys are recognized; for any other key the editor is
				// applied with nothing in it. A named font clears the matching FromCard flag so
				// the stored name is used.
				if(key.equals("timeFontCommonNewPref"))
				{
					editor.putBoolean("useTimeFontFromCard", false);
					editor.putString("timeFontNewPref", fontName);
				}					
				else if(key.equals("dateFontCommonNewPref"))
				{
					editor.putBoolean("useDateFontFromCard", false);
					editor.putString("dateFontNewPref", fontName);
				}
					
				editor.apply();
			}				
			else if(data != null && FontPickerHelper.hasResultFontFileName(data))
			{
				String fontFileName = FontPickerHelper.getResultFontFileName(data);
				String key = FontPickerHelper.getResultKey(data);
				
				//Load SharedPreference
				SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
				SharedPreferences.Editor editor = customSharedPreference.edit(); 
				
				// A font file sets the matching FromCard flag to true and stores the file name
				// under the card key.
				if(key.equals("timeFontCommonNewPref"))
				{
					editor.putBoolean("useTimeFontFromCard", true);
					editor.putString("fontTimeFromCard", fontFileName);
				}					
				else if(key.equals("dateFontCommonNewPref"))
				{
					editor.putBoolean("useDateFontFromCard", true);
					editor.putString("fontDateFromCard", fontFileName);
				}
				
				editor.apply();
			}					
		}
		
		// The superclass receives every result, whether handled above or not.
		super.onActivityResult(requestCode, resultCode, data);
    }	
	
	@Override 
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{ 		
		//Send intent message - update app
		Intent intent = new Intent("sk.quarofen.simpleclockwidget.update");
		// Broadcast for every changed key, before any key-specific handling.
		getBaseContext().sendBroadcast(intent);
		
		// A change to any of the three rule inputs recomputes all five dependent enable states,
		// using the same rule as onCreate.
		if (key.equals(mShowDateShadow.getKey()) || key.equals(mShowDateOutlinesShadow.getKey()) || key.equals(mStrokeModeDate.getKey()))
		{
			mUseCustomDateShadowColor.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mNewDateShadowColor.setEnabled((mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked())) && mUseCustomDateShadowColor.isChecked());
			mDateShadowRadius.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mDateShadowOffsetX.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mDateShadowOffsetY.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
		}
		else if (key.equals(mUseCustomDateShadowColor.getKey()))
		{
			// Only the custom-color checkbox changed, so the color entry's state is set from that
			// checkbox alone.
			mNewDateShadowColor.setEnabled(mUseCustomDateShadowColor.isChecked());
		}
		else if(key.equals(mDateColor.getKey()))
		{
			// The picker writes the int straight to preferences, so the swatch is reloaded from
			// storage, with white when the key is absent.
			mDateColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mDateColor.setPreviewColor();
		}
		else if(key.equals(mDateOutlinesColor.getKey()))
		{
			mDateOutlinesColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mDateOutlinesColor.setPreviewColor();
		}
		else if(key.equals(mDateShadowColor.getKey()))
		{
			mDateShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mDateShadowColor.setPreviewColor();
		}
		else if(key.equals("dateFontNewPref") || key.equals("useDateFontFromCard") || key.equals("fontDateFromCard"))
			mDateFont.setSummaryEx();
		
		
	 
		// The preview is redrawn after every change, including keys no branch above handles.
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
	        // The banner pauses before the activity does and resumes only after super.onResume.
	        mAdView.pause();
	    }
	    super.onPause();
	}
	  
	/** Called before the activity is destroyed. */
	@Override
	public void onDestroy() 
	{
	    // Pairs with the registration in onCreate so the destroyed activity gets no further change
	    // callbacks.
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
