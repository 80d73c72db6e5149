package app.fontpicker5;

import app.transition.EnumValueIterator;

import android.content.Context;

import java.util.NoSuchElementException;

import org.json.JSONObject;

/**
 * Most methods are stateless wrappers, so one shared instance can serve callers.
 */
public final class BillingProductInfo implements u4.c_2, y9.a_2, y9.b_2, pf.g_2 {
    public static BillingProductInfo instance;

    public BillingProductInfo(JSONObject jSONObject) {
        jSONObject.optString("billingPeriod");
        jSONObject.optString("priceCurrencyCode");
        jSONObject.optString("formattedPrice");
        jSONObject.optLong("priceAmountMicros");
        jSONObject.optInt("recurrenceMode");
        jSONObject.optInt("billingCycleCount");
    }

    /**
     * Copies the string into a fresh buffer and decodes the value from that buffer.
     */
    public static th.v_2 parseJson(String str) {
        th.k_2 ignored = uh.c_2.a;
        th.h_2 buffer = new th.h_2();
        buffer.p0(str);
        return uh.c_2.d(buffer, false);
    }

    /**
     * A trial counts as purchased, the same as a full purchase.
     */
    public static boolean isPurchased(app.product.PurchaseState preference) {
        return preference == app.product.PurchaseState.PURCHASE_PURCHASED || preference == app.product.PurchaseState.PURCHASE_TRIAL;
    }

    /**
     * Linear search of the enum entries by code. An unknown code throws NoSuchElementException and
     * never returns null.
     */
    public static app.product.PurchaseState fromId(int i) {
        sf.b_2 entries = app.product.PurchaseState.ENTRIES;
        EnumValueIterator iterator = new EnumValueIterator(6, entries);
        while (iterator.hasNext()) {
            app.product.PurchaseState preference = (app.product.PurchaseState) iterator.next();
            if (preference.code == i) {
                return preference;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public com.google.android.gms.internal.ads.h_2 a(Context context, String str, y9.a_2 versions) {
        com.google.android.gms.internal.ads.h_2 result = new com.google.android.gms.internal.ads.h_2();
        result.a = versions.d(context, str);
        int b = versions.b(context, str, true);
        result.b = b;
        int i = result.a;
        // c is 0 only when both values are 0, otherwise -1 when a >= b and 1 when a < b. Examples:
        // a=3, b=2 gives -1; a=2, b=2 gives -1; a=1, b=4 gives 1.
        result.c = (i == 0 && b == 0) ? 0 : i >= b ? -1 : 1;
        return result;
    }

    @Override
    public int b(Context context, String str, boolean z) {
        return y9.c_2.d(context, str, z);
    }

    @Override
    public int d(Context context, String str) {
        return y9.c_2.a(context, str);
    }

    @Override
    public void g(int i, Object obj) {
    }

    public BillingProductInfo() {
    }
}
