/*
 * Holds references to a preferences screen's views: two click rows, a color row with a
 * transparency row, two checkboxes, a gradient row, a background type row and three
 * MaterialCardViews, each stored as passed to the constructor.
 */
package screenbinding;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.config.view.PreferenceBackgroundGradientView;
import sk.quarofen.lornevia.config.view.PreferenceBackgroundTypeView;
import sk.quarofen.lornevia.config.view.PreferenceCheckboxView;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.config.view.PreferenceColorTransparencyView;
import sk.quarofen.lornevia.config.view.PreferenceColorView;

public final class PreferencesBinding implements ViewBinding {
    /**
     * clickPreference serves both as the field for the first click row and as the value getRoot
     * returns.
     */
    @NonNull
    public final PreferenceClickView clickPreference;
    /**
     * Cards and rows are stored as independent fields, so nothing here records which row sits in
     * which card.
     */
    @NonNull
    public final MaterialCardView firstCard;
    @NonNull
    public final PreferenceColorTransparencyView transparencyPreference;
    @NonNull
    public final PreferenceColorView colorPreference;
    @NonNull
    public final PreferenceCheckboxView firstCheckbox;
    @NonNull
    public final PreferenceCheckboxView secondCheckbox;
    @NonNull
    public final MaterialCardView secondCard;
    @NonNull
    public final PreferenceBackgroundGradientView gradientPreference;
    @NonNull
    public final MaterialCardView thirdCard;
    @NonNull
    public final PreferenceClickView secondClickPreference;
    @NonNull
    public final PreferenceBackgroundTypeView backgroundTypePreference;

    /**
     * Arguments are positional, and several share a type: two PreferenceClickViews, two
     * PreferenceCheckboxViews and three MaterialCardViews. Swapping arguments of one type still
     * compiles and binds each view under the other's name.
     */
    public PreferencesBinding(
            @NonNull PreferenceClickView clickPreference,
            @NonNull MaterialCardView firstCard,
            @NonNull PreferenceColorTransparencyView transparencyPreference,
            @NonNull PreferenceColorView colorPreference,
            @NonNull PreferenceCheckboxView firstCheckbox,
            @NonNull PreferenceCheckboxView secondCheckbox,
            @NonNull MaterialCardView secondCard,
            @NonNull PreferenceBackgroundGradientView gradientPreference,
            @NonNull MaterialCardView thirdCard,
            @NonNull PreferenceClickView secondClickPreference,
            @NonNull PreferenceBackgroundTypeView backgroundTypePreference
    ) {
        this.clickPreference = clickPreference;
        this.firstCard = firstCard;
        this.transparencyPreference = transparencyPreference;
        this.colorPreference = colorPreference;
        this.firstCheckbox = firstCheckbox;
        this.secondCheckbox = secondCheckbox;
        this.secondCard = secondCard;
        this.gradientPreference = gradientPreference;
        this.thirdCard = thirdCard;
        this.secondClickPreference = secondClickPreference;
        this.backgroundTypePreference = backgroundTypePreference;
    }

    // No separate root view is held; the first bound view stands in for it.
    @Override
    @NonNull
    public PreferenceClickView getRoot() {
        // Because this returns clickPreference, code that uses the binding's root through
        // ViewBinding gets that single row rather than a container around all the preferences.
        return clickPreference;
    }
}
