/*
 * Holds direct references to an in-app item detail screen's views: a toolbar, an icon over a
 * framed background, title and description texts and three buttons. Code reaches these views
 * without lookups, and getRoot returns the ConstraintLayout field.
 */
package sk.quarofen.lornevia.purchases.ui.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * View binding of fragment_in_app_detail; the root is fragmentInAppPurchaseDetailLayout. Built by
 * app.purchase.DetailBindingFunction.
 */
public final class FragmentInAppDetailBinding implements ViewBinding {
    /**
     * Three fields share the Button type, as do the two TextView fields below, so these are the
     * easiest to mix up at construction.
     */
    public final Button fragmentInAppPurchaseDetailBuyBtn;
    public final Button fragmentInAppPurchaseDetailDemoBtn;
    public final TextView fragmentInAppPurchaseDetailDescriptionTxt;
    public final AppCompatImageView fragmentInAppPurchaseDetailIcon;
    public final FrameLayout fragmentInAppPurchaseDetailIconBackground;
    public final ConstraintLayout fragmentInAppPurchaseDetailLayout;
    public final TextView fragmentInAppPurchaseDetailTitleTxt;
    public final MaterialToolbar fragmentInAppPurchaseDetailToolbar;
    public final Button fragmentInAppPurchaseShowAdBtn;

    /**
     * Stores each argument as given, with no null check. Because the arguments are positional and
     * several share a type, swapping two Buttons or the title and description texts still compiles
     * but binds the wrong view.
     */
    public FragmentInAppDetailBinding(Button fragmentInAppPurchaseDetailBuyBtn, Button fragmentInAppPurchaseDetailDemoBtn,
            TextView fragmentInAppPurchaseDetailDescriptionTxt, AppCompatImageView fragmentInAppPurchaseDetailIcon,
            FrameLayout fragmentInAppPurchaseDetailIconBackground, ConstraintLayout fragmentInAppPurchaseDetailLayout,
            TextView fragmentInAppPurchaseDetailTitleTxt, MaterialToolbar fragmentInAppPurchaseDetailToolbar,
            Button fragmentInAppPurchaseShowAdBtn) {
        this.fragmentInAppPurchaseDetailBuyBtn = fragmentInAppPurchaseDetailBuyBtn;
        this.fragmentInAppPurchaseDetailDemoBtn = fragmentInAppPurchaseDetailDemoBtn;
        this.fragmentInAppPurchaseDetailDescriptionTxt = fragmentInAppPurchaseDetailDescriptionTxt;
        this.fragmentInAppPurchaseDetailIcon = fragmentInAppPurchaseDetailIcon;
        this.fragmentInAppPurchaseDetailIconBackground = fragmentInAppPurchaseDetailIconBackground;
        this.fragmentInAppPurchaseDetailLayout = fragmentInAppPurchaseDetailLayout;
        this.fragmentInAppPurchaseDetailTitleTxt = fragmentInAppPurchaseDetailTitleTxt;
        this.fragmentInAppPurchaseDetailToolbar = fragmentInAppPurchaseDetailToolbar;
        this.fragmentInAppPurchaseShowAdBtn = fragmentInAppPurchaseShowAdBtn;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers need no cast.
     */
    @Override
    public ConstraintLayout getRoot() {
        return fragmentInAppPurchaseDetailLayout;
    }
}
