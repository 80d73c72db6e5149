/*
 * Binds an inflated in-app detail view to FragmentInAppDetailBinding, acting as a function
 * reference to that class's bind method so the view-binding delegate can call it. Each required
 * child is looked up by id in turn, and the chain stops at the first one missing. The id variable
 * holds the last required id tried, so the error can name the view that was not found.
 */
package app.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;

import sk.quarofen.lornevia.purchases.ui.databinding.FragmentInAppDetailBinding;

import androidx.viewbinding.ViewBindings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import inapp.resources.ViewIds;

public final class DetailBindingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * One shared instance: arity 1, owner FragmentInAppDetailBinding, the name and JVM signature
     * of bind, and no flags.
     */
    public static final DetailBindingFunction BIND_FUNCTION = new DetailBindingFunction(1, FragmentInAppDetailBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppDetailBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        Intrinsics.checkNotNullParameter(view, "p0");
        // id is set before every required lookup; falling out of the nested ifs leaves it on the
        // missing view.
        int id = ViewIds.fragmentInAppPurchaseDetailBuyBtn;
        Button button2 = (Button) ViewBindings.findChildViewById(view, id);
        if (button2 != null) {
            id = ViewIds.fragmentInAppPurchaseDetailDemoBtn;
            Button button3 = (Button) ViewBindings.findChildViewById(view, id);
            if (button3 != null) {
                id = ViewIds.fragmentInAppPurchaseDetailDescriptionTxt;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, id);
                if (textView != null) {
                    // Guidelines are optional in the layout
                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, ViewIds.fragmentInAppPurchaseDetailHorizontalGuideline);
                    Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(view, ViewIds.fragmentInAppPurchaseDetailHorizontalGuidelineBottom);
                    Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(view, ViewIds.fragmentInAppPurchaseDetailHorizontalGuidelineTop);
                    id = ViewIds.fragmentInAppPurchaseDetailIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                    if (appCompatImageView != null) {
                        id = ViewIds.fragmentInAppPurchaseDetailIconBackground;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (frameLayout != null) {
                            // The root must be a ConstraintLayout; any other root type fails with
                            // ClassCastException, not with the missing-view error.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = ViewIds.fragmentInAppPurchaseDetailTitleTxt;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                id = ViewIds.fragmentInAppPurchaseDetailToolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, id);
                                if (toolbar != null) {
                                    // Like the horizontal guidelines, the vertical one is not
                                    // checked for null.
                                    Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(view, ViewIds.fragmentInAppPurchaseDetailVerticalGuideline);
                                    id = ViewIds.fragmentInAppPurchaseShowAdBtn;
                                    Button button4 = (Button) ViewBindings.findChildViewById(view, id);
                                    if (button4 != null) {
                                        // Nine views go into the binding: both detail buttons,
                                        // description, icon, icon background, root, title, toolbar
                                        // and the show-ad button.
                                        return new FragmentInAppDetailBinding(button2, button3, textView, appCompatImageView, frameLayout, rootLayout, textView2, toolbar, button4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name; e.g. a layout without the demo
        // button arrives here with id equal to ViewIds.fragmentInAppPurchaseDetailDemoBtn, so the
        // message names that resource.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DetailBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
