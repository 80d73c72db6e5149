/*
 * Routes RadioGroup selections to one of three handlers chosen by caseIndex, casting target to the
 * type that handler expects. Index 0 maps the checked id to an EnumAppTheme, records it as an
 * analytics user property and launches a MultiSuspendLambda coroutine in the view model's scope.
 * Index 1 saves the dynamic colours choice through settingsStore, updates dynamicColorsRepository
 * and recreates the activity. Any other index writes a BackgroundType to the host fragment's
 * depotRepository and logs it.
 */
package themedialog;

import android.widget.RadioGroup;

import androidx.lifecycle.ViewModelKt;

import background.ConfigBackgroundViewModel;

import app.date.format.BackgroundType;

import app.preference.PreferenceClickListener;

import app.colors.DynamicColorsViewModel;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.coroutines.MultiSuspendLambda;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.NoWhenBranchMatchedException;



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
     * Values 0 and 1 expect an AppThemePickerDialog target, and any other value expects a
     * PreferenceBackgroundTypeView. A mismatch shows up as a ClassCastException on the first
     * checked change, not at construction.
     */
    public final int caseIndex;
    /**
     * target is held as Object so one class can serve both target types; the casts in
     * onCheckedChanged are the only type checks.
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
                // Any id other than the light and dark buttons falls through to THEME_DEFAULT,
                // including -1, which RadioGroup passes when its selection is cleared.
                if (checkedId == ViewIds.dialogAppThemeRadioLightTheme) {
                    appTheme = EnumAppTheme.THEME_LIGHT;
                } else if (checkedId == ViewIds.dialogAppThemeRadioDarkTheme) {
                    appTheme = EnumAppTheme.THEME_DARK;
                } else {
                    appTheme = EnumAppTheme.THEME_DEFAULT;
                }
                final DynamicColorsViewModel viewModel = dialog.getViewModel();
                final FirebaseAnalytics firebaseAnalytics = viewModel.analytics.analytics;
                // The user property is set synchronously before the coroutine launches, so
                // analytics records the choice even if the view model scope is later cancelled.
                // The default branch throws for any EnumAppTheme constant other than these three.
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
                // launch returns at once and the work runs in viewModelScope, so it is cancelled
                // when the view model is cleared. MultiSuspendLambda receives the view model and
                // the chosen theme.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSuspendLambda(viewModel, appTheme, null, 17));
                break;
            }
            case 1: {
                final AppThemePickerDialog dialog = (AppThemePickerDialog) target;
                // A checked id that matches neither button, such as -1 from a cleared group, saves
                // nothing but still reaches recreate() below.
                if (checkedId == ViewIds.dialogAppThemeRadioDynamicColorsYes) {
                    final DynamicColorsViewModel viewModel = dialog.getViewModel();
                    // The setting is stored, and dynamic colours are applied to the activities.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.settingsStore.save(Boolean.TRUE, continuation));
                    // launch does not wait for the save, so start() runs with no guarantee that
                    // the stored value has already been written.
                    dialog.getViewModel().dynamicColorsRepository.start();
                } else if (checkedId == ViewIds.dialogAppThemeRadioDynamicColorsNo) {
                    final DynamicColorsViewModel viewModel = dialog.getViewModel();
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.settingsStore.save(Boolean.FALSE, continuation));
                    // For "no" the in-memory flag is cleared directly instead of going through
                    // start().
                    dialog.getViewModel().dynamicColorsRepository.enabled = false;
                }
                // recreate() runs on every path through this case, so the activity rebuilds its
                // views after any change to this group.
                dialog.requireActivity().recreate();
                break;
            }
            default: {
                final PreferenceBackgroundTypeView preference = (PreferenceBackgroundTypeView) target;
                // Each background radio id maps to one BackgroundType, and an unmatched id changes
                // nothing. When no preferenceClickListener is attached, the selection is dropped
                // without being stored or logged.
                if (checkedId == BackgroundAndPreferenceIds.preferenceColorBackground) {
                    final PreferenceClickListener listener = preference.preferenceClickListener;
                    if (listener != null) {
                        // The listener's host must be a ConfigBackgroundFragment, or the cast
                        // throws.
                        final ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        final ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                        final BackgroundType source = BackgroundType.BACKGROUND_COLOR;
                        // The type is stored before it is logged, and both steps use the same
                        // value, so the logged source matches what was set.
                        viewModel.depotRepository.backgroundType.set(source);
                        fragment.getAnalytics().logBackgroundSource(source);
                    }
                } else if (checkedId == BackgroundAndPreferenceIds.preferenceImageBackground) {
                    final PreferenceClickListener listener = preference.preferenceClickListener;
                    if (listener != null) {
                        final ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        final ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                        final BackgroundType source = BackgroundType.BACKGROUND_IMAGE;
                        viewModel.depotRepository.backgroundType.set(source);
                        fragment.getAnalytics().logBackgroundSource(source);
                    }
                } else if (checkedId == BackgroundAndPreferenceIds.preferenceGradientBackground) {
                    final PreferenceClickListener listener = preference.preferenceClickListener;
                    if (listener != null) {
                        final ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        final ConfigBackgroundViewModel viewModel = fragment.getViewModel();
                        final BackgroundType source = BackgroundType.BACKGROUND_GRADIENT;
                        viewModel.depotRepository.backgroundType.set(source);
                        fragment.getAnalytics().logBackgroundSource(source);
                    }
                }
                break;
            }
        }
    }
}
