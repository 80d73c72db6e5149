/*
 * Draws a widget preview for a backup data set. It formats time and date strings from the set's
 * configuration snapshot, sizes the bitmap from preview dimension resources, and renders the
 * background with the given mask text. The foreground renderer then gets that background along
 * with a setup carrying the two typefaces. The block never suspends; invoke makes a fresh copy via
 * create and runs it once with Unit.
 */
package app.backup3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import backup5.BackupDataSet;
import app.background2.LazyBitmap;
import config.ConfigurationSnapshot;
import helpers2.ContextUtilsKt;
import app.helpers.WidgetHelpers;
import app.log.Logger2;
import app.log.AppLogHolder;
import app.widget3.WidgetBackgroundEngine;
import app.resources.DimenRes;
import app.util.AppUtils;
import widget.clock.WidgetBitmapSetup;
import app.widget.picker.WidgetSize;
import java.time.LocalDateTime;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RenderWidgetPreviewAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupDataSet fontInfo;
    public final PreviewContext previewContext;
    public final Typeface primaryTypeface;
    public final Typeface secondaryTypeface;
    public final String maskText;

    public RenderWidgetPreviewAction(BackupDataSet backupDataSet, PreviewContext previewContext, Typeface typeface, Typeface typeface2, String str, Continuation continuation) {
        super(2, continuation);
        this.fontInfo = backupDataSet;
        this.previewContext = previewContext;
        this.primaryTypeface = typeface;
        this.secondaryTypeface = typeface2;
        this.maskText = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RenderWidgetPreviewAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RenderWidgetPreviewAction(this.fontInfo, this.previewContext, this.primaryTypeface, this.secondaryTypeface, this.maskText, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        ConfigurationSnapshot configurationSnapshot = this.fontInfo.configurationSnapshot;
        // Every string below is formatted from this one LocalDateTime, so the time, hour, minute,
        // AM/PM and date texts in a preview agree.
        LocalDateTime localDateTime = WidgetHelpers.toLocalDateTime(configurationSnapshot);
        boolean showSeconds = configurationSnapshot.showSeconds;

        // Width and height are pixel sizes from dimension resources; the same pair sizes both the
        // background and the setup passed to the foreground renderer.
        int dimensionPixelSize = this.previewContext.context.getResources().getDimensionPixelSize(DimenRes.widget_preview_width);
        Context context = this.previewContext.context;
        int dimensionPixelSize2 = context.getResources().getDimensionPixelSize(DimenRes.widget_preview_height);

        WidgetSize defaultSize = WidgetSize.defaultSize;
        // The mask is built from the widest digit the repository currently holds, while formatTime
        // gives the actual time text; both are logged below.
        String formatTimeMask = WidgetHelpers.formatTimeMask(configurationSnapshot, localDateTime, showSeconds, (Character) this.previewContext.fontManagerRepository.widestDigitFlow.getValue());
        String formatTime = WidgetHelpers.formatTime(configurationSnapshot, localDateTime, showSeconds);
        // The hour passes false as its third argument, where formatTimeMask and formatTime pass
        // showSeconds.
        String formatHour = WidgetHelpers.formatHour(configurationSnapshot, localDateTime, false);
        char widestDigit = (Character) this.previewContext.fontManagerRepository.widestDigitFlow.getValue();
        // Two copies of the widest digit: '8' gives "88".
        String widestDigitPair = "" + widestDigit + widestDigit;
        String formatMinute = WidgetHelpers.formatMinute(configurationSnapshot, localDateTime);
        String formatAmPm = WidgetHelpers.formatAmPm(configurationSnapshot, localDateTime);
        String formatDate = WidgetHelpers.formatDate(configurationSnapshot, localDateTime);
        boolean shouldShowAlarm = WidgetHelpers.shouldShowAlarm(configurationSnapshot, context);
        boolean isHighTextContrastEnabled = ContextUtilsKt.isHighTextContrastEnabled(context);

        WidgetBitmapSetup params = new WidgetBitmapSetup(dimensionPixelSize, dimensionPixelSize2, defaultSize, formatTimeMask, formatTime, formatHour, widestDigitPair, formatMinute, showSeconds, formatAmPm, formatDate, shouldShowAlarm, false, true, this.primaryTypeface, this.secondaryTypeface, isHighTextContrastEnabled);

        // A fresh LazyBitmap is made on each run and handed to the background renderer together
        // with the preview size, the snapshot and the mask text.
        LazyBitmap lazyBitmap = new LazyBitmap();
        Bitmap bitmapRenderer = WidgetBackgroundEngine.renderBackground(lazyBitmap, dimensionPixelSize, dimensionPixelSize2, configurationSnapshot, this.maskText);

        Logger2 logger2 = AppLogHolder.logger;
        // The tag is set on the shared logger right before the message, so this line carries the
        // preview tag.
        logger2.setTag("BackupPreviewService:");
        logger2.debug("Preview mask: " + formatTimeMask + " time: " + formatTime);

        // The background bitmap goes to the foreground renderer with the snapshot and the setup,
        // and whatever it returns is the block's result.
        return this.previewContext.widgetForegroundEngine.render(
                configurationSnapshot,
                params,
                bitmapRenderer
        );
    }
}
