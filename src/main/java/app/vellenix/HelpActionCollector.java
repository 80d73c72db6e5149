/*
 * Runs as a coroutine step each time one of the help-and-about preference rows emits a click.
 * variant picks the action: 0, 2, 4 and 5 open the change log, licenses, background work and about
 * screens, 1 opens the app's store listing, 3 opens the privacy policy address, and any other
 * value shows the privacy options form. The screen-opening cases share one intent builder held by
 * the view model's navigation repository: they set its target fragment class and then start the
 * intent it builds. No case suspends, so each run finishes inside invoke.
 */
package app.vellenix;

import config.about.AboutFragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.ui.backgroundwork.BackgroundWorkFragment;

import app.ui.changelog.ChangeLogFragment;

import com.google.android.ump.UserMessagingPlatform;


import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import helpers2.ContextUtilsKt;

import app.config.about.AboutLibsFragment;

import app.log.Logger2;

import app.log.AppLogHolder;

import app.task.SessionHolder;

import app.widget.setup.PrivacyFormFailureReporter;

import sk.quarofen.lornevia.config.ui.features.help.system.ConfigHelpAndAboutFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

/**
 * As a two-argument function it receives the emitted click value and a continuation.
 */
public final /* synthetic */ class HelpActionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // 选择点击后执行的操作
    public final int variant;
    /**
     * Not used by the actions; it is kept only so create can copy it into each fresh instance.
     */
    public final /* synthetic */ PreferenceClickView view;
    public final /* synthetic */ ConfigHelpAndAboutFragment fragment;

    /**
     * variant must follow the numbering in invokeSuspend; values above 5 all fall to the privacy
     * options form.
     */
    public HelpActionCollector(PreferenceClickView preferenceClickView, Continuation continuation, ConfigHelpAndAboutFragment configHelpAndAboutFragment, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.view = preferenceClickView;
        this.fragment = configHelpAndAboutFragment;
    }

    @Override // kotlin.jvm.functions.Function2
    @Nullable
    public final Object invoke(@NonNull Object obj, @Nullable Object obj2) {
        Unit unit = Unit.INSTANCE;
        ((HelpActionCollector) create((Unit) obj, (Continuation) obj2)).invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NonNull
    public final Continuation create(@NonNull Object obj, @Nullable Continuation continuation) {
        // The copy keeps the same view, fragment and variant and takes only the new continuation.
        return new HelpActionCollector(this.view, continuation, this.fragment, this.variant);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ConfigHelpAndAboutFragment configHelpAndAboutFragment = this.fragment;
        switch (variant) {
            case 0: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, so no navigation happens
                // after an error.
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = configHelpAndAboutFragment.requireActivity();
                SessionHolder intentBuilder = configHelpAndAboutFragment.getViewModel().configHelpAndAboutNavigationRepository.settings;
                // Setting secondary changes the shared builder, so createIntent builds an intent
                // for whichever class was set last; the set and the build must stay together.
                intentBuilder.secondary = ChangeLogFragment.class;
                activity.startActivity(intentBuilder.createIntent());
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] delegatedProperties = ConfigHelpAndAboutFragment.bindingDelegates;
                // The store link is built from the package name of the repository's context, so it
                // always points at the installed app's own listing.
                ContextUtilsKt.openStoreLink(configHelpAndAboutFragment, "https://play.google.com/store/apps/details?id=" + configHelpAndAboutFragment.getViewModel().configHelpAndAboutNavigationRepository.context.getPackageName());
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = configHelpAndAboutFragment.requireActivity();
                SessionHolder intentBuilder = configHelpAndAboutFragment.getViewModel().configHelpAndAboutNavigationRepository.settings;
                intentBuilder.secondary = AboutLibsFragment.class;
                activity.startActivity(intentBuilder.createIntent());
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                KProperty[] delegatedProperties = ConfigHelpAndAboutFragment.bindingDelegates;
                // The address is read from the remote config key support_privacyPolicy each time,
                // so a changed remote value applies on the next click.
                String url = configHelpAndAboutFragment.getViewModel().configHelpAndAboutNavigationRepository.remoteConfig.remoteConfig.getString("support_privacyPolicy");
                try {
                    configHelpAndAboutFragment.requireActivity().startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.tag("ConfigHelpAndAboutFragment:");
                    logger.error(e, "ActivityNotFoundException for ACTION_VIEW(uri=" + url + ")");
                }
                return unit;
            }
            case 4: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = configHelpAndAboutFragment.requireActivity();
                SessionHolder intentBuilder = configHelpAndAboutFragment.getViewModel().configHelpAndAboutNavigationRepository.settings;
                intentBuilder.secondary = BackgroundWorkFragment.class;
                activity.startActivity(intentBuilder.createIntent());
                return unit;
            }
            case 5: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                FragmentActivity activity = configHelpAndAboutFragment.requireActivity();
                SessionHolder intentBuilder = configHelpAndAboutFragment.getViewModel().configHelpAndAboutNavigationRepository.settings;
                intentBuilder.secondary = AboutFragment.class;
                activity.startActivity(intentBuilder.createIntent());
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, stopping before the form is shown.
                configHelpAndAboutFragment.requireContext();
                FragmentActivity activity = configHelpAndAboutFragment.requireActivity();
                // 显示隐私选项表单
                PrivacyFormFailureReporter listener = new PrivacyFormFailureReporter();
                // The listener is handed to the form and is called when the form closes, with an
                // error if showing it failed.
                UserMessagingPlatform.showPrivacyOptionsForm(activity, listener);
                return unit;
            }
        }
    }
}
