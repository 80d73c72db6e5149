/*
 * On every resume, configures the host's support action bar: sets its title from titleResId,
 * enables the up button and shows the bar.
 */
package app.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

public abstract class TitledConfigActivity extends BaseConfigActivity2 {
    public final Integer titleResId;

    public TitledConfigActivity(int contentLayoutId, Integer titleResId) {
        super(contentLayoutId);
        this.titleResId = titleResId;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = requireActivity();
        // Hosts that are not an AppCompatActivity, or that have no support action bar, are left
        // unchanged.
        AppCompatActivity appCompatActivity = (AppCompatActivity) (activity instanceof AppCompatActivity ? activity : null);
        if (appCompatActivity != null) {
            ActionBar actionBar = appCompatActivity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            // A null titleResId clears the title instead of keeping the previous one.
            actionBar.setTitle(this.titleResId != null ? getResources().getText(this.titleResId.intValue()) : null);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.show();
        }
    }
}
