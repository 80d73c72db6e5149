/*
 * Serves three font picker row layouts as one ViewBinding: a card row, a radio-button row and a
 * checkable row. Each constructor maps its widgets onto the same five general-typed fields.
 * Callers can then fill in the title and subtitle and reach the check view without knowing which
 * layout was inflated.
 */
package ui.fontpicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import sk.quarofen.lornevia.fontpicker.view.CheckableLinearLayout;

public final class FontPickerItemViewHolder implements ViewBinding {
    public final ViewGroup container;
    public final View checkView;
    public final ViewGroup itemContainer;
    public final TextView subtitleView;
    public final TextView titleView;

    /**
     * Card layout: outer card, title, inner card, subtitle, and a TextView used as the check view.
     */
    public FontPickerItemViewHolder(MaterialCardView materialCardView, TextView textView, MaterialCardView materialCardView2, TextView textView2, TextView textView3) {
        this.container = materialCardView;
        this.titleView = textView;
        this.itemContainer = materialCardView2;
        this.subtitleView = textView2;
        this.checkView = textView3;
    }

    /**
     * Radio layout: the check view is a RadioButton, so code that needs its checked state must
     * cast the View field.
     */
    public FontPickerItemViewHolder(LinearLayout linearLayout, LinearLayout linearLayout2, TextView textView, TextView textView2, RadioButton radioButton) {
        this.container = linearLayout;
        this.itemContainer = linearLayout2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.checkView = radioButton;
    }

    /**
     * Checkable layout: the inner container is a CheckableLinearLayout and the check view is an
     * image.
     */
    public FontPickerItemViewHolder(LinearLayout linearLayout, CheckableLinearLayout checkableLinearLayout, AppCompatImageView appCompatImageView, TextView textView, TextView textView2) {
        this.container = linearLayout;
        this.itemContainer = checkableLinearLayout;
        this.checkView = appCompatImageView;
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    @Override
    public View getRoot() {
        return container;
    }
}
