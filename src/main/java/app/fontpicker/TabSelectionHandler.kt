/*
 * Routes tab layout selection events to one of three targets picked by kind. Kind 0 shows and
 * hides fragments of a FontPickerActivity keyed by the tab's tag, kind 1 shows fragments of a
 * ColorPickerActivity, and any other kind pages a ViewPager to the tab's position. The target is
 * cast on every event, so a target that doesn't match its kind throws ClassCastException.
 */
package app.fontpicker

import android.view.KeyEvent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab as b_2
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity


// A tab's tag and position under their first-written names.
private val b_2.a: Any? get() = tag
private val b_2.e: Int get() = position

class TabSelectionHandler(val target: KeyEvent.Callback, val kind: Int) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        when (kind) {
            0 -> (target as FontPickerActivity).apply {
                // The tag must be a String; a null tag or a tag of another type throws at this
                // cast.
                showFragment(tab.a as String)
            }
            1 -> (target as ColorPickerActivity).apply {
                showFragment(tab.a as String)
            }
            else -> (target as ViewPager).setCurrentItem(tab.e)
        }
    }

    override fun onTabUnselected(tab: b_2) {
        // Only kind 0 reacts to leaving a tab; other kinds ignore it.
        when (kind) {
            0 -> (target as FontPickerActivity).apply {
                hideFragment(tab.a as String)
            }
            else -> Unit
        }
    }

    override fun onTabReselected(tab: b_2) {
        when (kind) {
            0, 1 -> Unit // no-op
            else -> Unit
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabAttached(tab: b_2) {
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onTabDetached(tab: b_2) {
    }
}
