/*
 * Builds its pager in code rather than from a layout, giving it a generated id and an adapter that
 * creates one guide page fragment for each position.
 */
package sk.quarofen.SimpleLorneViaWidget.Guide;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * The OLD version's user guide: its six pages (UserGuideFragment 0 to 5), swiped one by one.
 */
public class UserGuideActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewPager pager = new ViewPager(this);
        // FragmentPagerAdapter needs the pager to have an id, because it uses that id to tag and
        // find the page fragments it adds.
        pager.setId(View.generateViewId());
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return UserGuideFragment.newInstance(position);
            }

            @Override
            public int getCount() {
                return 6;
            }
        });
        setContentView(pager);
    }
}
