package sk.quarofen.SimpleLorneViaWidget;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The help screen's list of the open source libraries the OLD version uses, with their licences.
 */
public class OpenSourceLicHelper {

	public static void showOpenSourceLicences(Activity activity) {
		new AlertDialog.Builder(activity)
			.setTitle(R.string.old_open_source_title)
			.setMessage(R.string.old_open_source_text)
			.setPositiveButton(android.R.string.ok, null)
			.show();
	}
}
