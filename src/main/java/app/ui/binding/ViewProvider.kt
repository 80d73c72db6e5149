/*
 * Turns one Function0 class into many small factories: the kind passed at construction picks a
 * branch of invoke, which reads source as a fixed type. Kinds 0, 1, 6 and 7 inflate an activity
 * layout, look up each required child view by id and wrap the found views in a binding object,
 * throwing NullPointerException when a required view is absent. Kinds 2, 4, 10, 13, 15, 17, 19,
 * 21, 23 and 25 return source under a screen class, and each is followed by a kind that runs a
 * nested ViewProvider and casts its result to ViewModelStoreOwner. Kind 12 clears a View's click
 * listener, and nothing is cached, so every invoke call inflates or looks up afresh.
 */
package app.ui.binding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Guideline
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.ViewModelStoreOwner as j1_2
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import app.res.LayoutIds
import app.res.ViewIds
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import app.picker.ids.ApplicationPickerIds
import app.picker.ids.ApplicationPickerLayouts
import app.guide.GuideIds
import app.guide.GuideLayoutIds
import app.fontpicker.ids.FontPickerLayouts
import app.fontpicker.ids.FontPickerViewIds
import kotlin.jvm.internal.Lambda
import layoutbinding.ContainerBinding
import screenbinding.MainScreenBinding
import guidebinding.UserGuideBinding
import config.about.AboutFragment as ConfigFeatureFragment
import ui.binding.TabbedToolbarBinding
import readaloud.ReadAloudConfigFragment as ConfigSettingsFragment
import app.fontpicker4.FontPickerPreviewDialogFragment as FontPickerListFragment
import sk.quarofen.lornevia.apppicker.activity.ApplicationPickerActivity
import sk.quarofen.lornevia.apppicker.fragment.ApplicationPickerListFragment
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment
import sk.quarofen.lornevia.config.ui.features.help.system.ConfigHelpAndAboutFragment
import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment
import sk.quarofen.lornevia.config.ui.features.timecolorfont.system.ConfigTimeColorFontFragment
import sk.quarofen.lornevia.fontpicker.activity.FontPickerActivity
import sk.quarofen.lornevia.alretia.features.xiaomiappautostart.system.XiaomiAppAutostartGuideFragment
import sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.system.XiaomiBatteryOptimizationGuideFragment
import sk.quarofen.lornevia.userguide.activity.UserGuideActivity

/**
 * Several small lambdas sharing one class; [kind] selects which body runs on [source].
 */
class ViewProvider(val kind: Int, val source: Any) : Lambda<Any>(0), Function0<Any> {
    /**
     * The kind decides both how source is cast and what comes back; a source of the wrong type
     * fails with ClassCastException. Any kind outside 0 to 28, negative ones included, falls
     * through to the else branch.
     * (Kinds 8, 9, 27, 28 and the else branch were library code: moved to
     * src/main/library-branches. Here the else branch answers as kind 26.)
     */
    override fun invoke(): Any {
        // Every branch either returns or throws, so no value is needed after the when.
        when (kind) {
            0 -> {
                val layoutInflater = (source as ApplicationPickerActivity).layoutInflater
                // A null parent with attachToRoot false returns the layout's own root view, not
                // attached to any parent.
                val view = layoutInflater.inflate(ApplicationPickerLayouts.application_picker_activity, null, false)
                // This variable always holds the id being checked, so the exception below names
                // the first view that came back null; for example, if the TextView is found but
                // the FrameLayout is not, it holds applicationPickerAdViewContainer at the throw.
                var applicationPickerAdAttribution = ApplicationPickerIds.applicationPickerAdAttribution
                // The attribution text and, further down, the fragment container only have to
                // exist; ContainerBinding receives just the root and the FrameLayout.
                if (ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as TextView? != null) {
                    applicationPickerAdAttribution = ApplicationPickerIds.applicationPickerAdViewContainer
                    val layout = ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as FrameLayout?
                    if (layout != null) {
                        applicationPickerAdAttribution = ApplicationPickerIds.applicationPickerFragmentContainer
                        if (ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as FragmentContainerView? != null) {
                            // The root is cast to LinearLayout, so a layout whose root is another
                            // type fails here with ClassCastException even when every id was
                            // found.
                            return ContainerBinding(view as LinearLayout, layout)
                        }
                    }
                }
                // Reached only when a required lookup returned null; getResourceName turns the
                // numeric id into its package:type/name form for the message.
                val resourceName = view.resources.getResourceName(applicationPickerAdAttribution)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            1 -> {
                val layoutInflater = (source as BaseConfigActivity).layoutInflater
                val view = layoutInflater.inflate(LayoutIds.activity_config, null, false)
                var activityConfigAddWidgetFAB = ViewIds.activityConfigAddWidgetFAB
                val button = ViewBindings.findChildViewById(view, activityConfigAddWidgetFAB) as FloatingActionButton?
                if (button != null) {
                    // The app bar and both guidelines are looked up without a null check and are
                    // not passed on, so their absence does not make the binding fail.
                    val appBarLayout = ViewBindings.findChildViewById(view, ViewIds.activityConfigAppbarLayout) as AppBarLayout?
                    activityConfigAddWidgetFAB = ViewIds.activityConfigFragmentContainer
                    val fragmentContainer = ViewBindings.findChildViewById(view, activityConfigAddWidgetFAB) as FragmentContainerView?
                    if (fragmentContainer != null) {
                        val guidelineHorizontal =
                            ViewBindings.findChildViewById(view, ViewIds.activityConfigGuidelineHorizontal) as Guideline?
                        val guidelineVertical = ViewBindings.findChildViewById(view, ViewIds.activityConfigGuidelineVertical) as Guideline?
                        activityConfigAddWidgetFAB = ViewIds.activityConfigPreviewContainer
                        // The checks run in a fixed order: FAB, fragment container, preview
                        // container, preview image, progress indicator, toolbar; the first missing
                        // one decides the message.
                        val previewContainer = ViewBindings.findChildViewById(view, activityConfigAddWidgetFAB) as FrameLayout?
                        if (previewContainer != null) {
                            activityConfigAddWidgetFAB = ViewIds.activityConfigPreviewImage
                            val previewImage = ViewBindings.findChildViewById(view, activityConfigAddWidgetFAB) as AppCompatImageView?
                            if (previewImage != null) {
                                activityConfigAddWidgetFAB = ViewIds.activityConfigPreviewProgressIndicator
                                val indicator =
                                    ViewBindings.findChildViewById(view, activityConfigAddWidgetFAB) as CircularProgressIndicator?
                                if (indicator != null) {
                                    activityConfigAddWidgetFAB = ViewIds.activityConfigToolbar
                                    val toolbar = ViewBindings.findChildViewById(view, activityConfigAddWidgetFAB) as MaterialToolbar?
                                    if (toolbar != null) {
                                        // Seven views go in by position, with the root required to
                                        // be a CoordinatorLayout.
                                        return MainScreenBinding(
                                            view as CoordinatorLayout, button, fragmentContainer,
                                            previewContainer, previewImage, indicator, toolbar
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
                // If, say, only the preview image is missing, the variable last held
                // activityConfigPreviewImage, so the message names that view and not the FAB it
                // started with.
                val resourceName = view.resources.getResourceName(activityConfigAddWidgetFAB)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // The cast is the whole work: source itself comes back, with no new instance made.
            2 -> return source as ConfigScaleFragment
            // Runs the nested provider's invoke and casts what it returns to ViewModelStoreOwner;
            // a nested provider of kind 2, for example, hands back its ConfigScaleFragment, and
            // this cast then succeeds only if that class implements ViewModelStoreOwner.
            3 -> return (source as ViewProvider).invoke() as j1_2
            4 -> return source as XiaomiAppAutostartGuideFragment
            5 -> return (source as ViewProvider).invoke() as j1_2
            6 -> {
                val layoutInflater = (source as UserGuideActivity).layoutInflater
                val view = layoutInflater.inflate(GuideLayoutIds.activity_user_guide, null, false)
                var activityUserGuideAppBarLayout = GuideIds.activityUserGuideAppBarLayout
                // The app bar and bottom toolbar are presence checks only; UserGuideBinding gets
                // the root, the dots indicator, the top toolbar and the pager.
                if (ViewBindings.findChildViewById(view, activityUserGuideAppBarLayout) as AppBarLayout? != null) {
                    activityUserGuideAppBarLayout = GuideIds.activityUserGuideBottomToolbar
                    if (ViewBindings.findChildViewById(view, activityUserGuideAppBarLayout) as MaterialToolbar? != null) {
                        activityUserGuideAppBarLayout = GuideIds.activityUserGuideDotsIndicator
                        val indicator = ViewBindings.findChildViewById(view, activityUserGuideAppBarLayout) as WormDotsIndicator?
                        if (indicator != null) {
                            activityUserGuideAppBarLayout = GuideIds.activityUserGuideToolbar
                            val toolbar = ViewBindings.findChildViewById(view, activityUserGuideAppBarLayout) as MaterialToolbar?
                            if (toolbar != null) {
                                activityUserGuideAppBarLayout = GuideIds.activityUserGuideViewPager
                                val pager = ViewBindings.findChildViewById(view, activityUserGuideAppBarLayout) as ViewPager2?
                                if (pager != null) {
                                    // As in kind 1, the root must be a CoordinatorLayout or the
                                    // cast throws after all lookups succeeded.
                                    return UserGuideBinding(view as CoordinatorLayout, indicator, toolbar, pager)
                                }
                            }
                        }
                    }
                }
                // The message names whichever of the five ids was under test when a lookup came
                // back null, e.g. activityUserGuideViewPager when only the pager is absent.
                val resourceName = view.resources.getResourceName(activityUserGuideAppBarLayout)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            7 -> {
                val layoutInflater = (source as FontPickerActivity).layoutInflater
                val view = layoutInflater.inflate(FontPickerLayouts.font_picker_activity, null, false)
                // Though named after the application picker, this variable takes its ids from
                // FontPickerViewIds and, as in kind 0, tracks the id under test for the error
                // message.
                var applicationPickerAdAttribution = FontPickerViewIds.applicationPickerAdAttribution
                if (ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as TextView? != null) {
                    applicationPickerAdAttribution = FontPickerViewIds.fontPickerAdViewContainer
                    val layout = ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as FrameLayout?
                    if (layout != null) {
                        applicationPickerAdAttribution = FontPickerViewIds.fontPickerAppBar
                        // The app bar and fragment container only have to exist;
                        // TabbedToolbarBinding receives the root, the ad container, the tab layout
                        // and the toolbar.
                        if (ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as AppBarLayout? != null) {
                            applicationPickerAdAttribution = FontPickerViewIds.fontPickerFragmentContainer
                            if (ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as FragmentContainerView? != null) {
                                applicationPickerAdAttribution = FontPickerViewIds.fontPickerTabLayout
                                val tabLayout = ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as TabLayout?
                                if (tabLayout != null) {
                                    applicationPickerAdAttribution = FontPickerViewIds.fontPickerToolbar
                                    val toolbar = ViewBindings.findChildViewById(view, applicationPickerAdAttribution) as MaterialToolbar?
                                    if (toolbar != null) {
                                        return TabbedToolbarBinding(view as CoordinatorLayout, layout, tabLayout, toolbar)
                                    }
                                }
                            }
                        }
                    }
                }
                // Six lookups run in order (attribution, ad container, app bar, fragment
                // container, tabs, toolbar), and the first one that returns null is the id named
                // here.
                val resourceName = view.resources.getResourceName(applicationPickerAdAttribution)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            // Like kinds 2 and 4, this kind only casts; kind 11 is the delegating kind that
            // follows it.
            10 -> return source as XiaomiBatteryOptimizationGuideFragment
            11 -> return (source as ViewProvider).invoke() as j1_2
            // Removes whatever click listener the view had and returns Unit, since invoke must
            // still return a value.
            12 -> {
                (source as View).setOnClickListener(null)
                return Unit
            }
            // From 13 to 26 the kinds alternate: each odd kind returns its source under a screen
            // class, and the even kind after it delegates to a nested provider.
            13 -> return source as ApplicationPickerListFragment
            14 -> return (source as ViewProvider).invoke() as j1_2
            15 -> return source as ConfigFeatureFragment
            16 -> return (source as ViewProvider).invoke() as j1_2
            17 -> return source as ConfigClickActionFragment
            18 -> return (source as ViewProvider).invoke() as j1_2
            19 -> return source as ConfigHelpAndAboutFragment
            20 -> return (source as ViewProvider).invoke() as j1_2
            21 -> return source as ConfigSettingsFragment
            22 -> return (source as ViewProvider).invoke() as j1_2
            23 -> return source as ConfigTimeColorFontFragment
            24 -> return (source as ViewProvider).invoke() as j1_2
            25 -> return source as FontPickerListFragment
            // Kind 26 and the else branch run the same code, so any kind with no branch of its
            // own, including 8, 9, 27 and 28, also invokes a nested provider and casts its result
            // to ViewModelStoreOwner.
            26 -> return (source as ViewProvider).invoke() as j1_2
            else -> return (source as ViewProvider).invoke() as j1_2
        }
    }
}
