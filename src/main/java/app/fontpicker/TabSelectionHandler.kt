package app.fontpicker

import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity

/**
 * kind picks how target is cast: 0 needs a FontPickerActivity, 1 a ColorPickerActivity, any other
 * value a ViewPager. A mismatch throws ClassCastException.
 */
class TabSelectionHandler(val target: KeyEvent.Callback, val kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> (target as FontPickerActivity).apply {
                // tab.a must hold a String for kinds 0 and 1, or the cast throws.
                showFragment(tab.tag as String)
            }
            1 -> (target as ColorPickerActivity).apply {
                showFragment(tab.tag as String)
            }
            else -> (target as ViewPager).setCurrentItem(tab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        // Only kind 0 reacts to leaving a tab; other kinds ignore it.
        when (kind) {
            0 -> (target as FontPickerActivity).apply {
                hideFragment(tab.tag as String)
            }
            else -> Unit
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) = when (kind) {
        0, 1 -> Unit // no-op
        else -> Unit
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabAttached(tab: TabLayout.Tab) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabDetached(tab: TabLayout.Tab) {
    }
}
