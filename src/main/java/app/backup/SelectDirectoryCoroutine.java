/*
 * Runs one of two coroutine bodies for the backup settings fragment, picked by dispatchKind: kind
 * 0 reacts to a BaseConfigEvents state and any other kind to a LocaleHolder data state. invoke()
 * builds a fresh instance through create(), stores the argument in receiver, and runs
 * invokeSuspend() at once, so each value is handled synchronously and Unit comes back without
 * suspending. Kind 0 opens the backup-and-restore screen or a confirm dialog whose confirm action
 * is an ActionDispatcher of kind 0, which then launches the directory picker. The other kind
 * writes the output locale into a menu item's subtitle.
 */
package app.backup;

import android.content.Context;
import android.content.res.Resources;

import kotlin.jvm.functions.Function2;

import app.resources.StringResources;

import app.config.base.LocaleHolder;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Locale;


import kotlin.Unit;

import helpers2.ContextUtilsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;


import kotlin.coroutines.jvm.internal.SuspendLambda;

import sk.quarofen.lornevia.config.view.MainMenuItemView;

import app.backup2.BackupDirAvailable;
import app.backup2.BaseConfigEvents;

import app.config.base.BaseConfig;

import app.configstate.ConfigDataViewModel;


public final class SelectDirectoryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final int dispatchKind;
    public final BaseConfigFragment fragment;

    /**
     * create() copies keep kind 0 as 0 and turn any other kind into 1, which takes the same
     * default branch, so behaviour is unchanged.
     */
    public SelectDirectoryCoroutine(BaseConfigFragment baseConfigFragment, Continuation continuation, int selectDirectoryCoroutine) {
        super(2, continuation);
        this.dispatchKind = selectDirectoryCoroutine;
        this.fragment = baseConfigFragment;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Object createContinuation;
        switch (this.dispatchKind) {
            case 0:
                // The raw arguments are cast here, so a value of the wrong type for this kind
                // fails with ClassCastException before any work is done.
                createContinuation = create((BaseConfigEvents) first, (Continuation) second);
                Unit unit = Unit.INSTANCE;
                ((SelectDirectoryCoroutine) createContinuation).invokeSuspend(unit);
                return unit;
            default:
                createContinuation = create((LocaleHolder) first, (Continuation) second);
                Unit unit2 = Unit.INSTANCE;
                ((SelectDirectoryCoroutine) createContinuation).invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object any, Continuation continuation) {
        switch (this.dispatchKind) {
            case 0:
                SelectDirectoryCoroutine selectDirectoryCoroutine = new SelectDirectoryCoroutine(this.fragment, continuation, 0);
                selectDirectoryCoroutine.receiver = any;
                return selectDirectoryCoroutine;
            default:
                SelectDirectoryCoroutine selectDirectoryCoroutine2 = new SelectDirectoryCoroutine(this.fragment, continuation, 1);
                selectDirectoryCoroutine2.receiver = any;
                return selectDirectoryCoroutine2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.dispatchKind) {
            case 0:
                BaseConfigEvents baseConfigEvents = (BaseConfigEvents) this.receiver;
                // Rethrows if obj carries a failed Result; on the direct path from invoke() obj is
                // Unit and passes through.
                ResultKt.throwOnFailure(obj);
                BackupDirAvailable backupDirAvailable = baseConfigEvents.backupDirAvailable;
                BaseConfigFragment baseConfigFragment = this.fragment;
                // The two checks are independent, so a state carrying both signals opens the
                // backup screen and also shows the dialog in the same pass.
                if (backupDirAvailable != null) {
                    baseConfigFragment.requireActivity().startActivity(backupDirAvailable.backupAndRestoreIntent);
                    MutableStateFlow eventsFlow = baseConfigFragment.getViewModel2().viewState;
                    Object current;
                    BaseConfigEvents events;
                    // The loop rereads the state and retries whenever compareAndSet loses a race,
                    // so the copy is always built from the current value of viewState, not from
                    // the baseConfigEvents snapshot held in receiver.
                    do {
                        current = eventsFlow.getValue();
                        events = (BaseConfigEvents) current;
                    } while (!eventsFlow.compareAndSet(current, BaseConfigEvents.copy(events, null, false, 2)));
                }
                if (baseConfigEvents.backupDirUnavailable) {
                    baseConfigFragment.getAnalytics().logScreenView("backup_select_directory_dialog");
                    Context context = baseConfigFragment.requireContext();
                    // Confirming the dialog invokes an ActionDispatcher of kind 0 bound to this
                    // fragment, which launches the document-tree picker through the fragment's
                    // launcher.
                    ContextUtilsKt.showConfirmDialog(context, new Integer(StringResources.pref_backup_start_root_directory_picker_title), StringResources.pref_backup_start_root_directory_picker_message, StringResources.pref_backup_start_picker, 0, new ActionDispatcher(0, baseConfigFragment, BaseConfigFragment.class, "launchBackupRootDirectoryPicker", "launchBackupRootDirectoryPicker()V", 0, 0, 0), null, null, 104);
                    MutableStateFlow eventsFlow = baseConfigFragment.getViewModel2().viewState;
                    Object current;
                    BaseConfigEvents events;
                    // The same retrying update as above, with its own copy arguments, runs only
                    // after the dialog has been shown.
                    do {
                        current = eventsFlow.getValue();
                        events = (BaseConfigEvents) current;
                    } while (!eventsFlow.compareAndSet(current, BaseConfigEvents.copy(events, null, false, 1)));
                }
                return unit;
            default:
                LocaleHolder dataState = (LocaleHolder) this.receiver;
                ResultKt.throwOnFailure(obj);
                BaseConfigFragment baseConfigFragment2 = this.fragment;
                baseConfigFragment2.getViewModel2();
                // extractData gives null when the state holds no BaseConfig, and then the subtitle
                // is left as it was.
                BaseConfig baseConfig = (BaseConfig) ConfigDataViewModel.extractData(dataState);
                if (baseConfig != null) {
                    MainMenuItemView mainMenuItemView = baseConfigFragment2.getBinding2().menuItemEight;
                    baseConfigFragment2.getViewModel2();
                    Resources resources = baseConfigFragment2.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
                    Locale locale = baseConfig.outputLocale;
                    Intrinsics.checkNotNullParameter(locale, "locale");
                    String subtitle;
                    // With a device default of en_US, an output locale of en_US gives the
                    // txt_default text, a dash, then English (United States); an output locale of
                    // de_DE gives German (Germany) alone.
                    if (locale.equals(Locale.getDefault())) {
                        // Arrays.copyOf only passes the two-element array on as the format
                        // arguments, and formatting uses the default locale.
                        subtitle = String.format(Locale.getDefault(), "%s - %s", Arrays.copyOf(new Object[]{resources.getString(StringResources.txt_default), locale.getDisplayName()}, 2));
                    } else {
                        subtitle = locale.getDisplayName();
                        Intrinsics.checkNotNull(subtitle);
                    }
                    mainMenuItemView.setSubtitle(subtitle);
                }
                return unit;
        }
    }
}
