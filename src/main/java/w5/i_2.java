/*
 * Routes callbacks from many unrelated interfaces to the single object held in D, casting D to
 * whatever type each method needs, so an instance only works for the methods that match what it
 * was built with. Only d and toString branch on C; every other method assumes D already has the
 * right type and throws ClassCastException otherwise. The constructors fix C and D once, and some
 * build D themselves, such as a state flow, a copied map or an empty collection. Methods n, r and
 * s share one tracker in D, and both n and r may start a session by calling s.
 */
package w5;

import ui.compose.ops.h0_2;

import app.transition.a1_2;
import app.transition.h2_2;
import app.transition.l2_2;
import app.transition.x_2;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.net.Uri;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import androidx.appcompat.widget.b1;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;

import b3.p_2;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.ads.b71;
import com.google.android.gms.internal.ads.cl_2;
import com.google.android.gms.internal.ads.d30;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.ki0;
import com.google.android.gms.internal.ads.m70;
import com.google.android.gms.internal.ads.mr0;
import com.google.android.gms.internal.ads.pl1;
import com.google.android.gms.internal.ads.rr0;
import com.google.android.gms.internal.ads.um0;
import com.google.android.gms.internal.ads.wp_2;
import com.google.android.gms.internal.measurement.h1_2;
import com.google.android.gms.internal.measurement.k1_2;

import e9.r_2;

import app.events2.f1_2;
import app.events2.j1_2;
import app.events2.p1_2;
import app.events2.r2_2;
import app.events2.r3_2;
import app.events2.w1;
import app.events2.x0_2;

import i7.t_2;

import java.lang.reflect.InvocationHandler;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.NoWhenBranchMatchedException;

import l3.c1_2;
import l3.k0_2;
import l3.v0_2;

import helpers2.w_2;

import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface;
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessageListenerBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface;
import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import app.flow.d1_2;
import app.flow.s0_2;

import sk.quarofen.lornevia.backup.features.main.system.BackupAndRestoreListFragment;

import app.platform.callbacks.v_2;

import w.a0_2;

/** Shared callback implementation; C selects the behaviour and D holds the wrapped target. */
public class i_2 implements WebMessageListenerBoundaryInterface, ja.a_2, bc.c_2, o.i_2, j51, zn.d_2, gb.f_2, h0.b_2, b1,
        x_2, r9.c_2, p_2, q9.h_2 {
    public final int C;
    public final Object D;

    /**
     * Stores the variant and target as given; nothing checks that the target fits the methods the
     * variant will later be used with.
     */
    public i_2(int variant, Object target) {
        C = variant;
        D = target;
    }

    @Override
    public void W(o9.b_2 result) {
        ((p9.g_2) D).W(result);
    }

    @Override
    public Object a() {
        // D is expected to be a holder whose own D field wraps the object providing the Context,
        // and every call builds a new result from that Context.
        Context context = ((ac.e_2) ((p7.d_2) D).D).a;
        return new ac.i_2(context);
    }

    /**
     * Sends the request held in D to the client's service as transaction code 1, then completes
     * the task source with null right after sending, without waiting for any reply.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            r9.e_2 clientImpl = (t9.c_2) client;
            ja.g_2 taskSource = (ja.g_2) completion;
            ba.a_2 service = (t9.a_2) clientImpl.t();
            Parcelable request = (r9.m_2) D;
            Parcel parcel = Parcel.obtain();
            // The interface token must come first so the receiving side can check which interface
            // the parcel targets.
            parcel.writeInterfaceToken(service.E);
            int ignored = ba.b_2.a;
            // A 0 marker tells the reader no request follows; otherwise 1 is written and then the
            // request's own fields, so a null D still sends a well-formed parcel.
            if (request == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                request.writeToParcel(parcel, 0);
            }
            try {
                // One-way transaction, no reply parcel.
                service.D.transact(1, parcel, null, 1);
            } finally {
                // Recycled in finally so the pooled parcel is returned even when transact throws.
                parcel.recycle();
            }
            // Reached only if transact did not throw; a failure skips completion and goes straight
            // to the catch.
            taskSource.a(null);
        } catch (Throwable error) {
            // Any throwable, checked or not, is rethrown as it is through sneakyThrow, so callers
            // see the original exception type.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void b(Object value) {
        // The event is wrapped and handed to the sink while holding the sink's lock, so it is
        // serialized with v, which locks the same sink.
        pl1 sink = (m70) D;
        r_2 event = (r_2) value;
        synchronized (sink) {
            sink.y1(new ki0(19, event));
        }
    }

    @Override
    public boolean c(View view) {
        DrawerLayout layout = (DrawerLayout) D;
        // Closes the view only when it is a drawer and f does not return 2 for it; the boolean
        // tells the caller whether the view was handled.
        if (DrawerLayout.j(view) && layout.f(view) != 2) {
            layout.b(view, true);
            return true;
        }
        return false;
    }

    @Override
    public Object d(ja.m_2 task) {
        // Variant 1 remaps failed app set ID tasks; any other variant returns a task built by
        // x6.g_2.l from a copy of the list in D.
        switch (C) {
            case 1:
                {
                    h0_2 client = (h0_2) D;
                    // The error is inspected only when neither j() nor the d flag is set;
                    // otherwise the task is returned unchanged.
                    if (!task.j() && !task.d) {
                        Exception exception = task.g();
                        if (exception instanceof ApiException) {
                            int statusCode = ((ApiException) exception).C.C;
                            // Codes 43001, 43002, 43003 and 17 fall back to a second source
                            // through the client's E; 43000 and 15 become tasks failed with a
                            // readable message; any other code, or an exception that is not an
                            // ApiException, keeps the original task. For example, code 15 returns
                            // a failed task saying the operation timed out.
                            if (statusCode != 43001 && statusCode != 43002 && statusCode != 43003 && statusCode != 17) {
                                if (statusCode == 43000) {
                                    task = x6.g_2.k(new Exception("Failed to get app set ID due to an internal error. Please try again later."));
                                } else if (statusCode == 15) {
                                    task = x6.g_2.k(new Exception("The operation to get app set ID timed out. Please try again later."));
                                }
                            } else {
                                task = ((aa.f_2) client.E).d();
                            }
                        }
                    }
                    return task;
                }
            default:
                {
                    // D is copied into a fresh list before being passed on, so the value handed to
                    // x6.g_2.l is not D itself.
                    ArrayList list = new ArrayList<>();
                    list.addAll((List) D);
                    return x6.g_2.l(list);
                }
        }
    }

    /**
     * Does nothing; h and i likewise return null and k returns false, so these callbacks have no
     * effect.
     */
    public void e(int id, b3.g_2 info, String key, Bundle extras) {}

    /**
     * Handles a backup item's popup menu: apply it, ask before deleting, or show an info dialog.
     * Returns true whenever a listener is set, even for an unknown item id, and false when there
     * is no listener.
     */
    @Override
    public boolean f(o.k_2 menu, MenuItem item) {
        h8.i_2 listener = (h8.i_2) ((f6.g_2) D).G;
        if (listener != null) {
            // The listener's D is the list adapter, whose actions are cast to the backup fragment,
            // and its E is the clicked backup item.
            backuplist.BackupItemActions actions = ((backuplist.BackupListAdapter) listener.D).actions;
            backuplist.BackupListItem backup = (backuplist.BackupListItem) listener.E;
            int itemId = item.getItemId();
            if (itemId == backupmenu.R.id.menu_backup_item_apply) {
                ((BackupAndRestoreListFragment) actions).applyBackup(backup);
            } else if (itemId == backupmenu.R.id.menu_backup_item_more_delete) {
                BackupAndRestoreListFragment fragment = (BackupAndRestoreListFragment) actions;
                // Only opens the confirmation dialog; the deletion itself is left to the dialog
                // listener built with the fragment and this backup.
                w_2.w(fragment.S(), backupstrings.R.string.pref_backup_delete_dialog_title, backupstrings.R.string.pref_backup_delete_dialog_message,
                        backupstrings.R.string.pref_delete, 0, new backupdialog.BackupDialogListener(fragment, backup, 1), null, null, 104);
            } else if (itemId == backupmenu.R.id.menu_backup_item_more_info) {
                z3.h0_2 fragment = (BackupAndRestoreListFragment) actions;
                Object[] messageArgs = new Object[2];
                // The backup timestamp, in epoch milliseconds, is shown in the default zone and
                // locale at medium style, and the message formats it before the backup
                // description, in that argument order.
                DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM)
                        .withLocale(Locale.getDefault());
                backupdata.BackupMetadata metadata = backup.metadata;
                messageArgs[0] = LocalDateTime.ofInstant(Instant.ofEpochMilli(metadata.timestamp), ZoneId.systemDefault()).format(formatter);
                Context context = fragment.S();
                int pref_backup_info_title = backupstrings.R.string.pref_backup_info_title;
                Object[] titleArgs = {backup.source.getDisplayName()};
                // The title is formatted with the backup source's display name.
                String title = fragment.n().getString(pref_backup_info_title, titleArgs);
                int pref_backup_info_message = backupstrings.R.string.pref_backup_info_message;
                messageArgs[1] = metadata.description;
                String message = fragment.n().getString(pref_backup_info_message, messageArgs);
                ls.d_2 dismissAction = ls.d_2.H;
                ya.b_2 builder = new ya.b_2(context);
                i.b_2 params = (i.b_2) builder.E;
                // A null title leaves the dialog's title unset rather than clearing it.
                if (title != null) {
                    params.d = title;
                }
                params.f = message;
                // Only a cancel button is added, bound to the dismiss action.
                builder.x(android.R.string.cancel, new ls.a_2(4, dismissAction));
                builder.p();
            }
            return true;
        }
        return false;
    }

    /**
     * Applies each trim path held in D to path, walking the list from last to first and skipping
     * null entries and those with flag a set. Start and end values are divided by 100 and the
     * offset by 360, so for example 50, 100 and 90 become 0.5, 1.0 and 0.25.
     */
    public void g(Path path) {
        ArrayList contents = (ArrayList) D;
        for (int index = contents.size() - 1; index >= 0; index--) {
            t_2 trimPath = (t_2) contents.get(index);
            Matrix ignoredMatrix = s7.i_2.a;
            if (trimPath != null && !trimPath.a) {
                s7.i_2.a(path, trimPath.d.l() / 100.0F, trimPath.e.l() / 100.0F, trimPath.f.l() / 360.0F);
            }
        }
    }

    @Override
    public String[] getSupportedFeatures() {
        return new String[]{"WEB_MESSAGE_LISTENER", "WEB_MESSAGE_ARRAY_BUFFER"};
    }

    public b3.g_2 h(int id) {
        return null;
    }

    public b3.g_2 i(int id) {
        return null;
    }

    /**
     * Returns the current value of the state flow in D, the same flow m updates.
     */
    public c1_2 j() {
        return (c1_2) ((d1_2) D).getValue();
    }

    public boolean k(int id, int action, Bundle arguments) {
        return false;
    }

    /**
     * Registers an event listener at most once: a duplicate is found by equality with the first
     * element of a stored pair, logged and ignored.
     */
    public void l(qc.b_2 listener) {
        k1_2 sdk = (k1_2) D;
        ArrayList listeners = sdk.c;
        h1_2 wrapper;
        // The duplicate check and the add share the list's lock so two threads cannot both
        // register the same listener.
        synchronized (listeners) {
            for (int index = 0; index < listeners.size(); index++) {
                if (listener.equals(((Pair) listeners.get(index)).first)) {
                    Log.w("FA", "OnEventListener already registered.");
                    return;
                }
            }
            wrapper = new h1_2(listener);
            listeners.add(new Pair(listener, wrapper));
        }
        // With a service present, registration is tried directly on the calling thread and returns
        // on success; when f is null or one of the listed exceptions occurs, the work is queued
        // through sdk.c instead.
        if (sdk.f != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                sdk.f.registerOnMeasurementEventListener(wrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException e) {
                Log.w("FA", "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        sdk.c(new com.google.android.gms.internal.measurement.b1(sdk, wrapper, 3));
    }

    /**
     * Replaces the flow's state with newState unless the current state must be kept, retrying the
     * compare-and-set in h until no other writer changed the value in between.
     */
    public void m(c1_2 newState) {
        d1_2 stateFlow = (d1_2) D;
        Object expected;
        c1_2 updated;
        do {
            Object value;
            expected = value = stateFlow.getValue();
            updated = (c1_2) value;
            // Keep the current state unless the new one may replace it.
            if (updated instanceof v0_2 ? false : !bg.i_2.a(updated, l3.d1_2.b)) {
                // States of type v0_2 or equal to l3.d1_2.b are always replaced. A k0_2 state is
                // never replaced: continue jumps to the while test, which writes the unchanged
                // value back. Any other type throws NoWhenBranchMatchedException.
                if (!(updated instanceof l3.c_2)) {
                    if (!(updated instanceof k0_2)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    continue;
                }
                // For a c_2 state, newState wins only with a larger a: if the current a is 3, a
                // new state with a of 3 is dropped and one with 4 replaces it.
                if (newState.a <= updated.a) {
                    continue;
                }
            }
            updated = newState;
        } while (!stateFlow.h(expected, updated));
    }

    /**
     * Sets the pending session flag when F accepts the current time, then starts a session at once
     * only if the process is at foreground importance.
     */
    public void n() {
        r3_2 tracker = (r3_2) D;
        tracker.v();
        p1_2 service = (p1_2) tracker.D;
        f1_2 prefs = service.G;
        p1_2.j(prefs);
        if (prefs.F(System.currentTimeMillis())) {
            f1_2 currentPrefs = service.G;
            p1_2.j(currentPrefs);
            // O is the pending flag that s clears once a session starts; r starts a session
            // whenever it is still set.
            currentPrefs.O.b(true);
            ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(info);
            // 100 is IMPORTANCE_FOREGROUND.
            if (info.importance == 100) {
                x0_2 log = service.H;
                p1_2.l(log);
                log.Q.f("Detected application was in foreground");
                s(System.currentTimeMillis());
            }
        }
    }

    @Override
    public l2_2 o(View view, l2_2 insets) {
        h2_2 impl = insets.a;
        CoordinatorLayout layout = (CoordinatorLayout) D;
        if (!Objects.equals(layout.P, insets)) {
            layout.P = insets;
            int inset = insets.d();
            int index = 0;
            boolean drawsNothing = true;
            boolean hasInset;
            // A positive d() sets Q and keeps the layout drawing; with d() of zero or less and no
            // background, setWillNotDraw(true) lets the view skip drawing.
            if (inset > 0) {
                hasInset = true;
            } else {
                hasInset = false;
            }
            layout.Q = hasInset;
            layout.setWillNotDraw(hasInset || layout.getBackground() != null ? false : drawsNothing);
            if (!impl.o()) {
                int childCount = layout.getChildCount();
                for (; index < childCount; index++) {
                    View childAt = layout.getChildAt(index);
                    WeakHashMap ignoredMap = a1_2.a;
                    if (childAt.getFitsSystemWindows()
                            && ((androidx.coordinatorlayout.widget.c_2) childAt.getLayoutParams()).a != null && impl.o()) {
                        break;
                    }
                }
            }
            // A layout pass is requested only on change, so equal insets arriving again cost
            // nothing.
            layout.requestLayout();
        }
        return insets;
    }

    @Override
    public void onPostMessage(WebView view, InvocationHandler messageHandler, Uri uri, boolean isMainFrame, InvocationHandler replyHandler) {
        WebMessageBoundaryInterface messageBoundary = (WebMessageBoundaryInterface) vh.a_2.c(WebMessageBoundaryInterface.class,
                messageHandler);
        InvocationHandler[] ports = messageBoundary.getPorts();
        v_2[] portImpls = new v_2[ports.length];
        for (int index = 0; index < ports.length; index++) {
            InvocationHandler portHandler = ports[index];
            v_2 portImpl = new v_2();
            portImpl.C = (WebMessagePortBoundaryInterface) vh.a_2.c(WebMessagePortBoundaryInterface.class, portHandler);
            portImpls[index] = portImpl;
        }
        dd.a_2 message;
        // When the payload feature is available, type 0 is read as a string and 1 as an array
        // buffer, while any other type gives no message and the call returns silently; otherwise
        // the plain string data is used.
        if (l_2.a.b()) {
            WebMessagePayloadBoundaryInterface payload = (WebMessagePayloadBoundaryInterface) vh.a_2.c(WebMessagePayloadBoundaryInterface.class,
                    messageBoundary.getMessagePayload());
            int type = payload.getType();
            if (type != 0) {
                if (type != 1) {
                    message = null;
                } else {
                    byte[] asArrayBuffer = payload.getAsArrayBuffer();
                    message = new dd.a_2(asArrayBuffer);
                }
            } else {
                String asString = payload.getAsString();
                message = new dd.a_2(asString);
            }
        } else {
            String data = messageBoundary.getData();
            message = new dd.a_2(data);
        }
        if (message != null) {
            IsomorphicObjectBoundaryInterface replyBoundary = (JsReplyProxyBoundaryInterface) vh.a_2.c(JsReplyProxyBoundaryInterface.class,
                    replyHandler);
            f_2 orCreatePeer = (f_2) replyBoundary.getOrCreatePeer(new gd.c_2(4, replyBoundary));
            rr0 sessionService = (rr0) ((um0) D).D;
            int dataType = message.a;
            // Any message whose type is not 0 throws IllegalStateException, so only string
            // payloads reach the JSON parsing.
            if (dataType != 0) {
                String text = n7.h_2.l(new StringBuilder("Wrong data accessor type detected. "),
                        dataType != 0 ? dataType != 1 ? "Unknown" : "ArrayBuffer" : "String", " expected, but got ", "String");
                throw new IllegalStateException(text);
            }
            String body = message.b;
            // A missing method, data or adSessionId key throws JSONException, which is logged and
            // the message dropped; an unknown method, or finishSession for an unknown id, does
            // nothing.
            try {
                JSONObject object = new JSONObject(body);
                String method = object.getString("method");
                String sessionId = object.getJSONObject("data").getString("adSessionId");
                if (method.equals("startSession")) {
                    sessionService.a(sessionId);
                    return;
                }
                if (method.equals("finishSession")) {
                    HashMap sessions = sessionService.d;
                    mr0 session = (mr0) sessions.get(sessionId);
                    if (session != null) {
                        session.c();
                        // Removed after c() so a later finishSession for the same id finds nothing
                        // and is ignored.
                        sessions.remove(sessionId);
                        return;
                    }
                }
            } catch (JSONException e) {
                d30.k("Error parsing JS message in JavaScriptSessionService.", e);
                return;
            }
        }
    }

    /**
     * Logs text on a channel chosen by the 1-based level and the two flags: 1 uses P, 2 picks J, K
     * or I, 4 uses Q, 5 picks M, N or L, and any other level, 3 included, uses O. When picking,
     * primaryFlag selects the first, otherwise a false secondaryFlag the second and a true one the
     * third; level 2 with flags false and true uses I.
     */
    public void p(int level, String text, List args, boolean primaryFlag, boolean secondaryFlag) {
        w1 component = (j1_2) D;
        int levelIndex = level - 1;
        wp_2 monitor;
        if (levelIndex != 0) {
            if (levelIndex != 1) {
                if (levelIndex != 3) {
                    if (levelIndex != 4) {
                        x0_2 log = ((p1_2) component.D).H;
                        p1_2.l(log);
                        monitor = log.O;
                    } else if (primaryFlag) {
                        x0_2 log = ((p1_2) component.D).H;
                        p1_2.l(log);
                        monitor = log.M;
                    } else if (!secondaryFlag) {
                        x0_2 log = ((p1_2) component.D).H;
                        p1_2.l(log);
                        monitor = log.N;
                    } else {
                        x0_2 log = ((p1_2) component.D).H;
                        p1_2.l(log);
                        monitor = log.L;
                    }
                } else {
                    x0_2 log = ((p1_2) component.D).H;
                    p1_2.l(log);
                    monitor = log.Q;
                }
            } else if (primaryFlag) {
                x0_2 log = ((p1_2) component.D).H;
                p1_2.l(log);
                monitor = log.J;
            } else if (!secondaryFlag) {
                x0_2 log = ((p1_2) component.D).H;
                p1_2.l(log);
                monitor = log.K;
            } else {
                x0_2 log = ((p1_2) component.D).H;
                p1_2.l(log);
                monitor = log.I;
            }
        } else {
            x0_2 log = ((p1_2) component.D).H;
            p1_2.l(log);
            monitor = log.P;
        }
        // The argument count picks the overload: one, two or three arguments are passed on, while
        // zero or more than three log only the text and drop the arguments.
        int size = args.size();
        if (size != 1) {
            if (size != 2) {
                if (size != 3) {
                    monitor.f(text);
                    return;
                }
                monitor.i(text, args.get(0), args.get(1), args.get(2));
                return;
            }
            monitor.h(args.get(0), args.get(1), text);
            return;
        }
        monitor.g(args.get(0), text);
    }

    /**
     * Passes the scale type, wrapped in x9.b_2, to the native ad view's delegate; a null delegate
     * or type does nothing, and a RemoteException is logged instead of thrown.
     */
    public void q(ImageView.ScaleType type) {
        cl_2 delegate = ((NativeAdView) D).D;
        if (delegate != null && type != null) {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                delegate.F3(new x9.b_2(type));
                return;
            } catch (RemoteException e) {
                y8.i_2.e("Unable to call setMediaViewImageScaleType on delegate", e);
                return;
            }
        }
    }

    /**
     * Stores timestamp as S and starts a session through s while the O flag is set; when F accepts
     * timestamp, the flag is set and service.q().A() runs first.
     */
    public void r(long timestamp) {
        r3_2 tracker = (r3_2) D;
        tracker.v();
        tracker.z();
        p1_2 service = (p1_2) tracker.D;
        f1_2 prefs = service.G;
        p1_2.j(prefs);
        if (prefs.F(timestamp)) {
            p1_2.j(prefs);
            prefs.O.b(true);
            service.q().A();
        }
        p1_2.j(prefs);
        // S is written here and again in s, so it holds the latest timestamp even when no session
        // starts.
        prefs.S.b(timestamp);
        if (prefs.O.a()) {
            s(timestamp);
        }
    }

    /**
     * Starts a session only when service.e() returns true, logging the start and emitting its
     * events with the source "auto".
     */
    public void s(long timestamp) {
        r3_2 tracker = (r3_2) D;
        tracker.v();
        p1_2 service = (p1_2) tracker.D;
        if (service.e()) {
            f1_2 prefs = service.G;
            p1_2.j(prefs);
            prefs.S.b(timestamp);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            x0_2 log = service.H;
            p1_2.l(log);
            log.Q.g(elapsedRealtime, "Session started, time");
            // The session id is the timestamp in whole seconds, so 12345 ms gives 12; it goes to
            // events.G under the name _sid, into T, and into the _s event bundle.
            long seconds = timestamp / 1000L;
            Long boxedSeconds = seconds;
            r2_2 events = service.O;
            p1_2.k(events);
            events.G(timestamp, boxedSeconds, "auto", "_sid");
            p1_2.j(prefs);
            prefs.T.b(seconds);
            // Clearing O ends the pending state that n and r set, so r starts no further session
            // until the flag is set again.
            prefs.O.b(false);
            Bundle bundle = new Bundle();
            bundle.putLong("_sid", seconds);
            p1_2.k(events);
            events.D(timestamp, bundle, "auto", "_s");
            String referrer = prefs.Y.e();
            // The _ssr event is sent only when a non-empty referrer is stored in Y, carrying it
            // under _ffr.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                p1_2.k(events);
                events.D(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public void t(o.k_2 menu) {}

    @Override
    public String toString() {
        switch (C) {
            case 24:
                {
                    String text;
                    synchronized ((pc.e_2) D) {
                        int total = 0 + 0;
                        text = "LruCache[maxSize=16,hits=0,misses=0,hitRate=" + (total != 0 ? 0 * 100 / total : 0) + "%]";
                    }
                    return text;
                }
            default:
                return super.toString();
        }
    }

    @Override
    public void v(Throwable error) {
        // Reports the error's message, which may be null, to the same sink as b and under the same
        // lock.
        pl1 sink = (m70) D;
        String message = error.getMessage();
        synchronized (sink) {
            sink.y1(new b71(message, 6));
        }
    }

    /**
     * Variant 6: D is a new holder built from the scope, store and options, with a starting value
     * of 0.
     */
    public i_2(ng.v_2 coroutineScope, l3.f_2 dataStore, p3.f_2 options) {
        C = 6;
        D = new androidx.lifecycle.d1_2(coroutineScope, dataStore, options, Long.valueOf(0L));
    }

    /**
     * Variant 16 copies the map's entries in iteration order into a new a0_2 sized to the map; a
     * null or empty map leaves D null, so users of this variant must accept a null target.
     */
    public i_2(LinkedHashMap map) {
        C = 16;
        a0_2 copy;
        if (map != null && !map.isEmpty()) {
            copy = new a0_2(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                copy.j(entry.getKey(), entry.getValue());
            }
        } else {
            copy = null;
        }
        D = copy;
    }

    /**
     * Builds a default target per variant: 12 an empty HashSet, 19 an empty ArrayList, 22 a state
     * flow starting at l3.d1_2.b, which m treats as replaceable, 24 a new pc.e_2, and any other
     * value a b3.h_2 bound to this instance.
     */
    public i_2(int variant) {
        C = variant;
        switch (variant) {
            case 12:
                D = new HashSet<>();
                return;
            case 19:
                D = new ArrayList<>();
                return;
            case 22:
                D = s0_2.b(l3.d1_2.b);
                return;
            case 24:
                D = new pc.e_2();
                new HashMap<>(0, 0.75F);
                new LinkedHashSet<>();
                return;
            default:
                D = new b3.h_2(this);
                return;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
