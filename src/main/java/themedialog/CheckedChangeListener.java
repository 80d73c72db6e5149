package themedialog;

import android.widget.RadioGroup;

import androidx.lifecycle.w0_2;

import background.ConfigBackgroundViewModel;

import app.date.format.BackgroundType;

import callbacks.BackgroundTypeCallback;

import app.colors.DynamicColorsViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.coroutines.MultiSuspendLambda;

import dynamiccolors.DynamicColorsUpdate;

import kotlin.NoWhenBranchMatchedException;

import listeners.BackgroundTypeListener;

import ng.x_2;

import preferences.BackgroundAndPreferenceIds;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundTypeView;

import app.res.ViewIds;

/**
 * Radio group listener shared by the app theme dialog (theme and dynamic colors)
 * and the background type preference; caseIndex selects the handled group.
 */
public final class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

    /**
     * 0 selects the theme group and 1 the dynamic colors group. Every other value is treated as
     * the background type group.
     */
    public final int caseIndex;
    /**
     * Must be an AppThemePickerDialog for cases 0 and 1 and a PreferenceBackgroundTypeView
     * otherwise. Any other type fails with ClassCastException on the first change.
     */
    public final Object target;

    public CheckedChangeListener(int caseIndex,
                                 Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(final RadioGroup group,
                                       final int checkedId) {
        switch (caseIndex) {
            case 0: {
                final AppThemePickerDialog dialog = (AppThemePickerDialog) target;
                final EnumAppTheme appTheme;
                if (checkedId == ViewIds.dialogAppThemeRadioLightTheme) {
                    appTheme = EnumAppTheme.THEME_LIGHT;
                } else if (checkedId == ViewIds.dialogAppThemeRadioDarkTheme) {
                    appTheme = EnumAppTheme.THEME_DARK;
                } else {
                    // Any other id maps to the system default theme, including -1 when the group
                    // is cleared.
                    appTheme = EnumAppTheme.THEME_DEFAULT;
                }
                final DynamicColorsViewModel viewModel = dialog.getViewModel();
                final FirebaseAnalytics firebaseAnalytics = viewModel.analytics.firebaseAnalytics;
                // The analytics property is set before the save is launched. appTheme is always
                // one of the three values above, so the default branch is never reached.
                switch (appTheme) {
                    case THEME_LIGHT:
                        firebaseAnalytics.setUserProperty("selected_color_theme", "light");
                        break;
                    case THEME_DARK:
                        firebaseAnalytics.setUserProperty("selected_color_theme", "dark");
                        break;
                    case THEME_DEFAULT:
                        firebaseAnalytics.setUserProperty("selected_color_theme", "*system_default");
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                x_2.r(w0_2.h(viewModel), null, new MultiSuspendLambda(viewModel, appTheme, null, 17), 3);
                break;
            }
            case 1: {
                final AppThemePickerDialog dialog = (AppThemePickerDialog) target;
                if (checkedId == ViewIds.dialogAppThemeRadioDynamicColorsYes) {
                    final DynamicColorsViewModel viewModel = dialog.getViewModel();
                    x_2.r(w0_2.h(viewModel), null, new DynamicColorsUpdate(viewModel, true, null), 3);
                    dialog.getViewModel().dynamicColors.apply();
                } else if (checkedId == ViewIds.dialogAppThemeRadioDynamicColorsNo) {
                    final DynamicColorsViewModel viewModel = dialog.getViewModel();
                    x_2.r(w0_2.h(viewModel), null, new DynamicColorsUpdate(viewModel, false, null), 3);
                    // For "no" the in-memory flag is cleared directly instead of going through
                    // apply().
                    dialog.getViewModel().dynamicColors.enabled = false;
                }
                // Runs for every checked id, even one matching neither radio, so the activity
                // restarts even when no setting changed.
                dialog.Q().recreate();
                break;
            }
            default: {
                final PreferenceBackgroundTypeView preference = (PreferenceBackgroundTypeView) target;
                // Each branch first stores the new source in the repository, then passes the same
                // value to the fragment's source handler. A null listener or an unrecognised id
                // changes nothing.
                if (checkedId == BackgroundAndPreferenceIds.preferenceColorBackground) {
                    final BackgroundTypeListener listener = preference.listener;
                    if (listener != null) {
                        // The listener must be a BackgroundTypeCallback whose owner is a
                        // ConfigBackgroundFragment, or the cast throws.
                        final ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) ((BackgroundTypeCallback) listener).owner;
                        final ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                        final BackgroundType source = BackgroundType.BACKGROUND_COLOR;
                        viewModel.repository.backgroundSource.setValue(source);
                        fragment.getSourceHandler().handle(source);
                    }
                } else if (checkedId == BackgroundAndPreferenceIds.preferenceImageBackground) {
                    final BackgroundTypeListener listener = preference.listener;
                    if (listener != null) {
                        final ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) ((BackgroundTypeCallback) listener).owner;
                        final ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                        final BackgroundType source = BackgroundType.BACKGROUND_IMAGE;
                        viewModel.repository.backgroundSource.setValue(source);
                        fragment.getSourceHandler().handle(source);
                    }
                } else if (checkedId == BackgroundAndPreferenceIds.preferenceGradientBackground) {
                    final BackgroundTypeListener listener = preference.listener;
                    if (listener != null) {
                        final ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) ((BackgroundTypeCallback) listener).owner;
                        final ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                        final BackgroundType source = BackgroundType.BACKGROUND_GRADIENT;
                        viewModel.repository.backgroundSource.setValue(source);
                        fragment.getSourceHandler().handle(source);
                    }
                }
                break;
            }
        }
    }
}
