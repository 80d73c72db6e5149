/*
 * Routes a tap on the background gradient preference to the background settings screen, reached
 * through the view's preference click listener, whose host is cast to ConfigBackgroundFragment. In
 * the color cases, the intent is built from the view model's navigation service and its current
 * ConfigBackground, and the fragment launches it. The direction cases call setGradientDirection on
 * the view model. When the view has no listener, the tap is ignored in every case.
 */
package app.preference;

import android.content.Intent;
import android.view.View;

import background.ConfigBackgroundViewModel;
import app.colorpicker.ColorPickerIntentFactory;
import app.config.background.ConfigBackground;
import app.date.format.GradientDirection;

import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;

public final class BackgroundGradientClickListener implements View.OnClickListener {
    public final int action;
    public final PreferenceBackgroundGradientView gradientView;

    public BackgroundGradientClickListener(PreferenceBackgroundGradientView gradientView, int action) {
        this.action = action;
        this.gradientView = gradientView;
    }

    // Actions 0 and 1 open the color picker for the two gradient colors, the rest set the gradient direction.
    @Override
    public final void onClick(View view) {
        int action = this.action;
        // intent stays null unless current config data exists, and that is what skips the launch
        // while the view model has no data yet.
        Intent intent = null;
        PreferenceBackgroundGradientView gradientView = this.gradientView;
        switch (action) {
            case 0:
                {
                    PreferenceClickListener listener = gradientView.preferenceClickListener;
                    if (listener != null) {
                        ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        ConfigBackgroundViewModel viewModel = fragment.getViewModel5();
                        ConfigBackground config = (ConfigBackground) viewModel.currentData();
                        if (config != null) {
                            ColorPickerIntentFactory intentFactory = viewModel.navigationService;
                            // The picker receives the first gradient color's preference key
                            // together with that color's current value.
                            String key = viewModel.depotRepository.backgroundGradient1Color.key.getName();
                            intent = intentFactory.createIntent(config.backgroundGradientColorsAndPositions.color1, key);
                        }
                        if (intent != null) {
                            fragment.colorPickerLauncher.launch(intent);
                            // Replaces the default activity transition with a fade in and fade
                            // out.
                            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                    return;
                }
            case 1:
                {
                    PreferenceClickListener listener = gradientView.preferenceClickListener;
                    if (listener != null) {
                        ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        ConfigBackgroundViewModel viewModel = fragment.getViewModel5();
                        ConfigBackground config = (ConfigBackground) viewModel.currentData();
                        if (config != null) {
                            ColorPickerIntentFactory intentFactory = viewModel.navigationService;
                            // Mirrors case 0 but uses the second gradient color and its own
                            // preference key.
                            String key = viewModel.depotRepository.backgroundGradient2Color.key.getName();
                            intent = intentFactory.createIntent(config.backgroundGradientColorsAndPositions.color2, key);
                        }
                        if (intent != null) {
                            fragment.colorPickerLauncher.launch(intent);
                            fragment.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        }
                    }
                    return;
                }
            case 2:
                {
                    PreferenceClickListener listener = gradientView.preferenceClickListener;
                    if (listener != null) {
                        ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        // Direction changes write straight to the view model and, unlike the color
                        // cases, need no current config.
                        fragment.getViewModel5().setGradientDirection(GradientDirection.GRADIENT_DIRECTION_0);
                    }
                    return;
                }
            case 3:
                {
                    PreferenceClickListener listener = gradientView.preferenceClickListener;
                    if (listener != null) {
                        ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        fragment.getViewModel5().setGradientDirection(GradientDirection.GRADIENT_DIRECTION_90);
                    }
                    return;
                }
            case 4:
                {
                    PreferenceClickListener listener = gradientView.preferenceClickListener;
                    if (listener != null) {
                        ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        fragment.getViewModel5().setGradientDirection(GradientDirection.GRADIENT_DIRECTION_180);
                    }
                    return;
                }
            // Every action above 4, and any negative action, lands here; for example, action 5
            // sets GRADIENT_DIRECTION_270.
            default:
                {
                    PreferenceClickListener listener = gradientView.preferenceClickListener;
                    if (listener != null) {
                        ConfigBackgroundFragment fragment = (ConfigBackgroundFragment) listener.host;
                        fragment.getViewModel5().setGradientDirection(GradientDirection.GRADIENT_DIRECTION_270);
                    }
                    return;
                }
        }
    }
}
