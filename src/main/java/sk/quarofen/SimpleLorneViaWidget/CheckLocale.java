package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Replaces a date locale whose full month name formats as digits with the first available English
 * locale that gives a textual month name.
 */
public class CheckLocale {

	/**
	 * Check whether it is integer string
	 * @param input (String)
	 * @return boolean 
	 */
	public static boolean isInteger( String input )
	{
		// Any parse failure, including null or an empty string, gives false.
		boolean ret = false;
		try
		{
			Integer.parseInt(input);
			ret = true;
		}
		catch(Exception e)
		{
		}
		return ret;
	}

	
	/**
	 * Check whether the localized month name is a number
	 * @param loc
	 */
	private static boolean monthStringIsNumber(Locale loc)
	{
		//Get month in locale
		SimpleDateFormat sdf = new SimpleDateFormat("MMMM", loc);
		Calendar rightNow = Calendar.getInstance();
		// Full month name for the current date. A result like "3" counts as numeric.
		String fRes = sdf.format(rightNow.getTime());
		
		//Check if localized month string is number
		boolean ret = isInteger(fRes);
		return ret;
	}
	
	
	/**
	 * Bug whith clock date locale - month na date is number
	 */
	public static void checkLocalePrefToFixDataBug(Context context, SharedPreferences prefs)
	{
		//Get current locale from config file
		String diloc = prefs.getString("dateLocale", "default");
		
		//Skip the "GeorgianX" locale setting
		if (diloc.equals("GeorgianX"))
		{
			// A stored "GeorgianX" value is never checked or replaced.
			return;
		}
		
		//Get current locale 
		Locale tloc;
		// "default" follows the device locale. Any other value is used as a language code.
		if (diloc.equals("default"))
		{
			tloc = Locale.getDefault();
		}
		else
		{
			//Get locale
			tloc = new Locale(diloc);
		}
		
		
		//If month string in current locale is number then make correction
		boolean xxx = monthStringIsNumber(tloc);
		if (xxx)
		{
			//Finding available locale
			Locale loc[] = Locale.getAvailableLocales();
			
			// The first matching locale in getAvailableLocales order wins. If none gives a textual
			// month, the setting is left unchanged.
			for (int i=0;i<loc.length;i++)
			{
				//Get localized language (en, en-US ...)
				String localString = loc[i].toString();
				
				// The prefix test ignores case, so "en", "en_US" and "EN" all match.
				if (localString.length() >= 2)
				{
					//Get locale to upper string
					String locStr = localString.toUpperCase();
					
					//Check locales starting with 'en'
					if ((locStr.charAt(0) == 'E') && (locStr.charAt(1) == 'N'))
					{
						//New locale to find
						Locale locX = new Locale(localString);
						
						//Check if it is month to string format
						if (!monthStringIsNumber(locX))
						{
							Toast.makeText(context, "Locale corrected from '" + diloc + "' to '" + localString + "'", Toast.LENGTH_LONG).show();
							
							//Save prefs to file
					        SharedPreferences.Editor editor = prefs.edit();
					        editor.putString("dateLocale", localString);
					        // Written synchronously, so the corrected value is stored before
					        // returning.
					        editor.commit();
							
							return;
						}
					}
				}
			}//end - for
		}
	}
}
