/*
 * Contains two coroutine collectors for the help-and-about fragment, chosen by variant. Variant 0
 * receives ConfigHelpAndAboutEvents; when one carries a support-mail request, it opens an email
 * composer with a prepared subject, recipient and body, then resets the view model's state so the
 * request is handled once. Every other variant receives AboutTextState: default data shows the
 * progress indicator and hides the content, while loaded data shows the content and starts
 * collecting debounced send-email clicks for the view's lifetime. create stores each emitted value
 * in result, and invokeSuspend reads it back from there.
 */
package app.vellenix;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.FlowExtKt;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.LifecycleOwner;

import app.async.SuspendLambdaDispatch;

import app.ui.BaseConfigActivity2;

import diagnostics.DeviceInfo;

import app.date.format.ConfigurationData;
import app.date.format.LoadedConfigurationData;
import app.date.format.DefaultConfigurationData;

import java.util.Arrays;
import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.FlowKt;

import app.log.Logger2;

import app.log.AppLogHolder;

import app.ui.about.AboutTextState;

import app.resources.StringResources;

import sk.quarofen.lornevia.config.ui.features.help.system.ConfigHelpAndAboutFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;

import app.support.mail.ConfigHelpAndAboutEvents;
import app.support.mail.SendSupportMail;

import app.util3.CommonUtils;


public final class HelpUiStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value emitted to this run, set by create before invokeSuspend reads it.
     */
    public /* synthetic */ Object result;
    // 0：处理发送支持邮件的状态；其他：处理配置状态
    public final int variant;
    public final /* synthetic */ ConfigHelpAndAboutFragment fragment;

    public HelpUiStateCollector(ConfigHelpAndAboutFragment configHelpAndAboutFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = configHelpAndAboutFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NonNull
    public final Continuation create(@Nullable Object obj, @NonNull Continuation<?> continuation) {
        // The copy keeps the fragment and variant and stores the new emission in result.
        HelpUiStateCollector helpUiStateCollector = new HelpUiStateCollector(this.fragment, continuation, this.variant);
        helpUiStateCollector.result = obj;
        return helpUiStateCollector;
    }

    @Nullable
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(@Nullable Object obj, @Nullable Object continuation) {
        // The emission is cast to the type the variant expects, so a mismatched value fails with
        // ClassCastException before any work is done.
        switch (this.variant) {
            case 0: {
                HelpUiStateCollector helpUiStateCollector = (HelpUiStateCollector) create((ConfigHelpAndAboutEvents) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                helpUiStateCollector.invokeSuspend(unit);
                return unit;
            }
            default: {
                HelpUiStateCollector helpUiStateCollector = (HelpUiStateCollector) create((AboutTextState) obj, (Continuation) continuation);
                Unit unit = Unit.INSTANCE;
                helpUiStateCollector.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NonNull Object obj) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        ConfigHelpAndAboutFragment fragment = this.fragment;
        switch (variant) {
            case 0: {
                ConfigHelpAndAboutEvents supportMailState = (ConfigHelpAndAboutEvents) this.result;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // A null mail means no pending request; nothing is sent, and the state is not
                // reset.
                SendSupportMail mail = supportMailState.sendSupportMail;
                if (mail != null) {
                    Object[] bodyArgs = new Object[2];
                    FragmentActivity activity = fragment.requireActivity();
                    Object[] subjectArgs = new Object[4];
                    // The first subject part is the app name, read from a string resource id
                    // supplied by the fragment's delegate.
                    subjectArgs[0] = fragment.getString(((Number) fragment.appNameDelegate.getValue(fragment, BaseConfigActivity2.delegatedProperties[1])).intValue());
                    subjectArgs[1] = "3.6.0";
                    String[] recipients = {mail.supportMail};
                    String features = mail.paidFeaturesSummary;
                    try {
                        Intent intent = new Intent("android.intent.action.SENDTO");
                        // ACTION_SENDTO with a bare mailto: URI offers only email apps, and the
                        // single address goes into the EMAIL extra.
                        intent.setData(Uri.parse("mailto:"));
                        intent.putExtra("android.intent.extra.EMAIL", recipients);
                        Locale locale = Locale.getDefault();
                        // The last two subject parts are filled inside the try, just before
                        // formatting.
                        subjectArgs[2] = 25806;
                        subjectArgs[3] = features;
                        // With the app name "App" and features "Pro", the subject becomes "App
                        // 3.6.0 (25806) Pro"; the default locale decides how the number is
                        // written.
                        intent.putExtra("android.intent.extra.SUBJECT", String.format(locale, "%s %s (%d) %s", Arrays.copyOf(subjectArgs, 4)));
                        Locale bodyLocale = Locale.getDefault();
                        bodyArgs[0] = activity.getString(StringResources.helpmail);
                        bodyArgs[1] = DeviceInfo.describe(activity);
                        // The body is the help text, three line breaks, the device description and
                        // a trailing newline.
                        intent.putExtra("android.intent.extra.TEXT", String.format(bodyLocale, "%s\n\n\n%s\n", Arrays.copyOf(bodyArgs, 2)));
                        activity.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Logger2 logger = AppLogHolder.logger;
                        logger.tag("sendSupportMail:");
                        logger.error(e, "ActivityNotFoundException for ACTION_SENDTO");
                    }
                    // 邮件请求处理完后清空状态
                    MutableStateFlow stateFlow = fragment.getViewModel().uiStateFlow;
                    Object current;
                    // The compare-and-set loop retries until it replaces whatever value is
                    // current, so a change made in between is still overwritten with an event that
                    // has no mail.
                    do {
                        current = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(current, new ConfigHelpAndAboutEvents(null)));
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Only the two known data types are handled; any other type ends in
                // NoWhenBranchMatchedException.
                ConfigurationData configuration = ((AboutTextState) this.result).dataState;
                if (configuration instanceof DefaultConfigurationData) {
                    KProperty[] delegatedProperties = ConfigHelpAndAboutFragment.bindingDelegates;
                    // 0 and 8 are View.VISIBLE and View.GONE, so while loading only the indicator
                    // is shown.
                    fragment.getBinding().configHelpAndAboutProgressIndicator.setVisibility(0);
                    fragment.getBinding().configHelpAndAboutScrollView.setVisibility(8);
                } else if (configuration instanceof LoadedConfigurationData) {
                    KProperty[] delegatedProperties = ConfigHelpAndAboutFragment.bindingDelegates;
                    fragment.getBinding().configHelpAndAboutProgressIndicator.setVisibility(8);
                    // Once loaded, the indicator is removed from the layout and the scroll view is
                    // shown.
                    fragment.getBinding().configHelpAndAboutScrollView.setVisibility(0);
                    // 随视图生命周期收集发送邮件按钮的点击
                    PreferenceClickView sendEmailView = fragment.getBinding().configHelpAndAboutSendEmail;
                    LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
                    Lifecycle.State destroyed = Lifecycle.State.DESTROYED;
                    // The debounce passes on a click only after 250 ms without another, so a quick
                    // double tap gives one action.
                    Flow clicks = FlowKt.debounce(CommonUtils.asFlow(sendEmailView), 250L);
                    // The handler is given the send-email view, the fragment and the state that
                    // was just received.
                    SuspendLambdaDispatch onClick = new SuspendLambdaDispatch(sendEmailView, null, fragment, (AboutTextState) this.result);
                    Flow clickActions = FlowKt.onEach(clicks, onClick);
                    // Clicks are collected only while the view lifecycle is at least STARTED, and
                    // the collection is cancelled with the view lifecycle's scope.
                    FlowKt.launchIn(FlowExtKt.flowWithLifecycle(clickActions, viewLifecycleOwner.getLifecycle(), Lifecycle.State.STARTED), LifecycleKt.getCoroutineScope(viewLifecycleOwner.getLifecycle()));
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
        }
    }
}
