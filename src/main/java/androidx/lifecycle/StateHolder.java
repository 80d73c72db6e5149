package androidx.lifecycle;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.ads.fv;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.mv;
import com.google.android.gms.internal.ads.qj_2;
import com.google.android.gms.internal.ads.si_2;
import com.google.android.gms.internal.ads.tp0;
import com.google.android.gms.internal.ads.wp0;
import com.google.android.gms.internal.measurement.j4_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

/**
 * Holder of five untyped slots shared by several unrelated roles; each constructor
 * decides what the slots contain and which of the methods apply.
 */
public final class StateHolder implements lf.g_2, j51 {
    public Object state;
    public Object source;
    public Object target;
    public Object holder;
    public Object config;

    public StateHolder(Object holder, Object source, Object target, Object config, Object state) {
        this.holder = holder;
        this.source = source;
        this.target = target;
        this.config = config;
        this.state = state;
    }

    public void addEntry(q6.f_2 entry, bg.e_2 type) {
        ((ArrayList) config).add(new a0.g0_2(7, entry, type));
    }

    @Override
    public void b(Object result) {
        fv callback = (fv) target;
        tp0 tracker = (tp0) config;
        kc.d_2 request = (kc.d_2) holder;
        e9.k_2 generator = (e9.k_2) state;
        AtomicBoolean started = generator.e0;
        e9.r_2 queryInfo = (e9.r_2) result;
        wp0 reporter = e9.k_2.w4(request, (mv) source);
        // The started flag is set before the enable check, so it is set even when generation is
        // disabled.
        started.set(true);
        if (!(Boolean) u8.s_2.e.c.a(si_2.b8)) {
            if (callback != null) {
                try {
                    callback.v("QueryInfo generation has been disabled.");
                } catch (RemoteException e) {
                    y8.i_2.d("QueryInfo generation has been disabled.".concat(e.toString()));
                }
            }
            if ((Boolean) qj_2.e.q() && reporter != null) {
                tracker.e("QueryInfo generation has been disabled.");
                tracker.b(false);
                reporter.a(tracker);
                reporter.h();
            }
            // The disabled path reports on its own and returns before the try block, so the
            // finally block cannot report a second time.
            return;
        }
        try {
            // A null result counts as success: the callback gets three nulls and the finally block
            // still reports.
            if (queryInfo == null) {
                if (callback != null) {
                    callback.h4(null, null, null);
                }
                tracker.b(true);
                return;
            }
            String query;
            JSONObject json;
            try {
                query = queryInfo.a;
                // A non-empty c is preferred over b. The same choice is made when calling the
                // callback, so the string parsed here is the one passed on.
                json = !TextUtils.isEmpty(queryInfo.c) ? new JSONObject(queryInfo.c)
                        : new JSONObject(queryInfo.b);
            } catch (JSONException e) {
                y8.i_2.g("Failed to create JSON object from the request string.");
                if (callback != null) {
                    callback.v("Internal error for request JSON: " + e.toString());
                }
                tracker.g(e);
                tracker.b(false);
                t8.j.C.h.d("SignalGeneratorImpl.generateSignals.onSuccess", e);
                return;
            }
            // optString falls back to "", so a missing request_id and an empty one are both
            // rejected.
            if (TextUtils.isEmpty(json.optString("request_id", ""))) {
                y8.i_2.g("The request ID is empty in request JSON.");
                if (callback != null) {
                    callback.v("Internal error: request ID is empty in request JSON.");
                }
                tracker.e("Request ID empty");
                tracker.b(false);
                return;
            }
            Bundle extras = queryInfo.f;
            boolean addCounter = generator.S;
            String stringKey = generator.T;
            String counterKey = generator.U;
            // getInt defaults to -1 here, so the counter is only added when the key is absent. Any
            // value already stored, other than -1, is kept.
            if (addCounter && extras != null && extras.getInt(counterKey, -1) == -1) {
                extras.putInt(counterKey, generator.V.get());
            }
            if (generator.R && extras != null && TextUtils.isEmpty(extras.getString(stringKey))) {
                // X is computed once and cached on the generator, and later requests reuse it.
                if (TextUtils.isEmpty(generator.X)) {
                    generator.X = t8.j.C.c.D(generator.E, generator.W.C);
                }
                extras.putString(stringKey, generator.X);
            }
            if (callback != null) {
                if (!TextUtils.isEmpty(queryInfo.c)) {
                    callback.h4(query, extras, queryInfo.c);
                } else {
                    callback.h4(query, extras, queryInfo.b);
                }
            }
            tracker.b(true);
        } catch (RemoteException e) {
            tracker.g(e);
            tracker.b(false);
            y8.i_2.e("", e);
            t8.j.C.h.d("SignalGeneratorImpl.generateSignals.onSuccess", e);
        } finally {
            // Report the tracked outcome on every path once generation was enabled
            if ((Boolean) qj_2.e.q() && reporter != null) {
                reporter.a(tracker);
                reporter.h();
            }
        }
    }

    public void addPair(v6.a_2 entry, bg.e_2 type) {
        ((ArrayList) source).add(new lf.j(entry, type));
    }

    public gh.t_2 buildRequest() {
        gh.o_2 url = (gh.o_2) holder;
        if (url == null) {
            // Building without a URL fails here, before anything is read from the other slots.
            throw new IllegalStateException("url == null");
        }
        String method = (String) source;
        gh.m_2 headers = ((p7.c_2) target).i();
        p7.d_2 body = (p7.d_2) config;
        Map tags = (LinkedHashMap) state;
        byte[] emptyBytes = hh.b_2.a;
        Map immutableTags;
        // An empty tag map reuses a shared constant. Otherwise the tags are copied, so later
        // changes to the builder map never reach a built request.
        if (tags.isEmpty()) {
            immutableTags = mf.t_2.C;
        } else {
            immutableTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
        }
        return new gh.t_2(url, method, headers, body, immutableTags);
    }

    public gj.e_2 currentFontData() {
        eo.a_2 fontKeys = (eo.a_2) config;
        // Flags are checked in a fixed priority: useFromCard, then useFromUri, then
        // useDownloadable. If none is set, the predefined font is used.
        if ((Boolean) fontKeys.a.b) {
            return new gj.b_2((String) fontKeys.b.b, true);
        }
        if ((Boolean) fontKeys.f.b) {
            return new gj.c_2((String) fontKeys.g.b, true);
        }
        if ((Boolean) fontKeys.c.b) {
            return new gj.a_2((String) fontKeys.d.b, (String) fontKeys.e.b, false);
        }
        return new gj.d_2((String) fontKeys.h.b, false);
    }

    public void draw(Canvas canvas) {
        Paint paint = (Paint) target;
        ViewGroup group = (ViewGroup) holder;
        View view = (ViewGroup) source;
        wa.e_2 revealInfo = (wa.e_2) config;
        if (revealInfo != null && revealInfo.c != Float.MAX_VALUE) {
            ((wa.f_2) group).c(canvas);
            // A transparent scrim skips the rectangle entirely.
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), paint);
            }
        } else {
            ((wa.f_2) group).c(canvas);
            if (Color.alpha(paint.getColor()) != 0) {
                canvas.drawRect(0.0F, 0.0F, view.getWidth(), view.getHeight(), paint);
            }
        }
        Drawable drawable = (Drawable) state;
        if (drawable != null && (wa.e_2) config != null) {
            // Draw the overlay centred on the reveal point
            Rect bounds = drawable.getBounds();
            // For a reveal at (100, 80) with 40x20 bounds, dx = 80 and dy = 70, so the drawable's
            // centre lands on the point. Translating back restores the canvas for later drawing.
            float dx = ((wa.e_2) config).a - bounds.width() / 2.0F;
            float dy = ((wa.e_2) config).b - bounds.height() / 2.0F;
            canvas.translate(dx, dy);
            ((Drawable) state).draw(canvas);
            canvas.translate(-dx, -dy);
        }
    }

    public qg.h_2 getFlow() {
        return (qg.h_2) state;
    }

    @Override
    public Object getValue() {
        // The view model is created lazily and cached in state, so the producers run only on the
        // first call.
        c1_2 viewModel = (c1_2) state;
        if (viewModel == null) {
            i1_2 store = (i1_2) ((ag.a_2) source).a();
            f1_2 factory = (f1_2) ((ag.a_2) target).a();
            g4.c_2 extras = (g4.c_2) ((ag.a_2) config).a();
            f6.g_2 provider = new f6.g_2(store, factory, extras);
            bg.e_2 viewModelClass = (bg.e_2) holder;
            String className = viewModelClass.b();
            if (className == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            // The key is the prefix plus the class name, so every lookup for one class resolves to
            // the same entry in the store.
            return state = provider.r(viewModelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(className));
        }
        return viewModel;
    }

    public wa.e_2 getRevealInfo() {
        wa.e_2 revealInfo = (wa.e_2) config;
        if (revealInfo == null) {
            return null;
        }
        // A copy is returned so callers cannot change the stored reveal info. Only the copy has
        // the Float.MAX_VALUE marker replaced by a finite radius computed from the centre and the
        // view size.
        wa.e_2 copy = new wa.e_2(revealInfo);
        if (copy.c == Float.MAX_VALUE) {
            float x = copy.a;
            float y = copy.b;
            View view = (ViewGroup) source;
            copy.c = w9.a_2.g(x, y, view.getWidth(), view.getHeight());
        }
        return copy;
    }

    public void setHeader(String name, String value) {
        p7.c_2 headers = (p7.c_2) target;
        x6.g_2.f(name);
        x6.g_2.g(value, name);
        // Any existing values under the name are removed before the new one is added, so the
        // header ends up with exactly this value.
        headers.x(name);
        headers.h(name, value);
    }

    public synchronized boolean isDataCollectionEnabled() {
        Boolean enabled = (Boolean) config;
        boolean booleanValue;
        // An explicit setting in config wins. Otherwise the holder decides, and an
        // IllegalStateException from it means disabled.
        if (enabled != null) {
            booleanValue = enabled;
        } else {
            booleanValue = false;
            try {
                booleanValue = ((lc.g_2) holder).h();
            } catch (IllegalStateException e) {
                // Not initialised yet: treat as disabled
            }
        }
        Log.isLoggable("FirebaseCrashlytics", 3);
        return booleanValue;
    }

    public boolean isOpaque() {
        if (((wa.f_2) (ViewGroup) holder).j()) {
            wa.e_2 revealInfo = (wa.e_2) config;
            // Opaque only when the holder reports j() true and there is either no reveal or a full
            // one.
            if (revealInfo == null || revealInfo.c == Float.MAX_VALUE) {
                return true;
            }
        }
        return false;
    }

    public void setMethodAndBody(String method, p7.d_2 body) {
        // All checks run before the assignments, so a rejected call leaves the method and body
        // unchanged.
        if (method.length() <= 0) {
            throw new IllegalArgumentException("method.isEmpty() == true");
        }
        if (body == null) {
            if (method.equals("POST")
                    || method.equals("PUT")
                    || method.equals("PATCH")
                    || method.equals("PROPPATCH") // WebDAV.
                    || method.equals("REPORT")) { // CalDAV/CardDAV (defined in WebDAV Versioning).
                String message = y5.n_2.h("method ", method, " must have a request body.");
                throw new IllegalArgumentException(message.toString());
            }
        } else if (!j4_2.r(method)) {
            String message = y5.n_2.h("method ", method, " must not have a request body.");
            throw new IllegalArgumentException(message.toString());
        }
        this.source = method;
        this.config = body;
    }

    public void schedule(y7.a_2 event, y7.f_2 callback) {
        b8.u_2 runtime = (b8.u_2) state;
        b8.j transportContext = (b8.j) holder;
        String transportName = (String) source;
        // The name and transformer are checked before the event is built, so a misconfigured
        // transport fails at the call site.
        if (transportName == null) {
            throw new NullPointerException("Null transportName");
        }
        y7.d_2 transformer = (y7.d_2) config;
        if (transformer == null) {
            throw new NullPointerException("Null transformer");
        }
        y7.b_2 encoding = (y7.b_2) target;
        g8.d_2 scheduler = runtime.c;
        b8.j eventContext = transportContext.b(event.b);
        b8.h_2 builder = new b8.h_2();
        builder.h = new HashMap<>();
        builder.f = runtime.a.b();
        builder.g = runtime.b.b();
        builder.a = transportName;
        // The payload is encoded by the transformer and stored with the encoding it was produced
        // for.
        builder.e = new b8.n_2(encoding, (byte[]) transformer.apply(event.a));
        builder.c = null;
        b8.i_2 eventInternal = builder.b();
        g8.b_2 defaultScheduler = (g8.b_2) scheduler;
        // The built event is handed to the scheduler's executor, and the callback is passed along
        // with it.
        defaultScheduler.b.execute(new ad.q_2(defaultScheduler, eventContext, callback, eventInternal, 1));
    }

    public void putValue(Object value, String key) {
        ((LinkedHashMap) holder).put(key, value);
        qg.l0_2 flow = (qg.l0_2) ((LinkedHashMap) target).get(key);
        if (flow != null) {
            ((qg.d1_2) flow).i(value);
        }
        qg.l0_2 otherFlow = (qg.l0_2) ((LinkedHashMap) config).get(key);
        if (otherFlow != null) {
            ((qg.d1_2) otherFlow).i(value);
        }
    }

    public void setOverlayDrawable(Drawable drawable) {
        state = drawable;
        ((ViewGroup) source).invalidate();
    }

    public void setScrimColor(int color) {
        ((Paint) target).setColor(color);
        ((ViewGroup) source).invalidate();
    }

    public void setRevealInfo(wa.e_2 revealInfo) {
        View view = (ViewGroup) source;
        // Null clears the reveal. The first set copies the argument, so the caller's object is
        // never kept, and later sets update the stored copy in place.
        if (revealInfo == null) {
            config = null;
        } else {
            wa.e_2 current = (wa.e_2) config;
            if (current == null) {
                config = new wa.e_2(revealInfo);
            } else {
                float x = revealInfo.a;
                float y = revealInfo.b;
                float radius = revealInfo.c;
                current.a = x;
                current.b = y;
                current.c = radius;
            }
            // A radius reaching the furthest corner covers the whole view
            if (revealInfo.c + 0.0001F >= w9.a_2.g(revealInfo.a, revealInfo.b, view.getWidth(), view.getHeight())) {
                ((wa.e_2) config).c = Float.MAX_VALUE;
            }
        }
        // Invalidating makes the next draw use the new reveal. The same applies to the overlay and
        // scrim setters.
        view.invalidate();
    }

    public void storeInt(int value) {
        ng.x_2.r((ng.v_2) holder, null, new co.h_2(this, value, null), 3);
    }

    public void storeFontData(gj.e_2 data) {
        ng.x_2.r((ng.v_2) holder, null, new k_2(this, data, null, 4), 3);
    }

    public void storeValue(Object value) {
        ng.x_2.r((ng.v_2) holder, null, new k_2(this, value, null, 8), 3);
    }

    @Override
    public void v(Throwable error) {
        String message = error.getMessage();
        // A flag chooses which of the two reporting calls records the error.
        if ((Boolean) u8.s_2.e.c.a(si_2.h8)) {
            t8.j.C.h.e("SignalGeneratorImpl.generateSignals", error);
        } else {
            t8.j.C.h.d("SignalGeneratorImpl.generateSignals", error);
        }
        // The outcome is reported before the callback is reached, so it is recorded even with no
        // callback.
        wp0 reporter = e9.k_2.w4((kc.d_2) holder, (mv) source);
        if ((Boolean) qj_2.e.q() && reporter != null) {
            tp0 tracker = (tp0) config;
            tracker.g(error);
            tracker.b(false);
            reporter.a(tracker);
            reporter.h();
        }
        fv callback = (fv) target;
        if (callback == null) {
            return;
        }
        try {
            // Only this exact message is forwarded unchanged. Every other message, including a
            // null one, gets the "Internal error. " prefix.
            if (!"Unknown format is no longer supported.".equals(message)) {
                message = "Internal error. " + message;
            }
            callback.v(message);
        } catch (RemoteException e) {
            y8.i_2.e("", e);
        }
    }

    public StateHolder(ng.v_2 coroutineScope, l3.f_2 dataStore, p3.f_2 key, IntRangeUnitsAndDefaults defaults) {
        this.holder = coroutineScope;
        this.source = dataStore;
        this.target = key;
        this.config = defaults;
        if (key.a.length() <= 0) {
            throw new IllegalArgumentException("Key cannot be empty!");
        }
        int rangeMin = defaults.getRangeMin();
        int rangeMax = defaults.getRangeMax();
        int defValue = defaults.getDefValue();
        // The range is inclusive. With min 0 and max 10, a default of 10 is accepted and 11 is
        // rejected.
        if (rangeMin > defValue || defValue > rangeMax) {
            throw new IllegalArgumentException("Default value not in range!");
        }
        // The data flow is set up only after validation, so bad arguments throw before anything
        // subscribes.
        qg.r_2 data = j4_2.q(dataStore.getData());
        this.state = qg.s0_2.j(new co.c_2(data, this, 3));
    }

    public StateHolder(ng.v_2 coroutineScope, l3.f_2 dataStore, String depotKey, eo.a_2 fontKeys) {
        this.holder = coroutineScope;
        this.source = dataStore;
        this.target = depotKey;
        this.config = fontKeys;
        if (depotKey.length() <= 0) {
            throw new IllegalArgumentException("Key FontDepot cannot be empty!");
        }
        // Every font key must be non-empty, because each one names an entry read from the data
        // store.
        if (fontKeys.a.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key useFromCard cannot be empty!");
        }
        if (fontKeys.b.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key fontFromCard cannot be empty!");
        }
        if (fontKeys.c.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key useDownloadable cannot be empty!");
        }
        if (fontKeys.d.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key downloadableFamily cannot be empty!");
        }
        if (fontKeys.e.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key downloadableVariant cannot be empty!");
        }
        if (fontKeys.f.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key useFromUri cannot be empty!");
        }
        if (fontKeys.g.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key fontFromUri cannot be empty!");
        }
        if (fontKeys.h.a.a.length() <= 0) {
            throw new IllegalArgumentException("Key predefinedFontValueKey cannot be empty!");
        }
        qg.r_2 data = j4_2.q(dataStore.getData());
        this.state = qg.s0_2.j(new co.c_2(data, this, 1));
    }

    public StateHolder(Map initialState) {
        // Values start from a copy of the initial map. The three other maps start empty and fill
        // as keys are used.
        this.holder = mf.x_2.U(initialState);
        this.source = new LinkedHashMap<>();
        this.target = new LinkedHashMap<>();
        this.config = new LinkedHashMap<>();
        this.state = new d.f_2(1, this);
    }

    public StateHolder(bg.e_2 kclass, ag.a_2 storeProducer, ag.a_2 factoryProducer, ag.a_2 extrasProducer) {
        this.holder = kclass;
        this.source = storeProducer;
        this.target = factoryProducer;
        this.config = extrasProducer;
    }

    public StateHolder(ng.v_2 coroutineScope, l3.f_2 dataStore, p3.f_2 key, Object defaultValue) {
        this.holder = coroutineScope;
        this.source = dataStore;
        this.target = key;
        this.config = defaultValue;
        if (key.a.length() <= 0) {
            throw new IllegalArgumentException("Key cannot be empty!");
        }
        qg.r_2 data = j4_2.q(dataStore.getData());
        this.state = qg.s0_2.j(new co.c_2(data, this, 4));
    }

    public StateHolder(wa.f_2 widget) {
        this.holder = (ViewGroup) widget;
        View view = (View) widget;
        this.source = (ViewGroup) view;
        // ViewGroups skip their own drawing by default. This turns it on so draw runs.
        view.setWillNotDraw(false);
        new Path();
        new Paint(7);
        Paint paint = new Paint(1);
        this.target = paint;
        // The scrim starts fully transparent, so draw paints no rectangle until setScrimColor
        // gives it alpha.
        paint.setColor(0);
    }

    public StateHolder() {
        // A new request defaults to GET with no tags and no body.
        this.state = new LinkedHashMap<>();
        this.source = "GET";
        this.target = new p7.c_2(14);
    }

    public StateHolder(int unused) {}
}
