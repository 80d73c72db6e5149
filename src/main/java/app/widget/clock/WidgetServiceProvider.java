/*
 * Function0 that builds one of two service objects, depending on variant. Variant 0 returns a
 * Handler on the service's main looper, the kind of object ClockUpdateThread casts serviceScope's
 * value to when posting tasks. Any other variant returns an UpdateServiceNotification built from
 * the context and widgetSettings of productSetupWidgetRepository.
 */
package app.widget.clock;

import app.task.SessionHolder;

import android.content.Context;
import android.os.Handler;

import kotlin.jvm.internal.Intrinsics;

import app.widget.setup.UpdateServiceNotification;

import kotlin.jvm.functions.Function0;
import app.widget.setup.WidgetClassResolver;

import sk.quarofen.lornevia.widget.system.ClockWidgetService;

public final class WidgetServiceProvider implements Function0 {

    /**
     * Chooses the object that invoke builds: 0 for the Handler, and any other value for the
     * notification.
     */
    public final int variant;
    public final ClockWidgetService service;

    public WidgetServiceProvider(ClockWidgetService clockWidgetService, int i) {
        this.variant = i;
        this.service = clockWidgetService;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ClockWidgetService clockWidgetService = this.service;
                int i = ClockWidgetService.NONE;
                return new Handler(clockWidgetService.getBaseContext().getMainLooper());
            default:
                ClockWidgetService clockWidgetService2 = this.service;
                int i2 = ClockWidgetService.NONE;
                WidgetClassResolver repository = clockWidgetService2.productSetupWidgetRepository;
                // Throws UninitializedPropertyAccessException if the repository has not been set
                // on the service yet.
                if (repository == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("productSetupWidgetRepository");
                    throw null;
                }
                Context context = repository.context;
                SessionHolder widgetSettings = repository.widgetSettings;
                return new UpdateServiceNotification(context, widgetSettings);
        }
    }
}
