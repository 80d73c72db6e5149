/*
 * Receives activity results for the time colour/font screen, with the kind selecting which picker
 * the result came from. Kind 0 handles the font picker: it unpacks the result code and data and,
 * only on success with data, passes the intent to TimeColorFontHandler kind 1. Every other kind
 * hands the code and data unfiltered to ColorPickerActivity.handleResult, together with a
 * ConfigFunctionAdapter of kind 6 bound to the fragment as its callback.
 */
package app.config2;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config.colorfont.ConfigFunctionAdapter;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment;
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TimeColorFontResultListener implements ActivityResultCallback {

    public final int kind;

    public final ConfigTimeColorFontFragment fragment;

    public TimeColorFontResultListener(ConfigTimeColorFontFragment configTimeColorFontFragment, int i) {
        this.kind = i;
        this.fragment = configTimeColorFontFragment;
    }

    @Override
    // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(Object obj) {
        int i = this.kind;
        ConfigTimeColorFontFragment configTimeColorFontFragment = this.fragment;
        ActivityResult activityResult = (ActivityResult) obj;
        switch (i) {
            case 0:
                KProperty[] configItemArr = ConfigTimeColorFontFragment.bindingProperties;
                // A null result throws NullPointerException here, naming the parameter
                // "<destruct>".
                Intrinsics.checkNotNullParameter(activityResult, "<destruct>");
                int component1 = activityResult.getResultCode();
                Intent component2 = activityResult.getData();
                String[] strArr = FontPickerActivity.SUPPORTED_EXTENSIONS;
                // The handler is built before the check, even when the result is then discarded.
                TimeColorFontHandler timeColorFontHandler = new TimeColorFontHandler(configTimeColorFontFragment, 1);
                // -1 is Activity.RESULT_OK. A cancelled result, or a success without data, is
                // dropped silently, leaving the stored font unchanged.
                if (component1 == -1 && component2 != null) {
                    timeColorFontHandler.invoke(component2);
                    return;
                }
                return;
            default:
                KProperty[] configItemArr2 = ConfigTimeColorFontFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(activityResult, "<destruct>");
                int component12 = activityResult.getResultCode();
                Intent component22 = activityResult.getData();
                int defaultFlag = ColorPickerActivity.DEFAULT_FLAG;
                // No filtering happens here, so cancelled results reach handleResult too.
                ColorPickerActivity.handleResult(component12, component22, new ConfigFunctionAdapter(6, configTimeColorFontFragment));
                return;
        }
    }
}
