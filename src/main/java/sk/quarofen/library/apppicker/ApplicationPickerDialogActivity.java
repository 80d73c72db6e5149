/*
 * Shows the picker as a dimmed floating window sized from the screen. onCreate lets the base class
 * build the content first, then reads the display metrics and shrinks the window to fit.
 */
package sk.quarofen.library.AppPicker;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ApplicationPickerDialogActivity extends ApplicationPickerAbstractActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Get the screen size
		WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
	    Display display = wm.getDefaultDisplay();
	    DisplayMetrics outMetrics = new DisplayMetrics();
	    display.getMetrics(outMetrics);
		
		showAsPopup(this, outMetrics.widthPixels, outMetrics.heightPixels);	
	}
	
	private void showAsPopup(FragmentActivity activity, int wdt, int hght)
	{
	    // Set to nonfullscreen
	    activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND,
	            WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	    WindowManager.LayoutParams params = activity.getWindow().getAttributes();
	    // The window stays fully opaque while the content behind it is dimmed to 60 percent.
	    params.alpha = 1.0f;
	    params.dimAmount = 0.6f;
	    activity.getWindow().setAttributes(params);
	   
	    // Landscape keeps 3/4 of the width and 7/8 of the height, portrait the reverse, using
	    // integer division. For example, 1280x800 gives 960x700.
	    if (wdt > hght) {
	    	activity.getWindow().setLayout((int) (wdt - wdt / 4), (int) (hght - hght / 8));
	    } else {
	    	activity.getWindow().setLayout((int) (wdt - wdt / 8), (int) (hght - hght / 4));
	    }
	}
}
