/*
 * Base activity for the configuration screen. It sets up the main layout, five view models, two
 * activity-result launchers, the splash screen and dynamic colors, and wires view model state into
 * the UI. The view models and the binding are created lazily on first access, while the launchers
 * are registered during construction. onPreCreate handles the splash and theme, and onSetupContent
 * builds the layout and handles the launch intent. onInitViews and onPostCreate start collecting
 * flows. A VIEW intent carrying JSON goes to the backup view model for import.
 */
package sk.quarofen.lornevia.config.ui.activity.system;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.graphics.Insets;
import androidx.core.splashscreen.SplashScreen;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.l_2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.widget.setup.InAppPurchasesLauncher;
import app.widget.picker2.WidgetPickerDialogFragment;

import app.review.AppConfigViewModel;
import app.review.AppUpdateViewModel;
import app.review.BackupViewModel;
import app.review.ReviewViewModel;
import app.review.BackupImportKt;
import app.review.WidgetConfigViewModel;

import app.ui.binding.ViewProvider;

import app.config.menu.ActivityResultHandler;
import app.config.menu.ActivityStateCoroutine;
import app.config.menu.ConfigMenuProvider;
import app.config.menu.ConfigSyncCoroutine;
import app.config.menu.ConfigValueSupplier;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;

import app.background2.ForegroundObserverRegistrar;

import app.ads.DelegatingFlow;

import app.log.AppLogHolder;
import app.log.Logger2;

import app.talvonex.RangeConstants;

import app.widget4.WidgetHelperService;

import screenbinding.MainScreenBinding;

import sk.quarofen.lornevia.base.architecture.BaseActivity;

import widget.preview.WidgetPreviewDependencies;

import com.google.android.material.color.DynamicColors;

public abstract class BaseConfigActivity extends BaseActivity {

    /**
     * Holds a Lazy of the main screen binding, read through getBinding. NONE does no locking, so
     * it must only be reached from one thread.
     */
    public final Object binding = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewProvider(1, this));

    /**
     * Both launchers are registered in the constructor, which meets the AndroidX rule that
     * registration happens before the activity is started.
     */
    public final ActivityResultLauncher notificationPermissionLauncher;
    public final ActivityResultLauncher appUpdateLauncher;

    public final ViewModelLazy mainViewModel;
    public final ViewModelLazy productViewModel;
    public final ViewModelLazy jsonImportViewModel;

    /**
     * Assigned from outside the class. getProductSetupConfigRepository throws if it is still null.
     */
    public InAppPurchasesLauncher productSetupConfigRepository;

    public final ViewModelLazy colorViewModel;

    public final ViewModelLazy uiViewModel;

    public WidgetHelperService widgetHelperService;

    /**
     * Must be assigned before onPreCreate, which throws when it is null.
     */
    public ForegroundObserverRegistrar dynamicColorsRepository;
    public WidgetPreviewDependencies widgetPreviewDependencies;

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public BaseConfigActivity() {

        ConfigValueSupplier configFactory = new ConfigValueSupplier(this, 6);

        // Each ViewModelLazy takes the view model class, then suppliers for the store, the factory
        // and the creation extras. The ConfigValueSupplier instances differ only by their index.
        mainViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WidgetConfigViewModel.class),
                new ConfigValueSupplier(this, 7), configFactory, new ConfigValueSupplier(this, 8));

        ConfigValueSupplier appConfigFactory = new ConfigValueSupplier(this, 9);

        productViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppConfigViewModel.class),
                new ConfigValueSupplier(this, 10), appConfigFactory, new ConfigValueSupplier(this, 11));

        ConfigValueSupplier backupFactory = new ConfigValueSupplier(this, 12);

        jsonImportViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(BackupViewModel.class),
                new ConfigValueSupplier(this, 13), backupFactory, new ConfigValueSupplier(this, 14));

        // colorViewModel holds the ReviewViewModel and uiViewModel the AppUpdateViewModel. Indices
        // 0 to 14 are each used once across the five view models.
        ConfigValueSupplier reviewFactory = new ConfigValueSupplier(this, 0);

        colorViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(ReviewViewModel.class),
                new ConfigValueSupplier(this, 1), reviewFactory, new ConfigValueSupplier(this, 2));

        ConfigValueSupplier updateFactory = new ConfigValueSupplier(this, 3);

        uiViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AppUpdateViewModel.class),
                new ConfigValueSupplier(this, 4), updateFactory, new ConfigValueSupplier(this, 5));

        // Permission results go to ActivityResultHandler index 0 and intent-sender results to
        // index 1. The same handler class with index 2 serves as the splash condition.
        notificationPermissionLauncher = registerForActivityResult(
                new ActivityResultContracts.RequestPermission(),
                new ActivityResultHandler(this, 0));

        appUpdateLauncher = registerForActivityResult(
                new ActivityResultContracts.StartIntentSenderForResult(),
                new ActivityResultHandler(this, 1));
    }

    @Override
    public final void onPreCreate() {
        // The splash stays on screen for as long as the condition returns true.
        SplashScreen splashScreen = SplashScreen.installSplashScreen(this);
        splashScreen.setKeepOnScreenCondition(new ActivityResultHandler(this, 2));

        ForegroundObserverRegistrar dynamicColorsRepository = this.dynamicColorsRepository;

        // throwUninitializedPropertyAccessException always throws, so the throw null after it is
        // never reached.
        if (dynamicColorsRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dynamicColorsRepository");
            throw null;
        }

        // Apply the dynamic color theme overlay to the activity and its decor view
        if (dynamicColorsRepository.enabled && DynamicColors.isDynamicColorAvailable()) {
            DynamicColors.applyToActivityIfAvailable(this);
        }
    }

    /**
     * Logs the intent, then imports a backup only when the action is VIEW and the MIME type is
     * application/json. A VIEW of application/json with a content URI goes to importBackupFile; a
     * SEND intent or a null intent is only logged. A null URI on a matching intent is still passed
     * on.
     */
    public final void handleIntent(Intent intent) {
        Uri data;
        String intentAction;
        String intentType;

        Logger2 logger = AppLogHolder.logger;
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

        logger.debug("Received intent action=" + intentAction + " type=" + intentType + " data=" + data);

        // The null check on intent also guards the getType call after the &&, since areEqual(null,
        // VIEW) is false.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "android.intent.action.VIEW") &&
                Intrinsics.areEqual(intent.getType(), "application/json")) {
            BackupViewModel backupViewModel = getJsonImportViewModel();
            Uri data2 = intent.getData();

            BackupImportKt.importBackupFile(backupViewModel, data2);
        }
    }

    /**
     * Reading the value of a ViewModelLazy creates or fetches the view model on the first call.
     */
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

    // The names the menu, the settings screens and the preview use for the same view models.
    public final AppConfigViewModel getAppConfigViewModel() {
        return getProductViewModel();
    }

    public final AppUpdateViewModel getAppUpdateViewModel() {
        return getUiViewModel();
    }

    public final WidgetConfigViewModel getWidgetConfigViewModel() {
        return getMainViewModel();
    }

    /**
     * The first call runs the lazy provider; later calls return the same MainScreenBinding.
     */
    public final MainScreenBinding getBinding() {
        return (MainScreenBinding) ((Lazy) binding).getValue();
    }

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

        // Signals on fallbackRange before the superclass stops. tryEmit does not suspend, and its
        // result is ignored.
        RangeConstants.fallbackRange.tryEmit(Unit.INSTANCE);

        super.onStop();
    }

    @Override
    public final void onPostCreate() {

        // Six flows are collected, each paired with a collector whose class and index decide what
        // is done with its values.
        Flow mainStateFlow = getMainViewModel().previewManager.configFlow;

        collectInLifecycle(new l_2(this, null, 3), mainStateFlow);

        Flow uiFlow = getUiViewModel().stateFlow;

        ActivityStateCoroutine activityStateCoroutine = new ActivityStateCoroutine(this, null, 0);

        collectInLifecycle(activityStateCoroutine, uiFlow);

        // A static flow on RangeConstants, not taken from any view model.
        Flow rangeFlow = RangeConstants.defaultRange;

        ActivityStateCoroutine activityStateCoroutine2 = new ActivityStateCoroutine(this, null, 1);

        collectInLifecycle(activityStateCoroutine2, rangeFlow);

        Flow productFlow = getProductViewModel().themeStateFlow;

        ConfigSyncCoroutine configSyncCoroutine = new ConfigSyncCoroutine(this, null, 0);

        collectInLifecycle(configSyncCoroutine, productFlow);

        Flow backupFlow = getJsonImportViewModel().backupStateFlow;

        ConfigSyncCoroutine configSyncCoroutine2 = new ConfigSyncCoroutine(this, null, 1);

        collectInLifecycle(configSyncCoroutine2, backupFlow);

        // This is the only use of colorViewModel in the activity, so the ReviewViewModel is
        // created here.
        Flow reviewStateFlow = ((ReviewViewModel) colorViewModel.getValue()).getReviewState();

        // Only non-null review requests are handled.
        Flow combined = new DelegatingFlow(reviewStateFlow, 4);

        ConfigSyncCoroutine configSyncCoroutine3 = new ConfigSyncCoroutine(this, null, 2);

        collectInLifecycle(configSyncCoroutine3, combined);
    }

    @Override
    public void onInitViews() {
        AppConfigViewModel appConfigViewModel = getProductViewModel();
        ConfigSyncCoroutine configSyncCoroutine = new ConfigSyncCoroutine(this, null, 3);

        // ConfigSyncCoroutine index 3 goes to collectStateFlow with the app config view model,
        // while onPostCreate collects that view model's themeStateFlow with index 0.
        collectStateFlow(appConfigViewModel, configSyncCoroutine);
    }

    @Override
    public void onSetupContent(Bundle savedInstanceState) {

        // The content is set before the toolbar is taken from the same binding and made the action
        // bar.
        setContentView(getBinding().rootView);

        setSupportActionBar(getBinding().toolbar);

        // The fragment container keeps clear of the system bars: their insets become its padding.
        ViewCompat.setOnApplyWindowInsetsListener(getBinding().fragmentContainer, (view, insets) -> {
            Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // The top padding is left as it was; left, right and bottom take the system bar
            // insets. The insets are returned unchanged, so children still receive them.
            view.setPadding(bars.left, view.getPaddingTop(), bars.right, bars.bottom);
            return insets;
        });

        // Menu items come from ConfigMenuProvider index 0.
        addMenuProvider(new ConfigMenuProvider(0, this));

        // The add-widget button opens the widget picker.
        getBinding().fab.setOnClickListener(view -> WidgetPickerDialogFragment.newInstance(sk.quarofen.SimpleLorneViaWidget.R.string.add_widget).show(getSupportFragmentManager(), "WidgetPickerDialogFragment"));

        // The launch intent is handled once the content is set up, which may start a JSON backup
        // import.
        handleIntent(getIntent());
    }
}
