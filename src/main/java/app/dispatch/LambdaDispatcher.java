package app.dispatch;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.datastore.core.CorruptionException;

import app.config.about.AboutLibsFragment;

import activity.BackPressedCallback;

import app.ads.AdViewModel;

import app.ui.dialog.AlertParams;

import applog.AppLogHolder;

import app.billing4.BillingViewModel;

import clock.ClockSize;

import collections.BaseCollection;
import collections.BaseMap;

import colorpicker2.ColorPickerClickListener;

import config.ConfigItem;

import core.Unit;

import database.DatabaseHolder;

import dialogs.AlertBuilder;

import app.events3.LoadedAd;
import app.events3.MainConfigEvents;

import flow.IntRangePref;

import ui.binding.LoadingBinding;

import app.fontpicker4.FontPickerPreviewDialogFragment;

import fontstate.Failed;
import fontstate.FontPreviewState;
import fontstate.Loaded;
import fontstate.Loading;

import fragment.FragmentBase;

import functions.Function0;
import functions.Function1;

import insets.InsetLambda;

import insetter.InsetterBuilder;

import intrinsics.Intrinsics;

import jobs.Job;

import lazylist.ItemProvider;

import maps.ObjectIntMap;

import navigation.BackStackEntry;
import app.lornevia.lambdas.SwitchLambda;

import navigator.NavigatorHost;

import parsing.ParserState;

import preferences.MutablePreferences;
import preferences.PreferenceKey;

import app.purchase.InAppDetailBaseFragment;

import room.DatabaseConfig;
import room.RoomDatabase;

import runtime.AdsSettings;
import runtime.Recomposer;
import runtime.RecomposerState;

import app.screensaver2.ScreenSaverViewModel;

import serialization.GeneratedSerialDescriptor;
import serialization.IdSupplier;

import sessions.SessionData;
import sessions.SessionDataDefaults;

import snapshot.ApiHelper;
import snapshot.PathData;
import snapshot.Snapshot;
import snapshot.SnapshotIdSet;
import snapshot.StateObserver;

import sqlite.SqliteDatabase;

import app.resources.StringResources;

import tasks.TaskHandle;
import tasks.TaskSource;

import transition.EntryLambda;

import usage.DailyUsageStore;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.du;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.NoWhenBranchMatchedException;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;
import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.lornevia.colorpicker.activity.ColorPickerActivity;
import sk.quarofen.lornevia.purchases.ui.activity.system.InAppPurchasesActivity;
import sk.quarofen.lornevia.purchases.ui.features.detail.system.InAppPurchaseFeaturePack1Fragment;
import sk.quarofen.lornevia.readaloud.system.ReadAloudService;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/**
 * A single Function1 that stands in for many callbacks. tag picks the branch and payload is the
 * object it works on. payload and arg must have the types that branch casts to, or it throws
 * ClassCastException. Any tag above 25 runs the Recomposer branch.
 */
public final class LambdaDispatcher implements Function1 {
    public final int tag;
    public final Object payload;

    public LambdaDispatcher(int tag, Object payload) {
        this.tag = tag;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            // Formats one element as "name: serialName" for the descriptor's toString. The index
            // must be below elementsCount, or the array read throws.
            case 0: {
                int index = (int) arg;
                var desc = (PluginGeneratedSerialDescriptor) payload;
                return desc.elementNames[index] + ": " + desc.elementDescriptors[index].getSerialName();
            }
            // Stores the preloaded rewarded ad on the view model. A null ad is stored as is and
            // replaces any earlier one. The log records only whether the ad is non-null.
            case 1: {
                var activity = (InAppPurchasesActivity) payload;
                var ad = (du) arg;
                AppLogHolder.logger.setTag("InAppPurchasesActivity:");
                AppLogHolder.logger.debug("Rewarded ad pre-loaded, result=" + (ad != null));
                int classTag = InAppPurchasesActivity.classTag;
                ((BillingViewModel) activity.viewModel.getValue()).interstitialAd = ad;
                return Unit.INSTANCE;
            }
            case 2: {
                int index = (int) arg;
                var desc = (GeneratedSerialDescriptor) payload;
                return desc.elementNames[index] + ": " + desc.getElementDescriptor(index).getSerialName();
            }
            // Replaces the whole state with a LoadedAd event. The old value is only null-checked
            // by getClass, not merged. The compare-and-set loop retries until no concurrent writer
            // has changed the state between the read and the write.
            case 3: {
                var nativeAd = (NativeAd) arg;
                var fragment = (MainConfigFragment) payload;
                int classTag = MainConfigFragment.classTag;
                AdViewModel adViewModel = fragment.getAdViewModel();
                Intrinsics.checkNotNullParameter(nativeAd, "nativeAd");
                IntRangePref state = adViewModel.state;
                while (true) {
                    Object value = state.getValue();
                    ((MainConfigEvents) value).getClass();
                    LoadedAd loadedAd = new LoadedAd(nativeAd);
                    if (state.compareAndSet(value, new MainConfigEvents(loadedAd))) {
                        return Unit.INSTANCE;
                    }
                }
            }
            // Back-press handler. The callback is only null-checked, and then the captured
            // Function0 runs.
            case 4: {
                var callback = (BackPressedCallback) arg;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                ((Function0) payload).invoke();
                return Unit.INSTANCE;
            }
            // Same as tag 1, but for the feature pack fragment's view model.
            case 5: {
                var ad = (du) arg;
                InAppDetailBaseFragment fragment = (InAppPurchaseFeaturePack1Fragment) payload;
                AppLogHolder.logger.setTag("InAppPurchaseFeaturePack1Fragment:");
                AppLogHolder.logger.debug("Rewarded ad re-loaded, result=" + (ad != null));
                fragment.getViewModel().interstitialAd = ad;
                return Unit.INSTANCE;
            }
            // Creates a snapshot with the captured factory, then adds its id to the global open
            // set. The update holds ApiHelper.lock so it cannot interleave with other writers.
            // Returns the snapshot itself.
            case 6: {
                var context = (SnapshotIdSet) arg;
                var result = (Snapshot) ((Function1) payload).invoke(context);
                synchronized (ApiHelper.lock) {
                    ApiHelper.openIds = ApiHelper.openIds.set(result.getId());
                }
                return result;
            }
            // Records a read of arg against the current scope while holding holder.lock.
            // currentMap and currentScope must already be set, or checkNotNull throws. The first
            // read in a scope creates its read map and registers it in scopeMap, so later reads
            // reuse it.
            case 7: {
                var holder = (StateObserver) payload;
                synchronized (holder.lock) {
                    PathData data = holder.currentMap;
                    Intrinsics.checkNotNull(data);
                    Object obj = data.currentScope;
                    Intrinsics.checkNotNull(obj);
                    int i = data.currentToken;
                    ObjectIntMap map = data.currentScopeReads;
                    if (map == null) {
                        map = new ObjectIntMap();
                        data.currentScopeReads = map;
                        data.scopeMap.set(obj, map);
                    }
                    data.recordRead(arg, i, obj, map);
                    return Unit.INSTANCE;
                }
            }
            // The argument is only null-checked; each call returns a new value from the supplier.
            case 8: {
                var s = (IdSupplier) payload;
                Intrinsics.checkNotNullParameter(arg, "it");
                return s.get();
            }
            // Looks up the item at the given index in the captured provider.
            case 9: {
                var index = (Integer) arg;
                return ((ItemProvider) payload).getItem(index);
            }
            // Binds the navigator host and the back-stack entry into an EntryLambda with tag 2.
            case 10: {
                var host = (NavigatorHost) payload;
                var pair = (BackStackEntry) arg;
                Intrinsics.checkNotNullParameter(pair, "entry");
                return new EntryLambda(2, host, pair);
            }
            // Element formatter for a collection's toString. A collection that contains itself
            // prints "(this Collection)" instead of recursing forever.
            case 11: {
                return arg == (BaseCollection) payload ? "(this Collection)" : String.valueOf(arg);
            }
            // The same self-reference guard for maps, checked separately for key and value. For
            // example, an entry whose key is the map and whose value is 5 prints "(this Map)=5".
            case 12: {
                var map = (BaseMap) payload;
                var entry = (Map.Entry) arg;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                sb.append(key == map ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                Object value = entry.getValue();
                sb.append(value == map ? "(this Map)" : String.valueOf(value));
                return sb.toString();
            }
            // Updates the font preview dialog from the state. dialogBinding must be set before any
            // state arrives, or throwUninitialized throws. Loading only shows the progress
            // indicator.
            case 13: {
                var state = (FontPreviewState) arg;
                var fragment = (FontPickerPreviewDialogFragment) payload;
                Intrinsics.checkNotNullParameter(state, "it");
                if (state instanceof Loading) {
                    var binding = fragment.dialogBinding;
                    if (binding==null) {
                        Intrinsics.throwUninitialized("dialogBinding");
                        throw null;
                    }
                    binding.progress.show();
                }else if (state instanceof Loaded) {
                    var binding = fragment.dialogBinding;
                    if (binding==null) {
                        Intrinsics.throwUninitialized("dialogBinding");
                        throw null;
                    }
                    LoadingBinding loadingBinding = binding;
                    TextView textView;
                    TextView textView2;
                    TextView textView3;

                    textView = loadingBinding.subtitleText;
                    textView2 = loadingBinding.statusText;
                    textView3 = loadingBinding.titleText;

                    // The date is read at render time, in the device's short date format.
                    String dateString = DateFormat.getDateFormat(fragment.requireContext()).format(new Date(System.currentTimeMillis()));
                    textView3.setText(dateString);
                    // "EEEE" gives the full weekday name in the default locale.
                    String dayString = new SimpleDateFormat("EEEE", Locale.getDefault()).format(Calendar.getInstance().getTime());
                    textView.setText(dayString);
                    Typeface typeface = ((Loaded) state).typeface;
                    textView2.setTypeface(typeface);
                    textView3.setTypeface(typeface);
                    textView.setTypeface(typeface);

                    // Hides the progress indicator, shows the preview box (0 is VISIBLE) and
                    // removes the error text (8 is GONE).
                    loadingBinding.progress.hide();
                    LoadingBinding loadingBinding2 = loadingBinding;
                    Intrinsics.checkNotNullValue(loadingBinding2.scrollView, "fontPreviewTextBox");
                    loadingBinding2.scrollView.setVisibility(0);
                    View view4 = loadingBinding2.summaryText;
                    Intrinsics.checkNotNullValue(loadingBinding2.summaryText, "fontPickerPreviewErrorTxt");
                    view4.setVisibility(8);
                }else {
                    // Any state other than Loading, Loaded or Failed throws
                    // NoWhenBranchMatchedException.
                    if (!(state instanceof Failed)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    // Failed: hides the progress indicator and the preview box, and shows only the
                    // error text.
                    LoadingBinding loadingBinding3 = (LoadingBinding) fragment.dialogBinding;
                    if (loadingBinding3==null) {
                        Intrinsics.throwUninitialized("dialogBinding");
                        throw null;
                    }
                    LoadingBinding loadingBinding4 = loadingBinding3;
                    loadingBinding4.progress.hide();
                    LoadingBinding loadingBinding5 = loadingBinding4;
                    Intrinsics.checkNotNullValue(loadingBinding5.scrollView, "fontPreviewTextBox");
                    loadingBinding5.scrollView.setVisibility(8);
                    View view5 = loadingBinding5.summaryText;
                    Intrinsics.checkNotNullValue(loadingBinding5.summaryText, "fontPickerPreviewErrorTxt");
                    view5.setVisibility(0);
                }
                return Unit.INSTANCE;
            }
            // Any IOException only sets parser.failed and the exception is dropped, so later steps
            // must check that flag.
            case 14: {
                var ex = (IOException) arg;
                var parser = (ParserState) payload;
                parser.failed = true;
                return Unit.INSTANCE;
            }
            // Prunes the daily-usage preferences. A Set-valued entry that contains today's key
            // becomes a one-element set holding only that key; any other Set-valued entry is
            // removed. Entries that are not sets are left alone. For example, with three sets of
            // which two hold today's key, two are kept and COUNT_KEY becomes 2. With none kept,
            // COUNT_KEY is removed.
            case 15: {
                var mutablePreferences = (MutablePreferences) arg;
                var holder = (DailyUsageStore) payload;
                PreferenceKey countKey = DailyUsageStore.COUNT_KEY;
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) mutablePreferences.asMap().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        PreferenceKey key = (PreferenceKey) entry.getKey();
                        Set days = (Set) entry.getValue();
                        String dayKey = holder.dayKey(System.currentTimeMillis());
                        if (days.contains(dayKey)) {
                            Object[] elements = {dayKey};
                            Set singleton = new HashSet<>(1);
                            Object element = elements[0];
                            Objects.requireNonNull(element);
                            // The set was just created, so this add always succeeds.
                            if (!singleton.add(element)) {
                                throw new IllegalArgumentException("duplicate element: " + element);
                            }
                            mutablePreferences.set(key, Collections.unmodifiableSet(singleton));
                            count++;
                        } else {
                            mutablePreferences.remove(key);
                        }
                    }
                }
                if (count == 0) {
                    mutablePreferences.remove(countKey);
                    return null;
                }
                mutablePreferences.set(countKey, Long.valueOf(count));
                return null;
            }
            // A corrupted session DataStore is logged as a warning and replaced by newly generated
            // session data, not rethrown, so reads can continue.
            case 16: {
                CorruptionException ex = (CorruptionException) arg;
                Intrinsics.checkNotNullParameter(ex, "ex");
                Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
                return new SessionData(((SessionDataDefaults) payload).generator.generate(null), null, null);
            }
            // arg is only null-checked; any value stops the service.
            case 17: {
                var service = (ReadAloudService) payload;
                ((Integer) arg).getClass();
                int classTag = ReadAloudService.classTag;
                service.stopService();
                return Unit.INSTANCE;
            }
            // On back press, compares the current color with the "arg_color" extra (-1 if absent).
            // If they differ, a dialog asks whether to save or discard. If they match, the
            // activity finishes at once. For example, a missing extra with initialColor -1 closes
            // without asking.
            case 18: {
                BackPressedCallback callback = (BackPressedCallback) arg;
                var colorPicker = (ColorPickerActivity) payload;
                int classTag = ColorPickerActivity.classTag;
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                if (colorPicker.initialColor != colorPicker.getIntent().getIntExtra("arg_color", -1)) {
                    AlertBuilder alertBuilder = new AlertBuilder(colorPicker);
                    int common_res_save_changes = StringResources.common_res_save_changes;
                    AlertParams alertParams = (AlertParams) alertBuilder.params;
                    alertParams.message = alertParams.context.getText(common_res_save_changes);
                    alertBuilder.setPositiveButton(StringResources.common_res_save, new ColorPickerClickListener(colorPicker, 0));
                    alertBuilder.setNeutralButton(StringResources.common_res_discard, new ColorPickerClickListener(colorPicker, 1));
                    alertBuilder.show();
                } else {
                    colorPicker.finish();
                }
                return Unit.INSTANCE;
            }
            // Finishes the handle with null whatever the throwable is, including null.
            case 19: {
                Throwable th = (Throwable) arg;
                ((TaskHandle) payload).finish(null);
                return Unit.INSTANCE;
            }
            // Opens the intent. If no activity can handle it, the error and the intent's URI are
            // logged and the exception is not rethrown.
            case 20: {
                var intent = (Intent) arg;
                FragmentBase fragment = (AboutLibsFragment) payload;
                ConfigItem[] delegatedProperties = AboutLibsFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(intent, "it");
                try {
                    fragment.startActivity(intent);
                } catch (ActivityNotFoundException e2) {
                    AppLogHolder.logger.setTag("ConfigAboutLibsFragment:");
                    AppLogHolder.logger.error(e2, "ActivityNotFoundException for ACTION_VIEW(uri=" + intent.getData() + ")");
                }
                return Unit.INSTANCE;
            }
            // Keeps the opened database on the holder; later users read it from there.
            case 21: {
                SqliteDatabase databaseWork = (SqliteDatabase) arg;
                var holder = (DatabaseHolder) payload;
                Intrinsics.checkNotNullParameter(databaseWork, "db");
                holder.database = databaseWork;
                return Unit.INSTANCE;
            }
            // Creates the database from the given config through the captured RoomDatabase.
            case 22: {
                DatabaseConfig config = (DatabaseConfig) arg;
                var db = (RoomDatabase) payload;
                Intrinsics.checkNotNullParameter(config, "config");
                return db.create(config);
            }
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Landscape and all other
            // orientations get different inset lambdas and flag values.
            case 23: {
                InsetterBuilder rule = (InsetterBuilder) arg;
                FragmentBase fragment = (BackupAndRestoreListFragment) payload;
                ConfigItem[] delegatedProperties = BackupAndRestoreListFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(rule, "$this$applyInsetter");
                Resources resources = fragment.requireActivity().getResources();
                Configuration configuration = resources.getConfiguration();
                if (configuration.orientation == 2)
                {
                    InsetterBuilder.apply(rule, new InsetLambda(14), 221);
                }else {InsetterBuilder.apply(rule, new InsetLambda(15), 253);}
                return Unit.INSTANCE;
            }
            // index must be a valid position in ClockSize.ENTRIES; the chosen size is saved to
            // preferences.
            case 24: {
                var index = (int) arg;
                var fragment = (ScreenSaverConfigFragment) payload;
                ConfigItem[] delegatedProperties = ScreenSaverConfigFragment.delegatedProperties;
                ScreenSaverViewModel viewModel = fragment.getViewModel();
                ClockSize clockSize = (ClockSize) ClockSize.ENTRIES.get(index);
                Intrinsics.checkNotNullParameter(clockSize, "clockSize");
                viewModel.preferences.set(clockSize);
                return Unit.INSTANCE;
            }
            // Passes arg to the captured AdsSettings unchanged.
            case 25: {
                ((AdsSettings) payload).accept(arg);
                return Unit.INSTANCE;
            }
            // Runs when the recomposer's effect job completes, under stateLock. If a runner job
            // exists, the state goes to ShuttingDown and the job is cancelled with a
            // CancellationException caused by th. Pending work is dropped and a completion handler
            // is attached. Without a runner job, the state goes straight to ShutDown and the
            // exception is kept as closeCause.
            default: {
                Throwable th = (Throwable) arg;
                Recomposer recomposer = (Recomposer) payload;
                CancellationException cancellationException = new CancellationException("Recomposer effect job completed");
                cancellationException.initCause(th);
                synchronized (recomposer.stateLock) {
                    Job job = recomposer.runnerJob;
                    if (job != null) {
                        IntRangePref state = recomposer.state;
                        RecomposerState shuttingDown = RecomposerState.ShuttingDown;
                        state.getClass();
                        state.updateState(null, shuttingDown);
                        job.cancel(cancellationException);
                        recomposer.pendingWork = null;
                        job.invokeOnCompletion(new SwitchLambda(12, recomposer, th));
                    } else {
                        recomposer.closeCause = cancellationException;
                        IntRangePref state2 = recomposer.state;
                        RecomposerState shutDown = RecomposerState.ShutDown;
                        state2.getClass();
                        state2.updateState(null, shutDown);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes tag 19, so invoke finishes this handle; only taskHandle is kept.
     */
    public LambdaDispatcher(TaskHandle taskHandle, TaskSource taskSource) {
        this.tag = 19;
        this.payload = taskHandle;
    }
}
