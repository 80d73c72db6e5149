package sk.quarofen.lornevia.config.ui.application;

import app.background2.ProcessLifecycleHolder;
import app.foreground.ForegroundInitCoroutine;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import sk.quarofen.lornevia.base.app.BaseApplication;

import widget.update.WidgetUpdateDependencies;

/**
 * Application base of the configuration app: on top of BaseApplication it runs the on-foreground
 * initialisation each time the process comes to the foreground. The three fields are injected
 * before onCreate.
 */
public abstract class BaseConfigApplication extends BaseApplication {

    public ProcessLifecycleHolder processLifecycleHolder;
    public CoroutineScope appCoroutineScope;
    public WidgetUpdateDependencies onForegroundInitService;

    @Override
    public void onCreate() {
        super.onCreate();

        // The first read registers the foreground observer on the process lifecycle, so it is
        // done here on the main thread; the state changes are then handled in the app scope.
        FlowKt.launchIn(FlowKt.onEach(processLifecycleHolder.lazyValue.getValue(),
                new ForegroundInitCoroutine(this, null)), appCoroutineScope);
    }
}
