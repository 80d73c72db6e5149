package app.delegate;



import adconfig.AdConfigurationRepository;


import adloading.BannerLoader;

import adresults.LoadedAd;


import ads.AdState;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;

import androidx.appcompat.widget.q3_2;
import androidx.appcompat.widget.r3_2;
import androidx.appcompat.widget.t0_2;
import androidx.appcompat.widget.x1_2;
import androidx.lifecycle.d1_2;

import callbacks.WrappedActionCallback;

import checks.NullChecks;

import clock.TimeSource;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.gt0;
import com.google.android.gms.internal.ads.x41;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import composition.CompositionParser;
import composition.ParseResult;

import coroutines.AppCoroutineScope;
import coroutines.CompletionJob;
import coroutines.StringFormat;

import crashutil.StreamUtils;

import delegate.ActivityDelegate;
import app.ui.dialog.ToolbarActionBar;

import app.flow.ItemType;

import inject.ValueProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipInputStream;

import listing.ListController;

import logging.Logs;

import measurement.LongPref;
import measurement.MeasurementContext;
import measurement.MeasurementFlags;
import measurement.MeasurementHost;
import measurement.MeasurementPrefs;
import measurement.WorkerScheduler;

import menu.ApiHelper;
import menu.MenuCallback;
import menu.MenuEntry;
import menu.MenuPopup;
import menu.ViewFlowBuilder;

import org.json.JSONObject;

import pager.PageListener;

import prefkeys.PreferenceKey;

import settings.EnumPref;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

import storage.PreferenceStore;

import tasks.ResultListener;
import tasks.TaskHolder;

import threads.NamedThreadFactory;

import timing.LatencyTracker;

import uires.Colors;

import values.ValueBox;

import viewsupport.InsetsControllerImpl;
import viewsupport.InsetsListener;
import viewsupport.InsetsWrapper;
import viewsupport.QueuedAction;
import viewsupport.RootInsets;
import viewsupport.ViewSupport;

import work.TaskRunnable;

/**
 * One holder serves many callback interfaces. Only the methods matching target's type are valid
 * for a given instance.
 */
public class DelegateHolder implements ValueProvider, t0_2, InsetsListener, WrappedActionCallback, x41, MenuCallback, ResultListener, x1_2, PageListener, gt0 {
    // Selects which of the delegate behaviours below applies to target.
    public final int kind;
    /**
     * The object each method casts to. Calling a method that does not match the kind's target type
     * throws ClassCastException.
     */
    public Object target;

    public DelegateHolder(int kind) {
        this.kind = kind;
    }

    public DelegateHolder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Anchored adaptive banner size for the container width, falling back to the display width before layout.
    public static AdSize computeAdSize(Context context, ViewGroup viewGroup) {
        int containerWidth = viewGroup.getWidth();
        Number number = containerWidth;
        // A width of 0 means the container has not been laid out yet, so the display width is used
        // instead.
        if (containerWidth == 0) {
            number = null;
        }
        Number displayWidth = context.getResources().getDisplayMetrics().widthPixels;
        int widthDp = (int) ((number == null ? displayWidth : number).intValue()
                / Resources.getSystem().getDisplayMetrics().density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, widthDp);
    }

    public static DelegateHolder ofCollectionItem(int rowIndex, int columnIndex, int rowSpan, int columnSpan, boolean selected, boolean heading) {
        return new DelegateHolder(4,
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, columnIndex, rowSpan, columnSpan, selected, heading));
    }

    // Returns null when the cache file is missing or cannot be parsed.
    public JSONObject readCachedSettings() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        FileInputStream fileInputStream = null;
        JSONObject jSONObject;
        try {
            // Assumes kind 13, where target is the settings file.
            File file = (File) target;
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2);
                jSONObject = null;
            } else {
                fileInputStream = new FileInputStream(file);
                jSONObject = new JSONObject(StreamUtils.streamToString(fileInputStream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            jSONObject = null;
        } finally {
            StreamUtils.closeOrLog(fileInputStream, "Error while closing settings cache file.");
        }
        // null when the file is missing or reading or parsing throws.
        return jSONObject;
    }

    public void pauseAds(FrameLayout frameLayout) {
        NullChecks.checkParameterNotNull(frameLayout, "adContainer");
        int childCount = frameLayout.getChildCount();
        // Non-AdView children are skipped. The child count is read once before the loop.
        for (int i = 0; i < childCount; i++) {
            View childAt = frameLayout.getChildAt(i);
            if (!(childAt instanceof AdView)) {
                childAt = null;
            }
            AdView adView = (AdView) childAt;
            if (adView != null) {
                adView.pause();
            }
        }
    }

    public void applyInt(int send) {
        ((d1_2) target).t(send);
    }

    public void recordEvent(String actionName, Bundle bundle) {
        MeasurementHost host = (MeasurementHost) target;
        WorkerScheduler scheduler = host.scheduler;
        MeasurementPrefs prefs = host.prefs;
        // Must be called on the scheduler's worker thread, before anything is read or written.
        MeasurementHost.checkSchedulerReady(scheduler);
        scheduler.checkOnWorkerThread();
        if (host.isBlocked()) {
            return;
        }
        // An empty bundle discards the name entirely, so nothing is stored even if actionName was
        // set. An empty name with parameters becomes "auto". For example, "" with {a="1"} gives
        // "auto?a=1".
        if (bundle.isEmpty()) {
            actionName = null;
        } else {
            if (actionName.isEmpty()) {
                actionName = "auto";
            }
            Uri.Builder builder = new Uri.Builder();
            builder.path(actionName);
            for (String key : bundle.keySet()) {
                builder.appendQueryParameter(key, bundle.getString(key));
            }
            actionName = builder.build().toString();
        }
        if (TextUtils.isEmpty(actionName)) {
            return;
        }
        MeasurementHost.checkPrefsReady(prefs);
        prefs.lastEventName.put(actionName);
        LongPref lastEventTime = prefs.lastEventTime;
        // getClass() only forces a null check on the clock. The stored time comes from
        // System.currentTimeMillis.
        host.clock.getClass();
        lastEventTime.set(System.currentTimeMillis());
    }

    /**
     * Never expired while no event time has been stored.
     */
    public boolean isCacheExpired() {
        if (hasCachedValue()) {
            MeasurementHost host = (MeasurementHost) target;
            host.clock.getClass();
            long now = System.currentTimeMillis();
            MeasurementPrefs prefs = host.prefs;
            MeasurementHost.checkPrefsReady(prefs);
            // The comparison is strict, so an age equal to the window is not expired. For example,
            // last 1000, now 61000 and window 30000 give 60000 > 30000, so the cache is expired.
            if (now - prefs.lastEventTime.get() > host.config.getLong(null, MeasurementFlags.EVENT_CACHE_WINDOW)) {
                return true;
            }
        }
        return false;
    }

    public boolean hasCachedValue() {
        MeasurementPrefs prefs = ((MeasurementHost) target).prefs;
        MeasurementHost.checkPrefsReady(prefs);
        // 0 means no event time has been recorded yet.
        return prefs.lastEventTime.get() > 0L;
    }

    @Override
    public Object getValue() {
        return ((ValueBox) target).value;
    }

    @Override
    public void onIndexChanged(int index) {}

    @Override
    public void c(ViewFlowBuilder menu, MenuItem menuItem) {
        ((MenuPopup) target).handler.removeCallbacksAndMessages(menu);
    }

    @Override
    public void onScrolled(int index) {}

    @Override
    public int getSpacing() {
        return ((ExtendedFloatingActionButton) target).x0;
    }

    @Override
    public boolean onMenuItemClick(ViewFlowBuilder menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onResult(Object result) {
        // The result carries no value and is ignored; only the task is finished.
        Void value = (Void) result;
        ((TaskHolder) ((BooleanPref) target).target).task.finish();
    }

    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) target).getMeasuredHeight();
    }

    @Override
    public ViewGroup.LayoutParams getLayoutParams() {
        // Wrap content in both directions (-2).
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public int getWidth() {
        // Measured width without start and end padding, plus w0 and x0.
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) target;
        return (extendedFloatingActionButton.getMeasuredWidth() - extendedFloatingActionButton.getPaddingStart() -
                extendedFloatingActionButton.getPaddingEnd()) + extendedFloatingActionButton.w0 + extendedFloatingActionButton.x0;
    }

    @Override
    public void h(ViewFlowBuilder menu, ApiHelper menuHost) {
        MenuPopup popup = (MenuPopup) target;
        Handler handler = popup.handler;
        // Clears every pending callback before posting a new one. Only one delayed action is
        // queued at a time.
        handler.removeCallbacksAndMessages(null);
        ArrayList entries = popup.entries;
        int size = entries.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                index = -1;
                break;
            }
            if (menu == ((MenuEntry) entries.get(index)).menu) {
                break;
            }
            index++;
        }
        // Nothing is posted when the menu is not among the popup's entries.
        if (index == -1) {
            return;
        }
        int nextIndex = index + 1;
        MenuEntry nextEntry = nextIndex < entries.size() ? (MenuEntry) entries.get(nextIndex) : null;
        // Runs 200 ms later. The menu is the token, so c() can cancel it. nextEntry is null when
        // the menu is the last entry.
        handler.postAtTime(new QueuedAction(this, nextEntry, menuHost, menu, 15, false), menu, SystemClock.uptimeMillis() + 200);
    }

    @Override
    public void recordTiming(int eventId, long startMillis, String detail) {
        ((LatencyTracker) target).reporter.reportError(eventId, System.currentTimeMillis() - startMillis, null, null, detail);
    }

    @Override
    public void onFloatChanged(int index, float value) {}

    @Override
    public void recordDuration(int eventId, long startMillis) {
        ((LatencyTracker) target).reporter.reportLatency(eventId, System.currentTimeMillis() - startMillis);
    }

    @Override
    public void selectItem(int adapterPos) {
        ((ListController) target).selectItem(adapterPos);
    }

    @Override
    public int getExtraWidth() {
        return ((ExtendedFloatingActionButton) target).w0;
    }

    @Override
    public void refresh() {
        ((ListController) target).refresh();
    }

    public long getTimestamp() {
        return ((TimeSource) target).now();
    }

    @Override
    public InsetsWrapper onApplyWindowInsets(View view, InsetsWrapper insets) {
        switch (kind) {
            case 6:
                CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
                InsetsWrapper insets2 = insets;
                // Insets are stored as null when the layout does not fit system windows.
                // requestLayout runs only when the stored value changes.
                if (!collapsingToolbarLayout.getFitsSystemWindows()) {
                    insets2 = null;
                }
                if (!Objects.equals(collapsingToolbarLayout.j0, insets2)) {
                    collapsingToolbarLayout.j0 = insets2;
                    collapsingToolbarLayout.requestLayout();
                }
                // Returns the result of consumeSystemInsets rather than passing the incoming
                // insets on unchanged.
                return insets.impl.consumeSystemInsets();
            default:
                // Keeps the action mode bar below the status bar and shows a guard view behind the status bar.
                InsetsWrapper applied = insets;
                int originalTop = applied.getTop();
                ActivityDelegate delegate = (ActivityDelegate) target;
                Context context = delegate.context;
                int newTop = applied.getTop();
                boolean showGuard = false;
                boolean marginsChanged = false;
                View actionModeView = delegate.actionModeView;
                if (actionModeView != null && (actionModeView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) delegate.actionModeView.getLayoutParams();
                    boolean shown = delegate.actionModeView.isShown();
                    if (shown) {
                        // The two rects are allocated on first use and reused on every later
                        // dispatch.
                        if (delegate.tempRect == null) {
                            delegate.tempRect = new Rect();
                            delegate.tempRect2 = new Rect();
                        }
                        Rect rect = delegate.tempRect;
                        Rect rect2 = delegate.tempRect2;
                        rect.set(applied.getLeft(), applied.getTop(), applied.getRight(), applied.getBottom());
                        ViewGroup subDecor = delegate.subDecor;
                        if (Build.VERSION.SDK_INT >= 29) {
                            boolean lookedUp = r3_2.a;
                            q3_2.a(subDecor, rect, rect2);
                        } else {
                            // The reflective lookup runs at most once per process because the flag
                            // is set before trying. If the method is not found, b stays null and
                            // rect2 is never filled.
                            if (!r3_2.a) {
                                r3_2.a = true;
                                try {
                                    Class[] parameterTypes = {Rect.class, Rect.class};
                                    r3_2.b = View.class.getDeclaredMethod("computeFitSystemWindows", parameterTypes);
                                    if (!r3_2.b.isAccessible()) {
                                        r3_2.b.setAccessible(true);
                                    }
                                } catch (NoSuchMethodException ignored) {
                                }
                            }
                            Method method = r3_2.b;
                            if (method != null) {
                                try {
                                    // Invocation failures are ignored. rect then keeps the raw
                                    // insets copied in above.
                                    method.invoke(subDecor, rect, rect2);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                        int top = rect.top;
                        int left = rect.left;
                        int right = rect.right;
                        ViewGroup rootView = delegate.subDecor;
                        WeakHashMap viewMap = ViewSupport.viewMap;
                        InsetsWrapper rootInsets = RootInsets.getRootInsets(rootView);
                        int rootLeft = rootInsets == null ? 0 : rootInsets.getLeft();
                        int rootRight = rootInsets == null ? 0 : rootInsets.getRight();
                        if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                            marginsChanged = true;
                            marginLayoutParams.topMargin = top;
                            marginLayoutParams.leftMargin = left;
                            marginLayoutParams.rightMargin = right;
                        }
                        // The guard is created only once a positive top inset appears. It starts
                        // GONE (8), is as wide as its parent (-1), is pinned top-left (gravity 51)
                        // and is as tall as the top margin.
                        if (top > 0 && delegate.statusGuard == null) {
                            View guardView = new View(context);
                            delegate.statusGuard = guardView;
                            guardView.setVisibility(8);
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                            layoutParams.leftMargin = rootLeft;
                            layoutParams.rightMargin = rootRight;
                            delegate.subDecor.addView(delegate.statusGuard, -1, layoutParams);
                        } else {
                            View existingGuard = delegate.statusGuard;
                            if (existingGuard != null) {
                                ViewGroup.MarginLayoutParams guardLayoutParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                                // Layout params are reassigned only when something differs, to
                                // avoid extra layout passes.
                                if (guardLayoutParams.height != marginLayoutParams.topMargin || guardLayoutParams.leftMargin != rootLeft || guardLayoutParams.rightMargin != rootRight) {
                                    guardLayoutParams.height = marginLayoutParams.topMargin;
                                    guardLayoutParams.leftMargin = rootLeft;
                                    guardLayoutParams.rightMargin = rootRight;
                                    delegate.statusGuard.setLayoutParams(guardLayoutParams);
                                }
                            }
                        }
                        View statusGuard = delegate.statusGuard;
                        showGuard = statusGuard != null;
                        if (showGuard && statusGuard.getVisibility() != 0) {
                            View guard = delegate.statusGuard;
                            // Bit 8192 is View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR. It picks the light
                            // guard colour so the guard matches the status bar icons.
                            if ((guard.getWindowSystemUiVisibility() & 8192) != 0) {
                                guard.setBackgroundColor(context.getColor(Colors.abc_decor_view_status_guard_light));
                            } else {
                                guard.setBackgroundColor(context.getColor(Colors.abc_decor_view_status_guard));
                            }
                        }
                        // When the action mode bar does not overlay content and a guard covers the
                        // status bar area, the top inset is zeroed. Views dispatched to next then
                        // do not pad for it a second time.
                        if (!delegate.overlayActionMode && showGuard) {
                            newTop = 0;
                        }
                    } else if (marginLayoutParams.topMargin != 0) {
                        marginLayoutParams.topMargin = 0;
                        marginsChanged = true;
                    }
                    if (marginsChanged) {
                        delegate.actionModeView.setLayoutParams(marginLayoutParams);
                    }
                }
                View guardToToggle = delegate.statusGuard;
                if (guardToToggle != null) {
                    guardToToggle.setVisibility(showGuard ? 0 : 8);
                }
                // A new insets object is built only when the top value actually changed.
                if (originalTop != newTop) {
                    applied = applied.replaceInsets(applied.getLeft(), newTop, applied.getRight(), applied.getBottom());
                }
                return ViewSupport.dispatchInsets(view, applied);
        }
    }

    public Integer getSelectedIndex() {
        return (Integer) ((d1_2) target).F;
    }

    public void destroyAndClearAds(FrameLayout frameLayout) {
        NullChecks.checkParameterNotNull(frameLayout, "adContainer");
        int childCount = frameLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = frameLayout.getChildAt(i);
            if (!(childAt instanceof AdView)) {
                childAt = null;
            }
            AdView adView = (AdView) childAt;
            if (adView != null) {
                adView.destroy();
            }
        }
        // The ads are handled before the views are removed. After removeAllViews the loop would
        // find no children.
        frameLayout.removeAllViews();
    }

    public ParseResult parseComposition(Context context, String url, InputStream inputStream, String contentType, String cacheKey) throws IOException {
        WidgetPaints widgetPaints;
        ParseResult result;
        BooleanPref pref = (BooleanPref) target;
        if (contentType == null) {
            contentType = "application/json";
        }
        // Zip is checked before gzip. The extension test ignores the query string, so
        // "a.lottie?v=2" still counts as zip. A null content type falls through to plain JSON.
        if (contentType.contains("application/zip") || contentType.contains("application/x-zip") || contentType.contains("application/x-zip-compressed") || url.split("\\?")[0].endsWith(".lottie")) {
            Logs.debug();
            widgetPaints = WidgetPaints.ZIP;
            // With a cache key, the stream is first written to a temp file and parsed from that
            // file under the url. Without one, the stream is parsed directly with no key.
            if (cacheKey != null) {
                File tempFile = pref.writeTempFile(url, inputStream, widgetPaints);
                result = CompositionParser.fromZipStream(context, new ZipInputStream(new FileInputStream(tempFile)), url);
            } else {
                result = CompositionParser.fromZipStream(context, new ZipInputStream(inputStream), null);
            }
        } else if (contentType.contains("application/gzip") || contentType.contains("application/x-gzip") || url.split("\\?")[0].endsWith(".tgs")) {
            Logs.debug();
            widgetPaints = WidgetPaints.GZIP;
            if (cacheKey != null) {
                File tempFile = pref.writeTempFile(url, inputStream, widgetPaints);
                result = CompositionParser.fromJsonStream(new GZIPInputStream(new FileInputStream(tempFile)), url);
            } else {
                result = CompositionParser.fromJsonStream(new GZIPInputStream(inputStream), null);
            }
        } else {
            Logs.debug();
            widgetPaints = WidgetPaints.JSON;
            if (cacheKey != null) {
                File tempFile = pref.writeTempFile(url, inputStream, widgetPaints);
                result = CompositionParser.fromJsonStream(new FileInputStream(tempFile.getAbsolutePath()), url);
            } else {
                result = CompositionParser.fromJsonStream(inputStream, null);
            }
        }
        // The rename happens only after a successful parse. replace strips every ".temp" in the
        // absolute path, not only a suffix. A failed rename is only logged, and the parsed result
        // is still returned.
        if (cacheKey != null && result.value != null) {
            // The parsed download was cached under a temporary name; give it its final name.
            String fileName = BooleanPref.cacheFileName(url, widgetPaints, true);
            File file = new File(pref.getCacheDir(), fileName);
            String finalPath = file.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = file.renameTo(finalFile);
            finalFile.toString();
            Logs.debug();
            if (!renamed) {
                Logs.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    public int computeAdHeight(BaseActivity activity, FrameLayout container) {
        NullChecks.checkParameterNotNull(container, "adContainer");
        // Pixel height of the same adaptive size used when the banner is created.
        return computeAdSize(activity, container).getHeightInPixels(activity);
    }

    @Override
    public void openMenu(ViewFlowBuilder menu) {
        ToolbarActionBar toolbarActionBar = (ToolbarActionBar) target;
        Window.Callback callback = toolbarActionBar.windowCallback;
        if (toolbarActionBar.decorToolbar.toolbar.isOverflowMenuShowing()) {
            // If the overflow menu is already showing, the panel is closed. Otherwise it opens
            // only when onPreparePanel agrees.
            callback.onPanelClosed(108, menu);
        } else if (callback.onPreparePanel(0, null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    public ItemType getStateFlow() {
        return (ItemType) ((d1_2) target).G;
    }

    public String getKey() {
        return ((PreferenceKey) ((d1_2) target).E).name;
    }

    public void loadBannerAd(BaseActivity activity, ViewGroup viewGroup, Function0 action) {
        // When the ad state is not ready to load, the action runs immediately and no ad is
        // requested.
        if (((AdConfigurationRepository) target).readOnlyState.getValue() != AdState.AD_STATE_READY_TO_LOAD) {
            action.invoke();
            return;
        }
        AdView adView = null;
        int i = 0;
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                break;
            }
            View childAt = viewGroup.getChildAt(i);
            if (childAt instanceof AdView) {
                adView = (AdView) childAt;
                break;
            }
            i++;
        }
        // Reuses the first AdView child so repeated calls do not stack banners. A new view is
        // sized from the application context.
        if (adView == null) {
            adView = new AdView(activity);
            adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            Context applicationContext = adView.getContext().getApplicationContext();
            NullChecks.checkExpressionNotNull(applicationContext, "getApplicationContext(...)");
            adView.setAdSize(computeAdSize(applicationContext, viewGroup));
            viewGroup.addView(adView);
        }
        // The listener is replaced and a request is issued on every call, whether the view is new
        // or reused.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                action.invoke();
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void submitEvent(TaskRunnable task) {
        StringFormat job = (CompletionJob) target;
        NullChecks.checkNotNull(task);
        job.post(task);
    }

    public void resumeAds(FrameLayout frameLayout) {
        NullChecks.checkParameterNotNull(frameLayout, "adContainer");
        int childCount = frameLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = frameLayout.getChildAt(i);
            if (!(childAt instanceof AdView)) {
                childAt = null;
            }
            AdView adView = (AdView) childAt;
            if (adView != null) {
                adView.resume();
            }
        }
    }

    public DelegateHolder(AppCoroutineScope appCoroutineScope, PreferenceStore preferenceStore, PreferenceKey preferenceKey, int defaultValue) {
        this.kind = 5;
        NullChecks.checkParameterNotNull(appCoroutineScope, "coroutineScope");
        NullChecks.checkParameterNotNull(preferenceStore, "dataStore");
        // The default is boxed as an Integer for the wrapped preference.
        this.target = new d1_2(appCoroutineScope, preferenceStore, preferenceKey, Integer.valueOf(defaultValue));
    }

    @Override
    public LoadedAd a_7() {
        BannerLoader loader = (BannerLoader) target;
        return (LoadedAd) loader.createRequest(loader.loaderContext, null, "BANNER", null, null, 0, null, new Bundle(), null).pending.resolve();
    }

    public DelegateHolder(AdConfigurationRepository adConfigurationRepository) {
        this.kind = 9;
        NullChecks.checkParameterNotNull(adConfigurationRepository, "adConfigurationRepository");
        this.target = adConfigurationRepository;
    }

    public DelegateHolder(BooleanPref services, MeasurementContext el) {
        this.kind = 0;
        this.target = services;
    }

    public DelegateHolder() {
        this.kind = 20;
        // Kind 20 starts its counter at 0.
        this.target = new AtomicInteger(0);
    }

    public DelegateHolder(EnumPref settingsProvider) {
        this.kind = 13;
        // Kind 13 reads this file in readCachedSettings.
        this.target = new File((File) settingsProvider.directory, "com.crashlytics.settings.json");
    }

    public DelegateHolder(View controller) {
        this.kind = 1;
        // From API 30 a controller built around the view is used, and earlier versions fall back
        // to BooleanPref. Both use kind 1.
        if (Build.VERSION.SDK_INT >= 30) {
            InsetsControllerImpl insets = new InsetsControllerImpl(1, controller);
            insets.view = controller;
            this.target = insets;
        } else {
            this.target = new BooleanPref(1, controller);
        }
    }

    public DelegateHolder(WindowInsetsController windowController) {
        this.kind = 1;
        InsetsControllerImpl insets = new InsetsControllerImpl(1, null);
        insets.controller = windowController;
        this.target = insets;
    }

    public DelegateHolder(NamedThreadFactory exclaim) {
        this.kind = 19;
        // Core size 0 with a SynchronousQueue means tasks are never queued. Each one goes to an
        // idle thread or a new thread, and idle threads end after 60 s.
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), exclaim);
    }
}
