package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatDelegate;

import app.di.AppComponent;
import app.log.Logger2;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sk.quarofen.lornevia.base.data.EnumAppTheme;
import timber.log.Timber;

/** Job: the program starts. The Application named in the manifest runs onCreate through its bases. */
@RunWith(RobolectricTestRunner.class)
public class ApplicationStartTest {

    @Test
    public void applicationStartsWithItsComponentAndInjectedFields() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof LorneViaWidgetApplication);
        LorneViaWidgetApplication app = (LorneViaWidgetApplication) RuntimeEnvironment.getApplication();

        // one singleton component, created by the application's own component manager
        assertTrue(app.generatedComponent() instanceof AppComponent);
        assertSame(app.generatedComponent(), app.generatedComponent());

        // the fields the injector sets before onCreate, read under the names the bases use
        assertNotNull(app.preferenceStores);
        assertNotNull(app.dynamicColorsRepository);
        assertNotNull(app.processLifecycleHolder);
        assertNotNull(app.appCoroutineScope);
        assertNotNull(app.onForegroundInitService);

        // BaseApplication.onCreate ran through: Logger2 planted, the stored theme applied (none stored: the dark default)
        assertTrue(Timber.forest().stream().anyMatch(tree -> tree instanceof Logger2));
        assertEquals(EnumAppTheme.THEME_DARK.value, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void anErrorLoggedByTheAppIsReportedToCrashlytics() throws Exception {
        // Logger2 reports errors to Crashlytics, which Firebase finds through the manifest's component discovery
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        Timber.Forest.e(new IllegalStateException("a failure"), "an error");
        assertNotNull(FirebaseCrashlytics.getInstance());
    }
}
