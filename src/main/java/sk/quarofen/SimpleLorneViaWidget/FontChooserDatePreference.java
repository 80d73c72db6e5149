/*
 * Font chooser preference whose preview text is the day number and full month name for the current
 * date, formatted in the locale stored under "dateLocale". It lets the title wrap onto several
 * lines and the summary take up to three lines. The dialog result reaches FontChooserPreference
 * only when the dialog was confirmed.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Font chooser preference that previews the current date
 */
public class FontChooserDatePreference extends FontChooserPreference
{
	public FontChooserDatePreference(Context context, AttributeSet attrs) 
	{
		super(context, attrs);

		// preview text is today's date formatted in the configured locale
		String dateLocale = PreferenceManager.getDefaultSharedPreferences(context).getString("dateLocale", "default");
		Locale loc;
        // The stored value "default" picks the device locale. Any other value is passed to the
        // Locale constructor as its language argument.
        if (dateLocale.equals("default"))
        	loc = Locale.getDefault();
        else
        	loc = new Locale(dateLocale);

		Calendar rightNow = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM", loc);
        String datePreview = sdf.format(rightNow.getTime());

		// The preview is computed once in the constructor, so it stays the same for as long as
		// this preference object lives.
		this.setPreviewParameters(datePreview, 30);
	}
	
	@Override
	protected void onBindView(View view)
	{		
		super.onBindView(view);
		
		((TextView)view.findViewById(android.R.id.title)).setSingleLine(false);
		((TextView)view.findViewById(android.R.id.summary)).setMaxLines(3);
		
	}
	
	@Override
	protected void onBindDialogView(View view)
	{
		super.onBindDialogView(view);

	}
	
	@Override
	protected void onDialogClosed(boolean positiveResult) 
	{
		// A cancelled dialog skips the parent's close handling entirely.
		if (positiveResult) 
		{	
			super.onDialogClosed(positiveResult);
		}
	}

}
