/*
 * A one-argument function whose behaviour is chosen by mode; PRIMARY (mode 0) and SECONDARY (mode
 * 1) are the two shared instances, both passing 1 to LambdaBase.
 */
package app.scroll;

import functions.Function1;

import bg.LambdaBase;

import com.google.android.gms.internal.measurement.q3_2;

public final class SortKeyFunction extends LambdaBase implements Function1 {
    public static final SortKeyFunction PRIMARY = new SortKeyFunction(1, 0);
    public static final SortKeyFunction SECONDARY = new SortKeyFunction(1, 1);
    public final int mode;

    public SortKeyFunction(int i, int i2) {
        super(i);
        this.mode = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Mode 0 casts the argument to WidgetSizeSwitchMaps; every other mode hands it to a helper
        // first.
        switch (this.mode) {
            case 0:
                WidgetSizeSwitchMaps widgetSizeSwitchMaps = (WidgetSizeSwitchMaps) obj;
                throw null;
            default:
                q3_2.u(obj);
                throw null;
        }
    }
}
