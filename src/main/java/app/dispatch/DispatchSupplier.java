/*
 * Implements one Function0 whose invoke() runs one of many unrelated tasks, chosen by the integer
 * tag fixed at construction, and casts the single stored target to whatever type that branch
 * needs. The branches clear views, update state flows, notify observers, build a SQLite helper,
 * assemble a NavController and restore its saved state, size an in-memory image cache, decode
 * still images with EXIF orientation and sampling, and decode GIFs. The two final fields are the
 * only state, and each call rereads them. Any throwable raised by any branch is rethrown
 * unchanged, checked or not, through sneakyThrow.
 */
package app.dispatch;

import android.app.ActivityManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.Matrix;
import android.graphics.Movie;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.a0_2;
import androidx.lifecycle.f1_2;
import androidx.lifecycle.i1_2;
import androidx.lifecycle.j1_2;
import androidx.lifecycle.s_2;
import androidx.lifecycle.w0_2;
import androidx.navigation.fragment.NavHostFragment;

import app.cache.BackupPreviewViewModel;

import bd.t1_2;

import bg.Intrinsics;
import bg.Reflection;

import bundles.BundleUtils;

import serialization.n0_2;

import com.google.android.gms.internal.ads.yk0;
import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.j4_2;

import configstate.MainConfigEvent;
import configstate.MainConfigState;

import app.core.AppDependencies;

import app.backup.ActionDispatcher;

import app.fontpicker4.FontPickerPreviewDialogFragment;
import app.fontpicker4.FontPickerPreviewViewModelFactory;

import app.background2.ForegroundLifecycleObserver;
import foreground.ForegroundStateAction;
import app.background2.ProcessLifecycleHolder;

import functions.Function0;
import functions.Function1;

import i0.o_2;
import i0.p_2;

import app.lornevia.lambdas.c0_2;
import app.lornevia.lambdas.o0_2;
import app.lornevia.lambdas.v_2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

import kotlin.NoWhenBranchMatchedException;

import launcher.AppListAdapter;

import layoutbinding.ContainerBinding;

import lf.Lazy;
import lf.Unit;

import helpers2.w_2;

import o6.m_2;
import o6.q_2;

import app.flow.d1_2;
import app.flow.r_2;
import app.flow.s0_2;

import readaloud.ReadAloudConfigFragment;

import sk.quarofen.SimpleLorneViaWidget.config.features.configmain.system.MainConfigFragment;
import sk.quarofen.lornevia.apppicker.activity.ApplicationPickerActivity;
import sk.quarofen.lornevia.base.font.FontPickerPredefinedFont;
import sk.quarofen.lornevia.purchases.ui.features.main.system.InAppPurchasesFragment;
import sk.quarofen.lornevia.readaloud.system.ReadAloudService;
import sk.quarofen.lornevia.welletro.features.main.system.WelleTroFragment;

import app.readaloud3.ReadAloudNotification;

import app.ui.ForegroundServiceNotifier;

import w.b0_2;

import z3.a1_2;
import z3.h0_2;

public final class DispatchSupplier implements Function0 {

    /**
     * Picks the switch branch in invoke(); 0 through 28 have their own cases, and any other value,
     * negative ones included, falls to the default branch, which decodes a GIF.
     */
    public final int type3;

    /**
     * The receiver or input for the chosen branch. It is cast without checks, so a target whose
     * type does not match type3 fails with ClassCastException when invoke() runs, not at
     * construction.
     */
    public final Object target;

    /**
     * Stores the pair as given, with no range or null check; a mismatched pair shows up only when
     * invoke() is called.
     */
    public DispatchSupplier(int type, Object target) {
        this.type3 = type;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        // Wraps the whole switch so that checked exceptions thrown inside a branch, such as the
        // decoder's stored read failures, can leave invoke(), which declares none.
        try {
            switch (this.type3) {
                case 0: {
                    i_2 descriptor = (i_2) target;
                    // Passes the descriptor together with its own field j to n0_2.d and returns
                    // that result as is.
                    return n0_2.d(descriptor, descriptor.j);
                }
                case 1:
                    return w0_2.g((j1_2) target);
                case 2: {
                    MainConfigFragment fragment = (MainConfigFragment) target;
                    // Reads the view model's state flow freshly from the fragment on each call, so
                    // the fragment must already have its view model.
                    d1_2 stateFlow = fragment.getViewModel3().state;
                    Object current;
                    MainConfigEvent event;
                    do {
                        current = stateFlow.getValue();
                        event = new MainConfigEvent(null);
                    } while (!stateFlow.h(current, new MainConfigState(event)));
                    return Unit.INSTANCE;
                }
                case 3: {
                    androidx.lifecycle.y owner = (d5.f_2) target;
                    // Registers a d5.c_2 observer built with tag 0 and the owner itself on the
                    // owner's lifecycle; each call adds another observer.
                    owner.g().a(new d5.c_2(0, owner));
                    return Unit.INSTANCE;
                }
                case 4: {
                    ViewGroup group = (ViewGroup) target;
                    group.removeAllViews();
                    // 8 is View.GONE, so the emptied group also stops taking layout space.
                    group.setVisibility(8);
                    return Unit.INSTANCE;
                }
                case 5: {
                    FrameLayout layout = (FrameLayout) target;
                    layout.removeAllViews();
                    // Color 0 is fully transparent, so the layout is left empty with no visible
                    // background.
                    layout.setBackgroundColor(0);
                    return Unit.INSTANCE;
                }
                case 6:
                    // Gets the system service by class from the notifier, which the cast requires
                    // to be a Context subclass; the result can be null if the service is
                    // unavailable.
                    return (NotificationManager) ((ForegroundServiceNotifier) target).getSystemService(NotificationManager.class);
                // Tags 7 and 8 both run the dispatcher's own invoke() and return Unit.
                case 7:
                    ((ActionDispatcher) target).invoke();
                    return Unit.INSTANCE;
                case 8:
                    ((ActionDispatcher) target).invoke();
                    return Unit.INSTANCE;
                case 9: {
                    h0_2 fragment = (WelleTroFragment) target;
                    Context context = fragment.S();
                    // S() returns the fragment's Context; the adapter is created with 0 as its
                    // second argument.
                    return new AppListAdapter(context, 0);
                }
                case 10: {
                    h0_2 fragment = (InAppPurchasesFragment) target;
                    TypedValue typedValue = new TypedValue();
                    // resolveAttribute with resolveRefs true follows theme references so that
                    // resourceId names the final color resource rather than an attribute.
                    fragment.S().getTheme().resolveAttribute(ka.c_2.colorOnBackground, typedValue, true);
                    // Returns the color as a boxed int; if the theme lacks colorOnBackground,
                    // resourceId stays 0 and getColor fails with a resource-not-found error.
                    return fragment.S().getColor(typedValue.resourceId);
                }
                case 11: {
                    p_2 observer = (p_2) target;
                    do {
                        // All scope notification happens under the lock object g, and c marks a
                        // pass in progress so a re-entrant call on the same thread skips the body
                        // instead of walking the sets again.
                        synchronized (observer.g) {
                            if (!observer.c) {
                                observer.c = true;
                                try {
                                    b0.e_2 scopes = observer.f;
                                    // C and E are the backing array and the live count of the
                                    // scope list; only the first E entries are read, so stale
                                    // slots past E are never touched.
                                    Object[] content = scopes.C;
                                    int size = scopes.E;
                                    for (int index = 0; index < size; index++) {
                                        o_2 scope = (o_2) content[index];
                                        b0_2 changed = scope.g;
                                        Function1 onChanged = scope.a;
                                        Object[] elements = changed.b;
                                        long[] metadata = changed.a;
                                        // Every long packs eight one-byte control entries, and the
                                        // loop visits words 0 through length minus 2, so an array
                                        // of length 1 or less has no group to walk.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            // Walk the control bytes and notify every occupied slot
                                            while (true) {
                                                long word = metadata[group];
                                                // The expression equals 0x8080808080808080 only when
                                                // every byte in the word is marked empty or deleted,
                                                // so words with no occupied byte are skipped in one
                                                // test.
                                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                                    // Gives 8 for every group before the last and 7 for
                                                    // the last one: when group equals lastGroup, ~0 >>>
                                                    // 31 is 1, otherwise ~(negative) is non-negative and
                                                    // shifts to 0.
                                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                                    for (int slot = 0; slot < slotCount; slot++) {
                                                        // A control byte below 128 has its high bit clear,
                                                        // which marks an occupied slot; its element sits at
                                                        // group * 8 + slot, so slot 3 of group 2 is
                                                        // elements[19].
                                                        if ((word & 0xffL) < 128L) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        // Shifts the next control byte into the low eight
                                                        // bits so the same test serves each slot.
                                                        word >>= 8;
                                                    }
                                                    // Only the shortened last group has fewer than 8
                                                    // slots, so reaching it ends the walk.
                                                    if (slotCount != 8) {
                                                        break;
                                                    }
                                                }
                                                // Also ends the walk when the last group was skipped
                                                // by the empty-word test above.
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        // Clears the changed set once each of its elements has
                                        // been passed to onChanged, so the next pass starts from
                                        // an empty set.
                                        changed.b();
                                    }
                                } finally {
                                    // Runs even if an onChanged callback throws, so a failure does
                                    // not leave c set and block every later pass; the outer loop
                                    // then repeats whenever observer.a() returns true.
                                    observer.c = false;
                                }
                            }
                        }
                    } while (observer.a());
                    return Unit.INSTANCE;
                }
                case 12: {
                    i5.h_2 factory = (i5.h_2) target;
                    yk0 callback = factory.E;
                    Context context = factory.C;
                    String name = factory.D;
                    SQLiteOpenHelper helper;
                    // A database file goes into the no-backup files directory only when a name
                    // exists and flag F is set; otherwise the name passes through as given,
                    // including null.
                    if (name != null && factory.F) {
                        Intrinsics.checkNotNullParameter(context, "context");
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "getNoBackupFilesDir(...)");
                        // Builds an absolute path under getNoBackupFilesDir, for example
                        // "notes.db" becomes that directory plus "/notes.db".
                        String absolutePath = new File(noBackupFilesDir, name).getAbsolutePath();
                        p7.c_2 dbRef = new p7.c_2(17);
                        helper = new i5.g_2(context, absolutePath, dbRef, callback);
                    } else {
                        p7.c_2 dbRef = new p7.c_2(17);
                        helper = new i5.g_2(context, name, dbRef, callback);
                    }
                    // Write-ahead logging follows flag H; the helper is returned without opening
                    // any database.
                    helper.setWriteAheadLoggingEnabled(factory.H);
                    return helper;
                }
                case 13: {
                    ApplicationPickerActivity activity = (ApplicationPickerActivity) target;
                    // binding is a lazy holder; getValue() creates the binding on first use, so
                    // calling this before the activity can inflate views fails.
                    return ((ContainerBinding) ((lf.g_2) activity.binding).getValue()).content;
                }
                case 14: {
                    m4.d_2 entry = ((j4.k_2) target).J;
                    // Flag i must already be set on the back stack entry, or reading its saved
                    // state handle is refused.
                    if (!entry.i) {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                    }
                    // The entry's lifecycle state is checked a second time so a destroyed entry is
                    // rejected even though flag i is still set.
                    if (entry.j.d == s_2.DESTROYED) {
                        throw new IllegalStateException("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                    // Obtains the m4.c_2 view model from the entry's store via a provider built
                    // with the factory held in m, then returns its field b.
                    return ((m4.c_2) rb.f_2.g(entry.a_4, (f1_2) entry.m.getValue()).a(Reflection.getOrCreateKotlinClass(m4.c_2.class))).b;
                }
                case 15:
                    // Returns the stored object itself, unchanged.
                    return target;
                case 16: {
                    NavHostFragment fragment = (NavHostFragment) target;
                    Context context = fragment.j();
                    // j() returns null before the fragment is attached, so the controller is never
                    // built without a context.
                    if (context == null) {
                        throw new IllegalStateException("NavController cannot be created before the fragment is attached");
                    }
                    j4.b0_2 navController = new j4.b0_2(context);
                    Lazy navInflater = navController.h;
                    m4.j backStack = navController.b;
                    e5.a_2 lifecycleObserver = backStack.q;
                    o0_2 navigatorProvider = backStack.r;
                    // Moves the lifecycle observer from any previous owner to this fragment so the
                    // back stack follows only one lifecycle; if the owner is already this fragment
                    // nothing is re-registered.
                    if (!fragment.equals(backStack.m)) {
                        androidx.lifecycle.y previousOwner = backStack.m;
                        if (previousOwner != null) {
                            a0_2 lifecycle = previousOwner.g();
                            if (lifecycle != null) {
                                lifecycle.f(lifecycleObserver);
                            }
                        }
                        backStack.m = fragment;
                        fragment.s0.a(lifecycleObserver);
                    }
                    i1_2 viewModelStore = fragment.d();
                    // The view model store may be replaced only while the back stack list f is
                    // empty; with entries present a different store raises an error.
                    if (!Intrinsics.areEqual(backStack.n, w_2.n(viewModelStore))) {
                        if (!backStack.f.isEmpty()) {
                            throw new IllegalStateException("ViewModelStore should be set before setGraph call");
                        }
                        backStack.n = w_2.n(viewModelStore);
                    }
                    Context dialogContext = fragment.S();
                    a1_2 dialogManager = fragment.i();
                    Intrinsics.checkNotNullExpressionValue(dialogManager, "getChildFragmentManager(...)");
                    // Registers the dialog navigator first, using the child fragment manager,
                    // before the fragment navigator is added.
                    navigatorProvider.a(new l4.d_2(dialogContext, dialogManager));
                    Context fragmentContext = fragment.S();
                    a1_2 childManager = fragment.i();
                    Intrinsics.checkNotNullExpressionValue(childManager, "getChildFragmentManager(...)");
                    int containerId = fragment.a0;
                    // A container id of 0 or -1 falls back to the library's default container view
                    // id; any other id is used as is.
                    int resolvedContainerId = containerId == 0 || containerId == -1 ? l4.l_2.nav_host_fragment_container : containerId;
                    navigatorProvider.a(new l4.g_2(fragmentContext, childManager, resolvedContainerId));
                    // Restore the controller state saved by a previous instance
                    Bundle bundle = ((a0.h0_2) fragment.w0.E).i("android-support-nav:fragment:navControllerState");
                    // A null bundle means there is no saved controller state, so all restore steps
                    // are skipped and only the graph setup below runs.
                    if (bundle != null) {
                        // Sets the class loader before reading so nested parcelables in the saved
                        // state can be rebuilt.
                        bundle.setClassLoader(context.getClassLoader());
                        LinkedHashMap backStackStates = backStack.l;
                        // A missing key leaves navigator state or saved back stack as null rather
                        // than an empty value.
                        backStack.d = bundle.containsKey("android-support-nav:controller:navigatorState")
                                ? c4_2.q("android-support-nav:controller:navigatorState", bundle) : null;
                        backStack.e = bundle.containsKey("android-support-nav:controller:backStack")
                                ? (Bundle[]) c4_2.r("android-support-nav:controller:backStack", bundle)
                                .toArray(new Bundle[0]) : null;
                        // Clears any previous saved back stack states so the restore starts from
                        // an empty map.
                        backStackStates.clear();
                        // Ids are restored only when both arrays are present; one without the
                        // other is ignored.
                        if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                                && bundle.containsKey("android-support-nav:controller:backStackIds")) {
                            int[] destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds");
                            if (destIds == null) {
                                j4_2.p("android-support-nav:controller:backStackDestIds");
                                throw null;
                            }
                            List<String> stringArrayList = bundle.getStringArrayList("android-support-nav:controller:backStackIds");
                            if (stringArrayList == null) {
                                j4_2.p("android-support-nav:controller:backStackIds");
                                throw null;
                            }
                            int index = 0;
                            // Pairs ids by position; for destIds of length 3 the id list is read
                            // at indexes 0, 1 and 2, and an empty string there is stored as null.
                            for (int destId : destIds) {
                                int nextIndex = index + 1;
                                Integer key = destId;
                                backStack.k.put(key,
                                        !Intrinsics.areEqual(stringArrayList.get(index), "") ? stringArrayList.get(index)
                                        : null);
                                index = nextIndex;
                            }
                        }
                        if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                            List<String> stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates");
                            if (stateIds == null) {
                                j4_2.p("android-support-nav:controller:backStackStates");
                                throw null;
                            }
                            // Each state id names its own bundle list under the prefixed key; ids
                            // whose key is absent are skipped without an error.
                            for (String stateId : stateIds) {
                                String key = "android-support-nav:controller:backStackStates:" + stateId;
                                Intrinsics.checkNotNullParameter(key, "key");
                                if (bundle.containsKey(key)) {
                                    List list = c4_2.r("android-support-nav:controller:backStackStates:" + stateId,
                                            bundle);
                                    int size = list.size();
                                    // Each saved entry bundle becomes a j4.l_2 appended in order,
                                    // keeping the list's original back stack order.
                                    mf.j entries = new mf.j(size);
                                    for (Bundle entryBundle : (List<Bundle>) list) {
                                        entries.addLast(new j4.l_2(entryBundle));
                                    }
                                    backStackStates.put(stateId, entries);
                                }
                            }
                        }
                        boolean deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                        Boolean savedDeepLinkHandled;
                        // Reading the flag with default false and then default true tells an
                        // absent key apart from a stored false; false then true means absent and
                        // gives null.
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            savedDeepLinkHandled = null;
                        } else {
                            savedDeepLinkHandled = deepLinkHandled;
                        }
                        // Both a missing key and a stored false leave e as false; only a stored
                        // true makes it true.
                        navController.e = savedDeepLinkHandled != null ? savedDeepLinkHandled.booleanValue() : false;
                    }
                    ((a0.h0_2) fragment.w0.E)
                            .z("android-support-nav:fragment:navControllerState", new d.f_2(3, navController));
                    // A graph id saved by an earlier instance overrides the one from the
                    // fragment's arguments.
                    BaseBundle graphBundle = ((a0.h0_2) fragment.w0.E).i("android-support-nav:fragment:graphId");
                    if (graphBundle != null) {
                        fragment.E0 = graphBundle.getInt("android-support-nav:fragment:graphId");
                    }
                    ((a0.h0_2) fragment.w0.E).z("android-support-nav:fragment:graphId", new d.f_2(4, fragment));
                    int graphId = fragment.E0;
                    // A graph id of 0 means none is set, so the arguments are consulted; if they
                    // hold none either, no graph is set and the controller is returned without
                    // one.
                    if (graphId != 0) {
                        backStack.p(((c0_2) navInflater.getValue()).b(graphId), null);
                    } else {
                        Bundle arguments = fragment.H;
                        int argumentGraphId;
                        if (arguments != null) {
                            argumentGraphId = arguments.getInt("android-support-nav:fragment:graphId");
                        } else {
                            argumentGraphId = 0;
                        }
                        Bundle startDestinationArgs = arguments != null
                                ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                        if (argumentGraphId != 0) {
                            // Start destination arguments are passed only on the arguments path;
                            // the saved graph id path passes null.
                            backStack.p(((c0_2) navInflater.getValue()).b(argumentGraphId), startDestinationArgs);
                        }
                    }
                    // The save callbacks registered above capture this controller and fragment, so
                    // later state saves write from them.
                    return navController;
                }
                case 17: {
                    AppDependencies dependencies = (AppDependencies) target;
                    Context context = dependencies.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    // Loads the onClickAction string array from the app resources on every call;
                    // nothing is cached here.
                    String[] stringArray = context.getResources().getStringArray(aj.b_2.onClickAction);
                    Intrinsics.checkNotNullExpressionValue(stringArray, "getStringArray(...)");
                    return stringArray;
                }
                case 18: {
                    String uriPattern = (String) target;
                    Intrinsics.checkNotNullParameter(uriPattern, "uriPattern");
                    // Builds a v_2 from the pattern alone, with the two other parts null.
                    return new v_2(uriPattern, null, null);
                }
                case 19:
                    // Returns a4_2.B applied to the target as is.
                    return a4_2.B((lf.j) target);
                case 20: {
                    Context context = (Context) ((jf.a_2) target).C;
                    // The cache takes 20 percent of the app memory class, or 15 percent on a low
                    // RAM device; if the service lookup fails the 20 percent default is kept.
                    double memoryCachePercent = 0.2;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        if (((ActivityManager) systemService).isLowRamDevice()) {
                            memoryCachePercent = 0.15;
                        }
                    } catch (Exception e) {
                        // keep the default percentage
                    }
                    // Guards the fraction range; with the fixed values 0.2 and 0.15 the check
                    // always passes.
                    if (!(0.0 <= memoryCachePercent) || !(memoryCachePercent <= 1.0)) {
                        throw new IllegalArgumentException("percent must be in the range [0.0, 1.0].");
                    }
                    u7.p_2 weakCache = new u7.p_2(20, (byte) 0);
                    // 256 MB is the fallback when ActivityManager cannot be read; when bit
                    // 0x100000 of the application flags is set, the large memory class is used
                    // instead.
                    int memoryClass = 256;
                    try {
                        Object systemService = context.getSystemService(ActivityManager.class);
                        Intrinsics.checkNotNull(systemService);
                        ActivityManager activityManager = (ActivityManager) systemService;
                        memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0 ? activityManager.getLargeMemoryClass()
                                : activityManager.getMemoryClass();
                    } catch (Exception e) {
                        // keep the default memory class
                    }
                    // Size in bytes is the fraction times the memory class in MB times 1048576;
                    // for 256 MB, 0.2 gives 53687091 bytes and 0.15 gives 40265318.
                    ga.o_2 strongCache = new ga.o_2((long) (memoryCachePercent * (memoryClass * 1048576L)), weakCache);
                    // The strong cache and the result both hold the same weak cache instance.
                    return new w6.c_2(strongCache, weakCache);
                }
                case 21:
                    // Returns bg.w_2.d applied to the target array.
                    return bg.w_2.d((Object[]) target);
                case 22:
                    // Passes the fragment's job to w_2.q and returns Unit.
                    w_2.q(((ReadAloudConfigFragment) target).job);
                    return Unit.INSTANCE;
                case 23: {
                    o6.e_2 decoder = (o6.e_2) target;
                    // One Options object is reused: first for a bounds-only pass, then for the
                    // full decode with the fields set from that pass.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    b7.o_2 requestOptions = decoder.b;
                    th.j source = ((q_2) decoder.d).c0();
                    o6.b_2 exceptionCatchingSource = new o6.b_2(source);
                    th.y bufferedSource = w_2.f(exceptionCatchingSource);
                    // With inJustDecodeBounds, BitmapFactory fills only outWidth, outHeight,
                    // outMimeType and outConfig; bounds are read through o(), and the final decode
                    // later reads bufferedSource itself.
                    options.inJustDecodeBounds = true;
                    th.y boundsSource = bufferedSource.o();
                    BitmapFactory.decodeStream(new th.g_2(boundsSource, 1), null, options);
                    // The wrapper records a read failure in D; it is rethrown here so a broken
                    // source surfaces as its own exception instead of only as missing bounds.
                    Exception boundsException = exceptionCatchingSource.D;
                    if (boundsException != null) {
                        throw boundsException;
                    }
                    options.inJustDecodeBounds = false;
                    String outMimeType = options.outMimeType;
                    // Read the EXIF orientation only for formats that may carry it
                    o6.l_2 exifData;
                    if (outMimeType != null && (outMimeType.equals("image/jpeg")
                            || outMimeType.equals("image/webp") || outMimeType.equals("image/heic")
                            || outMimeType.equals("image/heif"))) {
                        th.y exifSource = bufferedSource.o();
                        th.g_2 exifStream = new th.g_2(exifSource, 1);
                        m_2 exifInput = new m_2(exifStream);
                        x3.g_2 exif = new x3.g_2(exifInput);
                        // Orientation is read twice, once for the mirror flag and once for
                        // rotation; a missing tag or a value that will not parse counts as 1, no
                        // transform.
                        x3.c_2 flipAttribute = exif.c("Orientation");
                        int flipOrientation;
                        if (flipAttribute != null) {
                            try {
                                flipOrientation = flipAttribute.e(exif.e);
                            } catch (NumberFormatException e) {
                                flipOrientation = 1;
                            }
                        } else {
                            flipOrientation = 1;
                        }
                        // EXIF orientations 2, 4, 5 and 7 include a horizontal mirror; 1, 3, 6 and
                        // 8 do not.
                        boolean isFlipped = flipOrientation == 2 || flipOrientation == 7 || flipOrientation == 4 || flipOrientation == 5;
                        x3.c_2 rotationAttribute = exif.c("Orientation");
                        int rotationOrientation;
                        if (rotationAttribute != null) {
                            try {
                                rotationOrientation = rotationAttribute.e(exif.e);
                            } catch (NumberFormatException e) {
                                rotationOrientation = 1;
                            }
                        } else {
                            rotationOrientation = 1;
                        }
                        int rotationDegrees;
                        // Maps EXIF orientation to clockwise degrees: 3 or 4 to 180, 5 or 8 to
                        // 270, 6 or 7 to 90, anything else to 0; orientation 7 thus gives a
                        // mirrored 90 degree turn.
                        switch (rotationOrientation) {
                            case 3:
                            case 4:
                                rotationDegrees = 180;
                                break;
                            case 5:
                            case 8:
                                rotationDegrees = 270;
                                break;
                            case 6:
                            case 7:
                                rotationDegrees = 90;
                                break;
                            default:
                                rotationDegrees = 0;
                                break;
                        }
                        exifData = new o6.l_2(rotationDegrees, isFlipped);
                    } else {
                        // Formats other than these four use the shared no-transform value, so no
                        // EXIF read happens for them.
                        exifData = o6.l_2.c;
                    }
                    int rotation = exifData.b;
                    boolean flipped = exifData.a;
                    // Checks the recorded failure again because the EXIF read drew more bytes from
                    // the source.
                    Exception exifException = exceptionCatchingSource.D;
                    if (exifException != null) {
                        throw exifException;
                    }
                    options.inMutable = false;
                    ColorSpace colorSpace = b7.k_2.b(requestOptions);
                    Context context = requestOptions.a;
                    // The preferred color space is set only when b7.k_2.b returns one; otherwise
                    // the decoder default is kept.
                    if (colorSpace != null) {
                        options.inPreferredColorSpace = (ColorSpace) m6.m_2.f(requestOptions, b7.k_2.c);
                    }
                    options.inPremultiplied = (Boolean) m6.m_2.f(requestOptions, b7.k_2.d);
                    Bitmap.Config config = (Bitmap.Config) m6.m_2.f(requestOptions, b7.k_2.b);
                    // A mirror or rotation is drawn through a Canvas later, so a null config, or
                    // one for which x4.v_2.w is true, is replaced with ARGB_8888.
                    if ((flipped || rotation > 0) && (config == null || x4.v_2.w(config))) {
                        config = Bitmap.Config.ARGB_8888;
                    }
                    // When the boolean option under b7.k_2.g is set, an ARGB_8888 JPEG is decoded
                    // as RGB_565 instead.
                    if ((Boolean) m6.m_2.f(requestOptions, b7.k_2.g) && config == Bitmap.Config.ARGB_8888
                            && Intrinsics.areEqual(options.outMimeType, "image/jpeg")) {
                        config = Bitmap.Config.RGB_565;
                    }
                    Bitmap.Config outConfig = options.outConfig;
                    Bitmap.Config halfFloatConfig = Bitmap.Config.RGBA_F16;
                    // A source whose natural config is RGBA_F16 keeps it unless HARDWARE was
                    // chosen.
                    options.inPreferredConfig = outConfig == halfFloatConfig && config != Bitmap.Config.HARDWARE ? halfFloatConfig
                            : config;
                    int outWidth = options.outWidth;
                    int outHeight;
                    // Width or height not above 0 means the bounds pass failed to size the image,
                    // so it is decoded at full size with no scaling.
                    if (outWidth > 0 && (outHeight = options.outHeight) > 0) {
                        // For a 90 or 270 degree rotation width and height swap, so a 3000x4000
                        // stored image is sized as 4000x3000, its displayed shape.
                        int srcWidth = rotation != 90 && rotation != 270 ? outWidth : outHeight;
                        int srcHeight = rotation != 90 && rotation != 270 ? outHeight : outWidth;
                        c7.i_2 size = requestOptions.b;
                        c7.g_2 scaleMode = requestOptions.c;
                        // The target size comes back packed into one long: width in the upper 32
                        // bits, height in the lower 32.
                        long dstSize = j4_2.g(srcWidth, srcHeight, size, scaleMode, (c7.i_2) m6.m_2.f(requestOptions, b7.i_2.b));
                        int dstWidth = (int) (dstSize >> 32);
                        int dstHeight = (int) (dstSize & 0xffffffffL);
                        // Sample sizes are powers of two; for 4000x3000 to 1200x900, 4000/1200 is
                        // 3 and highestOneBit gives 2, and 3000/900 also gives 2.
                        int widthSample = Integer.highestOneBit(srcWidth / dstWidth);
                        int heightSample = Integer.highestOneBit(srcHeight / dstHeight);
                        // Scale mode ordinal 0 takes the smaller sample and the larger scale,
                        // ordinal 1 the larger sample and the smaller scale; any other ordinal
                        // throws.
                        int sampleMode = scaleMode.ordinal();
                        int sampleSize;
                        if (sampleMode != 0) {
                            if (sampleMode != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            sampleSize = Math.max(widthSample, heightSample);
                        } else {
                            sampleSize = Math.min(widthSample, heightSample);
                        }
                        // A target larger than the source gives a quotient of 0 and
                        // highestOneBit(0) is 0, so the sample is raised to 1.
                        if (sampleSize < 1) {
                            sampleSize = 1;
                        }
                        options.inSampleSize = sampleSize;
                        double sample = sampleSize;
                        // Remaining scale after sampling; in the 4000x3000 to 1200x900 example
                        // with sample 2 this is 1200/2000, which is 0.6 for both sides.
                        double widthScale = dstWidth / (srcWidth / sample);
                        double heightScale = dstHeight / (srcHeight / sample);
                        int scaleOrdinal = scaleMode.ordinal();
                        double scale;
                        if (scaleOrdinal != 0) {
                            if (scaleOrdinal != 1) {
                                throw new NoWhenBranchMatchedException();
                            }
                            scale = Math.min(widthScale, heightScale);
                        } else {
                            scale = Math.max(widthScale, heightScale);
                        }
                        // In INEXACT mode the decoder never enlarges, so any scale above 1.0 is
                        // capped to 1.0.
                        if (requestOptions.d == c7.d_2.INEXACT && scale > 1.0) {
                            scale = 1.0;
                        }
                        boolean exactScale;
                        if (scale == 1.0) {
                            exactScale = true;
                        } else {
                            exactScale = false;
                        }
                        // inScaled is turned on only when a scale other than 1.0 remains.
                        options.inScaled = !exactScale;
                        if (!exactScale) {
                            // The scale is expressed as a density ratio with Integer.MAX_VALUE on
                            // one side so BitmapFactory applies it; a scale of 0.6 sets inDensity
                            // to MAX_VALUE and inTargetDensity to about 0.6 of it.
                            if (scale > 1.0) {
                                options.inDensity = oh.d_2.E(Integer.MAX_VALUE / scale);
                                options.inTargetDensity = Integer.MAX_VALUE;
                            } else {
                                options.inDensity = Integer.MAX_VALUE;
                                options.inTargetDensity = oh.d_2.E(Integer.MAX_VALUE * scale);
                            }
                        }
                    } else {
                        options.inSampleSize = 1;
                        options.inScaled = false;
                    }
                    Bitmap bitmap;
                    try {
                        // On a throw, the finally passes the source and the error to d5_2.f before
                        // the error leaves; on success the source is closed just below.
                        bitmap = BitmapFactory.decodeStream(new th.g_2(bufferedSource, 1), null, options);
                    } catch (Throwable thrown) {
                        try {
                            throw thrown;
                        } finally {
                            d5_2.f(bufferedSource, thrown);
                        }
                    }
                    bufferedSource.close();
                    // Checked after the full decode too, because BitmapFactory may return a
                    // partial or null bitmap when the stream read fails.
                    Exception decodeException = exceptionCatchingSource.D;
                    if (decodeException != null) {
                        throw decodeException;
                    }
                    if (bitmap == null) {
                        throw new IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.");
                    }
                    // Tags the bitmap with the display density so drawables built from it are not
                    // scaled a second time.
                    bitmap.setDensity(context.getResources().getDisplayMetrics().densityDpi);
                    // A mirror is applied before the rotation, both around the bitmap center, to
                    // match the EXIF order for orientations 2, 4, 5 and 7.
                    if (flipped || rotation > 0) {
                        Matrix matrix = new Matrix();
                        float centerX = bitmap.getWidth() / 2.0F;
                        float centerY = bitmap.getHeight() / 2.0F;
                        if (flipped) {
                            matrix.postScale(-1.0F, 1.0F, centerX, centerY);
                        }
                        if (rotation > 0) {
                            matrix.postRotate(rotation, centerX, centerY);
                        }
                        float width = bitmap.getWidth();
                        float height = bitmap.getHeight();
                        RectF bounds = new RectF(0.0F, 0.0F, width, height);
                        // Turning about the center can push the bounds off the origin; a 400x200
                        // bitmap turned 90 degrees maps to left 100, top -100, so it is shifted by
                        // (-100, 100) into a 200x400 area.
                        matrix.mapRect(bounds);
                        float left = bounds.left;
                        if (left != 0.0F || bounds.top != 0.0F) {
                            matrix.postTranslate(-left, -bounds.top);
                        }
                        Bitmap transformed;
                        // For 90 and 270 degrees the new bitmap swaps width and height; a null
                        // config on the source falls back to ARGB_8888.
                        if (rotation != 90 && rotation != 270) {
                            int bitmapWidth = bitmap.getWidth();
                            int bitmapHeight = bitmap.getHeight();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        } else {
                            int bitmapHeight = bitmap.getHeight();
                            int bitmapWidth = bitmap.getWidth();
                            Bitmap.Config bitmapConfig = bitmap.getConfig();
                            transformed = Bitmap.createBitmap(bitmapHeight, bitmapWidth,
                                    bitmapConfig == null ? Bitmap.Config.ARGB_8888 : bitmapConfig);
                        }
                        new Canvas(transformed).drawBitmap(bitmap, matrix, o6.o_2.a);
                        // The source bitmap is recycled once drawn, so only the transformed one is
                        // referenced afterward.
                        bitmap.recycle();
                        bitmap = transformed;
                    }
                    Resources resources = context.getResources();
                    m6.j image = m6.m_2.c(new BitmapDrawable(resources, bitmap));
                    // The result counts as sampled when it was downsampled or density scaled, so
                    // callers can tell it is smaller than the original.
                    boolean isSampled = options.inSampleSize > 1 || options.inScaled;
                    return new o6.i_2(image, isSampled);
                }
                case 24: {
                    ProcessLifecycleHolder holder = (ProcessLifecycleHolder) target;
                    // The foreground flag starts false and changes only through the observer
                    // registered on the process lifecycle owner.
                    d1_2 isForeground = s0_2.b(Boolean.FALSE);
                    ForegroundLifecycleObserver lifecycleObserver = new ForegroundLifecycleObserver(isForeground);
                    // Each call adds a new observer and a new flow, so repeated calls do not share
                    // state.
                    holder.lifecycleOwner.g().a(lifecycleObserver);
                    ForegroundStateAction action = new ForegroundStateAction(2, null);
                    // Wraps the flow with the action and the constant 3 in an r_2.
                    return new r_2(isForeground, action, 3);
                }
                case 25: {
                    h0_2 fragment = (FontPickerPreviewDialogFragment) target;
                    Application application = fragment.Q().getApplication();
                    Intrinsics.checkNotNullExpressionValue(application, "getApplication(...)");
                    // Each font argument is read from the required arguments bundle and may be
                    // null when absent; the caller passes on whichever are present.
                    String fontFilePath = fragment.R().getString("arg_font_file_path");
                    String fontFileUri = fragment.R().getString("arg_font_file_uri");
                    String downloadableFamily = fragment.R().getString("arg_downloadable_family");
                    String downloadableVariant = fragment.R().getString("arg_downloadable_variant");
                    // The predefined font is read through the compat helper with its expected
                    // class, so a value of another class is not returned as this type.
                    FontPickerPredefinedFont font = (FontPickerPredefinedFont) BundleUtils.getSerializableCompat(fragment.R(),
                            "arg_font_assets_name", FontPickerPredefinedFont.class);
                    return new FontPickerPreviewViewModelFactory(application, fontFilePath, fontFileUri, downloadableFamily, downloadableVariant, font);
                }
                case 26: {
                    // Each call yields a new random id, in the usual 36-character hyphenated form.
                    UUID uuid = UUID.randomUUID();
                    Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID(...)");
                    String string = uuid.toString();
                    Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
                    return string;
                }
                case 27: {
                    // The share folder lives under the application context cache directory; when
                    // it exists already it is returned without change.
                    String sharedFolderPath = ((BackupPreviewViewModel) target).backupIoService.context.getApplicationContext().getCacheDir().getAbsolutePath();
                    File file = new File(sharedFolderPath, "share");
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    return file;
                }
                case 28: {
                    Context service = (ReadAloudService) target;
                    // Built from the application context rather than the service, so the
                    // notification object does not depend on this service context.
                    Context applicationContext = service.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    return new ReadAloudNotification(applicationContext);
                }
                default: {
                    r6.g_2 decoder = (r6.g_2) target;
                    q_2 source = decoder.a;
                    b7.o_2 requestOptions = decoder.b;
                    // The source is buffered before decoding; the whole stream is then handed to
                    // Movie.decodeStream.
                    q_2 bufferedSource = lc.b_2.H(source, true);
                    Movie movie;
                    try {
                        movie = Movie.decodeStream(bufferedSource.c0().i0());
                    } catch (Throwable thrown) {
                        try {
                            throw thrown;
                        } finally {
                            // On a throw, the finally passes the source and the error to t1_2.h
                            // before the error leaves; on success t1_2.h below gets null as the
                            // error.
                            t1_2.h(bufferedSource, thrown);
                        }
                    }
                    t1_2.h(bufferedSource, null);
                    // Movie.decodeStream can return null, and a decoded movie with a zero or
                    // negative dimension is rejected as well.
                    if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                        throw new IllegalStateException("Failed to decode GIF.");
                    }
                    // An opaque GIF uses RGB_565 when the option under b7.k_2.g is set; otherwise
                    // a config for which x4.v_2.w is true becomes ARGB_8888, and in all other
                    // cases the requested config is used.
                    Bitmap.Config config = movie.isOpaque() && ((Boolean) m6.m_2.f(requestOptions, b7.k_2.g)).booleanValue()
                            ? Bitmap.Config.RGB_565
                            : x4.v_2.w(b7.k_2.a(requestOptions)) ? Bitmap.Config.ARGB_8888
                            : (Bitmap.Config) m6.m_2.f(requestOptions, b7.k_2.b);
                    c7.g_2 scaleMode = requestOptions.c;
                    r6.i_2 drawable = new r6.i_2(movie, config, scaleMode);
                    w5.i_2 repeatCountKey = r6.h_2.a;
                    // A repeat count of -2 leaves the drawable's own default in place; -1 and any
                    // value from 0 up are stored, and anything below -1 is rejected.
                    if (((Number) m6.m_2.f(requestOptions, repeatCountKey)).intValue() != -2) {
                        int repeatCount = ((Number) m6.m_2.f(requestOptions, repeatCountKey)).intValue();
                        if (repeatCount < -1) {
                            String message = n7.h_2.i(repeatCount, "Invalid repeatCount: ").toString();
                            throw new IllegalArgumentException(message);
                        }
                        drawable.S = repeatCount;
                    }
                    Function0 onAnimationStart = (Function0) m6.m_2.f(requestOptions, r6.h_2.c);
                    Function0 onAnimationEnd = (Function0) m6.m_2.f(requestOptions, r6.h_2.d);
                    // One callback object is added only when a start or end callback is given;
                    // with neither, the callback list is not touched.
                    if (onAnimationStart != null || onAnimationEnd != null) {
                        s6.d_2 callback = new s6.d_2(onAnimationStart, onAnimationEnd);
                        drawable.G.add(callback);
                    }
                    if (m6.m_2.f(requestOptions, r6.h_2.b) != null) {
                        throw new ClassCastException();
                    }
                    // Fields T, U and V are reset before invalidateSelf() so the first draw uses
                    // them.
                    drawable.T = null;
                    drawable.U = r6.j.UNCHANGED;
                    drawable.V = false;
                    drawable.invalidateSelf();
                    m6.j image = m6.m_2.c(drawable);
                    // A GIF result is never marked as sampled, unlike the still image branch,
                    // since no sampling or scaling is applied here.
                    return new o6.i_2(image, false);
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, an Error or a checked exception from a decoder, reaches the caller as
            // is; the returned value exists only so the throw statement compiles.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown with its real
        // type and is not wrapped.
        throw (T) thrown;
    }
}
