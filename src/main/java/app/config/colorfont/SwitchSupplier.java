package app.config.colorfont;

import androidx.viewbinding.ViewBindings;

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
import app.ui.util.Host;
import app.ui.util.HostParams;
import app.util3.CommonUtils;
import collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import jvm.LambdaBase;
import functions.Function0;
import kotlin.jvm.functions.Function1;
import geometry.FloatRect;
import geometry.Units;
import graphics.draw.DrawState;
import graphics.draw.RectClip;
import inapp.resources.LayoutIds;
import placement.Origin;
import purchasebinding.InAppPurchasesBinding;
import ui.toolbar.ToolbarBinding;
import vectors.NodeList;

import nodes.AdChild;
import nodes.AdContainer;
import nodes.AdHolder;
import nodes.AdLoader;
import nodes.AdUnitInfo;
import nodes.EnumDefault;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.Unit;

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
public final class SwitchSupplier extends LambdaBase implements Function0 {
    public final int $switching_field;
    public final Object this$0;

    /**
     * The caller must pass an object of the type the chosen case casts to. A mismatch surfaces
     * only later as a ClassCastException in invoke().
     */
    public SwitchSupplier(int i, Object obj) {
        super(0);
        $switching_field = i;
        this.this$0 = obj;
    }

    @Override
    public Object invoke() {
        // Several cases return the captured owner, and the case after each one runs another
        // SwitchSupplier and returns its result. For example, case 1 wrapping a case-0 supplier
        // yields the fragment. Values above 28 fall to the default case, which delegates the same
        // way.
        switch ($switching_field) {
            case 0:
                return (ConfigMibeDexFragment) this.this$0;
            case 1:
                return ((SwitchSupplier) this.this$0).invoke();
            case 2: {
                WelleTroActivity welleTroActivity = (WelleTroActivity) this.this$0;
                LayoutInflater layoutInflater = welleTroActivity.getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated without a parent and without attaching, so the caller adds the root
                // view itself. A root that is not a FragmentContainerView throws
                // ClassCastException.
                View inflate = layoutInflater.inflate(LauncherLayoutIds.activity_simple_launcher, null, false);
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
            case 10: {
                EnumDefault enumDefault = ((AdHolder) this.this$0).state;
                // The container is always marked attached, and the child is made visible only when
                // present.
                enumDefault.container.attached = true;
                AdChild adChild = enumDefault.child;
                if (adChild == null) {
                    return Unit.INSTANCE;
                }
                adChild.visible = true;
                return Unit.INSTANCE;
            }
            case 11: {
                AdContainer adContainer = (AdContainer) this.this$0;
                EnumDefault containerState = adContainer.containerState;
                AdHolder adHolder = containerState.holder;
                // Phase is reset before the children are walked.
                containerState.phase = 0;
                NodeList children = containerState.holder.children();
                int size = children.size;
                if (0 < size) {
                    Object[] content = children.content;
                    int i = 0;
                    do {
                        AdContainer childContainer = ((AdHolder) content[i]).state.container;
                        // The old index is kept for the comparison after flush(). The current
                        // index is set to Integer.MAX_VALUE as a marker, and mode 2 moves to 3.
                        childContainer.previousIndex = childContainer.currentIndex;
                        childContainer.currentIndex = Integer.MAX_VALUE;
                        childContainer.dirty = false;
                        if (childContainer.mode == 2) {
                            childContainer.mode = 3;
                        }
                        i++;
                    } while (i < size);
                }
                NodeList checkedChildren = adHolder.children();
                int checkedSize = checkedChildren.size;
                if (0 < checkedSize) {
                    Object[] checkedContent = checkedChildren.content;
                    int i2 = 0;
                    // getClass() only forces a NullPointerException when a child's loader is null.
                    // Nothing else happens in this loop.
                    do {
                        ((AdHolder) checkedContent[i2]).state.container.loader.getClass();
                        i2++;
                    } while (i2 < checkedSize);
                }
                // The order is reset, flush, compare, clear. Comparing before the flush would see
                // only the values set just above.
                adContainer.host().manager().flush();
                NodeList placedChildren = adHolder.children();
                int placedSize = placedChildren.size;
                if (0 < placedSize) {
                    Object[] placedContent = placedChildren.content;
                    int i3 = 0;
                    do {
                        AdHolder childHolder = (AdHolder) placedContent[i3];
                        // Every mismatching child triggers a full detach and reattach of all
                        // children, so n mismatches cost n passes.
                        if (childHolder.state.container.previousIndex != childHolder.phase()) {
                            adHolder.detachAll();
                            adHolder.attachAll();
                            // A child whose phase() is still Integer.MAX_VALUE also has its
                            // container refreshed.
                            if (childHolder.phase() == Integer.MAX_VALUE) {
                                childHolder.state.container.refresh();
                            }
                        }
                        i3++;
                    } while (i3 < placedSize);
                }
                NodeList resetChildren = adHolder.children();
                int resetSize = resetChildren.size;
                if (0 < resetSize) {
                    Object[] resetContent = resetChildren.content;
                    int i4 = 0;
                    do {
                        AdLoader adLoader = ((AdHolder) resetContent[i4]).state.container.loader;
                        adLoader.getClass();
                        // Loading flags are cleared only after every child has been compared.
                        adLoader.loading = false;
                        i4++;
                    } while (i4 < resetSize);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                EnumDefault enumDefault = (EnumDefault) this.this$0;
                enumDefault.host().add(enumDefault.pending);
                return Unit.INSTANCE;
            }
            case 13: {
                AdUnitInfo adUnitInfo = (AdUnitInfo) this.this$0;
                AdUnitInfo parentInfo = adUnitInfo.parent;
                // A unit with no parent does nothing.
                if (parentInfo == null) {
                    return Unit.INSTANCE;
                }
                parentInfo.refreshState();
                return Unit.INSTANCE;
            }
            case 14: {
                Function1 function1 = (Function1) this.this$0;
                DrawState drawState = AdUnitInfo.defaultState;
                // The function runs on the shared default state first, so the clip is built from
                // whatever size it left there.
                function1.invoke(drawState);
                Origin origin = drawState.origin;
                long j = drawState.size;
                origin.getClass();
                // The clip starts at the origin (0, 0), with its extents taken from the packed
                // size j.
                drawState.clip = new RectClip(new FloatRect(Units.x(0L), Units.y(0L), Units.x(0L) + CommonUtils.getHeight(j), Units.y(0L) + CommonUtils.getWidth(j)));
                return Unit.INSTANCE;
            }
            case 15:
                return (ConfigBackgroundFragment) this.this$0;
            case 16:
                return ((SwitchSupplier) this.this$0).invoke();
            // Only checks that the captured host is not null, then returns Unit.
            case 17:
                ((Host) this.this$0).getClass();
                return Unit.INSTANCE;
            case 18: {
                LayoutInflater layoutInflater = ((DetailActivity) this.this$0).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                View inflate = layoutInflater.inflate(LayoutRes.activity_detail, null, false);
                int viewId = IdRes.activityDetailFragmentContainer;
                // Both views are required. viewId holds the last ID looked up, so the message
                // names the container when it is absent and the toolbar otherwise.
                if (((FragmentContainerView) ViewBindings.findChildViewById(inflate, viewId)) != null) {
                    viewId = IdRes.activityDetailToolbar;
                    MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, viewId);
                    if (materialToolbar != null) {
                        return new ToolbarBinding((CoordinatorLayout) inflate, materialToolbar);
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
            }
            case 19:
                return (SamsungBattOptGuideFragment) this.this$0;
            case 20:
                return ((SwitchSupplier) this.this$0).invoke();
            case 21:
                return (List) this.this$0;
            case 22: {
                Function0 function0 = (Function0) this.this$0;
                try {
                    // invoke() may throw this checked exception without declaring it
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // Only SSLPeerUnverifiedException becomes an empty list. Any other exception
                    // from the function propagates.
                    return (List) function0.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return EmptyList.INSTANCE;
                }
            }
            case 23:
                return (ConfigDateParametersFragment) this.this$0;
            case 24:
                return ((SwitchSupplier) this.this$0).invoke();
            case 25:
                return ((FragmentViewModelProvider) this.this$0).invoke();
            case 26:
                return (WelleTroFragment) this.this$0;
            case 27:
                return ((SwitchSupplier) this.this$0).invoke();
            case 28:
                return (SystemBatteryOptimizationGuideFragment) this.this$0;
            default:
                return ((SwitchSupplier) this.this$0).invoke();
        }
    }

    /**
     * Fixes the switch value at 22. A Function0 that is not a LambdaBase throws ClassCastException
     * here.
     */
    public SwitchSupplier(Function0 function0) {
        super(0);
        $switching_field = 22;
        this.this$0 = (LambdaBase) function0;
    }

    /**
     * Fixes the switch value at 17. hostParams is not stored.
     */
    public SwitchSupplier(Host host, HostParams hostParams) {
        super(0);
        $switching_field = 17;
        this.this$0 = host;
    }
}
