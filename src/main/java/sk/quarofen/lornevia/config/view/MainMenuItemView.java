/*
 * Inflates a menu-row layout into this LinearLayout, finds its icon and two text children, wraps
 * them in a LauncherItemBinding, and then applies the icon, title and subtitle attributes. The
 * constructor fails with a NullPointerException naming the first child ID it cannot find.
 */
package sk.quarofen.lornevia.config.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBindings;

import app.binding.LauncherItemBinding;
import app.resources.StyleableResources;
import preferences.BackgroundAndPreferenceIds;
import preferences.PreferenceLayoutIds;

/**
 * One row of the main configuration menu: an icon, a title and an optional subtitle, taken from
 * the icon, title and subtitle attributes.
 */
public final class MainMenuItemView extends LinearLayout {
    /**
     * Assigned only on the constructor's success path, and before the setSubtitle call there,
     * because setSubtitle reads it.
     */
    public final LauncherItemBinding binding;

    public MainMenuItemView(Context context) {
        // With null attrs, obtainStyledAttributes yields defaults: the icon id is 0, so no image
        // is set, and both strings are null.
        this(context, null);
    }

    public MainMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing this as the parent attaches the inflated views as children, which the
        // findChildViewById lookups below depend on.
        LayoutInflater.from(context).inflate(PreferenceLayoutIds.view_preference_main_menu, this);

        // i always holds the ID currently being looked up. If the icon and title are found but the
        // subtitle is not, the exception names the subtitle's resource.
        int i = BackgroundAndPreferenceIds.itemMainMenuIconImg;
        AppCompatImageView icon = (AppCompatImageView) ViewBindings.findChildViewById(this, i);
        if (icon != null) {
            i = BackgroundAndPreferenceIds.itemMainMenuTitleTxt;
            TextView title = (TextView) ViewBindings.findChildViewById(this, i);
            if (title != null) {
                i = BackgroundAndPreferenceIds.itemMainMenuSubtitleTxt;
                TextView subtitle = (TextView) ViewBindings.findChildViewById(this, i);
                if (subtitle != null) {
                    binding = new LauncherItemBinding(this, icon, title, subtitle);

                    // A default style attribute and a default style resource of 0 mean only the
                    // given attrs and the theme supply values.
                    TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.MainMenuItemViewAttrs, 0, 0);
                    int iconId = a.getResourceId(StyleableResources.MainMenuItemViewAttrs_icon, 0);
                    // 0 means no icon attribute was given, so the layout's own image is left in
                    // place.
                    if (iconId != 0) {
                        icon.setImageResource(iconId);
                    }
                    title.setText(a.getString(StyleableResources.MainMenuItemViewAttrs_title));
                    setSubtitle(a.getString(StyleableResources.MainMenuItemViewAttrs_subtitle));
                    // Recycled after its last read; the TypedArray must not be used after this
                    // call.
                    a.recycle();
                    return;
                }
            }
        }
        // Reached whenever any of the three lookups returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(getResources().getResourceName(i)));
    }

    /**
     * Shows the subtitle; a null or empty one hides the line.
     */
    public final void setSubtitle(String subtitle) {
        TextView subtitleView = (TextView) binding.rootView;
        subtitleView.setText(subtitle);
        subtitleView.setVisibility(subtitle == null || subtitle.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
