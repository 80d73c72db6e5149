/*
 * Runs one of two short coroutine bodies, chosen by $r8$classId, that finish without suspending
 * and return Unit. Variant 0 holds the application and receives a Boolean on each call. When that
 * Boolean is true, it starts the widget update service and requests a remote config fetch; when it
 * is false, it does nothing. Variant 1 holds a DynamicColorsViewModel and a boolean fixed at
 * construction, and writes that boolean to the view model's settings store. invoke builds a fresh
 * instance through create and runs invokeSuspend on it at once.
 */
package app.foreground;

import app.colors.DynamicColorsViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import app.log.Logger2;

import app.log.AppLogHolder;

import remoteconfig.FetchCallback;
import remoteconfig.RemoteConfigRepository;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import sk.quarofen.lornevia.config.ui.application.BaseConfigApplication;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import com.google.android.gms.tasks.Task;

import app.util.AppUtils;

import widget.update.WidgetUpdateDependencies;

public final class ForegroundInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $r8$classId;
    public final Object L$0;
    /**
     * For variant 0 this is the Boolean passed to invoke, copied in by create; for variant 1 it is
     * the constructor argument.
     */
    public boolean Z$0;

    public ForegroundInitCoroutine(BaseConfigApplication application, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 0;
        this.L$0 = application;
    }

    public ForegroundInitCoroutine(DynamicColorsViewModel dynamicColorsViewModel, boolean z, Continuation continuation) {
        super(2, continuation);
        this.$r8$classId = 1;
        this.L$0 = dynamicColorsViewModel;
        this.Z$0 = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.$r8$classId) {
            case 0:
                ForegroundInitCoroutine foregroundInitCoroutine = new ForegroundInitCoroutine((BaseConfigApplication) this.L$0, continuation);
                // The incoming argument becomes the new instance's Z$0, so each invoke runs with
                // its own value; variant 1 ignores obj and keeps the captured boolean.
                foregroundInitCoroutine.Z$0 = ((Boolean) obj).booleanValue();
                return foregroundInitCoroutine;
            default:
                return new ForegroundInitCoroutine((DynamicColorsViewModel) this.L$0, this.Z$0, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        boolean z = this.Z$0;
        Object obj2 = this.L$0;
        switch (i) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                boolean z2 = z;
                if (z2) {
                    WidgetUpdateDependencies widgetUpdateDependencies = ((BaseConfigApplication) obj2).onForegroundInitService;
                    // Fails with an uninitialized-property exception if onForegroundInitService
                    // was never assigned, before any service is started.
                    if (widgetUpdateDependencies == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("onForegroundInitService");
                        throw null;
                    }
                    Logger2 logger2 = AppLogHolder.logger;
                    logger2.setTag("OnForegroundInitService:");
                    logger2.debug("OnForeground initialisation start...");
                    widgetUpdateDependencies.widgetUpdateServiceManager.start();
                    RemoteConfigRepository remoteConfigRepository = widgetUpdateDependencies.appRemoteConfig;
                    Task task = remoteConfigRepository.remoteConfig.fetch();
                    // fetch only starts the request, and FetchCallback runs when the task
                    // completes, so the done message below is logged before the fetch result is
                    // known.
                    task.addOnCompleteListener(new FetchCallback(remoteConfigRepository, 0));
                    logger2.setTag("OnForegroundInitService:");
                    logger2.debug("... OnForeground initialisation done.");
                }
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                ((DynamicColorsViewModel) obj2).settingsStore.set(z);
                return unit;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // obj must be a Boolean, otherwise the cast throws ClassCastException, and
                // unboxing a null fails as well.
                return ((ForegroundInitCoroutine) create(bool, (Continuation) obj2)).invokeSuspend(unit);
            default:
                return ((ForegroundInitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
        }
    }
}
