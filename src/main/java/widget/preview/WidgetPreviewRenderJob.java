/*
 * Coroutine body that renders one widget preview bitmap from a configuration snapshot. It derives
 * the displayed time from the snapshot, reads the preview size from dimension resources, formats
 * the time, hour, minute, AM/PM and date texts along with their measuring masks, and bundles them
 * into a WidgetBitmapSetup. The background is rendered first and the foreground is drawn onto it;
 * that bitmap is the coroutine's result. create copies the three captured values into a fresh
 * instance per start and invoke runs it at once; the body has no suspension point.
 */
package widget.preview;

import kotlin.ResultKt;

import android.content.Context;
import android.graphics.Bitmap;

import kotlinx.coroutines.CoroutineScope;

import config.ConfigurationSnapshot;

import helpers2.ContextUtilsKt;

import kotlin.coroutines.Continuation;

import app.font.manager.FontManagerRepository;

import app.helpers.WidgetHelpers;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.time.LocalDateTime;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.log.Logger2;

import app.log.AppLogHolder;

import app.resources.DimenRes;


import widget.clock.WidgetBitmapSetup;

import app.widget.picker.WidgetSize;
import app.util.AppUtils;

public final class WidgetPreviewRenderJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WidgetPreviewDependencies $dependencies;
    /**
     * Separate from the snapshot's showSeconds: the snapshot flag drives the text formatting,
     * while this one is passed as its own argument to WidgetBitmapSetup.
     */
    public final boolean $showSeconds;
    public final ConfigurationSnapshot $widgetSettings;

    public WidgetPreviewRenderJob(ConfigurationSnapshot configurationSnapshot, WidgetPreviewDependencies widgetPreviewDependencies, boolean showSeconds, Continuation continuation) {
        super(2, continuation);
        this.$widgetSettings = configurationSnapshot;
        this.$dependencies = widgetPreviewDependencies;
        this.$showSeconds = showSeconds;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WidgetPreviewRenderJob(this.$widgetSettings, this.$dependencies, this.$showSeconds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WidgetPreviewRenderJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppUtils.throwIfError(obj);
        ConfigurationSnapshot configurationSnapshot = this.$widgetSettings;
        LocalDateTime time = WidgetHelpers.toLocalDateTime(configurationSnapshot);
        // This flag shapes the mask and time text and fills the ninth WidgetBitmapSetup argument.
        boolean showSeconds = configurationSnapshot.showSeconds;
        WidgetPreviewDependencies widgetPreviewDependencies = this.$dependencies;
        // Width and height are pixel sizes from dimension resources, so the preview scales with
        // screen density.
        int width = widgetPreviewDependencies.context.getResources().getDimensionPixelSize(DimenRes.widget_preview_width);
        Context context = widgetPreviewDependencies.context;
        int height = context.getResources().getDimensionPixelSize(DimenRes.widget_preview_height);
        WidgetSize widgetSize = WidgetSize.PREVIEW;
        FontManagerRepository fontManagerRepository = widgetPreviewDependencies.fontManagerRepository;
        // widestDigitFlow is read here and again for the stacked mask below; each read casts its
        // value to Character, and the later unboxing throws on a null value.
        String mask = WidgetHelpers.formatTimeMask(configurationSnapshot, time, showSeconds, (Character) fontManagerRepository.widestDigitFlow.getValue());
        String timeText = WidgetHelpers.formatTime(configurationSnapshot, time, showSeconds);
        // The hour of the stacked layout is built with false here: the preview is not the 2x2 size.
        String hourText = WidgetHelpers.formatHour(configurationSnapshot, time, false);
        char charValue = ((Character) fontManagerRepository.widestDigitFlow.getValue()).charValue();
        // The stacked hour and minute are measured with the widest digit written twice.
        StringBuilder sb2 = new StringBuilder();
        sb2.append(charValue);
        sb2.append(charValue);
        String hourAndMinuteMask = sb2.toString();
        String minuteText = WidgetHelpers.formatMinute(configurationSnapshot, time);
        String amPmText = WidgetHelpers.formatAmPm(configurationSnapshot, time);
        String dateText = WidgetHelpers.formatDate(configurationSnapshot, time);
        // Alarm visibility depends on the context as well as the snapshot.
        boolean showAlarm = WidgetHelpers.shouldShowAlarm(configurationSnapshot, context);
        boolean isHighTextContrastEnabled = ContextUtilsKt.isHighTextContrastEnabled(context);
        // The false and the two nulls are fixed for the preview; the final argument carries the
        // device's high text contrast setting.
        WidgetBitmapSetup widgetBitmapSetup = new WidgetBitmapSetup(width, height, widgetSize, mask, timeText, hourText, hourAndMinuteMask, minuteText, showSeconds, amPmText, dateText, showAlarm, this.$showSeconds, false, null, null, isHighTextContrastEnabled);
        // The background is rendered at PREVIEW size with the provider's current background path,
        // then passed to the foreground renderer as the base bitmap.
        Bitmap renderBitmap = widgetPreviewDependencies.widgetBackgroundEngine.renderBitmap(widgetSize, configurationSnapshot, widgetPreviewDependencies.backgroundImageLocalCopyPathRepository.getBackgroundPath());
        Logger2 logger = AppLogHolder.logger;
        // The tag is set just before the debug message that carries the mask and time text.
        logger.tag("WidgetPreview:");
        logger.debug("Preview mask: " + mask + " time: " + timeText);
        // The foreground engine's result is returned directly as the coroutine result.
        return widgetPreviewDependencies.widgetForegroundEngine.render(configurationSnapshot, widgetBitmapSetup, renderBitmap);
    }
}
