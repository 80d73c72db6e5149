package a0;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w0_2;

import app.analytics2.FirebaseEventLogger;
import app.cache.BackupPreviewViewModel;
import app.coroutines.MultiSuspendLambda;
import app.events.BackupFileDataSet;
import app.fontpicker3.IndexedFunction;
import app.log.Logger2;
import app.logging.AppLogHolder;
import app.readaloud2.ReadAloudViewModel;
import app.review.BackupViewModel;
import app.services.ContextHolder;
import app.state.UiState;
import app.widget.setup.InAppPurchasesLauncher;

import bd.t1_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.d5_2;
import com.google.android.gms.internal.measurement.j4_2;

import app.events2.w1;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlinx.serialization.json.internal.JsonException;

import app.flow.s0_2;
import app.flow.v0_2;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;
import sk.quarofen.lornevia.config.ui.activity.system.BaseConfigActivity;
import sk.quarofen.lornevia.config.ui.features.background.di.impl.GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1;

import backup5.BackupDataSet;

import z.j1_2;
import z.k1_2;
import z.l1_2;
import z.n1_2;
import z.o1_2;

/**
 * Runs one of fourteen callbacks picked by C when a() is called. D and E hold that callback's two
 * arguments, and each case casts them to the types it needs.
 */
public final class g0_2 implements ag.a_2 {
    public final int C;
    public final Object D;
    public final Object E;

    public g0_2(int kind, Object first, Object second) {
        this.C = kind;
        this.D = first;
        this.E = second;
    }

    /**
     * This constructor always sets kind 5, so D and E must match the casts case 5 makes: the
     * controller first, then the fragment.
     */
    public g0_2(j4.k_2 entry, j4.p_2 controller, l4.g_2 log, z3.h0_2 fragment) {
        this.C = 5;
        this.D = controller;
        this.E = fragment;
    }

    @Override
    public final Object a() {
        // Any throwable, checked ones included, is rethrown unchanged and not wrapped, since a()
        // declares no exceptions.
        try {
            switch (this.C) {

                case 0: {
                    return callbackOp0((o1_2) D, (f0_2) E);
                }

                case 1: {
                    return callbackOp1((ah.f_2) D, (dh.b_2) E);
                }

                case 2: {
                    callbackOp2((InAppPurchasesLauncher) D, (FragmentActivity) E);
                    return lf.y.a;
                }

                case 3: {
                    callbackOp3((BaseConfigActivity) D, (BackupFileDataSet) E);
                    return lf.y.a;
                }

                case 4: {
                    return callbackOp4((j0.b_2) D, E);
                }

                case 5: {
                    callbackOp5((j4.p_2) D, (z3.h0_2) E);
                    return lf.y.a;
                }

                case 6: {
                    callbackOp6((String) D, (ReadAloudViewModel) E);
                    return lf.y.a;
                }

                case 7: {
                    return callbackOp7((q6.f_2) D, (bg.e_2) E);
                }

                case 8: {
                    return callbackOp8((androidx.lifecycle.a_2) D, (UiState) E);
                }

                case 9: {
                    return callbackOp9((r6.d_2) D, (bg.q_2) E);
                }

                case 10: {
                    return callbackOp10((ContextHolder) D, (pg.t_2) E);
                }

                case 11: {
                    callbackOp11((ContextHolder) D, (GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1) E);
                    return lf.y.a;
                }

                case 12: {
                    callbackOp12((BackupAndRestoreListFragment) D, (BackupDataSet) E);
                    return lf.y.a;
                }

                // Every kind outside 0 to 12 lands here. A wrong kind therefore fails with a
                // ClassCastException on D or E, not with a separate error.
                default: {
                    callbackOp13((w.b0_2) D, (z.s_2) E);
                    return lf.y.a;
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static final Object callbackOp0(o1_2 composer, f0_2 mapper) {
        Integer groupSourceInformation = null;

        final List groupInfosAtCurrent =
                j4_2.f(composer, null, composer.t, null);

        j0.a_2 lastInfo = (j0.a_2) mf.l_2.e0(groupInfosAtCurrent);
        if (lastInfo != null) {
            groupSourceInformation = lastInfo.a;
        }

        // When no entry was picked, groupSourceInformation stays null and that null is passed on.
        List stack = mapper.h(groupSourceInformation);

        // The stack is rebuilt only when source information exists and the stack has entries;
        // otherwise it is appended as returned.
        if (groupSourceInformation != null && !stack.isEmpty()) {
            j0.a_2 injectedInfo =
                    (j0.a_2) mf.l_2.X(stack);

            List restOfStack =
                mf.l_2.V(stack);

            injectedInfo = new j0.a_2(null, groupSourceInformation);

            stack = mf.l_2.g0(a4_2.B(injectedInfo), restOfStack);
        }

        // Current group infos come first, then the possibly rebuilt stack.
        return  mf.l_2.g0(groupInfosAtCurrent, stack);
    }

    private static final Object callbackOp1(ah.f_2 sd, final dh.b_2 this_jsonNamesMap$delegate) {
        final Map<String, Integer> builder = new LinkedHashMap<>();

        // getClass() is called only for its side effect: it throws a NullPointerException at once
        // if a is null.
        this_jsonNamesMap$delegate.a.getClass();

        eh.j.h(sd, this_jsonNamesMap$delegate);

        int count = sd.f();
        for (int i = 0; i < count; i++) {
            Iterable annotationList = sd.i(i);

            ArrayList usedNames = new ArrayList<>();
            for (Object item : annotationList) {
                if (item instanceof dh.o_2) {
                    usedNames.add(item);
                }
            }

            // Only elements with exactly one dh.o_2 annotation take part; elements with none or
            // several are skipped.
            dh.o_2 jsonNames = (dh.o_2) (usedNames.size() == 1 ? usedNames.get(0) : null);

            if (jsonNames == null) {
                continue;
            }

            String[] names = jsonNames.names();
            if (names == null) {
                continue;
            }

            for (String name : names) {
                String kindDescr = bg.i_2.a(sd.e(), ah.j.j) ? "enum value" : "property";

                // The check also covers names added earlier for the same element. If element 0 and
                // element 2 both list "id", the exception names elements 0 and 2.
                if (builder.containsKey(name)) {
                    final String message = "The suggested name '" + name +
                            "' for " + kindDescr + " " + sd.g(i) +
                            " is already one of the names for " + kindDescr +
                            " " + sd.g(((Number) mf.x_2.O(name, builder)).intValue())  +
                            " in " + sd;

                    throw new JsonException(message);
                }
                builder.put(name, i);
            }
        }

        // An empty result is replaced by mf.t_2.C, so callers may get that shared value instead of
        // a LinkedHashMap.
        return builder.isEmpty() ? mf.t_2.C : builder;
    }

    private static final void callbackOp2(InAppPurchasesLauncher launcher, FragmentActivity activity) {

        launcher.openInAppPurchases(activity);
    }

    private static final void callbackOp3(final BaseConfigActivity this$0, final BackupFileDataSet it) {
        FirebaseEventLogger.logScreenFromFontPicker(this$0.getAnalytics(), "backup_incoming_applied");

        BackupViewModel jsonImportViewModel = this$0.getJsonImportViewModel();
        BackupDataSet jsonBackupData = it.backupDataSet;
        ng.x_2.r(w0_2.h(jsonImportViewModel),  null, new androidx.lifecycle.k_2(jsonImportViewModel, jsonBackupData, null, 11), 3);
    }

    private static final Collection callbackOp4(j0.b_2 parent, Object scope) {
        final z.m_2 state = parent.C;
        final l1_2 slots = state.c;

        Collection recomposes = mf.s_2.C;

        // With state.A false, the empty mf.s_2.C is returned and no reader is opened.
        if (state.A) {
            j0.f_2 location = null;
            final k1_2 reader = slots.c();
            try {
                int index = 0;

                // Find the first group whose key or slots hold the scope.
                search:
                while (index < slots.D) {
                    // The group's own data at index is checked first, then each of its slots. A
                    // j1_2 is matched by its field a, not by itself.
                    if (reader.j(index)) {
                        Object data = reader.l(index);
                        if (data == scope || (data instanceof j1_2 ? ((j1_2) data).a : null) == scope) {
                            location = new j0.f_2(index, null);
                            break search;
                        }
                    }

                    final int[] groups = reader.b;
                    final int start = n1_2.c(groups, index);
                    final int slotOfGroup = index + 1;
                    // A group's slots end where the next group's record begins. For index 3 the
                    // end is groups[24], field 4 of record 4 at five ints per record. After the
                    // last group, reader.e is used.
                    final int end = slotOfGroup < reader.c ? groups[slotOfGroup * 5 + 4] : reader.e;
                    final int slotCount = end - start;

                    for (int slot = 0; slot < slotCount; slot++) {
                        Object data = reader.g(index, slot);
                        if (data == scope || (data instanceof j1_2 ? ((j1_2) data).a : null) == scope) {
                            location = new j0.f_2(index, slot);
                            break search;
                        }
                    }

                    // Groups are visited one by one in index order, nested groups included, not by
                    // skipping over children.
                    index = slotOfGroup;
                }
            } finally {
                // Runs on break, on normal exit and on exceptions, so the reader is always passed
                // to c().
                reader.c();
            }

            if (location != null) {
                int group = location.a;
                Object dataOffset = location.b;
                Collection anchors;
                // state.A is checked again before the second reader is opened. If it no longer
                // holds, the found location adds nothing.
                if (!state.A) {
                    anchors = recomposes;
                } else {
                    final k1_2 parentReader = slots.c();

                    try {
                        final w1 scope2 = new j0.g_2(parentReader);

                        int parentGroup = parentReader.o(group);
                        z.a_2 anchor = parentReader.a(group);

                        // Walk from the found group up through all of its parents.
                        while (group >= 0) {
                            parentReader.a.h(group);
                            // For the found group, dataOffset is the slot number, or null when the
                            // match was the group's own data. Each step up uses the child's anchor
                            // instead.
                            scope2.p(null, dataOffset);

                            if (parentGroup >= 0) {
                                z.a_2 parentAnchor = parentReader.a(parentGroup);
                                int grandParent = parentReader.o(parentGroup);
                                dataOffset = anchor;
                                anchor = parentAnchor;
                                group = parentGroup;
                                parentGroup = grandParent;
                                continue;
                            }

                            // Reached at the root, where parentGroup is negative, so the loop
                            // stops after this step.
                            group = parentGroup;
                            dataOffset = anchor;
                        }

                        anchors = (ArrayList) scope2.D;
                    } finally {
                        parentReader.c();
                    }
                }

                recomposes = mf.l_2.g0(anchors, recomposes);
            }
        }

        return recomposes;
    }

    private static final void callbackOp5(j4.p_2 controller, z3.h0_2 fragment) {

        for (j4.k_2 key : (Iterable<j4.k_2>) controller.f.C.getValue()) {
            if (l4.g_2.n()) {
                Objects.toString(key);
                Objects.toString(fragment);
            }

            // Called once for each key in the controller's current value. The two toString calls
            // run only when l4.g_2.n() is true.
            controller.c(key);
        }
    }

    private static final void callbackOp6(final String $activeLanguageCode, final ReadAloudViewModel this$0) {
        Logger2 $this$apply = AppLogHolder.logger;
        $this$apply.setTag("ConfigReadAloudFragmentViewModel:");
        $this$apply.debug("TextToSpeech initialised successfully, locale=" + $activeLanguageCode);

        TextToSpeech textToSpeech = this$0.textToSpeech;
        // When textToSpeech is null, only the log line is written and no language is set.
        if (textToSpeech != null) {
            textToSpeech.setLanguage(ReadAloudViewModel.parseLocale($activeLanguageCode));
        }
    }

    private static final Object callbackOp7(final q6.f_2 this_pairWith, final bg.e_2 other) {

        return a4_2.B(new lf.j(this_pairWith, other));
    }

    private static final Object callbackOp8(final androidx.lifecycle.a_2 this_cachedIn, final UiState currentState) {
        return s0_2.r(this_cachedIn.e(), w0_2.h(this_cachedIn), v0_2.a, currentState);
    }

    private static final Drawable callbackOp9(r6.d_2 this_asLazyCoilDrawable, final bg.q_2 $onSuccess) throws Throwable {
        final Drawable drawable;

        final o6.q_2 sink = lc.b_2.H(this_asLazyCoilDrawable.a, this_asLazyCoilDrawable.c);
        try {
            ImageDecoder.Source source = kc.a_2.A(sink, this_asLazyCoilDrawable.b, true);

            // No direct source available: read everything into a direct buffer.
            if (source == null) {
                final th.j bufferedSource = sink.c0();
                final ByteBuffer buffer;
                try {
                    bufferedSource.R(Long.MAX_VALUE);
                    buffer = ByteBuffer.allocateDirect((int) bufferedSource.r().D);
                    while (!bufferedSource.r().o()) {
                        bufferedSource.r().read(buffer);
                    }
                    ((Buffer) buffer).flip();
                } catch (Throwable error) {
                    // On failure, bufferedSource goes to d5_2.f together with the error; on
                    // success it is closed directly.
                    d5_2.f(bufferedSource, error);
                    throw error;
                }
                bufferedSource.close();
                source = ImageDecoder.createSource(buffer);
            }

            drawable = ImageDecoder.decodeDrawable(source, new o6.x_2(this_asLazyCoilDrawable, $onSuccess, 1));
        } catch (Throwable error) {
            // The sink is passed to t1_2.h on both paths: with the error here, and with null after
            // a successful decode.
            t1_2.h(sink, error);
            throw error;
        }

        t1_2.h(sink, null);
        return drawable;
    }

    private static final Object callbackOp10(final ContextHolder $receiver, final pg.t_2 fallbackValue) {
        final Intent getContentIntent = new Intent("android.intent.action.GET_CONTENT");

        getContentIntent.setType("image/*");
        getContentIntent.addCategory("android.intent.category.OPENABLE");

        final String ourPackage = ((Context) $receiver.context).getPackageName();

        final PackageManager packageManager = (PackageManager) $receiver.packageManager;

        final List<ResolveInfo> resolveInfoList = packageManager.queryIntentActivities(getContentIntent, 0);

        jg.m_2 flow = mf.l_2.T(resolveInfoList);

        final jg.o_2 applicationInfoDisabled =
                new jg.o_2(flow, new IndexedFunction(10), 1);

        final jg.g_2 applicationInfoDuplicate = new jg.g_2(applicationInfoDisabled, true, new IndexedFunction(11));

        final jg.g_2 applicationInfoRepeatingLabel = new jg.g_2(applicationInfoDuplicate, true, new IndexedFunction(12));

        final jg.g_2 applicationInfoNotOurs =
                new jg.g_2(applicationInfoRepeatingLabel, true, new j4.n_2(10, $receiver, ourPackage));

        // The chained filters do nothing until this call collects them into a list.
        final List activityInfosOrdered = jg.k_2.K(applicationInfoNotOurs);

        final Object sendResult = ((pg.s_2) fallbackValue).F.h(activityInfosOrdered);

        return new pg.o_2(sendResult);
    }

    private static final void callbackOp11(final ContextHolder $receiver, final GetContentActivityInfoListServiceImpl$getContentActivityInfoListFlow$1$packagesChangedReceiver$1 receiver) {

        ((Context) $receiver.context).unregisterReceiver(receiver);
    }

    private static final void callbackOp12(final BackupAndRestoreListFragment $this_fragmentViewModel, final BackupDataSet it) {
        FirebaseEventLogger.logScreenFromFontPicker($this_fragmentViewModel.getAnalytics(), "backup_imported");

        final BackupPreviewViewModel $this$launch$default$iv = $this_fragmentViewModel.getViewModel();

        ng.x_2.r(w0_2.h($this$launch$default$iv), null, new MultiSuspendLambda($this$launch$default$iv,  it, null, 5) , 3);
    }

    private static final void callbackOp13(w.b0_2 parent, final z.s_2 scope) {

        final Object[] keys = parent.b;
        final long[] metadata = parent.a;
        // The final metadata word is never read. With 3 words, last is 1.
        final int last = metadata.length - 2;

        // Visit every occupied slot; each metadata word covers eight slots.
        if (last >= 0) {
            int index = 0;

            while(true) {
                long slot = metadata[index];
                // Tests a whole word of eight one-byte slot markers at once, so words with no
                // possible occupied slot are skipped without the per-byte loop.
                if ((~slot << 7 & slot & -9187201950435737472L) != -9187201950435737472L) {
                    // Gives 8 for every word before last and 7 for the word at last. For index 1
                    // and last 1 it is 8 - 1.
                    int count = 8 - (~(index - last) >>> 31);

                    for(int i = 0; i < count; ++i) {
                        // A marker byte below 128 means an occupied slot. Byte 3 of word 2 maps to
                        // keys[19].
                        if ((slot & 255L) < 128L) {
                            int slotNumber = index << 3;
                            scope.v(keys[slotNumber + i]);
                        }

                        // Moves the next byte of the word into the low eight bits.
                        slot >>= 8;
                    }

                    // Only the word at last has a count below 8, so the loop ends there.
                    if (count != 8) {
                        break;
                    }
                }

                if (index == last) {
                    return;
                }

                ++index;
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The return
        // type lets callers write throw.
        throw (T) thrown;
    }
}
