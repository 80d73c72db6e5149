/*
 * Renders a clock widget into an ARGB_8888 bitmap from a configuration snapshot and a per-frame
 * WidgetBitmapSetup. The bitmap holds the time (one line, or hour and minute stacked for 2x2), an
 * optional am/pm text, an optional alarm icon and an optional date. render first splits the widget
 * height and width into areas for time, am/pm and date. It fits a font size to each area through a
 * FontToRectHelper, then derives baseline and x positions from the measured text bounds and the
 * spare vertical space. It then draws fill and outline passes. Last, it optionally overlays
 * click-area guides and masks the result to rounded corners. Helpers and paints are cached per
 * WidgetSize and reconfigured on every call, except for backup previews, which get fresh objects.
 */
package app.widget3;

import java.util.Iterator;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;

import app.date.format.DisplayPosition;
import app.date.format.VerticalPosition;
import app.font.manager.FontManagerRepository;
import app.util.AppUtils;
import app.widget.picker.WidgetSize;

import config.ConfigurationSnapshot;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableKt;

import kotlin.collections.MapsKt;

import sk.quarofen.SimpleLorneViaWidget.R;

import widget.clock.TimeAndMarkerXPos;
import widget.clock.WidgetBitmapSetup;

import android.graphics.Path;

import kotlin.ranges.RangesKt;

import java.util.HashMap;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import util.MapUtils;
import views.ViewBindings;

public final class WidgetBitmapRenderer {
    /**
     * Used only to load the alarm drawables and, on newer platforms, the system widget corner
     * radius.
     */
    public final Context context;
    /**
     * Supplies the current time and date typefaces through its flows when the render is not a
     * backup preview.
     */
    public final FontManagerRepository fontRepository;
    /**
     * One FontHelpersAndPaints per WidgetSize, filled once in the constructor and mutated by every
     * non-preview render of that size. Settings applied to a paint in one call stay until a later
     * call overwrites them, so each draw step sets every property it relies on.
     */
    public final HashMap<WidgetSize, FontHelpersAndPaints> paintsBySize;

    public WidgetBitmapRenderer(@NotNull Context context, @NotNull FontManagerRepository fontManagerRepository) {
        this.context = context;
        this.fontRepository = fontManagerRepository;
        // A raw map is filled with an entry for every value in WidgetSize.ENTRIES, so lookups by
        // widget size in render find a cached entry for each size that exists when the renderer is
        // built.
        HashMap map = new HashMap();
        Iterator it = WidgetSize.ENTRIES.iterator();
        while (it.hasNext()) {
            map.put((WidgetSize) it.next(), new FontHelpersAndPaints());
        }

        this.paintsBySize = map;
    }

    /**
     * Returns either the drawn bitmap or a new rounded-corner copy of it. The bitmap passed in is
     * only read and copied, never drawn on. Values that control layout come from widgetSetup, and
     * values that control styling come from configurationSnapshot. The order matters: sizes are
     * fitted before positions are computed, and the time is drawn before the marker and am/pm,
     * which read its bounds and x positions.
     */
    @NotNull
    public final Bitmap render(@NotNull ConfigurationSnapshot configurationSnapshot,
                               @NotNull WidgetBitmapSetup widgetSetup, @Nullable Bitmap bitmap) {
        String timeMask = widgetSetup.timeMask;
        boolean refreshEachSecond = widgetSetup.refreshEachSecond;

            int cornerRadius = configurationSnapshot.backgroundRoundedCorners;
            int dateColor = configurationSnapshot.dateColor;
            boolean timeEnableOutlines = configurationSnapshot.timeEnableOutlines;
            boolean verticalCentering = configurationSnapshot.verticalCentering;
            DisplayPosition ampmPosition = configurationSnapshot.ampmPosition;
            VerticalPosition datePosition = configurationSnapshot.datePosition;
            int scaleResizeTime = configurationSnapshot.scaleResizeTime;
            int timeCustomShadowColor = configurationSnapshot.timeCustomShadowColor;
            boolean timeEnableCustomShadowColor = configurationSnapshot.timeEnableCustomShadowColor;
            int timeColor = configurationSnapshot.timeColor;
            int height = widgetSetup.height;
            boolean showAlarm = widgetSetup.showAlarm;
            int width = widgetSetup.width;
            String amPm = widgetSetup.amPm;
            String date = widgetSetup.date;
            boolean isBackupPreview = widgetSetup.isBackupPreview;
            WidgetSize widgetSize = widgetSetup.widgetSize;

            Bitmap output;
            // With a source bitmap, drawing goes onto a mutable ARGB_8888 copy that keeps that
            // bitmap's pixels and dimensions. Only when no bitmap is given, or the copy returns
            // null, is a blank bitmap of width by height created.
            if (bitmap == null || (output = bitmap.copy(Bitmap.Config.ARGB_8888, true)) == null) {
                output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }

            // The time area leaves horizontal room for a marker whenever there is am/pm text or an
            // alarm icon. The 2x2 layout uses 75, centered layouts 68 and the rest 83 as the
            // SizeUtils.percentOf argument; with no marker the time may use the full width.
            int timeWidth = (amPm.length() > 0 || showAlarm) ? widgetSize == WidgetSize.WIDGET_2x2 ? SizeUtils.percentOf(width, 75) : verticalCentering ? SizeUtils.percentOf(width, 68) : SizeUtils.percentOf(width, 83) : width;

            // Without a date, 2x2 gets half the height because hour and minute stack. An ordinal
            // above 6 throws, so a new WidgetSize needs a case in every ordinal switch here.
            int timeHeight;
            if (date.length() == 0) {
                timeHeight = widgetSize == WidgetSize.WIDGET_2x2 ? height / 2 : height;
            } else {
                // Share of the widget height, chosen by the widget size's ordinal
                switch (widgetSize.ordinal()) {
                    case 0:
                        timeHeight = SizeUtils.percentOf(height, 75);
                        break;
                    case 1:
                    case 3:
                        timeHeight = SizeUtils.percentOf(height, 68);
                        break;
                    case 2:
                    case 4:
                    case 5:
                        timeHeight = SizeUtils.percentOf(height, 80);
                        break;
                    case 6:
                        timeHeight = SizeUtils.percentOf(height, 78) / 2;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }

            // Width allowed for the am/pm text, which is 0 when there is neither am/pm text nor an
            // alarm. It is passed to the am/pm helper's setParams only when am/pm text exists.
            int ampmWidth = (amPm.length() > 0 || showAlarm) ? widgetSize == WidgetSize.WIDGET_2x2 ? SizeUtils.percentOf(width, 18) : verticalCentering ? SizeUtils.percentOf(width, 25) : SizeUtils.percentOf(width, 25) : 0;

            // Height reserved for the date line. It stays 0 without a date, which also makes the
            // date helper fit into a zero-height area.
            int dateHeight;
            if (date.length() == 0) {
                dateHeight = 0;
            } else {
                // Share of the widget height, chosen by the widget size's ordinal
                switch (widgetSize.ordinal()) {
                    case 0:
                        dateHeight = SizeUtils.percentOf(height, 20);
                        break;
                    case 1:
                    case 3:
                        dateHeight = SizeUtils.percentOf(height, 22);
                        break;
                    case 2:
                    case 4:
                    case 5:
                        dateHeight = SizeUtils.percentOf(height, 17);
                        break;
                    case 6:
                        dateHeight = SizeUtils.percentOf(height, 20);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
            // Fourth setParams argument for the time helper: 18 for 4x1 or 5x1 with a date, 25 for
            // 4x1 without a date, and 10 for every other case. For example, a 5x1 widget without a
            // date falls through to 10.
            float dy = (widgetSize == WidgetSize.WIDGET_4x1 || widgetSize == WidgetSize.WIDGET_5x1) && date.length() > 0 ? 18.0F : widgetSize == WidgetSize.WIDGET_4x1 ? 25.0F : 10.0F;

            HashMap paintsBySize = this.paintsBySize;
            // Backup previews get new helpers and paints so that their measurements and styles do
            // not touch the cached objects used by live widgets of the same size.
            FontToRectHelper timeFontHelper = isBackupPreview ? new FontToRectHelper() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).timeFontHelper;
            FontToRectHelper ampmFontHelper = isBackupPreview ? new FontToRectHelper() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).ampmFontHelper;
            FontToRectHelper dateFontHelper = isBackupPreview ? new FontToRectHelper() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).dateFontHelper;

            FontManagerRepository fontRepo = this.fontRepository;
            // Previews use typefaces carried in the setup; live renders read the repository flows'
            // current values at this moment.
            Typeface timeTypeface = isBackupPreview ? widgetSetup.backupTimeTypeface : (Typeface) fontRepo.timeTypefaceFlow.getValue();
            Typeface dateTypeface = isBackupPreview ? widgetSetup.backupDateTypeface : (Typeface) fontRepo.dateTypefaceFlow.getValue();

            timeFontHelper.setParams(timeWidth, timeHeight, 10.0F, dy);
            // timeSize is the helper's own textBounds object, not a copy, so later reads see
            // whatever the helper holds after getMaxFontSize runs. The 2x2 layout fits the
            // hour-and-minute mask, because only one of those lines shares each row.
            Rect timeSize = timeFontHelper.textBounds;
            int timeTextSize = timeFontHelper.getMaxFontSize(timeTypeface, widgetSize == WidgetSize.WIDGET_2x2 ? widgetSetup.hourAndMinuteMask : timeMask, timeHeight);
            // A third of the fitted time text height becomes the height limit for the am/pm text.
            // For example, time bounds 90 pixels tall give 30.
            int lineGap = timeSize.height() / 3;

            Rect ampmSize = ampmFontHelper.textBounds;
            int ampmTextSize = 0;
            if (amPm.length() > 0) {
                // Configured only when am/pm text exists. Otherwise ampmTextSize stays 0 and
                // ampmSize keeps whatever bounds the helper already held.
                ampmFontHelper.setParams(ampmWidth, lineGap, 20.0F, 20.0F);
                ampmTextSize = ampmFontHelper.getMaxFontSize(timeTypeface, amPm, timeHeight / 4);
            }

            dateFontHelper.setParams(width, dateHeight, 5.0F, 10.0F);
            Rect dateSize = dateFontHelper.textBounds;
            // The date is fitted across the full widget width, within the height reserved for it.
            int dateTextSize = dateFontHelper.getMaxFontSize(dateTypeface, date, dateHeight);

            // Vertical space left after the text bounds, never negative. The 2x2 layout stacks
            // hour and minute, so the time height counts twice. Height 200, time 60 and date 40
            // give 200 - 120 - 40 = 40. With a time of 90 the result would be 0.
            int extraSpace = date.length() > 0
                    ? widgetSize == WidgetSize.WIDGET_2x2
                    ? Math.max(0, height - (timeSize.height() * 2) - dateSize.height())
                    : Math.max(0, height - timeSize.height() - dateSize.height())
                    : widgetSize == WidgetSize.WIDGET_2x2 ? Math.max(0, height - (timeSize.height() * 2)) : Math.max(0, height - timeSize.height());

            // From API 31, unless the snapshot forces its own radius, the corner radius becomes
            // half of the system widget background radius in pixels, replacing the configured
            // value.
            if (!configurationSnapshot.backgroundForceRoundedCorners && Build.VERSION.SDK_INT >= 31) {
                cornerRadius = this.context.getResources().getDimensionPixelSize(android.R.dimen.system_app_widget_background_radius) / 2;
            }

            Canvas canvas = new Canvas(output);
            int transformScale = configurationSnapshot.scaleWidgetResize;
            // Scale and rotation pivot on the canvas center and are applied before any drawing.
            // They therefore move every later element, including click-area guides, but not the
            // rounded-corner mask, which uses its own canvas. A value of 150 gives a factor of
            // 1.5.
            if (transformScale != 100) {
                float scale = (transformScale / 100.0F);
                canvas.scale(scale, scale, (canvas.getWidth() / 2.0F), (canvas.getHeight() / 2.0F));
            }
            int transformRotate = configurationSnapshot.scaleRotate;
            if (transformRotate != 0) {
                canvas.rotate(transformRotate, (canvas.getWidth() / 2.0F), (canvas.getHeight() / 2.0F));
            }

            Paint paintTime = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintTime;
            // Shadow colour follows the time colour unless a custom shadow colour is enabled. The
            // same choice is repeated inline for outlines and am/pm below.
            int shadowColor = timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor;

            paintTime.setSubpixelText(true);
            paintTime.setTypeface(timeTypeface);
            paintTime.setColor(timeColor);
            paintTime.setStyle(Paint.Style.FILL);
            int transparency = configurationSnapshot.timeColorTransparency;
            // Without outlines the fill alpha is raised to at least 25, so the time cannot fade
            // out fully. With outlines the configured transparency is applied as given, since the
            // stroke still shows the digits.
            paintTime.setAlpha(!timeEnableOutlines ? Math.max(SizeUtils.toAlpha(transparency), 25) : SizeUtils.toAlpha(transparency));

            AppUtils.applyShadow(paintTime, configurationSnapshot, shadowColor);

            // The resize offset, bounded through ViewBindings.clamp with -50 and 50, is added to
            // the fitted size. Math.max keeps the final size at least 5, so a sum of 3 becomes 5.
            paintTime.setTextSize(Math.max(ViewBindings.clamp(scaleResizeTime, -50, 50) + timeTextSize, 5));

            // Stacked layout: hour on one row and minute on the row below, with both centered at
            // the same x.
            if (widgetSize == WidgetSize.WIDGET_2x2) {
                        int hourY;
                        if (date.length() == 0) {
                            // Baselines are measured from the top. The hour baseline sits one
                            // time-height down plus one gap, where a gap is extraSpace divided by
                            // the date divisor.
                            hourY = timeSize.height() + extraSpace / SizeUtils.getDateDivisor(widgetSetup);
                        } else {
                            switch (datePosition) {
                                case POSITION_TOP:
                                    // With the date on top, the hour line starts below the date
                                    // plus two gaps. If the divisor is 4, date 40, time 60 and
                                    // extraSpace 40 give 40 + 60 + 20 = 120.
                                    hourY = dateSize.height() + timeSize.height() + (extraSpace / SizeUtils.getDateDivisor(widgetSetup)) * 2;
                                    break;
                                case POSITION_BOTTOM:
                                    hourY = timeSize.height() + extraSpace / SizeUtils.getDateDivisor(widgetSetup);
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }
                        int minuteY;
                        if (date.length() == 0) {
                            // The minute baseline is one time-height and one gap below the hour
                            // baseline. With no date, time 60, extraSpace 80 and a divisor of 4,
                            // the hour sits at 80 and the minute at 160.
                            minuteY = timeSize.height() * 2 + (extraSpace / SizeUtils.getDateDivisor(widgetSetup)) * 2;
                        } else {
                            switch (datePosition) {
                                case POSITION_TOP:
                                    minuteY = dateSize.height() + timeSize.height() * 2 + (extraSpace / SizeUtils.getDateDivisor(widgetSetup)) * 3;
                                    break;
                                case POSITION_BOTTOM:
                                    minuteY = timeSize.height() * 2 + (extraSpace / SizeUtils.getDateDivisor(widgetSetup)) * 2;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                        }

                paintTime.setTextAlign(Paint.Align.CENTER);

                // With a marker, the free width left after time and am/pm is split into thirds.
                // The time center goes one third in, and the marker starts two thirds in plus the
                // time width. Width 300, time 120 and am/pm 30 leave 150, giving a time x of 50 +
                // 60 = 110 and a marker x of 100 + 120 = 220. Without a marker the time is
                // centered and the marker x is unused.
                TimeAndMarkerXPos timeAndMarkerXPos = (amPm.length() > 0 || showAlarm)
                        ? new TimeAndMarkerXPos(
                        Math.max(0, width - timeSize.width() - ampmSize.width()) / 3 + timeSize.width() / 2,
                        (Math.max(0, width - timeSize.width() - ampmSize.width()) / 3) * 2 + timeSize.width())
                        : new TimeAndMarkerXPos(width / 2, 0);
                        drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.hour, timeAndMarkerXPos.timeXPos, hourY, paintTime);
                        drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.minute, timeAndMarkerXPos.timeXPos, minuteY, paintTime);

                // The outline pass is drawn over the fill at the same positions. It is styled with
                // timeTextSize, the fitted size before the resize offset is added.
                if (timeEnableOutlines) {
                    Paint paintTimeOutlines = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintTimeOutlines;
                    AppUtils.applyStrokeStyle(paintTimeOutlines, configurationSnapshot, timeTypeface, timeTextSize, timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
                    paintTimeOutlines.setTextAlign(Paint.Align.CENTER);
                    drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.hour, timeAndMarkerXPos.timeXPos, hourY, paintTimeOutlines);
                    drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.minute, timeAndMarkerXPos.timeXPos, minuteY, paintTimeOutlines);
                }

                if (showAlarm) {
                    Paint paintMarker = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintMarker;
                    int icon;
                    // Icon size chosen by the widget size's ordinal
                    switch (widgetSize.ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                        case 6:
                            icon = R.drawable.ic_alarm_24dp;
                            break;
                        case 2:
                        case 4:
                        case 5:
                            icon = R.drawable.ic_alarm_36dp;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Drawable drawable = ContextCompat.getDrawable(this.context, icon);
                    if (drawable != null) {
                        // The drawable is rasterised at its intrinsic size, so the icon is not
                        // scaled to the widget.
                        Bitmap icAlarm = DrawableKt.toBitmap(drawable, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), null);
                        if (icAlarm != null) {
                            paintMarker.setColor(timeColor);

                            // The LightingColorFilter multiplies the icon's colours by the time
                            // colour and adds 1, tinting the icon to match the time text.
                            paintMarker.setColorFilter(new LightingColorFilter(timeColor, 1));
                            // The icon x is the marker position times 1.02 plus one pixel; a
                            // marker x of 220 gives 225.4. The y comes from
                            // SizeUtils.getAlarmYPosition, based on the hour baseline.
                            canvas.drawBitmap(icAlarm, timeAndMarkerXPos.ampmXPos  * 1.02F + 1, SizeUtils.getAlarmYPosition(widgetSetup, ampmPosition, hourY, icAlarm.getHeight(), timeFontHelper), paintMarker);
                        }
                    }
                }

                if (amPm.length() > 0) {
                    Paint paintAmpm = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintAmpm;
                    // The am/pm fill and shadow colours each honour their own custom-shadow
                    // switch. The shadow uses the time's choice, and the am/pm text uses the
                    // fitted ampmTextSize with the time typeface.
                    AppUtils.applyTextStyle(
                            paintAmpm,
                            configurationSnapshot,
                            timeTypeface,
                            ampmTextSize,
                            configurationSnapshot.ampmEnableCustomShadowColor ? configurationSnapshot.ampmCustomShadowColor : configurationSnapshot.ampmColor,
                            timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
                    // In the stacked 2x2 layout the am/pm text uses markerX without the icon's 2% offset.
                    drawText(canvas, widgetSetup.isHighContrastTextEnabled, amPm, timeAndMarkerXPos.ampmXPos, SizeUtils.getAmpmYPosition(widgetSetup, ampmPosition, minuteY, (hourY - timeSize.height()) + ampmSize.height()), paintAmpm);
                }
            } else {
                // Single-line layout: the same baseline rule as the stacked hour line, one
                // time-height plus one gap, or more below the date when the date is on top.
                int timeY;
                if (date.length() == 0) {
                    timeY = timeSize.height() + extraSpace / SizeUtils.getDateDivisor(widgetSetup);
                } else {
                    switch (datePosition) {
                        case POSITION_TOP:
                            timeY = dateSize.height() + timeSize.height() + (extraSpace / SizeUtils.getDateDivisor(widgetSetup)) * 2;
                            break;
                        case POSITION_BOTTOM:
                            timeY = timeSize.height() + extraSpace / SizeUtils.getDateDivisor(widgetSetup);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }

                // Every-second refresh draws left-aligned from a computed left edge, and all other
                // cases draw centered. Both refresh branches of the condition yield LEFT.
                paintTime.setTextAlign(refreshEachSecond && scaleResizeTime != 0 ? Paint.Align.LEFT : refreshEachSecond ? Paint.Align.LEFT : Paint.Align.CENTER);

                // This is the final size, after the resize offset, so the mask measurement below
                // matches the drawn text rather than the fitted bounds.
                float timeTextSize2 = paintTime.getTextSize();
                TimeAndMarkerXPos timeAndMarkerXPos;
                if (refreshEachSecond && scaleResizeTime != 0) {
                    // Measure the full time mask at the final text size
                    Paint measurePaint = timeFontHelper.paint;
                    // The helper's own paint and maskBounds rect are reused for this measurement,
                    // which changes that paint's text size and alignment in the cached helper.
                    measurePaint.setTextSize(timeTextSize2);
                    measurePaint.setTextAlign(Paint.Align.LEFT);
                    Rect maskBounds = timeFontHelper.maskBounds;
                    measurePaint.getTextBounds(timeMask, 0, timeMask.length(), maskBounds);
                    int maskWidth = maskBounds.width();
                    // The mask is centered horizontally. Width 400 and a mask 300 wide give a left
                    // edge of 50 and a marker x of 350, at the mask's right end. Measuring the
                    // whole mask keeps the left edge steady while digit widths change from second
                    // to second.
                    int left = (width - maskWidth) / 2;
                    timeAndMarkerXPos = new TimeAndMarkerXPos(left, maskWidth + left);
                } else if (refreshEachSecond) {
                    // Without a resize offset, the fitted time bounds are centered the same way.
                    // Width 400 and time 280 give a left edge of 60 and a marker at 340.
                    timeAndMarkerXPos = new TimeAndMarkerXPos((width - timeSize.width()) / 2, timeSize.width() + (width - timeSize.width()) / 2);
                } else if ((widgetSize == WidgetSize.WIDGET_4x1 || widgetSize == WidgetSize.WIDGET_5x1) && date.length() > 0 || (amPm.length() > 0 || showAlarm) && verticalCentering) {
                    // Wide widgets with a date, or centered layouts with a marker, put the time
                    // center at the widget center and the marker at its right edge. Otherwise the
                    // time is centered within the narrower timeWidth strip, with the marker just
                    // after it.
                    timeAndMarkerXPos = new TimeAndMarkerXPos(width / 2, timeSize.width() / 2 + width / 2);
                } else {
                    timeAndMarkerXPos = new TimeAndMarkerXPos(timeWidth / 2, (timeSize.width() / 2) + (timeWidth / 2));
                }

                drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.time, timeAndMarkerXPos.timeXPos, timeY, paintTime);

                if (timeEnableOutlines) {
                    Paint paintTimeOutlines = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintTimeOutlines;
                    AppUtils.applyStrokeStyle(paintTimeOutlines, configurationSnapshot, timeTypeface, timeTextSize, timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
                    // The alignment must match the fill pass, so that the outline lands exactly on
                    // the glyphs drawn at the same x.
                    paintTimeOutlines.setTextAlign(refreshEachSecond && scaleResizeTime != 0 ? Paint.Align.LEFT : refreshEachSecond ? Paint.Align.LEFT : Paint.Align.CENTER);
                    drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.time, timeAndMarkerXPos.timeXPos, timeY, paintTimeOutlines);
                }

                if (showAlarm) {
                    Paint paintMarker = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintMarker;
                    int icon;
                    // Icon size chosen by the widget size's ordinal
                    switch (widgetSize.ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                        case 6:
                            icon = R.drawable.ic_alarm_24dp;
                            break;
                        case 2:
                        case 4:
                        case 5:
                            icon = R.drawable.ic_alarm_36dp;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    Drawable drawable2 = ContextCompat.getDrawable(this.context, icon);
                    if (drawable2 != null) {
                        Bitmap icAlarm = DrawableKt.toBitmap(drawable2, drawable2.getIntrinsicWidth(), drawable2.getIntrinsicHeight(), null);
                        if (icAlarm != null) {
                            paintMarker.setColor(timeColor);
                            paintMarker.setColorFilter(new LightingColorFilter(timeColor, 1));
                            canvas.drawBitmap(icAlarm, (timeAndMarkerXPos.ampmXPos * 1.02F) + 1, SizeUtils.getAlarmYPosition(widgetSetup, ampmPosition, timeY, icAlarm.getHeight(), timeFontHelper), paintMarker);
                        }
                    }
                }

                if (amPm.length() > 0) {
                    Paint paintAmpm = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintAmpm;
                    AppUtils.applyTextStyle(paintAmpm, configurationSnapshot, timeTypeface, ampmTextSize, configurationSnapshot.ampmEnableCustomShadowColor ? configurationSnapshot.ampmCustomShadowColor : configurationSnapshot.ampmColor, timeEnableCustomShadowColor ? timeCustomShadowColor : timeColor);
                    // Outside the stacked 2x2 layout the am/pm text gets the same 2% plus one pixel offset as the
                    // alarm icon.
                    drawText(canvas, widgetSetup.isHighContrastTextEnabled, amPm, (timeAndMarkerXPos.ampmXPos * 1.02F) + 1, SizeUtils.getAmpmYPosition(widgetSetup, ampmPosition, timeY, (timeY - timeSize.height()) + ampmSize.height()), paintAmpm);
                }
            }

            // The date is drawn after the time, so it paints over the time where the two overlap.
            if (date.length() > 0) {
                Paint paintDate = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintDate;
                int shadowColor2 = configurationSnapshot.dateEnableCustomShadowColor ? configurationSnapshot.dateCustomShadowColor : dateColor;
                paintDate.setSubpixelText(true);
                paintDate.setStyle(Paint.Style.FILL);
                paintDate.setTypeface(dateTypeface);
                paintDate.setColor(dateColor);
                paintDate.setTextAlign(Paint.Align.CENTER);
                int alpha = configurationSnapshot.dateColorTransparency;
                // Like the time, the date fill keeps an alpha of at least 25 unless outlines are
                // on.
                paintDate.setAlpha(!configurationSnapshot.dateEnableOutlines ? Math.max(SizeUtils.toAlpha(alpha), 25) : SizeUtils.toAlpha(alpha));

                if (configurationSnapshot.dateEnableShadow) {
                    paintDate.setShadowLayer(configurationSnapshot.dateShadowRadius, configurationSnapshot.dateShadowOffsetX, configurationSnapshot.dateShadowOffsetY, shadowColor2);
                } else {
                    // A zero-radius shadow layer is set instead of being left alone, so a shadow
                    // from an earlier render on this cached paint does not carry over.
                    paintDate.setShadowLayer(0.0F, 0.0F, 0.0F, shadowColor2);
                }

                // The date resize offset is bounded through ViewBindings.clamp with -20 and 20,
                // and the final size never drops below 5.
                paintDate.setTextSize(Math.max(ViewBindings.clamp(configurationSnapshot.scaleResizeDate, -20, 20) + dateTextSize, 5));

                int dateY;
                switch (datePosition) {
                    case POSITION_TOP:
                        // On top, the date baseline is its height plus one gap. At the bottom it
                        // sits one gap above the widget's lower edge, for example 200 - 10 = 190
                        // with a 10-pixel gap.
                        dateY = dateSize.height() + extraSpace / SizeUtils.getDateDivisor(widgetSetup);
                        break;
                    case POSITION_BOTTOM:
                        dateY = height - extraSpace / SizeUtils.getDateDivisor(widgetSetup);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

                            // The x is the canvas center, which follows the output bitmap's size.
                            // That size may differ from the layout width when a source bitmap was
                            // copied.
                            drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.date, canvas.getWidth() / 2.0F, dateY, paintDate);

                if (configurationSnapshot.dateEnableOutlines) {
                    Paint paintDateOutlines = isBackupPreview ? new Paint() : ((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize)).paintDateOutlines;
                    int shadowColor3 = configurationSnapshot.dateEnableCustomShadowColor ? configurationSnapshot.dateCustomShadowColor : dateColor;

                    paintDateOutlines.setSubpixelText(true);
                    paintDateOutlines.setStyle(Paint.Style.STROKE);
                    paintDateOutlines.setTypeface(dateTypeface);
                    paintDateOutlines.setColor(configurationSnapshot.dateOutlinesColor);
                    paintDateOutlines.setTextAlign(Paint.Align.CENTER);
                    paintDateOutlines.setStrokeWidth(configurationSnapshot.dateOutlinesWidth);
                    // Outlines are always fully opaque, whatever the date transparency, and take
                    // their colour from dateOutlinesColor rather than the date colour.
                    paintDateOutlines.setAlpha(255);

                    if (configurationSnapshot.dateEnableOutlinesShadow) {
                        paintDateOutlines.setShadowLayer(configurationSnapshot.dateShadowRadius, configurationSnapshot.dateShadowOffsetX, configurationSnapshot.dateShadowOffsetY, shadowColor3);
                    } else {
                        paintDateOutlines.setShadowLayer(0.0F, 0.0F, 0.0F, shadowColor3);
                    }

                    paintDateOutlines.setTextSize(Math.max(ViewBindings.clamp(configurationSnapshot.scaleResizeDate, -20, 20) + dateTextSize, 5));

                    drawText(canvas, widgetSetup.isHighContrastTextEnabled, widgetSetup.date, canvas.getWidth() / 2.0F, dateY, paintDateOutlines);
                }

            }

            // Debug overlay that divides the canvas into quadrants numbered 1 to 4. It always
            // takes its paint from the cached map, even for backup previews. Each guide is drawn
            // twice, offset by one pixel or drawn as a stroke, so it shows on light and dark
            // backgrounds alike.
            if (widgetSetup.showClickAreas) {
                Paint clickPaint = (((FontHelpersAndPaints) MapUtils.get(widgetSize, paintsBySize))).paintClickAreas;

                clickPaint.setSubpixelText(true);
                clickPaint.setStyle(Paint.Style.FILL);
                clickPaint.setStrokeWidth(0.0F);
                clickPaint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 1));

                int centerX = canvas.getWidth() / 2;
                int centerY = canvas.getHeight() / 2;
                int quarterWidth = canvas.getWidth() / 4;
                int thirdHeight = canvas.getHeight() / 3;

                clickPaint.setColor(-256); // yellow
                canvas.drawLine(0.0F, centerY, canvas.getWidth(), centerY, clickPaint);
                canvas.drawLine(centerX, 0.0F, centerX, canvas.getHeight(), clickPaint);

                clickPaint.setColor(-16777216); // black
                canvas.drawLine(0.0F, centerY + 1.0F, canvas.getWidth(), centerY + 1.0F, clickPaint);
                canvas.drawLine(centerX + 1.0F, 0.0F, centerX + 1.0F, canvas.getHeight(), clickPaint);

                clickPaint.setColor(-256);
                clickPaint.setTextSize(thirdHeight);
                clickPaint.setStyle(Paint.Style.FILL);
                // Labels sit 20 pixels left of each quarter column and 20 pixels above the center
                // line or bottom edge. Their text size is a third of the canvas height.
                canvas.drawText("1", quarterWidth - 20, centerY - 20, clickPaint);
                canvas.drawText("2", quarterWidth * 3 - 20, centerY - 20, clickPaint);
                canvas.drawText("3", quarterWidth - 20, canvas.getHeight() - 20, clickPaint);
                canvas.drawText("4", quarterWidth * 3 - 20, canvas.getHeight() - 20, clickPaint);

                clickPaint.setColor(-16777216);
                clickPaint.setTextSize(thirdHeight);
                clickPaint.setStyle(Paint.Style.STROKE);
                clickPaint.setStrokeWidth(2.0F);
                canvas.drawText("1", quarterWidth - 20, centerY - 20, clickPaint);
                canvas.drawText("2", quarterWidth * 3 - 20, centerY - 20, clickPaint);
                canvas.drawText("3", quarterWidth - 20, canvas.getHeight() - 20, clickPaint);
                canvas.drawText("4", quarterWidth * 3 - 20, canvas.getHeight() - 20, clickPaint);
            }

            // Rounding builds a new bitmap. An opaque rounded rectangle is drawn first, then the
            // output is drawn with SRC_IN, so only pixels inside the rectangle survive. The grey
            // colour never shows, since SRC_IN keeps the source's colour and uses the destination
            // only as a mask.
            if (cornerRadius > 0) {
                Bitmap roundedBitmap = Bitmap.createBitmap(output.getWidth(), output.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas roundedCanvas = new Canvas(roundedBitmap);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the curved edge of the mask.
                Paint roundedPaint = new Paint(1);

                roundedPaint.setColor(Color.argb(255, 66, 66, 66));
                int outputWidth = output.getWidth();
                int outputHeight = output.getHeight();
                Rect bounds = new Rect(0, 0, outputWidth, outputHeight);
                roundedCanvas.drawARGB(0, 0, 0, 0);
                roundedCanvas.drawRoundRect(new RectF(bounds), (float) cornerRadius, (float) cornerRadius, roundedPaint);
                roundedPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                roundedCanvas.drawBitmap(output, bounds, bounds, roundedPaint);
                // In this path the unrounded output bitmap is discarded and only the masked copy
                // is returned.
                return roundedBitmap;
            }

        return output;
    }

    /**
     * With high-contrast text on, the text is drawn as a path, so the system does not redraw it
     * in its own contrast colours and the configured colours stay.
     */
    private static void drawText(Canvas canvas, boolean highContrastText, String text, float x, float y, Paint paint) {
        // getTextPath applies the paint's typeface, size and alignment at x and y. The resulting
        // path is then filled or stroked according to the paint's style, the same as drawText
        // would.
        if (highContrastText) {
            Path path = new Path();
            paint.getTextPath(text, 0, text.length(), x, y, path);
            canvas.drawPath(path, paint);
        } else {
            canvas.drawText(text, x, y, paint);
        }
    }
}
