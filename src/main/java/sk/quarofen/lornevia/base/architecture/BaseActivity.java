/*
 * Sets the order of creation work and shared behaviour for its subclasses. onCreate calls super,
 * then the onPreCreate hook, enables edge-to-edge drawing and applies fade transitions. It then
 * runs onSetupContent, onInitViews and onPostCreate in that order; all of these hooks are empty
 * here. The toolbar's home item is routed to the back dispatcher. Two helpers collect a flow, or a
 * BaseStateViewModel's state, only while the activity is at least STARTED. The analytics logger is
 * a field assigned from outside and read through a checked getter.
 */
package sk.quarofen.lornevia.base.architecture;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;

import app.analytics2.FirebaseEventLogger;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.BaseStateViewModel;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Must be assigned before getAnalytics is called; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    public FirebaseEventLogger analytics;

    public void onPreCreate() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onPreCreate();

        // Edge-to-edge with the default system bar styles: both bars follow the dark mode of the
        // decor view's resources, and the cutout mode is adjusted on the same window.
        EdgeToEdge.enable(this);

        // API 34 and up registers transitions through TransitionHelper. Older versions fall back
        // to platform fade animations.
        // (TransitionHelper's calls are the activity's own overrideActivityTransition.)
        if (Build.VERSION.SDK_INT >= 34) {
            // On API 34 and up, the open transition is registered on the activity and kept. Below
            // 34, overridePendingTransition affects only the transition currently starting.
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_OPEN, android.R.anim.fade_in, android.R.anim.fade_out);
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        if (Build.VERSION.SDK_INT >= 34) {
            // The close transition is registered only on API 34 and up. Older versions rely on the
            // override in onPause when the activity is finishing.
            overrideActivityTransition(Activity.OVERRIDE_TRANSITION_CLOSE, android.R.anim.fade_in, android.R.anim.fade_out);
        }

        // Content hooks run after edge-to-edge is enabled, so the layouts they set are drawn
        // behind the system bars and have to pad for them through inset listeners.
        onSetupContent(savedInstanceState);
        onInitViews();
        onPostCreate();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            // Routing through the dispatcher lets registered back callbacks, such as those of
            // fragments, handle the Up button exactly as they handle a back press.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The fade is applied only when the activity is actually going away, on every API level;
        // an ordinary pause leaves the transition untouched.
        if (isFinishing())
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public final void collectInLifecycle(Function2 block, Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        // flowWithLifecycle stops collecting below STARTED and restarts when the activity returns
        // to STARTED. The lifecycle's coroutine scope cancels the job on destroy.
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(flow, getLifecycle(), Lifecycle.State.STARTED), block), LifecycleKt.getCoroutineScope(getLifecycle()));
    }

    public final void collectStateFlow(BaseStateViewModel flow, Function2 block) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        // Reading lazyState here creates the view model's state flow at the latest on the first
        // collection.
        StateFlow value = (StateFlow) flow.lazyState.getValue();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        FlowKt.launchIn(FlowKt.onEach(FlowExtKt.flowWithLifecycle(value, getLifecycle(), Lifecycle.State.STARTED), block), LifecycleKt.getCoroutineScope(getLifecycle()));
    }

    public final FirebaseEventLogger getAnalytics() {
        FirebaseEventLogger firebaseEventLogger = this.analytics;
        if (firebaseEventLogger != null)
            return firebaseEventLogger;
        Intrinsics.throwUninitializedPropertyAccessException("analytics");
        throw null;
    }

    public void onPostCreate() {}

    public void onInitViews() {}

    public void onSetupContent(Bundle savedInstanceState) {}

    /** Same as getAnalytics: the name the config menu calls. */
    public final FirebaseEventLogger getAnalyticsLogger() {
        return getAnalytics();
    }
}
