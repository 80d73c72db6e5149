/*
 * Activity that shows activity_widget_config and does not finish on touches outside its window.
 * After creation it collects its view model's state with a lifecycle-bound UiCoroutineLambda.
 */
package sk.quarofen.lornevia.widget.widgetconfig.activity.system;

import android.os.Bundle;

import androidx.lifecycle.ViewModelLazy;

import app.config.colorfont.UiCoroutineLambda;

import kotlin.jvm.internal.Reflection;

import app.widget.config4.WidgetConfigActivityViewModel;

import sk.quarofen.SimpleLorneViaWidget.R;

public final class WidgetConfigActivity extends Hilt_WidgetConfigActivity {

    public final ViewModelLazy viewModel;

    public WidgetConfigActivity() {
        super();

        // The view model is created on the first getValue, using this activity's store, factory
        // and creation extras. It is therefore kept in the activity's ViewModelStore across
        // configuration changes.
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WidgetConfigActivityViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelProviderFactory(), () -> getDefaultViewModelCreationExtras());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget_config);
        setFinishOnTouchOutside(false);
    }

    @Override
    public final void onPostCreate() {
        // Reading the lazy value here creates the view model if it does not yet exist.
        final WidgetConfigActivityViewModel widgetConfigActivity = (WidgetConfigActivityViewModel) viewModel.getValue();
        collectInLifecycle(new UiCoroutineLambda(this, null, 4), widgetConfigActivity.state);
    }
}
