/*
 * Receives activity results for the background settings fragment and routes them by variant. A
 * color picker result goes to the color result handler, and a picked image Uri goes to the view
 * model.
 */
package app.background;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.config.colorfont.ConfigFunctionAdapter;

import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;

import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;

public final class BackgroundImagePickerCallback implements ActivityResultCallback {
    public final int variant;
    public final ConfigBackgroundFragment fragment;

    public BackgroundImagePickerCallback(ConfigBackgroundFragment configBackgroundFragment, int i) {
        this.variant = i;
        this.fragment = configBackgroundFragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.variant) {
            case 0:
                // Variant 0 requires obj to be an ActivityResult; any other type throws
                // ClassCastException at this cast.
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(result, "<destruct>");
                int i2 = result.getResultCode();
                Intent intent = result.getData();
                // The result code and data are passed on unchanged. handleResult decides what to
                // do with them and reports through the adapter built from 1 and the fragment.
                ColorPickerActivity.handleResult(i2, intent, new ConfigFunctionAdapter(1, this.fragment));
                return;
            case 1:
                Uri uri2 = (Uri) obj;
                // A null Uri is ignored and onImagePicked is not called.
                if (uri2 != null) {
                    this.fragment.getViewModel().onImagePicked(uri2);
                    return;
                }
                return;
            default:
                Uri uri3 = (Uri) obj;
                // Same handling as variant 1: any variant other than 0 and 1 also forwards only a
                // non-null Uri.
                if (uri3 != null) {
                    this.fragment.getViewModel().onImagePicked(uri3);
                    return;
                }
                return;
        }
    }
}
