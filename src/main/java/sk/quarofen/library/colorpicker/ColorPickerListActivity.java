package sk.quarofen.library.ColorPicker;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * Tablet variant of the color picker: the grid, HSV and RGB pages one below the other instead of
 * in tabs, all starting from the previous color. Save and a grid pick return the color as in the
 * tabbed one.
 */
public class ColorPickerListActivity extends ColorPickerAbstractActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout pages = new LinearLayout(this);
        pages.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(pages);
        setContentView(scroll);
        FrameLayout[] pageViews = new FrameLayout[3];
        for (int i = 0; i < pageViews.length; i++) {
            pageViews[i] = new FrameLayout(this);
            pageViews[i].setId(i + 1);
            pages.addView(pageViews[i]);
        }
        if (savedInstanceState == null) {
            ColorPickerFragmentParent[] fragments = {ColorPickerGridFragment.newInstance(),
                    ColorPickerHSVFragment.newInstance(), ColorPickerRGBFragment.newInstance()};
            for (int i = 0; i < fragments.length; i++) {
                ColorPickerFragmentParent fragment = fragments[i];
                FrameLayout page = pageViews[i];
                fragment.setActualColor(getActualColor());
                getSupportFragmentManager().beginTransaction().add(page.getId(), fragment).commit();
            }
        }
    }
}
