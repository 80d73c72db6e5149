/*
 * On construction it creates a loading state stream that starts at false and exposes it only
 * through a read-only wrapper. It then starts the widget update service manager and launches
 * WidgetConfigInitTask with this instance, which gives the task access to _isLoading.
 */
package sk.quarofen.lornevia.widget.widgetconfig.activity.presentation;

import androidx.lifecycle.ViewModel;

import com.google.android.material.datepicker.c_2;

import coroutines.CoroutineHelpers;

import flows.ReadOnlyStateStream;
import flows.StateStreamImpl;

import widgetservice.WidgetUpdateServiceManager;

import widgetstate.WidgetConfigState;

import widgettasks.WidgetConfigInitTask;

public final class WidgetConfigActivityViewModel extends ViewModel {
    public final StateStreamImpl _isLoading;
    public final ReadOnlyStateStream isLoadingState;

    public WidgetConfigActivityViewModel(WidgetUpdateServiceManager widgetUpdateServiceManager) {
        c_2.f("widgetUpdateServiceManager", widgetUpdateServiceManager);
        StateStreamImpl loadingStream = CoroutineHelpers.createStateStream(new WidgetConfigState(false));
        this._isLoading = loadingStream;
        this.isLoadingState = new ReadOnlyStateStream(loadingStream);
        // start() returns before the task is launched, so the init task always runs after the
        // manager has been started.
        widgetUpdateServiceManager.start();
        CoroutineHelpers.launch(com.bumptech.glide.c_2.t(this), null, 0, new WidgetConfigInitTask(this, null), 3);
    }
}
