/*
 * Holds references to a purchases screen's views: three MaterialCardView offers, each with its own
 * Button and a Lottie animation for the already-owned state. Two of the offers also carry icon and
 * info images, and the premium offer adds another animation and a title text. A toolbar, a
 * progress indicator and FrameLayout, ScrollView and LinearLayout containers complete the set.
 * Every field is final and set once by the 21-argument constructor, in declaration order.
 */
package sk.quarofen.lornevia.purchases.ui.databinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

/**
 * View binding of fragment_in_app_purchases (root ConstraintLayout). Built by
 * app.purchases3.InAppPurchasesBinder; views the layout only needs to hold (app bar, spacers,
 * title texts, features grid) are not kept.
 */
public final class FragmentInAppPurchasesBinding implements ViewBinding {
    /**
     * The only field getRoot returns.
     */
    public final ConstraintLayout rootView;
    /**
     * Screen-level containers, kept apart from the per-offer views below.
     */
    public final FrameLayout fragmentInAppPurchasesActionFrame;
    public final ScrollView fragmentInAppPurchasesContent;
    public final LinearLayout fragmentInAppPurchasesErrorBox;
    /**
     * The first offer's group is the card, button, icon, info image and already-owned animation,
     * all under the FeaturePack1 prefix.
     */
    public final LottieAnimationView fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation;
    public final Button fragmentInAppPurchasesFeaturePack1Btn;
    public final MaterialCardView fragmentInAppPurchasesFeaturePack1CardView;
    public final AppCompatImageView fragmentInAppPurchasesFeaturePack1Icon;
    public final AppCompatImageView fragmentInAppPurchasesFeaturePack1Info;
    /**
     * This card is the only field of its offer under the NoAds prefix; the offer's animation,
     * button, icon and info image are under NoMoreAds, so search both prefixes when changing this
     * offer.
     */
    public final MaterialCardView fragmentInAppPurchasesNoAdsCardView;
    public final LottieAnimationView fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation;
    public final Button fragmentInAppPurchasesNoMoreAdsBtn;
    public final AppCompatImageView fragmentInAppPurchasesNoMoreAdsIcon;
    public final AppCompatImageView fragmentInAppPurchasesNoMoreAdsInfo;
    /**
     * The premium group has two animations, this one and PurchasePremiumAlreadyOwnedAnimation,
     * plus a title text, but no icon or info image fields.
     */
    public final LottieAnimationView fragmentInAppPurchasesPremiumAnimation;
    public final MaterialCardView fragmentInAppPurchasesPremiumCardView;
    public final TextView fragmentInAppPurchasesPremiumTitleTxt;
    /**
     * The only progress view held here.
     */
    public final CircularProgressIndicator fragmentInAppPurchasesProgressIndicator;
    public final LottieAnimationView fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation;
    public final Button fragmentInAppPurchasesPurchasePremiumBtn;
    /**
     * The toolbar is kept even though the app bar around it is not.
     */
    public final MaterialToolbar fragmentInAppPurchasesToolbar;

    /**
     * Positional constructor with several repeated parameter types: four AppCompatImageView, four
     * LottieAnimationView, three Button and three MaterialCardView. Passing two same-typed views
     * in swapped order compiles but binds each field to the other's view, so the caller's argument
     * order must match this parameter list exactly.
     */
    public FragmentInAppPurchasesBinding(ConstraintLayout rootView, FrameLayout fragmentInAppPurchasesActionFrame, ScrollView fragmentInAppPurchasesContent, LinearLayout fragmentInAppPurchasesErrorBox, LottieAnimationView fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation, Button fragmentInAppPurchasesFeaturePack1Btn, MaterialCardView fragmentInAppPurchasesFeaturePack1CardView, AppCompatImageView fragmentInAppPurchasesFeaturePack1Icon, AppCompatImageView fragmentInAppPurchasesFeaturePack1Info, MaterialCardView fragmentInAppPurchasesNoAdsCardView, LottieAnimationView fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation, Button fragmentInAppPurchasesNoMoreAdsBtn, AppCompatImageView fragmentInAppPurchasesNoMoreAdsIcon, AppCompatImageView fragmentInAppPurchasesNoMoreAdsInfo, LottieAnimationView fragmentInAppPurchasesPremiumAnimation, MaterialCardView fragmentInAppPurchasesPremiumCardView, TextView fragmentInAppPurchasesPremiumTitleTxt, CircularProgressIndicator fragmentInAppPurchasesProgressIndicator, LottieAnimationView fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation, Button fragmentInAppPurchasesPurchasePremiumBtn, MaterialToolbar fragmentInAppPurchasesToolbar) {
        this.rootView = rootView;
        this.fragmentInAppPurchasesActionFrame = fragmentInAppPurchasesActionFrame;
        this.fragmentInAppPurchasesContent = fragmentInAppPurchasesContent;
        this.fragmentInAppPurchasesErrorBox = fragmentInAppPurchasesErrorBox;
        this.fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation = fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation;
        this.fragmentInAppPurchasesFeaturePack1Btn = fragmentInAppPurchasesFeaturePack1Btn;
        this.fragmentInAppPurchasesFeaturePack1CardView = fragmentInAppPurchasesFeaturePack1CardView;
        this.fragmentInAppPurchasesFeaturePack1Icon = fragmentInAppPurchasesFeaturePack1Icon;
        this.fragmentInAppPurchasesFeaturePack1Info = fragmentInAppPurchasesFeaturePack1Info;
        this.fragmentInAppPurchasesNoAdsCardView = fragmentInAppPurchasesNoAdsCardView;
        this.fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation = fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation;
        this.fragmentInAppPurchasesNoMoreAdsBtn = fragmentInAppPurchasesNoMoreAdsBtn;
        this.fragmentInAppPurchasesNoMoreAdsIcon = fragmentInAppPurchasesNoMoreAdsIcon;
        this.fragmentInAppPurchasesNoMoreAdsInfo = fragmentInAppPurchasesNoMoreAdsInfo;
        this.fragmentInAppPurchasesPremiumAnimation = fragmentInAppPurchasesPremiumAnimation;
        this.fragmentInAppPurchasesPremiumCardView = fragmentInAppPurchasesPremiumCardView;
        this.fragmentInAppPurchasesPremiumTitleTxt = fragmentInAppPurchasesPremiumTitleTxt;
        this.fragmentInAppPurchasesProgressIndicator = fragmentInAppPurchasesProgressIndicator;
        this.fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation = fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation;
        this.fragmentInAppPurchasesPurchasePremiumBtn = fragmentInAppPurchasesPurchasePremiumBtn;
        this.fragmentInAppPurchasesToolbar = fragmentInAppPurchasesToolbar;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout for callers.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
