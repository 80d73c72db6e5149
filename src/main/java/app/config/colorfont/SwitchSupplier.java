/*
 * Supplies objects on demand for fragments and activities, one behaviour per selector value. Owner
 * cases return the captured object cast to its expected type. Chain cases delegate to another
 * `SwitchSupplier` or a `FragmentViewModelProvider`. Binding cases inflate an activity layout and
 * wrap its root in a binding. Chains nest: a case 1 supplier wrapping a case 0 supplier returns
 * that supplier's fragment. Nothing is cached, so each binding call inflates a new view hierarchy.
 */
package app.config.colorfont;

import views.ViewLookup;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.appbar.MaterialToolbar;

import app.backup.BaseConfigFragment;
import app.binding.FragmentContainerBinding;
import app.purchase.FragmentViewModelProvider;
import app.resources.IdRes;
import app.resources.LayoutRes;
import app.welletro.res.LauncherLayoutIds;
import app.ui.alretia.SamsungBattOptGuideFragment;
import kotlin.jvm.internal.Intrinsics;
import inapp.resources.LayoutIds;
import ui.toolbar.ToolbarBinding;




import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import sk.quarofen.lornevia.purchases.ui.databinding.InAppPurchasesBinding;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;
import sk.quarofen.lornevia.base.architecture.DetailActivity;
import sk.quarofen.lornevia.config.ui.features.background.system.ConfigBackgroundFragment;
import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.ui.features.datesettings.system.ConfigDateParametersFragment;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.alretia.features.main.system.AlreTiaMainFragment;
import sk.quarofen.lornevia.alretia.features.systembattoptimization.system.SystemBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.welletro.activity.system.WelleTroActivity;
import sk.quarofen.lornevia.welletro.features.main.system.WelleTroFragment;

// Merged no-argument lambdas; $switching_field selects the body to run on this$0.
public final class SwitchSupplier extends Lambda implements Function0 {
    /**
     * Selects the body. Values with no case of their own, such as 10 to 14, 17, 21, 22 or anything
     * above 28, reach the default branch and delegate to another supplier.
     */
    public final int $switching_field;
    /**
     * The captured owner or inner supplier; its required type depends on the selector, and a
     * mismatch throws ClassCastException in the cast.
     */
    public final Object this$0;

    public SwitchSupplier(int i, Object obj) {
        // Arity zero matches `Function0`.
        super(0);
        $switching_field = i;
        this.this$0 = obj;
    }

    @Override
    public Object invoke() {
        switch ($switching_field) {
            case 0:
                // Owner case: the cast only checks the captured object's type before returning it.
                return (ConfigMibeDexFragment) this.this$0;
            case 1:
                // Delegating case: the captured object must be another `SwitchSupplier`, and its
                // result is returned as is, so chains resolve recursively.
                return ((SwitchSupplier) this.this$0).invoke();
            case 2: {
                WelleTroActivity welleTroActivity = (WelleTroActivity) this.this$0;
                LayoutInflater layoutInflater = welleTroActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated with no parent and no attachment, so the layout's root must itself be a
                // `FragmentContainerView` for the cast below to succeed.
                View inflate = layoutInflater.inflate(LauncherLayoutIds.activity_simple_launcher, null, false);
                // A null inflation result is reported as a NullPointerException naming `rootView`
                // rather than returned.
                if (inflate != null) {
                    return new FragmentContainerBinding((FragmentContainerView) inflate);
                }
                throw new NullPointerException("rootView");
            }
            case 3:
                return (BaseConfigFragment) this.this$0;
            case 4:
                return ((SwitchSupplier) this.this$0).invoke();
            case 5: {
                InAppPurchasesActivity inAppPurchasesActivity = (InAppPurchasesActivity) this.this$0;
                LayoutInflater layoutInflater = inAppPurchasesActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Same pattern as case 2, for the in-app purchases layout.
                View inflate = layoutInflater.inflate(LayoutIds.activity_in_app_purchases, null, false);
                if (inflate != null) {
                    return new InAppPurchasesBinding((FragmentContainerView) inflate);
                }
                throw new NullPointerException("rootView");
            }
            case 6:
                return (MainConfigFragment) this.this$0;
            case 7:
                return ((SwitchSupplier) this.this$0).invoke();
            case 8:
                return (AlreTiaMainFragment) this.this$0;
            case 9:
                return ((SwitchSupplier) this.this$0).invoke();
            case 15:
                return (ConfigBackgroundFragment) this.this$0;
            case 16:
                return ((SwitchSupplier) this.this$0).invoke();
            case 18: {
                // The detail layout's root must be a `CoordinatorLayout` containing both a
                // fragment container and a toolbar.
                LayoutInflater layoutInflater = ((DetailActivity) this.this$0).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(LayoutRes.activity_detail, null, false);
                int viewId = IdRes.activityDetailFragmentContainer;
                // The container is only checked for presence; only the toolbar is kept in the
                // binding.
                if (((FragmentContainerView) ViewLookup.findChildViewById(viewId, inflate)) != null) {
                    viewId = IdRes.activityDetailToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewLookup.findChildViewById(viewId, inflate);
                    if (materialToolbar != null) {
                        return new ToolbarBinding((CoordinatorLayout) inflate, materialToolbar);
                    }
                }
                // `viewId` holds whichever lookup failed. If the container is missing the message
                // names the container ID; if only the toolbar is missing it names the toolbar ID,
                // resolved through `getResourceName`.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            case 19:
                return (SamsungBattOptGuideFragment) this.this$0;
            case 20:
                return ((SwitchSupplier) this.this$0).invoke();
            case 23:
                return (ConfigDateParametersFragment) this.this$0;
            case 24:
                return ((SwitchSupplier) this.this$0).invoke();
            case 25:
                // Delegates to a `FragmentViewModelProvider` instead of a `SwitchSupplier`.
                return ((FragmentViewModelProvider) this.this$0).invoke();
            case 26:
                return (WelleTroFragment) this.this$0;
            case 27:
                return ((SwitchSupplier) this.this$0).invoke();
            case 28:
                return (SystemBatteryOptimizationGuideFragment) this.this$0;
            default:
                // Default delegation: the captured object must be a `SwitchSupplier`.
                return ((SwitchSupplier) this.this$0).invoke();
        }
    }
}
