/*
 * Routes an activity result by kind. Kind 0 hands the result code and Intent to the colour
 * picker's result handler, with a ConfigFunctionAdapter of kind 0 as its callback. Any other kind
 * hands the Intent to a font-kind DateFontSettingsHandler, but only for an OK result that carries
 * data.
 */
package app.config.colorfont;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import android.content.Intent;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;

public final class DateFontResultCallback implements ActivityResultCallback {
    public final int kind;
    public final ConfigMibeDexFragment fragment;

    public DateFontResultCallback(ConfigMibeDexFragment configMibeDexFragment, int i) {
        this.kind = i;
        this.fragment = configMibeDexFragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        // The cast throws ClassCastException if the launcher delivers anything but an
        // ActivityResult.
        ActivityResult result = (ActivityResult) obj;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(result, "<destruct>");
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // This branch does no result-code check; the code and the Intent go on unchanged.
                ColorPickerActivity.handleResult(resultCode, data, new ConfigFunctionAdapter(0, this.fragment));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(result, "<destruct>");
                int resultCode = result.getResultCode();
                Intent data = result.getData();
                // Kind 1 selects the handler's font branch; a cancelled result or a null Intent
                // leaves the stored font as it was.
                DateFontSettingsHandler handler = new DateFontSettingsHandler(this.fragment, 1);
                // -1 is Activity.RESULT_OK
                if (resultCode == -1 && data != null) {
                    handler.invoke(data);
                }
                return;
            }
        }
    }
}
