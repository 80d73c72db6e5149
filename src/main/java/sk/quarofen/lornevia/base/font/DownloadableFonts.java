package sk.quarofen.lornevia.base.font;

import android.content.Context;
import android.os.Handler;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import app.resources.AttrRes;

/**
 * Requests a web font (family and variant of webfonts/webfonts.json) from the downloadable-fonts
 * provider of Play services. The answer, or the provider's failure reason, goes to callback on
 * the main thread; the request itself runs on requestHandler.
 */
public final class DownloadableFonts {
    public static final String PROVIDER_AUTHORITY = "com.google.android.gms.fonts";
    public static final String PROVIDER_PACKAGE = "com.google.android.gms";

    private DownloadableFonts() {
    }

    /**
     * The provider's query for a variant: "regular", "italic", "700" or "700italic" give weight
     * 400 or the number, and italic 1 when the variant says so.
     */
    public static String query(String family, String variant) {
        String digits = variant.replaceAll("[^0-9]", "");
        int weight = digits.isEmpty() ? 400 : Integer.parseInt(digits);
        int italic = variant.contains("italic") ? 1 : 0;
        return "name=" + family + "&weight=" + weight + "&italic=" + italic;
    }

    public static void request(Context context, String family, String variant, FontsContractCompat.FontRequestCallback callback, Handler requestHandler) {
        FontRequest fontRequest = new FontRequest(PROVIDER_AUTHORITY, PROVIDER_PACKAGE, query(family, variant), AttrRes.com_google_android_gms_fonts_certs);
        FontsContractCompat.requestFont(context, fontRequest, callback, requestHandler);
    }
}
