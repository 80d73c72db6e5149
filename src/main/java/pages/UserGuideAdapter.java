/*
 * Feeds a ViewPager2 the user guide pages: the pages array fixes their count and order, and each
 * position becomes a UserGuidePageFragment built from the array entry at that index.
 */
package pages;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.guide.GuideIds;
import app.guide.GuideLayoutIds;
import app.guide.TutorialDrawableIds;
import telmelia.PageSetup;
import telmelia.TelmeLia;

/**
 * The five pages of the user guide, in order; page 2 carries an animation.
 */
public final class UserGuideAdapter extends FragmentStateAdapter {
    /**
     * The index is the pager position, so reordering entries reorders the pages; a null TelmeLia
     * gives a page with no animation.
     */
    public final PageSetup[] pages = {
            new PageSetup(GuideLayoutIds.fragment_guide_page1, null),
            new PageSetup(GuideLayoutIds.fragment_guide_page2, new TelmeLia(GuideIds.guidePage2Anim,
                    TutorialDrawableIds.tutorial_page2_anim1, TutorialDrawableIds.tutorial_page2_anim1_placeholder)),
            new PageSetup(GuideLayoutIds.fragment_guide_page3, null),
            new PageSetup(GuideLayoutIds.fragment_guide_page4, null),
            new PageSetup(GuideLayoutIds.fragment_guide_page5, null),
    };

    public UserGuideAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public int getItemCount() {
        // The count follows the array, so an added entry becomes a page with no other change.
        return pages.length;
    }

    @Override
    public Fragment createFragment(int position) {
        // ViewPager2 asks only for positions 0 to getItemCount() - 1, which keeps this index in
        // range.
        return UserGuidePageFragment.newInstance(pages[position]);
    }
}
