/*
 * Hosts one fragment inside a toolbar layout, with the fragment's class name and arguments passed
 * as intent extras. On first creation it instantiates the named class through its no-argument
 * constructor and sets the bundle extra as the fragment's arguments. It then removes both extras
 * from the intent and replaces the container's content, using a fade animation. If construction
 * fails, the error is logged and the activity finishes. On recreation no new fragment is made.
 * Failures outside the construction step, including a missing class name or an unknown class, are
 * rethrown unchanged.
 */
package sk.quarofen.lornevia.base.architecture;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ui.toolbar.ToolbarBinding;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import app.log.AppLogHolder;
import app.log.Logger2;

import app.config.colorfont.SwitchSupplier;

import app.resources.AnimRes;
import app.resources.IdRes;

public final class DetailActivity extends Hilt_DetailActivity {
    /**
     * The binding is created on first access in onSetupContent, without locking, and is read only
     * there on the main thread.
     */
    public final Lazy bindingLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SwitchSupplier(18, this));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        try {
            Lazy bindingLazy = this.bindingLazy;
            setContentView(((ToolbarBinding) ((Lazy) bindingLazy).getValue()).coordinatorLayout);
            setSupportActionBar(((ToolbarBinding) ((Lazy) bindingLazy).getValue()).toolbar);

            // Visibility 8 is View.GONE, so when the extra is true the toolbar takes up no space.
            if (getIntent().getBooleanExtra("extra_hide_toolbar", false))
                ((ToolbarBinding) ((Lazy) bindingLazy).getValue()).toolbar.setVisibility(8);

            // After recreation the fragment manager restores the earlier fragment, so creating one
            // here would duplicate it.
            if (savedInstanceState == null) {
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

                String fragmentClassName = intent.getStringExtra("extra_fragment_class");
                // A missing class name throws here and reaches the outer catch, which rethrows it.
                if (fragmentClassName == null)
                    throw new IllegalArgumentException("Required value was null.");

                // Class.forName sits outside the inner try, so an unknown class name is rethrown
                // rather than logged and followed by finish.
                Class<?> clazz = Class.forName(fragmentClassName);
                Object fragment;
                try {
                    Object instance = clazz.getDeclaredConstructor(null).newInstance(null);
                    ((Fragment) instance).setArguments(intent.getBundleExtra("extra_fragment_bundle"));
                    fragment = (Fragment) instance;
                    // The extras are removed only after a successful build, so later reads of this
                    // intent no longer find them.
                    intent.removeExtra("extra_fragment_bundle");

                    intent.removeExtra("extra_fragment_class");
                } catch (Throwable e) {
                    // Keep the failure as a result value so it can be logged below
                    fragment = e;
                }

                // fragment now holds either the built Fragment or the caught Throwable, and the
                // checks below separate the two cases.
                Throwable it2 = fragment instanceof Throwable ? (Throwable) fragment : null;
                if (it2 != null) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.tag("DetailActivity:");
                    logger.error(it2, "createFragment() failed");
                }

                Fragment fragmentBase = (Fragment) (!(fragment instanceof Throwable) ? fragment : null);
                if (fragmentBase != null) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

                    // The class name doubles as the transaction tag, so findFragmentByTag can look
                    // the fragment up by that name.
                    String fragmentTag = fragmentBase.getClass().getName();

                    FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
                    int fadeIn = AnimRes.anim_fade_in;
                    int fadeOut = AnimRes.anim_fade_out;
                    // The same fade pair is used for enter, exit, pop enter and pop exit.
                    fragmentTransaction.setCustomAnimations(fadeIn, fadeOut, fadeIn, fadeOut);

                    int containerViewId = IdRes.activityDetailFragmentContainer;

                    if (containerViewId == 0)
                        throw new IllegalArgumentException("Must use non-zero containerViewId");

                    fragmentTransaction.replace(containerViewId, fragmentBase, fragmentTag);
                    fragmentTransaction.commit();
                } else {
                    // No fragment could be built, so the empty host closes.
                    finish();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, checked or unchecked, without wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown exactly as it was caught.
        throw (T) thrown;
    }
}
