package pairs;

import com.google.android.play.core.appupdate.AppUpdateManager;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The Play app-update manager with the dispatcher its requests run on.
 * Plain pair with no null checks; instances compare by identity.
 */
public final class PairedValueState {
    public final AppUpdateManager appUpdateManager;
    public final CoroutineDispatcher dispatcher;

    public PairedValueState(AppUpdateManager appUpdateManager, CoroutineDispatcher dispatcher) {
        this.appUpdateManager = appUpdateManager;
        this.dispatcher = dispatcher;
    }
}
