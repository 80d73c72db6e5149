/*
 * Holds the FirebaseEventLogger for color-picker code. The constructor rejects null through
 * Kotlin's parameter check.
 */
package colorpicker.intent;

import app.analytics2.FirebaseEventLogger;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerAnalyticsHolder {
    public final FirebaseEventLogger analytics;

    public ColorPickerAnalyticsHolder(FirebaseEventLogger firebaseEventLogger) {
        Intrinsics.checkNotNullParameter(firebaseEventLogger, "analytics");
        this.analytics = firebaseEventLogger;
    }
}
