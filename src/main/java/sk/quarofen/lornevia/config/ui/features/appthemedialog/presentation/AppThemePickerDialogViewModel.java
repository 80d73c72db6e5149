/*
 * Gathers what a theme picker reads: it keeps the dynamic colors repository and analytics, and
 * takes the theme and theme color objects out of the app configuration repository instead of
 * holding the repository itself.
 */
package sk.quarofen.lornevia.config.ui.features.appthemedialog.presentation;

import androidx.appcompat.widget.w3_2;
import androidx.emoji2.text.s_2;
import androidx.lifecycle.ViewModel;

import analytics.Analytics;

import appconfig.AppConfigurationRepository;

import com.google.android.material.datepicker.c_2;

import dynamiccolors.DynamicColorsRepository;

public final class AppThemePickerDialogViewModel extends ViewModel {
    public final Analytics analytics;
    public final DynamicColorsRepository dynamicColorsRepository;
    public final w3_2 appTheme;
    public final s_2 themeColors;

    public AppThemePickerDialogViewModel(AppConfigurationRepository appConfigurationRepository, DynamicColorsRepository dynamicColorsRepository, Analytics analytics) {
        c_2.f("appConfigurationRepository", appConfigurationRepository);
        c_2.f("dynamicColorsRepository", dynamicColorsRepository);
        c_2.f("analytics", analytics);
        this.dynamicColorsRepository = dynamicColorsRepository;
        this.analytics = analytics;
        // Both references are read once, at construction, so if the repository later assigns new
        // objects to these fields, this instance keeps the old ones.
        this.appTheme = appConfigurationRepository.appTheme;
        this.themeColors = appConfigurationRepository.themeColors;
    }
}
