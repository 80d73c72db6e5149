package sk.quarofen.lornevia.config.ui.features.appthemedialog.system

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import sk.quarofen.lornevia.base.data.EnumAppTheme
import sk.quarofen.lornevia.base.delegates.BoolPref
import sk.quarofen.lornevia.config.ui.R
import sk.quarofen.lornevia.config.ui.databinding.DialogAppThemeBinding
import app.colors.DynamicColorsViewModel

@AndroidEntryPoint
class AppThemePickerDialog : DialogFragment() {

    // ViewBinding
    private lateinit var dialogBinding: DialogAppThemeBinding

    // ViewModel
    private val dynamicColorsViewModel: DynamicColorsViewModel by viewModels()

    // arguments
    private val args by navArgs<AppThemePickerDialogArgs>()
    /**
     * Initial selection, taken from nav args on first creation and from saved state after
     * recreation.
     */
    private lateinit var appTheme: EnumAppTheme
    private var dynamicColors by BoolPref(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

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

        // Read from the radio buttons rather than the fields, so a choice made since creation
        // survives recreation. If neither light nor dark is checked, the result is THEME_DEFAULT.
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

        // These keys must match the ones read in onCreate.
        outState.putSerializable("state_app_theme", lastAppTheme)
        outState.putBoolean("state_dynamic_colors", dialogBinding.dialogAppThemeRadioDynamicColorsYes.isChecked)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogAppThemeBinding.inflate(layoutInflater)
        dialogBinding = binding

        val sdkVersionCode = Build.VERSION.SDK_INT
        // The system option is offered only from Android 10 (Q) on.
        dialogBinding.dialogAppThemeRadioSystemTheme.isVisible = sdkVersionCode >= Build.VERSION_CODES.Q

        when (appTheme) {
            EnumAppTheme.THEME_LIGHT -> dialogBinding.dialogAppThemeRadioLightTheme.isChecked = true
            EnumAppTheme.THEME_DARK -> dialogBinding.dialogAppThemeRadioDarkTheme.isChecked = true
            EnumAppTheme.THEME_DEFAULT -> {
                if (sdkVersionCode >= Build.VERSION_CODES.Q) {
                    dialogBinding.dialogAppThemeRadioSystemTheme.isChecked = true
                } else {
                    // Below Q the system option is hidden, so the default theme preselects Dark.
                    dialogBinding.dialogAppThemeRadioDarkTheme.isChecked = true
                }
            }
        }

        // Attached after preselection, so the initial check sends no result. Every change is
        // published immediately, and OK only dismisses.
        dialogBinding.dialogAppThemeRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
            val checkedTheme = when (checkedId) {
                // Ids other than light and dark, including the system option, give THEME_DEFAULT.
                R.id.dialogAppThemeRadioLightTheme -> EnumAppTheme.THEME_LIGHT
                R.id.dialogAppThemeRadioDarkTheme -> EnumAppTheme.THEME_DARK
                else -> EnumAppTheme.THEME_DEFAULT
            }

            val i = Bundle().apply {
                putSerializable(ACTION_PARAM_APP_THEME, checkedTheme)
                putBoolean(ACTION_PARAM_DYNAMIC_COLORS, dialogBinding.dialogAppThemeRadioDynamicColorsYes.isChecked)
            }
            setFragmentResult(ACTION_PICKER_RESULT_PARAM, i)
        }

        // region Dynamic colors
        if (dynamicColorsViewModel.isDynamicColorsEnable) {
            // Shown only when dynamic colors are available. Otherwise Yes stays unchecked and
            // every result reports false.
            dialogBinding.dialogAppThemeDynamicColorsFrame.isVisible = true
            when (dynamicColors) {
                true -> dialogBinding.dialogAppThemeRadioDynamicColorsYes.isChecked = true
                false -> dialogBinding.dialogAppThemeRadioDynamicColorsNo.isChecked = true
            }
            dialogBinding.dialogAppThemeDynamicColorsRadioGroup.setOnCheckedChangeListener { radioGroup, checkedId ->
                val i = Bundle().apply {
                    putSerializable(ACTION_PARAM_APP_THEME, appTheme)
                    putBoolean(ACTION_PARAM_DYNAMIC_COLORS, dialogBinding.dialogAppThemeRadioDynamicColorsYes.isChecked)
                }
                setFragmentResult(ACTION_PICKER_RESULT_PARAM, i)
            }
        }

        // endregion

        return MaterialAlertDialogBuilder(requireContext())
            .apply {
                setView(dialogBinding.root)
                // Empty handler: the button only dismisses, since results were already sent on
                // each change.
                setPositiveButton(android.R.string.ok) { _, _ -> }
            }
            .create()
    }

}
