package sk.quarofen.lornevia.base.architecture;

import android.content.Intent;
import android.os.Bundle;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import core.ResultFailure;
import core.Results;

import ui.toolbar.ToolbarBinding;

import app.util.AppUtils;

import fragments.FragmentBase;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogHolder;

import logtree.LogTree;

import app.config.colorfont.SwitchSupplier;

import app.resources.AnimRes;
import app.resources.IdRes;

import stdlib.Lazies;

/**
 * Hosts a single fragment whose class name and arguments arrive as intent extras.
 */
public final class DetailActivity extends Hilt_DetailActivity {
    /**
     * NONE mode is not thread-safe. Access the binding only from the main thread.
     */
    public final Object bindingLazy = Lazies.lazyOf(LazyThreadSafetyMode.NONE, new SwitchSupplier(18, this));

    @Override
    public final void onSetupContent(Bundle savedInstanceState) {
        try {
            Object bindingLazy = this.bindingLazy;
            setContentView(((ToolbarBinding) ((Lazy) bindingLazy).getValue()).coordinatorLayout);
            setSupportActionBar(((ToolbarBinding) ((Lazy) bindingLazy).getValue()).toolbar);

            // 8 is View.GONE.
            if (getIntent().getBooleanExtra("extra_hide_toolbar", false))
                ((ToolbarBinding) ((Lazy) bindingLazy).getValue()).toolbar.setVisibility(8);

            // Only on first creation. After a restore the fragment manager brings back the
            // existing fragment, so adding it again would duplicate it.
            if (savedInstanceState == null) {
                Intent intent = getIntent();
                Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

                String fragmentClassName = intent.getStringExtra("extra_fragment_class");
                // A missing class name throws. The outer catch rethrows it unchanged.
                if (fragmentClassName == null)
                    throw new IllegalArgumentException("Required value was null.");

                // Outside the inner try, so an unknown class name propagates as
                // ClassNotFoundException instead of finishing the activity.
                Class<?> clazz = Class.forName(fragmentClassName);
                Object fragment;
                try {
                    // Requires a no-argument constructor, and the instance must be a FragmentBase.
                    // Any failure here becomes a failure result.
                    Object instance = clazz.getDeclaredConstructor(null).newInstance(null);
                    ((FragmentBase) instance).setArguments(intent.getBundleExtra("extra_fragment_bundle"));
                    fragment = (FragmentBase) instance;
                    // The extras are removed only after instantiation succeeded.
                    intent.removeExtra("extra_fragment_bundle");

                    intent.removeExtra("extra_fragment_class");
                } catch (Throwable e) {
                    // Keep the failure as a result value so it can be logged below
                    fragment = AppUtils.createFailure(e);
                }

                Throwable it2 = Results.exceptionOrNull(fragment);
                if (it2 != null) {
                    LogTree logger = AppLogHolder.logger;
                    logger.tag("DetailActivity:");
                    logger.error(it2, "createFragment() failed");
                }

                // A failure result yields null, which leads to finish() instead of an empty
                // container.
                FragmentBase fragmentBase = (FragmentBase) (!(fragment instanceof ResultFailure) ? fragment : null);
                if (fragmentBase != null) {
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");

                    // The fragment is tagged with its class name, so it can be looked up by that
                    // name later.
                    String fragmentTag = fragmentBase.getClass().getName();

                    FragmentTransaction fragmentTransaction = new FragmentTransaction(supportFragmentManager);
                    int fadeIn = AnimRes.anim_fade_in;
                    int fadeOut = AnimRes.anim_fade_out;
                    fragmentTransaction.enterAnim = fadeIn;
                    fragmentTransaction.exitAnim = fadeOut;
                    fragmentTransaction.popEnterAnim = fadeIn;
                    fragmentTransaction.popExitAnim = fadeOut;

                    int containerViewId = IdRes.activityDetailFragmentContainer;

                    // A zero container id is rejected before the transaction is queued.
                    if (containerViewId == 0)
                        throw new IllegalArgumentException("Must use non-zero containerViewId");

                    fragmentTransaction.doAddOp(containerViewId, fragmentBase, fragmentTag, 2);
                    fragmentTransaction.commit();
                } else {
                    finish();
                }
            }
        } catch (Throwable thrown) {
            // Rethrows any throwable unchanged, checked exceptions included, without declaring
            // them.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
