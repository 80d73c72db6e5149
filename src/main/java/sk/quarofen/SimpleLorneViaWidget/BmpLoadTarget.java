/*
 * Receives the result of a Picasso image load meant as the widget background. On failure it posts
 * ImageDownloadFailedEvent on the shared bus and logs a failed analytics event. On success it
 * writes the bitmap as background.png in the app's external files folder on a new thread, then
 * uses the given Handler to store that path under backgroundImagePref and post
 * NewBackgroundImageEvent. The success analytics event is sent right after the thread starts,
 * before the file is written.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.preference.PreferenceManager;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import sk.quarofen.SimpleLorneViaWidget.Events.ImageDownloadFailedEvent;
import sk.quarofen.SimpleLorneViaWidget.Events.NewBackgroundImageEvent;

public class BmpLoadTarget implements Target {
	/**
	 * Must be an Activity whose application is LorneViaWidgetApplication, since both callbacks
	 * cast it.
	 */
	Context mContext = null;
	/**
	 * Handler whose thread runs the preference write and the event post once the file is saved.
	 */
	Handler mHandler = null;
	
	public BmpLoadTarget(Context context, Handler handler){
		this.mContext = context;
		this.mHandler = handler;
		}
	
	@Override
	public void onBitmapFailed(Drawable errorDrawable) {
		SimpleClockWidgetLog.MyLogd(15, "Background bitmap loading failed!");
		
		//Notify App
		BusProvider.getInstance().post(new ImageDownloadFailedEvent());
		
		//Google Analytics
		Tracker tracker = ((LorneViaWidgetApplication) ((Activity) mContext).getApplication()).getTracker();
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                .setCategory("ui_action")
                .setAction("backg_google_plus")
                .setLabel("failed")
                .build());
        }
	}

	@Override
	public void onBitmapLoaded(Bitmap loadedBitmap, Picasso.LoadedFrom from) 
	{
		// Final copy so the background Runnable can read the bitmap.
		final Bitmap tLoadedBitmap = loadedBitmap;
		
		//Save bitmap to file in a background thread
		Runnable r = new Runnable() {  
			
		     @Override  
		     public void run() {

				//Get save folder
				String fileSaveFolder = BackgroundHelper.getExternalFilesFolder(mContext);
				
				
				//Run only if file location is available
				if (fileSaveFolder != null)
				{
					//Path to Directory
					File fileSaveDirectory = new File(fileSaveFolder);
					
					//Create directory
					if (!fileSaveDirectory.exists())
						fileSaveDirectory.mkdirs();
			            
					//Path to File
					final File file = new File(fileSaveDirectory, "background.png");

		            //Save bitmap
					FileOutputStream fOut = null;
					try {
			            // Opening the stream truncates any earlier background.png, so each
			            // successful load replaces the last saved image.
			            fOut = new FileOutputStream(file);
			            tLoadedBitmap.compress(Bitmap.CompressFormat.PNG, 85, fOut);
			            fOut.flush();
			            fOut.close();
					} 
					catch (FileNotFoundException e) {
			            e.printStackTrace();
			            // On a write error the thread stops here: the preference keeps its old
			            // path and no new-image event is posted.
			            return;
					}
			        catch (IOException e) {
			            e.printStackTrace();
			            return;
					}
					finally {
						if (fOut != null) {
							try {
								fOut.close();
							} catch (IOException e) {
								e.printStackTrace();
							}
						}
					}
					
					//Post message
					mHandler.post(new Runnable() {
						
						@Override
						public void run() {
							// Otto's default Bus checks that posts happen on the main thread, so
							// this post relies on mHandler running on the main looper rather than
							// the worker thread.
							SharedPreferences customSharedPreference = PreferenceManager.getDefaultSharedPreferences(mContext);

							//Save prefs to file
					        SharedPreferences.Editor editor = customSharedPreference.edit();
					        editor.putString("backgroundImagePref", file.getAbsolutePath());
					        // apply writes to disk asynchronously, but the in-memory value changes
					        // at once, so subscribers reading backgroundImagePref see the new
					        // path.
					        editor.apply();
					        
					        SimpleClockWidgetLog.MyLogd(15, "Background bitmap loaded & saved successfully");
					        
					        //Notify App that we have new background image
							BusProvider.getInstance().post(new NewBackgroundImageEvent());
						}
					});
					
				}
		     }
		};
		    
		//Start thread
        Thread t = new Thread(r);
        t.start();
		
		//Google Analytics 
		Tracker tracker = ((LorneViaWidgetApplication) ((Activity) mContext).getApplication()).getTracker();
        // The success label only means the image arrived; the save on the worker thread may still
        // fail afterwards.
        if (tracker != null) {
            tracker.send(new HitBuilders.EventBuilder()
                .setCategory("ui_action")
                .setAction("backg_google_plus")
                .setLabel("success")
                .build());
        }
	}
	
	@Override
	public void onPrepareLoad(Drawable placeHolderDrawable) {}
}
