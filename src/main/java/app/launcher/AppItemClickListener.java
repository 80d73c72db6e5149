/*
 * Opens the app for a tapped grid or list entry and then closes the host activity. The position is
 * looked up in the fragment's AppListAdapter. If an item exists and the package manager returns a
 * launch intent for its package, the fragment starts that intent.
 */
package app.launcher;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;



import app.applist.AppListItem;

import sk.quarofen.lornevia.welletro.features.main.system.WelleTroFragment;

public final class AppItemClickListener implements AdapterView.OnItemClickListener {
    public final WelleTroFragment fragment;

    public AppItemClickListener(WelleTroFragment welleTroFragment) {
        this.fragment = welleTroFragment;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        // read of the fragment's delegated property table; the value is not used
        KProperty[] delegatedProperties = WelleTroFragment.delegatedProperties;
        WelleTroFragment welleTroFragment = this.fragment;
        AppListItem appListItem = (AppListItem) ((AppListAdapter) welleTroFragment.adapter.getValue()).getItem(i);
        // A null item skips the launch, but execution still falls through to finishing the
        // activity.
        if (appListItem != null) {
            Context applicationContext = welleTroFragment.requireContext().getApplicationContext();
            Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
            String str = appListItem.appInfo.packageName;
            Intrinsics.checkNotNullExpressionValue(str, "packageName");
            Intent launchIntentForPackage = applicationContext.getPackageManager().getLaunchIntentForPackage(str);
            // A package with no launcher entry yields a null intent, so nothing starts.
            if (launchIntentForPackage != null) {
                welleTroFragment.startActivity(launchIntentForPackage);
            }
        }
        // This runs on every path, so the activity closes even when no app was launched.
        welleTroFragment.requireActivity().finish();
    }
}
