/*
 * A zero-argument function whose kind picks one of several producers, used for lazy view model
 * wiring and activity bindings. Kinds 0, 6, 8, 10, 12, 14, 16, 18, 21, 24 and 26 return their
 * target fragment unchanged. Kinds 1, 7, 9, 11, 13, 15, 17, 19, 22, 25 and every unlisted kind
 * treat the target as another provider, call it and cast the result to ViewModelStoreOwner.
 * Chaining an owner kind inside a delegating kind therefore yields the fragment as view model
 * store owner. Kinds 2 to 5 inflate an activity layout, check its required children in order and
 * build the matching binding.
 */
package app.fontpicker5;

import views.ViewBindingUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.ViewModelStoreOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;


import app.backup.resources.BackupLayoutIds;
import app.backup.resources.BackupViewIds;
import app.reliability8.ReliabilityLayoutIds;
import app.reliability8.ReliabilityTipIds;
import app.screensaver.ScreenSaverIds;
import app.screensaver.ScreenSaverLayoutIds;
import app.ui.locale.LocaleSettingsFragment;
import app.config.about.AboutLibsFragment;
import bindings.CoordinatorToolbarBinding;
import colorpicker.Id;
import colorpicker.Layout;
import colorpicker3.ToolbarTabsBinding;
import customdatepattern.ui.CustomDatePatternFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import sk.quarofen.lornevia.alretia.databinding.ActivityAlreTiaBinding;
import sk.quarofen.lornevia.screensaver.ui.databinding.ActivityScreensaverSettingsBinding;

import sk.quarofen.lornevia.backup.activity.system.BackupAndRestoreActivity;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.config.ui.features.ampmsettings.system.MelvaLinParametersFragment;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;
import sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment;
import sk.quarofen.lornevia.alretia.activity.system.AlreTiaActivity;
import sk.quarofen.lornevia.alretia.features.appbatteryoptimization.system.AppBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.alretia.features.genericappautostart.system.GenericAppAutostartGuideFragment;
import sk.quarofen.lornevia.alretia.features.genericbattoptimization.system.GenericBatteryOptimizationGuideFragment;
import sk.quarofen.lornevia.screensaver.ui.activity.system.ScreenSaverSettingsActivity;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

public final class LazyBindingProvider extends Lambda implements Function0
{
    /**
     * Chooses the branch in invoke. Values not listed, such as 20, 23 or 27, fall to the
     * delegating default.
     */
    public final int kind;
    /**
     * A fragment, an activity or another LazyBindingProvider, depending on kind; a mismatch fails
     * the cast in invoke.
     */
    public final Object target;

    public LazyBindingProvider(final int kind, final Object target) {
        // Arity 0, since invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }

    // kind selects what is produced: the owning fragment, the view model store owner
    // from a wrapped provider, an activity binding or a few other values
    @Override
    public final Object invoke() {
        // Each call does the work afresh and caches nothing here; binding kinds inflate a new
        // layout every time, so callers wrap this in a lazy to keep one instance.
        switch (this.kind) {
            default: {
                // Unlisted kinds delegate exactly as kinds 1, 22 and 25 do. The target must be a
                // provider whose result is a ViewModelStoreOwner, otherwise the cast throws.
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            // Each owner kind returns its target unchanged, only checking its type by the cast.
            case 26: {
                return ((GenericBatteryOptimizationGuideFragment)this.target);
            }
            case 25: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 24: {
                return ((ScreenSaverConfigFragment)this.target);
            }
            case 22: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 21: {
                return ((GenericAppAutostartGuideFragment)this.target);
            }
            case 19: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 18: {
                return ((AboutLibsFragment)this.target);
            }
            case 17: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 16: {
                return ((AppThemePickerDialog)this.target);
            }
            case 15: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 14: {
                return ((AppBatteryOptimizationGuideFragment)this.target);
            }
            case 13: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 12: {
                return ((ConfigTimeParametersFragment)this.target);
            }
            case 11: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 10: {
                return ((LocaleSettingsFragment)this.target);
            }
            case 9: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 8: {
                return ((MelvaLinParametersFragment)this.target);
            }
            case 7: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 6: {
                return ((CustomDatePatternFragment)this.target);
            }
            // Builds the screen saver settings activity binding from a freshly inflated layout.
            case 5: {
                final LayoutInflater layoutInflater = ((ScreenSaverSettingsActivity)this.target).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                // Inflated with no parent, so the root stays detached until the caller places it.
                final View view = layoutInflater.inflate(ScreenSaverLayoutIds.activity_screensaver, null, false);
                // viewId tracks the current lookup so the exception names whichever view is
                // missing.
                int viewId = ScreenSaverIds.activityScreenSaverFragmentContainer;
                // The fragment container must exist, though only the toolbar goes into the
                // binding.
                if ((FragmentContainerView)ViewBindingUtils.findChildViewById(viewId, view) != null) {
                    viewId = ScreenSaverIds.activityScreenSaverToolbar;
                    final MaterialToolbar materialToolbar = (MaterialToolbar)ViewBindingUtils.findChildViewById(viewId, view);
                    if (materialToolbar != null) {
                        // The root must be a LinearLayout for this cast to succeed.
                        return new ActivityScreensaverSettingsBinding((LinearLayout)view, materialToolbar);
                    }
                }
                // Reached when either lookup fails. If the container is present but the toolbar is
                // not, viewId holds the toolbar's id.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
            }
            case 4: {
                // Same pattern for the reliability tips activity, with a CoordinatorLayout root.
                final LayoutInflater layoutInflater2 = ((AlreTiaActivity)this.target).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater2, "getLayoutInflater(...)");
                final View view2 = layoutInflater2.inflate(ReliabilityLayoutIds.activity_reliability_tips, null, false);
                int viewId2 = ReliabilityTipIds.activityFragmentContainer;
                // Again the container is required but not stored in the binding.
                if ((FragmentContainerView)ViewBindingUtils.findChildViewById(viewId2, view2) != null) {
                    viewId2 = ReliabilityTipIds.activityAlreTiaToolbar;
                    final MaterialToolbar materialToolbar2 = (MaterialToolbar)ViewBindingUtils.findChildViewById(viewId2, view2);
                    if (materialToolbar2 != null) {
                        return new ActivityAlreTiaBinding((CoordinatorLayout)view2, materialToolbar2);
                    }
                }
                // Names the container or the toolbar, whichever lookup failed first.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(viewId2)));
            }
            case 3: {
                // Backup and restore activity: the container and toolbar are required, and the
                // binding is a CoordinatorToolbarBinding.
                final LayoutInflater layoutInflater3 = ((BackupAndRestoreActivity)this.target).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater3, "getLayoutInflater(...)");
                final View view3 = layoutInflater3.inflate(BackupLayoutIds.activity_backup_and_restore, null, false);
                int viewId3 = BackupViewIds.activityBackupAndRestoreFragmentContainer;
                if ((FragmentContainerView)ViewBindingUtils.findChildViewById(viewId3, view3) != null) {
                    viewId3 = BackupViewIds.activityBackupAndRestoreToolbar;
                    final MaterialToolbar materialToolbar3 = (MaterialToolbar)ViewBindingUtils.findChildViewById(viewId3, view3);
                    if (materialToolbar3 != null) {
                        return new CoordinatorToolbarBinding((CoordinatorLayout)view3, materialToolbar3);
                    }
                }
                // Same missing-view message rule as the cases above.
                throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(viewId3)));
            }
            case 2: {
                // Color picker activity: six children are looked up in order, and the first
                // missing one ends the chain.
                final LayoutInflater layoutInflater4 = ((ColorPickerActivity)this.target).getLayoutInflater();
                Intrinsics.checkNotNullExpressionValue(layoutInflater4, "getLayoutInflater(...)");
                final View view4 = layoutInflater4.inflate(Layout.color_picker_activity, null, false);
                int viewId4 = Id.applicationPickerAdAttribution;
                // The attribution text and the app bar must exist, but neither is passed to the
                // binding.
                if ((TextView)ViewBindingUtils.findChildViewById(viewId4, view4) != null) {
                    viewId4 = Id.colorPickerAdViewContainer;
                    final FrameLayout frameLayout = (FrameLayout)ViewBindingUtils.findChildViewById(viewId4, view4);
                    if (frameLayout != null) {
                        viewId4 = Id.colorPickerAppBar;
                        if ((AppBarLayout)ViewBindingUtils.findChildViewById(viewId4, view4) != null) {
                            viewId4 = Id.colorPickerFragmentContainer;
                            final FragmentContainerView fragmentContainerView = (FragmentContainerView)ViewBindingUtils.findChildViewById(viewId4, view4);
                            if (fragmentContainerView != null) {
                                viewId4 = Id.colorPickerTabLayout;
                                final TabLayout tabLayout = (TabLayout)ViewBindingUtils.findChildViewById(viewId4, view4);
                                if (tabLayout != null) {
                                    viewId4 = Id.colorPickerToolbar;
                                    final MaterialToolbar materialToolbar4 = (MaterialToolbar)ViewBindingUtils.findChildViewById(viewId4, view4);
                                    if (materialToolbar4 != null) {
                                        // The binding takes the CoordinatorLayout root, the ad
                                        // container, the fragment container, the tabs and the
                                        // toolbar, in that order.
                                        return new ToolbarTabsBinding((CoordinatorLayout)view4, frameLayout, fragmentContainerView, tabLayout, materialToolbar4);
                                    }
                                }
                            }
                        }
                    }
                }
                // For example, if the tab layout is absent, viewId was last set to its id and the
                // message names it.
                throw new NullPointerException("Missing required view with ID: ".concat(view4.getResources().getResourceName(viewId4)));
            }
            // DiskFontPickerFragment wraps itself in kind 0 and that provider in kind 1, so
            // calling the kind 1 provider returns the fragment as its view model store owner.
            case 1: {
                return (ViewModelStoreOwner)((LazyBindingProvider)this.target).invoke();
            }
            case 0: {
                // The cast only confirms the target is a DiskFontPickerFragment.
                return ((DiskFontPickerFragment)this.target);
            }
        }
    }
}
