package app.task;

import android.app.ActivityOptions;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.bv1;
import com.google.android.gms.internal.ads.do1;
import com.google.android.gms.internal.ads.ev1;
import com.google.android.gms.internal.ads.gj_2;
import com.google.android.gms.internal.ads.hv1;
import com.google.android.gms.internal.ads.m1_2;
import com.google.android.gms.internal.ads.p5_2;
import com.google.android.gms.internal.ads.s5_2;
import com.google.android.gms.internal.ads.t11;
import com.google.android.gms.internal.ads.t21;
import com.google.android.gms.internal.ads.u1_2;
import com.google.android.gms.internal.ads.v8_2;
import com.google.android.gms.internal.ads.w11;
import com.google.android.gms.internal.ads.wu1;
import com.google.android.gms.internal.ads.xu1;
import com.google.android.gms.internal.ads.y11;
import com.google.android.gms.internal.ads.yk0;
import com.google.android.gms.internal.ads.z0;
import com.google.android.gms.internal.ads.zzaqd;

import browser.ActivityOptionsFactory;
import browser.LocaleSupport;
import service.ipc.ServiceBinder;
import browser.ShareIdentitySupport;
import buffer.FilePath;
import cache.CacheEntry;
import cache.DiskCache;
import checks.Checks;
import colors.ColorPickerSettings;
import events.PreferencesProvider;
import launch.LaunchRequest;
import metadata.EnumPref;
import prefs.StringSetPref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import sk.quarofen.lornevia.base.architecture.DetailActivity;

/**
 * General-purpose holder: the meaning of primary, secondary, tertiary and flag depends on which
 * constructor ran, and each method assumes the matching one.
 */
public final class SessionHolder implements z0, ev1 {
    public boolean flag;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * After forwarding, and only if A() ever delegated a non-3 type, sets i on every cached s5_2.
     */
    @Override // com.google.android.gms.internal.ads.z0
    public final void t() {
        ((z0) this.primary).t();
        if (this.flag) {
            int i = 0;
            while (true) {
                SparseArray sparseArray = (SparseArray) this.tertiary;
                if (i >= sparseArray.size()) {
                    return;
                }
                ((s5_2) sparseArray.valueAt(i)).i = true;
                i++;
            }
        }
    }

    /**
     * Type 3 outputs are wrapped once per id and cached, so repeated calls return the same
     * wrapper. Any other type delegates directly and sets flag.
     */
    @Override // com.google.android.gms.internal.ads.z0
    public final u1_2 A(int i, int i2) {
        if (i2 != 3) {
            this.flag = true;
            return ((z0) this.primary).A(i, i2);
        }
        SparseArray sparseArray = (SparseArray) this.tertiary;
        s5_2 existing = (s5_2) sparseArray.get(i);
        if (existing == null) {
            s5_2 created = new s5_2(((z0) this.primary).A(i, 3), (p5_2) this.secondary);
            sparseArray.put(i, created);
            return created;
        }
        return existing;
    }

    /**
     * Builds one wu1 per index below group.a, all sharing a single xu1. values must hold at least
     * group.a entries. The array starts at 4 slots and grows only when t11.d returns more than its
     * current length.
     */
    @Override // com.google.android.gms.internal.ads.ev1
    public final t21 h(int i, gj_2 group, int[] values) {
        xu1 shared = new xu1((hv1) this.primary, (bv1) this.secondary);
        int slot = ((int[]) this.tertiary)[i];
        w11 empty = y11.D;
        do1.x(4, "initialCapacity");
        Object[] items = new Object[4];
        int index = 0;
        int count = 0;
        while (index < group.a) {
            boolean flagValue = this.flag;
            wu1 entry = new wu1(i, group, index, (bv1) this.secondary, values[index], flagValue, shared);
            int length = items.length;
            int next = count + 1;
            int capacity = t11.d(length, next);
            if (capacity > length) {
                items = Arrays.copyOf(items, capacity);
            }
            items[count] = entry;
            index++;
            count = next;
        }
        return y11.v(items, count);
    }

    @Override // com.google.android.gms.internal.ads.z0
    public final void u(m1_2 value) {
        ((z0) this.primary).u(value);
    }

    public SessionHolder(zzaqd source) {
        this.flag = false;
        this.primary = null;
        this.secondary = null;
        this.tertiary = source;
    }

    public SessionHolder(Object obj, v8_2 value) {
        this.flag = false;
        this.primary = obj;
        this.secondary = value;
        this.tertiary = null;
    }

    public SessionHolder() {
    }

    /**
     * Kind 10 prepares a VIEW intent, 12 sets up two lists, and any other kind creates a set. All
     * of them set flag to true.
     */
    public SessionHolder(int kind) {
        switch (kind) {
            case 10:
                this.primary = new Intent("android.intent.action.VIEW");
                this.secondary = new ColorPickerSettings();
                this.flag = true;
                return;
            default:
                this.primary = new LinkedHashSet();
                new LinkedHashSet();
                new LinkedHashSet();
                this.flag = true;
                return;
            case 12:
                this.primary = new Object();
                this.secondary = new ArrayList();
                this.tertiary = new ArrayList();
                this.flag = true;
                return;
        }
    }

    public SessionHolder(Context context, String name, yk0 callback, boolean enabled) {
        bg.i_2.e(context, "context");
        bg.i_2.e(callback, "callback");
        this.primary = context;
        this.secondary = name;
        this.tertiary = callback;
        this.flag = enabled;
    }

    public SessionHolder(z0 delegate, p5_2 factory) {
        this.tertiary = new SparseArray();
        this.primary = delegate;
        this.secondary = factory;
    }

    /**
     * Store capacity is 8192 when large is true, otherwise 1024. The mark starts false.
     */
    public SessionHolder(EnumPref enumPref, boolean large) {
        this.secondary = new AtomicReference(null);
        this.tertiary = enumPref;
        this.flag = large;
        this.primary = new AtomicMarkableReference(new BoundedStore(large ? 8192 : 1024), false);
    }

    public SessionHolder(PreferencesProvider provider, String key) {
        this.tertiary = provider;
        Checks.validate(key);
        this.primary = key;
    }

    /**
     * Without a session the intent has no package set and no binder extra.
     */
    public SessionHolder(StringSetPref stringSetPref) {
        Intent intent = new Intent("android.intent.action.VIEW");
        this.primary = intent;
        this.secondary = new ColorPickerSettings();
        this.flag = true;
        if (stringSetPref != null) {
            intent.setPackage(((ComponentName) stringSetPref.componentName).getPackageName());
            ServiceBinder serviceBinder = (ServiceBinder) stringSetPref.binder;
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", serviceBinder);
            intent.putExtras(bundle);
        }
    }

    public SessionHolder(DiskCache diskCache, CacheEntry cacheEntry) {
        this.tertiary = diskCache;
        this.primary = cacheEntry;
        this.secondary = new boolean[2];
    }

    /**
     * The session extra is always present, with a null binder if none was given. Accept-Language
     * is added only if the locale tag is non-empty and the caller has not set that header.
     */
    public LaunchRequest buildTabIntent() {
        Intent intent = (Intent) this.primary;
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            Bundle bundle = new Bundle();
            bundle.putBinder("android.support.customtabs.extra.SESSION", null);
            intent.putExtras(bundle);
        }
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", this.flag);
        ((ColorPickerSettings) this.secondary).getClass();
        intent.putExtras(new Bundle());
        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
        int sdk = Build.VERSION.SDK_INT;
        String language = LocaleSupport.defaultLanguageTag();
        if (!TextUtils.isEmpty(language)) {
            Bundle bundleExtra = intent.hasExtra("com.android.browser.headers") ? intent.getBundleExtra("com.android.browser.headers") : new Bundle();
            if (!bundleExtra.containsKey("Accept-Language")) {
                bundleExtra.putString("Accept-Language", language);
                intent.putExtra("com.android.browser.headers", bundleExtra);
            }
        }
        // From API 34, options are created if absent and identity sharing is turned off. Below
        // that, the options bundle may be null.
        if (sdk >= 34) {
            if (((ActivityOptions) this.tertiary) == null) {
                this.tertiary = ActivityOptionsFactory.create();
            }
            ShareIdentitySupport.setEnabled((ActivityOptions) this.tertiary, false);
        }
        ActivityOptions activityOptions = (ActivityOptions) this.tertiary;
        return new LaunchRequest(20, intent, activityOptions != null ? activityOptions.toBundle() : null, false);
    }

    /**
     * Requires a fragment class, otherwise throws. The argument bundle is optional.
     */
    public Intent createIntent() {
        Intent intent = new Intent((Context) this.primary, (Class<?>) DetailActivity.class);
        Class fragmentClass = (Class) this.secondary;
        if (fragmentClass != null) {
            intent.putExtra("extra_fragment_class", fragmentClass.getCanonicalName());
            intent.putExtra("extra_hide_toolbar", this.flag);
            Bundle bundle = (Bundle) this.tertiary;
            if (bundle != null) {
                intent.putExtra("extra_fragment_bundle", bundle);
            }
            return intent;
        }
        throw new IllegalArgumentException("Required value was null.");
    }

    /**
     * One-shot: a second call throws. The edit is completed only if this editor is still the
     * entry's current editor; either way the editor closes under the cache lock.
     */
    public void commit(boolean success) {
        DiskCache diskCache = (DiskCache) this.tertiary;
        synchronized (diskCache.lock) {
            if (this.flag) {
                throw new IllegalStateException("editor is closed");
            }
            if (bg.i_2.a(((CacheEntry) this.primary).currentEditor, this)) {
                DiskCache.completeEdit(diskCache, this, success);
            }
            this.flag = true;
        }
    }

    /**
     * Marks index i as written before returning its file. Throws once the editor is closed.
     */
    public FilePath getTarget(int i) {
        DiskCache diskCache = (DiskCache) this.tertiary;
        FilePath filePath;
        synchronized (diskCache.lock) {
            if (!this.flag) {
                ((boolean[]) this.secondary)[i] = true;
                filePath = (FilePath) ((CacheEntry) this.primary).editFiles.get(i);
                a.a_2.I(diskCache.fileSystem, filePath);
            } else {
                throw new IllegalStateException("editor is closed");
            }
        }
        return filePath;
    }

    /**
     * Reads the preference only on the first call and caches it, including a null result; later
     * calls never reread it.
     */
    public String readValue() {
        if (!this.flag) {
            this.flag = true;
            PreferencesProvider provider = (PreferencesProvider) this.tertiary;
            String key = (String) this.primary;
            this.secondary = provider.preferences().getString(key, null);
        }
        return (String) this.secondary;
    }

    /**
     * apply() persists in the background. The cache is updated at once, so readValue sees the new
     * value without waiting.
     */
    public void writeValue(String value) {
        SharedPreferences.Editor edit = ((PreferencesProvider) this.tertiary).preferences().edit();
        edit.putString((String) this.primary, value);
        edit.apply();
        this.secondary = value;
    }
}
