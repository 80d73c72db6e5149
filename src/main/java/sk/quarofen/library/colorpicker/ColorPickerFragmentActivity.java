/*
 * Shows three picker fragments (grid, HSV and RGB) behind tabs, with only one visible at a time.
 * Selecting a tab adds or shows its fragment with the current colour, and unselecting a tab hides
 * its fragment. mVisibleTag records the tag last shown, and it is saved together with the colour
 * so both survive recreation. On a fresh start the grid tab opens when the incoming colour is one
 * of the grid swatches; otherwise the HSV tab opens.
 */
package sk.quarofen.library.ColorPicker;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

public class ColorPickerFragmentActivity extends ColorPickerAbstractActivity {

    /**
     * Tag of the fragment last passed to selectTab; it is saved as state_tag and read back in
     * onCreate.
     */
    private String mVisibleTag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.color_picker2_activity_layout);

        Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
        setSupportActionBar(toolbar);

        ActionBar toolbarActinBar = getSupportActionBar();
        if(toolbarActinBar != null) {
            toolbarActinBar.setDisplayHomeAsUpEnabled(true);
        }

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.conf_cp_color)).setTag("cp_fragment_GRID"));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.HSV_Picker)).setTag("cp_fragment_HSV"));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.RGB_Picker)).setTag("cp_fragment_RGB"));

        // The listener is attached after the tabs are added, and TabLayout selects the first tab
        // it adds without firing any listener. Selecting tab 0 later therefore only counts as a
        // reselect, which does nothing, so the grid branches call selectTab themselves.
        tabLayout.setOnTabSelectedListener(mTabSelectedListener);

        // The FragmentManager re-attaches fragments that were added before recreation, so all
        // three are hidden first and only the one chosen below is shown again.
        if (savedInstanceState != null) {
            setActualColor(savedInstanceState.getInt("state_color"));
            mVisibleTag = savedInstanceState.getString("state_tag");
            //To prevent overlapping
            hideTab("cp_fragment_GRID");
            hideTab("cp_fragment_RGB");
            hideTab("cp_fragment_HSV");

            if (mVisibleTag.equals("cp_fragment_GRID")) {
                tabLayout.getTabAt(0).select();
                selectTab("cp_fragment_GRID");

            } else if (mVisibleTag.equals("cp_fragment_HSV")) {
                tabLayout.getTabAt(1).select();

            } else  {
                // Any tag other than grid or HSV, RGB included, falls through to the third tab.
                tabLayout.getTabAt(2).select();
            }
        } else {
            if (ColorPickerHelperPrivate.isGridColor(getActualColor())) {
                tabLayout.getTabAt(0).select();
                selectTab("cp_fragment_GRID");
            } else {
                tabLayout.getTabAt(1).select();
            }
        }
    }

    private final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener() {

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            selectTab((String) tab.getTag());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            hideTab((String) tab.getTag());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("state_color", getActualColor());
        outState.putString("state_tag", mVisibleTag);
    }

    /**
     * Does nothing when no fragment with that tag has been added yet, as on the first tab switch
     * of a fresh start.
     */
    private void hideTab(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment visibleFragment = fm.findFragmentByTag(tag);
        if (visibleFragment != null) {
            FragmentTransaction fth = getSupportFragmentManager().beginTransaction();
            fth.hide(visibleFragment);
            fth.commit();
        }
    }

    private void selectTab(String tag) {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fragment = fm.findFragmentByTag(tag);
        boolean added = (fragment != null);

        if (fragment == null) {
            if (tag.equals("cp_fragment_GRID")) {
                fragment = ColorPickerGridFragment.newInstance();
            } else if (tag.equals("cp_fragment_HSV")) {
                fragment = ColorPickerHSVFragment.newInstance();
            } else if (tag.equals("cp_fragment_RGB")) {
                fragment = ColorPickerRGBFragment.newInstance();
            }
        }
        // The current colour is pushed before the add or show so the fragment opens on it; the
        // cast requires every fragment created here to extend ColorPickerFragmentParent.
        if (fragment != null) {
            ((ColorPickerFragmentParent) fragment).setActualColor(getActualColor());
            FragmentTransaction fft = fm.beginTransaction();

            if (!added) {
                fft.add(R.id.fragment_container, fragment, tag);
            } else {
                fft.show(fragment);
            }
            fft.commit();
        }
        // Set even when the tag was unknown and no fragment was made.
        mVisibleTag = tag;
    }

}
