/*
 * Runs a screensaver that shows the current time as a rendered bitmap. On window attach it logs a
 * start event, inflates the layout, draws the clock once, optionally dims it, creates a fade task
 * with a pre-draw listener and registers a receiver whose time, date, zone and alarm broadcasts
 * each call updateClock again. Detaching logs a stop event and undoes these steps. The injected
 * fields analytics and screenSaverUpdateService must be set by Hilt_ScreenSaverService.onCreate
 * before attach, or the lifecycle methods throw.
 */
package sk.quarofen.lornevia.screensaver.system;

import android.animation.Animator;
import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.analytics2.FirebaseEventLogger;

import screensaver.AlphaFadeTask;

import kotlin.jvm.internal.Intrinsics;

import app.view.PreDrawCallback;

import app.helpers.WidgetHelpers;

import config.ConfigurationSnapshot;

import app.dimensions.WidgetDimensions;

import helpers2.ContextUtilsKt;

import java.time.LocalDateTime;

import kotlin.NoWhenBranchMatchedException;

import app.log.AppLogHolder;

import app.log.Logger2;

import androidx.core.content.ContextCompat;

import widget.clock.WidgetBitmapSetup;

import screensaver.ServiceLayouts;
import screensaver.ServiceViewIds;


import app.widget.config3.WidgetConfigParams;

import app.widget.picker.WidgetSize;

public final class ScreenSaverService extends Hilt_ScreenSaverService {
    public static final int RESERVED;

    /**
     * View references stay null until onAttachedToWindow looks them up; updateClock does nothing
     * while clockImage is still null.
     */
    public View mainContainer;
    public View clockContainer;
    public ImageView clockImage;

    /**
     * Created on attach from the two containers and stopped on detach; null if the service was
     * never attached.
     */
    public AlphaFadeTask clockAnimation;

    /**
     * Both injected fields below are assigned in Hilt_ScreenSaverService.onCreate; a null value
     * makes the lifecycle methods throw an UninitializedPropertyAccessException naming the field.
     */
    public FirebaseEventLogger analytics;

    public WidgetConfigParams screenSaverUpdateService;

    /**
     * Added to mainContainer's ViewTreeObserver on attach and removed from it on detach, so the
     * same instance must serve both calls.
     */
    public final PreDrawCallback preDrawListener = new PreDrawCallback(2, this);

    /**
     * Registered on attach with the time filter; every matching broadcast redraws the clock from
     * the current configuration.
     */
    public final BroadcastReceiver timeChangedBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            Logger2 logger = AppLogHolder.logger;
            logger.tag("ScreenSaverService:");
            logger.debug("timeChangedBroadcastReceiver, intent="
                    + (intent != null ? intent.getAction() : null));
            int reserved = ScreenSaverService.RESERVED;
            updateClock();
        }
    };

    static {
        RESERVED = 0;
    }

    /**
     * Renders the clock bitmap from the current configuration snapshot and puts it into
     * clockImage; with no snapshot the bitmap stays null, so the image is cleared rather than left
     * stale.
     */
    public final void updateClock() {
        ImageView view = this.clockImage;
        if (view != null) {
            WidgetConfigParams updateService = this.screenSaverUpdateService;
            Bitmap bitmap = null;
            if (updateService != null) {
                ConfigurationSnapshot s = updateService.dataSnapshots.configSource;
                if (s != null) {

                    LocalDateTime time = WidgetHelpers.toLocalDateTime(s);

                    WidgetSize widgetSize;
                    // Maps the configured clock size by ordinal: 0 gives the 2x1 widget size and 1
                    // the 4x2; any other ordinal throws, so a new size value needs its own branch
                    // here.
                    int ordinal = updateService.dataSnapshots.screenSaverClockSize.ordinal();
                    if (ordinal == 0) {
                        widgetSize = WidgetSize.WIDGET_2x1;
                    } else if (ordinal == 1) {
                        widgetSize = WidgetSize.WIDGET_4x2;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }

                    char separator;
                    // The bitmap takes the pixel width and height of the chosen widget size; the
                    // separator argument is the font's widest digit written twice, so with '8' it
                    // is "88".
                    WidgetBitmapSetup setup = new WidgetBitmapSetup(
                            WidgetDimensions.getWidth(updateService.context, widgetSize),
                            WidgetDimensions.getHeight(updateService.context, widgetSize),
                            widgetSize,
                            WidgetHelpers.formatTimeMask(
                                    s,
                                    time,
                                    false,
                                    (Character) updateService.fontRepository.widestDigitFlow.getValue()
                            ),
                            WidgetHelpers.formatTime(
                                    s,
                                    time,
                                    false
                            ),
                            WidgetHelpers.formatHour(
                                    s,
                                    time,
                                    false
                            ),
                            "" + (separator = (Character) updateService.fontRepository.widestDigitFlow.getValue())
                            + separator,
                            WidgetHelpers.formatMinute(
                                    s,
                                    time
                            ),
                            false,
                            WidgetHelpers.formatAmPm(s, time),
                            WidgetHelpers.formatDate(s, time),
                            WidgetHelpers.shouldShowAlarm(
                                    s,
                                    updateService.context
                            ),
                            false,
                            false,
                            null,
                            null,
                            ContextUtilsKt.isHighTextContrastEnabled(updateService.context)
                    );

                    // The background is rendered first for the same size and snapshot, then passed
                    // into the foreground render that yields the final bitmap.
                    Bitmap b = updateService.backgroundEngine.renderBitmap(
                            widgetSize,
                            s,
                            updateService.backgroundImagePathRepository.getBackgroundPath()
                    );

                    bitmap = updateService.foregroundEngine.render(
                            s,
                            setup,
                            b
                    );
                }

            } else {
                // Reached when injection did not set the field; the call always throws, so the
                // following throw never runs.
                Intrinsics.throwUninitializedPropertyAccessException("screenSaverUpdateService");
                throw null;
            }

            view.setImageBitmap(bitmap);

        }

    }


    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        Logger2 logger = AppLogHolder.logger;
        logger.tag("ScreenSaverService:");
        logger.debug("onAttachedToWindow");

        FirebaseEventLogger helperFirebaseAnalytics = this.analytics;
        if (helperFirebaseAnalytics != null) {
            // The start event is logged before any view work, so it is recorded even if a view
            // lookup below throws.
            FirebaseEventLogger.logEventWithoutParams(helperFirebaseAnalytics, "screensaver_start");

            setContentView(ServiceLayouts.screensaver_layout);

            this.mainContainer = findViewById(ServiceViewIds.screenSaverMainContainer);
            this.clockContainer = findViewById(ServiceViewIds.screenSaverClockContainer);
            this.clockImage = (ImageView) findViewById(ServiceViewIds.screenSaverClock);

            // The first draw happens right after clockImage is found; later draws come only from
            // the broadcast receiver.
            updateClock();

            WidgetConfigParams screenSaverUpdateService = this.screenSaverUpdateService;
            if (screenSaverUpdateService != null) {
                if (screenSaverUpdateService.dataSnapshots.screenSaverDimMode) {
                    View view = this.clockContainer;
                    if (view != null) {
                        // Dims the clock by multiplying it with a translucent white.
                        Paint paint = new Paint();
                        // With dim mode on, the clock container is drawn through a hardware layer
                        // (type 2) whose paint applies a multiply color filter when the layer is
                        // composited.
                        paint.setColor(-1);
                        PorterDuff.Mode mode = PorterDuff.Mode.MULTIPLY;
                        paint.setColorFilter(new PorterDuffColorFilter(1090519039, mode));

                        view.setLayerType(2, paint);
                    } else {
                        // Dim mode requires clockContainer; a layout without that view fails here
                        // with IllegalArgumentException.
                        throw new IllegalArgumentException("Required value was null.");
                    }
                }

                View view = this.mainContainer;
                if (view != null) {
                    View view2 = this.clockContainer;
                    if (view2 != null) {
                        // The fade task needs both containers, and a missing one throws the same
                        // IllegalArgumentException; the pre-draw listener is added only after the
                        // task exists.
                        this.clockAnimation = new AlphaFadeTask(view, view2);
                        View view3 = this.mainContainer;
                        if (view3 != null) {
                            ViewTreeObserver observer = view3.getViewTreeObserver();
                            if (observer != null) {
                                observer.addOnPreDrawListener(this.preDrawListener);
                            }
                        }
                    } else {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                } else {
                    throw new IllegalArgumentException("Required value was null.");
                }

                logger.tag("ScreenSaverService:");
                logger.debug("registerTimeChangedBroadcastReceiver");

                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction(Intent.ACTION_DATE_CHANGED);
                intentFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
                // ACTION_TIME_TICK arrives once a minute and is delivered only to receivers
                // registered at runtime, like this one.
                intentFilter.addAction(Intent.ACTION_TIME_TICK);
                intentFilter.addAction(Intent.ACTION_TIME_CHANGED);
                intentFilter.addAction(AlarmManager.ACTION_NEXT_ALARM_CLOCK_CHANGED);
                // Besides system time, date, time zone and next-alarm changes, this app-defined
                // action also triggers a redraw.
                intentFilter.addAction("sk.example.simpleclockwidget.update");

                // Flag 2 is ContextCompat.RECEIVER_EXPORTED. Registration comes last, so any throw
                // above leaves no receiver registered.
                ContextCompat.registerReceiver(
                        this,
                        this.timeChangedBroadcastReceiver,
                        intentFilter,
                        2
                );

            } else {
                Intrinsics.throwUninitializedPropertyAccessException("screenSaverUpdateService");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        Logger2 logger = AppLogHolder.logger;
        String tag = "ScreenSaverService:";
        logger.tag(tag);
        logger.debug("onDetachedFromWindow");

        FirebaseEventLogger helperFirebaseAnalytics = this.analytics;
        if (helperFirebaseAnalytics != null) {
            // The cleanup below runs only when analytics is set; otherwise the method throws
            // before touching views or the receiver.
            FirebaseEventLogger.logEventWithoutParams(
                    helperFirebaseAnalytics,
                    "screensaver_stop"
            );

            View view = this.mainContainer;
            if (view != null) {
                ViewTreeObserver observer = view.getViewTreeObserver();
                if (observer != null) {
                    observer.removeOnPreDrawListener(this.preDrawListener);
                }
            }

            // Cancels the pending fade and ends a running animation.
            AlphaFadeTask task = this.clockAnimation;
            if (task != null) {
                // The fade task is a Runnable posted to its host view: removing callbacks drops a
                // pending run, and end() jumps the animator to its final state before the
                // reference is cleared.
                task.host.removeCallbacks(task);
                Animator animator = task.animator;
                if (animator != null) {
                    animator.end();
                    task.animator = null;
                }
            }

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered, e.g. when onAttachedToWindow threw before registering, so the failure is
            // logged instead of propagated.
            try {
                unregisterReceiver(this.timeChangedBroadcastReceiver);
            } catch (Exception e) {
                Logger2 errorLogger = AppLogHolder.logger;
                errorLogger.tag(tag);
                errorLogger.error(e, "unregisterReceiver failed");
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("analytics");
            throw null;
        }
    }
}
