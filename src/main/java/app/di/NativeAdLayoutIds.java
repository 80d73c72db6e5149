/*
 * Holds a single mutable static int, view_gms_native_ad, in an abstract class that cannot be
 * instantiated.
 */
package app.di;

@SuppressWarnings({"unused", "RedundantSuppression"})
public abstract class NativeAdLayoutIds {

    public static int view_gms_native_ad = 2131493079;
}
