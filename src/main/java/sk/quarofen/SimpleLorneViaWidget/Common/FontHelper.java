/*
 * Picks the Typeface used for the time and for the date text from values in SharedPreferences, and
 * maps stored font codes to display names. getTimeTypeface and getDateTypeface share one flow.
 * When a boolean key is set, they first try to load a font file from a stored path. If the key is
 * off or the load fails, they read a stored font code, pass it to the matching ConfigParams
 * compatibility check, and turn it into a Typeface with getFontTypeface. Codes are compared
 * against string resources, so getFontName and getFontTypeface must list the same codes for a font
 * to have both a name and a face.
 */
package sk.quarofen.SimpleLorneViaWidget.Common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;

import sk.quarofen.SimpleLorneViaWidget.ConfigParamsDateFont;
import sk.quarofen.SimpleLorneViaWidget.ConfigParamsTimeFont;
import sk.quarofen.SimpleLorneViaWidget.R;

public class FontHelper
{
  /**
   * Resolves the time typeface in two stages. A user file is tried only when useTimeFontFromCard
   * is true; otherwise, or when that load yields nothing, the font code in timeFontNewPref is
   * resolved instead. An exception from an asset load inside getFontTypeface is not caught here
   * and reaches the caller.
   */
  public static Typeface getTimeTypeface(Context context, SharedPreferences prefs)
  {
    // Defaults to false, so without this key the stored file path is never read.
    boolean util_flag = prefs.getBoolean("useTimeFontFromCard", false);
    // Starts as null so the check below can tell whether the file load produced a face.
    Typeface timeTypeface = null;
    if(util_flag)
    {
      // Throwable rather than Exception is caught, so any failure to read or parse the file leaves
      // timeTypeface null and sends control to the fallback branch instead of the caller.
      try
      {
        timeTypeface = Typeface.createFromFile(prefs.getString("fontTimeFromCard", ""));
      } catch (Throwable e) { /* do nothing */ }
    }
    // Covers two cases with one branch: the flag is off, or the flag is on but the file load threw
    // or returned null. Example: the flag is true and the stored file is gone, so createFromFile
    // throws, timeTypeface stays null, and the code in timeFontNewPref is used.
    if(!util_flag || timeTypeface == null)
    {
      // When the key is absent the R.string.font_UNINIT value is used. If that value matches no
      // code in getFontTypeface, the default serif normal face results.
      String timeFontNew = prefs.getString("timeFontNewPref", context.getString(R.string.font_UNINIT));
      // The check receives the code just read. When it returns true, the same key is read again
      // below and that fresh value, not the one passed in, decides the face.
      if(ConfigParamsTimeFont.timeFontCompatibilityCheck(context, prefs, timeFontNew))
      {
        // Uses the same default as the first read, so a key that has disappeared still yields the
        // font_UNINIT value.
        timeFontNew = prefs.getString("timeFontNewPref", context.getString(R.string.font_UNINIT));
      }
      // Always reached on the fallback path, so a code that is unknown or has no branch gets the
      // serif normal default rather than null.
      timeTypeface = getFontTypeface(context, timeFontNew);
    }
    // Returns the file-loaded face when one was created; otherwise returns the face from the font
    // code.
    return timeTypeface;
  }

  /**
   * Mirrors getTimeTypeface step for step, but uses the date keys useDateFontFromCard,
   * fontDateFromCard and dateFontNewPref and the date compatibility check. A change to one
   * method's flow usually has to be repeated in the other.
   */
  public static Typeface getDateTypeface(Context context, SharedPreferences prefs) {
    boolean util_flag = prefs.getBoolean("useDateFontFromCard", false);
    Typeface dateTypeface = null;
    if(util_flag)
    {
      try
      {
        // Any Throwable from reading the file is swallowed, so dateTypeface stays null and the
        // stored code is used below.
        dateTypeface = Typeface.createFromFile(prefs.getString("fontDateFromCard", ""));
      } catch (Throwable e) { /* do nothing */ }
    }
    // Taken when the flag is false or when the file load gave no face.
    if(!util_flag || dateTypeface == null)
    {
      String dateFontNew = prefs.getString("dateFontNewPref", context.getString(R.string.font_UNINIT));
      // A true result makes the code re-read dateFontNewPref, so the value after the check is the
      // one mapped to a face.
      if(ConfigParamsDateFont.dateFontCompatibilityCheck(context, prefs, dateFontNew))
      {
        dateFontNew = prefs.getString("dateFontNewPref", context.getString(R.string.font_UNINIT));
      }
      // Delegates the code-to-face mapping; unknown codes end at the serif normal default.
      dateTypeface = getFontTypeface(context, dateFontNew);
    }
    return dateTypeface;
  }

  /**
   * Returns true only when the date font is not taken from a file and dateFontNewPref holds
   * exactly the R.string.font44 code. It reads the raw preference, so it does not run the date
   * compatibility check that getDateTypeface runs.
   */
  public static boolean isStarJediFont(Context context, SharedPreferences prefs) {
    boolean util_flag = prefs.getBoolean("useDateFontFromCard", false);
    // When useDateFontFromCard is true the result is false whatever code is stored. When the key
    // is missing, the font_UNINIT default is compared instead.
    return !util_flag ? context.getString(R.string.font44).equals(prefs.getString("dateFontNewPref", context.getString(R.string.font_UNINIT))) : false;
  }

  /**
   * Looks up a display name by scanning a fixed chain in order: font01 to font18, then fontR,
   * fontRB, fontRI and fontRIB, then font19 to font56. The first equal code wins, and any code not
   * in the chain gives an empty string. fontId must be non-null, because equals is called on it.
   * Each step fetches a resource string, so later codes cost more comparisons. A new font needs a
   * branch here and one in getFontTypeface.
   */
  public static String getFontName(Context context, String fontId)
  {
    // Each branch pairs R.string.fontNN with R.string.fontNN_name. A code such as font05 returns
    // the font05_name resource at the fifth comparison.
    return (fontId.equals(context.getString(R.string.font01))) ? context.getString(R.string.font01_name) :
        (fontId.equals(context.getString(R.string.font02))) ? context.getString(R.string.font02_name) :
        (fontId.equals(context.getString(R.string.font03))) ? context.getString(R.string.font03_name) :
        (fontId.equals(context.getString(R.string.font04))) ? context.getString(R.string.font04_name) :
        (fontId.equals(context.getString(R.string.font05))) ? context.getString(R.string.font05_name) :
        (fontId.equals(context.getString(R.string.font06))) ? context.getString(R.string.font06_name) :
        (fontId.equals(context.getString(R.string.font07))) ? context.getString(R.string.font07_name) :
        (fontId.equals(context.getString(R.string.font08))) ? context.getString(R.string.font08_name) :
        (fontId.equals(context.getString(R.string.font09))) ? context.getString(R.string.font09_name) :
        (fontId.equals(context.getString(R.string.font10))) ? context.getString(R.string.font10_name) :
        (fontId.equals(context.getString(R.string.font11))) ? context.getString(R.string.font11_name) :
        (fontId.equals(context.getString(R.string.font12))) ? context.getString(R.string.font12_name) :
        (fontId.equals(context.getString(R.string.font13))) ? context.getString(R.string.font13_name) :
        (fontId.equals(context.getString(R.string.font14))) ? context.getString(R.string.font14_name) :
        (fontId.equals(context.getString(R.string.font15))) ? context.getString(R.string.font15_name) :
        (fontId.equals(context.getString(R.string.font16))) ? context.getString(R.string.font16_name) :
        (fontId.equals(context.getString(R.string.font17))) ? context.getString(R.string.font17_name) :
        (fontId.equals(context.getString(R.string.font18))) ? context.getString(R.string.font18_name) :
        (fontId.equals(context.getString(R.string.fontR))) ? context.getString(R.string.fontR_name) :
        (fontId.equals(context.getString(R.string.fontRB))) ? context.getString(R.string.fontRB_name) :
        (fontId.equals(context.getString(R.string.fontRI))) ? context.getString(R.string.fontRI_name) :
        (fontId.equals(context.getString(R.string.fontRIB))) ? context.getString(R.string.fontRIB_name) :
        (fontId.equals(context.getString(R.string.font19))) ? context.getString(R.string.font19_name) :
        (fontId.equals(context.getString(R.string.font20))) ? context.getString(R.string.font20_name) :
        (fontId.equals(context.getString(R.string.font21))) ? context.getString(R.string.font21_name) :
        (fontId.equals(context.getString(R.string.font22))) ? context.getString(R.string.font22_name) :
        (fontId.equals(context.getString(R.string.font23))) ? context.getString(R.string.font23_name) :
        (fontId.equals(context.getString(R.string.font24))) ? context.getString(R.string.font24_name) :
        (fontId.equals(context.getString(R.string.font25))) ? context.getString(R.string.font25_name) :
        (fontId.equals(context.getString(R.string.font26))) ? context.getString(R.string.font26_name) :
        (fontId.equals(context.getString(R.string.font27))) ? context.getString(R.string.font27_name) :
        (fontId.equals(context.getString(R.string.font28))) ? context.getString(R.string.font28_name) :
        (fontId.equals(context.getString(R.string.font29))) ? context.getString(R.string.font29_name) :
        (fontId.equals(context.getString(R.string.font30))) ? context.getString(R.string.font30_name) :
        (fontId.equals(context.getString(R.string.font31))) ? context.getString(R.string.font31_name) :
        (fontId.equals(context.getString(R.string.font32))) ? context.getString(R.string.font32_name) :
        (fontId.equals(context.getString(R.string.font33))) ? context.getString(R.string.font33_name) :
        (fontId.equals(context.getString(R.string.font34))) ? context.getString(R.string.font34_name) :
        (fontId.equals(context.getString(R.string.font35))) ? context.getString(R.string.font35_name) :
        (fontId.equals(context.getString(R.string.font36))) ? context.getString(R.string.font36_name) :
        (fontId.equals(context.getString(R.string.font37))) ? context.getString(R.string.font37_name) :
        (fontId.equals(context.getString(R.string.font38))) ? context.getString(R.string.font38_name) :
        (fontId.equals(context.getString(R.string.font39))) ? context.getString(R.string.font39_name) :
        (fontId.equals(context.getString(R.string.font40))) ? context.getString(R.string.font40_name) :
        (fontId.equals(context.getString(R.string.font41))) ? context.getString(R.string.font41_name) :
        (fontId.equals(context.getString(R.string.font42))) ? context.getString(R.string.font42_name) :
        (fontId.equals(context.getString(R.string.font43))) ? context.getString(R.string.font43_name) :
        (fontId.equals(context.getString(R.string.font44))) ? context.getString(R.string.font44_name) :
        (fontId.equals(context.getString(R.string.font45))) ? context.getString(R.string.font45_name) :
        (fontId.equals(context.getString(R.string.font46))) ? context.getString(R.string.font46_name) :
        (fontId.equals(context.getString(R.string.font47))) ? context.getString(R.string.font47_name) :
        (fontId.equals(context.getString(R.string.font48))) ? context.getString(R.string.font48_name) :
        (fontId.equals(context.getString(R.string.font49))) ? context.getString(R.string.font49_name) :
        (fontId.equals(context.getString(R.string.font50))) ? context.getString(R.string.font50_name) :
        (fontId.equals(context.getString(R.string.font51))) ? context.getString(R.string.font51_name) :
        (fontId.equals(context.getString(R.string.font52))) ? context.getString(R.string.font52_name) :
        (fontId.equals(context.getString(R.string.font53))) ? context.getString(R.string.font53_name) :
        (fontId.equals(context.getString(R.string.font54))) ? context.getString(R.string.font54_name) :
        (fontId.equals(context.getString(R.string.font55))) ? context.getString(R.string.font55_name) :
        (fontId.equals(context.getString(R.string.font56))) ? context.getString(R.string.font56_name) :
        "";
  }

  /**
   * Maps a stored code to a face. font02 to font07 use system families and styles, while font08
   * through font56 and the four fontR codes load asset files named by the matching _asset string
   * resource. Any other value, including font01, which has no branch here, falls through to serif
   * normal. createFromAsset throws if the named asset cannot be loaded, and nothing here catches
   * it.
   */
  private static Typeface getFontTypeface(Context context, String fontCode)
  {
    // Worked example: the font04 code fails the first two tests and matches the third, giving
    // serif bold italic. The font09 code matches a later branch, which reads R.string.font09_asset
    // and loads that file from the app assets.
    return (fontCode.equals(context.getString(R.string.font02))) ? Typeface.create(Typeface.SERIF, Typeface.BOLD) :
        (fontCode.equals(context.getString(R.string.font03))) ? Typeface.create(Typeface.SERIF, Typeface.ITALIC) :
        (fontCode.equals(context.getString(R.string.font04))) ? Typeface.create(Typeface.SERIF, Typeface.BOLD_ITALIC) :
        (fontCode.equals(context.getString(R.string.font05))) ? Typeface.create(Typeface.MONOSPACE, Typeface.NORMAL) :
        (fontCode.equals(context.getString(R.string.font06))) ? Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL) :
        (fontCode.equals(context.getString(R.string.font07))) ? Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD) :
        (fontCode.equals(context.getString(R.string.font08))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font08_asset)) :
        (fontCode.equals(context.getString(R.string.font09))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font09_asset)) :
        (fontCode.equals(context.getString(R.string.font10))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font10_asset)) :
        (fontCode.equals(context.getString(R.string.font11))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font11_asset)) :
        (fontCode.equals(context.getString(R.string.font12))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font12_asset)) :
        (fontCode.equals(context.getString(R.string.font13))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font13_asset)) :
        (fontCode.equals(context.getString(R.string.font14))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font14_asset)) :
        (fontCode.equals(context.getString(R.string.font15))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font15_asset)) :
        (fontCode.equals(context.getString(R.string.font16))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font16_asset)) :
        (fontCode.equals(context.getString(R.string.font17))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font17_asset)) :
        (fontCode.equals(context.getString(R.string.font18))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font18_asset)) :
        (fontCode.equals(context.getString(R.string.fontR))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontR_asset)) :
        (fontCode.equals(context.getString(R.string.fontRB))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontRB_asset)) :
        (fontCode.equals(context.getString(R.string.fontRI))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontRI_asset)) :
        (fontCode.equals(context.getString(R.string.fontRIB))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.fontRIB_asset)) :
        (fontCode.equals(context.getString(R.string.font19))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font19_asset)) :
        (fontCode.equals(context.getString(R.string.font20))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font20_asset)) :
        (fontCode.equals(context.getString(R.string.font21))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font21_asset)) :
        (fontCode.equals(context.getString(R.string.font22))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font22_asset)) :
        (fontCode.equals(context.getString(R.string.font23))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font23_asset)) :
        (fontCode.equals(context.getString(R.string.font24))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font24_asset)) :
        (fontCode.equals(context.getString(R.string.font25))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font25_asset)) :
        (fontCode.equals(context.getString(R.string.font26))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font26_asset)) :
        (fontCode.equals(context.getString(R.string.font27))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font27_asset)) :
        (fontCode.equals(context.getString(R.string.font28))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font28_asset)) :
        (fontCode.equals(context.getString(R.string.font29))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font29_asset)) :
        (fontCode.equals(context.getString(R.string.font30))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font30_asset)) :
        (fontCode.equals(context.getString(R.string.font31))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font31_asset)) :
        (fontCode.equals(context.getString(R.string.font32))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font32_asset)) :
        (fontCode.equals(context.getString(R.string.font33))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font33_asset)) :
        (fontCode.equals(context.getString(R.string.font34))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font34_asset)) :
        (fontCode.equals(context.getString(R.string.font35))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font35_asset)) :
        (fontCode.equals(context.getString(R.string.font36))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font36_asset)) :
        (fontCode.equals(context.getString(R.string.font37))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font37_asset)) :
        (fontCode.equals(context.getString(R.string.font38))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font38_asset)) :
        (fontCode.equals(context.getString(R.string.font39))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font39_asset)) :
        (fontCode.equals(context.getString(R.string.font40))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font40_asset)) :
        (fontCode.equals(context.getString(R.string.font41))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font41_asset)) :
        (fontCode.equals(context.getString(R.string.font42))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font42_asset)) :
        (fontCode.equals(context.getString(R.string.font43))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font43_asset)) :
        (fontCode.equals(context.getString(R.string.font44))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font44_asset)) :
        (fontCode.equals(context.getString(R.string.font45))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font45_asset)) :
        (fontCode.equals(context.getString(R.string.font46))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font46_asset)) :
        (fontCode.equals(context.getString(R.string.font47))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font47_asset)) :
        (fontCode.equals(context.getString(R.string.font48))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font48_asset)) :
        (fontCode.equals(context.getString(R.string.font49))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font49_asset)) :
        (fontCode.equals(context.getString(R.string.font50))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font50_asset)) :
        (fontCode.equals(context.getString(R.string.font51))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font51_asset)) :
        (fontCode.equals(context.getString(R.string.font52))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font52_asset)) :
        (fontCode.equals(context.getString(R.string.font53))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font53_asset)) :
        (fontCode.equals(context.getString(R.string.font54))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font54_asset)) :
        (fontCode.equals(context.getString(R.string.font55))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font55_asset)) :
        (fontCode.equals(context.getString(R.string.font56))) ? Typeface.createFromAsset(context.getAssets(), context.getString(R.string.font56_asset)) :
        /*Default*/Typeface.create(Typeface.SERIF, Typeface.NORMAL);
  }
}
