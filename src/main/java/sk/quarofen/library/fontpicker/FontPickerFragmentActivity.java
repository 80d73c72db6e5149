/*
 * Shows both font sources on one screen: a toolbar, a tab bar with a predefined-font tab and a
 * font-file tab, and one fragment per tab kept under a fixed tag. Tab changes go through
 * mTabSelectedListener. selectTab adds or shows the new tab's fragment and records its tag in
 * mVisibleTag, and hideTab hides the fragment left behind. mVisibleTag drives state saving and
 * back handling. On recreation the saved tag and disk directory are read back, so the same tab,
 * and the same folder in the disk fragment, reappear.
 */
package sk.quarofen.library.FontPicker;

import android.os.Bundle;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;

@SuppressWarnings("WeakerAccess")
public class FontPickerFragmentActivity extends FontPickerAbstractActivity
{
    /**
     * Fragment tags double as tab tags, so a tab's tag is passed straight to selectTab and
     * hideTab.
     */
    private static final String FRAGMENT_TAG_ASSETS = "fp_fragment_A";

    private static final String FRAGMENT_TAG_DISK = "fp_fragment_D";

    /**
     * Tag of the tab currently shown; written by selectTab and restored from saved state.
     */
    private String mVisibleTag;

    /**
     * Folder saved for the disk fragment, held until selectTab hands it over.
     */
    private String mDirectory;

    @CallSuper //override
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.font_picker_activity_layout);

        //set toolbar
        final Toolbar toolbar = (Toolbar) findViewById(R.id.ab_toolbar);
        setSupportActionBar(toolbar);
        final ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(getTitleString());
            actionBar.setSubtitle(R.string.pref_font_lp_preview);
        }

        //set tab layout
        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pref_font_predef)).setTag(FRAGMENT_TAG_ASSETS).setContentDescription(R.string.pref_font_predef));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.pref_font_file)).setTag(FRAGMENT_TAG_DISK).setContentDescription(R.string.pref_font_file));

        // The listener is attached after both tabs are added. TabLayout selects the first added
        // tab by itself, so tab 0 is already selected when the code below runs.
        tabLayout.setOnTabSelectedListener(mTabSelectedListener);

        if (savedInstanceState != null)
        {
            mVisibleTag = savedInstanceState.getString("fp_state_tag");
            mDirectory = savedInstanceState.getString("fp_state_directory");

            // The fragment manager restores both fragments after recreation, so both are hidden
            // first and only the chosen one is shown again.
            hideTab(FRAGMENT_TAG_ASSETS);
            hideTab(FRAGMENT_TAG_DISK);

            if (mVisibleTag.equals(FRAGMENT_TAG_ASSETS))
            {
                // Tab 0 is already selected, so select() only reaches onTabReselected, which does
                // nothing; that is why selectTab is called directly.
                tabLayout.getTabAt(0).select();
                selectTab(FRAGMENT_TAG_ASSETS);
            }
            else // mVisibleTag.equals(FRAGMENT_TAG_DISK)
            {
                // Selecting tab 1 switches tabs, so the listener calls selectTab for the disk tag
                // and hideTab for the assets tag.
                tabLayout.getTabAt(1).select();
            }
        }
        else
        {
            // On first start the font-file tab opens when the caller asked for a font file.
            if (getUseFontFile())
            {
                tabLayout.getTabAt(1).select();
            }
            else
            {
                tabLayout.getTabAt(0).select();
                selectTab(FRAGMENT_TAG_ASSETS);
            }
        }
    }

    @CallSuper //override
    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // An empty string is saved when no disk directory is known; selectTab treats an empty
        // value as nothing to restore.
        String   s = "";

        outState.putString("fp_state_tag", mVisibleTag);

        if (mVisibleTag.equals(FRAGMENT_TAG_DISK))
        {
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DISK);
        if (fragment != null)
        {
            s = ((FontPickerFragmentDisk)fragment).getActualDirectory();
        }
    }
        outState.putString("fp_state_directory", s);
    }

    @CallSuper //override
    @Override
    public void onBackPressed()
    {
        if (mVisibleTag.equals(FRAGMENT_TAG_DISK))
        {
        final Fragment fragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_DISK);
            if (fragment != null)
            {
                // The disk fragment gets the back press first; when it returns true it has handled
                // the press and the activity stays open.
                if (((FontPickerFragmentDisk) fragment).onBackPressed())
                {
                    return;
                }
            }
        }
        super.onBackPressed();
    }

    private void hideTab(@NonNull final String tag)
    {
    final FragmentManager fm = getSupportFragmentManager();
    final Fragment visibleFragment = fm.findFragmentByTag(tag);

        if (visibleFragment != null)
        {
        // Nothing happens if no fragment with this tag has been added yet.
        final FragmentTransaction fth = getSupportFragmentManager().beginTransaction();
            fth.hide(visibleFragment);
            fth.commit();
        }
    }

    private void selectTab(@NonNull final String tag)
    {
    final FragmentManager fm = getSupportFragmentManager();
    Fragment  fragment = fm.findFragmentByTag(tag);
    // Decided before a new instance may replace the lookup result. A new fragment is added to the
    // container, while one that already exists is only shown again.
    final boolean isAddedAlready = fragment != null;
        if (fragment == null)
        {
            if (tag.equals(FRAGMENT_TAG_ASSETS))
            {
                // New fragments start from the font name or font file name the caller passed in.
                fragment = FontPickerFragmentAssets.newInstance(getFontName());
            }
            else if (tag.equals(FRAGMENT_TAG_DISK))
            {
                fragment = FontPickerFragmentDisk.newInstance(getFontFileName());
            }
        }
        if (fragment != null)
        {
            // The saved directory is pushed into the disk fragment only the first time it is
            // selected after a restore, and only when one was saved.
            if (fragment instanceof FontPickerFragmentDisk && mDirectory != null)
            {
                if (!mDirectory.isEmpty())
                {
                    ((FontPickerFragmentDisk) fragment).setActualDirectory(mDirectory);
                }
                mDirectory = null;
            }

        final FragmentTransaction fft = fm.beginTransaction();
            if (!isAddedAlready)
            {
                fft.add(R.id.fragment_container, fragment, tag);
            }
            else
            {
                fft.show(fragment);
            }
            fft.commit();
        }

        // The tag is recorded even when it matched neither known fragment.
        mVisibleTag = tag;
    }

    private final TabLayout.OnTabSelectedListener mTabSelectedListener = new TabLayout.OnTabSelectedListener()
    {
        @Override
        public void onTabSelected(TabLayout.Tab tab)
        {
            selectTab((String)tab.getTag());
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab)
        {
            hideTab((String)tab.getTag());
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) { }
    };
}
