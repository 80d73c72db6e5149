package app.preference;

/**
 * The listener the background settings screen sets on its background preference views
 * (PreferenceBackgroundGradientView, PreferenceBackgroundTypeView): it carries that screen, whose
 * view model the views' click and radio handlers update.
 */
public final class PreferenceClickListener {
    public final Object host;

    public PreferenceClickListener(Object host) {
        this.host = host;
    }
}
