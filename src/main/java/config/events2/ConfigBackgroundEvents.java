/*
 * Immutable value of six fields: four event flags, a nullable ActivityInfo and a nullable list.
 * Updates go through copy$default, which builds a new instance. equals and hashCode cover every
 * field, so two instances with the same contents count as equal.
 */
package config.events2;

import android.content.pm.ActivityInfo;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import util.HashUtils;


public final class ConfigBackgroundEvents {
    /**
     * May be null. equals compares it with Intrinsics.areEqual, and hashCode counts null as 0.
     */
    public final ActivityInfo onStartActivityInfoLauncher;
    /**
     * May be null. It is compared with List.equals, so both the elements and their order must
     * match.
     */
    public final List onShowGalleryActivitiesPicker;
    public final boolean onLoadStarted;
    public final boolean onLoadFailed;
    public final boolean onLoadSuccess;
    public final boolean onStartVisualMediaLauncher;

    public ConfigBackgroundEvents(boolean loadStarted, boolean loadFailed, boolean loadSuccess, boolean startVisualMediaLauncher, ActivityInfo activityInfo, List list) {
        this.onLoadStarted = loadStarted;
        this.onLoadFailed = loadFailed;
        this.onLoadSuccess = loadSuccess;
        this.onStartVisualMediaLauncher = startVisualMediaLauncher;
        this.onStartActivityInfoLauncher = activityInfo;
        this.onShowGalleryActivitiesPicker = list;
    }

    /**
     * Bit 1 is loadStarted, 2 loadFailed, 4 loadSuccess, 8 startVisualMediaLauncher, 16
     * activityInfo and 32 list. For example, i = 3 keeps the source's two load flags and takes the
     * other four arguments as given; i = 0 takes every argument and i = 63 copies the source
     * unchanged.
     */
    public static ConfigBackgroundEvents copy$default(ConfigBackgroundEvents configBackgroundEvents, boolean loadStarted, boolean loadFailed, boolean loadSuccess, boolean startVisualMediaLauncher, ActivityInfo activityInfo, List list, int i) {
        // Each set bit in i keeps the current value instead of the given one
        if ((i & 1) != 0) {
            loadStarted = configBackgroundEvents.onLoadStarted;
        }
        if ((i & 2) != 0) {
            loadFailed = configBackgroundEvents.onLoadFailed;
        }
        boolean failed = loadFailed;
        if ((i & 4) != 0) {
            loadSuccess = configBackgroundEvents.onLoadSuccess;
        }
        boolean success = loadSuccess;
        if ((i & 8) != 0) {
            startVisualMediaLauncher = configBackgroundEvents.onStartVisualMediaLauncher;
        }
        boolean visualMediaLauncher = startVisualMediaLauncher;
        if ((i & 16) != 0) {
            activityInfo = configBackgroundEvents.onStartActivityInfoLauncher;
        }
        ActivityInfo info = activityInfo;
        if ((i & 32) != 0) {
            list = configBackgroundEvents.onShowGalleryActivitiesPicker;
        }
        // Throws NullPointerException for a null source even when i is 0, where no earlier line
        // reads the source.
        configBackgroundEvents.getClass();
        return new ConfigBackgroundEvents(loadStarted, failed, success, visualMediaLauncher, info, list);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConfigBackgroundEvents)) {
            return false;
        }
        ConfigBackgroundEvents configBackgroundEvents = (ConfigBackgroundEvents) obj;
        // The cheap boolean checks run first. The nullable fields come last, through
        // Intrinsics.areEqual, which treats two nulls as equal.
        if (this.onLoadStarted != configBackgroundEvents.onLoadStarted) {
            return false;
        }
        if (this.onLoadFailed != configBackgroundEvents.onLoadFailed) {
            return false;
        }
        if (this.onLoadSuccess != configBackgroundEvents.onLoadSuccess) {
            return false;
        }
        if (this.onStartVisualMediaLauncher != configBackgroundEvents.onStartVisualMediaLauncher) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onStartActivityInfoLauncher, configBackgroundEvents.onStartActivityInfoLauncher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onShowGalleryActivitiesPicker, configBackgroundEvents.onShowGalleryActivitiesPicker)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the first flag's Boolean.hashCode (1231 for true, 1237 for false) times 31.
        // That value, the multiplier 31 and each further flag are then passed to
        // HashUtils.combineBoolean in field order.
        int hashCode = HashUtils.combineBoolean(HashUtils.combineBoolean(HashUtils.combineBoolean(Boolean.hashCode(this.onLoadStarted) * 31, 31, this.onLoadFailed), 31, this.onLoadSuccess), 31, this.onStartVisualMediaLauncher);
        ActivityInfo activityInfo = this.onStartActivityInfoLauncher;
        // A null field adds 0, so instances that equals treats as equal, nulls included, get the
        // same hash.
        int hashCode2 = (hashCode + (activityInfo == null ? 0 : activityInfo.hashCode())) * 31;
        List list = this.onShowGalleryActivitiesPicker;
        return hashCode2 + (list != null ? list.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists all six fields in constructor order, with null fields printed as "null".
        return "ConfigBackgroundEvents(onLoadStarted=" + this.onLoadStarted + ", onLoadFailed=" + this.onLoadFailed + ", onLoadSuccess=" + this.onLoadSuccess + ", onStartVisualMediaLauncher=" + this.onStartVisualMediaLauncher + ", onStartActivityInfoLauncher=" + this.onStartActivityInfoLauncher + ", onShowGalleryActivitiesPicker=" + this.onShowGalleryActivitiesPicker + ")";
    }
}
