package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.net.ConnectivityManager;

/**
 * What the OLD version's panel screens share: whether a network is there for their ad banner.
 */
public class ConfigActivity2 {

	/**
	 * Like ConfigActivityHC.isNetworkAvailable: only whether an active network exists.
	 */
	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return connectivityManager.getActiveNetworkInfo() != null;
	}
}
