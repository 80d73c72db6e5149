/*
 * Builds a preview bitmap of the 4x1 clock for an ImageView from the current settings, either on
 * the calling thread or through an AsyncTask. getPreview reloads ConfigParams, derives the time,
 * date and alarm flag, and hands them with every style setting to WidgetUpdate.buildTimeUpdate.
 * The synchronous path also sets the wallpaper background inside getPreview; the async path sets
 * that background on the caller's thread before starting the task and asks getPreview to skip it.
 * Both paths hide the progress bar when the bitmap is set.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import java.util.Calendar;

public class WidgetPreview {
  private static Bitmap getPreview(Context context, ImageView iv, boolean showClickAreas, boolean drawBackground){
    String hourStr;
    String date;

    // Reloaded on each call, so every ConfigParams field read below comes from the current
    // preferences.
    ConfigParams.updatePreferences(context);

    Calendar rightNow = Calendar.getInstance();

    // timeOffset is in seconds and can carry into minutes and hours: an offset of 90 at 12:59:45
    // gives 13:01:15.
    if(ConfigParams.timeOffset != 0){
      rightNow.add(Calendar.SECOND, ConfigParams.timeOffset);
    }

    int min = rightNow.get(Calendar.MINUTE);
    int hour = rightNow.get(Calendar.HOUR_OF_DAY);

    //for seconds
    int sec = rightNow.get(Calendar.SECOND);

    date = "";
    if(ConfigParams.showDate){
      date = WidgetUpdate.getDate(rightNow, ConfigParams.dateFormat, ConfigParams.dateLocale);
    }

    hourStr = WidgetUpdate.getHourString(hour, ConfigParams.show12, ConfigParams.showHour2Ch);

    String maskTime="", strTime="";
    // maskTime matches strTime except that the minute digits, and the seconds digits when shown,
    // are replaced by two copies of widestChar; both strings are passed to buildTimeUpdate.
    if(ConfigParams.showSeconds4x1){
      maskTime = hourStr + ConfigParams.minDelim + WidgetUpdate.getTwoCharsNum(min) + ConfigParams.secDelim + ConfigParams.widestChar + ConfigParams.widestChar;
      strTime = hourStr + ConfigParams.minDelim + WidgetUpdate.getTwoCharsNum(min) + ConfigParams.secDelim + WidgetUpdate.getTwoCharsNum(sec);
    } else{
      maskTime = hourStr + ConfigParams.minDelim + ConfigParams.widestChar + ConfigParams.widestChar;
      strTime = hourStr + ConfigParams.minDelim + WidgetUpdate.getTwoCharsNum(min);
    }

    //check if alarm is active
    final ContentResolver cr = context.getContentResolver();
    boolean showAlarmIcon1x4;
    // The icon is shown only when the system's next-alarm text is non-empty and showAlarm is set;
    // if that setting is missing getString returns null, and the resulting exception makes the
    // flag false.
    try{
      showAlarmIcon1x4 = (!Settings.System.getString(cr, Settings.System.NEXT_ALARM_FORMATTED).equals("")) && ConfigParams.showAlarm;
    }catch(Exception e){
      showAlarmIcon1x4 = false;
    }

    if(drawBackground){
      // The wallpaper image is requested at 320x120 with the screen density and used as the
      // ImageView background.
      float densityScreen = context.getResources().getDisplayMetrics().density;
      Drawable dwc = new BitmapDrawable(BackgroundHelper.getWallpaperBck(context, 320, 120, densityScreen));
      if(dwc != null){
        iv.setBackgroundDrawable(dwc);
      } else {
        iv.setBackgroundColor(0xFF000000);
      }
    }

    WidgetUpdate.release4x1Bitmap();

    Bitmap bitmap = null;
    // The size comes from the 4x1 dimension resources; showClickAreas is passed through as the
    // last flag before the context.
    bitmap = WidgetUpdate.buildTimeUpdate(context.getResources().getDimension(R.dimen.widget_4x1_width), context.getResources().getDimension(R.dimen.widget_4x1_height),
        ConfigParams.showSeconds4x1, showAlarmIcon1x4, false, false, true, false, false,
        maskTime, strTime, WidgetUpdate.getAMPM(hour, ConfigParams.showAMPM, false), date,
        ConfigParams.colorTime, ConfigParams.timeColorTransparency, ConfigParams.colorTimeShadow, ConfigParams.colorDate, ConfigParams.dateColorTransparency, ConfigParams.colorDateShadow,
        ConfigParams.showTimeShadow, ConfigParams.showDateShadow, ConfigParams.showTimeOutlinesShadow, ConfigParams.showDateOutlinesShadow,
        ConfigParams.timeTypeface, ConfigParams.strokeModeTime, ConfigParams.outlinesTimeWidth, ConfigParams.colorTimeOutlines,
        ConfigParams.dateTypeface, ConfigParams.strokeModeDate, ConfigParams.outlinesDateWidth, ConfigParams.colorDateOutlines,
        ConfigParams.showBackground, ConfigParams.colorBackground, ConfigParams.backgroundOpacity, ConfigParams.datePosition, ConfigParams.widgetScale, ConfigParams.widgetRotate,
        ConfigParams.useBitmapBackground, ConfigParams.backgroundImage,
        ConfigParams.timeShadowRadius, ConfigParams.timeShadowOffsetX, ConfigParams.timeShadowOffsetY,
        ConfigParams.dateShadowRadius, ConfigParams.dateShadowOffsetX, ConfigParams.dateShadowOffsetY,
        ConfigParams.relTimeFontSize, ConfigParams.relDateFontSize, ConfigParams.relAmPmFontSize,
        ConfigParams.roundedCorners, false,
        ConfigParams.enableCustomAMPMPref, ConfigParams.ampmColorPref, ConfigParams.ampmColorTransparencyPref, ConfigParams.showAmPmShadow, ConfigParams.ampmShadowColorPref, ConfigParams.ampmShadowRadius, ConfigParams.ampmShadowOffsetX, ConfigParams.ampmShadowOffsetY,
        showClickAreas, context);

    return bitmap;
  }

  public static void updatePreview(final Context context, final ImageView iv, final ProgressBar progressBar, final boolean showClickAreas) {
	  // getPreview runs on the calling thread here, so with drawBackground true it also sets the
	  // view's background there.
	  progressBar.setVisibility(View.GONE);
    iv.setImageBitmap(getPreview(context, iv, showClickAreas, true));
  }

  //===============================================
	
  //Async preview
	private static final class updTaskParams {
      public ProgressBar progressBar;
	    public Context context;
	    public ImageView iv;
	    public boolean showClickAreas;
	}
	
  // Uses AsyncTask to build the preview bitmap away from the main UI thread. When the
  // bitmap is ready, the task hides the progress bar and sets the bitmap into the ImageView.
  private static class updAsyncTask extends AsyncTask<updTaskParams, Void, updTaskParams> {
    /**
     * Set in doInBackground and read in onPostExecute; each updatePreviewAsync call creates a new
     * task, so each task holds its own bitmap.
     */
    Bitmap bmp;

    @Override
    protected updTaskParams doInBackground(updTaskParams... params) {
      // drawBackground is false because updatePreviewAsync has already set the background before
      // execute.
      bmp = getPreview(params[0].context, params[0].iv, params[0].showClickAreas, false);

      return params[0];
    }

    // Sets the Bitmap built in doInBackground
    @Override
    protected void onPostExecute(updTaskParams result) {
      // onPostExecute runs on the UI thread, where the progress bar and image view may be changed.
      result.progressBar.setVisibility(View.GONE);
      result.iv.setImageBitmap(bmp);
    }
  }
    
  /**
   * Updates ImageView with Bitmap using AsyncTask.
   * @param context The context to pass into the background task.
   * @param iv The ImageView to set the image into.
   */
  public static void updatePreviewAsync(final Context context, final ImageView iv, final ProgressBar progressBar, final boolean showClickAreas) {
    // The background is set on the calling thread ahead of the task, since the task's getPreview
    // call skips it.
    float densityScreen = context.getResources().getDisplayMetrics().density;
    Drawable dwc = new BitmapDrawable(BackgroundHelper.getWallpaperBck(context, 320, 120, densityScreen));
    if(dwc != null){
      iv.setBackgroundDrawable(dwc);
    } else {
      iv.setBackgroundColor(0xFF000000);
    }

    // Set up the task object.
    updTaskParams params = new updTaskParams();
    params.context = context;
    params.iv = iv;
    params.showClickAreas = showClickAreas;
    params.progressBar = progressBar;
      
    updAsyncTask task = new updAsyncTask();
    task.execute(params);
  }

  //=============================================================
    
}
