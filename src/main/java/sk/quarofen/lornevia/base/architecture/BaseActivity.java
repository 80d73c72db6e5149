package sk.quarofen.lornevia.base.architecture;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.StateFlowHolder;

import app.analytics2.FirebaseEventLogger;

import core.SynchronizedLazy;

import edgetoedge.DetectDarkMode;
import edgetoedge.EdgeToEdgeApi28;
import edgetoedge.EdgeToEdgeApi29;
import edgetoedge.EdgeToEdgeApi30;
import edgetoedge.EdgeToEdgeBase;
import edgetoedge.EdgeToEdgeDefaults;
import edgetoedge.SystemBarStyle;

import flow.CollectBlock;
import kotlinx.coroutines.flow.Flow;
import flow.FlowLauncher;
import kotlinx.coroutines.flow.StateFlow;

import functions.Function1;
import functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import transitions.TransitionHelper;

/**
 * Base for all screens. It sets up edge-to-edge and transitions, then calls the hooks in the order
 * onPreCreate, onSetupContent, onInitViews, onPostCreate.
 */
public abstract class BaseActivity extends AppCompatActivity {
    public FirebaseEventLogger analytics;

    public void onPreCreate() {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so injection has already happened, but before any window or
        // content setup.
        onPreCreate();

        // Both bar styles use the same detection. Each result is read from the decor view's
        // resources below.
        Function1 detectDarkMode = new DetectDarkMode(0);
        SystemBarStyle defaultLight = new SystemBarStyle(detectDarkMode);

        Function1 detectDarkMode2 = new DetectDarkMode(0);
        SystemBarStyle defaultDark = new SystemBarStyle(detectDarkMode2);

        int lightScrim = EdgeToEdgeDefaults.LIGHT_SCRIM;

        View view = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(view, "getDecorView(...)");

        Resources resources = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
        boolean lightTheme = (Boolean) detectDarkMode.invoke(resources);

        Resources resources2 = view.getResources();
        Intrinsics.checkNotNullExpressionValue(resources2, "getResources(...)");
        boolean darkTheme = (Boolean) detectDarkMode2.invoke(resources2);

        // Chooses the newest edge-to-edge implementation for the running API level: 30 and up, 29,
        // 28, otherwise the base.
        EdgeToEdgeBase edgeToEdge = (Build.VERSION.SDK_INT >= 30) ? new EdgeToEdgeApi30() : (Build.VERSION.SDK_INT >= 29) ? new EdgeToEdgeApi29() : (Build.VERSION.SDK_INT >= 28) ? new EdgeToEdgeApi28() : new EdgeToEdgeBase();

        Window window = getWindow();
        Intrinsics.checkNotNullExpressionValue(window, "getWindow(...)");

        edgeToEdge.setUp(defaultLight, defaultDark, window, view, lightTheme, darkTheme);

        Window window2 = getWindow();
        Intrinsics.checkNotNullExpressionValue(window2, "getWindow(...)");
        // The cutout mode is adjusted after setUp, on the same window.
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window2);

        // API 34 and up registers transitions through TransitionHelper. Older versions fall back
        // to platform fade animations.
        if (Build.VERSION.SDK_INT >= 34) {
            TransitionHelper.applyOpenTransition(this);
        } else {
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

        if (Build.VERSION.SDK_INT >= 34) {
            TransitionHelper.applyCloseTransition(this);
        }

        // The content hooks run only after the window and transitions are configured.
        onSetupContent(savedInstanceState);
        onInitViews();
        onPostCreate();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The toolbar Up button is routed through the back dispatcher, so registered back
        // callbacks also handle it.
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only when finishing, so the fade applies on exit and not on every pause.
        if (isFinishing())
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /**
     * Collection is tied to this activity's lifecycle. The scope is the lifecycle's coroutine
     * scope, which is cancelled on destroy.
     */
    public final void collectInLifecycle(Function2 block, Flow flow) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        FlowLauncher.launchIn(new CollectBlock(LifecycleKt.flowWithLifecycle(flow, getLifecycle()), block, 3), LifecycleKt.getCoroutineScope(getLifecycle()));
    }

    public final void collectStateFlow(StateFlowHolder flow, Function2 block) {
        Intrinsics.checkNotNullParameter(flow, "<this>");
        // The holder's lazy creates the state flow on the first call.
        StateFlow value = (StateFlow) ((SynchronizedLazy) flow.stateLazy).getValue();
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        FlowLauncher.launchIn(new CollectBlock(LifecycleKt.flowWithLifecycle(value, getLifecycle()), block, 3), LifecycleKt.getCoroutineScope(getLifecycle()));
    }

    /**
     * Must be set before use. Otherwise this throws UninitializedPropertyAccessException, so the
     * trailing throw is never reached.
     */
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
}
