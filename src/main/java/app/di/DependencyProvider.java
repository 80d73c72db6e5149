/*
 * Builds, each time it is asked, the one dependency that its kind and id pick out, and only that
 * one. The app component holds these providers, and get() reaches the component's other provider
 * fields for whatever the new object needs, so building one object can first build its
 * dependencies. Every shared object, such as the application scope, the three preference stores
 * and the purchase database, is built once only if the wrapper around its provider keeps the first
 * result. An id that neither switch knows ends in an AssertionError, never a null binding.
 */
package app.di;

import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import app.billing2.BillingDataHolder;
import app.billing2.BillingSecurity;
import app.tasks.SuspendTask;

import com.android.billingclient.api.BillingClient;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.android.ump.UserMessagingPlatform;
import com.squareup.moshi.Moshi;

import app.clock.settings.ClockSettingsJsonAdapter;
import config.ConfigurationSnapshot;
import config.LocaleJsonAdapter;
import java.util.Locale;

import java.util.Collections;

import adconfig.AdConfigurationRepository;
import app.analytics2.FirebaseEventLogger;
import app.background2.BackgroundImageProvider;
import app.background2.ForegroundObserverRegistrar;
import app.background2.ProcessLifecycleHolder;
import app.provider.ContextValueProvider;
import app.font.manager.FontManagerRepository;
import app.font.manager.FontManagerState;
import app.settings3.PreferenceStores;
import app.settings3.ReviewPreferences;
import app.settings3.WidgetSettings;
import app.tts.TtsSpanFactory;
import app.widget.setup.InAppPurchasesLauncher;
import app.widget.setup.WidgetClassResolver;
import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;
import app.widget4.WidgetHelperService;
import app.widget4.WidgetUpdateService;
import app.widget4.WidgetUpdateServiceManager;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import purchases.store.PurchaseDao;
import purchases.store.PurchaseRepository;

import remoteconfig.RemoteConfigRepository;

import sk.quarofen.lornevia.purchases.billing.BillingRepository;
import sk.quarofen.lornevia.purchases.localdb.LocalBillingDb;

import widget.update.WidgetUpdateDependencies;

/**
 * Switching provider of the generated components. Kind 1 builds the app-wide binding number id
 * of AppComponent (ids 0 to 32, one per provider field there); kind 0 builds the fragment-level
 * bindings of MainComponent. Every get() constructs a new object; the DoubleCheck or SingleCheck
 * around it decides how often get() runs.
 */
public final class DependencyProvider implements dagger.internal.Provider<Object> {
    /**
     * The app component, whose provider fields supply each built object's dependencies and whose
     * app module gives the context.
     */
    public final AppComponent component;
    /**
     * Which binding get() builds, read only inside the switch that kind selects.
     */
    public final int id;
    /**
     * 0 selects the fragment-level switch; any other value selects the app-wide switch.
     */
    public final int kind;

    /**
     * Stores the three values without checks, so a wrong id or kind shows up only when get() is
     * first called.
     */
    public DependencyProvider(AppComponent appComponent, int id, int kind) {
        this.component = appComponent;
        this.id = id;
        this.kind = kind;
    }

    /**
     * Kind is checked first, so a fragment-level provider returns before the app module's context
     * is looked up.
     */
    @Override
    public Object get() {
        // Only id 1 exists at this level; any other id with kind 0 fails at once, before any
        // app-wide object is touched.
        if (kind == 0) {
            switch (id) {
                case 1:
                    // The assisted factory of ProductDetailViewModel; it reaches the app component
                    // through this provider.
                    return new StateHolder(this);
                default:
                    throw new AssertionError(id);
            }
        }
        AppComponent c = component;
        // Resolved once before the switch for every app-wide id, even those that never use it,
        // such as 2, 5 and 25.
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(c.appModule);
        switch (id) {
            case 0:
                return new ForegroundObserverRegistrar(context);
            case 1:
                // The settings stores take the scope from themeProvider and the store from
                // alarmProvider; either cast throws ClassCastException if the provider returns
                // another type.
                return new PreferenceStores((CoroutineScope) c.themeProvider.get(),
                        (androidx.datastore.core.DataStore) c.alarmProvider.get());
            case 2:
                // The application scope: lives as long as the process, one failing child does
                // not cancel the others.
                return CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
            case 3:
                // The app config store; calling get() twice would open a second DataStore on the
                // same file, which DataStore refuses, so this binding relies on a caching wrapper.
                return preferencesDataStore(c, context, 0);
            case 4:
                // FirebaseAnalytics.getInstance returns the process-wide analytics object, so
                // every logger built here writes to that same object.
                return new FirebaseEventLogger(FirebaseAnalytics.getInstance(context));
            case 5:
                // Wraps the lifecycle of the whole process rather than of one activity, so
                // foreground and background refer to the app as a whole.
                return new ProcessLifecycleHolder(ProcessLifecycleOwner.Companion.get());
            case 6:
                return new WidgetUpdateDependencies((WidgetUpdateServiceManager) c.widgetSettings.get(),
                        (RemoteConfigRepository) c.updateProvider.get());
            case 7:
                // Takes the resolver and the helper service from the same provider fields that
                // cases 9 and 21 read.
                return new WidgetUpdateServiceManager(context, (WidgetClassResolver) c.formatterProvider.get(),
                        (WidgetHelperService) c.widgetSettingsStore.get());
            case 8:
                return new WidgetClassResolver(context, c.createAdBuilder());
            case 9:
                // AppWidgetManager and ActivityManager are looked up from the context at build
                // time; the component does not hold them.
                return new WidgetHelperService(context, (WidgetClassResolver) c.formatterProvider.get(),
                        AppWidgetManager.getInstance(context), c.providePackageManager(),
                        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE));
            case 10:
                // FirebaseRemoteConfig.getInstance gives the default app's shared remote config,
                // and the launcher comes from networkProvider.
                return new RemoteConfigRepository((InAppPurchasesLauncher) c.networkProvider.get(),
                        FirebaseRemoteConfig.getInstance());
            case 11:
                return new InAppPurchasesLauncher(context, (app.purchase2.PurchaseRepository) c.consentProvider.get());
            case 12:
                // Two repository types meet here: the app.purchase2 repository wraps the
                // purchases.store one from billingProvider, together with the purchase DAO, the
                // preference stores and the scope.
                return new app.purchase2.PurchaseRepository((PurchaseRepository) c.billingProvider.get(),
                        (PurchaseDao) c.analyticsProvider.get(), (PreferenceStores) c.clockProvider.get(),
                        (CoroutineScope) c.themeProvider.get());
            case 13:
                // The DAO comes from the database that navigator provides; with that database
                // cached, cases 13 and 15 hand out DAOs of one database.
                return ((LocalBillingDb) c.navigator.get()).skuDetailsDao();
            case 14:
                // A new database gets the default row of each purchase table (the billing code's
                // seed task), run in the application scope.
                return Room.databaseBuilder(context, LocalBillingDb.class, "purchase_db")
                        .addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // The seed task is launched on the IO dispatcher and not awaited,
                                // so onCreate returns at once and a query right after the first
                                // open can still find the tables empty.
                                BuildersKt.launch((CoroutineScope) c.themeProvider.get(), Dispatchers.getIO(),
                                        CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) new SuspendTask(db, null, 11));
                            }
                        })
                        .build();
            case 15:
                return ((LocalBillingDb) c.navigator.get()).purchaseDao();
            case 16: {
                // The purchase state the widget and read-aloud services read without suspending:
                // premium owned, feature pack owned (premium or feature_pack1) and the feature
                // pack trial start; and the screensaver's clock size and dim mode for the dream.
                app.purchase2.PurchaseRepository purchases = (app.purchase2.PurchaseRepository) c.consentProvider.get();
                // Each flow is passed on as a flow and not read here, so building this state
                // neither suspends nor waits for the stores.
                return new FontManagerState(context, (CoroutineScope) c.themeProvider.get(),
                        ((app.widget.config2.WidgetConfigHolder) c.storageProvider.get()).configurationFlow(),
                        new app.ads.DelegatingFlow(purchases.premiumMergedFlow, 7),
                        new app.ads.DelegatingFlow(purchases.purchaseFlow, 7),
                        ((PreferenceStores) c.clockProvider.get()).featurePackTrialStore.flow,
                        ((PreferenceStores) c.clockProvider.get()).screenSaverClockSizeStore.flow,
                        ((PreferenceStores) c.clockProvider.get()).screenSaverDimModeStore.flow);
            }
            case 17:
                // Configuration is read and written on the IO dispatcher.
                return new app.widget.config2.WidgetConfigHolder((WidgetSettings) c.schedulerProvider.get(),
                        Dispatchers.getIO());
            case 18:
                // The widget settings are backed by the store from cacheProvider and get the scope
                // from themeProvider.
                return new WidgetSettings(context, (CoroutineScope) c.themeProvider.get(),
                        (androidx.datastore.core.DataStore) c.cacheProvider.get());
            case 19:
                // The widget config store; as with case 3, a second instance on the same file
                // would be refused, so this binding also relies on a caching wrapper.
                return preferencesDataStore(c, context, 1);
            case 20:
                // Takes the WidgetSettings from schedulerProvider, the same field that case 17
                // reads.
                return new FontManagerRepository(context, (CoroutineScope) c.themeProvider.get(),
                        (WidgetSettings) c.schedulerProvider.get());
            case 21:
                // Apart from the context, the AppWidgetManager and the package manager, every
                // argument comes from a provider field, so whether it is shared with cases 7, 9
                // and 23 depends on those fields' wrappers.
                return new WidgetUpdateService(context, (WidgetClassResolver) c.formatterProvider.get(),
                        (WidgetHelperService) c.widgetSettingsStore.get(),
                        (FontManagerRepository) c.dispatcherProvider.get(),
                        (WidgetBackgroundEngine) c.ioProvider.get(),
                        (WidgetBitmapRenderer) c.clockRepository.get(),
                        AppWidgetManager.getInstance(context),
                        (BackgroundImageProvider) c.configProvider.get(),
                        c.providePackageManager());
            case 22:
                return new WidgetBackgroundEngine(context);
            case 23:
                // The renderer takes the font repository from dispatcherProvider, the same field
                // that case 21 passes on.
                return new WidgetBitmapRenderer(context, (FontManagerRepository) c.dispatcherProvider.get());
            case 24:
                return new BackgroundImageProvider(context);
            case 25:
                return new AdConfigurationRepository();
            case 26:
                // BillingClient.newBuilder hands over a builder, not a built client; each
                // repository built here also gets a new BillingSecurity.
                return new BillingRepository((CoroutineScope) c.themeProvider.get(),
                        BillingClient.newBuilder(context), (BillingDataHolder) c.adProvider.get(),
                        new BillingSecurity());
            case 27:
                // Holds the same two purchase sources that case 12 takes, billingProvider's
                // repository and analyticsProvider's DAO, with the third argument left null.
                return new BillingDataHolder((PurchaseRepository) c.billingProvider.get(),
                        (PurchaseDao) c.analyticsProvider.get(), null);
            case 28:
                // The widget configuration has its generated adapter (ClockSettingsJsonAdapter,
                // which Moshi's codegen lookup would find by name), and that adapter asks for one
                // of Locale, a platform class Moshi has none of.
                return new Moshi.Builder()
                        .add((type, annotations, moshi) -> type == ConfigurationSnapshot.class && annotations.isEmpty()
                                ? new ClockSettingsJsonAdapter(moshi).nullSafe() : null)
                        .add(Locale.class, new LocaleJsonAdapter().nullSafe())
                        .build();
            case 29:
                return new TtsSpanFactory(context);
            case 30:
                // The review prompt preferences have their own store, from remoteConfigProvider,
                // and get the scope from themeProvider.
                return new ReviewPreferences((CoroutineScope) c.themeProvider.get(),
                        (androidx.datastore.core.DataStore) c.remoteConfigProvider.get());
            case 31:
                // The rate-app config store; like cases 3 and 19, it must be built only once per
                // process.
                return preferencesDataStore(c, context, 2);
            case 32:
                // Asks the consent library for its ConsentInformation instead of constructing one.
                return UserMessagingPlatform.getConsentInformation(context);
            // An id outside 0 to 32 means the component and this switch disagree; the
            // AssertionError carries that id.
            default:
                throw new AssertionError(id);
        }
    }

    /**
     * A Preferences DataStore in the app's files, kept in the application scope. store picks the
     * file: 0 the app config, 1 the widget config, 2 the rate-app config.
     */
    private static androidx.datastore.core.DataStore preferencesDataStore(AppComponent c, Context context, int store) {
        // The null corruption handler and the empty migration list mean that a corrupt file makes
        // reads fail instead of resetting the store; the store's work runs in the scope from
        // themeProvider, and ContextValueProvider supplies the file for store.
        return PreferenceDataStoreFactory.INSTANCE.create(null, Collections.emptyList(),
                (CoroutineScope) c.themeProvider.get(), (kotlin.jvm.functions.Function0) new ContextValueProvider(context, store));
    }
}
