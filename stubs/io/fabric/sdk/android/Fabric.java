// Stand-in for io.fabric.sdk.android.Fabric (the Fabric SDK, not served here), used by the OLD
// version to start Crashlytics: it starts each kit it is given.
package io.fabric.sdk.android;

import android.content.Context;

public final class Fabric {
    private Fabric() {}

    public static Fabric with(Context context, Kit... kits) {
        for (Kit kit : kits) kit.onStart(context.getApplicationContext());
        return new Fabric();
    }
}
