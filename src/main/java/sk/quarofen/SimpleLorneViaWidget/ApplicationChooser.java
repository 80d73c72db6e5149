/*
 * Collects each installed package that has a launch intent into two parallel arrays. pckgClassName
 * holds package names and pckgAppName holds user-visible labels, and the same index in both refers
 * to the same package. If the label lookup throws, the package name is used as the label.
 */
package sk.quarofen.SimpleLorneViaWidget;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ApplicationChooser {
	public String[] pckgClassName;
	public String[] pckgAppName;

	public ApplicationChooser(Context context) {
		List<String> pckgAppNameL = new ArrayList<String>();
		List<String> pckgClassNameL = new ArrayList<String>();
		List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
		for(Iterator<PackageInfo> it = packages.iterator(); it.hasNext(); ) {
			PackageInfo cur = it.next();

			// only packages that can be launched
			Intent intent = context.getPackageManager().getLaunchIntentForPackage(cur.packageName);
			// Packages without a launch intent are skipped entirely, so they appear in neither
			// array.
			if(intent != null) {
				try {
					String curName = context.getPackageManager().getApplicationLabel(cur.applicationInfo).toString();
					pckgAppNameL.add(curName);
				} catch (Exception e) {
					String curName = cur.packageName;
					pckgAppNameL.add(curName);
				}
				// Added once per kept package after either label branch, which keeps both lists
				// the same length and aligned.
				pckgClassNameL.add(cur.packageName);
			}
		}
		pckgClassName = new String[pckgClassNameL.size()];
		for (int i = 0; i < pckgClassNameL.size(); i++)
			pckgClassName[i] = pckgClassNameL.get(i);
		pckgAppName = new String[pckgAppNameL.size()];
		for (int i = 0; i < pckgAppNameL.size(); i++)
			pckgAppName[i] = pckgAppNameL.get(i);
	}
}
