/*
 * Turns the stored font choices for the time and the date into Typeface objects, and turns a font
 * code into a display name. Each of the two public getters first tries a font file at a path kept
 * in the preferences when its card flag is set. Otherwise it reads a stored font code, lets the
 * matching ConfigParams compatibility check adjust it, and maps it through getFontTypeface.
 * getFontName and getFontTypeface compare against the same code strings from resources, so a new
 * code needs a branch in both chains to get both a name and its own face. All state lives in the
 * SharedPreferences passed in.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

/**
 * Only static methods and no cache, so every call reads the preferences again and calls the
 * Typeface factories again.
 */
public class FontHelper {

	/**
	 * Returns the face for the time text. The card file wins only when useTimeFontFromCard is true
	 * and loading the file gives a non-null Typeface. In every other case the result comes from
	 * the stored code, and an unmatched code still yields the serif normal face from the end of
	 * getFontTypeface.
	 */
	public static Typeface getTimeTypeface(Context context, SharedPreferences sharedPref){
		// Stays null unless the card file loads; the test below relies on that.
		Typeface myTypeface = null;	
		boolean bUseFontFromCard = sharedPref.getBoolean("useTimeFontFromCard", false);
		
		if (bUseFontFromCard) {
			try {
				// Any Throwable from this load, such as one from a missing or unreadable file, is
				// swallowed and leaves myTypeface null, which sends control to the code-based
				// branch below.
				myTypeface = Typeface.createFromFile(sharedPref.getString("fontTimeFromCard", ""));
			}
			catch (Throwable thr) {}
		}		

		// myTypeface can only be non-null when the flag is set, so this test amounts to myTypeface
		// == null: either the flag is off, or it is on and the file failed. Example: the flag is
		// true but createFromFile throws, so myTypeface stays null and the stored code is used
		// instead.
		if (!(bUseFontFromCard && myTypeface != null)) {
			// timeFontNewPref holds a font code string; font_UNINIT is used when the key was never
			// written.
			String timeFontSavedValue = sharedPref.getString("timeFontNewPref", context.getString(R.string.font_UNINIT));
			
			// The check gets the value just read, and a true result is taken to mean it adjusted
			// the stored preference. The value is read again so the mapping below uses the
			// adjusted code rather than the old local copy.
			if (ConfigParamsTimeFont.timeFontCompatibilityCheck(context, sharedPref, timeFontSavedValue))
				// upravena hodnota fontu v compatibility vrstve 
				timeFontSavedValue = sharedPref.getString("timeFontNewPref", context.getString(R.string.font_UNINIT));
			
			// Asset-backed codes load from the app assets here, and this call is not inside a try
			// block, unlike the card path above.
			myTypeface = FontHelper.getFontTypeface(context, timeFontSavedValue);
		}
		
		return myTypeface;
	}
	
	/**
	 * Same flow as getTimeTypeface, but over useDateFontFromCard, fontDateFromCard,
	 * dateFontNewPref and ConfigParamsDateFont. The two methods have to stay in step because
	 * FontNewPreference picks one or the other by preference key.
	 */
	public static Typeface getDateTypeface(Context context, SharedPreferences sharedPref){
		Typeface myTypeface = null;	
		boolean bUseFontFromCard = sharedPref.getBoolean("useDateFontFromCard", false);
		
		if (bUseFontFromCard) {
			try {
				myTypeface = Typeface.createFromFile(sharedPref.getString("fontDateFromCard", ""));
			}
			catch (Throwable thr) {}
		}		

		if (!(bUseFontFromCard && myTypeface != null)) {
			String dateFontSavedValue = sharedPref.getString("dateFontNewPref", context.getString(R.string.font_UNINIT));
			
			// Read again after the date compatibility check, for the same reason as in the time
			// path.
			if (ConfigParamsDateFont.dateFontCompatibilityCheck(context, sharedPref, dateFontSavedValue))
				// upravena hodnota fontu v compatibility vrstve 
				dateFontSavedValue = sharedPref.getString("dateFontNewPref", context.getString(R.string.font_UNINIT));
			
			myTypeface = FontHelper.getFontTypeface(context, dateFontSavedValue);
		}
		
		return myTypeface;
	}
	

	/**
	 * Maps a font code to its display name by testing it against each code resource in turn with
	 * exact string equality. A code that matches none returns an empty string, so a caller using
	 * it as a summary shows blank text. A null fontCode throws NullPointerException at the first
	 * equals.
	 */
	public static String getFontName(Context context, String fontCode) {
		// The first equal code wins, so order only matters if two resources share a value; the R,
		// RB, RI and RIB codes sit between font18 and font19 here and in getFontTypeface. Each
		// test fetches its strings from resources again, so font52, the last of 56 branches, takes
		// 56 comparisons.
		return 
				fontCode.equals(context.getString(R.string.font01)) ? context.getString(R.string.font01_name) :
			 	fontCode.equals(context.getString(R.string.font02)) ? context.getString(R.string.font02_name) :
				fontCode.equals(context.getString(R.string.font03)) ? context.getString(R.string.font03_name) :
				fontCode.equals(context.getString(R.string.font04)) ? context.getString(R.string.font04_name) :
				fontCode.equals(context.getString(R.string.font05)) ? context.getString(R.string.font05_name) :
				fontCode.equals(context.getString(R.string.font06)) ? context.getString(R.string.font06_name) :
				fontCode.equals(context.getString(R.string.font07)) ? context.getString(R.string.font07_name) :
				fontCode.equals(context.getString(R.string.font08)) ? context.getString(R.string.font08_name) :
				fontCode.equals(context.getString(R.string.font09)) ? context.getString(R.string.font09_name) :
				fontCode.equals(context.getString(R.string.font10)) ? context.getString(R.string.font10_name) :
				fontCode.equals(context.getString(R.string.font11)) ? context.getString(R.string.font11_name) :
				fontCode.equals(context.getString(R.string.font12)) ? context.getString(R.string.font12_name) :
				fontCode.equals(context.getString(R.string.font13)) ? context.getString(R.string.font13_name) :
				fontCode.equals(context.getString(R.string.font14)) ? context.getString(R.string.font14_name) :
				fontCode.equals(context.getString(R.string.font15)) ? context.getString(R.string.font15_name) :
				fontCode.equals(context.getString(R.string.font16)) ? context.getString(R.string.font16_name) :
				fontCode.equals(context.getString(R.string.font17)) ? context.getString(R.string.font17_name) :
				fontCode.equals(context.getString(R.string.font18)) ? context.getString(R.string.font18_name) :
				fontCode.equals(context.getString(R.string.fontR)) ? context.getString(R.string.fontR_name) :
				fontCode.equals(context.getString(R.string.fontRB)) ? context.getString(R.string.fontRB_name) :
				fontCode.equals(context.getString(R.string.fontRI)) ? context.getString(R.string.fontRI_name) :
				fontCode.equals(context.getString(R.string.fontRIB)) ? context.getString(R.string.fontRIB_name) :
				fontCode.equals(context.getString(R.string.font19)) ? context.getString(R.string.font19_name) :
				fontCode.equals(context.getString(R.string.font20)) ? context.getString(R.string.font20_name) :
				fontCode.equals(context.getString(R.string.font21)) ? context.getString(R.string.font21_name) :
				fontCode.equals(context.getString(R.string.font22)) ? context.getString(R.string.font22_name) :
				fontCode.equals(context.getString(R.string.font23)) ? context.getString(R.string.font23_name) :
				fontCode.equals(context.getString(R.string.font24)) ? context.getString(R.string.font24_name) :
				fontCode.equals(context.getString(R.string.font25)) ? context.getString(R.string.font25_name) :
				fontCode.equals(context.getString(R.string.font26)) ? context.getString(R.string.font26_name) :
				fontCode.equals(context.getString(R.string.font27)) ? context.getString(R.string.font27_name) :
				fontCode.equals(context.getString(R.string.font28)) ? context.getString(R.string.font28_name) :
				fontCode.equals(context.getString(R.string.font29)) ? context.getString(R.string.font29_name) :
				fontCode.equals(context.getString(R.string.font30)) ? context.getString(R.string.font30_name) :
				fontCode.equals(context.getString(R.string.font31)) ? context.getString(R.string.font31_name) :
				fontCode.equals(context.getString(R.string.font32)) ? context.getString(R.string.font32_name) :
				fontCode.equals(context.getString(R.string.font33)) ? context.getString(R.string.font33_name) :
				fontCode.equals(context.getString(R.string.font34)) ? context.getString(R.string.font34_name) :
				fontCode.equals(context.getString(R.string.font35)) ? context.getString(R.string.font35_name) :
				fontCode.equals(context.getString(R.string.font36)) ? context.getString(R.string.font36_name) :
				fontCode.equals(context.getString(R.string.font37)) ? context.getString(R.string.font37_name) :
				fontCode.equals(context.getString(R.string.font38)) ? context.getString(R.string.font38_name) :
				fontCode.equals(context.getString(R.string.font39)) ? context.getString(R.string.font39_name) :
				fontCode.equals(context.getString(R.string.font40)) ? context.getString(R.string.font40_name) :
				fontCode.equals(context.getString(R.string.font41)) ? context.getString(R.string.font41_name) :
				fontCode.equals(context.getString(R.string.font42)) ? context.getString(R.string.font42_name) :
				fontCode.equals(context.getString(R.string.font43)) ? context.getString(R.string.font43_name) :
				fontCode.equals(context.getString(R.string.font44)) ? context.getString(R.string.font44_name) :
				fontCode.equals(context.getString(R.string.font45)) ? context.getString(R.string.font45_name) :
				fontCode.equals(context.getString(R.string.font46)) ? context.getString(R.string.font46_name) :
				fontCode.equals(context.getString(R.string.font47)) ? context.getString(R.string.font47_name) :
				fontCode.equals(context.getString(R.string.font48)) ? context.getString(R.string.font48_name) :
				fontCode.equals(context.getString(R.string.font49)) ? context.getString(R.string.font49_name) :
				fontCode.equals(context.getString(R.string.font50)) ? context.getString(R.string.font50_name) :
				fontCode.equals(context.getString(R.string.font51)) ? context.getString(R.string.font51_name) :
				fontCode.equals(context.getString(R.string.font52)) ? context.getString(R.string.font52_name) :
				"";
	}

	
	/**
	 * Maps a font code to a Typeface. font02 to font07 are built-in serif, monospace and
	 * sans-serif styles. Every later code loads the file named by its matching _asset string from
	 * the app assets. Anything else becomes serif normal, and that includes font01, which has a
	 * name in getFontName but no branch here.
	 */
	private static Typeface getFontTypeface(Context context, String fontPref) {
		// Same matching rule as getFontName: exact equality, first hit wins, and null input
		// throws. There are 6 built-in branches and 49 asset branches before the default. Example:
		// a code equal to font05 returns monospace normal without touching the assets.
		return 
				fontPref.equals(context.getString(R.string.font02)) ? Typeface.create(Typeface.SERIF, Typeface.BOLD) :
			 	fontPref.equals(context.getString(R.string.font03)) ? Typeface.create(Typeface.SERIF, Typeface.ITALIC) :
				fontPref.equals(context.getString(R.string.font04)) ? Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC) :
				fontPref.equals(context.getString(R.string.font05)) ? Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL) : 
				fontPref.equals(context.getString(R.string.font06)) ? Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL) :
				fontPref.equals(context.getString(R.string.font07)) ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD) :
				fontPref.equals(context.getString(R.string.font08)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font08_asset)) :
				fontPref.equals(context.getString(R.string.font09)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font09_asset)) :
				fontPref.equals(context.getString(R.string.font10)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font10_asset)) :
				fontPref.equals(context.getString(R.string.font11)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font11_asset)) :
				fontPref.equals(context.getString(R.string.font12)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font12_asset)) :
				fontPref.equals(context.getString(R.string.font13)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font13_asset)) :
				fontPref.equals(context.getString(R.string.font14)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font14_asset)) :
				fontPref.equals(context.getString(R.string.font15)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font15_asset)) :
				fontPref.equals(context.getString(R.string.font16)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font16_asset)) :
				fontPref.equals(context.getString(R.string.font17)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font17_asset)) :
				fontPref.equals(context.getString(R.string.font18)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font18_asset)) :
				fontPref.equals(context.getString(R.string.fontR)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontR_asset)) :
				fontPref.equals(context.getString(R.string.fontRB)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontRB_asset)) :
				fontPref.equals(context.getString(R.string.fontRI)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontRI_asset)) :
				fontPref.equals(context.getString(R.string.fontRIB)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontRIB_asset)) :
				fontPref.equals(context.getString(R.string.font19)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font19_asset)) :
				fontPref.equals(context.getString(R.string.font20)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font20_asset)) :
				fontPref.equals(context.getString(R.string.font21)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font21_asset)) :
				fontPref.equals(context.getString(R.string.font22)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font22_asset)) :
				fontPref.equals(context.getString(R.string.font23)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font23_asset)) :
				fontPref.equals(context.getString(R.string.font24)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font24_asset)) :
				fontPref.equals(context.getString(R.string.font25)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font25_asset)) :
				fontPref.equals(context.getString(R.string.font26)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font26_asset)) :
				fontPref.equals(context.getString(R.string.font27)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font27_asset)) :
				fontPref.equals(context.getString(R.string.font28)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font28_asset)) :
				fontPref.equals(context.getString(R.string.font29)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font29_asset)) :
				fontPref.equals(context.getString(R.string.font30)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font30_asset)) :
				fontPref.equals(context.getString(R.string.font31)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font31_asset)) :
				fontPref.equals(context.getString(R.string.font32)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font32_asset)) :
				fontPref.equals(context.getString(R.string.font33)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font33_asset)) :
				fontPref.equals(context.getString(R.string.font34)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font34_asset)) :
				fontPref.equals(context.getString(R.string.font35)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font35_asset)) :
				fontPref.equals(context.getString(R.string.font36)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font36_asset)) :
				fontPref.equals(context.getString(R.string.font37)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font37_asset)) :
				fontPref.equals(context.getString(R.string.font38)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font38_asset)) :
				fontPref.equals(context.getString(R.string.font39)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font39_asset)) :
				fontPref.equals(context.getString(R.string.font40)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font40_asset)) :
				fontPref.equals(context.getString(R.string.font41)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font41_asset)) :
				fontPref.equals(context.getString(R.string.font42)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font42_asset)) :
				fontPref.equals(context.getString(R.string.font43)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font43_asset)) :
				fontPref.equals(context.getString(R.string.font44)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font44_asset)) :
				fontPref.equals(context.getString(R.string.font45)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font45_asset)) :
				fontPref.equals(context.getString(R.string.font46)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font46_asset)) :
				fontPref.equals(context.getString(R.string.font47)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font47_asset)) :
				fontPref.equals(context.getString(R.string.font48)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font48_asset)) :
				fontPref.equals(context.getString(R.string.font49)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font49_asset)) :
				fontPref.equals(context.getString(R.string.font50)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font50_asset)) :
				fontPref.equals(context.getString(R.string.font51)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font51_asset)) :
				fontPref.equals(context.getString(R.string.font52)) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font52_asset)) :
				Typeface.create(Typeface.SERIF, Typeface.NORMAL);
	}
}
