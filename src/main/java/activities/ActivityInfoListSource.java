package activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The apps that answer a GET_CONTENT request for an image (the gallery apps the background image
 * can be picked with). The background screen's flow re-reads the list when packages change.
 */
public final class ActivityInfoListSource {
    public final Context context;
    public final PackageManager packageManager;

    public ActivityInfoListSource(Context context, PackageManager packageManager) {
        this.context = context;
        this.packageManager = packageManager;
    }

    public final List getContentActivityInfoList() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        List<ResolveInfo> resolved = this.packageManager.queryIntentActivities(intent, 0);
        ArrayList<ActivityInfo> activities = new ArrayList<>(resolved.size());
        for (ResolveInfo info : resolved) {
            if (info.activityInfo != null) {
                activities.add(info.activityInfo);
            }
        }
        return activities;
    }
}
