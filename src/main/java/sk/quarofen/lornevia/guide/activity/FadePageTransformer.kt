package sk.quarofen.lornevia.guide.activity

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

object FadePageTransformer : ViewPager2.PageTransformer {
    /**
     * Position 0 is the centred page and ±1 a neighbour. Alpha is 1.25 at 0, 0.75 at ±0.5 and 0.25
     * at ±1.
     */
    override fun transformPage(page: View, position: Float) {
        // Fade the page as it moves away from the center.
        page.alpha = 0.25f + (1 - abs(position))
    }
}
