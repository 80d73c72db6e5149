/*
 * Starts the widget update service as soon as the view model is built. On the view model's
 * coroutine scope, it then waits two seconds and publishes a finish flag that the activity can
 * observe through state. The constructor launches FinishAfterDelayTask, which changes mutableState
 * from false to true once the delay ends, so the flag moves one way only and is set at most once
 * per view model. If the scope is cancelled during the delay because the view model is cleared,
 * the flag is never set.
 */
package app.widget.config4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.log.AppLogHolder;

import app.widget4.WidgetUpdateServiceManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * View model for the widget configuration activity.
 */
public final class WidgetConfigActivityViewModel extends ViewModel
{
	/**
	 * How long the activity stays before it asks to finish.
	 */
	public static final long UPDATE_INTERVAL_MS = 2000L;

    /**
     * Creates the view model and starts the widget update service.
     *
     * @param widgetUpdateServiceManager the manager of the widget update service
     */
    public WidgetConfigActivityViewModel(
            WidgetUpdateServiceManager widgetUpdateServiceManager
    ) {
        super();
        AppLogHolder.logger.setTag("WidgetConfigActivityViewModel:");
        AppLogHolder.logger.debug(
                "Widget configuration activity running, starting widget update service"
        );
        widgetUpdateServiceManager.start();
        // Launched after start(), so the service is already requested before the countdown begins.
        // Field initializers run before this constructor body, so mutableState already exists when
        // the task later writes it. With DEFAULT start the task is scheduled at once.
        BuildersKt.launch(
            ViewModelKt.getViewModelScope(this),
            EmptyCoroutineContext.INSTANCE,
            CoroutineStart.DEFAULT,
            new FinishAfterDelayTask(this, null)
        );
    }
	
	/**
	 * Starts false, and the only write sets true. It is public so the nested task can write it,
	 * while the activity reads it through state.
	 */
	public final MutableStateFlow<ActivityFinishState> mutableState =
            StateFlowKt.MutableStateFlow(
                    new ActivityFinishState(
                            false
                    )
            );
	
	/**
     * The widget configuration state stream. */
    public final StateFlow<ActivityFinishState> state =
            FlowKt.asStateFlow(mutableState);

    /**
     * Waits UPDATE_INTERVAL_MS, then asks the activity to finish.
     */
    static final class FinishAfterDelayTask extends SuspendLambda implements Function2<Object, Object, Object> {
        final WidgetConfigActivityViewModel viewModel;
        /**
         * Resume point for invokeSuspend: 0 on the first run, 1 when resumed after the delay
         * suspended.
         */
        int label;

        FinishAfterDelayTask(WidgetConfigActivityViewModel viewModel, Continuation<? super Unit> completion) {
            // Arity 2 matches Function2, which takes the scope and the continuation passed to
            // invoke.
            super(2, (Continuation) completion);
            this.viewModel = viewModel;
        }

        @Override
        public final Continuation create(Object value, Continuation completion) {
            // Each invocation gets a fresh task with label 0, bound to the same view model.
            return new FinishAfterDelayTask(this.viewModel, (Continuation) completion);
        }

        @Override
        public final Object invoke(Object scope, Object completion) {
            return ((FinishAfterDelayTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public final Object invokeSuspend(Object result) {
            Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Example: the first call with label 0 sets label to 1 and calls delay(2000). Delay
            // suspends, so the marker is returned. After 2000 ms the runtime calls again with
            // label 1, which skips straight to the state update.
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    // Set before delay, so the resumption lands in case 1 instead of running the
                    // delay again.
                    this.label = 1;
                    // If delay finishes without suspending, execution falls through to the update
                    // within this same call.
                    if (DelayKt.delay(UPDATE_INTERVAL_MS, this) == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    // Rethrows a failure delivered on resume, such as cancellation during the
                    // delay, so the finish flag is not set.
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            // Reached on both paths only after the full delay. It writes the view model's flow,
            // which state exposes read-only to the activity.
            this.viewModel.mutableState.setValue(new ActivityFinishState(true));
            return Unit.INSTANCE;
        }
    }
}
