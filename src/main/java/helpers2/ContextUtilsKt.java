package helpers2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.m0_2;

import com.google.android.gms.internal.measurement.j4_2;
import com.google.android.gms.internal.measurement.q3_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import bridge.ContinuationCallback;
import builders.MapBuilder;
import builders.SetBuilder;
import cache.CacheStore;
import closeables.SizeUtils;
import collections.EmptyMapping;
import collections.PrimitiveIntIterator;
import compat.HandlerApi28;
import continuations.SuspendContinuation;
import kotlin.Pair;
import core.ResultFailure;
import coroutines.CancellableAwait;
import app.delegate.BooleanPref;
import app.delegate.DelegateHolder;
import descriptors.ContextualDescriptor;
import app.dispatch.SerialDescriptor;
import dialogs.ButtonClickListener;
import dialogs.CancelListener;
import dialogs.DialogClickListener;
import dialogs.UnitAction;
import util.executor.DirectExecutor;
import extras.ViewModelExtras;
import flowbuilders.BlockFlow;
import flows.FlowOps;
import flows.FlowSource;
import flows.MappedFlow;
import functions.Function0;
import functions.Function1;
import io.buffer.BufferingSink;
import io.buffer.BufferingSource;
import io.buffer.DataSink;
import io.buffer.DataSource;
import io.buffer.IoTimeout;
import io.buffer.StreamSink;
import io.buffer.StreamSource;
import keys.ViewModelKeySet;
import layout.LayoutTreeNode;
import layout.SemanticsElement;
import app.log.AppLogHolder;
import app.log.Logger2;
import maths.ModMath;
import app.config.menu.ConfigActivityAction;
import platform.ThreadIds;
import prefs.StringSetPref;
import ranges.IntSpan;
import ranges.IntSpanIterator;
import kotlin.reflect.KClass;
import app.util.AppUtils;
import room.InvalidationTracker;
import room.RoomDatabase;
import room.TriggerBasedInvalidationTracker;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import semantics.SemanticsConfig;
import semantics.SemanticsTreeNode;
import serialization.NullableDescriptor;
import shapes.FloatArrayList;
import app.util2.DateTimeUtils;
import snapshots.MutableStateSnapshot;
import snapshots.ObserverMutableSnapshot;
import snapshots.ObserverSnapshot;
import snapshots.SnapshotRuntime;
import snapshots.StateSnapshot;
import sockets.SocketTimeout;
import sqlite.SQLiteConnection;
import sqlite.SQLiteStatement;
import support.BundleUtils;
import support.ViewBindings;
import suspension.SuspendState;
import tableinfo.Column;
import tableinfo.ForeignKey;
import tableinfo.ForeignKeyWithSequence;
import tableinfo.Index;
import tableinfo.TableInfo;
import tasks.CompleteCallback;
import tasks.CompletionListenerEntry;
import tasks.TaskImpl;
import text.HashUtils;
import backup5.ModifierNode;
import viewmodel.DefaultFactory;
import viewmodels.AppViewModel;
import viewmodels.AppViewModelFactories;

public abstract class ContextUtilsKt {

    public static final int MODE_STANDARD = 0;
    public static volatile CacheStore sharedCacheStore;
    public static volatile BooleanPref secondaryDispatcher;
    public static volatile DelegateHolder primaryDispatcher;
    public static final int RESULT_NONE = 0;
    public static final int OPTION_NONE = 0;
    public static final int DEFAULT_FLAGS = 0;


    public static final StreamSource wrapSource(InputStream is) {
        Intrinsics.checkNotNullParameter(is, "<this>");
        return new StreamSource(is, new IoTimeout());
    }

    public static final StreamSource socketSource(Socket socket) throws IOException {
        final SocketTimeout timeout = new SocketTimeout(socket);
        InputStream inputStream = socket.getInputStream();
        Intrinsics.checkNotNullExpressionValue(inputStream, "getInputStream(...)");
        // Both wrappers receive the same SocketTimeout object.
        return new StreamSource(timeout, new StreamSource(inputStream, timeout));
    }

    /**
     * Every value must lie in [0, 1], and the sequence may drop back at most once. [0.2, 0.6, 0.9,
     * 0.1] passes; [0.5, 0.1, 0.6, 0.2] drops twice and throws. The step from the last value back
     * to the first is not counted.
     */
    public static final void checkFloatMapping(FloatArrayList p) {
        Intrinsics.checkNotNullParameter(p, "p");

        boolean bl = true;

        float[] values = p.values;
        // Only the first size entries are checked, not the whole backing array.
        int size = p.size;
        for (int i = 0; i < size; i++) {
            float f = values[i];
            bl = bl && 0.0f <= f && f <= 1.0f;
        }

        if (!bl) {
            throw new IllegalArgumentException(
                    "FloatMapping - Progress outside of range: ".concat(FloatArrayList.joinToString(p, 31)));
        }

        IntSpan span = ViewBindings.until(1, p.size);

        // Counts how often the progress values drop back, i.e. wrap around.
        int wraps;
        if (!(span instanceof Collection) || !((Collection<?>) span).isEmpty()) {

            Iterator iterator = span.iterator();

            for (wraps = 0; ((IntSpanIterator) iterator).hasNext; ) {
                int num = ((PrimitiveIntIterator) iterator).nextInt();

                float current = p.get(num);
                float previous = p.get(num - 1);

                // The counter is checked for overflow after each increment, so it only throws past
                // Integer.MAX_VALUE drops.
                if (current < previous && ++wraps < 0) {
                    throw new ArithmeticException("Count overflow has happened.");
                }
            }
        } else {
            wraps = 0;
        }

        if (!(wraps <= 1)) {
            throw new IllegalArgumentException(
                    "FloatMapping - Progress wraps more than once: ".concat(FloatArrayList.joinToString(p, 31)));
        }
    }

    /**
     * Only the first i elements are checked, and the first null found is reported by its index. An
     * i larger than the array length throws ArrayIndexOutOfBoundsException.
     */
    public static void requireNonNullElements(Object[] objArr, int i) {
        for (int i6 = 0; i6 < i; i6++) {
            if (objArr[i6] == null) {
                throw new NullPointerException(HashUtils.withPrefix(i6, "at index "));
            }
        }
    }

    /**
     * The input is one channel as a fraction in [0, 1], not a packed color. Values at or below
     * 0.04045 use the linear segment; for example, 0.5 maps to about 0.214.
     */
    public static float srgbToLinear(float colorInt) {
		if (colorInt <= 0.04045f)
			return colorInt / 12.92f;
		return (float) Math.pow((colorInt + 0.055f) / 1.055f, 2.4f);
	}

    /**
     * This is the inverse of srgbToLinear, so about 0.214 maps back to 0.5. Values at or below
     * 0.0031308 are scaled linearly.
     */
    public static float linearToSrgb(float colorLin) {
		if (colorLin <= 0.0031308f)
			return colorLin * 12.92f;
		return (float) (Math.pow(colorLin, (float) (1 / 2.4d)) * 1.055f - 0.055f);
	}

    public static final SemanticsTreeNode createNodeCoordinator(LayoutTreeNode layoutNode, boolean mergingEnabled) {
        ModifierNode current = (ModifierNode) layoutNode.chain.head;
        ModifierNode found = null;

        int i = current.aggregateKinds;
        if ((i & 8) != 0) {

            // The scan starts at the head and stops early once aggregateKinds lacks bit 8, which
            // the loop treats as no later node carrying it.
            match_loop:
            while (current != null) {

                if ((current.kinds & 8) != 0) {

                    ModifierNode candidate = current;

                    while (candidate != null) {
                        if ((candidate instanceof SemanticsElement)) {
                            found = candidate;
                            break match_loop;
                        }

                        candidate = null;
                    }
                }

                if ((current.aggregateKinds & 8) == 0)
                    break;

                current = current.child;
            }
        }

        // A chain with no matching semantics element fails here. The collapsed semantics below
        // must also be non-null.
        Intrinsics.checkNotNull(found);
        ModifierNode node = found.node;

        SemanticsConfig config = layoutNode.collapsedSemantics();
        Intrinsics.checkNotNull(config);

        return new SemanticsTreeNode(node, mergingEnabled, layoutNode, config);
    }

    public static final Object awaitTask(TaskImpl taskInst, SuspendContinuation scont) {
        try {
            // A completed task is checked for a stored exception before cancellation, so a failed
            // task rethrows its own exception and never reports a cancellation.
            if (taskInst.isComplete()) {
                Exception e = taskInst.getException();
                if (e != null) {
                    throw e;
                }

                if (!taskInst.canceled) {
                    return taskInst.getResult();
                }

                throw new CancellationException("Task " + taskInst + " was cancelled normally.");
            } else {
                CancellableAwait ncont = new CancellableAwait(1, DateTimeUtils.intercepted(scont));

                ncont.initCancellability();

                DirectExecutor executor = DirectExecutor.INSTANCE;
                ContinuationCallback callback = new ContinuationCallback(ncont);
                // The direct executor runs the callback on whichever thread completes the task,
                // with no hop to another executor.
                CompletionListenerEntry entry = new CompletionListenerEntry((Executor) executor, (CompleteCallback) callback);

                taskInst.listenerQueue.add(entry);

                // Registering after the completion check leaves a window where the task can finish
                // before the entry is queued. Flushing right after adding runs the entry in that
                // case, so the continuation always resumes.
                taskInst.flushIfComplete();

                // This is either the value at once or the suspension marker, which tells the
                // caller the result arrives later through scont.
                Object result = ncont.getResult();
                SuspendState wrappedResult = SuspendState.COROUTINE_SUSPENDED;

                return result;
            }
        } catch (Throwable e) {
            // Rethrows without wrapping, so checked exceptions from the task reach the caller
            // unchanged.
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so any Throwable, checked or not, escapes unchanged. This never
     * returns; the return type only lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public static final BufferingSink asBufferedSink(DataSink sink) {
        Intrinsics.checkNotNullParameter(sink, "<this>");
        // Each call adds a new buffering layer.
        return new BufferingSink(sink);
    }

    public static final BufferingSource asBufferedSource(DataSource source) {
        Intrinsics.checkNotNullParameter(source, "<this>");
        return new BufferingSource(source);
    }

    public static int compareNullable(Comparable comparable, Comparable comparable2) {
        // Identical references, including two nulls, give 0 without calling compareTo. Null sorts
        // before any non-null value.
        if (comparable == comparable2) {
            return 0;
        } else if (comparable == null) {
            return -1;
        } else if (comparable2 == null) {
            return 1;
        }

        return comparable.compareTo(comparable2);
    }

    public static Handler createHandler(Looper looper) {
        if (Build.VERSION.SDK_INT >= 28) {
            // From API 28 the API 28 helper is used. Below that, the (Looper, Callback, boolean)
            // constructor is reached by reflection with true as the flag.
            return HandlerApi28.createAsync(looper);
        }
        try {
            Class[] paramTypes = {Looper.class, Handler.Callback.class, boolean.class};
            return (Handler) Handler.class.getDeclaredConstructor(paramTypes)
                    .newInstance(looper, null, Boolean.TRUE);
        } catch (IllegalAccessException | InstantiationException |
                 NoSuchMethodException e) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
            // If the constructor cannot be found or invoked, this falls back to a plain Handler
            // and logs a warning.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            // An exception thrown by the constructor itself is unwrapped: unchecked ones are
            // rethrown as they are, and checked ones are wrapped in RuntimeException.
            Throwable cause = e.getCause();

            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            } else if (cause instanceof Error) {
                throw (Error) cause;
            }

            throw new RuntimeException(cause);
        }
    }

    public static final MappedFlow observeTables(RoomDatabase roomDatabase, String[] strArr, Function1 function1) {
        InvalidationTracker tracker = roomDatabase.getInvalidationTracker();
        // The input array is copied, so later changes by the caller do not affect the lookup.
        String[] strArr2 = Arrays.copyOf(strArr, strArr.length);
        Intrinsics.checkNotNullParameter(strArr2, "tables");
        TriggerBasedInvalidationTracker implementation = tracker.implementation;
        implementation.getClass();

        SetBuilder tableSet = new SetBuilder();
        int length = strArr2.length;
        int i = 0;
        while (i < length) {
            String str = strArr2[i];
            Map viewTables = implementation.viewTables;
            Locale locale = Locale.ROOT;
            // Lowercasing with Locale.ROOT keeps matching independent of the device locale. Names
            // that match a view are replaced by the view's tables; other names are kept as given.
            String lowerCase = str.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Set set = (Set) viewTables.get(lowerCase);
            if (set != null) {
                tableSet.addAll((Collection) set);
            } else {
                tableSet.add(str);
            }
            i++;
        }
		SetBuilder builtSet = j4_2.e(tableSet);
        // The set removes only exact duplicates. Names that differ only in case both stay and
        // resolve to the same id.
        String[] array = (String[]) builtSet.toArray(new String[0]);
        int length2 = array.length;
        int[] iArr = new int[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            String str2 = array[i2];
            LinkedHashMap tableIdLookup = implementation.tableIdLookup;
            Locale locale2 = Locale.ROOT;
            String lowerCase2 = str2.toLowerCase(locale2);
            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
            Integer num = (Integer) tableIdLookup.get(lowerCase2);
            if (num == null) {
                // Every resolved name must be a known table, or nothing is observed at all.
                throw new IllegalArgumentException("There is no table with name ".concat(str2));
            }
            iArr[i2] = num.intValue();
        }


        // The ids are parallel to the names: tableIds[k] is the id of resolvedTableNames[k].
        Pair pair = new Pair(array, iArr);
        String[] resolvedTableNames = (String[]) pair.first;
        int[] tableIds = (int[]) pair.second;
        Intrinsics.checkNotNullParameter(resolvedTableNames, "resolvedTableNames");
        Intrinsics.checkNotNullParameter(tableIds, "tableIds");

        m0_2 observerBlock = new m0_2(implementation, tableIds, resolvedTableNames, null, 7);

        FlowSource flow = FlowOps.buffer(new BlockFlow(observerBlock), -1);
        return new MappedFlow(flow, roomDatabase, function1, 1);
    }


    public static int blendColors(int color1, float ratio, int color2) {
        // Equal colors and ratio ≤ 0 return color1 unchanged, and ratio ≥ 1 returns color2,
        // without any conversion.
        if (color1 == color2 || ratio <= 0.0f) {
            return color1;
        }
        if (ratio >= 1.0f) {
            return color2;
        }
        // Color channels are mixed in linear light and converted back to sRGB. Alpha is mixed
        // directly, without a transfer curve.
        float alpha1 = ((float) Color.alpha(color1)) / 255.0f;
        float srgbToLinear = srgbToLinear(((float) Color.red(color1)) / 255.0f);
        float srgbToLinear2 = srgbToLinear(((float) Color.green(color1)) / 255.0f);
        float srgbToLinear3 = srgbToLinear(((float) Color.blue(color1)) / 255.0f);
        float srgbToLinear4 = srgbToLinear(((float) Color.red(color2)) / 255.0f);
        float srgbToLinear5 = srgbToLinear(((float) Color.green(color2)) / 255.0f);
        float srgbToLinear6 = srgbToLinear(((float) Color.blue(color2)) / 255.0f);
        float f8 = q3_2.f(((float) Color.alpha(color2)) / 255.0f, alpha1, ratio, alpha1);
        float f10 = q3_2.f(srgbToLinear4, srgbToLinear, ratio, srgbToLinear);
        float f11 = q3_2.f(srgbToLinear5, srgbToLinear2, ratio, srgbToLinear2);
        float f12 = q3_2.f(srgbToLinear6, srgbToLinear3, ratio, srgbToLinear3);

        float linearToSrgb = linearToSrgb(f10) * 255.0f;
        float linearToSrgb2 = linearToSrgb(f11) * 255.0f;
        float linearToSrgb3 = linearToSrgb(f12) * 255.0f;

        // The result is packed as ARGB: alpha in bits 24-31, red 16-23, green 8-15, blue 0-7.
        int a = Math.round(f8 * 255.0f) << 24;
        int r = (Math.round(linearToSrgb) << 16) | a;
        return Math.round(linearToSrgb3) | r | (Math.round(linearToSrgb2) << 8);
    }


    public static ViewModelProvider.Factory provideActivityViewModel(ComponentActivity componentActivity, ViewModelProvider.Factory delegateFactory) {
        // Hilt's factory for the activity's view models; a null delegateFactory throws before the
        // factory is built.
        return DefaultViewModelFactories.getActivityFactory(componentActivity, delegateFactory);
    }

    public static final KClass findRootSource(SerialDescriptor descriptor) {
        Intrinsics.checkNotNullParameter(descriptor, "<this>");

        if (descriptor instanceof ContextualDescriptor) {
            return null;
        }

        if (descriptor instanceof NullableDescriptor) {
            NullableDescriptor adapter = (NullableDescriptor) descriptor;
            return findRootSource(adapter.original);
        }

        return null;
    }

    public static ViewModelProvider.Factory provideFragmentViewModel(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return DefaultViewModelFactories.getFragmentFactory(fragment, delegateFactory);
    }

    public static AppViewModel getDefaultViewModel(i1_2 owner) {
        DefaultFactory factory = AppViewModelFactories.factory;
        ViewModelExtras extras = ViewModelExtras.EMPTY;
        Intrinsics.checkNotNullParameter(factory, "factory");
        Intrinsics.checkNotNullParameter(extras, "extras");

        StringSetPref provider
                = new StringSetPref(owner, factory, extras);

        ClassReference modelClass = Reflection.getOrCreateKotlinClass(AppViewModel.class);
        String canonicalName = modelClass.getQualifiedName();

        if (canonicalName == null) {
            throw new IllegalArgumentException(
                    "Local and anonymous classes can not be ViewModels");
        }

        // The key is the default-key prefix plus the qualified class name. Local and anonymous
        // classes have no such name and are rejected above.
        String str = "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName);

        AppViewModel vmProxy = (AppViewModel)
                provider.get(modelClass, str);

        return vmProxy;
    }

    public static final void visitDelegates(LayoutTreeNode layoutNode) {

        ModifierNode current = (ModifierNode) layoutNode.chain.head;

        if ((current.aggregateKinds & 8) != 0) {

            while (current != null) {

                if ((current.kinds & 8) != 0) {
                    ModifierNode candidate = current;

                    while (candidate != null) {

                        if ((candidate instanceof SemanticsElement)) {
                            SemanticsElement element = (SemanticsElement) candidate;
                        }

                        candidate = null;
                    }
                }

                if ((current.aggregateKinds & 8) == 0)
                    break;

                current = current.child;
            }
        }
    }

    public static final boolean isHighTextContrastEnabled(Context context) {
        int sdk_int_ = Build.VERSION.SDK_INT;

        // Below API 28 this is always false. Any failure to read the setting, including a missing
        // setting, also gives false, and only the value 1 counts as enabled.
        if (sdk_int_ >= 28) {
            try {
                int visibility = Settings.Secure.getInt(
                        context.getContentResolver(),
                        "high_text_contrast_enabled");
                return visibility == 1;
            } catch (Throwable th2) {
                return false;
            }
        }

        return false;
    }

    public static void openPlayStoreListing(ActivityResultLauncher<Intent> activityResultLauncher) {
        Intrinsics.checkNotNullParameter(activityResultLauncher, "activityResultLauncher");
        try {
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.tts"));
            // The intent is limited to one package. If no activity handles it, the error is logged
            // and nothing is launched.
            intent.setPackage("com.android.vending");
            activityResultLauncher.launch(intent);
        } catch (ActivityNotFoundException e) {
            Logger2 tree = AppLogHolder.logger;
            tree.setTag("DeviceHelper:");
            tree.error(e, "ActivityNotFoundException for ACTION_VIEW(uri=https://play.google.com/store/apps/details?id=com.google.android.tts)");
        }
    }

    public static void openStoreLink(Fragment fragment, String path) {
        Intrinsics.checkNotNullParameter(path, "dataPath");
        try {
            // A path that no store activity can open is only logged; it does not reach the caller.
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(path));
            intent.setPackage("com.android.vending");
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            final String str = path;
            Logger2 tree = AppLogHolder.logger;
            tree.setTag("DeviceHelper:");

            tree.error(e, "ActivityNotFoundException for ACTION_VIEW(uri=" + str + ')');
        }
    }

    public static Object withSnapshot(Function0 block, Function1 readObserver) {
        if (readObserver == null) {
            return block.invoke();
        }

        StateSnapshot current = (StateSnapshot) SnapshotRuntime.currentSnapshot.get();

        if (current instanceof ObserverMutableSnapshot) {
            ObserverMutableSnapshot mutableSnapshot = (ObserverMutableSnapshot) current;

            // The current mutable snapshot is reused only on the thread that owns it. The observer
            // is merged in for the call, and both observers are put back in the finally block,
            // even if the block throws.
            if (mutableSnapshot.threadId == ThreadIds.currentThreadId()) {
                Function1 previousObserver = mutableSnapshot.readObserver;
                Function1 previousWriteObserver = mutableSnapshot.writeObserver;

                try {
                    mutableSnapshot.readObserver = SnapshotRuntime.mergedReadObserver(readObserver, previousObserver, true);
                    mutableSnapshot.writeObserver = previousWriteObserver;

                    return block.invoke();
                } finally {
                    mutableSnapshot.readObserver = previousObserver;
                    mutableSnapshot.writeObserver = previousWriteObserver;
                }
            }
        }

        StateSnapshot snapshot;

        // A read-only current snapshot gets a nested snapshot. Otherwise a new mutable observer
        // snapshot is made, with the current mutable snapshot as its parent, or with no parent
        // when none is current.
        if (current != null && !(current instanceof MutableStateSnapshot)) {
            if (readObserver == null) {
                return block.invoke();
            }

            snapshot = current.takeNestedSnapshot(readObserver);
        } else {
            MutableStateSnapshot parent = current instanceof MutableStateSnapshot ? (MutableStateSnapshot) current : null;

            snapshot = new ObserverMutableSnapshot(parent, readObserver, null, true, false);
        }

        Object result;
        try {
            StateSnapshot previous = snapshot.makeCurrent();

            try {
                result = block.invoke();
            } finally {
                // The previous snapshot is made current again before this one is disposed, and
                // disposal also runs when the block throws.
                StateSnapshot.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }

        return result;
    }

    public static TableInfo readTableInfo(SQLiteConnection sQLiteConnection, String str) {
        Intrinsics.checkNotNullParameter(sQLiteConnection, "connection");

        final String tableName = str;
        Map map;

        SQLiteStatement _stmt = sQLiteConnection.prepare("PRAGMA table_info(`" + tableName + "`)");

        try {
            if (_stmt.step()) {
                int nameIndex = BundleUtils.columnIndexOf(_stmt, "name");
                int typeIndex = BundleUtils.columnIndexOf(_stmt, "type");
                int notNullIndex = BundleUtils.columnIndexOf(_stmt, "notnull");
                int primaryKeyIndex = BundleUtils.columnIndexOf(_stmt, "pk");
                int defaultValueIndex = BundleUtils.columnIndexOf(_stmt, "dflt_value");

                MapBuilder tmp = new MapBuilder();

                do {
                    String name = _stmt.getText(nameIndex);
                    String type = _stmt.getText(typeIndex);
                    boolean notNull = _stmt.getLong(notNullIndex) != 0L;
                    // SQLite reports pk as the 1-based position in the primary key, and 0 for
                    // columns outside it.
                    int primaryKeyPosition = (int) _stmt.getLong(primaryKeyIndex);
                    String defaultValue;

                    // A NULL default stays null, as distinct from a default stored as text.
                    if (_stmt.isNull(defaultValueIndex)) {
                        defaultValue = null;
                    } else {
                        defaultValue = _stmt.getText(defaultValueIndex);
                    }

                    tmp.put(name, new Column(
                            primaryKeyPosition,
                            2,
                            name,
                            type,
                            defaultValue,
                            notNull)
                    );
                } while (_stmt.step());

                map = tmp.build();

            } else {
                // No rows, as for a table that does not exist, gives an empty column map instead
                // of an error.
                map = EmptyMapping.INSTANCE;
            }
        } catch (Throwable th) {
            SizeUtils.closeFinally(_stmt, th);
            throw th;
        }
        SizeUtils.closeFinally(_stmt, null);

        SQLiteStatement _stmt2 = sQLiteConnection.prepare(
                "PRAGMA foreign_key_list(`" + tableName + "`)");

        SetBuilder foreignKeys;
        try {
            int controlIndex = BundleUtils.columnIndexOf(_stmt2, "id");
            int seqIndex = BundleUtils.columnIndexOf(_stmt2, "seq");
            int tableIndex = BundleUtils.columnIndexOf(_stmt2, "table");
            int onDeleteIndex = BundleUtils.columnIndexOf(_stmt2, "on_delete");
            int onUpdateIndex = BundleUtils.columnIndexOf(_stmt2, "on_update");

            // All foreign key rows are read once up front. reset() then rewinds the statement so
            // the same rows can be stepped again.
            Iterable readForeignKeys = DateTimeUtils.readForeignKeys(_stmt2);

            _stmt2.reset();
            SetBuilder keySet = new SetBuilder();

            while (_stmt2.step()) {
                // Only the seq 0 row of each constraint builds a ForeignKey. Its from/to column
                // lists are gathered from every row with the same id. For example, a key over two
                // columns has rows seq 0 and 1 sharing one id and yields one ForeignKey with
                // two-element lists.
                if (_stmt2.getLong(seqIndex) != 0L) {
                    continue;
                }

                int id = (int) _stmt2.getLong(controlIndex);
                ArrayList list = new ArrayList<>();
                ArrayList list2 = new ArrayList<>();
                ArrayList list3 = new ArrayList<>();
                for (Object obj : readForeignKeys) {
                    if (((ForeignKeyWithSequence) obj).id == id) {
                        list3.add(obj);
                    }
                }

                Iterator it = list3.iterator();

                while (it.hasNext()) {
                    ForeignKeyWithSequence foreignKeyInfoEntry = (ForeignKeyWithSequence) it.next();
                    list.add(foreignKeyInfoEntry.from);
                    list2.add(foreignKeyInfoEntry.to);
                }

                keySet.add(new ForeignKey(_stmt2.getText(tableIndex),
                        _stmt2.getText(onDeleteIndex), _stmt2.getText(onUpdateIndex), list, list2));
            }

            foreignKeys = j4_2.e(keySet);
        } catch (Throwable th2) {
            SizeUtils.closeFinally(_stmt2, th2);
            throw th2;
        }
        SizeUtils.closeFinally(_stmt2, null);

        SQLiteStatement _stmt3 = sQLiteConnection.prepare("PRAGMA index_list(`" + tableName + "`)");

        SetBuilder indices;
        try {
            int nameIndex = BundleUtils.columnIndexOf(_stmt3, "name");
            int originIndex = BundleUtils.columnIndexOf(_stmt3, "origin");
            int uniqueIndex = BundleUtils.columnIndexOf(_stmt3, "unique");

            if (nameIndex != -1 && originIndex != -1 && uniqueIndex != -1) {
                SetBuilder indexSet = new SetBuilder();
                // An index that cannot be read makes the whole index list unknown.
                boolean complete = true;

                while (_stmt3.step()) {
                    // Only origin "c" indices, created by CREATE INDEX, are read. Indices that
                    // SQLite makes for UNIQUE or PRIMARY KEY constraints are skipped.
                    if (!"c".equals(_stmt3.getText(originIndex))) {
                        continue;
                    }
                    Index index = DateTimeUtils.readIndex(
                            sQLiteConnection, _stmt3.getText(nameIndex), _stmt3.getLong(uniqueIndex) == 1L);
                    if (index == null) {
                        complete = false;
                        break;
                    }

                    indexSet.add(index);
                }

                indices = complete ? j4_2.e(indexSet) : null;
            } else {
                indices = null;
            }
        } catch (Throwable th3) {
            SizeUtils.closeFinally(_stmt3, th3);
            throw th3;
        }
        SizeUtils.closeFinally(_stmt3, null);

        return new TableInfo(tableName, map, foreignKeys, indices);
    }

    public static void reuseSnapshot(StateSnapshot snapshot, StateSnapshot other, Function1 readObserver) {
        // When the same snapshot object comes back, only its read observer is replaced, and only
        // observer snapshots may be reused this way. Otherwise the snapshot is restored as current
        // before the other one is disposed.
        if (snapshot == other) {
            if (!(snapshot instanceof ObserverMutableSnapshot)) {

                if (!(snapshot instanceof ObserverSnapshot)) {
                    throw new IllegalStateException(
                            ("Non-transparent snapshot was reused: " + snapshot).toString());
                }

                ObserverSnapshot tVar = (ObserverSnapshot) snapshot;
                tVar.readObserver = readObserver;
                return;
            }

            ObserverMutableSnapshot mVar = (ObserverMutableSnapshot) snapshot;
            mVar.readObserver = readObserver;

            return;
        }

        StateSnapshot.restoreCurrent(snapshot);
        other.dispose();
    }

    public static void showConfirmDialog(Context context,
            Integer titleRes,
            int messageRes,
            int positiveButtonRes,
            int negativeButtonRes,
            Function0 confirmCallback,
            Function0 rejectCallback,
            ConfigActivityAction dismissCallback,
            int defaultFlags) {

        Function0 dismissAction = dismissCallback;

        // Flag bits pick defaults: 1 drops the title, 4 and 8 use the system OK and Cancel labels,
        // and 32 and 64 replace the reject and dismiss callbacks with no-ops.
        Integer titleRes_ = (defaultFlags & 1) != 0 ? null : titleRes;

        MaterialAlertDialogBuilder dialogBuilder;

        if ((defaultFlags & 4) != 0) {
            positiveButtonRes = android.R.string.ok;
        }

        if ((defaultFlags & 8) != 0) {
            negativeButtonRes = android.R.string.cancel;
        }

        if ((defaultFlags & 32) != 0) {
            rejectCallback = UnitAction.unit0;
        }

        if ((defaultFlags & 64) != 0) {
            dismissAction = UnitAction.unit1;
        }

        dialogBuilder = new MaterialAlertDialogBuilder(context);

        if (titleRes_ != null) {
            dialogBuilder.setTitle(titleRes_.intValue());
        }

        dialogBuilder.setMessage(messageRes);
        dialogBuilder.setPositiveButton(positiveButtonRes,
                new ButtonClickListener(0, confirmCallback));

        dialogBuilder.setNegativeButton(negativeButtonRes,
                new ButtonClickListener(1, rejectCallback));


        // Runs the dismiss action when the dialog is cancelled, for example with back, rather than
        // through a button.
        CancelListener permissionCancelListener = new CancelListener(0, dismissAction);
        dialogBuilder.setOnCancelListener(permissionCancelListener);

        dialogBuilder.show();
    }

    public static void showItemsDialog(Context context,
            Integer titleResId,
            String[] items,
            int checkedItemIndex,
            Function1 selectionCallback,
            int flags) {

        Integer titleResId_ = (flags & 1) != 0 ? null : titleResId;

        UnitAction dismissLambda = UnitAction.unit2;
        Intrinsics.checkNotNullParameter(items, "items");

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        if (titleResId_ != null) {
            dialogBuilder.setTitle(titleResId_.intValue());
        }

        // A String[] is also a CharSequence[], so this cast always succeeds and the dialog keeps
        // the same array.
        CharSequence[] cSeqItems = (CharSequence[]) items;

        DialogClickListener listenerOutput = new DialogClickListener(0, selectionCallback);

        // A single-choice list with the current item checked.
        dialogBuilder.setSingleChoiceItems(cSeqItems, checkedItemIndex, listenerOutput);

        dialogBuilder.setNegativeButton(android.R.string.cancel,
                new ButtonClickListener(2, dismissLambda));


        dialogBuilder.show();
    }

    public static void showMessageDialog(Context context,
            int messageRes,
            ConfigActivityAction confirmCallback,
            final ConfigActivityAction rejectCallback,
            int flags) {

        // Bits 8 and 16 replace the button and cancel actions with no-ops.
        Function0 negativeAction = ((flags & 8) != 0)
                ? UnitAction.unit4
                : confirmCallback;

        final Function0 dismissCallback = ((flags & 16) != 0)
                ? UnitAction.unit5
                : rejectCallback;

        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);

        dialogBuilder.setMessage(messageRes);

        ButtonClickListener listener_ = new ButtonClickListener(3, negativeAction);

        dialogBuilder.setNegativeButton(android.R.string.cancel, listener_);

        CancelListener permissionCancelListener = new CancelListener(1, dismissCallback);
        dialogBuilder.setOnCancelListener(permissionCancelListener);

        dialogBuilder.show();
	}

    public static final StreamSink socketSink(Socket socket) throws IOException {
        final SocketTimeout timeout = new SocketTimeout(socket);
        OutputStream outputStream = socket.getOutputStream();
        Intrinsics.checkNotNullExpressionValue(outputStream, "getOutputStream(...)");
        // Both wrappers receive the same SocketTimeout object, as in socketSource.
        return new StreamSink(0, timeout, new StreamSink(1, outputStream, timeout));
    }

    public static final float interpolateProgress(FloatArrayList xValues, FloatArrayList yValues, float f) {
        Intrinsics.checkNotNullParameter(xValues, "xValues");
        Intrinsics.checkNotNullParameter(yValues, "yValues");

        // f must lie in [0, 1]. Otherwise this throws before any lookup.
        if (!(0.0f <= f && f <= 1.0f)) {
            throw new IllegalArgumentException(("Invalid progress: " + f).toString());
        }

        // Finds the x segment holding f (segments may wrap past 1.0) and maps it linearly onto the y segment.
        final Iterator iterator = ViewBindings.until(0, xValues.size).iterator();

        while (iterator.hasNext()) {
            int progressIndex = ((PrimitiveIntIterator) iterator).nextInt();
            float currentProgress = xValues.get(progressIndex);
            int nextIndex = progressIndex + 1;
            // The last point pairs with the first, so the final segment can wrap past 1.0.
            float nextProgress = xValues.get(nextIndex % xValues.size);

            boolean result;
            if (nextProgress >= currentProgress) {
                result = currentProgress <= f && f <= nextProgress;
            } else {
                // For a wrapping segment, f matches when it is at or after the start, or at or
                // before the end. At an exact boundary the earlier segment wins.
                result = f >= currentProgress || f <= nextProgress;
            }

            if (result) {
                int wrappedIndex = nextIndex % xValues.size;
                float progress_ = ModMath.positiveModulo(xValues.get(wrappedIndex) - xValues.get(progressIndex), 1.0f);

                // Segments shorter than 0.001 use 0.5 rather than dividing by a near-zero span.
                // For example, x=[0.2, 0.8], y=[0.1, 0.5], f=0.9 picks the wrapping segment: span
                // 0.4, t=0.1/0.4=0.25, ySpan=0.6, result (0.15+0.5) mod 1 = 0.65.
                float progressFloat = progress_ < 0.001f
                        ? 0.5f
                        : ModMath.positiveModulo(f - xValues.get(progressIndex), 1.0f) / progress_;

                float ySpan = ModMath.positiveModulo(yValues.get(wrappedIndex) - yValues.get(progressIndex), 1.0f);

                return ModMath.positiveModulo(ySpan * progressFloat + yValues.get(progressIndex), 1.0f);
            }
        }

        // Reached only when xValues is empty. yValues must have at least as many entries as
        // xValues.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }
}
