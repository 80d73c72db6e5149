package app.applist;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * One launchable app of the simple launcher. The loader sets the context and the label once; the
 * icon is loaded from the package manager when the grid first shows it.
 */
public final class AppListItem {
    public final ApplicationInfo appInfo;
    public Context context;
    public String label;
    public Drawable icon;

    public AppListItem(ApplicationInfo appInfo) {
        this.appInfo = appInfo;
    }

    public final void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void initLabel(Context context) {
        this.label = appInfo.loadLabel(context.getPackageManager()).toString();
    }

    public final Drawable getIcon() {
        if (icon == null) {
            icon = appInfo.loadIcon(context.getPackageManager());
        }
        return icon;
    }

    @Override
    public String toString() {
        return label != null ? label : appInfo.packageName;
    }
}
