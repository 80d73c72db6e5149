package sk.quarofen.library.FontPicker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

/**
 * Tablet variant of the font picker: the predefined fonts and the fonts on disk side by side
 * instead of in tabs. The choice is returned by FontPickerAbstractActivity like the tabbed one.
 */
public class FontPickerListActivity extends FontPickerAbstractActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleString());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.HORIZONTAL);
        FrameLayout assets = new FrameLayout(this);
        assets.setId(View.generateViewId());
        FrameLayout disk = new FrameLayout(this);
        disk.setId(View.generateViewId());
        root.addView(assets, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        root.addView(disk, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        setContentView(root);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(assets.getId(), FontPickerFragmentAssets.newInstance(getFontName()))
                    .add(disk.getId(), FontPickerFragmentDisk.newInstance(getFontFileName()))
                    .commit();
        }
    }
}
