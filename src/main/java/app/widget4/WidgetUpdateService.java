/*
 * Renders one widget size and pushes it to the home screen through AppWidgetManager.
 * doWidgetUpdate2 formats time, date and alarm text from a ConfigurationSnapshot, draws a
 * background bitmap with WidgetBackgroundEngine and a foreground with WidgetBitmapRenderer, and
 * places them according to Android version and the rounded-corner setting. getPendingIntent turns
 * each quadrant's configured QuickAction into a PendingIntent through the WidgetActionMapping
 * table, falling back to the configuration screen when an app launch cannot be built. Each update
 * also sets the visibility of a button that starts ClockWidgetService, based on whether the caller
 * reports the service as running.
 */
package app.widget4;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.RemoteException;
import android.os.SystemClock;
import android.widget.RemoteViews;

import app.background2.BackgroundImageProvider;
import app.helpers.WidgetHelpers;
import config.ConfigurationSnapshot;
import helpers2.ContextUtilsKt;
import app.date.format.ClickSlot;
import app.date.format.QuickAction;
import app.dimensions.WidgetDimensions;
import app.talvonex.RangeConstants;
import app.font.manager.FontManagerRepository;
import app.log.Logger2;
import app.log.AppLogHolder;
import app.widget.picker.WidgetSize;
import app.widget.setup.WidgetClassResolver;
import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;
import sk.quarofen.SimpleLorneViaWidget.R;

import java.time.LocalDateTime;
import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import widget.clock.WidgetBitmapSetup;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import sk.quarofen.lornevia.readaloud.system.ReadAloudService;
import sk.quarofen.lornevia.welletro.activity.system.WelleTroActivity;
import sk.quarofen.lornevia.widget.system.ClockWidgetService;

public final class WidgetUpdateService {
    public final AppWidgetManager appWidgetManager;
    public final BackgroundImageProvider backgroundImageLocalCopyPathRepository;
    public final Context context;
    public final FontManagerRepository fontManagerRepository;
    /**
     * Used to build launch intents for the per-slot app action.
     */
    public final PackageManager packageManager;
    public final WidgetClassResolver productSetupWidgetRepository;
    public final WidgetBackgroundEngine widgetBackgroundEngine;
    public final WidgetBitmapRenderer widgetForegroundEngine;
    /**
     * Only its package manager is used, by the open-alarm lookup.
     */
    public final WidgetHelperService widgetHelperService;

    public WidgetUpdateService(Context context2, WidgetClassResolver productSetupWidgetRepository2, WidgetHelperService widgetHelperService2, FontManagerRepository fontManagerRepository2, WidgetBackgroundEngine widgetBackgroundEngine2, WidgetBitmapRenderer widgetForegroundEngine2, AppWidgetManager appWidgetManager2, BackgroundImageProvider backgroundImageLocalCopyPathRepository2, PackageManager packageManager2) {
        Intrinsics.checkNotNullParameter(productSetupWidgetRepository2, "productSetupWidgetRepository");
        Intrinsics.checkNotNullParameter(widgetHelperService2, "widgetHelperService");
        Intrinsics.checkNotNullParameter(fontManagerRepository2, "fontManagerRepository");
        Intrinsics.checkNotNullParameter(widgetBackgroundEngine2, "widgetBackgroundEngine");
        Intrinsics.checkNotNullParameter(widgetForegroundEngine2, "widgetForegroundEngine");
        Intrinsics.checkNotNullParameter(backgroundImageLocalCopyPathRepository2, "backgroundImageLocalCopyPathRepository");
        this.context = context2;
        this.productSetupWidgetRepository = productSetupWidgetRepository2;
        this.widgetHelperService = widgetHelperService2;
        this.fontManagerRepository = fontManagerRepository2;
        this.widgetBackgroundEngine = widgetBackgroundEngine2;
        this.widgetForegroundEngine = widgetForegroundEngine2;
        this.appWidgetManager = appWidgetManager2;
        this.backgroundImageLocalCopyPathRepository = backgroundImageLocalCopyPathRepository2;
        this.packageManager = packageManager2;
    }

    /**
     * doWidgetUpdate2 under the name ClockWidgetService calls it by.
     */
    public final void updateWidgets(WidgetSize widgetSize, ConfigurationSnapshot config, boolean isServiceRunning) {
        doWidgetUpdate2(widgetSize, config, isServiceRunning);
    }

    /**
     * With a null config only the service button is set up, so that update carries no clock
     * bitmaps or quadrant taps. SecurityException, other RuntimeExceptions and RemoteException are
     * logged and the update is dropped; any other checked exception is rethrown.
     */
    public final void doWidgetUpdate2(WidgetSize widgetSize, ConfigurationSnapshot config, boolean isServiceRunning) {
        FontManagerRepository fontRepo = this.fontManagerRepository;
        Context context2 = this.context;
        // This check runs before the try, so a null widgetSize throws to the caller instead of
        // being logged.
        Intrinsics.checkNotNullParameter(widgetSize, "widgetSize");
        Logger2 tag = AppLogHolder.logger;
        tag.setTag("WidgetUpdateService");
        tag.debug("doWidgetUpdate widgetSize=" + widgetSize);
        // Stores the monotonic time at which this update began in a shared static, before any
        // rendering that might fail.
        RangeConstants.cachedValue = SystemClock.elapsedRealtime();
        try {
            // A new RemoteViews is built on each call; views not set in this pass keep their
            // layout defaults once it replaces the widget.
            RemoteViews widgetView = new RemoteViews(context2.getPackageName(), R.layout.widget_layout_main);
            if (config != null) {
                boolean roundCorners = config.backgroundForceRoundedCorners;
                LocalDateTime currentTime = WidgetHelpers.toLocalDateTime(config);
                // Whether the clock refreshes each second depends on both config and size, and
                // this value shapes the mask and time strings below.
                boolean refreshEachSec = WidgetHelpers.shouldRefreshEachSecond(config, widgetSize);
                int width = WidgetDimensions.width(context2, widgetSize);
                int height = WidgetDimensions.height(context2, widgetSize);
                // Unboxing widestDigitFlow's value throws NullPointerException if it holds null.
                // Because that is a RuntimeException, it is logged below and the update is
                // dropped.
                String formatTimeMask = WidgetHelpers.formatTimeMask(config, currentTime, refreshEachSec, (Character) fontRepo.widestDigitFlow.getValue());
                String formatTime = WidgetHelpers.formatTime(config, currentTime, refreshEachSec);
                // The last argument is true only for the 2x2 size.
                String formatHour = WidgetHelpers.formatHour(config, currentTime, widgetSize == WidgetSize.WIDGET_2x2);
                char widestDigit = (Character) fontRepo.widestDigitFlow.getValue();
                // The widest digit twice: if it is '8', this is "88".
                String doubleWidestDigit = "" + widestDigit + widestDigit;
                String formatMinute = WidgetHelpers.formatMinute(config, currentTime);
                String formatDate = WidgetHelpers.formatDate(config, currentTime);
                String formatAmPm = WidgetHelpers.formatAmPm(config, currentTime);
                boolean showAlarm = WidgetHelpers.shouldShowAlarm(config, context2);
                boolean highTextContrast = ContextUtilsKt.isHighTextContrastEnabled(context2);
                WidgetBitmapSetup widgetSetup = new WidgetBitmapSetup(width, height, widgetSize, formatTimeMask, formatTime, formatHour, doubleWidestDigit, formatMinute, refreshEachSec, formatAmPm, formatDate, showAlarm, false, false, null, null, highTextContrast);
                // Rendered before the branch because every path below shows it, using the local
                // copy path of the chosen background image.
                Bitmap backgroundBitmap = this.widgetBackgroundEngine.renderBitmap(widgetSize, config, this.backgroundImageLocalCopyPathRepository.getBackgroundPath());
                // Both conditions must hold; with the screen interactive, or with avoidDelayedTime
                // off, the full foreground render below runs.
                if (config.avoidDelayedTime && !WidgetHelpers.isScreenInteractive(context2)) {
                    // only the background bitmap is shown, without the rendered foreground
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 31 && roundCorners) {
                        widgetView.setImageViewBitmap(R.id.main_bitmap, backgroundBitmap);
                    } else if (sdkInt >= 31) {
                        widgetView.setImageViewBitmap(R.id.main_background, backgroundBitmap);
                    } else {
                        widgetView.setImageViewBitmap(R.id.main_bitmap, backgroundBitmap);
                    }
                } else {
                    int sdkInt = Build.VERSION.SDK_INT;
                    // On API 31 and later with forced rounded corners, the background is
                    // composited into the foreground bitmap and main_background is hidden.
                    if (sdkInt >= 31 && roundCorners) {
                        widgetView.setViewVisibility(R.id.main_background, 4);
                        widgetView.setImageViewBitmap(R.id.main_bitmap, this.widgetForegroundEngine.render(config, widgetSetup, backgroundBitmap));
                    } else if (sdkInt >= 31) {
                        widgetView.setViewVisibility(R.id.main_background, 0);
                        widgetView.setImageViewBitmap(R.id.main_background, backgroundBitmap);
                        widgetView.setImageViewBitmap(R.id.main_bitmap, this.widgetForegroundEngine.render(config, widgetSetup, null));
                    } else {
                        // Before API 31 the background is always composited into the single
                        // main_bitmap image.
                        widgetView.setImageViewBitmap(R.id.main_bitmap, this.widgetForegroundEngine.render(config, widgetSetup, backgroundBitmap));
                    }
                }
                // Slot ordinals 0 to 3 map to the four quadrant views. A further ClickSlot
                // constant would reach the default branch, whose exception is logged as a
                // RuntimeException and drops the whole update.
                for (ClickSlot slot : ClickSlot.ENTRIES) {
                    PendingIntent pendingIntent = getPendingIntent(slot, config);
                    switch (slot.ordinal()) {
                        case 0:
                            widgetView.setOnClickPendingIntent(R.id.image_view_11, pendingIntent);
                            break;
                        case 1:
                            widgetView.setOnClickPendingIntent(R.id.image_view_12, pendingIntent);
                            break;
                        case 2:
                            widgetView.setOnClickPendingIntent(R.id.image_view_21, pendingIntent);
                            break;
                        case 3:
                            widgetView.setOnClickPendingIntent(R.id.image_view_22, pendingIntent);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
            }
            // The button's visibility follows the caller's isServiceRunning flag, not a fresh
            // check.
            widgetView.setViewVisibility(R.id.run_foreground_service, !isServiceRunning ? 0 : 8);
            // The do-nothing quick action also uses request code 0 with this same service intent,
            // so both taps resolve to one PendingIntent.
            PendingIntent foregroundService = PendingIntent.getForegroundService(context2, 0, new Intent(context2, ClockWidgetService.class), 201326592);
            Intrinsics.checkNotNullExpressionValue(foregroundService, "getForegroundService(...)");
            widgetView.setOnClickPendingIntent(R.id.run_foreground_service, foregroundService);
            // Addressing the provider class for this size updates every placed instance of that
            // size with the same views.
            ComponentName componentName = new ComponentName(context2, WidgetClassResolver.widgetClassFor(widgetSize));
            this.appWidgetManager.updateAppWidget(componentName, widgetView);
        } catch (SecurityException securityException) {
            Logger2 tag3 = AppLogHolder.logger;
            tag3.setTag("WidgetUpdateService");
            tag3.error(securityException, "doWidgetUpdate(" + widgetSize + ") SecurityException");
        } catch (RuntimeException e2) {
            Logger2 tag4 = AppLogHolder.logger;
            tag4.setTag("WidgetUpdateService");
            tag4.error(e2, "doWidgetUpdate(" + widgetSize + ") RuntimeException");
        } catch (Exception e) {
            // a RemoteException is not declared by the calls above, so it can only be caught here
            if (!(e instanceof RemoteException)) {
                // Checked exceptions other than RemoteException go on to the caller unlogged.
                throw e;
            }
            Logger2 tag2 = AppLogHolder.logger;
            tag2.setTag("WidgetUpdateService");
            tag2.error(e, "doWidgetUpdate(" + widgetSize + ") RemoteException");
        }
    }

    /**
     * Chooses the QuickAction stored for the slot's position, then builds its intent from the case
     * number that WidgetActionMapping gives that action, not from the action's ordinal. A null
     * config throws at once.
     */
    public final PendingIntent getPendingIntent(ClickSlot clickSlot, ConfigurationSnapshot config) {
        int ordinal = clickSlot.ordinal();
        // Only the read-aloud action uses the quadrant number.
        int quadrant = clickSlot.quadrant;
        QuickAction action;
        switch (ordinal) {
            case 0:
                action = config.clickAction1;
                break;
            case 1:
                action = config.clickAction2;
                break;
            case 2:
                action = config.clickAction3;
                break;
            case 3:
                action = config.clickAction4;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        WidgetHelperService helper = this.widgetHelperService;
        Context context2 = this.context;
        // An action missing from the mapping reads 0 and throws; a null action throws on
        // ordinal().
        switch (WidgetActionMapping.$EnumSwitchMapping$0[action.ordinal()]) {
            case 1: {
                // For the do-nothing action, the tap goes to ClockWidgetService with the same
                // intent and request code as the service button.
                PendingIntent foregroundService = PendingIntent.getForegroundService(context2, 0, new Intent(context2, ClockWidgetService.class), 201326592);
                Intrinsics.checkNotNullExpressionValue(foregroundService, "getForegroundService(...)");
                return foregroundService;
            }
            case 2:
                return getConfigPendingIntent();
            case 3: {
                // the first known clock app that is installed, else the system alarm screen
                ArrayList<Intent> launchIntents = new ArrayList<>(10);
                for (int i = 0; i < 10; i++) {
                    launchIntents.add(helper.packageManager.getLaunchIntentForPackage(WidgetHelperService.CLOCK_APP_PACKAGES[i]));
                }
                Intent it = null;
                for (Intent candidate : launchIntents) {
                    if (candidate != null) {
                        it = candidate;
                        break;
                    }
                }
                if (it == null) {
                    it = new Intent("android.intent.action.SHOW_ALARMS");
                    it.setFlags(268435456);
                }
                // All activity actions share request code 0. PendingIntents are matched by intent
                // action, component and categories, so different targets still stay distinct.
                PendingIntent activity = PendingIntent.getActivity(context2, 0, it, 201326592);
                Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
                return activity;
            }
            case 4: {
                // Unlike the alarm action, no installed clock app is looked up; the SHOW_TIMERS
                // action is sent as is.
                Intent it2 = new Intent("android.intent.action.SHOW_TIMERS");
                it2.setFlags(268435456);
                PendingIntent activity2 = PendingIntent.getActivity(context2, 0, it2, 201326592);
                Intrinsics.checkNotNullExpressionValue(activity2, "getActivity(...)");
                return activity2;
            }
            case 5: {
                // Opens the default calendar app through the MAIN action with the APP_CALENDAR
                // category.
                Intent it3 = new Intent("android.intent.action.MAIN");
                it3.addCategory("android.intent.category.APP_CALENDAR");
                it3.setFlags(268435456);
                PendingIntent activity3 = PendingIntent.getActivity(context2, 0, it3, 201326592);
                Intrinsics.checkNotNullExpressionValue(activity3, "getActivity(...)");
                return activity3;
            }
            case 6: {
                String launchPackage;
                // The launch package is read from the per-slot field for the same position as the
                // action.
                switch (clickSlot.ordinal()) {
                    case 0:
                        launchPackage = config.clickLaunchApp1;
                        break;
                    case 1:
                        launchPackage = config.clickLaunchApp2;
                        break;
                    case 2:
                        launchPackage = config.clickLaunchApp3;
                        break;
                    case 3:
                        launchPackage = config.clickLaunchApp4;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // An empty package name opens the config screen instead.
                if (launchPackage.length() > 0) {
                    Object activity4;
                    // Any Throwable from the lookup or from PendingIntent creation is swallowed; a
                    // failure and a null result both fall back to the config screen.
                    try {
                        activity4 = PendingIntent.getActivity(context2, 0, this.packageManager.getLaunchIntentForPackage(launchPackage), 201326592);
                    } catch (Throwable e) {
                        activity4 = null;
                    }
                    PendingIntent pendingIntent = (PendingIntent) activity4;
                    return pendingIntent == null ? getConfigPendingIntent() : pendingIntent;
                }
                return getConfigPendingIntent();
            }
            case 7: {
                PendingIntent activity5 = PendingIntent.getActivity(context2, 0, new Intent(context2, WelleTroActivity.class), 201326592);
                Intrinsics.checkNotNullExpressionValue(activity5, "getActivity(...)");
                return activity5;
            }
            case 8: {
                // Goes to the launcher's home screen through the MAIN action with the HOME
                // category.
                Intent it5 = new Intent("android.intent.action.MAIN");
                it5.addCategory("android.intent.category.HOME");
                it5.setFlags(268435456);
                PendingIntent activity6 = PendingIntent.getActivity(context2, 0, it5, 201326592);
                Intrinsics.checkNotNullExpressionValue(activity6, "getActivity(...)");
                return activity6;
            }
            case 9: {
                Intent readAloudIntent = new Intent(context2, ReadAloudService.class);
                // Extras don't take part in PendingIntent matching, so each quadrant needs its own
                // request code: quadrant 2 uses 19002. With one shared code, the four taps would
                // collapse into a single PendingIntent.
                readAloudIntent.putExtra("arg_quadrant", quadrant);
                PendingIntent foregroundService2 = PendingIntent.getForegroundService(context2, quadrant + 19000, readAloudIntent, 201326592);
                Intrinsics.checkNotNullExpressionValue(foregroundService2, "getForegroundService(...)");
                return foregroundService2;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Opens ConfigActivity. It serves both the open-config action and the fallback when an app
     * launch cannot be built.
     */
    public final PendingIntent getConfigPendingIntent() {
        Context context2 = this.context;
        PendingIntent activity = PendingIntent.getActivity(context2, 0, new Intent(context2, ConfigActivity.class), 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }
}
