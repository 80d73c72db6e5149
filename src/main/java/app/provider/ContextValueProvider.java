package app.provider;

import android.content.Context;
import android.util.TypedValue;

import com.google.android.gms.internal.measurement.c4_2;

import java.io.File;

import app.res2.c_2;

import oh.d_2;

import qe.p_2;

import sk.quarofen.lornevia.colorpicker.view.ColorPickerGridView;

public final class ContextValueProvider implements ag.a_2 {
    public final int index;
    public final Context appContext;

    public ContextValueProvider(Context context, int index) {
        this.index = index;
        this.appContext = context;
    }

    @Override
    public final Object a() {
        // index picks the value: 0 to 2 the three config stores, 3 and 4 the session files, any
        // other index a theme resource id.
        switch (this.index) {
            case 0:
                return c4_2.x(this.appContext, "digi_clock_app_config");
            case 1:
                return c4_2.x(this.appContext, "digi_clock_widget_config");
            case 2:
                return c4_2.x(this.appContext, "digi_clock_rate_app_config");
            case 3:
                File file = d_2.l(this.appContext, "firebaseSessions/sessionConfigsDataStore.data");
                p_2.c(file);
                return file;
            case 4:
                File file2 = d_2.l(this.appContext, "firebaseSessions/sessionDataStore.data");
                p_2.c(file2);
                return file2;
            default:
                int[] palette = ColorPickerGridView.PALETTE;
                TypedValue typedValue = new TypedValue();
                this.appContext.getTheme().resolveAttribute(c_2.colorOnSurfaceVariant, typedValue, true);
                // This is the attribute's resource id, not a resolved colour; it is 0 when the
                // attribute holds a literal value.
                return Integer.valueOf(typedValue.resourceId);
        }
    }
}
