/*
 * Runs the widget's settings screen: the activity loads preference headers, and each header opens
 * one of the nested PreferenceFragments, which edit the app's default SharedPreferences for time,
 * AM/PM, date, background, scale and click-area settings. The activity and the fragments share
 * that one preference store, and most fragments register as change listeners that, on each change,
 * re-enable dependent settings and redraw a widget preview through WidgetPreview. Results from the
 * external color, font and app pickers arrive in the activity's onActivityResult and are written
 * back to preferences, which in turn fires those listeners. When a network is present the activity
 * owns a banner ad view, and the fragments' common base waits for it to load to reserve matching
 * space in each list. On every onStop the activity broadcasts an update intent so the widget
 * redraws with the current settings.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.content.SharedPreferences.OnSharedPreferenceChangeListener;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.Preference.OnPreferenceClickListener;
import android.preference.PreferenceActivity;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import io.fabric.sdk.android.Fabric;

import java.util.List;

import org.codechimp.apprater.AppRater;

import sk.quarofen.SimpleLorneViaWidget.Events.ImageDownloadFailedEvent;
import sk.quarofen.SimpleLorneViaWidget.Events.NewBackgroundImageEvent;
import sk.quarofen.SimpleLorneViaWidget.Guide.UserGuideActivity;
import sk.quarofen.library.AppPicker.AppPickerHelper;
import sk.quarofen.library.ColorPicker.ColorPickerHelper;
import sk.quarofen.library.FontPicker.FontPickerHelper;

/**
 * Header-based settings activity that also listens to preference changes itself, but acts only on
 * the date locale key; the nested fragments handle every other key.
 */
@SuppressLint("NewApi")
public class ConfigActivityHC extends PreferenceActivity implements OnSharedPreferenceChangeListener {
	
	/**
	 * Created in onCreate only when a network is available, so it stays null offline; every
	 * lifecycle use checks for null, and the fragments fetch it through getAdView.
	 */
	private AdView mAdView;
		
	/**
	 * Prepares the preferences, attaches a banner when online, seeds the 12/24-hour choice on the
	 * first run and may show a rating prompt, in that order.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		/// Call super method
		super.onCreate(savedInstanceState);
		
		// Crashlytics init
		Fabric.with(this, new Crashlytics());
		
		/// Get base context
		Context context = getBaseContext();
		
		/// Inicialize shared preferences + preference change listener
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
    	// Because the listener is registered before the locale check and the config update, any
    	// preference writes those calls make already reach onSharedPreferenceChanged.
    	prefs.registerOnSharedPreferenceChangeListener(this);
    	
    	/// Check locale to fix references to "date-specific" params ID
    	CheckLocale.checkLocalePrefToFixDataBug(context, prefs);
    	
        /// Check config params and set new if needed
        ConfigParamsUpdate.doConfigUpdate(prefs);

		/// Check internet connection and show AdMob banner if available
		if (isNetworkAvailable()){
			/// Create the adView.
		    mAdView = new AdView(this);
		    // Ad unit identifier used by every banner request from this screen.
		    mAdView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		    // A smart banner spans the full width, and its height depends on the device, so the
		    // height is only known after it has loaded.
		    mAdView.setAdSize(AdSize.SMART_BANNER);
		    mAdView.setVisibility(View.VISIBLE);
	        
		    /// Layout params
		    LinearLayout.LayoutParams adLayoutParams = new LinearLayout.LayoutParams(
		            LayoutParams.MATCH_PARENT,
		            LayoutParams.WRAP_CONTENT);
		    // Full width and wrap-content height; the real pixel height is read later in the
		    // fragments' onAdLoaded callback.
		    mAdView.setLayoutParams(adLayoutParams);    		    
		    
	        /// Linear layout
	        LinearLayout linearlayout = new LinearLayout(this);
	        linearlayout.addView(mAdView);
	        linearlayout.setGravity(Gravity.BOTTOM);
	        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
	        addContentView(linearlayout, layoutParams);	
	        
	        /// Initiate a generic request to load it with an ad
	        AdRequest request = new AdRequest.Builder().build();
	        // Loading is asynchronous; the AdListener that a fragment sets later still receives
	        // onAdLoaded when this request finishes.
	        mAdView.loadAd(request);
		}
		
		/// Read "don't show again" value
		boolean dontShowAgain = prefs.getBoolean("dontshowagain", false);
		
		/// If there is no saved format - first run with new install or update from previous version - set format 12/24
		if (prefs.getBoolean("format1224_set", false) == false && dontShowAgain == false){
			/// Automatic format 12/24 determine
			boolean is24 = DateFormat.is24HourFormat(this);
			
			/// Update prefs
			Editor editor = prefs.edit();
			// Defaults follow the system clock setting: on a 12-hour device (is24 = false) both
			// show12Pref and showAMPMPref become true, and on a 24-hour device both become false.
			editor.putBoolean("show12Pref", !is24);
			editor.putBoolean("showAMPMPref", !is24);				
			// The marker flag makes the seeding happen once; later launches keep whatever the user
			// chose.
			editor.putBoolean("format1224_set", true);
			// apply writes asynchronously, and since this activity is already registered, each
			// changed key is passed to onSharedPreferenceChanged, which ignores keys other than
			// dateLocale.
			editor.apply();
		}	
		
    	/// App rating prompt
    	if(!ApplicationWhatsnew.app_launched(this) && !ApplicationBuy.app_launched(this) && dontShowAgain == false){	
    		// Reached only when both app_launched calls return false and dontshowagain is false;
    		// because of short-circuiting, ApplicationBuy.app_launched is not called at all when
    		// ApplicationWhatsnew.app_launched returns true.
    		AppRater.setCancelable(false);
    		// The prompt cannot be cancelled, and the remind-later choice waits two days.
    		AppRater.setNumDaysForRemindLater(2);
    		AppRater.app_launched(this, 1, 35, 2, 30);
        }        
    	
	}
	
	@Override
	public void onBuildHeaders(List<Header> target) {
		// Each header's fragment class must also pass isValidFragment, or the platform refuses to
		// open it.
		loadHeadersFromResource(R.xml.simpledigiclockwidgethc_headers, target);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu){
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.ab_config_menu, menu);
	    // Returning true shows the inflated action-bar menu.
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    boolean handled;
	    switch (item.getItemId()) {				
	    
	    // Only the user-guide item is handled here; any other item id falls through to
	    // PreferenceActivity.
	    case R.id.menu_item_user_guide:
	    	Intent intent = new Intent(this, UserGuideActivity.class);
			startActivity(intent);	
			handled = true;
	    	break;
	    	
	    default:
	        handled = super.onOptionsItemSelected(item);
	        break;
	    }		
	    
	    return handled;
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Null whenever no network was available in onCreate.
		if (mAdView != null) {
			mAdView.resume();
		}
	}

	@Override
	public void onPause() {
		// The banner is paused, resumed and destroyed along with the activity lifecycle, each time
		// behind the same null check.
		if (mAdView != null) {
			mAdView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		// Pairs with the registration in onCreate, so no preference callbacks reach this activity
		// after it is destroyed.
		PreferenceManager.getDefaultSharedPreferences(this).unregisterOnSharedPreferenceChangeListener(this);
		if (mAdView != null) {
			mAdView.destroy();
		}
		super.onDestroy();
	}
	
  	@Override
	public void onStart() {
		super.onStart();
		// Activity start and stop are reported to Google Analytics in onStart and onStop.
		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();
		
		/// Send broadcast to update widget
	    Intent i = new Intent("com.example.simpleclockwidget.update");
        // Sent on every stop, including when the user leaves for the user guide or a picker, so
        // receivers of this action can redraw the widget with the preferences as they are now.
        getBaseContext().sendBroadcast(i);		
        
		GoogleAnalytics.getInstance(this).reportActivityStop(this);			
	}
	
	@Override
	protected boolean isValidFragment(String fragmentName) {
		// Allow-list of fragments the headers may open, matched against nested-class binary names
		// of the form Outer$Inner; a new fragment class must be added here, and renaming a nested
		// class makes its header stop opening.
		String activityName = ConfigActivityHC.class.getName();
	    return fragmentName.equals(activityName + "$timeParams")
	    	|| fragmentName.equals(activityName + "$timeColorFontParams")
	    	|| fragmentName.equals(activityName + "$ampmParams")
			|| fragmentName.equals(activityName + "$dateParams")
			|| fragmentName.equals(activityName + "$mibeDexParams")
			|| fragmentName.equals(activityName + "$backgroundParams")
			|| fragmentName.equals(activityName + "$scaleAndRotate")
			|| fragmentName.equals(activityName + "$clickAction")
			|| fragmentName.equals(activityName + "$helpAndAbout");
	}

	/** Check if the device has an active network */
	public boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    // Checks only that there is an active network, not whether it actually reaches the
	    // internet; a null NetworkInfo counts as offline. Both onCreate and each fragment's
	    // onActivityCreated call this.
	    return connectivityManager.getActiveNetworkInfo() != null;
	}
	
	/** AdMob banner view */
	public AdView getAdView(){
		// May be null; callers must check it, as onActivityCreated does.
		return mAdView;
	}

	/**
	 * Only the date locale key is handled here; the dateParams fragment also reacts to this key
	 * while it is registered, so the locale check can run from both listeners for one change.
	 */
	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		/// Check changes in LOCALE pref
		if (key.equals("dateLocale")) {
			/// Check locale to fix references to "date-specific" params ID
			CheckLocale.checkLocalePrefToFixDataBug(getBaseContext(), sharedPreferences);
		}		
	}	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Each branch below writes the picker's result under the key that the result itself
		// carries, and the resulting preference change drives the fragments' summaries and
		// previews. Results that are not RESULT_OK, or that have an unknown request code, are
		// ignored.
		super.onActivityResult(requestCode, resultCode, data);
		
		/// Color picker result
		if (requestCode == 19002 && resultCode == Activity.RESULT_OK) {
	    	/// Get parameters
	    	String key = ColorPickerHelper.getResultKey(data);
	    	// Request code 19002 is read as a color-picker result; white is used if the result
	    	// carries no color.
	    	int color = ColorPickerHelper.getResultColor(data, Color.WHITE);				    	
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			Editor editor = prefs.edit();
			// Because the key comes from the result, one handler serves every color preference on
			// every fragment.
			editor.putInt(key, color);
			editor.apply();
	    }
		
		/// Font picker result
		else if (requestCode == 19003 && resultCode == Activity.RESULT_OK) {
	    	// A font result comes in one of two shapes: a font name selects a regular font and
	    	// clears the from-card flag, while a font file name sets that flag and stores the
	    	// file.
	    	if(data != null && FontPickerHelper.hasResultFontName(data)){
	    		/// Get parameters
	    		String newFont = FontPickerHelper.getResultFontName(data);
	    		String key = FontPickerHelper.getResultKey(data);
	    		
	    		/// Save
	    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    		Editor editor = prefs.edit();
	    		// For example, a result with key timeFontCommonNewPref and a font name writes
	    		// useTimeFontFromCard = false and timeFontNewPref = name; timeColorFontParams
	    		// listens for exactly these keys and refreshes its font summary. A key that
	    		// matches neither common font key writes nothing.
	    		if (key.equals("timeFontCommonNewPref")){
	    			editor.putBoolean("useTimeFontFromCard", false);
	    			editor.putString("timeFontNewPref", newFont);
	    		}
	    		else if(key.equals("dateFontCommonNewPref")){
	    			editor.putBoolean("useDateFontFromCard", false);
	    			editor.putString("dateFontNewPref", newFont);
	    		}
	    		editor.apply();
	    	}
	    	else if(data != null && FontPickerHelper.hasResultFontFileName(data)){
	    		/// Get parameters
	    		String newFontFile = FontPickerHelper.getResultFontFileName(data);
	    		String key = FontPickerHelper.getResultKey(data);
	    		
	    		/// Save
	    		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
	    		Editor editor = prefs.edit();
	    		if (key.equals("timeFontCommonNewPref")){
	    			// Same key mapping as above, but the flag is set to true and the chosen file
	    			// goes to fontTimeFromCard or fontDateFromCard instead.
	    			editor.putBoolean("useTimeFontFromCard", true);
	    			editor.putString("fontTimeFromCard", newFontFile);
	    		}
	    		else if(key.equals("dateFontCommonNewPref")){
	    			editor.putBoolean("useDateFontFromCard", true);
	    			editor.putString("fontDateFromCard", newFontFile);
	    		}
	    		editor.apply();
	    	}
	    }		
		
		/// App picker result
		else if (requestCode == 19001 && resultCode == Activity.RESULT_OK) {
	    	/// Get parameters
	    	String packageName = AppPickerHelper.getResultApp(data);
	    	// Request code 19001 carries an app-picker result; the package name is stored under
	    	// the returned key, which clickAction reads from its launchAppPref keys.
	    	String key = AppPickerHelper.getResultKey(data);
	    	SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
			Editor editor = prefs.edit();
			editor.putString(key, packageName);
			editor.apply();
	    }	
		
	}	
	
	/*** FRAGMENTS */
	
	/** Time configuration */
	public static class timeParams extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Order matters: the XML must be loaded before initAdViewSpace, which looks up the
		 * ad-space preference in it. The listener is registered last and is removed in the base
		 * class's onDestroy; the sibling fragments below follow the same sequence.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);
							
			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_time);

			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);		
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			// Any key change redraws the preview, but only while the fragment is attached, because
			// getActivity returns null after detaching.
			final Activity activity = this.getActivity();
			if (activity != null) {
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}		
	}	

	/** Time color and font configuration */
	public static class timeColorFontParams extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Fields are looked up from the loaded XML in onCreate, and the listener uses them to
		 * enable or disable the dependent shadow settings.
		 */
		private FontNewPreference mTimeFontPref;
		private ColorNewPreference mTimeColor;
		private ColorNewPreference mTimeShadowColor;
		private ColorNewPreference mTimeOutlinesColor;
		private CheckBoxPreference mShowTimeShadow;
		private CheckBoxPreference mShowTimeOutlinesShadow;
		private CheckBoxPreference mUseCustomTimeShadowColor;
		/**
		 * Uses the same key as mTimeShadowColor, so both fields point to one preference: one is
		 * used for enabling and the other for refreshing its color swatch.
		 */
		private Preference mNewTimeShadowColor;
		private CheckBoxPreference mStrokeModeTime;
		private Preference mTimeShadowRadius;
		private Preference mTimeShadowOffsetX;
		private Preference mTimeShadowOffsetY;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);

			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_timecolorfont);

			/// Time font
			mTimeFontPref = (FontNewPreference) findPreference("timeFontCommonNewPref");
			
			/// Color preferences
			mTimeColor = (ColorNewPreference) findPreference("newTimeColorPref");
			mTimeOutlinesColor = (ColorNewPreference) findPreference("newOutlinesColorTime");
			mTimeShadowColor = (ColorNewPreference) findPreference("newTimeShadowColorPref");
			mShowTimeShadow = (CheckBoxPreference) findPreference("showTimeShadow");
			mShowTimeOutlinesShadow = (CheckBoxPreference) findPreference("showTimeOutlinesShadow");
			mUseCustomTimeShadowColor = (CheckBoxPreference) findPreference("useCustomTimeShadowColor");
			mNewTimeShadowColor = (Preference) findPreference("newTimeShadowColorPref");
			mStrokeModeTime = (CheckBoxPreference) findPreference("strokeModeTime");
			mTimeShadowRadius = (Preference) findPreference("timeShadowRadius");
			mTimeShadowOffsetX = (Preference) findPreference("timeShadowOffsetX");
			mTimeShadowOffsetY = (Preference) findPreference("timeShadowOffsetY");
			// Shadow settings are usable when the normal shadow is on, or when the outline shadow
			// is on and stroke mode is on; for example showTimeShadow = false,
			// showTimeOutlinesShadow = true and strokeModeTime = false disables all of them. The
			// custom shadow color additionally needs useCustomTimeShadowColor to be checked.
			mUseCustomTimeShadowColor.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mNewTimeShadowColor.setEnabled((mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked())) && mUseCustomTimeShadowColor.isChecked());
			mTimeShadowRadius.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mTimeShadowOffsetX.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			mTimeShadowOffsetY.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));			
										
			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);	
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			final Activity activity = this.getActivity();
			
			/// Check time shadow effect preference
			if (key.equals(mShowTimeShadow.getKey())
					|| key.equals(mShowTimeOutlinesShadow.getKey())
					|| key.equals(mStrokeModeTime.getKey())){
				// Recomputes the rule from onCreate whenever any of its three inputs changes.
				mUseCustomTimeShadowColor.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
				mNewTimeShadowColor.setEnabled((mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked())) && mUseCustomTimeShadowColor.isChecked());
				mTimeShadowRadius.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
				mTimeShadowOffsetX.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
				mTimeShadowOffsetY.setEnabled(mShowTimeShadow.isChecked() || (mShowTimeOutlinesShadow.isChecked() && mStrokeModeTime.isChecked()));
			}
			else if (key.equals(mUseCustomTimeShadowColor.getKey())){
				// This branch consults only the custom-color checkbox, not the shadow switches.
				mNewTimeShadowColor.setEnabled(mUseCustomTimeShadowColor.isChecked());
			}
			else if(key.equals(mTimeColor.getKey())){
				// The color was written by the picker through onActivityResult; it is pushed into
				// the preference object so its swatch shows the stored value, with white if the
				// value is missing.
				mTimeColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mTimeColor.setPreviewColor();
			}	
			
			else if(key.equals(mTimeOutlinesColor.getKey())){
				mTimeOutlinesColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mTimeOutlinesColor.setPreviewColor();
			}	
			
			else if(key.equals(mTimeShadowColor.getKey())){
				mTimeShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mTimeShadowColor.setPreviewColor();
			}
			
			else if (key.equals("timeFontNewPref")
					|| key.equals("useTimeFontFromCard")
					|| key.equals("fontTimeFromCard")){
				// All three keys are written together by the font branch of onActivityResult, so
				// the summary can be refreshed up to three times for a single pick.
				mTimeFontPref.setSummaryEx();
			}
			
			if (activity != null) {
				// The preview is redrawn for every key, after whichever branch ran.
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}		
	}
	
	/** Time AM/PM configuration */
	public static class ampmParams extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Cached controls for the AM/PM marker; the enabled state of all of them depends on the
		 * two checkboxes read first.
		 */
		private CheckBoxPreference mEnableAmPm;
		private CheckBoxPreference mEnableAmPmCustomParams;
		private ColorNewPreference mAmpmColor;
		private Preference mAmpmColorTransparency;
		private ColorNewPreference mAmpmShadowColor;
		private Preference mAmpmShadowRadius;
		private Preference mAmpmShadowOffsetX;
		private Preference mAmpmShadowOffsetY;
		private CheckBoxPreference mShowAmPmShadow;
		private CheckBoxPreference mUseCustomAmPmShadowColor;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);

			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_ampm);

			/// Enable/disable AM/PM params
			mEnableAmPm = (CheckBoxPreference) findPreference("showAMPMPref");
			mEnableAmPmCustomParams = (CheckBoxPreference) findPreference("enableCustomAMPMPref");
			// Custom AM/PM styling needs both the marker and the custom-params checkbox; for
			// example showAMPMPref = true with enableCustomAMPMPref = false disables every control
			// below.
			boolean enableCustom = (mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked());
			
			/// AM/PM params
			mAmpmColor = (ColorNewPreference) findPreference("ampmColorPref");
			mAmpmColorTransparency = (Preference) findPreference("ampmColorTransparencyPref");
			mAmpmShadowColor = (ColorNewPreference) findPreference("ampmShadowColorPref");
			mAmpmShadowRadius = (Preference) findPreference("ampmShadowRadius");
			mAmpmShadowOffsetX = (Preference) findPreference("ampmShadowOffsetX");
			mAmpmShadowOffsetY = (Preference) findPreference("ampmShadowOffsetY");
			mShowAmPmShadow = (CheckBoxPreference) findPreference("showAmPmShadow");
			mUseCustomAmPmShadowColor = (CheckBoxPreference) findPreference("useCustomAmPmShadowColor");
			mAmpmColor.setEnabled(enableCustom);
			mAmpmColorTransparency.setEnabled(enableCustom);
			mShowAmPmShadow.setEnabled(enableCustom);
			// The shadow controls also require showAmPmShadow, and the shadow color additionally
			// requires useCustomAmPmShadowColor.
			mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
			mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && enableCustom);
			mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
			mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
			mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
						
			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);		
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			final Activity activity = this.getActivity();
			if (activity != null) {
				// Here the enabling rule is recomputed for every key, not only its inputs, and
				// both it and the swatch refresh run only while the fragment is attached.
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
				/// Check AM/PM preferences
				boolean enableCustom = (mEnableAmPm.isChecked() && mEnableAmPmCustomParams.isChecked());
				mAmpmColor.setEnabled(enableCustom);
				mAmpmColorTransparency.setEnabled(enableCustom);
				mShowAmPmShadow.setEnabled(enableCustom);
				mUseCustomAmPmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
				mAmpmShadowColor.setEnabled(mShowAmPmShadow.isChecked() && mUseCustomAmPmShadowColor.isChecked() && enableCustom);
				mAmpmShadowRadius.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
				mAmpmShadowOffsetX.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
				mAmpmShadowOffsetY.setEnabled(mShowAmPmShadow.isChecked() && enableCustom);
				
				if(key.equals(mAmpmColor.getKey())){
					mAmpmColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
					mAmpmColor.setPreviewColor();
				}
				else if(key.equals(mAmpmShadowColor.getKey())){
					mAmpmShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
					mAmpmShadowColor.setPreviewColor();
				}
			}
		}		
	}
	
	/** Date configuration */
	public static class dateParams extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Cached date controls: the custom format editor depends on the selected format and on
		 * whether the date is shown.
		 */
		private ListPreference mDatePosition;
		private ListPreference mDateFormat;
		private DialogPreference mCustomDateFormat;
		private CheckBoxPreference mShowDate;

		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);

			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_date);

			/// Shared preferences
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
			
			/// Create date formats list
			mDateFormat = (ListPreference) findPreference("dateFormatPref");
			mCustomDateFormat = (DialogPreference) findPreference("customDateFormatPref");
			mShowDate = (CheckBoxPreference) findPreference("showDatePref");
			mDatePosition = (ListPreference) findPreference("datePositionPref");
			// Fills the format list for the locale stored under dateLocale, with "default" used
			// when that key is missing.
			DateFormatHelper.initDateFormats(this.getActivity(), mDateFormat, prefs.getString("dateLocale", "default"));
			// The custom format editor is enabled only when the selected format value is "form00"
			// and the date is shown.
			mCustomDateFormat.setEnabled(mDateFormat.getValue().equals("form00") && mShowDate.isChecked());
			// The summary shows the entry text of the chosen position, not its stored value.
			mDatePosition.setSummary(mDatePosition.getEntry());		
						
			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);		
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			final Activity activity = this.getActivity();
			/// DATE LOCALE
			if (key.equals("dateLocale")) {
				/// Check activity and fragment attached
				if (activity != null){
					/// Check locale to fix references to "date-specific" params ID
					CheckLocale.checkLocalePrefToFixDataBug(activity, sharedPreferences);
					// Rebuilds the format list for the new locale; the activity's own listener
					// runs the same locale check for this key.
					DateFormatHelper.initDateFormats(activity, mDateFormat, sharedPreferences.getString(key, "default"));					
				}
			}								
			else if(key.equals(mDateFormat.getKey())){
				// Set date format - summary
				mDateFormat.setSummary(mDateFormat.getEntry());
				// Determine enabling/disabling custom date format preference
				mCustomDateFormat.setEnabled(!mDateFormat.getValue().equals("form00") || !mShowDate.isChecked() ? false : true);
			}
			else if(key.equals(mDatePosition.getKey())){
				// Keeps the summary in step with the new position entry.
				mDatePosition.setSummary(mDatePosition.getEntry());
			}
			/// SHOW DATE PREF
			else if(key.equals(mShowDate.getKey())){				
				// Same rule as in onCreate, written in negated form: "form00" with the date shown
				// gives true, and "form00" with the date hidden gives false.
				mCustomDateFormat.setEnabled(!mDateFormat.getValue().equals("form00") || !mShowDate.isChecked() ? false : true);
			}
			
			/// Reload preview
			if (activity != null) {
				// Redrawn after every key, including the locale change.
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}			
	}
	
	/** Date color and font configuration */
	public static class mibeDexParams extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Date counterpart of timeColorFontParams, with the same fields, rules and picker keys,
		 * applied to the date text.
		 */
		private FontNewPreference mDateFontPref;
		private ColorNewPreference mDateColor;
		private ColorNewPreference mDateShadowColor;
		private ColorNewPreference mDateOutlinesColor;
		private CheckBoxPreference mShowDateShadow;
		private CheckBoxPreference mShowDateOutlinesShadow;
		private CheckBoxPreference mUseCustomDateShadowColor;
		private Preference mNewDateShadowColor;
		private CheckBoxPreference mStrokeModeDate;
		private Preference mDateShadowRadius;
		private Preference mDateShadowOffsetX;
		private Preference mDateShadowOffsetY;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);
							
			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_mibedex);
			
			/// Date font
			mDateFontPref = (FontNewPreference) findPreference("dateFontCommonNewPref");

			/// Color preferences
			mDateColor = (ColorNewPreference) findPreference("newDateColorPref");
			mDateOutlinesColor = (ColorNewPreference) findPreference("newOutlinesColorDate");
			mDateShadowColor = (ColorNewPreference) findPreference("newDateShadowColorPref");
			mShowDateShadow = (CheckBoxPreference) findPreference("showDateShadow");
			mShowDateOutlinesShadow = (CheckBoxPreference) findPreference("showDateOutlinesShadow");
			mUseCustomDateShadowColor = (CheckBoxPreference) findPreference("useCustomDateShadowColor");
			mNewDateShadowColor = (Preference) findPreference("newDateShadowColorPref");			
			mStrokeModeDate = (CheckBoxPreference) findPreference("strokeModeDate");
			mDateShadowRadius = (Preference) findPreference("dateShadowRadius");
			mDateShadowOffsetX = (Preference) findPreference("dateShadowOffsetX");
			mDateShadowOffsetY = (Preference) findPreference("dateShadowOffsetY");
			// Date shadow settings are usable when the normal shadow is on, or when the outline
			// shadow and stroke mode are both on; the custom color also needs
			// useCustomDateShadowColor.
			mUseCustomDateShadowColor.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mNewDateShadowColor.setEnabled((mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked())) && mUseCustomDateShadowColor.isChecked());
			mDateShadowRadius.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mDateShadowOffsetX.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			mDateShadowOffsetY.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
										
			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);		
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			final Activity activity = this.getActivity();
			
			/// Check date shadow effect preference
			if (key.equals(mShowDateShadow.getKey())
					|| key.equals(mShowDateOutlinesShadow.getKey())
					|| key.equals(mStrokeModeDate.getKey())){
				// Recomputed whenever any of the three inputs of the rule changes.
				mUseCustomDateShadowColor.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
				mNewDateShadowColor.setEnabled((mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked())) && mUseCustomDateShadowColor.isChecked());
				mDateShadowRadius.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
				mDateShadowOffsetX.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
				mDateShadowOffsetY.setEnabled(mShowDateShadow.isChecked() || (mShowDateOutlinesShadow.isChecked() && mStrokeModeDate.isChecked()));
			}
			else if (key.equals(mUseCustomDateShadowColor.getKey())){
				// Only the custom-color checkbox is consulted in this branch.
				mNewDateShadowColor.setEnabled(mUseCustomDateShadowColor.isChecked());
			}
			else if(key.equals(mDateColor.getKey())){
				// Syncs the swatch with the color the picker stored, with white if it is missing.
				mDateColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mDateColor.setPreviewColor();
			}	
			
			else if(key.equals(mDateOutlinesColor.getKey())){
				mDateOutlinesColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mDateOutlinesColor.setPreviewColor();
			}	
			
			else if(key.equals(mDateShadowColor.getKey())){
				mDateShadowColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mDateShadowColor.setPreviewColor();
			}
			
			else if (key.equals("dateFontNewPref")
					|| key.equals("useDateFontFromCard")
					|| key.equals("fontDateFromCard")){
				// These keys are written by the date font branch of the activity's
				// onActivityResult.
				mDateFontPref.setSummaryEx();
			}
			
			if (activity != null) {
				// The preview is redrawn after every key while attached.
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}		
	}	
	
	/** Background configuration */
	public static class backgroundParams extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Background controls: color and opacity apply only when a background is shown and no
		 * bitmap is used.
		 */
		private CheckBoxPreference mShowBackground;
		private CheckBoxPreference mUseBitmapBackground;
		private ColorNewPreference mBackgroundColor;
		private Preference mOpacity;
		
		/**
		 * Created on the main thread in onCreate and handed to BmpLoadTarget together with the
		 * activity.
		 */
		private Handler mHandler;
		/**
		 * Kept in a field for the fragment's lifetime; Picasso holds its targets only weakly, so a
		 * local target could be collected before the download finishes.
		 */
		private BmpLoadTarget mTarget;
		/**
		 * Wait dialog shown during an image download; null when none is showing.
		 */
		private ProgressDialog mPDialog;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);

			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_background);

			/// Show background settings
			mShowBackground = (CheckBoxPreference) findPreference("showBackgroundPref");
			mUseBitmapBackground = (CheckBoxPreference) findPreference("useBitmapBackgroundPref");
			mBackgroundColor = (ColorNewPreference) findPreference("newBackgoundColorPref");
			mOpacity = (Preference) findPreference("opacityPref");
			// For example, showBackgroundPref = true with useBitmapBackgroundPref = true disables
			// both color and opacity.
			mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
			mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
						
			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);	
			
			/// Create handler for image load completion
			mHandler = new Handler();
			mTarget = new BmpLoadTarget(getActivity(), mHandler);
			// The gallery pick is started from the fragment, so request code 19004 comes back to
			// this fragment's onActivityResult rather than being handled by the activity.
			getPreferenceManager().findPreference("backgroundImagePref").setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
			    @Override
			    public boolean onPreferenceClick(Preference preference) {
			    	Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
					photoPickerIntent.setType("image/*");
					startActivityForResult(photoPickerIntent, 19004);
					return true;
			    }
			});
		}

		@Override
	  	public void onStart() {
			super.onStart();
	      	// The two @Subscribe methods receive bus events only between onStart and onStop.
	      	BusProvider.getInstance().register(this);	
		}

		@Override
		public void onStop() {
			super.onStop();
			BusProvider.getInstance().unregister(this);
		}

		@Override
		public void onDestroy() {
			// A wait dialog still open when the fragment goes is dismissed, so its window does not leak.
			hideWaitScreen();
			super.onDestroy();
		}

		@Override
		public void onActivityResult(int requestCode, int resultCode, Intent data) {
			super.onActivityResult(requestCode, resultCode, data);
			// Only image picks started by this fragment are handled here.
			if (requestCode == 19004 && resultCode == Activity.RESULT_OK) {
				Uri selectedImage = data.getData();
				
				/// Google Photos content must be downloaded first
				if(selectedImage.toString().startsWith("content://com.google.android.apps.photos.content")){
					// URIs with this content prefix are downloaded through Picasso into mTarget
					// behind a wait dialog; the bus handlers below dismiss the dialog on success
					// or failure.
					showWaitScreen(getString(R.string.downloading_wait));
					Picasso.with(this.getActivity()).load(selectedImage).into(mTarget);
				}
				else{					
					// Any other URI is resolved to a file path and stored directly.
					SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
					SharedPreferences.Editor editor = customSharedPreference.edit();
					String RealPath;					 

					try {
						GetRealPathFromURIClassHC getPath = new GetRealPathFromURIClassHC();
						RealPath = getPath.getRealPathFromURI(this.getActivity(), selectedImage);
					} catch (Exception e) {
						// If resolving fails, the pick is dropped without any message: nothing is
						// stored and no event is posted.
						return;
					}
					// Storing the path fires onSharedPreferenceChanged, which redraws the preview;
					// the event posted next redraws it again and broadcasts a widget update.
					editor.putString("backgroundImagePref", RealPath);
					editor.apply();		
					BusProvider.getInstance().post(new NewBackgroundImageEvent());
					
					/// Log event
			  		Tracker tracker = ((LorneViaWidgetApplication) this.getActivity().getApplication()).getTracker();
			  		// The application may return no tracker, and then the event is not logged.
			  		if (tracker != null){
			  			tracker.send(new HitBuilders.EventBuilder().setCategory("ui_action").setAction("backg_gallery").setLabel("").build());
			  		}					
				}
			}
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			/// Check background preference
			if (key.equals(mUseBitmapBackground.getKey())){
				// The show-background and bitmap branches apply the same rule, so a change to
				// either input re-evaluates both controls.
				mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
				mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
			}
			else if (key.equals(mShowBackground.getKey())){
				mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
				mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
			}
			else if(key.equals(mBackgroundColor.getKey())){
				// Syncs the swatch with the color the picker stored.
				mBackgroundColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
				mBackgroundColor.setPreviewColor();
			}					
			
			final Activity activity = this.getActivity();
			// Unlike most siblings, this also requires isAdded before using the preview views.
			if (activity != null && this.isAdded()) {		
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}	
		
		/*
		 * New background image selected
		 */
		@Subscribe public void onNewBackgroundImage(NewBackgroundImageEvent event) {
			final Activity activity = this.getActivity();
			if (activity != null && this.isAdded()) {
				// Closes any download dialog, redraws the preview and tells the widget to update,
				// for both the gallery path and the download path.
				hideWaitScreen();		
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
				
				// Send broadcast to update widget
			    Intent i = new Intent("com.example.simpleclockwidget.update");
		        // Uses the same custom action as the activity's onStop broadcast.
		        activity.sendBroadcast(i);
			}
	    }	
		
		/*
		 * Background image download failed
		 */
		@Subscribe public void onImageDownloadFailed(ImageDownloadFailedEvent event) {
			final Activity activity = this.getActivity();
			if (activity != null && this.isAdded()) {
				// On failure only the dialog is closed; the stored background path is left
				// unchanged.
				hideWaitScreen();	
			}
	    }	
		
		// show wait screen (for load images)
		synchronized void showWaitScreen(String message) {
			// Indeterminate dialog: the back key can cancel it, but touches outside it cannot.
			mPDialog = ProgressDialog.show(getActivity(), null, message, true);
			mPDialog.setCancelable(true);
			mPDialog.setCanceledOnTouchOutside(false);
		}
		
		// hide wait screen (for load images)
		synchronized void hideWaitScreen() {
			// dismiss can throw if the window is already gone; the field is cleared in both cases,
			// so later calls do nothing.
			if (mPDialog != null) {
				try {
					mPDialog.dismiss();
					mPDialog = null;
				} catch (Exception e) {
					mPDialog = null;
				}
			}
		}			
	}

	/** Scale and rotate configuration */
	public static class scaleAndRotate extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Plain fragment: it loads its XML, reserves ad space and redraws the preview on any
		 * change.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);
											
			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_scale);

			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);	
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			final Activity activity = this.getActivity();
			if (activity != null) {		
				// Every key redraws the preview while the fragment is attached.
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}	
	}		

	/** Click action configuration */
	public static class clickAction extends dcwPreferenceAdPreviewFragment implements
	OnSharedPreferenceChangeListener {

		/**
		 * Four click areas, each with an action list and an app selector; the mAppName fields
		 * cache the stored package names so that summaries can be rebuilt when only the action
		 * changes.
		 */
		private ListPreference mClickAction1;
		private ApplicationSelector mLaunchApp1;
		private ListPreference mClickAction2;
		private ApplicationSelector mLaunchApp2;
		private ListPreference mClickAction3;
		private ApplicationSelector mLaunchApp3;
		private ListPreference mClickAction4;
		private ApplicationSelector mLaunchApp4;
		private String mAppName1;
		private String mAppName2;
		private String mAppName3;
		private String mAppName4;
		
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);
											
			/// Load XML resource
			mShowClickAreas = true;
			// mShowClickAreas is set before the view exists, so even the first preview drawn in
			// onViewCreated includes the click areas.
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_clickaction);		
						
			Preference area1 = (Preference) findPreference("clickActionArea1Cat");
			// Category titles are the same string followed by the area number, for example the
			// pref_153 text plus " 1".
			area1.setTitle(this.getActivity().getString(R.string.pref_153) + " 1");
			Preference area2 = (Preference) findPreference("clickActionArea2Cat");
			area2.setTitle(this.getActivity().getString(R.string.pref_153) + " 2");
			Preference area3 = (Preference) findPreference("clickActionArea3Cat");
			area3.setTitle(this.getActivity().getString(R.string.pref_153) + " 3");
			Preference area4 = (Preference) findPreference("clickActionArea4Cat");
			area4.setTitle(this.getActivity().getString(R.string.pref_153) + " 4");
			
			mClickAction1 = (ListPreference) findPreference("clickActionPref");
			mLaunchApp1 = (ApplicationSelector) findPreference("launchAppPref");
			mClickAction2 = (ListPreference) findPreference("clickActionPref2");
			mLaunchApp2 = (ApplicationSelector) findPreference("launchAppPref2");
			mClickAction3 = (ListPreference) findPreference("clickActionPref3");
			mLaunchApp3 = (ApplicationSelector) findPreference("launchAppPref3");
			mClickAction4 = (ListPreference) findPreference("clickActionPref4");
			// When area 2's action value is the empty string,
			// ClickActionHelper.checkClickActionOnNewAreas is run on the preferences before any
			// summaries are filled.
			mLaunchApp4 = (ApplicationSelector) findPreference("launchAppPref4");
			
			/// Check new areas on update
			if(mClickAction2.getValue().equals(""))
				ClickActionHelper.checkClickActionOnNewAreas(getPreferenceManager().getSharedPreferences());
			
			SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this.getActivity());
			/// Fill preference summary
			mClickAction1.setSummary(mClickAction1.getEntry());
			// An app selector is enabled only when its area's action value is "ACT4"; its summary
			// comes from ClickActionHelper using both the cached package name and the action
			// value.
			mLaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));
			mAppName1 = prefs.getString(mLaunchApp1.getKey(), "");
			mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(this.getActivity(), mAppName1, mClickAction1.getValue()));
			
			mClickAction2.setSummary(mClickAction2.getEntry());
			mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));
			mAppName2 = prefs.getString(mLaunchApp2.getKey(), "");
			mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(this.getActivity(), mAppName2, mClickAction2.getValue()));
			
			mClickAction3.setSummary(mClickAction3.getEntry());
			mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));
			mAppName3 = prefs.getString(mLaunchApp3.getKey(), "");
			mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(this.getActivity(), mAppName3, mClickAction3.getValue()));
			
			mClickAction4.setSummary(mClickAction4.getEntry());
			mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));
			mAppName4 = prefs.getString(mLaunchApp4.getKey(), "");
			mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(this.getActivity(), mAppName4, mClickAction4.getValue()));
			
			/// Init space
			initAdViewSpace();
			
			/// Register listener
			getPreferenceManager().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);	
		}

		@Override
		public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
			/// Actions
			final Activity activity = this.getActivity();
			// All summary and enabling work, plus the preview redraw, happens only while attached.
			if (activity != null) {
				
			/// Changed CLICK ACTION
			if(key.equals(mClickAction1.getKey())){
				mClickAction1.setSummary(mClickAction1.getEntry());
				mLaunchApp1.setEnabled(mClickAction1.getValue().equals("ACT4"));	
				mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName1, mClickAction1.getValue()));	
			}
			/// Changed LAUNCH APP package name
			else if(key.equals(mLaunchApp1.getKey())){
				// Written by the app-picker branch of the activity's onActivityResult; it is
				// cached here and then used in the summary.
				mAppName1 = sharedPreferences.getString(key, "");
				mLaunchApp1.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName1, mClickAction1.getValue()));	
			}
			/// Changed CLICK ACTION - area 2
			else if(key.equals(mClickAction2.getKey())){
				mClickAction2.setSummary(mClickAction2.getEntry());
				mLaunchApp2.setEnabled(mClickAction2.getValue().equals("ACT4"));	
				mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName2, mClickAction2.getValue()));	
			}
			/// Changed LAUNCH APP package name - area 2
			else if(key.equals(mLaunchApp2.getKey())){
				mAppName2 = sharedPreferences.getString(key, "");
				mLaunchApp2.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName2, mClickAction2.getValue()));	
			}
			/// Changed CLICK ACTION - area 3
			else if(key.equals(mClickAction3.getKey())){
				mClickAction3.setSummary(mClickAction3.getEntry());
				mLaunchApp3.setEnabled(mClickAction3.getValue().equals("ACT4"));	
				mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName3, mClickAction3.getValue()));	
			}
			/// Changed LAUNCH APP package name - area 3
			else if(key.equals(mLaunchApp3.getKey())){
				mAppName3 = sharedPreferences.getString(key, "");
				mLaunchApp3.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName3, mClickAction3.getValue()));	
			}	
			/// Changed CLICK ACTION - area 4
			else if(key.equals(mClickAction4.getKey())){
				mClickAction4.setSummary(mClickAction4.getEntry());
				mLaunchApp4.setEnabled(mClickAction4.getValue().equals("ACT4"));	
				mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName4, mClickAction4.getValue()));	
			}
			/// Changed LAUNCH APP package name - area 4
			else if(key.equals(mLaunchApp4.getKey())){
				mAppName4 = sharedPreferences.getString(key, "");
				mLaunchApp4.setSummary(ClickActionHelper.getClickAppSummary(activity, mAppName4, mClickAction4.getValue()));	
			}	
			
				// The preview with click areas is redrawn after any key.
				WidgetPreview.updatePreviewAsync(activity, mPreviewImg, mProgressBar, mShowClickAreas);
			}
		}
	}	
	
	/** Help and about configuration */	
	public static class helpAndAbout extends dcwPreferenceAdFragment {

		/**
		 * No preview and no preference listener; it only reserves ad space and wires two click
		 * handlers.
		 */
		@Override
		public void onCreate(Bundle savedInstanceState) {
			/// Call super method
			super.onCreate(savedInstanceState);
											
			/// Load XML resource
			addPreferencesFromResource(R.xml.simpledigiclockwidgethc_helpandabout);

			/// Init space
			initAdViewSpace();
			
			/// Set click listener
			getPreferenceManager().findPreference("whatsNew")
				    .setOnPreferenceClickListener(new OnPreferenceClickListener() {
				        @Override
						public boolean onPreferenceClick(Preference preference) {
				        	/// Show new state dlg
				        	ApplicationWhatsnew.show_whatsnew(helpAndAbout.this.getActivity());
				        	return true;
				        }
			});
			
			getPreferenceManager().findPreference("open_source_lic")
		    .setOnPreferenceClickListener(new OnPreferenceClickListener() {
		        @Override
				public boolean onPreferenceClick(Preference preference) {
		        	/// Show open source licences
		        	OpenSourceLicHelper.showOpenSourceLicences(helpAndAbout.this.getActivity());
		        	return true;
		        }
			});			
		}			
	}	
	
	/** Scarfold fragments for preview image panel */
	public static abstract class dcwPreferenceAdPreviewFragment extends dcwPreferenceAdFragment {
		
		/**
		 * Both views are set in onViewCreated and stay null before that.
		 */
		protected ImageView mPreviewImg;
		protected ProgressBar mProgressBar;
		/**
		 * Subclasses that want click areas drawn set this to true before the view is created, as
		 * clickAction does.
		 */
		protected boolean mShowClickAreas = false;
		
		public dcwPreferenceAdPreviewFragment() {
			super();
		}

		@Override
		public void onDestroy() {
			// Removes the listener for each subclass that registered itself on the same store in
			// onCreate.
			if (this instanceof OnSharedPreferenceChangeListener) {
				getPreferenceManager().getSharedPreferences().unregisterOnSharedPreferenceChangeListener((OnSharedPreferenceChangeListener) this);
			}
			super.onDestroy();
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
			// A custom layout replaces the default list; PreferenceFragment still needs a list
			// with id android.R.id.list inside it, alongside previewImg and progressBar.
			return inflater.inflate(R.layout.preference_preview, null); 
		}
		
		@Override
		public void onViewCreated(View view, Bundle savedInstanceState){
			/// Call super
			super.onViewCreated(view, savedInstanceState);
			
			mPreviewImg = (ImageView) view.findViewById(R.id.previewImg);
			mProgressBar = (ProgressBar) view.findViewById(R.id.progressBar);
			// First preview render; later renders come from the subclasses' listeners.
			WidgetPreview.updatePreviewAsync(getActivity(), mPreviewImg, mProgressBar, mShowClickAreas);
		}		
	}
	
	/** Scarfold fragments for ad view */
	private static abstract class dcwPreferenceAdFragment extends PreferenceFragment{
		
		/**
		 * Null until initAdViewSpace runs, which subclasses do after loading their XML.
		 */
		private AdViewSpacePref mAdViewSpace;
			
		/**
		 * Must be called after addPreferencesFromResource, or the lookup finds nothing.
		 */
		public void initAdViewSpace(){
			/// Get AdViewSpace
			mAdViewSpace = (AdViewSpacePref) findPreference(getResources().getString(R.string.adPref));
		}
		
		/*
		 * onActivityCreated
		 */
		@Override
	    public void onActivityCreated(Bundle savedInstanceState) {
	        super.onActivityCreated(savedInstanceState);
	        // The host must be ConfigActivityHC, or this cast throws.
	        ConfigActivityHC activity = (ConfigActivityHC) getActivity();
	        
	        /// Check internet connection and get adView size if available
	      	if (!activity.isNetworkAvailable()){
	      		// Offline, the ad-space preference is removed so that no empty gap remains at the
	      		// end of the list.
	      		final Preference adStrip = getPreferenceScreen().findPreference(getString(R.string.adPref));
				getPreferenceScreen().removePreference(adStrip);		
	      	}
	      	else{
	      		// The banner can still be null here if the network came up after the activity was
	      		// created.
	      		final AdView adView = activity.getAdView();
	      		if (adView != null) {
	      	        // Each fragment sets its own listener on the single banner, replacing any
	      	        // earlier one, so only the most recently created fragment resizes its space.
	      	        adView.setAdListener(new AdListener() {
	      	            @Override
	      	            public void onAdLoaded() {
	      	                // A height of 0 is skipped; otherwise, for example, a banner measured
	      	                // at 150 pixels makes the reserved space 150.
	      	                int adHeight = adView.getHeight();
	      	                
	      	              	/// Update AdViewSpace space
	      	                if (adHeight != 0)
	      	                	mAdViewSpace.changeHeight(adHeight);
	      	            }
	      	        });			    
	      	    }	      		
	      	}     
	    }			
	}
}
