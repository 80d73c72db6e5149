package app.widget.config4;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.google.android.gms.internal.measurement.a4_2;

import coroutines.CoroutineBuilders;

import duration.DurationConstants;
import duration.TimeUnitKind;

import flow.IntRangePref;
import flow.ReadonlyStateHolder;
import flow.StateHolders;

import app.log.AppLogHolder;

import app.review.BackgroundTaskContinuation;

import app.widget4.WidgetUpdateServiceManager;

import widgetstate.WidgetConfigState;

/**
 * View model for the widget configuration activity.
 */
public final class WidgetConfigActivityViewModel extends ViewModel
{
    static {
        // Reading the constant forces the duration support class to initialize first.
        int i = DurationConstants.BASE;
    }

	/**
	 * Static initializers run in textual order, so the block above initializes DurationConstants
	 * before this value is computed.
	 */
	public static final long UPDATE_INTERVAL_MS = a4_2.J(2000, TimeUnitKind.MILLISECONDS);

    /**
     * Creates the view model and starts the widget update service.
     *
     * @param widgetUpdateServiceManager the manager of the widget update service
     */
    public WidgetConfigActivityViewModel(
            WidgetUpdateServiceManager widgetUpdateServiceManager
    ) {
        super();
        AppLogHolder.appLogger.setTag("WidgetConfigActivityViewModel:");
        AppLogHolder.appLogger.debug(
                "Widget configuration activity running, starting widget update service"
        );
        // Runs on each view model construction.
        widgetUpdateServiceManager.startService();
        // Field initializers run right after super(), so mutableState and state already exist when
        // the coroutine receives this.
        CoroutineBuilders.launch(
            ViewModelKt.getViewModelScope(this),
            null,
            new BackgroundTaskContinuation(this, null, 13),
            3
        );
    }
	
	/**
	 * Must stay above state, whose initializer wraps this holder; reordered, state would wrap
	 * null.
	 */
	public final IntRangePref mutableState =
            StateHolders.create(
                    new WidgetConfigState(
                            false
                    )
            );
	
	/**
     * The widget configuration state stream. */
    public final ReadonlyStateHolder state =
            new ReadonlyStateHolder(mutableState);
}
