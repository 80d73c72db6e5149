package app.font.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.resources.AttrRes;

/**
 * Requests a downloadable Google Fonts typeface from the Play services font provider; the result
 * (or the failure reason) arrives on the callback, on the main thread.
 */
public final class FontRequester {
    public static final String PROVIDER_AUTHORITY = "com.google.android.gms.fonts";
    public static final String PROVIDER_PACKAGE = "com.google.android.gms";

    private FontRequester() {
    }

    /**
     * family is the Google Fonts family name, variant its style as the font list names it:
     * "regular", "italic", "700", "700italic" ...
     */
    public static void requestFont(Context context, String family, String variant, FontsContractCompat.FontRequestCallback callback) {
        String digits = variant.replaceAll("[^0-9]", "");
        int weight = digits.isEmpty() ? 400 : Integer.parseInt(digits);
        boolean italic = variant.contains("italic");
        String query = "name=" + family + "&weight=" + weight + "&italic=" + (italic ? 1 : 0) + "&besteffort=true";
        FontRequest request = new FontRequest(PROVIDER_AUTHORITY, PROVIDER_PACKAGE, query, AttrRes.com_google_android_gms_fonts_certs);
        FontsContractCompat.requestFont(context, request, callback, new Handler(Looper.getMainLooper()));
    }
}
