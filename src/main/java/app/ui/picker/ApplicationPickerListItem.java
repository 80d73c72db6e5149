/*
 * List entry for an installed application in a picker. The constructor loads the app's icon and
 * trimmed label from the package manager once. Equality, hashing and the text form use only the
 * context, the ApplicationInfo and the prior-selection flag.
 */
package app.ui.picker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ApplicationPickerListItem {
    public final Context context;
    public final ApplicationInfo applicationInfo;
    public final boolean isPrevSelected;
    public final Drawable icon;
    public final String label;

    /**
     * applicationInfo must be non-null, because its icon and label are loaded at once; both
     * lookups run on the calling thread.
     */
    public ApplicationPickerListItem(Context context, ApplicationInfo applicationInfo, boolean isPrevSelected) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.applicationInfo = applicationInfo;
        this.isPrevSelected = isPrevSelected;
        Drawable loadIcon = applicationInfo.loadIcon(context.getPackageManager());
        Intrinsics.checkNotNullExpressionValue(loadIcon, "loadIcon(...)");
        this.icon = loadIcon;
        CharSequence loadLabel = applicationInfo.loadLabel(context.getPackageManager());
        // Surrounding whitespace is trimmed, so a label of " Maps " is stored as "Maps".
        this.label = StringsKt.trim((CharSequence) loadLabel.toString()).toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ApplicationPickerListItem)) return false;

        ApplicationPickerListItem that = (ApplicationPickerListItem) other;

        // icon and label are left out because they derive from applicationInfo and context, so two
        // items for the same app with the same flag compare equal.
        if (!Intrinsics.areEqual(context, that.context)) return false;
        if (!Intrinsics.areEqual(applicationInfo, that.applicationInfo)) return false;
        return isPrevSelected == that.isPrevSelected;
    }

    @Override
    public int hashCode() {
        int result = context.hashCode();
        result = 31 * result + applicationInfo.hashCode();
        // Boolean.hashCode gives 1231 for true and 1237 for false, so items that differ only in
        // isPrevSelected hash differently.
        return 31 * result + Boolean.hashCode(isPrevSelected);
    }

    @Override
    public String toString() {
        return "ApplicationPickerListItem(context=" + context + ", applicationInfo=" + applicationInfo +
                ", isPrevSelected=" + isPrevSelected + ")";
    }
}
