/*
 * A preference row that inflates its icon layout into itself and passes attrs to initAttributes.
 * It then puts iconId on the image view when iconId is non-zero.
 */
package sk.quarofen.lornevia.config.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import sk.quarofen.lornevia.R

class PreferenceClickIconView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BasePreferenceView(context, attrs, defStyleAttr) {


    //===============================================================================================
    // LifeCycle
    //===============================================================================================

    init {
        // Inflate custom layout
        inflate(context, R.layout.view_preference_click_with_icon, this)

        initAttributes(attrs)

        // set ICON
        if (iconId != 0) {
            // Zero is never a valid resource id, so it means no icon; the image view exists only
            // after the inflate above.
            findViewById<AppCompatImageView>(R.id.preference_icon)
                .setImageResource(iconId)
        }
    }
}
