package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.clickaction.ConfigClickActionViewModel;
import app.delegate.StringPref;
import app.ui.state.WidgetConfigurationState;

import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;

/**
 * Result of the application picker opened from the click-action screen (kind 13): the picker
 * answers with the key it was opened with (res_key, one quadrant's launch-app setting) and the
 * chosen package (res_package_name), which is stored in that setting.
 */
public final class PickerCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public PickerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        Intent data = result.getData();
        if (result.getResultCode() != -1 || data == null) {
            return;
        }
        String key = data.getStringExtra("res_key");
        String packageName = data.getStringExtra("res_package_name");
        ConfigClickActionViewModel viewModel = ((ConfigClickActionFragment) this.target).getViewModel();
        WidgetConfigurationState depot = viewModel.depotRepository;
        StringPref[] launchApps = {depot.widgetConfigurationFlow, depot.secondWidgetConfigurationFlow, depot.thirdWidgetConfigurationFlow, depot.fourthWidgetConfigurationFlow};
        for (int i = 0; i < launchApps.length; i++) {
            if (viewModel.depotNames[i].equals(key)) {
                launchApps[i].set(packageName);
            }
        }
    }
}
