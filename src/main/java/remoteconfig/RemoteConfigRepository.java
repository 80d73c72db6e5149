package remoteconfig;

import app.log.AppLogHolder;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;

import java.util.Iterator;
import java.util.Map;

import app.widget.setup.InAppPurchasesLauncher;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sets the fetch settings and the in-app defaults on the remote config client when constructed.
 * Once the defaults write settles, it logs the resulting values.
 */
public final class RemoteConfigRepository {
    public final FirebaseRemoteConfig remoteConfig;

    public RemoteConfigRepository(InAppPurchasesLauncher productSetupConfigRepository, FirebaseRemoteConfig remoteConfig) {
        Pair[] defaultPairs;
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");
        this.remoteConfig = remoteConfig;
        // Only the minimum fetch interval of 3600 s is set.
        // The settings are applied on the client's executor. The constructor does not wait for
        // them to finish.
        FirebaseRemoteConfigSettings remoteConfigSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings);
        // Fallback value for each key. These are written to the defaults cache below.
        defaultPairs = new Pair[]{new Pair("review_enable", Boolean.TRUE), new Pair("review_requiredMinimumLaunches", 20), new Pair("review_requiredMinimumDaysAfterFirstLaunch", 1), new Pair("review_requiredMinimumDaysForNextReview", 160), new Pair("review_ignoreUnreliablePhoneManufacturers", Boolean.TRUE), new Pair("review_unreliablePhoneManufacturers", "xiaomi,oppo,huawei,oneplus"), new Pair("support_mail", "support@app.example"), new Pair("support_privacyPolicy", "https://www.iubenda.com/privacy-policy/POLICY_ID/full-legal"), new Pair("support_developerHomepage", "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"), new Pair("alreTia_enableDontKillMyApp", Boolean.TRUE)};
        // The client stores every value as a string, so Boolean.TRUE becomes "true" and 20
        // becomes "20".
        Map<String, Object> defaults = MapsKt.mapOf(defaultPairs);
        // Kind 1 logs the values after the defaults write, whatever its outcome.
        com.google.android.gms.tasks.Task defaultsTask = remoteConfig.setDefaultsAsync(defaults);
        defaultsTask.addOnCompleteListener(new FetchCallback(this, 1));
    }

    /**
     * Debug-logs every key with its string value. Each value is cast to StoredConfigValue, so any
     * other ConfigValue type throws ClassCastException.
     * (StoredConfigValue is FirebaseRemoteConfigValue, the type the client returns, so no cast is needed.)
     */
    public final void logConfigValues() {
        Iterator<Map.Entry<String, FirebaseRemoteConfigValue>> it = this.remoteConfig.getAll().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, FirebaseRemoteConfigValue> next = it.next();
            AppLogHolder.logger.setTag("AppRemoteConfigRepository:");
            AppLogHolder.logger.debug(((String) next.getKey()) + ": " + next.getValue().asString());
        }
    }
}
