package sk.quarofen.SimpleLorneViaWidget;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class BackgroundHelper {
	
	/**
	 * Get Wallpaper bitmap
	 * @param context
	 * @param width_dip
	 * @param height_dip
	 */
	@SuppressLint("NewApi")
	public static Bitmap getWallpaperBck(Context context, int width_dip, int height_dip, float density) {

		//Convert to PX
		int widthWPX = (int) (width_dip*density + 0.5f);
		// Rounds to the nearest pixel: 75 dip at density 1.5 gives 112.5 + 0.5, which is 113.
		int heightWPX= (int) (height_dip*density + 0.5f);
		

		//Prepare source bitmap
		WallpaperManager mWM = WallpaperManager.getInstance(context);
		Drawable dw = mWM.getDrawable();
		Bitmap mBitmap = ((BitmapDrawable) dw).getBitmap();


		//Crop bitmap if it is not 0x0 size and bitmap is larger than specified size
		if (width_dip != 0 && height_dip != 0)
		{							
			// The crop happens only when the wallpaper covers the requested size. Otherwise, or
			// when either size is 0, the whole wallpaper is returned.
			if ((widthWPX <= mBitmap.getWidth()) && (heightWPX <= mBitmap.getHeight()))
			{
				//Try create background with available memory
				try {
					//Crop centered part of the wallpaper
			    	mBitmap = Bitmap.createBitmap(mBitmap, (int) ((mBitmap.getWidth() - widthWPX)/2), (int) ((mBitmap.getHeight() - heightWPX)/2), widthWPX, heightWPX);
				}			
				catch (OutOfMemoryError e) {
					// Callers get null when there is not enough memory for the crop.
					mBitmap = null;
				}
			}
		}

		return mBitmap;
	}
	
	
	
	/**
	 * Get External Files Folder
	 * @param context
	 * @return AbsolutePath
	 */
	@SuppressLint("NewApi")
	public static String getExternalFilesFolder(Context context) {
		// Null when the context is null or the external files folder is unavailable.
		return (context!=null)?((context.getExternalFilesDir(null)!=null)?context.getExternalFilesDir(null).getAbsolutePath():null):null;
	}
}
