/*
 * Runnable whose variant picks one of two widget refreshes for ClockWidgetService. Variant 0 walks
 * every widget size and, for each size with placed instances, redraws it with seconds through
 * widgetUpdateService using the current config snapshot. Any other variant redraws all widgets
 * through the service's updateAllWidgets helper, using the base context.
 */
package app.widget.clock;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import config.ConfigurationSnapshot;
import app.log.AppLogHolder;
import app.log.Logger2;
import app.widget.picker.WidgetSize;
import app.widget4.WidgetHelperService;
import app.widget4.WidgetUpdateService;
import app.widget.setup.WidgetClassResolver;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

public final class WidgetUpdateRunnable implements Runnable {

    /**
     * Chooses the refresh: 0 for the per-size redraw with seconds, and any other value for the
     * full redraw.
     */
    public final int variant;
    public final ClockWidgetService service;

    public WidgetUpdateRunnable(ClockWidgetService clockWidgetService, int i) {
        this.variant = i;
        this.service = clockWidgetService;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ClockWidgetService clockWidgetService = this.service;
                int i = ClockWidgetService.NONE;
                // Each size is handled on its own. A size with no instances is skipped, and a size
                // that lacks a snapshot is only logged, so the loop still reaches the remaining
                // sizes.
                for (WidgetSize widgetSize : WidgetSize.ALL) {
                    // The repository and both service fields must already be initialised; if one
                    // is missing, the run ends with UninitializedPropertyAccessException.
                    if (clockWidgetService.productSetupWidgetRepository == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
                        throw null;
                    }
                    Class clsWidgetClassFor = WidgetClassResolver.widgetClassFor(widgetSize);
                    WidgetHelperService widgetHelperService = clockWidgetService.widgetHelperService;
                    if (widgetHelperService == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("widgetHelperService");
                        throw null;
                    }
                    if (widgetHelperService.getInstanceCount(clsWidgetClassFor) > 0) {
                        // The snapshot is read again for each size, so a snapshot that turns ready
                        // during the loop is used for the sizes after that point.
                        ConfigurationSnapshot configurationSnapshot = clockWidgetService.getDataSnapshotRepository().configSource;
                        if (configurationSnapshot != null) {
                            Logger2 logger = AppLogHolder.logger;
                            logger.tag("ClockWidgetService:");
                            logger.debug("updateWidgets(" + widgetSize + ") with seconds");
                            WidgetUpdateService widgetUpdateService = clockWidgetService.widgetUpdateService;
                            if (widgetUpdateService == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("widgetUpdateService");
                                throw null;
                            }
                            // Drawn from the running service, so the start button stays hidden.
                            widgetUpdateService.doWidgetUpdate2(widgetSize, configurationSnapshot, true);
                        } else {
                            Logger2 logger = AppLogHolder.logger;
                            logger.tag("ClockWidgetService:");
                            logger.warn("Cannot finish updateWidgets(" + widgetSize + ") with seconds, configurationSnapshot is not ready!");
                        }
                    }
                }
                return;
            default:
                ClockWidgetService clockWidgetService2 = this.service;
                int i2 = ClockWidgetService.NONE;
                Context baseContext = clockWidgetService2.getBaseContext();
                Intrinsics.checkNotNullExpressionValue(baseContext, "getBaseContext(...)");
                // The full redraw passes false and the default-argument mask 6 to the generated
                // helper, so the unsupplied arguments take their declared defaults.
                ClockWidgetService.updateAllWidgets$default(clockWidgetService2, baseContext, false, 6);
                return;
        }
    }
}
