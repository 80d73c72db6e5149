package diagnostics;

import android.content.Context;
import android.os.Build;

import java.util.Locale;

/**
 * The device description appended to a support mail, so a reply can take the device into account.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String describe(Context context) {
        Locale locale = context.getResources().getConfiguration().getLocales().get(0);
        return "Device: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android: " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + "Language: " + locale;
    }
}
