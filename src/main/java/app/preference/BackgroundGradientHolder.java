package app.preference;

import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;

/**
 * Only keeps a reference to the gradient view and adds no behavior.
 */
public final class BackgroundGradientHolder {
    public final PreferenceBackgroundGradientView view;

    public BackgroundGradientHolder(PreferenceBackgroundGradientView view) {
        this.view = view;
    }
}
