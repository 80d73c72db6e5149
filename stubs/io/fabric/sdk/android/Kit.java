// Stand-in for io.fabric.sdk.android.Kit (the Fabric SDK, not served here): a kit Fabric.with starts.
package io.fabric.sdk.android;

import android.content.Context;

public abstract class Kit {
    protected abstract void onStart(Context context);
}
