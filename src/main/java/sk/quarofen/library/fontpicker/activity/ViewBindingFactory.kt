/*
 * Builds the FontPickerBinding by hand: it inflates font_picker_activity without a parent, checks
 * that five required views exist, and wraps the root and three of those views in the binding. As a
 * function type, it is invoked with a call, as FontPickerActivity does once through its lazy
 * binding property.
 */
package sk.quarofen.library.fontpicker.activity

import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import databinding.FontPickerBinding
import sk.quarofen.library.fontpicker.R

internal class ViewBindingFactory(private val activity: AppCompatActivity) : () -> FontPickerBinding {

    override fun invoke(): FontPickerBinding {
        val root = activity.layoutInflater.inflate(R.layout.font_picker_activity, null, false)
        // Each missing id throws NullPointerException naming the resource. The app bar and
        // fragment container are only checked and are not kept in the binding.
        val fontPickerAdViewContainer = root.findViewById<LinearLayout>(R.id.fontPickerAdViewContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fontPickerAdViewContainer)}")
        root.findViewById<AppBarLayout>(R.id.fontPickerAppBar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fontPickerAppBar)}")
        root.findViewById<FragmentContainerView>(R.id.fontPickerFragmentContainer)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fontPickerFragmentContainer)}")
        val fontPickerTabLayout = root.findViewById<TabLayout>(R.id.fontPickerTabLayout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fontPickerTabLayout)}")
        val fontPickerToolbar = root.findViewById<MaterialToolbar>(R.id.fontPickerToolbar)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fontPickerToolbar)}")

        // The root is cast unchecked, so the top element of the layout must be a LinearLayout or
        // this throws ClassCastException.
        return FontPickerBinding(
            root as LinearLayout,
            fontPickerAdViewContainer,
            fontPickerTabLayout,
            fontPickerToolbar,
        )
    }
}
