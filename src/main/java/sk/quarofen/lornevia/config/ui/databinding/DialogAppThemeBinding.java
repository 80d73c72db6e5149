/*
 * Wraps an already inflated theme picker dialog layout in typed fields so callers reach its two
 * radio groups and their buttons without looking views up by id. inflate builds the view tree and
 * hands it to bind, which finds each required child, throws if any is absent and only then runs
 * the private constructor. An instance is therefore complete when it exists. All fields are final,
 * so an instance keeps pointing at one view tree.
 */
package sk.quarofen.lornevia.config.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.res.LayoutIds;
import app.res.ViewIds;

/**
 * View binding of layout dialog_app_theme (the app theme picker dialog).
 */
public final class DialogAppThemeBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind casts the view it is given to this type.
     */
    public final ScrollView rootView;
    /**
     * Held as a plain View, so callers can only use View members on it, such as visibility,
     * without a cast.
     */
    public final View dialogAppThemeDynamicColorsFrame;
    /**
     * This group and dialogAppThemeRadioGroup are separate, so a checked button in one does not
     * uncheck a button in the other.
     */
    public final RadioGroup dialogAppThemeDynamicColorsRadioGroup;
    public final RadioButton dialogAppThemeRadioDarkTheme;
    public final RadioButton dialogAppThemeRadioDynamicColorsNo;
    public final RadioButton dialogAppThemeRadioDynamicColorsYes;
    public final RadioGroup dialogAppThemeRadioGroup;
    public final RadioButton dialogAppThemeRadioLightTheme;
    public final RadioButton dialogAppThemeRadioSystemTheme;

    /**
     * Private, so bind is the only way to build an instance and every field has passed bind's null
     * checks.
     */
    private DialogAppThemeBinding(ScrollView rootView, View dynamicColorsFrame, RadioGroup dynamicColorsRadioGroup,
            RadioButton radioDarkTheme, RadioButton radioDynamicColorsNo, RadioButton radioDynamicColorsYes,
            RadioGroup radioGroup, RadioButton radioLightTheme, RadioButton radioSystemTheme) {
        this.rootView = rootView;
        this.dialogAppThemeDynamicColorsFrame = dynamicColorsFrame;
        this.dialogAppThemeDynamicColorsRadioGroup = dynamicColorsRadioGroup;
        this.dialogAppThemeRadioDarkTheme = radioDarkTheme;
        this.dialogAppThemeRadioDynamicColorsNo = radioDynamicColorsNo;
        this.dialogAppThemeRadioDynamicColorsYes = radioDynamicColorsYes;
        this.dialogAppThemeRadioGroup = radioGroup;
        this.dialogAppThemeRadioLightTheme = radioLightTheme;
        this.dialogAppThemeRadioSystemTheme = radioSystemTheme;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes no parent and attachToRoot false, so the inflated ScrollView is returned on its own
     * and not attached anywhere; the caller puts getRoot into a dialog or window.
     */
    public static DialogAppThemeBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.dialog_app_theme, null, false));
    }

    /**
     * Looks up the children one by one, each nested inside the previous null check, so the first
     * id that is absent ends the search.
     */
    public static DialogAppThemeBinding bind(View rootView) {
        // id always holds the id most recently looked up, so when a lookup fails it still names
        // that view for the error message. For example, if the dark theme button is absent, id is
        // dialogAppThemeRadioDarkTheme at the throw.
        int id = ViewIds.dialogAppThemeDynamicColorsFrame;
        View frame = ViewBindings.findChildViewById(rootView, id);
        if (frame != null) {
            id = ViewIds.dialogAppThemeDynamicColorsRadioGroup;
            RadioGroup dynamicGroup = ViewBindings.findChildViewById(rootView, id);
            if (dynamicGroup != null) {
                id = ViewIds.dialogAppThemeRadioDarkTheme;
                RadioButton dark = ViewBindings.findChildViewById(rootView, id);
                if (dark != null) {
                    id = ViewIds.dialogAppThemeRadioDynamicColorsNo;
                    RadioButton no = ViewBindings.findChildViewById(rootView, id);
                    if (no != null) {
                        id = ViewIds.dialogAppThemeRadioDynamicColorsYes;
                        RadioButton yes = ViewBindings.findChildViewById(rootView, id);
                        if (yes != null) {
                            id = ViewIds.dialogAppThemeRadioGroup;
                            RadioGroup group = ViewBindings.findChildViewById(rootView, id);
                            if (group != null) {
                                id = ViewIds.dialogAppThemeRadioLightTheme;
                                RadioButton light = ViewBindings.findChildViewById(rootView, id);
                                if (light != null) {
                                    id = ViewIds.dialogAppThemeRadioSystemTheme;
                                    RadioButton system = ViewBindings.findChildViewById(rootView, id);
                                    if (system != null) {
                                        // Reached only when all eight lookups found a view; the
                                        // cast fails with ClassCastException if the root passed in
                                        // is not a ScrollView.
                                        return new DialogAppThemeBinding((ScrollView) rootView, frame, dynamicGroup, dark, no, yes, group, light, system);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a failed lookup; getResourceName turns the numeric id back into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
