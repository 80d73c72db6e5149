package remoteconfig;

import android.util.Log;

import applog.AppLogHolder;

import collect.MapUtils;

import com.google.android.gms.internal.ads.ju1;
import com.google.android.gms.internal.ads.t_2;

import configapi.ConfigValue;
import configapi.RemoteConfigClient;

import configsetup.ConfigSetupTask;

import configstore.DefaultsContainer;
import configstore.StoredConfigValue;

import core.ValuePair;

import executors.DirectExecutor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.widget.setup.InAppPurchasesLauncher;

import kotlin.jvm.internal.Intrinsics;

import tasks.PendingTask;

import taskutil.TaskUtils;

import transition.FailureMapper;

/**
 * Sets the fetch settings and the in-app defaults on the remote config client when constructed.
 * Once the defaults write settles, it logs the resulting values.
 */
public final class RemoteConfigRepository {
    public final RemoteConfigClient dependencies;

    public RemoteConfigRepository(InAppPurchasesLauncher productSetupConfigRepository, RemoteConfigClient dependencies) {
        ValuePair[] defaultPairs;
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");
        this.dependencies = dependencies;
        t_2 settingsBuilder = new t_2(2);
        if (3600L < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + 3600L + " is an invalid argument");
        }
        // Only the interval of 3600 is set on the builder. Its other field is copied unchanged
        // into the settings object below.
        settingsBuilder.b = 3600L;
        t_2 remoteConfigSettings = new t_2();
        remoteConfigSettings.a = settingsBuilder.a;
        remoteConfigSettings.b = settingsBuilder.b;
        // The settings are applied on the client's executor. The constructor does not wait for
        // them to finish.
        TaskUtils.call(new ConfigSetupTask(3, dependencies, remoteConfigSettings), dependencies.executor);
        // Fallback value for each key. These are written to the defaults cache below.
        defaultPairs = new ValuePair[]{new ValuePair("review_enable", Boolean.TRUE), new ValuePair("review_requiredMinimumLaunches", 20), new ValuePair("review_requiredMinimumDaysAfterFirstLaunch", 1), new ValuePair("review_requiredMinimumDaysForNextReview", 160), new ValuePair("review_ignoreUnreliablePhoneManufacturers", Boolean.TRUE), new ValuePair("review_unreliablePhoneManufacturers", "xiaomi,oppo,huawei,oneplus"), new ValuePair("support_mail", "support@app.example"), new ValuePair("support_privacyPolicy", "https://www.iubenda.com/privacy-policy/POLICY_ID/full-legal"), new ValuePair("support_developerHomepage", "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"), new ValuePair("alreTia_enableDontKillMyApp", Boolean.TRUE)};
        LinkedHashMap<Object, Object> remoteConfigDefaultsMap = new LinkedHashMap<>(MapUtils.mapCapacity(10));
        MapUtils.putAll(remoteConfigDefaultsMap, defaultPairs);
        Map<String, Object> defaults = new HashMap<>();
        Iterator<Map.Entry<Object, Object>> it = remoteConfigDefaultsMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Object> next = it.next();
            // Every value is stored as a string. Byte arrays are decoded with the platform charset
            // and anything else goes through toString, so Boolean.TRUE becomes "true" and 20
            // becomes "20". A null value would throw here.
            defaults.put((String) next.getKey(), next.getValue() instanceof byte[] ? new String((byte[]) next.getValue()) : next.getValue().toString());
        }
        PendingTask defaultsTask;
        try {
            ju1 layer = DefaultsContainer.newBuilder();
            layer.b = new JSONObject(defaults);
            defaultsTask = dependencies.defaultsCache.put(layer.a()).continueWithTask(DirectExecutor.INSTANCE, new FailureMapper(28));
        } catch (JSONException e) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            defaultsTask = TaskUtils.forResult(null);
        }
        // Kind 1 logs the values after the defaults write, whatever its outcome.
        defaultsTask.addOnCompleteListener(new FetchCallback(this, 1));
    }

    /**
     * Debug-logs every key with its string value. Each value is cast to StoredConfigValue, so any
     * other ConfigValue type throws ClassCastException.
     */
    public final void logConfigValues() {
        Iterator<Map.Entry<String, ConfigValue>> it = this.dependencies.getAll().entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, ConfigValue> next = it.next();
            AppLogHolder.logger.setTag("AppRemoteConfigRepository:");
            AppLogHolder.logger.debug(((String) next.getKey()) + ": " + (((StoredConfigValue) next.getValue()).asString()));
        }
    }
}
