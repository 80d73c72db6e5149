/*
 * Base for the settings row views: a LinearLayout that is also a coroutine scope, whose job runs
 * on the main dispatcher and is cancelled when the view leaves the window. Subclasses inflate
 * their layout, build their binding and then call applyAttributes. applyAttributes reads title,
 * subtitle, delimiter and left icon from the BasePreferenceViewAttrs styleable, and it needs
 * getPreferenceDelimiter to return a view. setEnabled spreads the enabled state through the whole
 * child tree.
 */
package sk.quarofen.lornevia.config.view;

import app.resources.StyleableResources;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;


import kotlin.coroutines.CoroutineContext;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;





import preference.binding.PreferenceTitleSubtitleBinding;

public abstract class BasePreferenceView extends LinearLayout implements CoroutineScope {
    /**
     * Single job for the view's lifetime, created in the constructor and never replaced; after the
     * detach cancels it, coroutines launched in this scope start out cancelled.
     */
    public final CompletableJob coroutineScope;
    /**
     * Resource id of the left icon; it is 0 when the attribute is absent.
     */
    public int iconId;

    public BasePreferenceView(Context context) {
        this(context, null);
    }

    public BasePreferenceView(Context context, AttributeSet attrs) {
        super(context, attrs);

        coroutineScope = JobKt.Job(null);
    }

    /**
     * Must run after the subclass binding exists: getPreferenceDelimiter is dereferenced without a
     * null check.
     */
    public final void applyAttributes(AttributeSet attrs) {

        Context c = getContext();

        int[] t = StyleableResources.BasePreferenceViewAttrs;

        TypedArray a = c.obtainStyledAttributes(
            attrs,
            t,
            0,
            0
        );

        // A null common binding, as in both background rows, skips the title and the subtitle.
        PreferenceTitleSubtitleBinding ob = getCommonBinding();
        if (ob != null) {
            ob.titleView.setText(a.getString(StyleableResources.BasePreferenceViewAttrs_title));
        }

        Object binding = getCommonBinding();
        if (binding != null) {
            TextView subTitle = ((PreferenceTitleSubtitleBinding) binding).subtitleView;
            subTitle.setText(a.getString(StyleableResources.BasePreferenceViewAttrs_subtitle));

            CharSequence text = subTitle.getText();
            // A null or blank subtitle, such as only spaces, sets GONE (8); any visible text sets
            // VISIBLE (0).
            subTitle.setVisibility(text != null && !StringsKt.isBlank(text) ? 0 : 8);
        }

        int i = 8;

        View orig = getPreferenceDelimiter();
        // The delimiter is hidden unless the XML sets delimiter to true.
        int r = a.getBoolean(StyleableResources.BasePreferenceViewAttrs_delimiter, false) ? 0 : i;
        orig.setVisibility(r);

        iconId = a.getResourceId(StyleableResources.BasePreferenceViewAttrs_icon_left, 0);
        // Recycling comes after the last read, since a recycled TypedArray must not be used again.
        a.recycle();

    }

    public abstract View getPreferenceDelimiter();

    public abstract PreferenceTitleSubtitleBinding getCommonBinding();

    @Override
    public CoroutineContext getCoroutineContext() {
        // The view's job on the main dispatcher.
        return coroutineScope.plus(Dispatchers.getMain());
    }

    @Override
    public final void onDetachedFromWindow() {

        super.onDetachedFromWindow();
        coroutineScope.cancel(null);
    }

    public final void setDelimiterVisibility(boolean show) {

        getPreferenceDelimiter().setVisibility(show ? 0 : 8);
    }

    @Override
    public void setEnabled(boolean enabled) {

        super.setEnabled(enabled);
        setChildrenEnabled(this, enabled);
    }

    public final void setSubtitle(int subTitleId) {

        String string = getContext().getString(subTitleId);

        setSubtitle(string);
    }

    /**
     * Unlike applyAttributes, this always makes the subtitle visible, even for a blank string; it
     * does nothing when getCommonBinding returns null.
     */
    public final void setSubtitle(String subTitle) {

        PreferenceTitleSubtitleBinding ob = getCommonBinding();
        if (ob != null) {
            TextView textView = ob.subtitleView;

            if (textView != null) {
                textView.setText(subTitle);
                textView.setVisibility(0);
            }
        }
    }

    public final int getIconId() {
        return iconId;
    }

    public final void setIconId(int i) {
        iconId = i;
    }

    /**
     * Depth first: each child is switched, then its own children if it is a ViewGroup, so nested
     * rows follow the parent.
     */
    public static void setChildrenEnabled(ViewGroup viewGroup, boolean enabled) {

        int j = viewGroup.getChildCount();

        for (int i = 0; i < j; i++) {
            View child = viewGroup.getChildAt(i);
            child.setEnabled(enabled);

            if (child instanceof ViewGroup) {
                setChildrenEnabled((ViewGroup) child, enabled);
            }
        }
    }
}
