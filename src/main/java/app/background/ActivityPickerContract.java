/*
 * Adapts a GetContent image request so it goes to one explicitly chosen activity, then turns that
 * activity's reply into the picked content Uri or null.
 */
package app.background;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import android.net.Uri;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPickerContract extends ActivityResultContract<ActivityInfo, Uri> {
    public final ActivityResultContracts.GetContent activityLauncher = new ActivityResultContracts.GetContent();

    @Override
    public final Intent createIntent(Context context, ActivityInfo input) {
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = this.activityLauncher.createIntent(context, "image/*");
        intent.setClassName(input.packageName, input.name);
        Intrinsics.checkNotNullExpressionValue(intent, "setClassName(...)");
        return intent;
    }

    @Override
    public final Uri parseResult(int i, Intent intent) {
        // -1 is Activity.RESULT_OK. Any other code, such as a cancel, drops the intent so null is
        // returned, just as when the reply carries no intent.
        if (i != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
