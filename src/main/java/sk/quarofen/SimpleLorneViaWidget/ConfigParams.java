package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.preference.PreferenceManager;

/**
 * Holds all widget settings as static fields. They keep their initial values until
 * updatePreferences loads them from the default shared preferences.
 */
public class ConfigParams {
	
	// Color for time
	public static int colorTime;
	public static int colorTimeShadow;
	public static int colorTimeOutlines;
	
	// Color for date
	public static int colorDate;
	public static int colorDateShadow;
	/**
	 * -1 is 0xFFFFFFFF, which is opaque white as an ARGB int.
	 */
	public static int colorDateOutlines = -1;
	
	// Typeface for time and date
	public static Typeface timeTypeface;
	public static Typeface dateTypeface;
	
	// Show seconds in 4x1 widget?
	public static boolean showSeconds4x1 = false;
	
	// Show hours with two characters?
	public static boolean showHour2Ch = true;
	
	// Show am/pm?
	public static boolean showAMPM = true;
	
	// Show in 12/24 hour format
	public static boolean show12 = true;
	
	// Show date?
	public static boolean showDate = true;
	
	// Format date
	public static String dateFormat = "form01";
	public static String customDateFormat = "";
	public static boolean showDateShadow = false;
	public static boolean showDateOutlinesShadow = false;
	public static String datePosition = "pos_down";
	
	// Show background?
	public static boolean showBackground = false;
	
	// Background opacity
	public static int backgroundOpacity = 20;
	
	// Background color
	public static int colorBackground = 0xff000000;
	
	// Date locale
	public static String dateLocale = "default";
	
	// Use stroke mode for time?
	public static boolean strokeModeTime;
	public static boolean strokeModeDate = false;

	// Outlines width for time / date
	public static int outlinesTimeWidth = 3;
	public static int outlinesDateWidth = 1;
	
	// Calculates widest character for appropriate font
	private static String getWidestCharacter(Typeface timeTypeface) {
		// Measures digits 0-9 with the given typeface. Only their relative widths matter, so the
		// fixed size of 30 is arbitrary.
		final String[] Nums = { "0","1","2","3","4","5","6","7","8","9" };
		int widest = 0;
		String widestChar = Nums[0];
		Paint paint = new Paint();
		Rect timeBounds = new Rect();
		paint.setSubpixelText(true);
		paint.setTypeface(timeTypeface);
		paint.setStyle(Paint.Style.FILL);
		paint.setTextSize(30);
		
		// determine widest character
		for (int i = 0; i <= 9; i++) {
			paint.getTextBounds(Nums[i],0,Nums[i].length(),timeBounds);
				// A strict comparison means that on a tie the earlier digit wins. If every width
				// is 0, "0" is returned.
				if (timeBounds.width() > widest) {
					widest = timeBounds.width();
					widestChar = Nums[i];
				}
		}
		return widestChar;
	}
	/**
	 * Stays "0" until updatePreferences measures the current time typeface.
	 */
	public static String widestChar = "0";
	
	/**
	 * Reloads every setting from preferences. Order matters: derived values and the outline colors
	 * depend on values read earlier.
	 */
	public static void updatePreferences(Context context) {
		
		// Get shared preferences
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		
		// Show seconds in 4x1 widget?
		showSeconds4x1 = prefs.getBoolean("showSecPref", false);
		
		// Show hours with two characters?
		showHour2Ch = prefs.getBoolean("showHour2ChPref", true);
		
		// Show am/pm?
		showAMPM = prefs.getBoolean("showAMPMPref", true);
		
		// Show in 12/24 hour format
		show12 = prefs.getBoolean("show12Pref", true);
		
		// Show date?
		showDate = prefs.getBoolean("showDatePref", true);
		
		// Color for time
		colorTime = prefs.getInt("newTimeColorPref", 0);
		// Check for backward compatibility
		if (colorTime == 0) {
			// A stored 0 in the new key counts as unset. The color is then built from the three
			// older keys.
			colorTime = ColorHelper.getFinalColor(prefs.getString("solidTimeColorPref", "WHITE"), 
								prefs.getBoolean("useTimeCustomColorPref", false), 
								prefs.getInt("customTimeColorPref", 0xffff0000));
		}
		
		// Color for time shadow
		boolean useCustomTimeShadowColor = prefs.getBoolean("useCustomTimeShadowColor", false);
		// Unless a custom shadow color is enabled, the time shadow uses the time color.
		if (useCustomTimeShadowColor) {
			colorTimeShadow = prefs.getInt("newTimeShadowColorPref", 0);
			// Check for backward compatibility
			if (colorTimeShadow == 0) {
				colorTimeShadow = ColorHelper.getFinalColor(prefs.getString("solidTimeShadowColorPref", "WHITE"), 
									prefs.getBoolean("useTimeShadowCustomColorPref", false), 
									prefs.getInt("customTimeShadowColorPref", 0xffff0000));
			}
		} else {
			colorTimeShadow = colorTime;
		}
		
		// Show time shadow?
		showTimeShadow = prefs.getBoolean("showTimeShadow", false);
		showTimeOutlinesShadow = prefs.getBoolean("showTimeOutlinesShadow", false);
		
		// Color for date
		colorDate = prefs.getInt("newDateColorPref", 0);
		// Check for backward compatibility
		if (colorDate == 0) {
			colorDate = ColorHelper.getFinalColor(prefs.getString("solidDateColorPref", "LTGRAY"), 
								prefs.getBoolean("useDateCustomColorPref", false), 
								prefs.getInt("customDateColorPref", 0xffff0000));
		}
		
		// Color for date shadow
		boolean useCustomDateShadowColor = prefs.getBoolean("useCustomDateShadowColor", false);
		// Unless a custom shadow color is enabled, the date shadow uses the date color.
		if (useCustomDateShadowColor) {
			colorDateShadow = prefs.getInt("newDateShadowColorPref", 0);
			// Check for backward compatibility
			if (colorDateShadow == 0) {
				colorDateShadow = ColorHelper.getFinalColor(prefs.getString("solidDateShadowColorPref", "LTGRAY"), 
									prefs.getBoolean("useDateShadowCustomColorPref", false), 
									prefs.getInt("customDateShadowColorPref", 0xffff0000));
			}
		} else {
			colorDateShadow =  colorDate;
		}
		
		// Typeface for time
		timeTypeface = FontHelper.getTimeTypeface(context, prefs);
		// Must run after timeTypeface is assigned, since it measures that typeface.
		widestChar = getWidestCharacter(timeTypeface);
		
		// Typeface for date
		dateTypeface = FontHelper.getDateTypeface(context, prefs);
		
		// Show date shadow?
		showDateShadow = prefs.getBoolean("showDateShadow", false);
		showDateOutlinesShadow = prefs.getBoolean("showDateOutlinesShadow", false);
		
		// Format date
		dateFormat = prefs.getString("dateFormatPref", "form01");
		customDateFormat = prefs.getString("customDateFormatPref", context.getString(R.string.defCustomMask));
		
		// Position of date
		datePosition = prefs.getString("datePositionPref", "pos_down");
		
		// Show background?
		showBackground = prefs.getBoolean("showBackgroundPref", false);
		
		// Background opacity
		backgroundOpacity = prefs.getInt("opacityPref", 20);
		
		// Background color
		colorBackground = prefs.getInt("newBackgoundColorPref", 0);
		// Check for backward compatibility
		if (colorBackground == 0) {
			colorBackground = ColorHelper.getFinalColor(prefs.getString("solidBackgroundColorPref", "BLACK"), 
								prefs.getBoolean("useBackgroundCustomColorPref", false), 
								prefs.getInt("customBackgroundColorPref", 0xff00ff00));
		}
		
		// Date locale
		dateLocale = prefs.getString("dateLocale", "default");
		
		// Stroke mode time
		strokeModeTime = prefs.getBoolean("strokeModeTime", false);
		outlinesTimeWidth = prefs.getInt("outlinesTimeWidth", 3);
		
		// Stroke mode date
		strokeModeDate = prefs.getBoolean("strokeModeDate", false);
		outlinesDateWidth = prefs.getInt("outlinesDateWidth", 1);
		
		// Widget scale
		widgetScale = prefs.getInt("scalePref", 100);
		// Clamped to 40..120, so a stored 150 becomes 120 and 10 becomes 40.
		if (widgetScale > 120)
			widgetScale = 120;
		else if (widgetScale < 40)
			widgetScale = 40;
		
		// Widget rotate
		widgetRotate = prefs.getInt("rotatePref", 0);
		// Clamped to 0..360.
		if (widgetRotate > 360)
			widgetRotate = 360;
		else if (widgetRotate < 0)
			widgetRotate = 0;
		
		// Show alarm?
		showAlarm = prefs.getBoolean("showAlarmPref", false);
		
		// Change time offset
		timeOffset = prefs.getInt("timeOffsetPref", 0);
		
		// Use bitmap background
		useBitmapBackground = prefs.getBoolean("useBitmapBackgroundPref", false);
		
		// Bitmap background image
		backgroundImage = prefs.getString("backgroundImagePref", "");
		
		// Time shadow properties
		timeShadowRadius = prefs.getInt("timeShadowRadius", 5);
		timeShadowOffsetX = prefs.getInt("timeShadowOffsetX", 3);
		timeShadowOffsetY = prefs.getInt("timeShadowOffsetY", 3);
		
		// Date shadow properties
		dateShadowRadius = prefs.getInt("dateShadowRadius", 2);
		dateShadowOffsetX = prefs.getInt("dateShadowOffsetX", 2);
		dateShadowOffsetY = prefs.getInt("dateShadowOffsetY", 2);
		
		// Do the configuration update if necessary
		ConfigParamsUpdate.doConfigUpdate(prefs);
		
		// Time / date outlines color (if appropriate)
		colorTimeOutlines = prefs.getInt("newOutlinesColorTime", 0);
		// On a version 1 config, doConfigUpdate above has just copied the time color into these
		// outline keys. apply() updates the in-memory preferences at once, so this read sees the
		// copied values.
		if (colorTimeOutlines == 0) {
			colorTimeOutlines = ColorHelper.getFinalColor(prefs.getString("solidOutlinesTimeColorPref", "DKGRAY"),
								prefs.getBoolean("useOutlinesTimeCustomColorPref", false), 
								prefs.getInt("customOutlinesTimeColorPref", 0xffff0000));
		}
		colorDateOutlines = prefs.getInt("newOutlinesColorDate", 0);
		if (colorDateOutlines == 0) {
			colorDateOutlines = ColorHelper.getFinalColor(prefs.getString("solidOutlinesDateColorPref", "BLACK"),
								prefs.getBoolean("useOutlinesDateCustomColorPref", false), 
								prefs.getInt("customOutlinesDateColorPref", 0xffff0000));
		}
		
		// Time / date transparency
		timeColorTransparency = (int) ((float) prefs.getInt("timeColorTransparencyPref", 100) * 2.55);
		dateColorTransparency = (int) ((float) prefs.getInt("dateColorTransparencyPref", 100) * 2.55);
		
		// Time font size
		relTimeFontSize = prefs.getInt("timeFontSizePref", 0);
		// Clamped to -50..50.
		if (relTimeFontSize > 50)
			relTimeFontSize = 50;
		else if (relTimeFontSize < -50)
			relTimeFontSize = -50;
		
		// Date font size
		relDateFontSize = prefs.getInt("dateFontSizePref", 0);
		// Clamped to -20..20.
		if (relDateFontSize > 20)
			relDateFontSize = 20;
		else if (relDateFontSize < -20)
			relDateFontSize = -20;
		
		// Relative AM / PM font size
		relAmPmFontSize = prefs.getInt("ampmFontSizePref", 0);
		// Clamped to -10..30, which is not symmetric.
		if (relAmPmFontSize > 30)
			relAmPmFontSize = 30;
		else if (relAmPmFontSize < -10)
			relAmPmFontSize = -10;
		
		// Rounded corners
		roundedCorners = prefs.getInt("roundedCornersPref", 0);
		
		// Avoid delayed time
		avoidDelayedTime = prefs.getBoolean("avoidDelayedPref", false);
		
		// Enable custom am / pm pref
		enableCustomAMPMPref = prefs.getBoolean("enableCustomAMPMPref", false);
		
		// Am / pm color properties
		ampmColorPref = prefs.getInt("ampmColorPref", Color.WHITE);
		// Same percentage to alpha scaling as the time and date transparency.
		ampmColorTransparencyPref = (int) ((float) prefs.getInt("ampmColorTransparencyPref", 100) * 2.55);
		
		// Am / pm shadow properties
		showAmPmShadow = prefs.getBoolean("showAmPmShadow", false);
		boolean useCustomAmPmShadowColor = prefs.getBoolean("useCustomAmPmShadowColor", false);
		// Unless a custom shadow color is enabled, the am/pm shadow uses the am/pm color.
		if (useCustomAmPmShadowColor) {
			ampmShadowColorPref = prefs.getInt("ampmShadowColorPref", Color.WHITE);
		} else {
			ampmShadowColorPref = ampmColorPref;
		}
		ampmShadowRadius = prefs.getInt("ampmShadowRadius", 5);
		ampmShadowOffsetX = prefs.getInt("ampmShadowOffsetX", 3);
		ampmShadowOffsetY = prefs.getInt("ampmShadowOffsetY", 3);
		
		// Minutes delimiter
		minDelim = prefs.getString("minutesDelimiterPref", ":");
		// Backward compatibility
		if (minDelim.equals("Space")) {
			// Older stored names "Space" and "Empty" map to the actual delimiter.
			minDelim = " ";
		} else if (minDelim.equals("Empty")) {
			minDelim = "";
		} else if (minDelim.length() > 1) {
			// Longer values keep only their first character, so "::" becomes ":". An empty string
			// stays empty.
			minDelim = Character.toString(minDelim.charAt(0));
		}
		
		// Seconds delimiter
		secDelim = prefs.getString("secondsDelimiterPref", ":");
		// Backward compatibility
		if (secDelim.equals("Space")) {
			secDelim = " ";
		} else if (secDelim.equals("Empty")) {
			secDelim = "";
		} else if (secDelim.length() > 1) {
			secDelim = Character.toString(secDelim.charAt(0));
		}
		
		// Disable next reinitialization
		afterInit = 0;	
	}
	
	// Use bitmap background
	public static boolean useBitmapBackground = false;
	
	// Background image
	public static String backgroundImage;
	
	// Widget scale
	public static int widgetScale = 100;
		
	// Widget rotate
	public static int widgetRotate = 0;
		
	// Show alarm
	public static boolean showAlarm = false;
			
	// Change time offset
	public static int timeOffset = 0;
	
	// Transparency of time text (255 .. No transparency, 0 .. Completely transparent)
	public static int timeColorTransparency;
	
	// Transparency of date text (255 .. No transparency, 0 .. Completely transparent)
	public static int dateColorTransparency = 100;
	
	// Time shadow properties
	public static int timeShadowRadius = 5;
	public static boolean showTimeShadow;
	public static int timeShadowOffsetX;
	public static int timeShadowOffsetY = 3;
	
	// Date shadow properties
	public static int dateShadowRadius = 2;
	public static int dateShadowOffsetX;
	public static int dateShadowOffsetY = 2;
	
	// Time font size (relative to default font size)
	public static int relTimeFontSize;
	
	// Date font size (relative to default font size)
	public static int relDateFontSize;
	
	// Rounded corners
	public static int roundedCorners = 0;
	
	// Relative AM / PM font size (relative to default font size)
	public static int relAmPmFontSize = 0;
	
	// Avoid delayed time
	public static boolean avoidDelayedTime = false;
	
	// Enable custom am / pm pref
	public static boolean enableCustomAMPMPref = false;
	
	// Am / pm color
	public static int ampmColorPref = Color.WHITE;
	
	// Transparency of am / pm text (255 .. No transparency, 0 .. Completely transparent)
	public static int ampmColorTransparencyPref = 100;
	
	// Am / pm shadow properties
	public static boolean showAmPmShadow = false;
	public static int ampmShadowColorPref = Color.WHITE;
	public static int ampmShadowRadius = 5;
	public static int ampmShadowOffsetX = 3;
	public static int ampmShadowOffsetY = 3;
	
	// Minutes delimiter
	public static String minDelim = ":";
	
	// Seconds delimiter
	public static String secDelim = ":";
	
	// Time outlines shadow properties
	public static boolean showTimeOutlinesShadow;
		
	// Is equal to -1 at the very beginning
	// After initialization is equal to 0
	public static int afterInit = -1;
}
