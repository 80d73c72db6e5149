/*
 * Binds a LinearLayout row to its subtitle and title TextViews, found by ids from
 * BackgroundAndPreferenceIds. bind stops at the first missing child and throws.
 */
package preference.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import views.ViewBindings;

import androidx.viewbinding.ViewBinding;

import preferences.BackgroundAndPreferenceIds;

public final class PreferenceTitleSubtitleBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * The subtitle comes before the title in the argument order.
     */
    public PreferenceTitleSubtitleBinding(LinearLayout root, TextView textView, TextView textView2) {
        this.root = root;
        this.subtitleView = textView;
        this.titleView = textView2;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static PreferenceTitleSubtitleBinding bind(View view) {
        // i always holds the id currently being searched, so the error names the first missing
        // child. If the subtitle is found but the title is not, the message names
        // preferenceTitleTxt.
        int i = BackgroundAndPreferenceIds.preferenceSubtitleTxt;
        View subtitle = ViewBindings.findChildViewById(i, view);
        if (subtitle != null) {
            i = BackgroundAndPreferenceIds.preferenceTitleTxt;
            View title = ViewBindings.findChildViewById(i, view);
            if (title != null) {
                // The root must be a LinearLayout; any other view type makes this cast throw
                // ClassCastException.
                LinearLayout linearLayout = (LinearLayout) view;
                return new PreferenceTitleSubtitleBinding(linearLayout, (TextView) subtitle, (TextView) title);
            }
        }
        // getResourceName turns the id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
