package app.dispatch2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.a4_2;
import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.perf.session.SessionManager;

import delimiter.ui.DelimiterTextWatcher;

import app.dispatch2.a_2;

import h6.k_2;

import he.f_2;

import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

import je.a0_2;
import je.i_2;
import je.o_2;
import je.r_2;
import je.s_2;
import je.t_2;

import le.d_2;

import org.json.JSONObject;

import sk.quarofen.lornevia.config.ui.databinding.DialogPreferenceDelimiterBinding;

import sk.quarofen.lornevia.config.ui.features.delimiterdialog.system.PreferenceDelimiterDialogFragment;

import u3.g_2;
import u3.j;
import u3.m_2;

import z3.u1_2;

/**
 * Runs one of several bodies picked by action, with the three slots cast to the types that body
 * expects. Callers must pass matching objects, or the cast throws ClassCastException.
 */
public final class DispatchRunnable implements Runnable {
    public final int action;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(Object first, Object second, Object third, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        JSONObject entry;
        int action = this.action;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Any action outside 0 to 6 falls to the default view-transition body.
        switch (action) {
            case 0:
                SessionManager.b((SessionManager) first, (Context) second, (a_2) third);
                return;
            case 1:
                f_2 transport = (f_2) first;
                o_2 metric = (o_2) second;
                i_2 state = (i_2) third;
                // Cases 1 to 3 differ only in which setter puts the metric on the payload. The
                // payload is filled before the builder is handed to the transport.
                s_2 builder = t_2.y();
                builder.i();
                t_2.t((t_2) builder.D, metric);
                transport.d(builder, state);
                return;
            case 2:
                f_2 transport2 = (f_2) first;
                a0_2 metric2 = (a0_2) second;
                i_2 state2 = (i_2) third;
                s_2 builder2 = t_2.y();
                builder2.i();
                t_2.u((t_2) builder2.D, metric2);
                transport2.d(builder2, state2);
                return;
            case 3:
                f_2 transport3 = (f_2) first;
                r_2 metric3 = (r_2) second;
                i_2 state3 = (i_2) third;
                // Throws NullPointerException on a null transport before any builder is made.
                transport3.getClass();
                s_2 builder3 = t_2.y();
                builder3.i();
                t_2.v((t_2) builder3.D, metric3);
                transport3.d(builder3, state3);
                return;
            case 4:
                PreferenceDelimiterDialogFragment preferenceDelimiterDialogFragment = (PreferenceDelimiterDialogFragment) first;
                TextInputEditText textInputEditText = (TextInputEditText) second;
                DialogPreferenceDelimiterBinding delimiterBinding = (DialogPreferenceDelimiterBinding) third;
                // The watcher is attached only while the dialog is added; otherwise the field is left as is.
                if (preferenceDelimiterDialogFragment.isAdded()) {
                    textInputEditText.addTextChangedListener(new DelimiterTextWatcher(preferenceDelimiterDialogFragment, delimiterBinding));
                    return;
                }
                return;
            case 5:
                d_2 personalization = (d_2) first;
                String key = (String) second;
                me.c_2 container = (me.c_2) third;
                k_2 holder = personalization.a;
                pc.b_2 connector = (pc.b_2) ((rd.b_2) holder.D).get();
                // Nothing is reported without a connector, with empty e or b, or with no entry for
                // key.
                if (connector != null && container.e.length() >= 1 && container.b.length() >= 1 && (entry = container.e.optJSONObject(key)) != null) {
                    String choiceId = entry.optString("choiceId");
                    // An empty choiceId is neither reported nor recorded.
                    if (choiceId.isEmpty()) {
                        return;
                    }
                    synchronized (holder.E) {
                        // Each choice is reported only once per key.
                        if (choiceId.equals(((Map) holder.E).get(key))) {
                            return;
                        }
                        ((Map) holder.E).put(key, choiceId);
                    }
                    // The key is recorded before these events are sent, so a later send of the
                    // same choice stops at the check above.
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", key);
                    bundle.putString("arm_value", container.b.optString(key));
                    bundle.putString("personalization_id", entry.optString("personalizationId"));
                    // A missing armIndex is reported as -1.
                    bundle.putInt("arm_index", entry.optInt("armIndex", -1));
                    bundle.putString("group", entry.optString("group"));
                    pc.d_2 connectorImpl = (pc.d_2) connector;
                    connectorImpl.a("fp", bundle, "personalization_assignment");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", choiceId);
                    // The _fpc event is sent only after personalization_assignment has been sent.
                    connectorImpl.a("fp", bundle2, "_fpc");
                    return;
                }
                return;
            case 6:
                i6.f_2 defaultLoader = (i6.f_2) first;
                c4_2 loaderCallback = (c4_2) second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) third;
                try {
                    g_2 config = a4_2.o((Context) defaultLoader.D);
                    // Turned into an exception so the catch below reports it like any other
                    // failure.
                    if (config == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    u3.r_2 loader = (u3.r_2) (j) config.b;
                    // The executor is set under the loader's lock, before loading starts on it.
                    synchronized (loader.F) {
                        loader.H = threadPoolExecutor;
                    }
                    ((j) config.b).m(new m_2(loaderCallback, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any failure, including a missing provider, goes to the callback, and the
                    // pool is shut down.
                    loaderCallback.v(th);
                    threadPoolExecutor.shutdown();
                }
                return;
            default:
                ViewGroup viewGroup = (ViewGroup) first;
                View view = (View) second;
                z3.f_2 effect = (z3.f_2) third;
                // These checks throw on a null container or effect before the transition is ended.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "$container");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(effect, "this$0");
                // The transition is ended before effect is passed on to c.
                viewGroup.endViewTransition(view);
                ((u1_2) effect.c.D).c(effect);
                return;
        }
    }
}
