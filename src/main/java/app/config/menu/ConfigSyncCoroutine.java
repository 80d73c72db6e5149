/*
 * Handles UI state for BaseConfigActivity as a suspend lambda whose kind picks one of four bodies.
 * Kind 0 opens the theme picker dialog for a pending AppConfigurationEvents request. Kind 1 reacts
 * to backup import events by setting an activity result and showing dialogs. Kind 2 launches the
 * Play in-app review unless a remote-config gate stops it. Kind 3 logs the current theme settings.
 * invoke goes through create, which stores the incoming value in data, and invokeSuspend reads it
 * back. Handled events are cleared with compare-and-set loops on the view models'
 * MutableStateFlows, so they are not acted on again.
 */
package app.config.menu;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.ViewModelKt;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.fragment.FragmentKt;

import app.analytics2.FirebaseEventLogger;
import app.configstate.ConfigDataViewModel;
import app.di.NavigationIds;
import app.events.AppConfigurationEvents;
import app.events.BackupConfigurationEvents;
import app.events.BackupFileDataSet;
import app.events.OnEnumThemePickerDialogRequested;
import app.events.ReviewStatus;
import pairs.PairedElementState;
import app.picker.viewmodel.ApplicationPickerViewModel;
import app.resources.StringResources;
import app.review.ReviewViewModel;
import app.settings2.AppConfigurationModel;
import app.tasks.SuspendTask;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.review.ReviewInfo;

import androidx.navigation.NavController;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

import kotlin.Unit;

import helpers2.ContextUtilsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.log.AppLogHolder;
import app.log.Logger2;

import remoteconfig.RemoteConfigRepository;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import sk.quarofen.SimpleLorneViaWidget.ConfigActivity;
import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;

import app.review.BackupImportKt;

public final class ConfigSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseConfigActivity activity;
    /**
     * Holds the value handed to create for invokeSuspend to read. It is untyped and cast per kind.
     */
    public Object data;
    public final int kind;

    public ConfigSyncCoroutine(BaseConfigActivity activity, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                // The argument cast for each kind must match the flow this lambda is applied to,
                // or it throws ClassCastException.
                return ((ConfigSyncCoroutine) create((AppConfigurationEvents) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ConfigSyncCoroutine) create((BackupConfigurationEvents) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ConfigSyncCoroutine) create((ReviewStatus) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ConfigSyncCoroutine) create((ApplicationPickerViewModel) o, (Continuation) o1)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object o, Continuation completion) {
        ConfigSyncCoroutine obj;
        switch (kind) {
            case 0:
                obj = new ConfigSyncCoroutine(activity, completion, 0);
                obj.data = o;
                return obj;
            case 1:
                obj = new ConfigSyncCoroutine(activity, completion, 1);
                obj.data = o;
                return obj;
            case 2:
                obj = new ConfigSyncCoroutine(activity, completion, 2);
                obj.data = o;
                return obj;
            default:
                obj = new ConfigSyncCoroutine(activity, completion, 3);
                obj.data = o;
                return obj;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // data is read before the kind switch, so each branch casts it to the type its invoke case
        // passed in.
        Object obj2 = data;
        int kind = this.kind;
        BaseConfigActivity baseConfigActivity = activity;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AppConfigurationEvents appConfigurationEvents = (AppConfigurationEvents) obj2;
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows when resumed with a failed result, before any event is handled.
                ResultKt.throwOnFailure(obj);
                OnEnumThemePickerDialogRequested onEnumThemePickerDialogRequested = appConfigurationEvents.onEnumThemePickerDialogRequested;
                // A null request means nothing is pending, so the state is left untouched.
                if (onEnumThemePickerDialogRequested != null) {
                    EnumAppTheme appTheme = onEnumThemePickerDialogRequested.appTheme;
                    boolean dynamicColors = onEnumThemePickerDialogRequested.dynamicColors;
                    BaseConfigActivity baseConfigActivity2 = baseConfigActivity;
                    Intrinsics.checkNotNullParameter(appTheme, "appTheme");
                    // The cast requires the activity to be a ConfigActivity. navHostFragment must
                    // already be set, or an UninitializedPropertyAccessException is thrown.
                    NavHostFragment navHostFragment = ((ConfigActivity) baseConfigActivity2).navHostFragment;
                    if (navHostFragment == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navHostFragment");
                        throw null;
                    }
                    NavController findNavController = FragmentKt.findNavController(navHostFragment);
                    int i = NavigationIds.actionFromActivityToAppThemeDialog;
                    Bundle bundle = new Bundle();
                    // The theme goes into the bundle as a Parcelable if its class implements
                    // Parcelable, and otherwise as a Serializable. Any Java enum is Serializable.
                    // A class with neither fails with UnsupportedOperationException before any
                    // navigation happens.
                    if (Parcelable.class.isAssignableFrom(EnumAppTheme.class)) {
                        bundle.putParcelable("argAppTheme", (Parcelable) (Object) appTheme);
                    }
                    else if (Serializable.class.isAssignableFrom(EnumAppTheme.class)) {
                        bundle.putSerializable("argAppTheme", appTheme);
                    } else {
                        throw new UnsupportedOperationException(EnumAppTheme.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    }
                    bundle.putBoolean("argDynamicColors", dynamicColors);
                    // Navigates with the activity-to-theme-dialog action, passing argAppTheme and
                    // argDynamicColors and no navigation options.
                    findNavController.navigate(i, bundle, null);
                    // atomically clear the handled event
                    MutableStateFlow configEvents = baseConfigActivity2.getAppConfigViewModel().themeState;
                    Object currentEvents;
                    // The loop swaps in AppConfigurationEvents(null) whatever value is current. It
                    // retries only if another writer changed the flow between getValue and
                    // compareAndSet. Afterwards the request is null, so one event opens the dialog
                    // only once.
                    do {
                        currentEvents = configEvents.getValue();
                    } while (!configEvents.compareAndSet(currentEvents, new AppConfigurationEvents(null)));
                }
                return unit;
            case 1:
                BackupConfigurationEvents backupConfigurationEvents = (BackupConfigurationEvents) obj2;
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // Result -1 (RESULT_OK) tells the caller that an imported backup was applied.
                if (backupConfigurationEvents.backupFileImportApplied) {
                    BaseConfigActivity baseConfigActivity3 = baseConfigActivity;
                    baseConfigActivity3.setResult(-1);
                    int i2 = BaseConfigActivity.DEFAULT_VALUE;
                    MutableStateFlow backupEvents = baseConfigActivity3.getJsonImportViewModel().backupState;
                    Object currentEvents;
                    // The replacement is copied from the value read at swap time. The loop
                    // therefore retries until no concurrent write slipped in between the read and
                    // compareAndSet.
                    do {
                        currentEvents = backupEvents.getValue();
                    } while (!backupEvents.compareAndSet(currentEvents, BackupConfigurationEvents.copy((BackupConfigurationEvents) currentEvents, null, false, 1)));
                }
                // This check does not depend on the applied flag, so one event can both set the
                // result and show a dialog.
                BackupFileDataSet backupFileDataSet = backupConfigurationEvents.backupFileDataSet;
                if (backupFileDataSet != null) {
                    BaseConfigActivity baseConfigActivity4 = baseConfigActivity;
                    // With a parsed data set, a confirm dialog is shown: its lambda applies the
                    // backup through applyBackupFile, and its ConfigActivityAction callbacks close
                    // the activity with result 0. Without a data set, a failure message is shown,
                    // and its callbacks also close the activity.
                    if (backupFileDataSet.backupDataSet != null) {
                        int pref_backup_apply_dialog_title = StringResources.pref_backup_apply_dialog_title;
                        ContextUtilsKt.showConfirmDialog(baseConfigActivity4, new Integer(pref_backup_apply_dialog_title), StringResources.pref_backup_apply_dialog_message, 0, 0, () -> { BackupImportKt.applyBackupFile(baseConfigActivity4.getJsonImportViewModel(), backupFileDataSet); return Unit.INSTANCE; }, new ConfigActivityAction(baseConfigActivity4, 1), new ConfigActivityAction(baseConfigActivity4, 2), 12);
                    } else {
                        ContextUtilsKt.showMessageDialog(baseConfigActivity4, StringResources.pref_backup_import_failed, new ConfigActivityAction(baseConfigActivity4, 3), new ConfigActivityAction(baseConfigActivity4, 4), 5);
                    }
                    int i3 = BaseConfigActivity.DEFAULT_VALUE;
                    // The handled part of the state is reset once a dialog is shown, so the same
                    // state does not show it again.
                    MutableStateFlow backupEvents = baseConfigActivity4.getJsonImportViewModel().backupState;
                    Object currentEvents;
                    do {
                        currentEvents = backupEvents.getValue();
                    } while (!backupEvents.compareAndSet(currentEvents, BackupConfigurationEvents.copy((BackupConfigurationEvents) currentEvents, null, false, 2)));
                }
                return unit;
            case 2:
                ReviewStatus reviewStatus = (ReviewStatus) obj2;
                CoroutineSingletons coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int i4 = BaseConfigActivity.DEFAULT_VALUE;
                // colorViewModel must hold a ReviewViewModel, or this cast fails.
                ReviewViewModel reviewViewModel = (ReviewViewModel) baseConfigActivity.colorViewModel.getValue();
                FirebaseEventLogger eventLogger = reviewViewModel.analytics;
                Intrinsics.checkNotNullParameter(reviewStatus, "reviewStatus");
                // sourceOfReview is logged and stored as the review_source user property just
                // before the review launches.
                String str = reviewStatus.sourceOfReview;
                RemoteConfigRepository repository = reviewViewModel.appRemoteConfig;
                // The manufacturer list is a comma-separated remote config string, split without
                // trimming. For example, "alpha,beta" yields [alpha, beta] and matches a
                // Build.MANUFACTURER of "Alpha" ignoring case. "alpha, beta" yields " beta", which
                // never matches "beta". An empty string yields one empty entry.
                List k0 = StringsKt.split(repository.remoteConfig.getString("review_unreliablePhoneManufacturers"), new String[]{","}, false, 0);
                // skip the review only on a listed manufacturer when the remote flag says so
                boolean ignored = false;
                Iterator it = k0.iterator();
                while (it.hasNext()) {
                    String str2 = (String) it.next();
                    String str3 = Build.MANUFACTURER;
                    Intrinsics.checkNotNullExpressionValue(str3, "MANUFACTURER");
                    // The first matching entry ends the loop. If the ignore flag is off, ignored
                    // stays false and the review still launches.
                    if (StringsKt.equals(str3, str2, true)) {
                        if (repository.remoteConfig.getBoolean("review_ignoreUnreliablePhoneManufacturers")) {
                            FirebaseEventLogger.logScreenFromFontPicker(eventLogger, "review_launch_ignored");
                            ignored = true;
                        }
                        break;
                    }
                }
                // When not ignored, the review_launch_called event is logged and the Play review
                // flow starts with the ReviewInfo carried by the status. The task it returns is
                // not observed here.
                if (!ignored) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.setTag("AppReviewActivityViewModel:");
                    logger.debug("AskForReview firing: " + str);
                    FirebaseEventLogger.logScreenFromFontPicker(eventLogger, "review_launch_called");
                    Intrinsics.checkNotNullParameter(str, "sourceOfReview");
                    eventLogger.analytics.setUserProperty("review_source", str);
                    PairedElementState reviewLauncher = reviewViewModel.getAppReviewService();
                    ReviewInfo reviewInfo = reviewStatus.reviewInfo;
                    reviewLauncher.reviewManager.launchReviewFlow(baseConfigActivity, reviewInfo);
                }
                // SuspendTask is launched in the review view model's scope in both cases, whether
                // the review was launched or ignored.
                BuildersKt.launch(ViewModelKt.getViewModelScope(reviewViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(reviewViewModel, null, 2));
                return unit;
            default:
                ApplicationPickerViewModel applicationPickerViewModel = (ApplicationPickerViewModel) obj2;
                CoroutineSingletons coroutine_suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                int i5 = BaseConfigActivity.DEFAULT_VALUE;
                baseConfigActivity.getProductViewModel();
                // extractData may return null, in which case nothing is logged.
                AppConfigurationModel appConfigurationModel = (AppConfigurationModel) ConfigDataViewModel.extractData(applicationPickerViewModel);
                if (appConfigurationModel != null) {
                    Logger2 logger = AppLogHolder.logger;
                    logger.setTag("BaseConfigActivity:");
                    EnumAppTheme appTheme2 = appConfigurationModel.appTheme;
                    boolean z2 = appConfigurationModel.dynamicColors;
                    logger.debug("AppTheme=" + appTheme2 + ", dynamicColors=" + z2);
                }
                return unit;
        }
    }
}
