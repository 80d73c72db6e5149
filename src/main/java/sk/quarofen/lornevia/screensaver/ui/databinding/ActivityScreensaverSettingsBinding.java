package sk.quarofen.lornevia.screensaver.ui.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of activity_screensaver: the toolbar above the settings' fragment container (the
 * container is only checked for when binding).
 */
public final class ActivityScreensaverSettingsBinding implements ViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;

    public ActivityScreensaverSettingsBinding(LinearLayout root, MaterialToolbar toolbar) {
        this.root = root;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
