/*
 * A preference that opens an app picker when clicked and stores the chosen package under its own
 * key. The click reads the currently stored value and hands it, with the title, the key and
 * request code 19001, to AppPickerHelper; SetResult later persists the pick by list position and
 * refreshes the row.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import sk.quarofen.library.AppPicker.AppPickerHelper;

public class ApplicationSelector extends Preference implements Preference.OnPreferenceClickListener 
{		
	
	public ApplicationSelector(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public ApplicationSelector(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public ApplicationSelector(Context context) {
		super(context);
		init();
	}
	
	
	/***************************/
	/***                     ***/
	/*** Init methods        ***/
	private void init()
	{
		setOnPreferenceClickListener(this);
	}
	
	/********************/
	/*** Bind to view ***/
	@Override
	protected void onBindView(View view) {
		super.onBindView(view);
		
		TextView textTitle = (TextView)view.findViewById(android.R.id.title);
		// Lets long titles wrap over several lines, while the summary below is capped at three
		// lines.
		textTitle.setSingleLine(false);
		
        TextView textSummary = (TextView)view.findViewById(android.R.id.summary);
        textSummary.setMaxLines(3);
	}
	
	
	/*********************************/
    /*** onPreferenceClickListener ***/
    @Override
	public boolean onPreferenceClick(Preference preference) 
    {
    	SharedPreferences sp = this.getSharedPreferences();
    	// With nothing stored yet, the picker starts from an empty string.
    	String initApp = sp.getString(this.getKey(), "");
    	
    	//Launch AppPicker
    	AppPickerHelper.startAppPicker((Activity) preference.getContext(), this.getTitle().toString(), this.getKey(), initApp, 19001);
    	
		// Returning false reports the click as not consumed, so the default preference click
		// handling still runs.
		return false;
	}

	/**
	 * ApplicationAdapter's pick: the package at that row of ApplicationChooser's list (the same
	 * index always names the same package), stored under this preference's key.
	 */
	public void SetResult(int position) {
		// The position indexes the pckgClassName array of a newly built ApplicationChooser; a
		// position outside that array throws.
		persistString(new ApplicationChooser(getContext()).pckgClassName[position]);
		notifyChanged();
	}

}
