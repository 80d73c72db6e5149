package app.background;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import com.google.android.gms.internal.measurement.d5_2;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityPickerContract extends d5_2 {
    public final g.a_2 activityLauncher = new g.a_2(0);

    @Override
    public final Intent i(Context context, Object obj) {
        ActivityInfo input = (ActivityInfo) obj;
        Intrinsics.checkNotNullParameter(input, "input");
        Intent intent = this.activityLauncher.H(context, "image/*");
        // Targets that exact component, so only the chosen activity receives the request.
        intent.setClassName(input.packageName, input.name);
        Intrinsics.checkNotNullExpressionValue(intent, "setClassName(...)");
        return intent;
    }

    @Override
    public final Object t(Intent intent, int i) {
        // Any result code other than -1 (Activity.RESULT_OK) yields null, even when data came
        // back.
        if (i != -1) {
            intent = null;
        }
        if (intent != null) {
            return intent.getData();
        }
        return null;
    }
}
