package app.ui;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public abstract class TitledConfigActivity extends BaseConfigActivity2 {
    public final Integer titleResId;

    public TitledConfigActivity(int contentLayoutId, Integer titleResId) {
        super(contentLayoutId);
        this.titleResId = titleResId;
    }

    @Override
    public void H() {
        super.H();
        FragmentActivity activity = Q();
        // Only AppCompatActivity hosts get a title; other hosts are skipped.
        AppCompatActivity appCompatActivity = (AppCompatActivity) (activity instanceof AppCompatActivity ? activity : null);
        if (appCompatActivity != null) {
            lc.b_2 actionBar = appCompatActivity.s();
            // Without an action bar, nothing is changed.
            if (actionBar == null) {
                return;
            }
            // A null titleResId sets a null title instead of keeping the current one.
            actionBar.a0(this.titleResId != null ? n().getText(this.titleResId.intValue()) : null);
            actionBar.U(true);
            actionBar.X();
        }
    }
}
