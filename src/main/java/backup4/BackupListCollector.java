/*
 * Reacts to the backup list screen's view model flows from the fragment side, as one
 * suspend-lambda class with two variants chosen by the variant field. Variant 0 handles one-shot
 * events (saved, save failed, preview loaded, share, applied, file loaded) by updating views,
 * logging analytics, or opening a share sheet or dialog. It then writes a new state back to the
 * view model's stateFlow. Variant 1 renders the list loading state into the progress indicator,
 * RecyclerView, empty text and FAB. Each emission goes through invoke, which creates a fresh
 * instance holding the value and runs invokeSuspend at once without suspending.
 */
package backup4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.analytics2.FirebaseEventLogger;

import backup5.BackupDataSet;

import androidx.recyclerview.widget.DiffUtil;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.Result;
import androidx.lifecycle.ViewModelKt;

import app.di.AppStringIds;

import kotlin.reflect.KProperty;

import kotlin.coroutines.Continuation;

import helpers2.ContextUtilsKt;

import app.cache.BackupPreviewViewModel;
import app.coroutines.MultiSuspendLambda;
import app.date.format.ConfigurationData;
import app.date.format.DefaultConfigurationData;
import app.date.format.LoadedConfigurationData;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import backup2.BackupRestoreListState;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;

import backup.list.BackupPreviewAdapter;
import backup.list.BackupAndRestoreAdapterItem;

import backup.BackupFileLoaded;
import backup.BackupAndRestoreListEvents;
import backup.BackupPreviewLoadedSuccessfully;
import backup.ShareCurrentConfig;

import kotlinx.coroutines.BuildersKt;


import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

import app.resources.StringResources;

import kotlin.coroutines.intrinsics.CoroutineSingletons;



import app.util.AppUtils;

public final class BackupListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value from the flow being handled; create sets it on the new instance, and invokeSuspend
     * reads it back, cast according to the variant.
     */
    public Object emitted;
    /**
     * 0 means emitted is a BackupAndRestoreListEvents, and any other value means it is a
     * BackupRestoreListState; create keeps this choice for each new instance.
     */
    public final int variant;
    public final BackupAndRestoreListFragment fragment;

    /**
     * continuation is handed to SuspendLambda, and arity 2 matches invoke taking the value plus a
     * continuation.
     */
    public BackupListCollector(BackupAndRestoreListFragment backupAndRestoreListFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = backupAndRestoreListFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                BackupListCollector collector = (BackupListCollector) create((BackupAndRestoreListEvents) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            default:
                BackupListCollector collector2 = (BackupListCollector) create((BackupRestoreListState) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                collector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation value2) {
        switch (this.variant) {
            case 0:
                BackupListCollector collector = new BackupListCollector(this.fragment, value2, 0);
                collector.emitted = value;
                return collector;
            default:
                BackupListCollector collector2 = new BackupListCollector(this.fragment, value2, 1);
                collector2.emitted = value;
                return collector2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        BackupAndRestoreListFragment fragment = this.fragment;
        switch (variant) {
            case 0:
                BackupAndRestoreListEvents state = (BackupAndRestoreListEvents) this.emitted;
                CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                // The event checks below are independent ifs, so one emission carrying several
                // events handles them all in this order.
                if (state.backupItemAddedSuccessfully) {
                    FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_saved");
                    // Brings the top of the list into view after a successful save.
                    fragment.getBinding10().recyclerView.scrollToPosition(0);
                    MutableStateFlow stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupAndRestoreListEvents currentState;
                    // Read-modify-write on the shared state: compareAndSet fails if another writer
                    // replaced the value after getValue. The loop then rebuilds the copy from the
                    // newer value, so no concurrent update is lost. The same pattern ends every
                    // event branch in this variant.
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupAndRestoreListEvents) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupAndRestoreListEvents.copy(currentState, false, false, null, null, false, null, 62)));
                }
                if (state.backupAddingFailed) {
                    // Toast duration 1 is Toast.LENGTH_LONG.
                    Toast.makeText(fragment.requireContext(), StringResources.pref_backup_saving_failed, 1).show();
                    MutableStateFlow stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupAndRestoreListEvents currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupAndRestoreListEvents) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupAndRestoreListEvents.copy(currentState, false, false, null, null, false, null, 61)));
                }
                BackupPreviewLoadedSuccessfully backupPreviewLoadedSuccessfully = state.backupPreviewLoadedSuccessfully;
                if (backupPreviewLoadedSuccessfully != null) {
                    KProperty[] viewBindingProperties = BackupAndRestoreListFragment.viewBindingProperties;
                    RecyclerView.Adapter supportAdapter = fragment.getAdapter();
                    // Linear search for the row whose backup has the same creation time as the
                    // loaded preview; the first match wins, so a match on the third row leaves
                    // position at 2.
                    Iterator iterator = fragment.getAdapter().items.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // No row matched, so -1 is what gets passed to notifyItemChanged.
                            position = -1;
                            break;
                        } else if (((BackupAndRestoreAdapterItem) iterator.next()).backup.dateOfCreation == backupPreviewLoadedSuccessfully.dateOfCreation) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    // Asks the adapter to rebind only the matched row instead of refreshing the
                    // whole list.
                    supportAdapter.notifyItemChanged(position);
                    MutableStateFlow stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupAndRestoreListEvents currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupAndRestoreListEvents) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupAndRestoreListEvents.copy(currentState, false, false, null, null, false, null, 59)));
                }
                ShareCurrentConfig shareCurrentConfig = state.shareCurrentConfig;
                if (shareCurrentConfig != null) {
                    Object shareResult = shareCurrentConfig.result;
                    // A failed share result skips the share sheet, but the state update below
                    // still runs, so the event is handled either way.
                    if (!(shareResult instanceof Result.Failure)) {
                        File file = (File) shareResult;
                        KProperty[] viewBindingProperties = BackupAndRestoreListFragment.viewBindingProperties;
                        FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_share");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/*");
                        Context context = fragment.requireContext();
                        // The FileProvider authority is read as a string resource through the
                        // context held by the view model's repository; getUriForFile needs it to
                        // match a provider declared for the app.
                        String authority = fragment.getViewModel().productSetupConfigRepository.context.getString(AppStringIds.file_provider_authority);
                        Intrinsics.checkNotNullExpressionValue(authority, "getString(...)");
                        // The share Uri comes from the app's FileProvider (its configured root that holds the file).
                        intent.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(context, authority, file));
                        // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the
                        // receiving app read the content Uri.
                        intent.addFlags(1);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(StringResources.pref_backup_share_title)));
                    }
                    KProperty[] viewBindingProperties2 = BackupAndRestoreListFragment.viewBindingProperties;
                    MutableStateFlow stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupAndRestoreListEvents currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupAndRestoreListEvents) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupAndRestoreListEvents.copy(currentState, false, false, null, null, false, null, 55)));
                }
                if (state.backupFileApplied) {
                    // Finishing the activity leaves the screen once a backup is applied; the state
                    // update still runs afterwards.
                    fragment.requireActivity().finish();
                    MutableStateFlow stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupAndRestoreListEvents currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupAndRestoreListEvents) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupAndRestoreListEvents.copy(currentState, false, false, null, null, false, null, 47)));
                }
                BackupFileLoaded backupFileLoaded = state.backupFileLoaded;
                if (backupFileLoaded != null) {
                    Object loaded = backupFileLoaded.result;
                    if (!(loaded instanceof Result.Failure)) {
                        BackupDataSet backup = (BackupDataSet) loaded;
                        // On success nothing is applied until the user confirms; the confirm
                        // action launches the same apply coroutine (MultiSuspendLambda variant 5)
                        // that BackupActionCallback uses for action 0.
                        ContextUtilsKt.showConfirmDialog(fragment.requireContext(), new Integer(StringResources.pref_backup_apply_dialog_title), StringResources.pref_backup_apply_dialog_message, 0, 0, () -> {
                            BackupPreviewViewModel viewModel = fragment.getViewModel();
                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MultiSuspendLambda(viewModel, backup, null, 5));
                            return Unit.INSTANCE;
                        }, null, null, 108);
                    } else {
                        // A failed load shows a message dialog instead and applies nothing.
                        ContextUtilsKt.showMessageDialog(fragment.requireContext(), StringResources.pref_backup_import_failed, null, null, 29);
                    }
                    KProperty[] viewBindingProperties3 = BackupAndRestoreListFragment.viewBindingProperties;
                    MutableStateFlow stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupAndRestoreListEvents currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupAndRestoreListEvents) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupAndRestoreListEvents.copy(currentState, false, false, null, null, false, null, 31)));
                }
                return unit;
            default:
                // Variant 1 draws the loading state of the backup list.
                BackupRestoreListState state3 = (BackupRestoreListState) this.emitted;
                CoroutineSingletons coroutineSuspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                ConfigurationData backupItemsLoadingState = state3.backupItemsLoadingState;
                // DefaultConfigurationData gets the loading look: spinner shown, list and empty
                // text hidden (visibility 8 is View.GONE), and the FAB shrunk to its icon.
                if (backupItemsLoadingState instanceof DefaultConfigurationData) {
                    KProperty[] viewBindingProperties4 = BackupAndRestoreListFragment.viewBindingProperties;
                    fragment.getBinding10().progressIndicator.show();
                    fragment.getBinding10().recyclerView.setVisibility(8);
                    fragment.getBinding10().textView.setVisibility(8);
                    fragment.getBinding10().fab.shrink();
                } else if (backupItemsLoadingState instanceof LoadedConfigurationData) {
                    // A non-zero refreshTime swaps in the new list and redraws every row; zero
                    // takes the diff path, so the adapter gets per-item insert, remove, move and
                    // change notices.
                    if (state3.refreshTime != 0) {
                        KProperty[] viewBindingProperties5 = BackupAndRestoreListFragment.viewBindingProperties;
                        BackupPreviewAdapter adapter = fragment.getAdapter();
                        // The loaded data must be a LinkedList, or the cast throws
                        // ClassCastException.
                        LinkedList loadedItems = (LinkedList) ((LoadedConfigurationData) backupItemsLoadingState).data;
                        adapter.getClass();
                        Intrinsics.checkNotNullParameter(loadedItems, "<set-?>");
                        adapter.items = loadedItems;
                        fragment.getAdapter().notifyDataSetChanged();
                    } else {
                        KProperty[] viewBindingProperties6 = BackupAndRestoreListFragment.viewBindingProperties;
                        // oldItems must be read before adapter.items is replaced; otherwise the
                        // diff would compare the new list with itself and report no change.
                        LinkedList oldItems = fragment.getAdapter().items;
                        BackupPreviewAdapter adapter = fragment.getAdapter();
                        LinkedList loadedItems = (LinkedList) ((LoadedConfigurationData) backupItemsLoadingState).data;
                        adapter.getClass();
                        Intrinsics.checkNotNullParameter(loadedItems, "<set-?>");
                        adapter.items = loadedItems;
                        // After the assignment, newItems is the list just loaded. The adapter
                        // already holds it when dispatchUpdatesTo sends the diff's notices, so
                        // rebinding reads the new rows.
                        BackupPreviewAdapter diffAdapter = fragment.getAdapter();
                        LinkedList newItems = fragment.getAdapter().items;
                        diffAdapter.getClass();
                        Intrinsics.checkNotNullParameter(oldItems, "oldList");
                        Intrinsics.checkNotNullParameter(newItems, "newList");
                        // Myers diff between the old and new item lists
                        DiffUtil.calculateDiff(new DiffUtil.Callback() {
                            @Override
                            public int getOldListSize() {
                                return oldItems.size();
                            }

                            @Override
                            public int getNewListSize() {
                                return newItems.size();
                            }

                            // A row stands for one backup, known by its creation time.
                            @Override
                            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                                return ((BackupAndRestoreAdapterItem) oldItems.get(oldPosition)).backup.dateOfCreation == ((BackupAndRestoreAdapterItem) newItems.get(newPosition)).backup.dateOfCreation;
                            }

                            @Override
                            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                                // Same backup but unequal items counts as a change, so DiffUtil
                                // sends a change notice for that row.
                                return oldItems.get(oldPosition).equals(newItems.get(newPosition));
                            }
                        }).dispatchUpdatesTo(diffAdapter);
                    }
                    KProperty[] viewBindingProperties7 = BackupAndRestoreListFragment.viewBindingProperties;
                    fragment.getBinding10().progressIndicator.hide();
                    fragment.getBinding10().recyclerView.setVisibility(0);
                    // The empty-list text shows (0 is View.VISIBLE) only when the loaded list has
                    // no items; the list itself stays visible either way.
                    fragment.getBinding10().textView.setVisibility(((LinkedList) ((LoadedConfigurationData) backupItemsLoadingState).data).isEmpty() ? 0 : 8);
                    fragment.getBinding10().fab.extend();
                } else {
                    // Any other ConfigurationData subtype is not handled and fails here.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
