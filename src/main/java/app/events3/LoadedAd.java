/*
 * Wraps a loaded NativeAd as a value. Two instances are equal when their ads are equal, and two
 * null ads also count as equal.
 */
package app.events3;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.Objects;

/**
 * A native ad that has finished loading, handed to the main configuration screen.
 */
public final class LoadedAd {
    public final NativeAd nativeAd;

    public LoadedAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LoadedAd && Objects.equals(nativeAd, ((LoadedAd) other).nativeAd);
    }

    @Override
    public final int hashCode() {
        // A null ad hashes to 0, which keeps hashCode consistent with equals for null ads.
        return nativeAd == null ? 0 : nativeAd.hashCode();
    }

    @Override
    public final String toString() {
        return "LoadedAd(nativeAd=" + nativeAd + ")";
    }
}
