/*
 * Shows the predefined fonts and the fonts on disk as two equal columns of one horizontal row,
 * each column a container whose view id is generated once and then kept across recreation.
 * onCreate builds both containers and adds the two fragments in one transaction, but only on first
 * creation. onSaveInstanceState stores the two ids, so after recreation the fragments restored by
 * the fragment manager find containers with the same ids they were added to.
 */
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

    private static final String STATE_ASSETS_ID = "FontPickerListActivity.assetsId";
    private static final String STATE_DISK_ID = "FontPickerListActivity.diskId";

    private int mAssetsId;
    private int mDiskId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getTitleString());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.HORIZONTAL);
        // A saved id is reused because restored fragments look up their container by id; a fresh
        // id is used only on first creation or when the key is absent.
        mAssetsId = savedInstanceState != null ? savedInstanceState.getInt(STATE_ASSETS_ID, View.generateViewId()) : View.generateViewId();
        mDiskId = savedInstanceState != null ? savedInstanceState.getInt(STATE_DISK_ID, View.generateViewId()) : View.generateViewId();
        FrameLayout assets = new FrameLayout(this);
        assets.setId(mAssetsId);
        FrameLayout disk = new FrameLayout(this);
        disk.setId(mDiskId);
        // Width 0 with weight 1 on both columns splits the row's width evenly, so 1200 px gives
        // each column 600 px.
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_ASSETS_ID, mAssetsId);
        outState.putInt(STATE_DISK_ID, mDiskId);
    }
}
