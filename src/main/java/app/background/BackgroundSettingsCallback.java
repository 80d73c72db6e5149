/*
 * Acts as a one-argument callback for the background settings fragment. By variant, it stores an
 * int into the opacity or rounded corners preference, or starts the fragment's permission launcher
 * for a chosen activity. It always returns Unit.
 */
package app.background;

import android.content.pm.ActivityInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;

public final class BackgroundSettingsCallback implements Function1 {
    public final int variant;
    public final ConfigBackgroundFragment fragment;

    public BackgroundSettingsCallback(ConfigBackgroundFragment configBackgroundFragment, int i) {
        this.variant = i;
        this.fragment = configBackgroundFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Variants 0 and 1 expect a boxed Integer; a null or a value of another type
                // throws here before anything is stored.
                int intValue = ((Integer) obj).intValue();
                this.fragment.getViewModel().depotRepository.opacity.set(intValue);
                return unit;
            case 1:
                int intValue2 = ((Integer) obj).intValue();
                this.fragment.getViewModel().depotRepository.roundedCorners.set(intValue2);
                return unit;
            default:
                // Any variant other than 0 and 1 expects a non-null ActivityInfo and hands it to
                // the fragment's permissionLauncher.
                ActivityInfo it = (ActivityInfo) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                this.fragment.permissionLauncher.launch(it);
                return unit;
        }
    }
}
