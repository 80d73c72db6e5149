package databinding

import android.widget.LinearLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout

/**
 * The view binding of font_picker_activity that the INTERMEDIATE font picker's ViewBindingFactory
 * builds (generated code in the original build, written here by hand): the root and the views
 * the picker uses.
 */
class FontPickerBinding(
    val root: LinearLayout,
    val fontPickerAdViewContainer: LinearLayout,
    val fontPickerTabLayout: TabLayout,
    val fontPickerToolbar: MaterialToolbar,
)
