/*
 * Activity whose content view is the root a of the iw2 binding, which is read through getValue()
 * when y() runs.
 */
package sk.quarofen.lornevia.localepicker.activity.system;

import android.os.Bundle;

import unnamed.co0;
import unnamed.cr2;
import unnamed.iw2;
import unnamed.kr2;
import unnamed.yv5;

public final class LocalePickerActivity extends Hilt_LocalePickerActivity {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * The binding is produced by yv5.r from a co0 that holds this activity.
     */
    public final cr2 binding = yv5.r(kr2.NONE, new co0(this, (byte) 18));

    @Override
    public final void y(Bundle savedInstanceState) {
        setContentView(((iw2) binding.getValue()).a);
    }
}
