/*
 * Wraps one of several small callbacks behind a single Function0, chosen by an int kind and fed
 * two untyped arguments. Invoke reads the kind, casts D and E to the types that kind expects and
 * runs the matching static helper. The helpers open in-app purchases, log and apply backup data,
 * set a text-to-speech language, pair two values, unregister a broadcast receiver, or list the
 * image pickers on the device and send that list into a coroutine channel. All three fields are
 * final and set only in the constructor. Any throwable raised inside is rethrown as it is, even a
 * checked one.
 */
package a0;

import java.util.HashSet;
import android.content.pm.ActivityInfo;
import android.content.BroadcastReceiver;
import activities.ActivityInfoListSource;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.speech.tts.TextToSpeech;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import app.analytics2.FirebaseEventLogger;
import app.cache.BackupPreviewViewModel;
import app.coroutines.MultiSuspendLambda;
import app.events.BackupFileDataSet;
import app.log.Logger2;
import app.log.AppLogHolder;
import app.readaloud2.ReadAloudViewModel;
import app.review.BackupImportKt;
import app.review.BackupViewModel;
import app.widget.setup.InAppPurchasesLauncher;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

import backup5.BackupDataSet;

public final class g0_2 implements Function0 {
    /**
     * Picks the callback in invoke; the values handled are 2, 3, 6, 7, 10, 11 and 12.
     */
    public final int C;
    /**
     * First argument for the chosen callback, cast to that kind's expected type at call time.
     */
    public final Object D;
    /**
     * Second argument, cast the same way as D.
     */
    public final Object E;

    public g0_2(int kind, Object first, Object second) {
        this.C = kind;
        this.D = first;
        this.E = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.C) {

                case 2: {
                    callbackOp2((InAppPurchasesLauncher) D, (FragmentActivity) E);
                    return Unit.INSTANCE;
                }

                case 3: {
                    callbackOp3((BaseConfigActivity) D, (BackupFileDataSet) E);
                    return Unit.INSTANCE;
                }

                case 6: {
                    callbackOp6((String) D, (ReadAloudViewModel) E);
                    return Unit.INSTANCE;
                }

                case 7: {
                    // Kind 7 returns its own value, a one-element list, rather than Unit.
                    return callbackOp7(D, E);
                }

                case 10: {
                    // Kind 10 returns the channel's send result, not Unit.
                    return callbackOp10((ActivityInfoListSource) D, (ProducerScope) E);
                }

                case 11: {
                    callbackOp11((ActivityInfoListSource) D, (BroadcastReceiver) E);
                    return Unit.INSTANCE;
                }

                // Kind 12. Every kind not listed above also lands here, so a wrong kind fails with
                // a ClassCastException on D or E, not with a separate error.
                case 12:
                default: {
                    callbackOp12((BackupAndRestoreListFragment) D, (BackupDataSet) E);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            // sneakyThrow always throws, so this throw never completes; it only gives every path
            // out of the catch an ending.
            throw sneakyThrow(undeclared);
        }
    }

    private static final void callbackOp2(InAppPurchasesLauncher launcher, FragmentActivity activity) {

        launcher.openInAppPurchases(activity);
    }

    private static final void callbackOp3(final BaseConfigActivity this$0, final BackupFileDataSet it) {
        // The analytics event is logged before the import runs, so it is recorded even if applying
        // the backup fails.
        FirebaseEventLogger.logScreenFromFontPicker(this$0.getAnalytics(), "backup_incoming_applied");

        BackupViewModel jsonImportViewModel = this$0.getJsonImportViewModel();
        BackupDataSet jsonBackupData = it.backupDataSet;
        // Hands the whole incoming data set to the view model's import step.
        BackupImportKt.applyBackupFile(jsonImportViewModel, it);
    }

    private static final void callbackOp6(final String $activeLanguageCode, final ReadAloudViewModel this$0) {
        Logger2 $this$apply = AppLogHolder.logger;
        $this$apply.setTag("ConfigReadAloudFragmentViewModel:");
        $this$apply.debug("TextToSpeech initialised successfully, locale=" + $activeLanguageCode);

        // textToSpeech may be null, in which case only the debug line is logged and no language is
        // set.
        TextToSpeech textToSpeech = this$0.textToSpeech;
        if (textToSpeech != null) {
            // The language code is turned into a Locale by ReadAloudViewModel.parseLocale before
            // it is passed to the engine.
            textToSpeech.setLanguage(ReadAloudViewModel.parseLocale($activeLanguageCode));
        }
    }

    private static final Object callbackOp7(final Object this_pairWith, final Object other) {

        // Builds an immutable list holding one Pair of D and E, in that order.
        return Collections.singletonList(new Pair(this_pairWith, other));
    }

    private static final Object callbackOp10(final ActivityInfoListSource $receiver, final ProducerScope fallbackValue) {
        // Asks for activities that can hand back an openable image of any image subtype.
        final Intent getContentIntent = new Intent("android.intent.action.GET_CONTENT");

        getContentIntent.setType("image/*");
        getContentIntent.addCategory("android.intent.category.OPENABLE");

        final String ourPackage = ((Context) $receiver.context).getPackageName();

        final PackageManager packageManager = (PackageManager) $receiver.packageManager;

        // Flags of 0 apply no extra match filtering, and the results keep the package manager's
        // order.
        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(getContentIntent, 0);

        Sequence flow = CollectionsKt.asSequence(resolveInfoList);

        final Sequence applicationInfoDisabled =
                SequencesKt.mapNotNull(flow, resolveInfo -> {
                    // Apps that are disabled can't be opened.
                    ActivityInfo activityInfo = ((ResolveInfo) resolveInfo).activityInfo;
                    // A result with no activityInfo is dropped here as well.
                    return activityInfo != null && activityInfo.applicationInfo.enabled ? activityInfo : null;
                });

        final HashSet<String> seenActivities = new HashSet<>();
        // HashSet.add returns false for a key it already holds, so only the first activity per
        // package/class pair survives; a second match for the same package and class name is
        // dropped.
        final Sequence applicationInfoDuplicate = SequencesKt.filter(applicationInfoDisabled, info -> seenActivities.add(((ActivityInfo) info).packageName + "/" + ((ActivityInfo) info).name));

        final HashSet<String> seenLabels = new HashSet<>();
        // Keeps only the first activity for each visible label, loaded through the package
        // manager, so two pickers with the same name show once.
        final Sequence applicationInfoRepeatingLabel = SequencesKt.filter(applicationInfoDuplicate, info -> seenLabels.add(String.valueOf(((ActivityInfo) info).loadLabel(packageManager))));

        final Sequence applicationInfoNotOurs =
                SequencesKt.filter(applicationInfoRepeatingLabel, info -> !ourPackage.equals(((ActivityInfo) info).packageName));

        // The sequence is lazy, so this call runs every filter above in one pass, and the sets are
        // new on each invoke, so nothing is remembered between calls.
        final List activityInfosOrdered = SequencesKt.toList(applicationInfoNotOurs);

        // The list goes to the flow's channel; the channel's result is handed back.
        return ChannelsKt.trySendBlocking(fallbackValue, activityInfosOrdered);
    }

    /**
     * Unregisters the receiver from the source's context.
     */
    private static final void callbackOp11(final ActivityInfoListSource $receiver, final BroadcastReceiver receiver) {

        ((Context) $receiver.context).unregisterReceiver(receiver);
    }

    private static final void callbackOp12(final BackupAndRestoreListFragment $this_fragmentViewModel, final BackupDataSet it) {
        // Logs the import event before starting the background work.
        FirebaseEventLogger.logScreenFromFontPicker($this_fragmentViewModel.getAnalytics(), "backup_imported");

        final BackupPreviewViewModel $this$launch$default$iv = $this_fragmentViewModel.getViewModel();

        // The coroutine runs in the view model's scope, so it is cancelled when that view model is
        // cleared. CoroutineStart.DEFAULT schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope($this$launch$default$iv), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSuspendLambda($this$launch$default$iv, it, null, 5));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
