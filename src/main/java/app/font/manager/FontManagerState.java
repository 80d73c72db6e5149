package app.font.manager;

import android.content.Context;

import app.async.SuspendLambdaDispatch;

import config.ConfigurationSnapshot;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;

/**
 * The app-wide snapshot the widget update service and the read-aloud service read without
 * suspending: the current widget configuration and the purchase state. All fields are volatile,
 * so writes made from the collecting coroutines are visible to other threads.
 */
public final class FontManagerState {
    public volatile ConfigurationSnapshot configSource;
    public volatile boolean hasDateFontChanged;
    public volatile boolean hasTimeFontChanged;
    public volatile long lastUpdateTime;
    /** The screensaver's clock size setting (the store's default until its first value). */
    public volatile EnumScreenSaverClockSize screenSaverClockSize = EnumScreenSaverClockSize.SCREENSAVER_LARGE;
    /** The screensaver's dim mode setting. */
    public volatile boolean screenSaverDimMode;

    /**
     * Collects, in scope for the life of the app: each configuration snapshot (stored, then the
     * widgets are asked to redraw by the "com.example.simpleclockwidget.update" broadcast that
     * ClockWidgetService listens to), the two purchase flags (ToggleFlagSuspendLambda modes 0 and
     * 1) and the trial start time (SetLongValueSuspendLambda).
     */
    public FontManagerState(Context context, CoroutineScope scope, Flow configurationFlow, Flow timeFontChangedFlow, Flow dateFontChangedFlow, Flow lastUpdateTimeFlow) {
        FlowKt.launchIn(FlowKt.onEach(configurationFlow, new SuspendLambdaDispatch(this, context, null, 6)), scope);
        FlowKt.launchIn(FlowKt.onEach(timeFontChangedFlow, new ToggleFlagSuspendLambda(this, null, 0)), scope);
        FlowKt.launchIn(FlowKt.onEach(dateFontChangedFlow, new ToggleFlagSuspendLambda(this, null, 1)), scope);
        FlowKt.launchIn(FlowKt.onEach(lastUpdateTimeFlow, new SetLongValueSuspendLambda(this, null)), scope);
    }

    /**
     * As above, and also keeps the screensaver settings the dream service reads without
     * suspending: PreferenceStores.screenSaverClockSizeStore.flow and
     * screenSaverDimModeStore.flow.
     */
    public FontManagerState(Context context, CoroutineScope scope, Flow configurationFlow, Flow timeFontChangedFlow, Flow dateFontChangedFlow, Flow lastUpdateTimeFlow, Flow screenSaverClockSizeFlow, Flow screenSaverDimModeFlow) {
        this(context, scope, configurationFlow, timeFontChangedFlow, dateFontChangedFlow, lastUpdateTimeFlow);
        FlowKt.launchIn(FlowKt.onEach(screenSaverClockSizeFlow, (value, continuation) -> {
            this.screenSaverClockSize = (EnumScreenSaverClockSize) value;
            return Unit.INSTANCE;
        }), scope);
        FlowKt.launchIn(FlowKt.onEach(screenSaverDimModeFlow, (value, continuation) -> {
            this.screenSaverDimMode = Boolean.TRUE.equals(value);
            return Unit.INSTANCE;
        }), scope);
    }
}
