/*
 * Adapts a rewarded-ad load to a single Kotlin callback. A loaded RewardedAd is passed on, and a
 * failure calls the callback with null, so the callback must accept null.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdLoadCallback extends RewardedAdLoadCallback {
    public final Function1 callback;

    public AdLoadCallback(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadError) {
        this.callback.invoke((Object) null);
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        this.callback.invoke(ad);
    }
}
