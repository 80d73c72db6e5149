package app.review;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.w0_2;

import pairs.PairedValueState;

import kotlin.jvm.internal.Intrinsics;

import ng.x_2;

import app.flow.d1_2;
import app.flow.n0_2;
import app.flow.s0_2;

/**
 * state starts as null and is published read-only through stateFlow.
 */
public final class AppUpdateViewModel extends ViewModel {
    public final PairedValueState appUpdateService;
    public final d1_2 state;
    public final n0_2 stateFlow;

    public AppUpdateViewModel(PairedValueState appUpdateService) {
        Intrinsics.checkNotNullParameter(appUpdateService, "appUpdateService");
        this.appUpdateService = appUpdateService;
        this.state = s0_2.b(null);
        this.stateFlow = new n0_2(this.state);
        // Called last, after state and stateFlow exist, because WrappedActionCallback receives
        // this view model.
        startUpdateCheck();
    }

    public final void startUpdateCheck() {
        x_2.r(w0_2.h(this), null, new WrappedActionCallback(this, null, 0), 3);
    }
}
