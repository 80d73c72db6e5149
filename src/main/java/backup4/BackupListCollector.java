package backup4;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.analytics2.FirebaseEventLogger;

import backup5.BackupDataSet;

import callbacks.ListPairCallback;

import com.google.android.gms.internal.ads.g5_2;
import com.google.android.gms.internal.ads.nr1;
import com.google.android.gms.internal.measurement.q3_2;

import common.CommonStrings;

import config.ConfigItem;

import kotlin.coroutines.Continuation;

import helpers2.ContextUtilsKt;

import diff.BatchingUpdateCallback;
import diff.Diagonal;
import diff.DiagonalComparator;
import diff.PostponedUpdate;
import diff.Range;

import flow.IntRangePref;

import functions.Function2;

import items.BackupItemsState;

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

import lang.ApiHelper;
import lang.ResultFailure;
import kotlin.Unit;

import list.BackupAndRestoreAdapter;
import backup.list.BackupAndRestoreAdapterItem;

import liststate.BackupFileLoadedEvent;
import liststate.BackupListState;
import liststate.BackupPreviewEvent;
import liststate.ShareConfigEvent;

import loading.Loaded;
import loading.Loading;
import loading.LoadingState;

import paths.RootPathStrategy;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

import app.resources.StringResources;

import suspension.SuspensionState;

import ui.compose.ops.MultiTask;

import updates.AdapterUpdateCallback;

import app.util.AppUtils;

/**
 * Collects two flows of the backup list screen. Variant 0 reacts to one-shot events in
 * BackupListState, and any other variant renders BackupItemsState. create() passes the variant on,
 * so every emission takes the same branch.
 */
public final class BackupListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object emitted;
    public final int variant;
    public final BackupAndRestoreListFragment fragment;

    public BackupListCollector(BackupAndRestoreListFragment backupAndRestoreListFragment, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.fragment = backupAndRestoreListFragment;
    }

    /**
     * A fresh instance per emission keeps emitted separate. invokeSuspend has no suspension point,
     * so Unit is returned straight away.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                BackupListCollector collector = (BackupListCollector) create((BackupListState) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                collector.invokeSuspend(unit);
                return unit;
            default:
                BackupListCollector collector2 = (BackupListCollector) create((BackupItemsState) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                collector2.invokeSuspend(unit2);
                return unit2;
        }
    }

    /**
     * Copies fragment and variant and stores the emitted value for this run.
     */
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
                BackupListState state = (BackupListState) this.emitted;
                SuspensionState coroutineSuspended = SuspensionState.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                // Each event is cleared right after it is handled, so it is acted on once. The
                // copy mask keeps a field when its bit is set: 62 = 0b111110 resets only the first
                // field, backupItemAddedSuccessfully.
                if (state.backupItemAddedSuccessfully) {
                    FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_saved");
                    fragment.getBinding10().recyclerView.i0(0);
                    IntRangePref stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupListState currentState;
                    // Retry until no other update landed between read and write, so clearing one
                    // event never overwrites fields changed meanwhile.
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupListState) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupListState.copy(currentState, false, false, null, null, false, null, 62)));
                }
                // Mask 61 = 0b111101 resets only backupAddingFailed. Toast duration 1 is
                // LENGTH_LONG.
                if (state.backupAddingFailed) {
                    Toast.makeText(fragment.requireContext(), StringResources.pref_backup_saving_failed, 1).show();
                    IntRangePref stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupListState currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupListState) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupListState.copy(currentState, false, false, null, null, false, null, 61)));
                }
                BackupPreviewEvent backupPreviewLoadedSuccessfully = state.backupPreviewLoadedSuccessfully;
                if (backupPreviewLoadedSuccessfully != null) {
                    ConfigItem[] viewBindingProperties = BackupAndRestoreListFragment.viewBindingProperties;
                    androidx.recyclerview.widget.f_2 supportAdapter = fragment.getAdapter();
                    // Rows are matched by dateOfCreation; position stays -1 when no row matches.
                    Iterator iterator = fragment.getAdapter().items.iterator();
                    int position = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            position = -1;
                            break;
                        } else if (((BackupAndRestoreAdapterItem) iterator.next()).backup.dateOfCreation == backupPreviewLoadedSuccessfully.dateOfCreation) {
                            break;
                        } else {
                            position++;
                        }
                    }
                    supportAdapter.e(position);
                    // Mask 59 resets only the preview event to null.
                    IntRangePref stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupListState currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupListState) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupListState.copy(currentState, false, false, null, null, false, null, 59)));
                }
                ShareConfigEvent shareCurrentConfig = state.shareCurrentConfig;
                if (shareCurrentConfig != null) {
                    Object shareResult = shareCurrentConfig.result;
                    // A failed result skips sharing, but the event is still cleared below.
                    if (!(shareResult instanceof ResultFailure)) {
                        File file = (File) shareResult;
                        ConfigItem[] viewBindingProperties = BackupAndRestoreListFragment.viewBindingProperties;
                        FirebaseEventLogger.logScreenFromFontPicker(fragment.getAnalytics(), "backup_share");
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/*");
                        Context context = fragment.requireContext();
                        String authority = fragment.getViewModel().productSetupConfigRepository.context.getString(CommonStrings.file_provider_authority);
                        Intrinsics.checkNotNullExpressionValue(authority, "getString(...)");
                        RootPathStrategy pathStrategy = FileProvider.c(context, authority);
                        String canonicalPath;
                        try {
                            // The canonical path resolves links and "..", so the root prefix test
                            // compares real locations.
                            canonicalPath = file.getCanonicalPath();
                        } catch (IOException unused) {
                            throw new IllegalArgumentException("Failed to resolve canonical path for " + file);
                        }
                        // Pick the configured root with the longest path that contains the file
                        Map.Entry bestRoot = null;
                        for (Map.Entry root : (Set<Map.Entry>) pathStrategy.roots.entrySet()) {
                            String path = ((File) root.getValue()).getPath();
                            // The added "/" keeps root /a/files from matching /a/files2/x. A file
                            // equal to a root never matches.
                            if (FileProvider.a(canonicalPath).startsWith(FileProvider.a(path) + "/") && (bestRoot == null || path.length() > ((File) bestRoot.getValue()).getPath().length())) {
                                bestRoot = root;
                            }
                        }
                        if (bestRoot == null) {
                            throw new IllegalArgumentException(q3_2.o("Failed to find configured root that contains ", canonicalPath));
                        }
                        String rootPath = ((File) bestRoot.getValue()).getPath();
                        // Strips the root and its separator: root /d/files and file
                        // /d/files/b/x.json give b/x.json.
                        String relativePath = rootPath.endsWith("/") ? canonicalPath.substring(rootPath.length()) : canonicalPath.substring(rootPath.length() + 1);
                        // The root name and each segment are percent-encoded, but "/" is kept so
                        // segments stay separate. "my backup.json" becomes "my%20backup.json".
                        String encodedPath = Uri.encode((String) bestRoot.getKey()) + "/" + Uri.encode(relativePath, "/");
                        intent.putExtra("android.intent.extra.STREAM", new Uri.Builder().scheme("content").authority(pathStrategy.authority).encodedPath(encodedPath).build());
                        // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, so the receiving app can read
                        // the content Uri.
                        intent.addFlags(1);
                        fragment.startActivity(Intent.createChooser(intent, fragment.getString(StringResources.pref_backup_share_title)));
                    }
                    ConfigItem[] viewBindingProperties2 = BackupAndRestoreListFragment.viewBindingProperties;
                    // Mask 55 resets only shareCurrentConfig.
                    IntRangePref stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupListState currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupListState) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupListState.copy(currentState, false, false, null, null, false, null, 55)));
                }
                if (state.backupFileApplied) {
                    // finish() only requests closing, so the flag is still cleared with mask 47.
                    fragment.requireActivity().finish();
                    IntRangePref stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupListState currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupListState) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupListState.copy(currentState, false, false, null, null, false, null, 47)));
                }
                BackupFileLoadedEvent backupFileLoaded = state.backupFileLoaded;
                if (backupFileLoaded != null) {
                    Object loaded = backupFileLoaded.result;
                    // A null exception means the result holds the loaded backup, and the user is
                    // asked to confirm applying it.
                    if (ApiHelper.exceptionOrNull(loaded) == null) {
                        BackupDataSet backup = (BackupDataSet) loaded;
                        ContextUtilsKt.showConfirmDialog(fragment.requireContext(), new Integer(StringResources.pref_backup_apply_dialog_title), StringResources.pref_backup_apply_dialog_message, 0, 0, new MultiTask(12, fragment, backup), null, null, 108);
                    } else {
                        ContextUtilsKt.showMessageDialog(fragment.requireContext(), StringResources.pref_backup_import_failed, null, null, 29);
                    }
                    ConfigItem[] viewBindingProperties3 = BackupAndRestoreListFragment.viewBindingProperties;
                    // Mask 31 resets only backupFileLoaded.
                    IntRangePref stateFlow = fragment.getViewModel().stateFlow;
                    Object current;
                    BackupListState currentState;
                    do {
                        Object value;
                        current = value = stateFlow.getValue();
                        currentState = (BackupListState) value;
                        currentState.getClass();
                    } while (!stateFlow.compareAndSet(current, BackupListState.copy(currentState, false, false, null, null, false, null, 31)));
                }
                return unit;
            default:
                BackupItemsState state3 = (BackupItemsState) this.emitted;
                SuspensionState coroutineSuspended2 = SuspensionState.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(result);
                LoadingState backupItemsLoadingState = state3.backupItemsLoadingState;
                // While loading, only the progress indicator shows; visibility 8 is GONE.
                if (backupItemsLoadingState instanceof Loading) {
                    ConfigItem[] viewBindingProperties4 = BackupAndRestoreListFragment.viewBindingProperties;
                    fragment.getBinding10().progressIndicator.d();
                    fragment.getBinding10().recyclerView.setVisibility(8);
                    fragment.getBinding10().textView.setVisibility(8);
                    fragment.getBinding10().fab.k(1);
                } else if (backupItemsLoadingState instanceof Loaded) {
                    // A nonzero refreshTime swaps the list without diffing. Zero diffs the
                    // previous list against the new one.
                    if (state3.refreshTime != 0) {
                        ConfigItem[] viewBindingProperties5 = BackupAndRestoreListFragment.viewBindingProperties;
                        BackupAndRestoreAdapter adapter = fragment.getAdapter();
                        LinkedList loadedItems = (LinkedList) ((Loaded) backupItemsLoadingState).data;
                        adapter.getClass();
                        Intrinsics.checkNotNullParameter(loadedItems, "<set-?>");
                        adapter.items = loadedItems;
                        fragment.getAdapter().d();
                    } else {
                        ConfigItem[] viewBindingProperties6 = BackupAndRestoreListFragment.viewBindingProperties;
                        // The old list is kept before the swap. The adapter holds the new list
                        // before any update is dispatched, so it reports the new contents when
                        // notified.
                        LinkedList oldItems = fragment.getAdapter().items;
                        BackupAndRestoreAdapter adapter = fragment.getAdapter();
                        LinkedList loadedItems = (LinkedList) ((Loaded) backupItemsLoadingState).data;
                        adapter.getClass();
                        Intrinsics.checkNotNullParameter(loadedItems, "<set-?>");
                        adapter.items = loadedItems;
                        BackupAndRestoreAdapter diffAdapter = fragment.getAdapter();
                        LinkedList newItems = fragment.getAdapter().items;
                        diffAdapter.getClass();
                        Intrinsics.checkNotNullParameter(oldItems, "oldList");
                        Intrinsics.checkNotNullParameter(newItems, "newList");
                        // Myers diff between the old and new item lists
                        ListPairCallback callback = new ListPairCallback(29, oldItems, newItems, false);
                        int oldSize = oldItems.size();
                        int newSize = newItems.size();
                        ArrayList diagonals = new ArrayList<>();
                        ArrayList stack = new ArrayList<>();
                        Range initialRange = new Range();
                        initialRange.oldListStart = 0;
                        initialRange.oldListEnd = oldSize;
                        initialRange.newListStart = 0;
                        initialRange.newListEnd = newSize;
                        stack.add(initialRange);
                        // Search arrays are indexed by diagonal k plus mid, so k from -mid to mid
                        // fits. Old 3 and new 4 give max (8/2)*2+1 = 9 and mid 4. Because max
                        // exceeds oldSize, the array also fits per-old-position reads further
                        // down.
                        int max = (oldSize + newSize + 1) / 2 * 2 + 1;
                        int[] forward = new int[max];
                        int mid = max / 2;
                        int[] backward = new int[max];
                        ArrayList rangePool = new ArrayList<>();
                        while (!stack.isEmpty()) {
                            // Ranges are taken last in, first out. A found snake splits its range
                            // into a left and a right part that go back on the stack.
                            Range range = (Range) stack.remove(stack.size() - 1);
                            nr1 snake;
                            findSnake: {
                                // A range with an empty side has no snake; it goes to the pool for
                                // reuse.
                                if (range.oldSize() >= 1 && range.newSize() >= 1) {
                                    int oldRangeSize = range.oldSize();
                                    // Half the worst-case edit count, rounded up: old 3 and new 4
                                    // give 4.
                                    int maxD = (range.newSize() + oldRangeSize + 1) / 2;
                                    int oldStart = range.oldListStart;
                                    // Seeding slot k = 1 lets the first step at d = 0 start from
                                    // oldStart going forward and oldListEnd going backward.
                                    int startIndex = 1 + mid;
                                    forward[startIndex] = oldStart;
                                    backward[startIndex] = range.oldListEnd;
                                    for (int d = 0; d < maxD; d++) {
                                        // With an odd size difference, only the forward pass can
                                        // meet the backward paths. With an even one, only the
                                        // backward pass can, so each checks overlap in turn.
                                        int checkBackward = Math.abs(range.oldSize() - range.newSize()) % 2 == 1 ? 1 : 0;
                                        int delta = range.oldSize() - range.newSize();
                                        int minK = -d;
                                        int k = minK;
                                        while (true) {
                                            if (k > d) {
                                                snake = null;
                                                break;
                                            }
                                            int startX;
                                            int x;
                                            // At k = -d the path can only come down from k+1, and
                                            // at k = d only across from k-1. In between it extends
                                            // whichever neighbour reached further.
                                            if (k != minK && (k == d || forward[k + 1 + mid] <= forward[k - 1 + mid])) {
                                                startX = forward[k - 1 + mid];
                                                x = startX + 1;
                                            } else {
                                                startX = forward[k + 1 + mid];
                                                x = startX;
                                            }
                                            int newStart = range.newListStart;
                                            // Diagonal k satisfies k = (x - oldStart) - (y -
                                            // newStart).
                                            int y = x - range.oldListStart + newStart - k;
                                            int startY;
                                            // After a downward step the snake starts one row above
                                            // the reached point.
                                            if (d != 0 && x == startX) {
                                                startY = y - 1;
                                            } else {
                                                startY = y;
                                            }
                                            // Follow the diagonal while the items match.
                                            for (; x < range.oldListEnd && y < range.newListEnd && callback.areItemsTheSame(x, y); x++, y++) {}
                                            forward[k + mid] = x;
                                            if (checkBackward != 0) {
                                                int backwardK = delta - k;
                                                // The forward end has reached or passed the backward
                                                // path on the same diagonal, so this snake is the
                                                // middle one.
                                                if (backwardK >= minK + 1 && backwardK <= d - 1 && backward[backwardK + mid] <= x) {
                                                    snake = new nr1();
                                                    snake.a = startX;
                                                    snake.b = startY;
                                                    snake.c = x;
                                                    snake.d = y;
                                                    snake.e = false;
                                                    break;
                                                }
                                            }
                                            k += 2;
                                        }
                                        if (snake != null) {
                                            break findSnake;
                                        }
                                        int checkForward = (range.oldSize() - range.newSize()) % 2 == 0 ? 1 : 0;
                                        int backwardDelta = range.oldSize() - range.newSize();
                                        int backK = minK;
                                        while (true) {
                                            if (backK > d) {
                                                snake = null;
                                                break;
                                            }
                                            int startX;
                                            int x;
                                            if (backK != minK && (backK == d || backward[backK + 1 + mid] >= backward[backK - 1 + mid])) {
                                                startX = backward[backK - 1 + mid];
                                                x = startX - 1;
                                            } else {
                                                startX = backward[backK + 1 + mid];
                                                x = startX;
                                            }
                                            // The backward pass counts k from the ends of both
                                            // ranges.
                                            int y = range.newListEnd - (range.oldListEnd - x - backK);
                                            int startY = d != 0 && x == startX ? y + 1 : y;
                                            // Walking backward compares the items just before x
                                            // and y.
                                            for (; x > range.oldListStart && y > range.newListStart && callback.areItemsTheSame(x - 1, y - 1); x--, y--) {}
                                            backward[backK + mid] = x;
                                            if (checkForward != 0) {
                                                int forwardK = backwardDelta - backK;
                                                // Overlap test for the backward pass, against the
                                                // forward result on the matching diagonal.
                                                if (forwardK >= minK && forwardK <= d && forward[forwardK + mid] >= x) {
                                                    snake = new nr1();
                                                    snake.a = x;
                                                    snake.b = y;
                                                    snake.c = startX;
                                                    snake.d = startY;
                                                    snake.e = true;
                                                    break;
                                                }
                                            }
                                            backK += 2;
                                        }
                                        if (snake != null) {
                                            break findSnake;
                                        }
                                    }
                                }
                                snake = null;
                            }
                            if (snake != null) {
                                if (snake.a() > 0) {
                                    int endY = snake.d;
                                    int startY = snake.b;
                                    int yDiff = endY - startY;
                                    int endX = snake.c;
                                    int startX = snake.a;
                                    int xDiff = endX - startX;
                                    // When the x and y spans differ, one step of the snake is a
                                    // single insertion or removal. The diagonal leaves that step
                                    // out: for a backward snake it comes last, otherwise first, as
                                    // an insertion when y grew more or a removal when x did.
                                    diagonals.add(yDiff != xDiff
                                            ? snake.e ? new Diagonal(startX, startY, snake.a())
                                            : yDiff > xDiff ? new Diagonal(startX, ++startY, snake.a()) : new Diagonal(++startX, startY, snake.a())
                                            : new Diagonal(startX, startY, xDiff));
                                }
                                Range leftRange;
                                // Range objects are recycled from the pool to avoid new
                                // allocations.
                                if (rangePool.isEmpty()) {
                                    leftRange = new Range();
                                } else {
                                    leftRange = (Range) rangePool.remove(rangePool.size() - 1);
                                }
                                leftRange.oldListStart = range.oldListStart;
                                leftRange.newListStart = range.newListStart;
                                // The left part ends where the snake starts and the right part
                                // begins where it ends. The right part is pushed last, so it is
                                // handled first.
                                leftRange.oldListEnd = snake.a;
                                leftRange.newListEnd = snake.b;
                                stack.add(leftRange);
                                range.oldListEnd = range.oldListEnd;
                                range.newListEnd = range.newListEnd;
                                range.oldListStart = snake.c;
                                range.newListStart = snake.d;
                                stack.add(range);
                            } else {
                                rangePool.add(range);
                            }
                        }
                        // The walk below runs from the last diagonal down, so diagonals must be in
                        // list order.
                        Collections.sort(diagonals, DiagonalComparator.INSTANCE);
                        g5_2 diffResult = new g5_2(callback, diagonals, forward, backward);
                        AdapterUpdateCallback updateCallback = new AdapterUpdateCallback(diffAdapter);
                        int currentListSize = diffResult.a;
                        ListPairCallback resultCallback = (ListPairCallback) diffResult.e;
                        BatchingUpdateCallback batching = new BatchingUpdateCallback(updateCallback);
                        ArrayDeque postponedUpdates = new ArrayDeque<>();
                        int posNew = diffResult.b;
                        int diagonalIndex = diagonals.size() - 1;
                        // currentListSize follows the adapter size as updates go out from the
                        // back. Positions in front of the walk therefore still match the old list.
                        int posOld = currentListSize;
                        // Dispatch the updates from the end of the lists towards the start
                        while (diagonalIndex >= 0) {
                            Diagonal diagonal = (Diagonal) diagonals.get(diagonalIndex);
                            int diagonalX = diagonal.x;
                            int diagonalY = diagonal.y;
                            int diagonalSize = diagonal.size;
                            int endX = diagonalX + diagonalSize;
                            int endY = diagonalY + diagonalSize;
                            // Old items between this diagonal's end and posOld were removed or
                            // moved away.
                            while (posOld > endX) {
                                posOld--;
                                int status = forward[posOld];
                                // Bits 2 and 3 mark a move, and status >> 4 is passed as the
                                // partner position when looking up a postponed entry.
                                if ((status & 0xc) != 0) {
                                    PostponedUpdate update = g5_2.a(postponedUpdates, status >> 4, false);
                                    if (update != null) {
                                        // Postponed entries hold a distance from the list end,
                                        // which stays valid while the back changes. Size 10 and
                                        // posOld 7 store 2; at size 11 that is position 8.
                                        int updatedNewPos = currentListSize - update.currentPos - 1;
                                        batching.onMoved(posOld, updatedNewPos);
                                        // Bit 4 also marks a content change on the moved item.
                                        if ((status & 4) != 0) {
                                            resultCallback.getClass();
                                            batching.onChanged(updatedNewPos, 1);
                                        }
                                    } else {
                                        postponedUpdates.add(new PostponedUpdate(posOld, currentListSize - posOld - 1, true));
                                    }
                                } else {
                                    int lastPosition;
                                    // Removals at or just before the last removal merge into one
                                    // event: removals at 5 then 4 become one at 4 with count 2.
                                    if (batching.lastEventType == 2 && (lastPosition = batching.lastEventPosition) >= posOld && lastPosition <= posOld + 1) {
                                        batching.lastEventCount++;
                                        batching.lastEventPosition = posOld;
                                    } else {
                                        batching.dispatchLastEvent();
                                        batching.lastEventPosition = posOld;
                                        batching.lastEventCount = 1;
                                        batching.lastEventType = 2;
                                    }
                                    // Each removal shrinks the list.
                                    currentListSize--;
                                }
                            }
                            // New items between this diagonal's end and posNew were inserted or
                            // moved in.
                            while (posNew > endY) {
                                posNew--;
                                int status = ((int[]) diffResult.d)[posNew];
                                if ((status & 0xc) != 0) {
                                    PostponedUpdate update = g5_2.a(postponedUpdates, status >> 4, true);
                                    if (update == null) {
                                        // Stored as the distance from the end of the insertion
                                        // point, for when the matching old item turns up.
                                        postponedUpdates.add(new PostponedUpdate(posNew, currentListSize - posOld, false));
                                        continue;
                                    }
                                    batching.onMoved(currentListSize - update.currentPos - 1, posOld);
                                    if ((status & 4) != 0) {
                                        resultCallback.getClass();
                                        batching.onChanged(posOld, 1);
                                    }
                                    continue;
                                }
                                insert: {
                                    // An insertion inside or next to the pending insertion range
                                    // extends it instead of starting a new event.
                                    if (batching.lastEventType == 1) {
                                        int lastPosition = batching.lastEventPosition;
                                        if (posOld >= lastPosition) {
                                            int lastCount = batching.lastEventCount;
                                            if (posOld <= lastPosition + lastCount) {
                                                lastCount++;
                                                batching.lastEventCount = lastCount;
                                                batching.lastEventPosition = Math.min(posOld, lastPosition);
                                                break insert;
                                            }
                                        }
                                    }
                                    batching.dispatchLastEvent();
                                    batching.lastEventPosition = posOld;
                                    batching.lastEventCount = 1;
                                    batching.lastEventType = 1;
                                }
                                // Each insertion grows the list.
                                currentListSize++;
                            }
                            int oldPos = diagonalX;
                            for (int n = 0; n < diagonalSize; n++) {
                                // Matched items whose flag is 2 stay in place but have changed
                                // content.
                                if ((forward[oldPos] & 0xf) == 2) {
                                    resultCallback.getClass();
                                    batching.onChanged(oldPos, 1);
                                }
                                oldPos++;
                            }
                            diagonalIndex--;
                            // The next diagonal's trailing gap ends where this one starts.
                            posOld = diagonalX;
                            posNew = diagonalY;
                        }
                        // Sends the last merged event, which would otherwise be held back.
                        batching.dispatchLastEvent();
                    }
                    ConfigItem[] viewBindingProperties7 = BackupAndRestoreListFragment.viewBindingProperties;
                    fragment.getBinding10().progressIndicator.b();
                    // After loading, the list shows, and the empty-list text is visible only when
                    // there are no items; 0 is VISIBLE.
                    fragment.getBinding10().recyclerView.setVisibility(0);
                    fragment.getBinding10().textView.setVisibility(((LinkedList) ((Loaded) backupItemsLoadingState).data).isEmpty() ? 0 : 8);
                    fragment.getBinding10().fab.k(0);
                } else {
                    // Any LoadingState other than Loading or Loaded ends here with an exception.
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
        }
    }
}
