package sk.quarofen.SimpleLorneViaWidget;

import android.app.AlertDialog;
import android.content.Context;

import de.cketti.library.changelog.ChangeLog;

/**
 * Shows the change log dialog from the ChangeLog library.
 */
public class ApplicationWhatsnew {
	
	/**
	 * 
	 * @return True if this is first run for this version code
	 */
	public static boolean app_launched(Context mContext) {
		boolean ret = false;
		
		ChangeLog cl = new ChangeLog(mContext);
	    // True only on the first launch of a new version code, so the dialog appears once per
	    // version.
	    if (cl.isFirstRun()) {
	        //Show Whatnew dialog
	        cl.getFullLogDialog().show();
	        ret = true;
	    }
	    
	    return ret;
	}
	
	/**
	 * Show Whatsnew
	 */
	public static void show_whatsnew(Context mContext) {
	    ChangeLog cl = new ChangeLog(mContext);
	    AlertDialog dialog = cl.getFullLogDialog();
	    // Opened on request, so it can be dismissed with back.
	    dialog.setCancelable(true);
	    dialog.show();
	}
		
}
