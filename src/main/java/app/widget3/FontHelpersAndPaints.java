/*
 * Bundles the three font helpers and seven paints used to draw a widget, all created together in
 * the constructor so each instance owns a fresh set. Every Paint is built with flag 1, Android's
 * anti-alias flag. The fields paintMarker and paintAmpm point at the same objects as
 * paintAlarmIcon and paintAmPm, so configuring one name also changes what the other draws with.
 * equals, hashCode and toString cover only the ten distinct objects and leave out the two alias
 * fields.
 */
package app.widget3;

import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;


public final class FontHelpersAndPaints {

    public final Paint paintAlarmIcon;

    public final Paint paintAmPm;

    /** The same Paint as paintAlarmIcon (the renderer's name for it). */
    public final Paint paintMarker;

    /** The same Paint as paintAmPm (the renderer's name for it). */
    public final Paint paintAmpm;

    public final Paint paintClickAreas;

    public final Paint paintDate;

    public final Paint paintDateOutlines;

    public final Paint paintTime;

    public final Paint paintTimeOutlines;

    public final FontToRectHelper ampmFontHelper;

    public final FontToRectHelper dateFontHelper;

    public final FontToRectHelper timeFontHelper;

    public FontHelpersAndPaints() {
        FontToRectHelper timeFontHelper = new FontToRectHelper();
        FontToRectHelper ampmFontHelper = new FontToRectHelper();
        FontToRectHelper dateFontHelper = new FontToRectHelper();
        Paint paintTime = new Paint(1);
        Paint paintTimeOutlines = new Paint(1);
        Paint paintAlarmIcon = new Paint(1);
        Paint paintAmPm = new Paint(1);
        Paint paintDate = new Paint(1);
        Paint paintDateOutlines = new Paint(1);
        Paint paintClickAreas = new Paint(1);
        this.timeFontHelper = timeFontHelper;
        this.ampmFontHelper = ampmFontHelper;
        this.dateFontHelper = dateFontHelper;
        this.paintTime = paintTime;
        this.paintTimeOutlines = paintTimeOutlines;
        this.paintAlarmIcon = paintAlarmIcon;
        this.paintAmPm = paintAmPm;
        this.paintDate = paintDate;
        this.paintDateOutlines = paintDateOutlines;
        this.paintClickAreas = paintClickAreas;
        // The aliases take the same local objects, not new Paints, so they stay identical (==) to
        // their targets; because every field is final, the pairs can never drift apart.
        this.paintMarker = paintAlarmIcon;
        this.paintAmpm = paintAmPm;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof FontHelpersAndPaints)) {
            return false;
        } else {
            FontHelpersAndPaints bar = (FontHelpersAndPaints) object;
            // Intrinsics.areEqual is a null-tolerant equals. Fields are compared in declaration
            // order, and the first mismatch returns false without checking the rest.
            if (!Intrinsics.areEqual(timeFontHelper, bar.timeFontHelper)) {
                return false;
            } else if (!Intrinsics.areEqual(ampmFontHelper, bar.ampmFontHelper)) {
                return false;
            } else if (!Intrinsics.areEqual(dateFontHelper, bar.dateFontHelper)) {
                return false;
            } else if (!Intrinsics.areEqual(paintTime, bar.paintTime)) {
                return false;
            } else if (!Intrinsics.areEqual(paintTimeOutlines, bar.paintTimeOutlines)) {
                return false;
            } else if (!Intrinsics.areEqual(paintAlarmIcon, bar.paintAlarmIcon)) {
                return false;
            } else if (!Intrinsics.areEqual(paintAmPm, bar.paintAmPm)) {
                return false;
            } else if (!Intrinsics.areEqual(paintDate, bar.paintDate)) {
                return false;
            } else if (!Intrinsics.areEqual(paintDateOutlines, bar.paintDateOutlines)) {
                return false;
            } else {
                return  Intrinsics.areEqual(paintClickAreas, bar.paintClickAreas);
            }
        }
    }

    @Override
    public final int hashCode() {
        int n = timeFontHelper.hashCode();
        // Folds the same ten fields as equals, in the same order, so equal instances hash alike.
        // Each step is acc * 31 + next, so two fields a and b give a * 31 + b. Integer overflow
        // simply wraps.
        return ((((((((n * 31 + ampmFontHelper.hashCode()) * 31 + dateFontHelper.hashCode()) * 31 + paintTime.hashCode()) * 31 + paintTimeOutlines.hashCode()) * 31 + paintAlarmIcon.hashCode()) * 31 + paintAmPm.hashCode()) * 31 + paintDate.hashCode()) * 31 + paintDateOutlines.hashCode()) * 31 + paintClickAreas.hashCode();
    }

    @Override
    public final String toString() {
        // Lists only the ten distinct fields, matching equals and hashCode.
        return "FontHelpersAndPaints(timeFontHelper=" + timeFontHelper + ", ampmFontHelper=" + ampmFontHelper + ", dateFontHelper=" + dateFontHelper + ", paintTime=" + paintTime + ", paintTimeOutlines=" + paintTimeOutlines + ", paintAlarmIcon=" + paintAlarmIcon + ", paintAmPm=" + paintAmPm + ", paintDate=" + paintDate + ", paintDateOutlines=" + paintDateOutlines + ", paintClickAreas=" + paintClickAreas + ")";
    }

}
