package app.review;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import androidx.lifecycle.ViewModel;


import kotlin.jvm.internal.Intrinsics;
import pairs.PairedValueState;



/**
 * state starts as null and is published read-only through stateFlow.
 */
public final class AppUpdateViewModel extends ViewModel {
    public final PairedValueState appUpdateService;
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    public AppUpdateViewModel(PairedValueState appUpdateService) {
        Intrinsics.checkNotNullParameter(appUpdateService, "appUpdateService");
        this.appUpdateService = appUpdateService;
        this.state = StateFlowKt.MutableStateFlow(null);
        this.stateFlow = FlowKt.asStateFlow(this.state);
        // Called last, after state and stateFlow exist, because WrappedActionCallback receives
        // this view model.
        startUpdateCheck();
    }

    public final void startUpdateCheck() {
        PlayServicesKt.launchUpdateCheck(this);
    }

    /**
     * The update flow was cancelled or failed: the update is looked up again, so the menu keeps
     * offering it while it is still available.
     */
    public final void onUpdateFlowAborted() {
        startUpdateCheck();
    }
}
