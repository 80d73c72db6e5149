/*
 * Dialog for choosing the app theme (light, dark or system) and, where supported, dynamic colors.
 * onCreate takes the starting choice from the navigation arguments on first creation and from
 * saved state after recreation. onCreateDialog then uses that choice to preselect the radio
 * buttons before it attaches the listeners. onSaveInstanceState reads the choice back from the
 * checked buttons, so after recreation the dialog shows what the user last picked, not the
 * original arguments.
 */
package sk.quarofen.lornevia.config.ui.features.appthemedialog.system

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sk.quarofen.lornevia.base.data.EnumAppTheme
import sk.quarofen.lornevia.config.ui.databinding.DialogAppThemeBinding
import app.colors.DynamicColorsViewModel
import themedialog.AppThemePickerDialogArgs
import themedialog.CheckedChangeListener
import themedialog.HiltAppThemePickerBase
import androidx.fragment.app.DialogFragment

@AndroidEntryPoint
class AppThemePickerDialog : HiltAppThemePickerBase() {

    // ViewBinding
    private lateinit var dialogBinding: DialogAppThemeBinding

    // ViewModel
    private val dynamicColorsViewModel: DynamicColorsViewModel by viewModels()
    // The name the radio listeners (CheckedChangeListener) read it by.
    val viewModel: DynamicColorsViewModel get() = dynamicColorsViewModel

    // arguments
    private val args by navArgs<AppThemePickerDialogArgs>()
    /**
     * Set in onCreate, which runs before onCreateDialog reads it.
     */
    private lateinit var appTheme: EnumAppTheme
    private var dynamicColors = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null bundle means first creation, so the arguments decide the starting values.
        if (savedInstanceState == null) {
            appTheme = args.appTheme
            dynamicColors = args.dynamicColors
        } else {
            appTheme =
                savedInstanceState.getSerializable("state_app_theme") as EnumAppTheme
            dynamicColors = savedInstanceState.getBoolean("state_dynamic_colors")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Maps the checked button back to a theme: light and dark give their own values, and
        // anything else, including the system option, gives THEME_DEFAULT. For example, with Dark
        // checked the saved value is THEME_DARK.
        val lastAppTheme: EnumAppTheme =
            when (dialogBinding.dialogAppThemeRadioLightTheme.isChecked) {
                true -> {
                    EnumAppTheme.THEME_LIGHT
                }
                else -> when (dialogBinding.dialogAppThemeRadioDarkTheme.isChecked) {
                    true -> {
                        EnumAppTheme.THEME_DARK
                    }
                    else -> {
                        EnumAppTheme.THEME_DEFAULT
                    }
                }
            }

        outState.putSerializable("state_app_theme", lastAppTheme)
        // When the dynamic colors frame is hidden, Yes is never checked, so false is saved.
        outState.putBoolean("state_dynamic_colors", dialogBinding.dialogAppThemeRadioDynamicColorsYes.isChecked)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogAppThemeBinding.inflate(layoutInflater)
        dialogBinding = binding

        val sdkVersionCode = Build.VERSION.SDK_INT
        // The system option is offered only on Android 10 (API 29, Q) and later.
        dialogBinding.dialogAppThemeRadioSystemTheme.isVisible = sdkVersionCode >= Build.VERSION_CODES.Q

        when (appTheme) {
            EnumAppTheme.THEME_LIGHT -> dialogBinding.dialogAppThemeRadioLightTheme.isChecked = true
            EnumAppTheme.THEME_DARK -> dialogBinding.dialogAppThemeRadioDarkTheme.isChecked = true
            EnumAppTheme.THEME_DEFAULT -> {
                // Below Q, where the system option is hidden, THEME_DEFAULT preselects Dark; for
                // example, on API 28 a default theme opens with Dark checked.
                if (sdkVersionCode >= Build.VERSION_CODES.Q) {
                    dialogBinding.dialogAppThemeRadioSystemTheme.isChecked = true
                } else {
                    dialogBinding.dialogAppThemeRadioDarkTheme.isChecked = true
                }
            }
        }

        // Attached after preselection, so the initial check changes nothing. Every change is
        // applied immediately (CheckedChangeListener), and OK only dismisses.
        dialogBinding.dialogAppThemeRadioGroup.setOnCheckedChangeListener(CheckedChangeListener(0, this))

        // region Dynamic colors
        if (dynamicColorsViewModel.isDynamicColorsEnable) {
            // Shown only when dynamic colors are available. Otherwise Yes stays unchecked and
            // neither option is offered.
            dialogBinding.dialogAppThemeDynamicColorsFrame.isVisible = true
            // As with the theme group, the preselection happens before the listener is attached,
            // so it does not fire as a change.
            when (dynamicColors) {
                true -> dialogBinding.dialogAppThemeRadioDynamicColorsYes.isChecked = true
                false -> dialogBinding.dialogAppThemeRadioDynamicColorsNo.isChecked = true
            }
            dialogBinding.dialogAppThemeDynamicColorsRadioGroup.setOnCheckedChangeListener(CheckedChangeListener(1, this))
        }

        // endregion

        return MaterialAlertDialogBuilder(requireContext())
            .apply {
                setView(dialogBinding.root)
                // Empty handler: the button only dismisses, since each change was already applied.
                setPositiveButton(android.R.string.ok) { _, _ -> }
            }
            .create()
    }

}
