/*
 * Binds the views of one font picker row into five fields beside rootView, typed loosely enough
 * that three constructors can fill them from different widget sets. bind builds the first kind
 * from an inflated CheckableLinearLayout, looking up each child by id in a fixed order and failing
 * at the first one not found.
 */
package screenbinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.fontpicker.ids.FontPickerViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

import sk.quarofen.lornevia.fontpicker.view.CheckableLinearLayout;

public final class FontPickerItemBinding implements ViewBinding {
    @NonNull
    public final ViewGroup rootView;

    /**
     * This field and the progress and text fields are typed as View, so callers that need widget
     * methods must cast to whatever type the chosen constructor stored.
     */
    @NonNull
    public final View fontPickerItemWebFontVariantCheckableRoot;
    @NonNull
    public final View fontPickerItemWebFontVariantDivider;
    @NonNull
    public final AppCompatImageView fontPickerItemWebFontVariantLoadFailed;
    @NonNull
    public final View fontPickerItemWebFontVariantProgressIndicator;
    @NonNull
    public final View fontPickerItemWebFontVariantTxt;

    /**
     * This is the constructor bind uses: root and checkable root are the same
     * CheckableLinearLayout, and each other argument goes to the field of its own name.
     */
    public FontPickerItemBinding(
            @NonNull CheckableLinearLayout rootView,
            @NonNull CheckableLinearLayout fontPickerItemWebFontVariantCheckableRoot,
            @NonNull View fontPickerItemWebFontVariantDivider,
            @NonNull AppCompatImageView fontPickerItemWebFontVariantLoadFailed,
            @NonNull CircularProgressIndicator fontPickerItemWebFontVariantProgressIndicator,
            @NonNull TextView fontPickerItemWebFontVariantTxt
    ) {
        this.rootView = rootView;
        this.fontPickerItemWebFontVariantCheckableRoot = fontPickerItemWebFontVariantCheckableRoot;
        this.fontPickerItemWebFontVariantDivider = fontPickerItemWebFontVariantDivider;
        this.fontPickerItemWebFontVariantLoadFailed = fontPickerItemWebFontVariantLoadFailed;
        this.fontPickerItemWebFontVariantProgressIndicator = fontPickerItemWebFontVariantProgressIndicator;
        this.fontPickerItemWebFontVariantTxt = fontPickerItemWebFontVariantTxt;
    }

    /**
     * Maps by role: firstButton goes to the checkable-root field, secondButton to the text field,
     * and the divider, image and progress indicator to their matching fields.
     */
    public FontPickerItemBinding(
            @NonNull MaterialCardView cardView,
            @NonNull ImageButton firstButton,
            @NonNull ImageButton secondButton,
            @NonNull View divider,
            @NonNull AppCompatImageView imageView,
            @NonNull CircularProgressIndicator progressIndicator
    ) {
        this.rootView = cardView;
        this.fontPickerItemWebFontVariantCheckableRoot = firstButton;
        this.fontPickerItemWebFontVariantTxt = secondButton;
        this.fontPickerItemWebFontVariantDivider = divider;
        this.fontPickerItemWebFontVariantLoadFailed = imageView;
        this.fontPickerItemWebFontVariantProgressIndicator = progressIndicator;
    }

    /**
     * Maps by position: firstText goes to the text field, innerLayout to the checkable-root field,
     * secondText to the divider field and frame to the progress field.
     */
    public FontPickerItemBinding(
            @NonNull LinearLayout layout,
            @NonNull TextView firstText,
            @NonNull AppCompatImageView imageView,
            @NonNull LinearLayout innerLayout,
            @NonNull TextView secondText,
            @NonNull FrameLayout frame
    ) {
        this.rootView = layout;
        this.fontPickerItemWebFontVariantTxt = firstText;
        this.fontPickerItemWebFontVariantLoadFailed = imageView;
        this.fontPickerItemWebFontVariantCheckableRoot = innerLayout;
        this.fontPickerItemWebFontVariantDivider = secondText;
        this.fontPickerItemWebFontVariantProgressIndicator = frame;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static FontPickerItemBinding bind(@NonNull View rootView) {
        // A root that is not a CheckableLinearLayout fails here with ClassCastException, before
        // any child lookup runs.
        CheckableLinearLayout fontPickerItemWebFontVariantCheckableRoot = (CheckableLinearLayout) rootView;

        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was missing.
        int id;
        // Breaking out of this labeled block skips the return and reaches the throw, so only a
        // full set of children yields a binding.
        missingId: {
            id = FontPickerViewIds.fontPickerItemWebFontVariantDivider;
            View fontPickerItemWebFontVariantDivider;
            // Order matters for the message: if the divider is found but the load-failed image is
            // not, the exception names the load-failed id and the progress and text lookups never
            // run.
            fontPickerItemWebFontVariantDivider = ViewFinder.findChildView(id, rootView);
            if (fontPickerItemWebFontVariantDivider == null) {
                break missingId;
            }

            id = FontPickerViewIds.fontPickerItemWebFontVariantLoadFailed;
            AppCompatImageView fontPickerItemWebFontVariantLoadFailed;
            // The cast comes before the null check. A null result casts without error, but a found
            // view of another class throws ClassCastException.
            fontPickerItemWebFontVariantLoadFailed = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
            if (fontPickerItemWebFontVariantLoadFailed == null) {
                break missingId;
            }

            id = FontPickerViewIds.fontPickerItemWebFontVariantProgressIndicator;
            CircularProgressIndicator fontPickerItemWebFontVariantProgressIndicator;
            fontPickerItemWebFontVariantProgressIndicator = (CircularProgressIndicator) ViewFinder.findChildView(id, rootView);
            if (fontPickerItemWebFontVariantProgressIndicator == null) {
                break missingId;
            }

            id = FontPickerViewIds.fontPickerItemWebFontVariantTxt;
            TextView fontPickerItemWebFontVariantTxt;
            fontPickerItemWebFontVariantTxt = (TextView) ViewFinder.findChildView(id, rootView);
            if (fontPickerItemWebFontVariantTxt == null) {
                break missingId;
            }

            return new FontPickerItemBinding((CheckableLinearLayout) rootView, fontPickerItemWebFontVariantCheckableRoot, fontPickerItemWebFontVariantDivider, fontPickerItemWebFontVariantLoadFailed, fontPickerItemWebFontVariantProgressIndicator, fontPickerItemWebFontVariantTxt);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
