/*
 * onStartLoading either redelivers the cached list or forces a background load. deliverResult
 * caches every result and passes it on only while the loader is started. onReset cancels pending
 * work and drops the cache, so the next start loads again.
 */
package sk.quarofen.library.AppPicker;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v4.content.AsyncTaskLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Loads the launchable apps, once each, sorted by label, off the main thread; the app named by
 * the previous package is flagged as selected.
 */
public class AppListLoader extends AsyncTaskLoader<List<AppListEntry>> {
	private final String mPrevPackage;
	private List<AppListEntry> mApps;

	public AppListLoader(Context context, String prevPackage) {
		super(context);
		mPrevPackage = prevPackage;
	}

	@Override
	public List<AppListEntry> loadInBackground() {
		PackageManager pm = getContext().getPackageManager();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
		List<AppListEntry> entries = new ArrayList<>();
		Set<String> seen = new HashSet<>();
		for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
			// A package can have several launcher activities; the set keeps only the first one
			// found, so each app appears once.
			if (seen.add(info.activityInfo.packageName)) {
				entries.add(new AppListEntry(pm, info.activityInfo.applicationInfo, mPrevPackage));
			}
		}
		// Case is ignored, so "alarm" sorts before "Browser".
		Collections.sort(entries, (a, b) -> a.toString().compareToIgnoreCase(b.toString()));
		return entries;
	}

	@Override
	public void deliverResult(List<AppListEntry> apps) {
		mApps = apps;
		if (isStarted()) {
			// A result that arrives while the loader is stopped stays in mApps and is delivered on
			// the next start.
			super.deliverResult(apps);
		}
	}

	@Override
	protected void onStartLoading() {
		if (mApps != null) {
			deliverResult(mApps);
		} else {
			forceLoad();
		}
	}

	@Override
	protected void onStopLoading() {
		cancelLoad();
	}

	@Override
	protected void onReset() {
		onStopLoading();
		mApps = null;
	}
}
