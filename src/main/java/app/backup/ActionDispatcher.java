package app.backup;

import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.w0_2;

import functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import bg.h_2;

import com.google.android.gms.internal.measurement.d5_2;

import d.x_2;

import e1.u_2;

import app.review.BackgroundTaskContinuation;
import app.review.WidgetConfigViewModel;

import h1.g_2;

import java.io.Closeable;
import java.io.IOException;

import kotlin.Unit;

import o0.j;
import o0.m_2;
import o0.n_2;

import app.customdate2.CustomDateViewModel;

import w.b0_2;

/**
 * Function reference whose invoke() picks a body by actionKind. Each case casts the bound receiver
 * D to a different type, so actionKind must match the receiver it was built with, or the cast
 * throws ClassCastException.
 */
public final class ActionDispatcher extends h_2 implements Function0 {
    public final int actionKind;

    public ActionDispatcher(int arity, Object receiver, Class ownerClass, String name, String signature, int length, int tail, int actionKind) {
        super(arity, receiver, ownerClass, name, signature, length, tail);
        this.actionKind = actionKind;
    }

    @Override
    public final Object invoke() {
        switch (this.actionKind) {
            case 0:
                BaseConfigFragment baseConfigFragment = (BaseConfigFragment) this.D;
                z3.y directoryPickerLauncher = baseConfigFragment.activityViewModelDelegate;
                baseConfigFragment.getViewModel2().backupRepository.getClass();
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                // The flags are FLAG_GRANT_PERSISTABLE_URI_PERMISSION, READ, WRITE and PREFIX.
                // They let the chosen tree and its children be read, written, and kept across
                // restarts.
                intent.addFlags(64);
                intent.addFlags(1);
                intent.addFlags(2);
                intent.addFlags(128);
                intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
                Unit unit = Unit.INSTANCE;
                directoryPickerLauncher.a(intent);
                return unit;
            case 1:
                ((x_2) this.D).e();
                return Unit.INSTANCE;
            case 2:
                ((x_2) this.D).e();
                return Unit.INSTANCE;
            case 3:
                View view = (View) this.D;
                // g_2.a is called only on API 30 and up. Below API 29, or when the view has no
                // capture session, this case returns null.
                if (Build.VERSION.SDK_INT >= 30) {
                    g_2.a(view, 1);
                }
                if (Build.VERSION.SDK_INT >= 29) {
                    ContentCaptureSession contentCaptureSession = h1.f_2.a(view);
                    if (contentCaptureSession != null) {
                        return new h1.d_2(contentCaptureSession, view);
                    }
                    return null;
                }
                return null;
            case 4:
                AndroidComposeView androidComposeView = (AndroidComposeView) this.D;
                Class ownerClass = AndroidComposeView.e1_3;
                // Focus is cleared only when the view or one of its descendants holds it.
                if (androidComposeView.isFocused() || androidComposeView.hasFocus()) {
                    androidComposeView.clearFocus();
                }
                return Unit.INSTANCE;
            case 5:
                WidgetConfigViewModel widgetConfigViewModel = (WidgetConfigViewModel) this.D;
                widgetConfigViewModel.getClass();
                ng.x_2.r(w0_2.h(widgetConfigViewModel), null, new BackgroundTaskContinuation(widgetConfigViewModel, null, 1), 3);
                return Unit.INSTANCE;
            case 6:
                // Processes the pending focus properties, focus event and focus target invalidations.
                o0.c_2 invalidationManager = (o0.c_2) this.D;
                b0_2 focusEventNodes = invalidationManager.d;
                b0_2 invalidatedTargets = invalidationManager.f;
                b0_2 focusTargetNodes = invalidationManager.c;
                b0_2 focusPropertiesNodes = invalidationManager.e;
                Object[] elements = focusPropertiesNodes.b;
                long[] metadata = focusPropertiesNodes.a;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // Each metadata long holds 8 one-byte slot tags. This test equals the 0x80
                        // mask in every byte only when no slot in the group is full, so such
                        // groups are skipped without a per-slot loop.
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // The group at lastIndex scans 7 slots, because ~(0) >>> 31 = 1. Every
                            // earlier group has a negative difference and scans 8.
                            int slotCount = 8 - ((~(group - lastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A tag below 128 (high bit clear) marks an occupied slot. The
                                // shift at the end of the loop moves the next tag into the low
                                // byte.
                                if ((word & 255) < 128) {
                                    // Slot index is group * 8 + slot. For example, group 2, slot 3
                                    // reads element 19.
                                    k0.c_2 node = ((k0.c_2) (j) elements[(group << 3) + slot]).C;
                                    // Only attached nodes are searched. The node itself is checked
                                    // first, then its subtree.
                                    if (node.N) {
                                        for (k0.c_2 current = node; current != null; current = null) {
                                            if (current instanceof n_2) {
                                                focusTargetNodes.a((n_2) current);
                                            }
                                        }
                                        if (!node.N) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        // Explicit stack with an initial capacity of 16 instead of
                                        // recursion. Branches are popped from the end, so the walk
                                        // is depth first.
                                        b0.e_2 branches = new b0.e_2(new k0.c_2[16]);
                                        k0.c_2 child = node.G;
                                        if (child == null) {
                                            u_2.b(branches, node);
                                        } else {
                                            branches.b(child);
                                        }
                                        while (branches.j()) {
                                            k0.c_2 branch = (k0.c_2) branches.m(branches.E - 1);
                                            // A branch whose aggregate bits in E lack 1024 is not
                                            // scanned itself. u_2.b is called on it instead.
                                            if ((branch.E & 1024) == 0) {
                                                u_2.b(branches, branch);
                                                continue;
                                            }
                                            for (; branch != null; branch = branch.G) {
                                                if ((branch.D & 1024) != 0) {
                                                    for (k0.c_2 candidate = branch; candidate != null; candidate = null) {
                                                        if (candidate instanceof n_2) {
                                                            focusTargetNodes.a((n_2) candidate);
                                                        }
                                                    }
                                                    // Only the first node in a chain with bit 1024 in D
                                                    // is taken. Nodes further along that chain are not
                                                    // visited.
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // Properties run first so that the targets they find are in focusTargetNodes
                // before the event pass checks it and before the target pass below.
                focusPropertiesNodes.b();
                Object[] eventElements = focusEventNodes.b;
                long[] eventMetadata = focusEventNodes.a;
                int eventLastIndex = eventMetadata.length - 2;
                if (eventLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = eventMetadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - eventLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 255) < 128) {
                                    e1.b_2 focusEventNode = (e1.b_2) eventElements[(group << 3) + slot];
                                    k0.c_2 node = ((k0.c_2) focusEventNode).C;
                                    if (!node.N) {
                                        d5_2.A("onFocusEvent called on wrong node");
                                        throw null;
                                    }
                                    // hasMultipleTargets becomes true once a second n_2 is met for
                                    // this event node. focusTarget always ends as the last one
                                    // met.
                                    boolean hasMultipleTargets = false;
                                    boolean requiresUpdate = true;
                                    n_2 focusTarget = null;
                                    for (k0.c_2 current = node; current != null; current = null) {
                                        if (current instanceof n_2) {
                                            n_2 target = (n_2) current;
                                            if (focusTarget != null) {
                                                hasMultipleTargets = true;
                                            }
                                            // A target that passes focusTargetNodes.c is recorded
                                            // in invalidatedTargets. The target pass then reports
                                            // it even if its state does not change, so this event
                                            // node needs no update of its own.
                                            if (focusTargetNodes.c(target)) {
                                                invalidatedTargets.a(target);
                                                requiresUpdate = false;
                                            }
                                            focusTarget = target;
                                        }
                                    }
                                    if (!node.N) {
                                        throw new IllegalStateException("visitChildren called on an unattached node");
                                    }
                                    b0.e_2 branches = new b0.e_2(new k0.c_2[16]);
                                    k0.c_2 child = node.G;
                                    if (child == null) {
                                        u_2.b(branches, node);
                                    } else {
                                        branches.b(child);
                                    }
                                    while (branches.j()) {
                                        k0.c_2 branch = (k0.c_2) branches.m(branches.E - 1);
                                        if ((branch.E & 1024) == 0) {
                                            u_2.b(branches, branch);
                                            continue;
                                        }
                                        for (; branch != null; branch = branch.G) {
                                            if ((branch.D & 1024) != 0) {
                                                for (k0.c_2 candidate = branch; candidate != null; candidate = null) {
                                                    if (candidate instanceof n_2) {
                                                        n_2 target = (n_2) candidate;
                                                        if (focusTarget != null) {
                                                            hasMultipleTargets = true;
                                                        }
                                                        if (focusTargetNodes.c(target)) {
                                                            invalidatedTargets.a(target);
                                                            requiresUpdate = false;
                                                        }
                                                        focusTarget = target;
                                                    }
                                                }
                                                break;
                                            }
                                        }
                                    }
                                    if (requiresUpdate) {
                                        if (!hasMultipleTargets) {
                                            if (focusTarget != null) {
                                                focusTarget.m();
                                            }
                                        } else {
                                            o0.b_2.o(focusEventNode);
                                        }
                                        focusEventNode.getClass();
                                        d5_2.A("onFocusEvent called on wrong node");
                                        throw null;
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                focusEventNodes.b();
                Object[] targetElements = focusTargetNodes.b;
                long[] targetMetadata = focusTargetNodes.a;
                int targetLastIndex = targetMetadata.length - 2;
                if (targetLastIndex >= 0) {
                    int group = 0;
                    while (true) {
                        long word = targetMetadata[group];
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            int slotCount = 8 - ((~(group - targetLastIndex)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((word & 255) < 128) {
                                    n_2 focusTarget = (n_2) targetElements[(group << 3) + slot];
                                    // Detached targets are skipped. Their state is only read after
                                    // p() runs.
                                    if (focusTarget.N) {
                                        m_2 previousState = focusTarget.m();
                                        focusTarget.p();
                                        // o0.b_2.z runs when m() differs across p(), or when an
                                        // event node listed this target during the event pass.
                                        if (previousState != focusTarget.m() || invalidatedTargets.c(focusTarget)) {
                                            o0.b_2.z(focusTarget);
                                        }
                                    }
                                }
                                word >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastIndex) {
                            break;
                        }
                        group++;
                    }
                }
                // All sets are emptied before the b callback runs. After it runs, each set must
                // pass g(), or the matching "Unprocessed" error is raised.
                focusTargetNodes.b();
                invalidatedTargets.b();
                invalidationManager.b.invoke();
                if (!focusPropertiesNodes.g()) {
                    d5_2.A("Unprocessed FocusProperties nodes");
                    throw null;
                } else if (!focusEventNodes.g()) {
                    d5_2.A("Unprocessed FocusEvent nodes");
                    throw null;
                } else if (!focusTargetNodes.g()) {
                    d5_2.A("Unprocessed FocusTarget nodes");
                    throw null;
                } else {
                    return Unit.INSTANCE;
                }
            case 7:
                androidx.compose.ui.focus.a_2 focusOwner = (androidx.compose.ui.focus.a_2) this.D;
                // The b callback runs only when the node in d reports Inactive.
                if (focusOwner.d.m() == m_2.Inactive) {
                    focusOwner.b.invoke();
                }
                return Unit.INSTANCE;
            case 8:
                ((CustomDateViewModel) this.D).saveCustomDate();
                return Unit.INSTANCE;
            case 9:
                ((FragmentActivity) this.D).finish();
                return Unit.INSTANCE;
            default:
                x4.u_2 database = (x4.u_2) this.D;
                // Shutdown order is: cancel the scope, then i(), then close g, then close h if it
                // is set. A scope or connection manager that was never set raises an
                // uninitialized-property error naming it.
                sg.d_2 coroutineScope = database.a_4;
                if (coroutineScope != null) {
                    ng.x_2.e(coroutineScope, null);
                    database.i();
                    d2.f_2 connectionManager = database.e;
                    if (connectionManager != null) {
                        try {
                            ((z4.b_2) connectionManager.g).close();
                            Closeable connection = (h5.d_2) connectionManager.h;
                            if (connection != null) {
                                connection.close();
                            }
                        } catch (IOException exception) {
                            // sneakyThrow never returns. The outer throw only lets Java flow
                            // analysis treat this path as ending. The IOException reaches the
                            // caller unwrapped.
                            throw sneakyThrow(exception);
                        }
                        return Unit.INSTANCE;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("connectionManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("coroutineScope");
                throw null;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed.
        // Because of erasure, the cast does not check the type.
        throw (T) thrown;
    }
}
