package sk.quarofen.library.AppPicker;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * One launchable app of the picker's list: its info, label and icon, and whether it is the app
 * picked before. The label is the text the list shows and filters by.
 */
public class AppListEntry {
	private final ApplicationInfo mInfo;
	private final String mLabel;
	private final Drawable mIcon;
	private final boolean mPrevSelected;

	public AppListEntry(PackageManager pm, ApplicationInfo info, String prevPackage) {
		mInfo = info;
		mLabel = pm.getApplicationLabel(info).toString();
		mIcon = pm.getApplicationIcon(info);
		mPrevSelected = info.packageName.equals(prevPackage);
	}

	public ApplicationInfo getApplicationInfo() {
		return mInfo;
	}

	public Drawable getIcon() {
		return mIcon;
	}

	public boolean getPrevSelected() {
		return mPrevSelected;
	}

	@Override
	public String toString() {
		return mLabel;
	}
}
