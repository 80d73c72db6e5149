/*
 * Turns an inflated in-app purchases layout into a FragmentInAppPurchasesBinding by looking up 28
 * child views by id in a fixed order, each lookup nested inside the success of the one before.
 * Twenty of the found views, together with the root, go to the binding's constructor, and the
 * other 8 only have to exist. The single shared INSTANCE is a Kotlin function reference standing
 * for FragmentInAppPurchasesBinding.bind, so it can be handed to code that expects a one-argument
 * function from View to binding. No state is kept between calls.
 */
package app.purchases3;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppPurchasesBinding;

import kotlin.jvm.functions.Function1;

import inapp.resources.ViewIds;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewBindings;

// Binds the in-app purchases layout; the first missing view aborts with its resource name.
public final class InAppPurchasesBinder extends FunctionReferenceImpl implements Function1 {
    /**
     * Arity 1, the binding class as owner, the name bind and its JVM signature (a View in, the
     * binding out) describe the referenced function, with flags 0. Nothing else is stored, so one
     * instance serves every call.
     */
    public static final InAppPurchasesBinder INSTANCE = new InAppPurchasesBinder(1, FragmentInAppPurchasesBinding.class, "bind",
            "bind(Landroid/view/View;)Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppPurchasesBinding;",
            0);

    /**
     * Returns the binding typed as Object to satisfy Function1, so callers must cast the result.
     */
    @Override
    public final Object invoke(Object o) {
        // A null argument passes this cast and is rejected by the next line. Any non-View object
        // throws ClassCastException here.
        View view = (View) o;
        // Rejects a null view with an exception naming p0 before any lookup is tried.
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is overwritten just before each lookup and never after a failed one. So when a lookup
        // returns null and control falls through every closing brace to the error path, id still
        // names exactly the view that was missing. For example, if the action frame is present but
        // the app bar layout is not, id holds fragmentInAppPurchasesAppBarLayout when the message
        // is built.
        int id = ViewIds.fragmentInAppPurchasesActionFrame;
        // Each result is cast to the type the binding expects. A view with the right id but
        // another class throws ClassCastException here rather than being reported as missing.
        FrameLayout actionFrame = (FrameLayout) ViewBindings.findChildViewById(id, view);
        // The action frame is checked first, so a view whose children include none of these ids
        // fails right here and reports the action frame id.
        if (actionFrame != null) {
            id = ViewIds.fragmentInAppPurchasesAppBarLayout;
            // Only presence is checked: the app bar layout is cast and compared with null but not
            // kept, so the binding gets no field for it. The same holds for the two spacers, the
            // feature pack 1 and no-ads title texts, the features grid, the more-features text and
            // the premium description text, 8 views in all.
            if ((AppBarLayout) ViewBindings.findChildViewById(id, view) != null) {
                id = ViewIds.fragmentInAppPurchasesContent;
                // Content and the error box come before any product views, so a layout missing
                // both content and a card reports the content id.
                ScrollView content = (ScrollView) ViewBindings.findChildViewById(id, view);
                if (content != null) {
                    id = ViewIds.fragmentInAppPurchasesErrorBox;
                    LinearLayout errorBox = (LinearLayout) ViewBindings.findChildViewById(id, view);
                    if (errorBox != null) {
                        // The feature pack 1 views follow as one run: the already-owned animation,
                        // spacer, button, card, icon, info image and title.
                        id = ViewIds.fragmentInAppPurchasesFeaturePack1AlreadyOwnedAnimation;
                        LottieAnimationView featurePack1AlreadyOwnedAnimation = (LottieAnimationView) ViewBindings.findChildViewById(id, view);
                        if (featurePack1AlreadyOwnedAnimation != null) {
                            id = ViewIds.fragmentInAppPurchasesFeaturePack1AlreadyOwnedSpacer;
                            if ((Space) ViewBindings.findChildViewById(id, view) != null) {
                                id = ViewIds.fragmentInAppPurchasesFeaturePack1Btn;
                                Button featurePack1Btn = (Button) ViewBindings.findChildViewById(id, view);
                                if (featurePack1Btn != null) {
                                    id = ViewIds.fragmentInAppPurchasesFeaturePack1CardView;
                                    MaterialCardView featurePack1CardView = (MaterialCardView) ViewBindings.findChildViewById(id, view);
                                    if (featurePack1CardView != null) {
                                        id = ViewIds.fragmentInAppPurchasesFeaturePack1Icon;
                                        AppCompatImageView featurePack1Icon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
                                        if (featurePack1Icon != null) {
                                            id = ViewIds.fragmentInAppPurchasesFeaturePack1Info;
                                            AppCompatImageView featurePack1Info = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
                                            if (featurePack1Info != null) {
                                                id = ViewIds.fragmentInAppPurchasesFeaturePack1TitleTxt;
                                                if ((TextView) ViewBindings.findChildViewById(id, view) != null) {
                                                    // The features grid and more-features text sit
                                                    // between the feature pack 1 and no-ads groups in
                                                    // the lookup order, and both are only checked.
                                                    id = ViewIds.fragmentInAppPurchasesFeaturesGrid;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(id, view) != null) {
                                                        id = ViewIds.fragmentInAppPurchasesMoreFeaturesTxt;
                                                        if ((TextView) ViewBindings.findChildViewById(id, view) != null) {
                                                            // The no-ads group starts with its card, while the
                                                            // feature pack 1 group starts with its animation.
                                                            // This lookup order decides which id is reported
                                                            // when several views are missing; it does not set
                                                            // the order of constructor arguments.
                                                            id = ViewIds.fragmentInAppPurchasesNoAdsCardView;
                                                            MaterialCardView noAdsCardView = (MaterialCardView) ViewBindings.findChildViewById(id, view);
                                                            if (noAdsCardView != null) {
                                                                id = ViewIds.fragmentInAppPurchasesNoMoreAdsAlreadyOwnedAnimation;
                                                                LottieAnimationView noMoreAdsAlreadyOwnedAnimation = (LottieAnimationView) ViewBindings.findChildViewById(id, view);
                                                                if (noMoreAdsAlreadyOwnedAnimation != null) {
                                                                    id = ViewIds.fragmentInAppPurchasesNoMoreAdsAlreadyOwnedSpacer;
                                                                    if ((Space) ViewBindings.findChildViewById(id, view) != null) {
                                                                        id = ViewIds.fragmentInAppPurchasesNoMoreAdsBtn;
                                                                        Button noMoreAdsBtn = (Button) ViewBindings.findChildViewById(id, view);
                                                                        if (noMoreAdsBtn != null) {
                                                                            id = ViewIds.fragmentInAppPurchasesNoMoreAdsIcon;
                                                                            AppCompatImageView noMoreAdsIcon = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
                                                                            // The icon and info image are both
                                                                            // AppCompatImageView, so giving one the other's id
                                                                            // would still compile and bind without error.
                                                                            if (noMoreAdsIcon != null) {
                                                                                id = ViewIds.fragmentInAppPurchasesNoMoreAdsInfo;
                                                                                AppCompatImageView noMoreAdsInfo = (AppCompatImageView) ViewBindings.findChildViewById(id, view);
                                                                                if (noMoreAdsInfo != null) {
                                                                                    id = ViewIds.fragmentInAppPurchasesNoMoreAdsTitleTxt;
                                                                                    if ((TextView) ViewBindings.findChildViewById(id, view) != null) {
                                                                                        // The premium views come last among the products:
                                                                                        // animation, card, description and title, then the
                                                                                        // progress indicator, then the premium already-owned
                                                                                        // animation and button.
                                                                                        id = ViewIds.fragmentInAppPurchasesPremiumAnimation;
                                                                                        LottieAnimationView premiumAnimation = (LottieAnimationView) ViewBindings.findChildViewById(id, view);
                                                                                        if (premiumAnimation != null) {
                                                                                            id = ViewIds.fragmentInAppPurchasesPremiumCardView;
                                                                                            MaterialCardView premiumCardView = (MaterialCardView) ViewBindings.findChildViewById(id, view);
                                                                                            if (premiumCardView != null) {
                                                                                                id = ViewIds.fragmentInAppPurchasesPremiumDescTxt;
                                                                                                if ((TextView) ViewBindings.findChildViewById(id, view) != null) {
                                                                                                    id = ViewIds.fragmentInAppPurchasesPremiumTitleTxt;
                                                                                                    // The premium title is kept, while the premium
                                                                                                    // description checked just before it is not.
                                                                                                    TextView premiumTitleTxt = (TextView) ViewBindings.findChildViewById(id, view);
                                                                                                    if (premiumTitleTxt != null) {
                                                                                                        id = ViewIds.fragmentInAppPurchasesProgressIndicator;
                                                                                                        CircularProgressIndicator progressIndicator = (CircularProgressIndicator) ViewBindings.findChildViewById(id, view);
                                                                                                        // The progress indicator sits between the premium
                                                                                                        // card group and the premium purchase button, so a
                                                                                                        // missing indicator is reported before a missing
                                                                                                        // button.
                                                                                                        if (progressIndicator != null) {
                                                                                                            id = ViewIds.fragmentInAppPurchasesPurchasePremiumAlreadyOwnedAnimation;
                                                                                                            LottieAnimationView purchasePremiumAlreadyOwnedAnimation = (LottieAnimationView) ViewBindings.findChildViewById(id, view);
                                                                                                            if (purchasePremiumAlreadyOwnedAnimation != null) {
                                                                                                                id = ViewIds.fragmentInAppPurchasesPurchasePremiumBtn;
                                                                                                                Button purchasePremiumBtn = (Button) ViewBindings.findChildViewById(id, view);
                                                                                                                if (purchasePremiumBtn != null) {
                                                                                                                    // The toolbar is the final requirement. Only when it
                                                                                                                    // too is found does control reach the return, so
                                                                                                                    // every stored local is non-null there.
                                                                                                                    id = ViewIds.fragmentInAppPurchasesToolbar;
                                                                                                                    MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(id, view);
                                                                                                                    if (toolbar != null) {
                                                                                                                        // The view passed in is itself the root and must be
                                                                                                                        // a ConstraintLayout; otherwise this cast throws
                                                                                                                        // even though all children were found.
                                                                                                                        ConstraintLayout root = (ConstraintLayout) view;
                                                                                                                        // Arguments follow the constructor's parameter
                                                                                                                        // order: the root, then the lookup order minus the
                                                                                                                        // views that were only checked. Swapping two views of the
                                                                                                                        // same type still compiles but binds them to the
                                                                                                                        // wrong fields.
                                                                                                                        return new FragmentInAppPurchasesBinding(root, actionFrame, content, errorBox,
                                                                                                                                featurePack1AlreadyOwnedAnimation, featurePack1Btn, featurePack1CardView,
                                                                                                                                featurePack1Icon, featurePack1Info, noAdsCardView,
                                                                                                                                noMoreAdsAlreadyOwnedAnimation, noMoreAdsBtn, noMoreAdsIcon,
                                                                                                                                noMoreAdsInfo, premiumAnimation, premiumCardView, premiumTitleTxt,
                                                                                                                                progressIndicator, purchasePremiumAlreadyOwnedAnimation,
                                                                                                                                purchasePremiumBtn, toolbar);
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only by falling out of the nested ifs, which happens exactly when some lookup
        // returned null. getResourceName turns the id into its full package:type/entry name, and
        // if the id has no resource entry it throws Resources.NotFoundException instead of this
        // message.
        String message = "Missing required view with ID: "
                .concat(view.getResources().getResourceName(id));
        // No view is looked up after a failure, so fixing one missing id may expose the next one
        // on the following run.
        throw new NullPointerException(message);
    }

    /**
     * Passes the reference metadata straight to FunctionReferenceImpl. The only instance this
     * class creates is INSTANCE, built with arity 1.
     */
    public InAppPurchasesBinder(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
