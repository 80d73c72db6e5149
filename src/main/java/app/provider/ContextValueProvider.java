/*
 * Lazily supplies a value tied to the given context, with the index fixed at construction choosing
 * which: one of three preference DataStore files, one of two session DataStore files, or the
 * resource id behind a theme attribute.
 */
package app.provider;

import android.content.Context;
import android.util.TypedValue;

import androidx.datastore.DataStoreFile;
import androidx.datastore.preferences.PreferenceDataStoreFile;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import sk.quarofen.library.colorpicker.view.ColorPickerGridView;

public final class ContextValueProvider implements Function0<Object> {
    public final int index;
    public final Context appContext;

    public ContextValueProvider(Context context, int index) {
        this.index = index;
        this.appContext = context;
    }

    @Override
    public final Object invoke() {
        // index picks the value: 0 to 2 the three config stores, 3 and 4 the session files, any
        // other index a theme resource id.
        // (Indices 0 to 2 give the stores' files.)
        switch (this.index) {
            case 0:
                // preferencesDataStoreFile adds the .preferences_pb suffix under the app's
                // datastore folder, e.g. digi_clock_app_config.preferences_pb.
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.appContext, "digi_clock_app_config");
            case 1:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.appContext, "digi_clock_widget_config");
            case 2:
                return PreferenceDataStoreFile.preferencesDataStoreFile(this.appContext, "digi_clock_rate_app_config");
            case 3:
                // dataStoreFile keeps the name as given, so firebaseSessions becomes a subfolder
                // of the datastore folder.
                File file = DataStoreFile.dataStoreFile(this.appContext, "firebaseSessions/sessionConfigsDataStore.data");
                Intrinsics.checkNotNull(file);
                return file;
            case 4:
                File file2 = DataStoreFile.dataStoreFile(this.appContext, "firebaseSessions/sessionDataStore.data");
                Intrinsics.checkNotNull(file2);
                return file2;
            default:
                int[] palette = ColorPickerGridView.Companion.getCOLORS();
                TypedValue typedValue = new TypedValue();
                // resourceId is the resource the attribute refers to; it is 0 when the theme gives
                // a literal value instead of a reference.
                this.appContext.getTheme().resolveAttribute(com.google.android.material.R.attr.colorOnSurfaceVariant, typedValue, true);
                return Integer.valueOf(typedValue.resourceId);
        }
    }
}
