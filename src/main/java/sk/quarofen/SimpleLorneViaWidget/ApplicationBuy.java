package sk.quarofen.SimpleLorneViaWidget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;

/**
 * Offers the premium version once, on the tenth launch of the settings screen, beside the change
 * log (ApplicationWhatsnew) and the rating prompt, which are not shown on the same launch.
 */
public class ApplicationBuy {

	/**
	 * @return True if the offer was shown on this launch
	 */
	public static boolean app_launched(Context context) {
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
		int launches = prefs.getInt("buy_launch_count", 0) + 1;
		prefs.edit().putInt("buy_launch_count", launches).apply();
		if (launches != 10) {
			return false;
		}
		new AlertDialog.Builder(context)
			.setTitle(R.string.old_buy_title)
			.setMessage(R.string.old_buy_message)
			.setPositiveButton(R.string.old_buy_open, (dialog, which) ->
				context.startActivity(new Intent(context, InAppPurchasesActivity.class)))
			.setNegativeButton(android.R.string.cancel, null)
			.show();
		return true;
	}
}
