/*
 * Shows the help-and-about preference screen and wires its two entries, one opening the what's-new
 * content and the other the open source licences, each through a helper given this activity.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;

import com.google.android.gms.analytics.GoogleAnalytics;

public class ConfigActivity2Panel8 extends PreferenceActivity
{
	/**
	 * Held so the anonymous click listeners can pass the activity, because inside them this is the
	 * listener.
	 */
	Activity mActivity;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// call superclass
		super.onCreate(savedInstanceState);
		
		mActivity = this;
		
		addPreferencesFromResource(R.xml.simpledigiclockwidgethc_helpandabout);
	    
		// whats new listener
		getPreferenceManager().findPreference("whatsNew").setOnPreferenceClickListener(
			    new Preference.OnPreferenceClickListener() {
			        public boolean onPreferenceClick (Preference preference) {
			        	ApplicationWhatsnew.show_whatsnew(mActivity);
				        // Returning true marks the click as handled.
				        return true;
			        }
			    }
			);
		
		// open_source_licences listener
		getPreferenceManager().findPreference("open_source_lic").setOnPreferenceClickListener(
			    new Preference.OnPreferenceClickListener() {
			        public boolean onPreferenceClick (Preference preference) {
			        	OpenSourceLicHelper.showOpenSourceLicences(mActivity);
				        return true;
			        }
			    }
			);
	}
	
	@Override
	public void onStart() {
		super.onStart();

		GoogleAnalytics.getInstance(this).reportActivityStart(this);
	}

	@Override
	public void onStop() {
		super.onStop();

		GoogleAnalytics.getInstance(this).reportActivityStop(this);
	}
}
