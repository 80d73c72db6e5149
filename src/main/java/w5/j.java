/*
 * Declares the algorithmic darkening WebView feature, which the platform supports from API 33;
 * otherwise the base check applies and, below API 29, the WebView version is also tested.
 */
package w5;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class j extends c_2 {
    public final Pattern d = Pattern.compile("\\A\\d+");

    public j() {
        super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
    }

    @Override
    public final boolean a() {
        return Build.VERSION.SDK_INT >= 33;
    }

    @Override
    public final boolean b() {
        boolean supported = super.b();
        if (supported && Build.VERSION.SDK_INT < 29) {
            int ignored = v5.b_2.a;
            // Older platforms additionally need a WebView whose major version is at least 105.
            PackageInfo currentWebViewPackage = WebView.getCurrentWebViewPackage();
            if (currentWebViewPackage == null) {
                return false;
            }
            // The leading digits of versionName are read as the major version, so "104.0.1" gives
            // 104 and is rejected; a name with no leading digits fails find() and gives false.
            Matcher matcher = d.matcher(currentWebViewPackage.versionName);
            return matcher.find() && Integer.parseInt(currentWebViewPackage.versionName.substring(matcher.start(),
                    matcher.end())) >= 105;
        }
        return supported;
    }
}
