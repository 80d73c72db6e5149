package app.purchase;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.MaterialToolbar;

import databinding.FragmentInAppDetailBinding;

import inapp.resources.ViewIds;

/**
 * Binds the inflated detail layout to its binding class by looking up each child by id.
 */
public final class DetailBindingFunction extends bg.h_2 implements ag.c_2 {
    /**
     * One shared instance; it holds no state.
     */
    public static final DetailBindingFunction BIND_FUNCTION = new DetailBindingFunction(1, FragmentInAppDetailBinding.class, "bind", "bind(Landroid/view/View;)Lsk/quarofen/lornevia/purchases/ui/databinding/FragmentInAppDetailBinding;", 0);

    @Override
    public final Object h(Object obj) {
        View view = (View) obj;
        bg.i_2.e(view, "p0");
        // id always holds the last required id looked up, so the error at the end names the first
        // required view that was missing.
        int id = ViewIds.fragmentInAppPurchaseDetailBuyBtn;
        Button button2 = (Button) kc.a_2.k(id, view);
        if (button2 != null) {
            id = ViewIds.fragmentInAppPurchaseDetailDemoBtn;
            Button button3 = (Button) kc.a_2.k(id, view);
            if (button3 != null) {
                id = ViewIds.fragmentInAppPurchaseDetailDescriptionTxt;
                TextView textView = (TextView) kc.a_2.k(id, view);
                if (textView != null) {
                    // Guidelines are optional in the layout
                    Guideline guideline = (Guideline) kc.a_2.k(ViewIds.fragmentInAppPurchaseDetailHorizontalGuideline, view);
                    Guideline guideline2 = (Guideline) kc.a_2.k(ViewIds.fragmentInAppPurchaseDetailHorizontalGuidelineBottom, view);
                    Guideline guideline3 = (Guideline) kc.a_2.k(ViewIds.fragmentInAppPurchaseDetailHorizontalGuidelineTop, view);
                    id = ViewIds.fragmentInAppPurchaseDetailIcon;
                    AppCompatImageView appCompatImageView = (AppCompatImageView) kc.a_2.k(id, view);
                    if (appCompatImageView != null) {
                        id = ViewIds.fragmentInAppPurchaseDetailIconBackground;
                        FrameLayout frameLayout = (FrameLayout) kc.a_2.k(id, view);
                        if (frameLayout != null) {
                            // The root view itself must be the ConstraintLayout; any other root
                            // type fails this cast.
                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                            id = ViewIds.fragmentInAppPurchaseDetailTitleTxt;
                            TextView textView2 = (TextView) kc.a_2.k(id, view);
                            if (textView2 != null) {
                                id = ViewIds.fragmentInAppPurchaseDetailToolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) kc.a_2.k(id, view);
                                if (toolbar != null) {
                                    // Like the other guidelines, this one may be absent and is not
                                    // passed to the binding.
                                    Guideline guideline4 = (Guideline) kc.a_2.k(ViewIds.fragmentInAppPurchaseDetailVerticalGuideline, view);
                                    id = ViewIds.fragmentInAppPurchaseShowAdBtn;
                                    Button button4 = (Button) kc.a_2.k(id, view);
                                    if (button4 != null) {
                                        // All nine required views were found; guidelines are never
                                        // part of the binding.
                                        return new FragmentInAppDetailBinding(button2, button3, textView, appCompatImageView, frameLayout, rootLayout, textView2, toolbar, button4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing; getResourceName throws if the id has no
        // resource name.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public DetailBindingFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
