/*
 * Holds one final, possibly null LoadedAd with value equality: two instances are equal when their
 * ads are equal or both null.
 */
package app.events3;

import kotlin.jvm.internal.Intrinsics;

public final class MainConfigEvents {
    public final LoadedAd nativeAdEvent;

    public MainConfigEvents(LoadedAd nativeAdEvent) {
        this.nativeAdEvent = nativeAdEvent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MainConfigEvents)) {
            return false;
        }
        MainConfigEvents mainConfigEvents = (MainConfigEvents) obj;
        return Intrinsics.areEqual(this.nativeAdEvent, mainConfigEvents.nativeAdEvent);
    }

    /**
     * A null ad hashes to 0, matching equals, which treats two nulls as equal.
     */
    @Override
    public final int hashCode() {
        LoadedAd loadedAd = this.nativeAdEvent;
        if (loadedAd == null) {
            return 0;
        }
        return loadedAd.hashCode();
    }

    @Override
    public final String toString() {
        return "MainConfigEvents(nativeAdEvent=" + this.nativeAdEvent + ")";
    }
}
