package callbacks;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config.colorfont.ConfigFunctionAdapter;

import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;

/**
 * Result of the application picker opened from the click-action screen (kind 13): the picker
 * answers with the key it was opened with (res_key, one quadrant's launch-app setting) and the
 * chosen package (res_package_name), which is stored in that setting (ConfigFunctionAdapter 5).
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
        // ConfigFunctionAdapter kind 5 stores the package in the quadrant whose launch-app key
        // matches.
        new ConfigFunctionAdapter(5, this.target).invoke(key, packageName);
    }
}
