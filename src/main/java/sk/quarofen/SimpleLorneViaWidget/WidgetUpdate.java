/*
 * Draws a clock widget's face into a Bitmap and places it in a RemoteViews image. update reads
 * hour, minute and second from a Calendar, works out the widget size by comparing width and height
 * with dimension resources, and builds the hour, AM/PM and date strings. It then calls
 * buildTimeUpdate once, with or without seconds. buildTimeUpdate splits the bitmap into time,
 * AM/PM and date areas and sizes each font with a per-size FontToRectHelper. It copies a cached
 * per-size background, then draws background, time, outline, alarm icon, AM/PM, date, optional
 * click-area guides and rounded corners. The static helpers, paints and cached backgrounds are
 * shared across calls; paramsUpdated in update and release4x1Bitmap clear a cache so the next
 * build recreates it.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.PowerManager;
import android.widget.RemoteViews;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class WidgetUpdate {

	/**
	 * One FontToRectHelper per widget size and text role. buildTimeUpdate picks the set that
	 * matches the size flags and calls setFontToRectHelperParams before each getMaxFontSize, so
	 * the helpers keep no layout from one size to another.
	 */
	private static FontToRectHelper timeFontHelper2x1 = new FontToRectHelper(), timeFontHelper4x1 = new FontToRectHelper(), timeFontHelper4x2 = new FontToRectHelper(), timeFontHelper5x2 = new FontToRectHelper(), timeFontHelper6x3 = new FontToRectHelper();
	private static FontToRectHelper ampmFontHelper2x1 = new FontToRectHelper(), ampmFontHelper4x1 = new FontToRectHelper(), ampmFontHelper4x2 = new FontToRectHelper(), ampmFontHelper5x2 = new FontToRectHelper(), ampmFontHelper6x3 = new FontToRectHelper();
	private static FontToRectHelper dateFontHelper2x1 = new FontToRectHelper(), dateFontHelper4x1 = new FontToRectHelper(), dateFontHelper4x2 = new FontToRectHelper(), dateFontHelper5x2 = new FontToRectHelper(), dateFontHelper6x3 = new FontToRectHelper();

	/**
	 * Paints for each widget size, reused on every build. Any attribute a build sets stays on the
	 * paint into the next build unless it is set again, which is why the drawing code resets
	 * style, alpha and shadow each time.
	 */
	private static Paint paintTime2x1 = new Paint(), paintTime4x1 = new Paint(), paintTime4x2 = new Paint(), paintTime5x2 = new Paint(), paintTime6x3 = new Paint();
	private static Paint paintDate2x1 = new Paint(), paintDate4x1 = new Paint(), paintDate4x2 = new Paint(), paintDate5x2 = new Paint(), paintDate6x3 = new Paint();
	/**
	 * Shared by all sizes; its color and filter are set again from timeColor before each icon
	 * draw.
	 */
	private static Paint paintAlarmIcon = new Paint();
	private static Paint paintClickAreas = new Paint();
	/**
	 * Cached backgrounds, one per size, either a decoded image or a blank ARGB_8888 bitmap. Null
	 * means none is built yet. buildTimeUpdate only ever draws on a copy of these.
	 */
	private static Bitmap bitmap2x1 = null, bitmap4x1  = null, bitmap4x2  = null, bitmap5x2 = null, bitmap6x3 = null;
	/**
	 * When true, the next build for that size rebuilds its background even if one is cached. The
	 * flag stays true after a failed image load, so the load is tried again on each later build
	 * until it works.
	 */
	private static boolean imgBitmap2x1Invalid = false, imgBitmap4x1Invalid = false, imgBitmap4x2Invalid = false, imgBitmap5x2Invalid = false, imgBitmap6x3Invalid = false;

	/**
	 * Drops the cached 4x1 background and marks it invalid, so the next 4x1 build decodes the
	 * image again or makes a new blank bitmap.
	 */
	public static void release4x1Bitmap()
	{
		bitmap4x1 = null;
		imgBitmap4x1Invalid = true;
	}
	
	/**
	 * Loads an image file scaled to cover width x height, then center-crops it to exactly that
	 * size. Returns null when the file does not exist, when decoding gives null, or when decoding,
	 * scaling or cropping throws an Exception or OutOfMemoryError.
	 */
	private static Bitmap ShrinkBitmap(String file, int width, int height){

		Bitmap bitmap = null;
		if (new File(file).exists())
		{	
	    BitmapFactory.Options bmpFactoryOptions = new BitmapFactory.Options();
	    // First pass reads only the image dimensions into outWidth and outHeight, so the sample
	    // size can be chosen before any pixels are allocated.
	    bmpFactoryOptions.inJustDecodeBounds = true;

	    BitmapFactory.decodeFile(file, bmpFactoryOptions);

	    // The smaller of the two rounded-up ratios is used, so the axis that needs the least
	    // shrinking decides the sample size. Example: a 1000x3000 file for a 400x200 target gives
	    // widthRatio ceil(2.5)=3 and heightRatio 15, so inSampleSize is 3. The scale step below
	    // corrects whatever size the decoder actually returns.
	    int heightRatio = (int)Math.ceil(bmpFactoryOptions.outHeight/(float)height);
	    int widthRatio = (int)Math.ceil(bmpFactoryOptions.outWidth/(float)width);

	    // At a ratio of 1 or less the sample size keeps its default, so small images decode at
	    // full size and are scaled up afterwards.
	    if (heightRatio > 1 || widthRatio > 1) 
	    {
	        bmpFactoryOptions.inSampleSize = Math.min(heightRatio,widthRatio);
	    }
	    bmpFactoryOptions.inJustDecodeBounds = false;
	    
			try{
				bitmap = BitmapFactory.decodeFile(file, bmpFactoryOptions);
				if (bitmap == null)
					return null;
			}
			catch(OutOfMemoryError ex){
				return null;
			}
			catch(Exception ex){
				return null;
			}
	
			//Resize
			float ratioH = height/(float) bitmap.getHeight();
			float ratioW = width/(float) bitmap.getWidth();
			float ratio = Math.max(ratioH, ratioW);
			int bmpw = (int)(bitmap.getWidth() * ratio) + 1;
			int bmph = (int)(bitmap.getHeight() * ratio) + 1;
			try{
				bitmap = Bitmap.createScaledBitmap(bitmap, bmpw, bmph, true);
			}
			catch(OutOfMemoryError ex){
				return null;
			}
			catch(Exception ex){
				return null;
			}

			//crop
			Rect src = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
			Rect trg = new Rect(0, 0, width, height);
			// Half the overflow on each axis is trimmed from the source rectangle so the crop
			// stays centered. Continuing the example, dx=(401-400)/2=0 and dy=(1202-200)/2=501, so
			// the crop is 400x200 starting at (0,501). A negative value, where the source is
			// smaller, insets the target rectangle instead, and the crop then takes the target's
			// size.
			int dx = (src.width() - trg.width())/2;
			int dy = (src.height() - trg.height())/2;
			src.inset(Math.max(0, dx), Math.max(0, dy));
			trg.inset(Math.max(0, -dx), Math.max(0, -dy));
			try{
				bitmap=Bitmap.createBitmap(bitmap, src.left, src.top, trg.width(), trg.height());
			}
			catch(OutOfMemoryError ex){
				return null;
			}
			catch(Exception ex){
				return null;
			}
		}
		return bitmap;
	}


	/**
	 * Returns a new bitmap with the corners clipped to transparent. An opaque rounded rectangle is
	 * drawn first as a mask. The source is then drawn through SRC_IN, which keeps source pixels
	 * only where the mask has alpha. The gray mask color matters only for its alpha, and the input
	 * bitmap is left as it was.
	 */
	public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, int sizeOfRounding) {
	    Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(),Config.ARGB_8888);
	    Canvas canvas = new Canvas(output);
	    Paint paint = new Paint();
	 
	    final Rect rect = new Rect(0,0,bitmap.getWidth(),bitmap.getHeight());
	    final RectF rectF = new RectF(rect);
	    paint.setAntiAlias(true);
	    canvas.drawARGB(0, 0, 0, 0);
	    paint.setColor(0xff424242);
	    canvas.drawRoundRect(rectF, sizeOfRounding, sizeOfRounding, paint);
	    paint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
	    canvas.drawBitmap(bitmap, rect, rect, paint);
	 
	    return output;
	}	
	
	/**
	 * Draws one frame of the widget and returns it. timemask, not time, is used to size the time
	 * font, so the font size stays the same while the shown digits change. At most one of the size
	 * flags is meant to be chosen: 2x1 wins, then 4x1, 5x2 and 6x3, and 4x2 is the fallback when
	 * none of these is set. Empty ampm or date strings leave their areas out of the layout. If
	 * avoidDelayedTime is set and the screen is off, only the background is returned.
	 */
	public static Bitmap buildTimeUpdate(	float width, float height, boolean showSeconds, boolean showAlarm, boolean is4x2, boolean is2x1, boolean is4x1, 
											boolean is5x2, boolean is6x3, String timemask, String time, String ampm, String date,
											int timeColor, int timeColorTransparency, int timeShadowColor, 
											int dateColor, int dateColorTransparency, int dateShadowColor, 
											boolean showTimeShadow, boolean showDateShadow, boolean showTimeOutlinesShadow, boolean showDateOutlinesShadow,
											Typeface timeTypeface, boolean timeStrokeMode, int outlinesTimeWidth, int outlinesTimeColor, 
											Typeface dateTypeface, boolean dateStrokeMode, int outlinesDateWidth, int outlinesDateColor,
											boolean showBackground, int backgroundColor, int backgroundOpacity, 
											String datePosition, int scaleWidget
											, int widgetRotate, boolean useBackgroundImage, String backgroundImage, int timeShadowRadius, 
											int timeShadowOffsetX, int timeShadowOffsetY, int dateShadowRadius, int dateShadowOffsetX, int dateShadowOffsetY, 
											int relTimeFontSize, int relDateFontSize, int relAmPmFontSize, int roundedCorners, boolean avoidDelayedTime,
											boolean enableCustomAMPMPref, int ampmColorPref, int ampmColorTransparencyPref, boolean showAmPmShadow,
											int ampmShadowColorPref, int ampmShadowRadius, int ampmShadowOffsetX, int ampmShadowOffsetY,
											boolean showClickAreas, Context context) {
		
		final int myBitmapWidth = (int) width;
		final int myBitmapHeight = (int) height;		
		
		Paint paintTime, paintDate;
		FontToRectHelper timeFontHelper, ampmFontHelper, dateFontHelper;

		int timeFontSize, ampmFontSize, dateFontSize;
	
		int timeBoundsX, ampmBoundsX,  dateBoundsX;
		int timeBoundsY, ampmBoundsY,  dateBoundsY;	

		// Java reads this as (ampm empty and no alarm) or 2x1. In that case the time takes the
		// full width. Otherwise it gets 17/20 and a right column of 3/20 holds AM/PM and the alarm
		// icon. Example: width 400 gives 340 and 60.
		if ( ampm.equals("") && !showAlarm || is2x1 )
		{
			timeBoundsX = myBitmapWidth;
			ampmBoundsX = 0;
		}else{
			timeBoundsX = (int) (myBitmapWidth/20.0*17);
			ampmBoundsX = (int) (myBitmapWidth/20.0*3);
		}
		
		dateBoundsX = myBitmapWidth;
		// With no date the time may use the full height. Otherwise the height is split by size,
		// and the unassigned part is left for spacing. Example at height 200: 4x1 gets 136/44, the
		// 2-row and 3-row sizes get 160/34, and others get 150/40.
		if ( date.equals("") )
		{
			timeBoundsY = myBitmapHeight;
			dateBoundsY = 0;
		}
		else
		{
			if ( is4x1 )
			{
				timeBoundsY = (int) (myBitmapHeight/100.0*68);
				dateBoundsY = (int) (myBitmapHeight/100.0*22);
			}
			else
			{
				if ( is4x2 || is5x2 || is6x3 )
				{
					timeBoundsY = (int) (myBitmapHeight/100.0*80);
					dateBoundsY = (int) (myBitmapHeight/100.0*17);
				}
				else
				{
					timeBoundsY = (int) (myBitmapHeight/100.0*75);
					dateBoundsY = (int) (myBitmapHeight/100.0*20);
				}	
			}
		}
				
		int borderTimeY;
		// Fourth argument to the time helper's setFontToRectHelperParams. 4x1 uses 18 with a date
		// and 25 without, and every other size uses 10.
		if (is4x1 && !date.equals(""))
		{
			borderTimeY = 18;
		}else{
			if (is4x1)
			{
				borderTimeY = 25;
			}	
			else
			{
				borderTimeY = 10;
			}
		}
		
		// Picks the helpers and paints for the detected size, checking the flags in the same order
		// as the background cache below, with 4x2 as the fallback.
		if (is2x1)
		{
			timeFontHelper = timeFontHelper2x1;
			ampmFontHelper = ampmFontHelper2x1;
			dateFontHelper = dateFontHelper2x1;
					
			paintTime = paintTime2x1;
			paintDate = paintDate2x1;
		}
		else
		{
			if (is4x1)
			{
				timeFontHelper = timeFontHelper4x1;
				ampmFontHelper = ampmFontHelper4x1;
				dateFontHelper = dateFontHelper4x1;
				
				paintTime = paintTime4x1;
				paintDate = paintDate4x1;
			}
			else
			{
					if ( is5x2 )
					{
						timeFontHelper = timeFontHelper5x2;
						ampmFontHelper = ampmFontHelper5x2;
						dateFontHelper = dateFontHelper5x2;
								
						paintTime = paintTime5x2;
						paintDate = paintDate5x2;
					}
					else
					{
						if (is6x3 )
						{
							timeFontHelper = timeFontHelper6x3;
							ampmFontHelper = ampmFontHelper6x3;
							dateFontHelper = dateFontHelper6x3;
									
							paintTime = paintTime6x3;
							paintDate = paintDate6x3;
						}else{
								timeFontHelper = timeFontHelper4x2;
								ampmFontHelper = ampmFontHelper4x2;
								dateFontHelper = dateFontHelper4x2;
										
								paintTime = paintTime4x2;
								paintDate = paintDate4x2;
						}
					}
			}
		}
	
		// The time helper must be measured first, because the AM/PM height limit is a quarter of
		// the time's measured bounds height.
		timeFontHelper.setFontToRectHelperParams(timeBoundsX, timeBoundsY, 10, borderTimeY);
		timeFontSize = timeFontHelper.getMaxFontSize(timeTypeface, timemask, timeBoundsY);
		ampmBoundsY = timeFontHelper.getMaxBoundsHeight() / 4;
		
		ampmFontSize = 0;
		// Without an AM/PM string the size stays 0 and nothing is drawn for it later.
		if (ampm.length() != 0)
		{
			ampmFontHelper.setFontToRectHelperParams(ampmBoundsX, ampmBoundsY, 20, 20);
			ampmFontSize = ampmFontHelper.getMaxFontSize(timeTypeface, ampm, timeBoundsY / 4);
		}
		
		dateFontHelper.setFontToRectHelperParams(dateBoundsX, dateBoundsY, 5, 10);
		dateFontSize = dateFontHelper.getMaxFontSize(dateTypeface, date, dateBoundsY);

		// Vertical space left after the measured time and date heights, clamped at 0. Thirds of it
		// set the baselines. Example: height 200, time 120, date 30 gives 50, which puts the
		// default layout's time baseline at 136 and date baseline at 184.
		int FreeYSpace = 0;	
		if (!date.equals(""))
		{
			FreeYSpace = myBitmapHeight - timeFontHelper.getMaxBoundsHeight() - dateFontHelper.getMaxBoundsHeight();
			if (FreeYSpace < 0)
				FreeYSpace = 0;
		}
		
		// Reuses the cached background for this size unless it is missing or marked invalid. When
		// it is rebuilt with an image and the image fails to load, a gc is requested and a blank
		// bitmap is cached with the invalid flag still set, so the next build retries the image.
		Bitmap myBackgBitmap;
		if (is2x1)
		{
			if ( bitmap2x1 == null || imgBitmap2x1Invalid )
			{
				if (useBackgroundImage && showBackground)
				{
					bitmap2x1 = ShrinkBitmap(backgroundImage, myBitmapWidth, myBitmapHeight);
					if (bitmap2x1 == null)
					{
						imgBitmap2x1Invalid = true;
						Runtime.getRuntime().gc();
						bitmap2x1 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
					}else{
						imgBitmap2x1Invalid = false;	
					}
				}else{
					imgBitmap2x1Invalid = false;
					bitmap2x1 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
				}
			}
			myBackgBitmap = bitmap2x1;
		}
		else
		{
			if (is4x1)
			{
				if ( bitmap4x1 == null || imgBitmap4x1Invalid )
				{
					if (useBackgroundImage && showBackground)
					{
						bitmap4x1 = ShrinkBitmap(backgroundImage, myBitmapWidth, myBitmapHeight);			
						if (bitmap4x1 == null)
						{
							imgBitmap4x1Invalid = true;
							Runtime.getRuntime().gc();
							bitmap4x1 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
						}else{
							imgBitmap4x1Invalid = false;	
						}
					}else{
						imgBitmap4x1Invalid = false;
						bitmap4x1 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
					}
				}
				myBackgBitmap=bitmap4x1;
			}
			else
			{
					if ( is5x2 )
					{
						if ( bitmap5x2 == null || imgBitmap5x2Invalid )
						{
							if (useBackgroundImage && showBackground){
								bitmap5x2 = ShrinkBitmap(backgroundImage, myBitmapWidth, myBitmapHeight);
								if (bitmap5x2 == null)
								{
									imgBitmap5x2Invalid = true;
									Runtime.getRuntime().gc();
									bitmap5x2 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
								}else{
									imgBitmap5x2Invalid = false;	
								}
							}else{
								imgBitmap5x2Invalid = false;
								bitmap5x2 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
							}
						}
						myBackgBitmap=bitmap5x2;
					}else{
						if ( is6x3 )
						{
							if ( bitmap6x3 == null || imgBitmap6x3Invalid )
							{
								if (useBackgroundImage && showBackground)
								{
									bitmap6x3 = ShrinkBitmap(backgroundImage, myBitmapWidth, myBitmapHeight);
									if (bitmap6x3 == null)
									{
										imgBitmap6x3Invalid = true;
										Runtime.getRuntime().gc();
										bitmap6x3 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
									}else{
										imgBitmap6x3Invalid = false;	
									}
								}else{
									imgBitmap6x3Invalid = false;
									bitmap6x3 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);							
								}
							}
							myBackgBitmap=bitmap6x3;
						}else{
							if ( bitmap4x2 == null || imgBitmap4x2Invalid )
							{
								if (useBackgroundImage && showBackground)
								{
									bitmap4x2 = ShrinkBitmap(backgroundImage, myBitmapWidth, myBitmapHeight);
									if (bitmap4x2 == null)
									{
										imgBitmap4x2Invalid = true;
										Runtime.getRuntime().gc();
										bitmap4x2 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
									}else{
										imgBitmap4x2Invalid = false;	
									}
								}else{
									imgBitmap4x2Invalid = false;
									bitmap4x2 = Bitmap.createBitmap(myBitmapWidth, myBitmapHeight, Config.ARGB_8888);
								}
							}
							myBackgBitmap=bitmap4x2;
						}
					}
			}
		}

		// Drawing happens on a mutable copy, so the cached background keeps no text from earlier
		// frames.
		Bitmap myBitmap = myBackgBitmap.copy(Config.ARGB_8888, true);
		Canvas myCanvas = new Canvas(myBitmap);
		
		// Background
		if (showBackground)
		{	
			// A plain color fill, then DST_IN with an alpha-only color, scales every pixel's alpha
			// by the opacity percentage. Example: 50 gives (int)(50*2.55)=127, about half
			// transparent. A background image is kept as decoded.
			if (!useBackgroundImage)
			{
				myBitmap.eraseColor(backgroundColor);
				int opacity = (int) (backgroundOpacity * 2.55);
				int colour = (opacity & 0xFF) << 24;	
				myCanvas.drawColor(colour, PorterDuff.Mode.DST_IN);
			}	
		}
		else
		{
			// DST_IN with a zero color clears every pixel to transparent, including an image
			// copied from the cache.
			myCanvas.drawColor(0, PorterDuff.Mode.DST_IN);
		}
		
		// Skip drawing the time while the screen is off
		if ( avoidDelayedTime )
		{
			// With the screen off only the background is returned, still with rounded corners.
			// Scaling, rotation and all text are skipped.
			PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
			if( pm.isScreenOn() == false )
			{
				if ( roundedCorners > 0 )
				{
					myBitmap = getRoundedCornerBitmap(myBitmap, roundedCorners);
				}
				return myBitmap;
			}			
		}

		
		// scaleWidget is a percentage, with 100 meaning no change. Example: 80 scales by 0.8
		// around the center. Scale and rotation apply only to what is drawn after this point, so
		// the background is not transformed but the time, date, icon and click areas are.
		if ( scaleWidget != 100 )
		{
			float scaleWidgetF  = scaleWidget / 100f;
			myCanvas.scale(scaleWidgetF, scaleWidgetF, myBitmapWidth / 2, myBitmapHeight / 2);
		}
		
		if ( widgetRotate != 0 )
		{
			  myCanvas.rotate(widgetRotate, myBitmapWidth / 2, myBitmapHeight / 2);
		}

		paintTime.setAntiAlias(true);
		paintTime.setSubpixelText(true);
		paintTime.setTypeface(timeTypeface);
		paintTime.setColor(timeColor);
		paintTime.setStyle(Style.FILL);
		
		int timeXPos;
		// With seconds the text is left-aligned at the x where the mask's measured width would be
		// centered, so the start does not move as the digits change. Without seconds it is
		// centered in the time area, or across the whole bitmap for 4x1 with a date.
		if ( showSeconds )
		{
			paintTime.setTextAlign(Align.LEFT);
			timeXPos = (timeBoundsX - timeFontHelper.getMaxBoundsWidth()) / 2;
		}else{
			if ( is4x1 && !date.equals("") )
			{
				paintTime.setTextAlign(Align.CENTER);
				timeXPos = myBitmapWidth/2;
			}else{
				paintTime.setTextAlign(Align.CENTER);
				timeXPos = timeBoundsX/2;
			}
		}

		
		int timeYPos;
		if ( date.equals("") )
		{
			// Without a date the baseline sits so the time's bounds height is vertically centered.
			// Example: height 200 and bounds 120 give 200-40=160. With the date on top, the date
			// and time heights come first, then two thirds of the free space.
			timeYPos = myBitmapHeight - ( myBitmapHeight - timeFontHelper.getMaxBoundsHeight() ) / 2;
		}else{
			if (datePosition.equals("pos_up")){
				timeYPos = dateFontHelper.getMaxBoundsHeight() + timeFontHelper.getMaxBoundsHeight() + ((FreeYSpace / 3) * 2);
			}else{			
				timeYPos = timeFontHelper.getMaxBoundsHeight() + FreeYSpace / 3;
			}
		}
		
		if ( showTimeShadow )
		{
			paintTime.setShadowLayer(timeShadowRadius, timeShadowOffsetX, timeShadowOffsetY, timeShadowColor); 
		}else{
			paintTime.setShadowLayer(0, 0, 0, timeShadowColor); 
		}
		
		// The fill alpha is kept at 25 or more unless stroke mode is on. In stroke mode the
		// outline is drawn at full alpha, so the fill may go fully transparent.
		if ( timeStrokeMode || timeColorTransparency >= 25 )
		{
			paintTime.setAlpha( timeColorTransparency );
		}else{
			paintTime.setAlpha ( 25 );
		}
		
		// A relative size change, with a floor of 5. Example: 40 with -38 would give 2, so 5 is
		// used.
		if ( relTimeFontSize != 0 )
		{
			if ( timeFontSize + relTimeFontSize > 5 )
			{
				timeFontSize = timeFontSize + relTimeFontSize;
			}else{
				  timeFontSize = 5;
			}
		}
		paintTime.setTextSize(timeFontSize);
		myCanvas.drawText(time, timeXPos, timeYPos, paintTime);
		
		// The outline is a second pass over the same text in the outline color at full alpha. From
		// API 19 it strokes the glyph path from getTextPath, and below that it draws the text
		// again with a STROKE style.
		if ( timeStrokeMode )
		{
			if (Build.VERSION.SDK_INT >= 19) {
				Path mTextOutlinePath = new Path();
				paintTime.setColor(outlinesTimeColor);
				paintTime.setStyle(Style.STROKE);
				paintTime.setStrokeWidth(outlinesTimeWidth);
				paintTime.setAlpha ( 255 );
				if ( showTimeOutlinesShadow )
				{
					paintTime.setShadowLayer(timeShadowRadius, timeShadowOffsetX, timeShadowOffsetY, timeShadowColor); 
				}else{
					paintTime.setShadowLayer(0, 0, 0, timeShadowColor); 
				}				
				
				paintTime.getTextPath(time, 0, time.length(), timeXPos, timeYPos, mTextOutlinePath);
				myCanvas.drawPath(mTextOutlinePath, paintTime);
			}else{
				paintTime.setStyle(Style.STROKE);
				paintTime.setColor(outlinesTimeColor);
				paintTime.setStrokeWidth(outlinesTimeWidth);
				paintTime.setAlpha ( 255 );
				if ( showTimeOutlinesShadow )
				{
					paintTime.setShadowLayer(timeShadowRadius, timeShadowOffsetX, timeShadowOffsetY, timeShadowColor); 
				}else{
					paintTime.setShadowLayer(0, 0, 0, timeShadowColor); 
				}		
				
				myCanvas.drawText(time, timeXPos, timeYPos, paintTime);
			}
		}
		
		// The icon is decoded on each build and drawn in the right-hand 17/20 column, with its top
		// level with the top of the time's bounds. The lighting filter multiplies its colors by
		// timeColor.
		if (showAlarm && !is2x1)
		{
			Bitmap myBitmapAlarm = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_action_action_alarm);
			
			paintAlarmIcon.setColor( timeColor );
			paintAlarmIcon.setAntiAlias(true);
			ColorFilter filter = new LightingColorFilter(timeColor, 1);
			paintAlarmIcon.setColorFilter(filter);
			
			myCanvas.drawBitmap(myBitmapAlarm, ( myBitmapWidth/20) * 17, timeYPos - timeFontHelper.getMaxBoundsHeight() , paintAlarmIcon);
		}
		
		// AM/PM reuses paintTime. Unless the custom setting is on, it keeps the color, alpha and
		// shadow left by the time drawing, which after an outline pass are the outline's. The
		// style and alignment are reset here, and it shares the time's baseline in the 17/20
		// column.
		if (!ampm.equals(""))
		{
			if (  relAmPmFontSize != 0 )
			{
				if ( ampmFontSize + relAmPmFontSize > 5 )
				{
					ampmFontSize = ampmFontSize + relAmPmFontSize;
				}else{
					ampmFontSize = 5;
				}
			}
			
			if (enableCustomAMPMPref)
			{	
				paintTime.setColor( ampmColorPref );
				if ( ampmColorTransparencyPref < 25 )
				{
					paintTime.setAlpha ( 25 );
				}else{
					
					paintTime.setAlpha( ampmColorTransparencyPref);
				}
				
				if ( showAmPmShadow )
				{
					paintTime.setShadowLayer(ampmShadowRadius, ampmShadowOffsetX, ampmShadowOffsetY, ampmShadowColorPref); 
				}else{
					paintTime.setShadowLayer(0, 0, 0, ampmShadowColorPref); 
				}						
			}
			
			paintTime.setTextSize(ampmFontSize);
			paintTime.setStyle(Style.FILL);
			paintTime.setTextAlign(Align.LEFT);
			myCanvas.drawText(ampm, (myBitmapWidth / 20) * 17, timeYPos, paintTime);
		}
			
		if (!date.equals(""))
		{
			paintDate.setAntiAlias(true);
			paintDate.setSubpixelText(true);
			paintDate.setStyle(Style.FILL);
			paintDate.setTypeface(dateTypeface);
			paintDate.setColor(dateColor);
			paintDate.setTextAlign(Align.CENTER);	
			// Same rule as the time: below 25 the alpha is raised to 25 unless stroke mode is on.
			if ( dateStrokeMode || dateColorTransparency >= 25 )
			{	
				paintDate.setAlpha( dateColorTransparency );
			}else{	
				paintDate.setAlpha ( 25 );
			}	
			
			// The measured size is set first and set again only if a relative change applies, with
			// the same floor of 5.
			paintDate.setTextSize(dateFontSize);			
		
			if ( showDateShadow )
			{
				paintDate.setShadowLayer(dateShadowRadius, dateShadowOffsetX, dateShadowOffsetY, dateShadowColor); 
			}else{
				paintDate.setShadowLayer(0, 0, 0, dateShadowColor); 
			}	
			
			if ( relDateFontSize != 0 )
			{
				if ( dateFontSize + relDateFontSize > 5 )
				{
					dateFontSize = dateFontSize + relDateFontSize;
				}else{
					dateFontSize = 5;
				}
				paintDate.setTextSize(dateFontSize);
			}
			
			int dateYPos;
			// pos_up places the date baseline a third of the free space below its own height.
			// Otherwise it sits a third of the free space above the bottom edge.
			if (datePosition.equals("pos_up")){
				dateYPos = dateFontHelper.getMaxBoundsHeight() + FreeYSpace / 3;
			}else{
				dateYPos = myBitmapHeight- FreeYSpace / 3;
			}
			
			myCanvas.drawText(date, myBitmapWidth/2, dateYPos, paintDate);				
			
			// The date outline always redraws the text with a STROKE style; it has no path-based
			// branch like the time outline.
			if ( dateStrokeMode  )
			{
				paintDate.setStyle(Style.STROKE);
				paintDate.setColor(outlinesDateColor);
				paintDate.setStrokeWidth(outlinesDateWidth);
				paintDate.setAlpha ( 255 );	
				
				if ( showDateOutlinesShadow )
				{
					paintDate.setShadowLayer(dateShadowRadius, dateShadowOffsetX, dateShadowOffsetY, dateShadowColor); 
				}else{
					paintDate.setShadowLayer(0, 0, 0, dateShadowColor); 
				}				
				
				myCanvas.drawText(date, myBitmapWidth/2, dateYPos, paintDate);				
			}				
		}
		
		// Splits the canvas into quadrants labeled 1 to 4. Each line and digit is drawn in yellow,
		// then again in black with a one-pixel offset or a stroke outline so it shows on any
		// background. These settings stay on the shared paint after the call.
		if (showClickAreas)
		{
			paintClickAreas.setStrokeWidth(1);
			Typeface areaTypeface = Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD);

			// The digits are a third of the height and sit 20 pixels left of each quadrant's
			// center and 20 pixels above its bottom edge.
			int xhalf = myBitmapWidth / 2, yhalf = myBitmapHeight / 2;
			int xquarter = myBitmapWidth / 4;
			int fontsize = myBitmapHeight / 3;
			
			paintClickAreas.setColor( Color.YELLOW );
			
			myCanvas.drawLine(0, yhalf, myBitmapWidth, yhalf, paintClickAreas);
			myCanvas.drawLine(xhalf, 0, xhalf, myBitmapHeight, paintClickAreas);
				
			paintClickAreas.setColor( Color.BLACK );
			myCanvas.drawLine(0, yhalf+1, myBitmapWidth, yhalf+1, paintClickAreas);
			myCanvas.drawLine(xhalf+1, 0, xhalf+1, myBitmapHeight, paintClickAreas);
			
			paintClickAreas.setAntiAlias(true);
			paintClickAreas.setSubpixelText(true);
			paintClickAreas.setTypeface(areaTypeface);
			paintClickAreas.setColor( Color.YELLOW );
			paintClickAreas.setTextSize(fontsize);
			paintClickAreas.setStyle(Style.FILL );
			
			myCanvas.drawText("1", xquarter-20, yhalf-20, paintClickAreas);
			myCanvas.drawText("2", (xquarter*3)-20, yhalf-20, paintClickAreas);
			myCanvas.drawText("3", xquarter-20, myBitmapHeight-20, paintClickAreas);
			myCanvas.drawText("4", (xquarter*3)-20, myBitmapHeight-20, paintClickAreas);

			paintClickAreas.setColor(Color.BLACK);
			paintClickAreas.setTextSize(fontsize);
			paintClickAreas.setStyle(Style.STROKE );
			paintClickAreas.setStrokeWidth(2);		
			
			myCanvas.drawText("1", xquarter-20, yhalf-20, paintClickAreas);
			myCanvas.drawText("2", (xquarter*3)-20, yhalf-20, paintClickAreas);
			myCanvas.drawText("3", xquarter-20, myBitmapHeight-20, paintClickAreas);
			myCanvas.drawText("4", (xquarter*3)-20, myBitmapHeight-20, paintClickAreas);
		}

		// Applied last so the clipped corners cut through everything drawn, including the click
		// areas.
		if ( roundedCorners > 0 )
		{
			myBitmap = getRoundedCornerBitmap(myBitmap, roundedCorners);
		}
		
		return myBitmap;
	}

	/**
	 * Zero-pads to two digits. Example: 7 gives "07" and 12 gives "12".
	 */
	public static String getTwoCharsNum(int i) {
		if (i < 10) {
			return "0" + i;
		} else {
			return "" + i;
		}
	}
	
	/**
	 * In 12-hour mode, 13 to 23 become 1 to 11, hour 0 becomes "12" without padding, and 1 to 12
	 * are kept. Example: 15 with padding gives "03". In 24-hour mode the hour is used as it is,
	 * padded if requested.
	 */
	public static String getHourString(int hour, boolean show12,boolean showHour2Ch) {
		if (show12) {
			if (hour >= 13)
			{
				if ( showHour2Ch )
					return getTwoCharsNum(hour - 12);
				else
					return "" + (hour - 12);
			}
			else
			{
				if (hour == 0) 
				{
					return "12";
				}
				else
				{
					if ( showHour2Ch )
						return getTwoCharsNum(hour);
					else
						return "" + hour;
				}
			}
		}else{
			if ( showHour2Ch )
				return getTwoCharsNum(hour);
			else
				return "" + hour;
		}
	}

	/**
	 * Returns "AM" for hours 0 to 11 and "PM" for 12 to 23, but an empty string when the marker is
	 * off or the widget is 2x1. The empty string makes buildTimeUpdate leave out the AM/PM area.
	 */
	public static String getAMPM(int hour, boolean showAMPM, boolean is2x1) {
		if (showAMPM && !is2x1) {
			if (hour < 12) {
				return "AM";
			} else {
				return "PM";
			}
		}
		return "";
	}
		
	/**
	 * Turns a format key into a SimpleDateFormat pattern and formats the calendar with it. For
	 * most keys the locale "GeorgianX" sends the same pattern to DateFormatHelper.getDateGeorgian
	 * and returns straight away. The numeric-only keys form13 to form17 and form26 to form28 skip
	 * that and use the default locale. form00 takes ConfigParams.customDateFormat, and keys formA
	 * to formL (without G) go to getDateSpecEng. Any other key falls back to "EEEE, dd MMMM".
	 */
	public static String getDate(Calendar cal, String dateFormat, String dateLocale) {
		String format;
		boolean georgLoc = false;
		if ( dateLocale.equals("GeorgianX"))
				georgLoc = true;
		
		if (dateFormat.equals("form00")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, dd MMMM");
			}
			// The custom pattern applies only outside GeorgianX; Georgian output uses the fixed
			// pattern above instead.
			format = ConfigParams.customDateFormat;
		}else if (dateFormat.equals("form01x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, d. MMMM");
			}
			format = "EEEE, d. MMMM";
		}else if (dateFormat.equals("form02")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, MMMM dd");
			}
			format = "EEEE, MMMM dd";
		}else if (dateFormat.equals("form02x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, MMMM d.");
			}
			format = "EEEE, MMMM d.";
		}else if (dateFormat.equals("form03")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, dd MMM");
			}
			format = "EEEE, dd MMM";
		}else if (dateFormat.equals("form03x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, d. MMM");
			}
			format = "EEEE, d. MMM";
		}else if (dateFormat.equals("form04")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, MMM dd");
			}
			format = "EEEE, MMM dd";
		}else if (dateFormat.equals("form04x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEEE, MMM d.");
			}
			format = "EEEE, MMM d.";
		}else if (dateFormat.equals("form05")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, dd MMMM");
			}
			format = "EEE, dd MMMM";
		}else if (dateFormat.equals("form05x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, d. MMMM");
			}
			format = "EEE, d. MMMM";
		}else if (dateFormat.equals("form06")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, MMMM dd");
			}
			format = "EEE, MMMM dd";
		}else if (dateFormat.equals("form06x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, MMMM d.");
			}
			format = "EEE, MMMM d.";
		}else if (dateFormat.equals("form07")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, dd MMM");
			}
			format = "EEE, dd MMM";
		}else if (dateFormat.equals("form07x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, d. MMM");
			}
			format = "EEE, d. MMM";
		}else if (dateFormat.equals("form08")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, MMM dd");
			}
			format = "EEE, MMM dd";
		}else if (dateFormat.equals("form08x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, MMM d.");
			}
			format = "EEE, MMM d.";
		}else if (dateFormat.equals("form09")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, dd/MM/yyyy");
			}
			format = "EEE, dd/MM/yyyy";
		}else if (dateFormat.equals("form10")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, MM/dd/yyyy");
			}
			format = "EEE, MM/dd/yyyy";
		}else if (dateFormat.equals("form11")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, dd-MM-yyyy");
			}
			format = "EEE, dd-MM-yyyy";
		}else if (dateFormat.equals("form12")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "EEE, MM-dd-yyyy");
			}
			format = "EEE, MM-dd-yyyy";
		}else if (dateFormat.equals("form13")) {
			format = "dd/MM/yyyy";
		}else if (dateFormat.equals("form14")) {
			format = "MM/dd/yyyy";
		}else if (dateFormat.equals("form15")) {
			format = "dd-MM-yyyy";
		}else if (dateFormat.equals("form16")) {
			format = "MM-dd-yyyy";
		}else if (dateFormat.equals("form17")) {
			format = "dd.MM.yyyy";
		}else if (dateFormat.equals("form18")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "dd MMMM yyyy");
			}
			format = "dd MMMM yyyy";
		}else if (dateFormat.equals("form18x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "d. MMMM yyyy");
			}
			format = "d. MMMM yyyy";
		}else if (dateFormat.equals("form19")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "MMMM dd yyyy");
			}
			format = "MMMM dd yyyy";
		}else if (dateFormat.equals("form20")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "dd MMM yyyy");
			}
			format = "dd MMM yyyy";
		}else if (dateFormat.equals("form20x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "d. MMM yyyy");
			}
			format = "d. MMM yyyy";				
		}else if (dateFormat.equals("form21")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "MMM dd yyyy");
			}
			format = "MMM dd yyyy";
		}else if (dateFormat.equals("form22")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "dd MMMM");
			}
			format = "dd MMMM";
		}else if (dateFormat.equals("form22x")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "d. MMMM");
			}
			format = "d. MMMM";
		}else if (dateFormat.equals("form23")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "MMMM dd");
			}
			format = "MMMM dd";
		}else if (dateFormat.equals("form24")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "dd MMM");
			}
			format = "dd MMM";
		}else if (dateFormat.equals("form25")) {
			if ( georgLoc )
			{
				return DateFormatHelper.getDateGeorgian(cal, "MMM dd");
			}
			format = "MMM dd";
		}else if (dateFormat.equals("form26")) {
			format = "dd.MM.";
		}else if (dateFormat.equals("form27")) {
			format = "dd/MM";
		}else if (dateFormat.equals("form28")) {
			format = "MM/dd";
		}else{
			if (dateFormat.equals("formA")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formB")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formC")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formD")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formE")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formF")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formH")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formI")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formJ")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formK")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else if (dateFormat.equals("formL")){
				return DateFormatHelper.getDateSpecEng(cal, dateFormat);
			}else{
				if ( georgLoc )
				{
					return DateFormatHelper.getDateGeorgian(cal, "EEEE, dd MMMM");
				}else{
					format = "EEEE, dd MMMM";
				}
			}
		}			
		
		Locale loc;
		// Any locale value other than "default" or GeorgianX is passed to Locale as a language
		// code.
		if ( dateLocale.equals("default") || georgLoc )
			loc = Locale.getDefault();
		else
			loc = new Locale(dateLocale);

		String s;
		// SimpleDateFormat throws on an invalid pattern, which can come from the custom format.
		// Any Throwable falls back to "EEEE, dd MMMM" in the same locale.
		try{
			SimpleDateFormat sdf = new SimpleDateFormat(format, loc);				
			s = sdf.format(cal.getTime());
		}catch ( Throwable e){
			SimpleDateFormat sdf = new SimpleDateFormat("EEEE, dd MMMM", loc);				
			s = sdf.format(cal.getTime());
		}
		return s;
	}
	
	
	/**
	 * Chooses between the with-seconds and minutes-only builds in update.
	 */
	public static enum typeOfWidgetUpdate {
		updateWidgetSec, updateWidgetMinute
	};

	/**
	 * Makes one widget frame from the calendar time and the given settings, and sets it as the
	 * MainBitmap image in views. Sizes are found by exact float comparison with dimension
	 * resources. If none match, all flags stay false and buildTimeUpdate uses the 4x2 helpers,
	 * paints and cache.
	 */
	public static void update(RemoteViews views, typeOfWidgetUpdate typeOfUpd,Calendar rightNow, 
										float width, float height, 
										boolean showAMPM, boolean showHour2Ch, boolean show12, 
										boolean showDate, boolean showAlarm,
										int colorTime, int timeColorTransparency, int colorTimeShadow,
										int colorDate, int dateColorTransparency, int colorDateShadow,
										boolean showTimeShadow, boolean showDateShadow, boolean showTimeOutlinesShadow, boolean showDateOutlinesShadow,
										Typeface timeTypeface, boolean timeStrokeMode, int outlinesTimeWidth, int outlinesTimeColor,
										Typeface dateTypeface, boolean dateStrokeMode, int outlinesDateWidth, int outlinesDateColor, 
										String dateFormat, boolean showBackground, int colorBackground, int backgroundOpacity, 
										String dateLocale, String widestChar, String datePosition, int scaleWidget, 
										int widgetRotate, boolean useBackgroundImage, String backgroundImage, int timeShadowRadius, 
										int timeShadowOffsetX, int timeShadowOffsetY, int dateShadowRadius, int dateShadowOffsetX, int dateShadowOffsetY, 
										int relTimeFontSize, int relDateFontSize, int relAmPmFontSize, int roundedCorners,
										boolean avoidDelayedTime, boolean enableCustomAMPMPref, int ampmColorPref, 
										int ampmColorTransparencyPref, boolean showAmPmShadow, int ampmShadowColorPref,
										int ampmShadowRadius, int ampmShadowOffsetX, int ampmShadowOffsetY, 
										String minDelim, String secDelim, boolean paramsUpdated, boolean showClickAreas,
										Context cx) {
	
		final int minute = rightNow.get(Calendar.MINUTE);
		final int hour = rightNow.get(Calendar.HOUR_OF_DAY);
		final int sec = rightNow.get(Calendar.SECOND);
		String date = "";
		
		Resources res = cx.getResources();
		boolean is4x2, is2x1, is4x1, is5x2, is6x3;
		
		// Each flag needs both sides to equal its resources exactly. Several flags can be true
		// only if resources share a size, and buildTimeUpdate's precedence then picks one.
		if ( width == res.getDimension(R.dimen.widget_4x2_width) && 
				height == res.getDimension(R.dimen.widget_4x2_height))
		{
			is4x2 = true;
		}else{
			is4x2 = false;
		}
		
		if ( width == res.getDimension(R.dimen.widget_2x1_width) && 
				height == res.getDimension(R.dimen.widget_2x1_height))
		{
			is2x1 = true;
		}else{
			is2x1 = false;
		}

		if ( width == res.getDimension(R.dimen.widget_4x1_width) && 
				height == res.getDimension(R.dimen.widget_4x1_height))
		{
			is4x1 = true;
		}else{
			is4x1 = false;
		}
		if ( width == res.getDimension(R.dimen.widget_5x2_width) && 
				height == res.getDimension(R.dimen.widget_5x2_height))
		{
			is5x2 = true;
		}else{
			is5x2 = false;
		}
		
		if ( width == res.getDimension(R.dimen.widget_6x3_width) && 
				height == res.getDimension(R.dimen.widget_6x3_height))
		{
			is6x3 = true;
		}else{
			is6x3 = false;
		}


		// With the date off the string stays empty, so the time takes the whole height.
		if (showDate) {
			date = getDate(rightNow, dateFormat, dateLocale);
		}
		
		final String HourString = getHourString(hour, show12, showHour2Ch);
		
		// Only the detected size's cached background is cleared, so a settings change reloads the
		// background image for the widget being drawn.
		if ( paramsUpdated && is4x2)
		{
			bitmap4x2 = null;
			imgBitmap4x2Invalid = true;
		}
		if ( paramsUpdated && is4x1)
		{
			bitmap4x1 = null;
			imgBitmap4x1Invalid = true;
		}
		if ( paramsUpdated && is2x1)
		{
			bitmap2x1 = null;
			imgBitmap2x1Invalid = true;
		}
		if ( paramsUpdated && is5x2)
		{
			bitmap5x2 = null;
			imgBitmap5x2Invalid = true;
		}
		if ( paramsUpdated && is6x3)
		{
			bitmap6x3 = null;
			imgBitmap6x3Invalid = true;
		}

		switch (typeOfUpd) {
		case updateWidgetSec:
			// The mask keeps the real hour and minutes but uses widestChar twice in place of the
			// seconds, so the font fits the widest possible seconds. Example: 9:05:37 with ":"
			// delimiters and widestChar "8" gives mask "9:05:88" and time "9:05:37".
			views.setImageViewBitmap(R.id.MainBitmap, buildTimeUpdate(		width, height, true ,showAlarm, is4x2, is2x1, is4x1, is5x2, is6x3,
				HourString + minDelim + getTwoCharsNum(minute) + secDelim + widestChar+widestChar, HourString + minDelim + getTwoCharsNum(minute) + secDelim + getTwoCharsNum(sec), 
				getAMPM(hour, showAMPM, is2x1), date, 
				colorTime, timeColorTransparency, colorTimeShadow,
				colorDate, dateColorTransparency, colorDateShadow, 
				showTimeShadow, showDateShadow, showTimeOutlinesShadow, showDateOutlinesShadow,
				timeTypeface, timeStrokeMode, outlinesTimeWidth, outlinesTimeColor,
				dateTypeface, dateStrokeMode, outlinesDateWidth, outlinesDateColor,
				showBackground, colorBackground, backgroundOpacity, datePosition, scaleWidget,
				widgetRotate, useBackgroundImage, backgroundImage, timeShadowRadius, timeShadowOffsetX, timeShadowOffsetY, 
				dateShadowRadius, dateShadowOffsetX, dateShadowOffsetY,
				relTimeFontSize, relDateFontSize, relAmPmFontSize, roundedCorners,
				avoidDelayedTime, enableCustomAMPMPref, ampmColorPref, ampmColorTransparencyPref, showAmPmShadow, 
				ampmShadowColorPref, ampmShadowRadius, ampmShadowOffsetX, ampmShadowOffsetY, showClickAreas, cx));
			break;
		case updateWidgetMinute:
			// Minutes-only version: the mask swaps the minutes for two widestChar, and showSeconds
			// is false, so the time is drawn centered instead of left-aligned.
			views.setImageViewBitmap(R.id.MainBitmap, buildTimeUpdate(		width, height , false, showAlarm, is4x2, is2x1, is4x1, is5x2, is6x3,
				HourString + minDelim + widestChar+widestChar, HourString + minDelim + getTwoCharsNum(minute), 
				getAMPM(hour, showAMPM, is2x1), date,
				colorTime, timeColorTransparency, colorTimeShadow,
				colorDate, dateColorTransparency, colorDateShadow, 
				showTimeShadow, showDateShadow, showTimeOutlinesShadow, showDateOutlinesShadow,
				timeTypeface, timeStrokeMode, outlinesTimeWidth, outlinesTimeColor,
				dateTypeface, dateStrokeMode, outlinesDateWidth, outlinesDateColor,
				showBackground, colorBackground, backgroundOpacity, datePosition, scaleWidget, 
				widgetRotate, useBackgroundImage, backgroundImage, timeShadowRadius, timeShadowOffsetX, timeShadowOffsetY, 
				dateShadowRadius, dateShadowOffsetX, dateShadowOffsetY, 
				relTimeFontSize, relDateFontSize, relAmPmFontSize, roundedCorners,
				avoidDelayedTime, enableCustomAMPMPref, ampmColorPref, ampmColorTransparencyPref, showAmPmShadow, 
				ampmShadowColorPref, ampmShadowRadius, ampmShadowOffsetX, ampmShadowOffsetY, showClickAreas, cx));
			break;
		default:
			break;
		}
	}
}
