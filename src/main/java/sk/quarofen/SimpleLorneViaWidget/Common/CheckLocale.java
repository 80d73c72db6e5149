package sk.quarofen.SimpleLorneViaWidget.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class CheckLocale {

    /**
     * Any parse failure, including null or empty input, yields false.
     */
    public static boolean isInteger( String input )
    {
        try
        {
            Integer.parseInt( input );
            return true;
        }
        catch(Exception e)
        {
            return false;
        }
    }

    /**
     * Formats the current month's full name ("MMMM") in the given locale. Returns true when the
     * result parses as an integer, e.g. "3" instead of a month name.
     */
    private static boolean monthStringIsNumber(Locale loc) {
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM", loc);
        Calendar myCal = Calendar.getInstance();
        String strMonth = formatter.format(myCal.getTime());
        return isInteger(strMonth);
    }

    /**
     * Acts only when the chosen locale gives a numeric month, and never for "GeorgianX". It stores
     * the first available locale whose string starts with "en" in any case and yields a real month
     * name, then shows a toast. If none qualifies, the preference is left unchanged.
     */
    public static void checkLocalePrefToFixDataBug(Context context, SharedPreferences prefs) {
        // Some devices return a numeric month name for the chosen date locale;
        // in that case switch the preference to an English locale that yields a real month name.

        String dateLocale = prefs.getString("dateLocale", "default");
        if (!dateLocale.equals("GeorgianX")) {
            Locale data_locale;
            if (dateLocale.equals("default")) {
                data_locale = Locale.getDefault();
            } else {
                data_locale = new Locale(dateLocale);
            }

            // zistim či je mesiac tvorený z cislenej hodnoty, aj ked je nastavený letopočet,
            // tak date format vracia len cislo
            if (monthStringIsNumber(data_locale)) {
                // Locale is not correct
                // try to find correct locale in all list
                Locale[] languages = Locale.getAvailableLocales();
                for (int i = 0; i < languages.length; i++) {
                    final String language = languages[i].toString();
                    // Shorter strings, such as the empty root locale, cannot hold the two-letter
                    // prefix checked below.
                    if (language.length() < 2) {
                        // ignore it
                        continue;
                    }

                    // compare here only 2 characters
                    String shortStr = language.toUpperCase();
                    if (((shortStr.charAt(0) == 'E') && (shortStr.charAt(1) == 'N'))) {
                        Locale loc = new Locale(language);
                        if (!monthStringIsNumber(loc)) {
                            // locale is OK
                            Toast.makeText(context, "Locale corrected from '" + dateLocale + "' to '" + language + "'", Toast.LENGTH_LONG).show();

                            // save new "correct" value
                            SharedPreferences.Editor editor = prefs.edit();
                            editor.putString("dateLocale", language);
                            editor.apply();

                            // exit
                            return;
                        }
                    }
                }
            }
        }
    }
}
