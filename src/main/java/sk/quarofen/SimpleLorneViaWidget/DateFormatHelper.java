/*
 * Produces the labels and keys for a date-format list preference, where each label is a preview of
 * the current moment in one format. initDateFormats walks a fixed array of keys and fills a
 * parallel label array. For each index it uses either SimpleDateFormat with a chosen locale, a
 * Georgian rendering built from lookup tables, or an English ordinal rendering such as "3rd". The
 * private lookups map Calendar field values to names and pad numbers, and the two public builders
 * combine them by matching the format string exactly. All previews come from one Calendar read
 * once, so they show the same instant.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.preference.ListPreference;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Stateless utility: every member is static and there are no fields, so the methods can be called
 * in any order.
 */
public class DateFormatHelper {
	
	/**
	 * Formats the instant held by rightNow with pattern format in locale loc. If building or
	 * applying the pattern throws, the same instant is formatted with "EEEE, dd MMMM" instead, so
	 * a bad pattern yields a full weekday and month label rather than an exception.
	 */
	private static String getDateEntry(Locale loc, Calendar rightNow, String format)
	{
		// Only an initial value; both the try path and the catch path overwrite it.
		String s = "";
    	// SimpleDateFormat rejects a pattern containing an unquoted letter it does not know by
    	// throwing IllegalArgumentException, which the catch below absorbs.
    	try {
    		SimpleDateFormat sdf = new SimpleDateFormat(format, loc);
    		s = sdf.format(rightNow.getTime());
    	} catch(Throwable t) {
    		SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM", loc);
    		s = sdf.format(rightNow.getTime());
    	}
    	return s;		
	}	
	
    /**
     * Pads values below 10 with a leading zero so day and month numbers take two characters: 7
     * gives "07", while 12 stays "12". Values of 10 and above are returned as plain decimal text.
     */
    private static String getTwoCharsNum(int i)
    {
    	if(i < 10)
    		return "0" + i;
    	else
    		return i + "";
    }
    /**
     * Maps a zero-based month index, the scale of Calendar.MONTH, to its full English name: 0
     * gives "January" and 11 gives "December". Any other value yields an empty string, which
     * callers concatenate as is.
     */
    private static String getMonthEng(int month)
	{
		String monthStr;
    	switch(month)
    	{
    	case 0:monthStr = "January"; break;
    	case 1:monthStr = "February"; break;
    	case 2:monthStr = "March"; break;
    	case 3:monthStr = "April"; break;
    	case 4:monthStr = "May"; break;
    	case 5:monthStr = "June"; break;
    	case 6:monthStr = "July"; break;
    	case 7:monthStr = "August"; break;
    	case 8:monthStr = "September"; break;
    	case 9:monthStr = "October"; break;
    	case 10:monthStr = "November"; break;
    	case 11:monthStr = "December"; break;
    	default:monthStr = ""; break;
    	}    		    	
    	return monthStr;
	}
    /**
     * Three-letter English month forms on the same zero-based scale as getMonthEng, with ""
     * outside 0 to 11; used by formK and formL.
     */
    private static String getMonthShortEng(int month)
	{
		String monthStr;
    	switch(month)
    	{
    	case 0:monthStr = "Jan"; break;
    	case 1:monthStr = "Feb"; break;
    	case 2:monthStr = "Mar"; break;
    	case 3:monthStr = "Apr"; break;
    	case 4:monthStr = "May"; break;
    	case 5:monthStr = "Jun"; break;
    	case 6:monthStr = "Jul"; break;
    	case 7:monthStr = "Aug"; break;
    	case 8:monthStr = "Sep"; break;
    	case 9:monthStr = "Oct"; break;
    	case 10:monthStr = "Nov"; break;
    	case 11:monthStr = "Dec"; break;
    	default:monthStr = ""; break;
    	}    		    	
    	return monthStr;
	}
    /**
     * Georgian full month names on the same zero-based scale as getMonthEng, used for MMMM in
     * getDateGeorgian; values outside 0 to 11 give "".
     */
    private static String getMonthGeorgian(int month)
	{
		String monthStr;
    	switch(month)
    	{
    	case 0:monthStr = "იანვარი"; break;
    	case 1:monthStr = "თებერვალი"; break;
    	case 2:monthStr = "მარტი"; break;
    	case 3:monthStr = "აპრილი"; break;
    	case 4:monthStr = "მაისი"; break;
    	case 5:monthStr = "ივნისი"; break;
    	case 6:monthStr = "ივლისი"; break;
    	case 7:monthStr = "აგვისტო"; break;
    	case 8:monthStr = "სექტემბერი"; break;
    	case 9:monthStr = "ოქტომბერი"; break;
    	case 10:monthStr = "ნოემბერი"; break;
    	case 11:monthStr = "დეკემბერი"; break;
    	default:monthStr = ""; break;
    	}    		    	
    	return monthStr;
	}
	
    /**
     * Abbreviated Georgian month names, each ending in a dot, used for MMM in getDateGeorgian;
     * same zero-based scale, "" otherwise.
     */
    private static String getMonthShortGeorgian(int month)
	{
		String monthStr;
    	switch(month)
    	{
    	case 0:monthStr = "იან."; break;
    	case 1:monthStr = "თებ."; break;
    	case 2:monthStr = "მარ."; break;
    	case 3:monthStr = "აპრ."; break;
    	case 4:monthStr = "მაი."; break;
    	case 5:monthStr = "ივნ."; break;
    	case 6:monthStr = "ივლ."; break;
    	case 7:monthStr = "აგვ."; break;
    	case 8:monthStr = "სექ."; break;
    	case 9:monthStr = "ოქტ."; break;
    	case 10:monthStr = "ნოე."; break;
    	case 11:monthStr = "დეკ."; break;
    	default:monthStr = ""; break;
    	}    		    	
    	return monthStr;
	}
    
    /**
     * Maps a Calendar.DAY_OF_WEEK value to its English name. That field runs from 1 for Sunday to
     * 7 for Saturday, so 2 gives "Monday". Anything outside 1 to 7 gives "".
     */
    private static String getDayOfWeekEng(int dow)
	{
		String dowStr;
    	switch(dow)
    	{
    	case 1: dowStr = "Sunday"; break;
    	case 2: dowStr = "Monday"; break;
    	case 3: dowStr = "Tuesday"; break;
    	case 4: dowStr = "Wednesday"; break;
    	case 5: dowStr = "Thursday"; break;
    	case 6: dowStr = "Friday"; break;
    	case 7: dowStr = "Saturday"; break;
    	default: dowStr = "";
    	}    		    	
    	return dowStr;
	}
    /**
     * Georgian weekday names on the same 1 (Sunday) to 7 (Saturday) scale, used for EEEE in
     * getDateGeorgian.
     */
    private static String getDayOfWeekGeorgian(int dow)
	{
		String dowStr;
    	switch(dow)
    	{
    	case 1: dowStr = "კვირა"; break;
    	case 2: dowStr = "ორშაბათი"; break;
    	case 3: dowStr = "სამშაბათი"; break;
    	case 4: dowStr = "ოთხშაბათი"; break;
    	case 5: dowStr = "ხუთშაბათი"; break;
    	case 6: dowStr = "პარასკევი"; break;
    	case 7: dowStr = "შაბათი"; break;
    	default: dowStr = "";
    	}    		    	
    	return dowStr;
	}
    
    /**
     * Three-letter English weekday names on the 1 to 7 scale, used by getDateSpecEng for formE,
     * formJ and formL.
     */
    private static String getDayOfWeekShortEng(int dow)
	{
		String dowStr;
    	switch(dow)
    	{
    	case 1: dowStr = "Sun"; break;
    	case 2: dowStr = "Mon"; break;
    	case 3: dowStr = "Tue"; break;
    	case 4: dowStr = "Wed"; break;
    	case 5: dowStr = "Thu"; break;
    	case 6: dowStr = "Fri"; break;
    	case 7: dowStr = "Sat"; break;
    	default: dowStr = "";
    	}    		    	
    	return dowStr;
	}
    /**
     * Abbreviated Georgian weekday names, each ending in a dot, used for EEE in getDateGeorgian.
     */
    private static String getDayOfWeekShortGeorgian(int dow)
	{
		String dowStr;
    	switch(dow)
    	{
    	case 1: dowStr = "კვ."; break;
    	case 2: dowStr = "ორ."; break;
    	case 3: dowStr = "სამ."; break;
    	case 4: dowStr = "ოთხ."; break;
    	case 5: dowStr = "ხუთ."; break;
    	case 6: dowStr = "პარ."; break;
    	case 7: dowStr = "შაბ."; break;
    	default: dowStr = "";
    	} 		    	
    	return dowStr;
	}    
	

    /**
     * Renders a Georgian date by matching format against a fixed set of SimpleDateFormat-style
     * patterns and assembling the same layout from the lookup tables. The match is exact string
     * equality, so any other pattern returns an empty string, even one that differs only by a
     * space or dot. "dd" maps to getTwoCharsNum, "d." to the unpadded day plus a literal dot,
     * EEEE/EEE to full/short weekday and MMMM/MMM to full/short month. Example: day 7, month index
     * 2, "EEE, dd/MM/yyyy" gives short weekday, ", 07/03/" and the year.
     */
    public static  String getDateGeorgian(Calendar rightNow, String format)
	{
    	// Fields are read once up front; DAY_OF_WEEK runs 1 to 7 and MONTH runs 0 to 11, matching
    	// the tables above.
    	final int dayofweek = rightNow.get(Calendar.DAY_OF_WEEK);
    	final int dayofmonth = rightNow.get(Calendar.DAY_OF_MONTH);
    	final int month = rightNow.get(Calendar.MONTH);
    	// The year is appended by plain string concatenation, so it is never padded.
    	final int year = rightNow.get(Calendar.YEAR);
    	//dow
    	if(format.equals("EEEE, dd MMMM"))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + getTwoCharsNum(dayofmonth) + " " + getMonthGeorgian(month);
        	
    	else if(format.equals("EEEE, d. MMMM"))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + dayofmonth + ". " + getMonthGeorgian(month);
    	
    	else if(format.equals("EEEE, MMMM dd"))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + getMonthGeorgian(month) + " " + getTwoCharsNum(dayofmonth);
    	
    	else if(format.equals("EEEE, MMMM d."))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + getMonthGeorgian(month) + " " + dayofmonth + ".";    	    	
    	//short month
    	else if(format.equals("EEEE, dd MMM"))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + getTwoCharsNum(dayofmonth) + " " + getMonthShortGeorgian(month);
    	
    	else if(format.equals("EEEE, d. MMM"))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + dayofmonth + ". " + getMonthShortGeorgian(month);

    	else if(format.equals("EEEE, MMM dd"))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + getMonthShortGeorgian(month) + " " + getTwoCharsNum(dayofmonth);
    	
    	else if(format.equals("EEEE, MMM d."))
    		return getDayOfWeekGeorgian(dayofweek) + ", " + getMonthShortGeorgian(month) + " " + dayofmonth + ".";
    		    	
    	//short dow
    	else if(format.equals("EEE, dd MMMM"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getTwoCharsNum(dayofmonth) + " " + getMonthGeorgian(month);
        	
    	else if(format.equals("EEE, d. MMMM"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + dayofmonth + ". " + getMonthGeorgian(month);
    	
    	else if(format.equals("EEE, MMMM dd"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getMonthGeorgian(month) + " " + getTwoCharsNum(dayofmonth);
    	
    	else if(format.equals("EEE, MMMM d."))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getMonthGeorgian(month) + " " + dayofmonth + ".";
    	//short dow, short month
    	else if(format.equals("EEE, dd MMM"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getTwoCharsNum(dayofmonth) + " " + getMonthShortGeorgian(month);
    	
    	else if(format.equals("EEE, d. MMM"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + dayofmonth + ". " + getMonthShortGeorgian(month);

    	else if(format.equals("EEE, MMM dd"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getMonthShortGeorgian(month) + " " + getTwoCharsNum(dayofmonth);
    	
    	else if(format.equals("EEE, MMM d."))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getMonthShortGeorgian(month) + " " + dayofmonth + ".";    	    	
    	
    	// Calendar.MONTH is zero-based, numeric months are shown one-based
    	else if(format.equals("EEE, dd/MM/yyyy"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getTwoCharsNum(dayofmonth) + "/" + getTwoCharsNum(month + 1) + "/" + year;
    	
    	else if(format.equals("EEE, MM/dd/yyyy"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getTwoCharsNum(month + 1) + "/" + getTwoCharsNum(dayofmonth) + "/" + year;
    	
    	else if(format.equals("EEE, dd-MM-yyyy"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getTwoCharsNum(dayofmonth) + "-" + getTwoCharsNum(month + 1) + "-" + year;
    	
    	else if(format.equals("EEE, MM-dd-yyyy"))
    		return getDayOfWeekShortGeorgian(dayofweek) + ", " + getTwoCharsNum(month + 1) + "-" + getTwoCharsNum(dayofmonth) + "-" + year;

    	
    	else if(format.equals("dd MMMM yyyy"))   	
    		return getTwoCharsNum(dayofmonth) + " " + getMonthGeorgian(month) + " " + year;	
    	
    	else if(format.equals("d. MMMM yyyy"))   	
    		return dayofmonth + ". " + getMonthGeorgian(month) + " " + year;
    	
    	else if(format.equals("MMMM dd yyyy"))           
			return getMonthGeorgian(month) + " " + getTwoCharsNum(dayofmonth) + " " + year;

    	//shortdate
    	else if(format.equals("dd MMM yyyy"))   	
    		return getTwoCharsNum(dayofmonth) + " " + getMonthShortGeorgian(month) + " " + year;	
    	
    	
    	else if(format.equals("d. MMM yyyy"))   	
    		return dayofmonth + ". " + getMonthShortGeorgian(month) + " " + year;
    	
    	else if(format.equals("MMM dd yyyy"))           
			return getMonthShortGeorgian(month) + " " + getTwoCharsNum(dayofmonth) + " " + year;
    
    	//day month
    	else if(format.equals("dd MMMM"))   	
    		return getTwoCharsNum(dayofmonth) + " " + getMonthGeorgian(month);	
    	
    	
    	else if(format.equals("d. MMMM"))   	
    		return dayofmonth + ". " + getMonthGeorgian(month);
    	
    	else if(format.equals("MMMM dd"))          
			return getMonthGeorgian(month) + " " + getTwoCharsNum(dayofmonth);
    	
    	//day short month
    	else if(format.equals("dd MMM"))   	
    		return getTwoCharsNum(dayofmonth) + " " + getMonthShortGeorgian(month);	
    	    	
    	else if(format.equals("MMM dd"))           
			return getMonthShortGeorgian(month) + " " + getTwoCharsNum(dayofmonth);		
    	
    	else return "";
    }
    
    
    
    /**
     * Appends an English ordinal suffix. 1, 21 and 31 take "st", 2 and 22 take "nd", and 3 and 23
     * take "rd". Every other value, including 11, 12 and 13, falls to "th", so 12 gives "12th"
     * while 22 gives "22nd".
     */
    private static String getDay(int day)
    {
    	String dayStr;    	
    	switch(day)
    	{
    	case 1:    		
        case 21:    		
        case 31:    		
        	dayStr = Integer.toString(day) + "st";
        	break;
    	case 2:
    	case 22:
    		dayStr = Integer.toString(day) + "nd";
    		break;
    	case 3:
    	case 23:
    		dayStr = Integer.toString(day) + "rd";
    		break;
    	default:
    		dayStr = Integer.toString(day) + "th";
    		break;
    	}    		    	
    	return dayStr;
    }


    /**
     * Builds English-only ordinal layouts keyed by the names formA to formL, independent of any
     * locale setting; an unknown key returns "". Example with day 3, month index 2 and DAY_OF_WEEK
     * 6: formA gives "3rd March", formE gives "Fri 3rd March", and formH gives "Friday the 3rd of
     * March, " followed by the year.
     */
    public static  String getDateSpecEng(Calendar rightNow, String format)
	{
		final int day = rightNow.get(Calendar.DAY_OF_MONTH);
		final int month = rightNow.get(Calendar.MONTH);
    	final int year = rightNow.get(Calendar.YEAR);
    	// dow comes from DAY_OF_WEEK, so 1 is Sunday, as the weekday tables expect.
    	final int dow = rightNow.get(Calendar.DAY_OF_WEEK);
    	if(format.equals("formA"))
			return getDay(day) + " " + getMonthEng(month);
    	else if(format.equals("formB"))
    		return getMonthEng(month) + " " + getDay(day);
    	else if(format.equals("formC"))
    		return getDay(day) + " " + getMonthEng(month) + ", " + Integer.toString(year);
    	else if(format.equals("formD"))
    		return getMonthEng(month) + " " + getDay(day) + ", " + Integer.toString(year);
    	else if(format.equals("formE"))
    		return getDayOfWeekShortEng(dow) + " " + getDay(day) + " " + getMonthEng(month);
    	else if(format.equals("formF"))
    		return getDayOfWeekEng(dow) + " " + getDay(day) + " " + getMonthEng(month);
    	else if(format.equals("formG"))
    		return getDayOfWeekEng(dow) + " " + getDay(day) + " " + getMonthEng(month) + ", " + Integer.toString(year);
    	else if(format.equals("formH"))
    		return getDayOfWeekEng(dow) + " the " + getDay(day) + " of " + getMonthEng(month) + ", " + Integer.toString(year);
    	else if(format.equals("formI"))
    		return getDayOfWeekEng(dow) + ", " + getMonthEng(month) + " " + getDay(day);
    	else if(format.equals("formJ"))
    		return getDayOfWeekShortEng(dow) + ", " + getMonthEng(month) + " " + getDay(day);
    	else if(format.equals("formK"))
    		return getDayOfWeekEng(dow) + ", " + getMonthShortEng(month) + " " + getDay(day);
    	else if(format.equals("formL"))
    		return getDayOfWeekShortEng(dow) + ", " + getMonthShortEng(month) + " " + getDay(day);
    	else return "";
    }
	

	/**
	 * Fills the list preference so each choice is labelled with how the current moment looks in
	 * that format, while the stored value is the matching key. dateLocale "default" keeps the
	 * device locale, and "GeorgianX" sends the indexes that have a Georgian pattern to
	 * getDateGeorgian. Any other string is passed to new Locale as a language. Labels are computed
	 * from the clock at call time, so they stay fixed until this runs again.
	 */
	public static void initDateFormats(Context ctx, ListPreference dateFormat, String dateLocale)
	{				
	
		// Stored keys, matched to labels by position: the switch below picks each label by index
		// i. Index 17 is "formA" and case 17 labels it, so inserting a key shifts every later
		// label by one unless the cases move with it. There are 52 keys, covered by cases 0 to 51.
		final CharSequence [] entryValues = {"form00", "form01", "form01x", "form02", "form02x", "form03", "form03x", "form04", "form04x",   
                                             "form05", "form05x", "form06", "form06x", "form07", "form07x",  "form08", "form08x", "formA", "formB", "formC",
                                             "formD", "formE", "formF", "formG", "formH", "formI", "formJ", "formK", "formL",
                                             "form09", "form10","form11","form12","form13","form14","form15","form16","form17",
                                             "form18", "form18x", "form19", "form20", "form20x", "form21", "form22", "form22x",
                                             "form23", "form24", "form25",  "form26", "form27", "form28"
                                            };
	
		// Sized from the keys so setEntries and setEntryValues receive arrays of equal length.
		final CharSequence [] entries = new CharSequence[entryValues.length];
		// Starts as the device locale; in Georgian mode it stays that way and still serves the
		// numeric-only patterns.
		Locale loc = Locale.getDefault();
		// One Calendar serves every preview, so all labels show the same instant even if the loop
		// runs across a minute or day boundary.
		Calendar rightNow = Calendar.getInstance();
		// When true, indexes that have a Georgian pattern route to getDateGeorgian instead of
		// SimpleDateFormat.
		boolean georgLoc = false;
	
		if (!dateLocale.equals("default")) {
			// Georgian names are built by hand; the default locale stays for the remaining formats
			if (dateLocale.equals("GeorgianX"))
			{
				georgLoc = true;
			}
			else
				loc = new Locale(dateLocale);
		}	
	

		for (int i=0; i<entryValues.length; ++i )
		{
			
			// Each case fixes the pattern for its index. Patterns with names or weekdays branch on
			// georgLoc, while purely numeric ones (cases 33 to 37 and 49 to 51) always use
			// SimpleDateFormat with loc.
			switch(i)
			{		
				case 0:
					// Index 0, key "form00", gets a fixed label from resources rather than a date
					// preview.
					entries[i] = ctx.getString(R.string.custom);
					break;
		    	case 1:
		    	    // Cases 1 to 8 pair the full weekday with a full or short month, and cases 9
		    	    // to 16 repeat them with the short weekday. Each group uses four day/month
		    	    // orders.
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, dd MMMM"); 
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, dd MMMM");
					break;
		    	case 2:	
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, d. MMMM"); 
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, d. MMMM");
		    	    	
					break;
		    	case 3:
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, MMMM dd");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, MMMM dd");
		    	    	    	    	
					break;
		    	case 4:
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, MMMM d.");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, MMMM d.");
		    	   
					break;
		    	case 5:
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, dd MMM");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, dd MMM");
		    	    
					break;
		    	case 6:	
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, d. MMM");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, d. MMM");
					break;
		    	case 7:
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, MMM dd");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, MMM dd");
		    	    
					break;
		    	case 8:
		    	    if(georgLoc)
		    	    	entries[i] = getDateGeorgian(rightNow, "EEEE, MMM d.");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEEE, MMM d.");
		    	   
					break;
		    	case 9:
		    	    if(georgLoc)	
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, dd MMMM");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, dd MMMM");
		    	   
					break;
		    	case 10:
		    	    if(georgLoc)	    	   	
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, d. MMMM");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, d. MMMM");
		    	    	    	    	
					break;
		    	case 11:
		    	    if(georgLoc)	    	
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, MMMM dd");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, MMMM dd");
					    	    	
					break;
		    	case 12:
		    	    if(georgLoc)	  	    	  
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, MMMM d.");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, MMMM d.");
		    	   
					break;
		    	case 13:	
		    	    if(georgLoc)  	   	  
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, dd MMM");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, dd MMM");
		    	   
					break;
		    	case 14:
		    	    if(georgLoc)	  	  
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, d. MMM");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, d. MMM");
		    	    	
					break;
		    	case 15:
		    	    if(georgLoc)	 	   	  
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, MMM dd");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, MMM dd");
		    	    	    	    			    	
					break;
		    	case 16:
		    	    if(georgLoc)	    	   	  
		    	    	entries[i] = getDateGeorgian(rightNow, "EEE, MMM d.");
		    	    else
		    	    	entries[i] = getDateEntry(loc, rightNow, "EEE, MMM d.");
		    	   
					break;
		    	case 17:
		    		// Cases 17 to 28 are the formA to formL keys and always render in English
		    		// through getDateSpecEng, whatever dateLocale is.
		    		entries[i] = getDateSpecEng(rightNow, "formA");	    	    	    	    					    	
					break;
		    	case 18:	    	   
		    		entries[i] = getDateSpecEng(rightNow, "formB");	    	    
					break;
		    	case 19:	    	   
		    		entries[i] = getDateSpecEng(rightNow, "formC");	    	    
					break;			
		    	case 20:
		    		entries[i] = getDateSpecEng(rightNow, "formD");
		    	    
					break;
		    	case 21:
		    		entries[i] = getDateSpecEng(rightNow, "formE");
					    	    	
					break;
		    	case 22:
		    		entries[i] = getDateSpecEng(rightNow, "formF");
					    	    	
					break;
		    	case 23:
		    		entries[i] = getDateSpecEng(rightNow, "formG");
					    	    	
					break;			   	
		    	case 24:
		    		entries[i] = getDateSpecEng(rightNow, "formH");
					    	    	
					break;
		    	case 25:
		    		entries[i] = getDateSpecEng(rightNow, "formI");				    	    	
					break;			
		    	case 26:
		    		entries[i] = getDateSpecEng(rightNow, "formJ");					    	    	
					break;
		    	case 27:
		    		entries[i] = getDateSpecEng(rightNow, "formK");						    	    	
					break;
		    	case 28:
		    		entries[i] = getDateSpecEng(rightNow, "formL");
					    	    	
					break;			
		    	case 29:
		    		// Cases 29 to 32 combine a short weekday with an all-numeric date, so only the
		    		// weekday depends on the Georgian switch.
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "EEE, dd/MM/yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "EEE, dd/MM/yyyy");	    	   
					break;
		    	case 30:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "EEE, MM/dd/yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "EEE, MM/dd/yyyy");	    	   
					break;			
		    	case 31:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "EEE, dd-MM-yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "EEE, dd-MM-yyyy");			    	   
					break;
		    	case 32:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "EEE, MM-dd-yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "EEE, MM-dd-yyyy");	    	   
					break;
		    	case 33:
		    		// Numeric-only patterns have no names to localise, so there is no Georgian
		    		// branch here.
		    		entries[i] = getDateEntry(loc, rightNow, "dd/MM/yyyy");	 
					break;
		    	case 34:
		    		entries[i] = getDateEntry(loc, rightNow, "MM/dd/yyyy");	    	   
					break;			
		    	case 35:
		    		entries[i] = getDateEntry(loc, rightNow, "dd-MM-yyyy");	    	   
					break;
		    	case 36:
		    		entries[i] = getDateEntry(loc, rightNow, "MM-dd-yyyy");	    	   
					break;
		    	case 37:
		    		entries[i] = getDateEntry(loc, rightNow, "dd.MM.yyyy");	    	   
					break;			    	
		    	case 38:
		    		// Cases 38 to 48 are day, month and optional year without a weekday; each has
		    		// a matching branch in getDateGeorgian.
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "dd MMMM yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "dd MMMM yyyy");	    	   
					break;
		    	    
		    	case 39:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "d. MMMM yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "d. MMMM yyyy");	    	   
					break;			
		    	    
		    	case 40:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "MMMM dd yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "MMMM dd yyyy");			    	   
					break;
		    	    
		    	case 41:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "dd MMM yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "dd MMM yyyy");	    	   
					break;
		    	
		    	case 42:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "d. MMM yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "d. MMM yyyy");	    	   
					break;
		    	
		    	case 43:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "MMM dd yyyy");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "MMM dd yyyy");	    	   
					break;
		    	
	
		    	case 44:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "dd MMMM");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "dd MMMM");	    	   
					break;
                        
		    	case 45:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "d. MMMM");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "d. MMMM");	    	   
					break;                             
	
		    	case 46:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "MMMM dd");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "MMMM dd");				    	   
					break;
	
		    	case 47:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "dd MMM"); 
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "dd MMM");				    	   	
					break;	                                                    
		    	
		    	case 48:
		    		if(georgLoc)
		    			entries[i] = getDateGeorgian(rightNow, "MMM dd");
		    		else
		    			entries[i] = getDateEntry(loc, rightNow, "MMM dd");		
					break;
		    	
		    	case 49:
		    		// Cases 49 to 51 omit the year; the trailing dot in "dd.MM." is printed
		    		// literally because '.' is not a pattern letter.
		    		entries[i] = getDateEntry(loc, rightNow, "dd.MM.");       			
					break;
		    		
		    	case 50:
		    		entries[i] = getDateEntry(loc, rightNow, "dd/MM");
		    		    				    	   
					break;
		    		
		    	case 51:
		    		entries[i] = getDateEntry(loc, rightNow, "MM/dd");				    	   
					break;    						           	
			}	
		}
		
		// Entries and values must both be set before the summary is read, because getEntry finds
		// the stored value among the entry values and returns the label at the same index.
		dateFormat.setEntries(entries);
		dateFormat.setEntryValues(entryValues);
		// The summary shows the preview label of the currently stored format.
		dateFormat.setSummary(dateFormat.getEntry());					
		
	}
}
