/*
 * Immutable value grouping seventeen fields: pixel width and height, widget size, the time, hour,
 * minute and mask strings, the AM/PM and date text, display flags, two optional backup typefaces,
 * and the high-contrast setting. equals, hashCode and toString each cover all seventeen fields in
 * declaration order, so two instances built from identical inputs compare equal and hash alike.
 */
package widget.clock;

import android.graphics.Typeface;

import kotlin.jvm.internal.Intrinsics;



import app.widget.picker.WidgetSize;

public final class WidgetBitmapSetup {

    public final int width;

    public final int height;

    /**
     * Compared by reference in equals, not with its equals method.
     */
    public final WidgetSize widgetSize;

    public final String timeMask;

    public final String time;

    public final String hour;

    public final String hourAndMinuteMask;

    public final String minute;

    public final boolean refreshEachSecond;

    public final String amPm;

    public final String date;

    public final boolean showAlarm;

    public final boolean showClickAreas;

    public final boolean isBackupPreview;

    /**
     * May be null, as may backupDateTypeface; equals treats two nulls as equal, and hashCode
     * counts null as 0.
     */
    public final Typeface backupTimeTypeface;

    public final Typeface backupDateTypeface;

    public final boolean isHighContrastTextEnabled;

    public WidgetBitmapSetup(int width, int height, WidgetSize widgetSize, String timeMask, String time, String hour, String hourAndMinuteMask, String minute, boolean refreshEachSecond, String amPm, String date, boolean showAlarm, boolean showClickAreas, boolean isBackupPreview, Typeface backupTimeTypeface, Typeface backupDateTypeface, boolean isHighContrastTextEnabled) {
        // Only these three are checked here, throwing at construction. timeMask, time, hour,
        // minute and amPm are not checked, but equals and hashCode dereference them, so they must
        // be non-null for those calls to work.
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        Intrinsics.checkNotNullParameter(hourAndMinuteMask, "hourAndMinuteMask");
        Intrinsics.checkNotNullParameter(date, "date");
        this.width = width;
        this.height = height;
        this.widgetSize = widgetSize;
        this.timeMask = timeMask;
        this.time = time;
        this.hour = hour;
        this.hourAndMinuteMask = hourAndMinuteMask;
        this.minute = minute;
        this.refreshEachSecond = refreshEachSecond;
        this.amPm = amPm;
        this.date = date;
        this.showAlarm = showAlarm;
        this.showClickAreas = showClickAreas;
        this.isBackupPreview = isBackupPreview;
        this.backupTimeTypeface = backupTimeTypeface;
        this.backupDateTypeface = backupDateTypeface;
        this.isHighContrastTextEnabled = isHighContrastTextEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference gives true at once; null or any other type gives false.
        if (this != obj) {
            if (obj instanceof WidgetBitmapSetup) {
                WidgetBitmapSetup other = (WidgetBitmapSetup) obj;
                // Fields are compared in declaration order, and the chain stops at the first
                // difference. hourAndMinuteMask, date and the typefaces go through areEqual, while
                // the other strings call equals directly.
                if (this.width == other.width && this.height == other.height && this.widgetSize == other.widgetSize && this.timeMask.equals(other.timeMask) && this.time.equals(other.time) && this.hour.equals(other.hour) && Intrinsics.areEqual(this.hourAndMinuteMask, other.hourAndMinuteMask) && this.minute.equals(other.minute) && this.refreshEachSecond == other.refreshEachSecond && this.amPm.equals(other.amPm) && Intrinsics.areEqual(this.date, other.date) && this.showAlarm == other.showAlarm && this.showClickAreas == other.showClickAreas && this.isBackupPreview == other.isBackupPreview && Intrinsics.areEqual(this.backupTimeTypeface, other.backupTimeTypeface) && Intrinsics.areEqual(this.backupDateTypeface, other.backupDateTypeface)) {
                    return this.isHighContrastTextEnabled == other.isHighContrastTextEnabled;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order as h = h * 31 + fieldHash, starting from width. For
        // width 2 and height 3, the first step gives 2 * 31 + 3 = 65, and then 65 * 31 = 2015
        // before widgetSize's hash is added.
        int timeHash = (((((((this.widgetSize.hashCode() + (Integer.hashCode(this.width) * 31 + Integer.hashCode(this.height)) * 31) * 31 + this.timeMask.hashCode()) * 31 + this.time.hashCode()) * 31 + this.hour.hashCode()) * 31 + this.hourAndMinuteMask.hashCode()) * 31 + this.minute.hashCode()) * 31 + Boolean.hashCode(this.refreshEachSecond)) * 31;
        int amPmHash = (timeHash + this.amPm.hashCode()) * 31;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int flagsHash = ((((amPmHash + this.date.hashCode()) * 31 + Boolean.hashCode(this.showAlarm)) * 31 + Boolean.hashCode(this.showClickAreas)) * 31 + Boolean.hashCode(this.isBackupPreview)) * 31;
        Typeface timeTypeface = this.backupTimeTypeface;
        // A null typeface adds 0, matching equals, which treats two nulls as equal.
        int typefaceHash = (flagsHash + (timeTypeface == null ? 0 : timeTypeface.hashCode())) * 31;
        Typeface dateTypeface = this.backupDateTypeface;
        // Int overflow wraps silently, and equal instances still hash alike because the same
        // fields are folded the same way.
        return Boolean.hashCode(this.isHighContrastTextEnabled) + ((typefaceHash + (dateTypeface != null ? dateTypeface.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints fields in declaration order; a null typeface appears as the text null.
        StringBuilder builder = new StringBuilder("WidgetBitmapSetup(width=");
        builder.append(this.width);
        builder.append(", height=");
        builder.append(this.height);
        builder.append(", widgetSize=");
        builder.append(this.widgetSize);
        builder.append(", timeMask=");
        builder.append(this.timeMask);
        builder.append(", time=");
        builder.append(this.time);
        builder.append(", hour=");
        builder.append(this.hour);
        builder.append(", hourAndMinuteMask=");
        builder.append(this.hourAndMinuteMask);
        builder.append(", minute=");
        builder.append(this.minute);
        builder.append(", refreshEachSecond=");
        builder.append(this.refreshEachSecond);
        builder.append(", amPm=");
        builder.append(this.amPm);
        builder.append(", date=");
        builder.append(this.date);
        builder.append(", showAlarm=");
        builder.append(this.showAlarm);
        builder.append(", showClickAreas=");
        builder.append(this.showClickAreas);
        builder.append(", isBackupPreview=");
        builder.append(this.isBackupPreview);
        builder.append(", backupTimeTypeface=");
        builder.append(this.backupTimeTypeface);
        builder.append(", backupDateTypeface=");
        builder.append(this.backupDateTypeface);
        builder.append(", isHighContrastTextEnabled=");
        builder.append(this.isHighContrastTextEnabled);
        builder.append(")");
        return builder.toString();
    }
}
