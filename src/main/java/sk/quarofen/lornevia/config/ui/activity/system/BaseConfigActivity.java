package sk.quarofen.lornevia.config.ui.activity.system;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.k_2;
import androidx.lifecycle.l_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.google.android.gms.internal.measurement.c4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.material.datepicker.n_2;

import insets.InsetsHandler;

import app.widget.setup.InAppPurchasesLauncher;

import app.review.AppConfigViewModel;
import app.review.AppUpdateViewModel;
import app.review.BackupViewModel;
import app.review.ReviewViewModel;
import app.review.WidgetConfigViewModel;

import result.ResultLauncher;

import contracts.ResultContract;

import app.ui.binding.ViewProvider;

import app.config.menu.ActivityResultHandler;
import app.config.menu.ActivityStateCoroutine;
import app.config.menu.ConfigMenuProvider;
import app.config.menu.ConfigSyncCoroutine;
import app.config.menu.ConfigValueSupplier;
import configui.FlowTransform;

import delegates.Lazies;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import coroutines.Builders;

import app.background2.ForegroundObserverRegistrar;

import flow.ReadonlySharedFlow;
import flow.ReadonlyStateFlow;
import flow.TransformedFlow;

import app.ads.DelegatingFlow;

import log.Logger;

import app.talvonex.RangeConstants;

import app.widget4.WidgetHelperService;

import screenbinding.MainScreenBinding;

import applog.AppLogHolder;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

import splash.SplashScreenImpl;

import widget.preview.WidgetPreviewDependencies;

import dynamiccolor.DynamicColors;

import splash31.SplashScreenImpl31;

/**
 * Shared base for the configuration screens. It holds lazily created view models and two
 * activity-result launchers, and it handles the splash screen, dynamic colours and incoming JSON
 * intents.
 */
public abstract class BaseConfigActivity extends BaseActivity {

    /**
     * Inflated on the first getBinding call. LazyThreadSafetyMode.NONE means it is only read from
     * the main thread.
     */
    public final Object binding = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(1, this));

    public final ResultLauncher pickFileLauncher;
    public final ResultLauncher pickContentLauncher;

    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy productViewModel;
    public final ViewModelLazy jsonImportViewModel;

    public InAppPurchasesLauncher productSetupConfigRepository;

    public final ViewModelLazy colorViewModel;

    public final ViewModelLazy uiViewModel;

    public WidgetHelperService configRepository;

    public ForegroundObserverRegistrar dynamicColorsRepository;
    public WidgetPreviewDependencies storageRepository;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseConfigActivity() {

        ConfigValueSupplier configFactory = new ConfigValueSupplier(this, 6);

        // Each ViewModelLazy takes the class, then the store, factory and extras suppliers. The
        // view model itself is created on first getValue.
        mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WidgetConfigViewModel.class),
                new ConfigValueSupplier(this, 7), configFactory, new ConfigValueSupplier(this, 8));

        ConfigValueSupplier appConfigFactory = new ConfigValueSupplier(this, 9);

        productViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppConfigViewModel.class),
                new ConfigValueSupplier(this, 10), appConfigFactory, new ConfigValueSupplier(this, 11));

        ConfigValueSupplier backupFactory = new ConfigValueSupplier(this, 12);

        jsonImportViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackupViewModel.class),
                new ConfigValueSupplier(this, 13), backupFactory, new ConfigValueSupplier(this, 14));

        ConfigValueSupplier reviewFactory = new ConfigValueSupplier(this, 0);

        colorViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class),
                new ConfigValueSupplier(this, 1), reviewFactory, new ConfigValueSupplier(this, 2));

        ConfigValueSupplier updateFactory = new ConfigValueSupplier(this, 3);

        uiViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class),
                new ConfigValueSupplier(this, 4), updateFactory, new ConfigValueSupplier(this, 5));

        // registerForActivityResult must run before the activity reaches STARTED, which
        // registering during construction satisfies.
        pickFileLauncher = (ResultLauncher) registerForActivityResult(
                new ResultContract(3),
                new ActivityResultHandler(this, 0));

        pickContentLauncher = (ResultLauncher) registerForActivityResult(
                new ResultContract(5),
                new ActivityResultHandler(this, 1));
    }

    @Override
    public final void onPreCreate() {
        SplashScreenImpl splashScreen;

        if (Build.VERSION.SDK_INT >= 31) {
            splashScreen = new SplashScreenImpl31(this);
        } else {
            splashScreen = new SplashScreenImpl(this);
        }

        splashScreen.install();
        splashScreen.setKeepOnScreenCondition(new ActivityResultHandler(this, 2));

        ForegroundObserverRegistrar dynamicColorsRepository = this.dynamicColorsRepository;
        Resources.Theme theme = null;

        // The repository must be injected before onPreCreate runs, or this throws.
        if (dynamicColorsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dynamicColorsRepository");
            throw null;
        }

        // Apply the dynamic color theme overlay to the activity and its decor view
        if (dynamicColorsRepository.enabled && DynamicColors.isDynamicColorAvailable()) {
            // getResourceId returns 0 when the theme lacks the overlay attribute.
            TypedArray array = obtainStyledAttributes(DynamicColors.THEME_OVERLAY_ATTRIBUTE);
            int resourceId = array.getResourceId(0, 0);
            array.recycle();

            getTheme().applyStyle(resourceId, true);

            Window window = getWindow();
            // peekDecorView returns null before the decor view exists. In that case only the
            // activity theme gets the overlay.
            if (window != null) {
                View decorView = window.peekDecorView();
                if (decorView != null) {
                    Context decorContext = decorView.getContext();
                    if (decorContext != null) {
                        theme = decorContext.getTheme();
                    }
                }
            }

            if (theme != null) {
                theme.applyStyle(resourceId, true);
            }
        }
    }

    /**
     * Tolerates a null intent. Only ACTION_VIEW with a type of exactly "application/json" starts
     * an import, and the data Uri is passed on as is, possibly null. The import runs in a launched
     * coroutine, so this method returns immediately.
     */
    public final void handleIntent(Intent intent) {
        Uri data;
        String intentAction;
        String intentType;

        Logger logger = AppLogHolder.logger;
        logger.tag("BaseConfigActivity:");

        data = null;

        if (intent != null) {
            intentAction = intent.getAction();
        } else {
            intentAction = null;
        }

        if (intent != null) {
            intentType = intent.getType();
        } else {
            intentType = null;
        }

        if (intent != null) {
            data = intent.getData();
        }

        logger.log(q3_2.r("Received intent action=", intentAction, " type=", intentType, " data=").append(data).toString());

        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW") &&
                Intrinsics.areEqual(intent.getType(), "application/json")) {
            BackupViewModel backupViewModel = getJsonImportViewModel();
            Uri data2 = intent.getData();

            Builders.launch(w0_2.h(backupViewModel), null, new k_2(backupViewModel, data2, null, 12), 3);
        }
    }

    public final AppConfigViewModel getProductViewModel() {
        return (AppConfigViewModel) productViewModel.getValue();
    }

    public final AppUpdateViewModel getUiViewModel() {
        return (AppUpdateViewModel) uiViewModel.getValue();
    }

    public final BackupViewModel getJsonImportViewModel() {
        return (BackupViewModel) jsonImportViewModel.getValue();
    }

    public final WidgetConfigViewModel getMainViewModel() {
        return (WidgetConfigViewModel) mainViewModel.getValue();
    }

    public final MainScreenBinding getBinding() {
        return (MainScreenBinding) ((Lazy) binding).getValue();
    }

    /**
     * Throws if the repository was never injected.
     */
    public final InAppPurchasesLauncher getProductSetupConfigRepository() {

        InAppPurchasesLauncher productSetupConfigRepository = this.productSetupConfigRepository;

        if (productSetupConfigRepository != null) {
            return productSetupConfigRepository;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("productSetupConfigRepository");
            throw null;
        }
    }

    @Override
    public final void onStop() {

        // The emit happens before super.onStop.
        RangeConstants.fallbackRange.tryEmit(Unit.INSTANCE);

        super.onStop();
    }

    @Override
    public final void onPostCreate() {

        TransformedFlow mainStateFlow = getMainViewModel().configState.changes;

        collectInLifecycle(new l_2(this, null, 3), mainStateFlow);

        ReadonlyStateFlow uiFlow = getUiViewModel().state;

        ActivityStateCoroutine activityStateCoroutine = new ActivityStateCoroutine(this, null, 0);

        collectInLifecycle(activityStateCoroutine, uiFlow);

        ReadonlySharedFlow rangeFlow = RangeConstants.defaultRange;

        ActivityStateCoroutine activityStateCoroutine2 = new ActivityStateCoroutine(this, null, 1);

        collectInLifecycle(activityStateCoroutine2, rangeFlow);

        ReadonlyStateFlow productFlow = getProductViewModel().state;

        ConfigSyncCoroutine configSyncCoroutine = new ConfigSyncCoroutine(this, null, 0);

        collectInLifecycle(configSyncCoroutine, productFlow);

        ReadonlyStateFlow backupFlow = getJsonImportViewModel().state;

        ConfigSyncCoroutine configSyncCoroutine2 = new ConfigSyncCoroutine(this, null, 1);

        collectInLifecycle(configSyncCoroutine2, backupFlow);

        // Reading the lazy here creates the review view model if it does not exist yet.
        ReadonlyStateFlow reviewStateFlow = ((ReviewViewModel) colorViewModel.getValue()).state;

        DelegatingFlow delegatingFlow = new DelegatingFlow(reviewStateFlow, 4);

        FlowTransform transform = new FlowTransform(2, null, 0);

        TransformedFlow combined = new TransformedFlow(delegatingFlow, transform, 3);

        ConfigSyncCoroutine configSyncCoroutine3 = new ConfigSyncCoroutine(this, null, 2);

        collectInLifecycle(configSyncCoroutine3, combined);
    }

    @Override
    public void onInitViews() {
        AppConfigViewModel appConfigViewModel = getProductViewModel();
        ConfigSyncCoroutine configSyncCoroutine = new ConfigSyncCoroutine(this, null, 3);

        observeViewModel(appConfigViewModel, configSyncCoroutine);
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {

        // The content is set first so the toolbar is already in the view hierarchy when it becomes
        // the action bar.
        setContentView(getBinding().root);

        setSupportActionBar(getBinding().toolbar);

        c4_2.e(getBinding().fragmentContainer, new InsetsHandler(20));

        addMenuProvider(new ConfigMenuProvider(0, this));

        androidx.window.layout.a0_2 configurationListener = new androidx.window.layout.a0_2(1, this);
        onConfigurationChangedListeners.add(configurationListener);

        getBinding().fab.setOnClickListener(new n_2(2, this));

        // Handles the intent that started the activity, so a JSON file opened from another app
        // begins an import.
        handleIntent(getIntent());
    }
}
