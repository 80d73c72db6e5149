/*
 * Hosts the widget background settings screen with a live preview. Its entries are a
 * show-background switch and a choice between a picked bitmap and a flat color with opacity.
 * Clicking the background image entry launches the system image picker. onActivityResult resolves
 * the returned content URI to a file path through the media store and stores that path; it also
 * stores colors returned by the color picker. Changes to the shared preferences reach
 * onSharedPreferenceChanged, which broadcasts an update action, enables color and opacity only for
 * a shown, non-bitmap background, and redraws the preview. An ad banner is overlaid only when a
 * network is available.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.GoogleAnalytics;

import sk.quarofen.library.ColorPicker.ColorPickerHelper;

public class ConfigActivity2Panel5 extends PreferenceActivity implements SharedPreferences.OnSharedPreferenceChangeListener
{
	/**
	 * Together these two checkboxes decide whether mBackgroundColor and mOpacity are enabled.
	 */
	private CheckBoxPreference mShowBackground;
	private CheckBoxPreference mUseBitmapBackground;
	private ColorNewPreference mBackgroundColor;
	private Preference mOpacity;
    private ImageView mPreviewImg;
    private ProgressBar mProgressBar;	
	private AdView mAdView;
	private Activity mActivity;
	
	/**
	 * Queries the media store DATA column for the URI and returns its first row. It returns null
	 * when the query gives no cursor, lacks the column or has no rows. managedQuery ties the
	 * cursor to the activity's lifecycle, so it is not closed here.
	 */
	public String getRealPathFromURI(Uri contentUri) 
	{		    
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(contentUri, proj, null, null,null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
        if (column_index < 0 || !cursor.moveToFirst()) return null;
        return cursor.getString(column_index);
    }
    
	@Override
    public void onCreate(Bundle savedInstanceState) 
	{        	
        super.onCreate(savedInstanceState);
        
        mActivity = this;       
        
        addPreferencesFromResource(R.xml.simpledigiclockwidgethc_background);
        
    	setContentView(R.layout.preference_preview);
    	
    	mPreviewImg = (ImageView)findViewById(R.id.previewImg);    	
    	mProgressBar = (ProgressBar)findViewById(R.id.progressBar); 
    	WidgetPreview.updatePreview(this, mPreviewImg, mProgressBar, false);
        
        mShowBackground = (CheckBoxPreference)getPreferenceScreen().findPreference("showBackgroundPref");
        mUseBitmapBackground = (CheckBoxPreference)getPreferenceScreen().findPreference("useBitmapBackgroundPref");
        mBackgroundColor = (ColorNewPreference)getPreferenceScreen().findPreference("newBackgoundColorPref");
        mOpacity = getPreferenceScreen().findPreference("opacityPref");
        
        // Color and opacity apply only to a shown background without a bitmap. Example: show on
        // and bitmap on gives false, so both start disabled.
        mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
        mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
        
        // The click listener replaces the entry's default behavior with launching an image picker.
        Preference bgImgSelect = getPreferenceManager().findPreference("backgroundImagePref");
        bgImgSelect.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() 
        {
        	@Override
        	public boolean onPreferenceClick(Preference preference) 
        	{        		
        		//Select picture for background 
        		Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
        		photoPickerIntent.setType("image/*");        		
        		// The picked image comes back to onActivityResult under request code 19004.
        		startActivityForResult(photoPickerIntent, 19004);        		
        		
        		// Returning true marks the click as handled.
        		return true;
        	}
        });
        
        // Registered after the initial enable states are set; removed in onDestroy.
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
	        // The full-size overlay with bottom gravity places the banner at the bottom, over the
	        // preview layout.
	        addContentView(linearlayout, layoutParams);       	        
			
			AdRequest adRequest = new AdRequest.Builder().build();			
			mAdView.loadAd(adRequest);
        }
        else
        {
        	// Without a network the ad entry is removed from the screen instead.
        	Preference pref = (Preference) getPreferenceScreen().findPreference(getString(R.string.adPref));
        	getPreferenceScreen().removePreference(pref);
        }
        
	}
	
	@Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) 
    {     	
		// The superclass sees each result first; the branches below act only on successful
		// results.
		super.onActivityResult(requestCode, resultCode, data);
		
        if ((requestCode == 19004) && (resultCode == RESULT_OK))
        {  
	        Uri selectedImage = data.getData();
	        
	        SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
	        SharedPreferences.Editor editor = customSharedPreference.edit(); 
	        
	        // An unresolved path leaves the stored image unchanged and shows no message.
	        String RealPath = getRealPathFromURI(selectedImage);
	        if (RealPath == null) return;
	        
	        // Stores the file path, not the URI, under the key of the entry whose click started
	        // the picker.
	        editor.putString("backgroundImagePref", RealPath);
	        
	        Toast.makeText(getBaseContext(), getBaseContext().getString(R.string.txt_selected) + " " +RealPath, Toast.LENGTH_LONG).show();
	        
	        // Applying the write fires the change listener, which broadcasts and redraws the
	        // preview.
	        editor.apply();
        }
        else if((requestCode == 19002) && (resultCode == RESULT_OK))
		{ 
			// The key and color come from the color picker result, with white passed as the
			// default color.
			String key = ColorPickerHelper.getResultKey(data);
			int color = ColorPickerHelper.getResultColor(data, Color.WHITE);
			
			//Save color	        
			SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(this);
			SharedPreferences.Editor editor = customSharedPreference.edit(); 
			
			//Put color
			editor.putInt(key, color);			
			editor.apply();
        }
    }	
	
	@Override 
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) 
	{ 
		//Send intent message - update app
		Intent intent = new Intent("sk.quarofen.simpleclockwidget.update");
		getBaseContext().sendBroadcast(intent);
		
		// A change to either checkbox recomputes the same rule used in onCreate.
		if(key.equals(mUseBitmapBackground.getKey()))
		{
			mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
			mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
		}
		else if(key.equals(mShowBackground.getKey()))
		{
			mBackgroundColor.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
			mOpacity.setEnabled(!mUseBitmapBackground.isChecked() && mShowBackground.isChecked());
		}
		else if(key.equals(mBackgroundColor.getKey()))
		{
			// Reloads the swatch from the int stored by the color picker, using white if the key
			// is absent.
			mBackgroundColor.setValue(sharedPreferences.getInt(key, Color.WHITE));
			mBackgroundColor.setPreviewColor();
		}
		
		// The preview is redrawn for every key, whether handled above or not.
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
	    // Pairs with the registration in onCreate so no callbacks reach the destroyed activity.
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
