package sk.quarofen.SimpleLorneViaWidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.AdState;
import app.backup.BaseConfigFragment;
import app.billing2.BillingDataHolder;
import app.product.PurchaseState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import app.delegate.PersistedPref;
import app.di.AppComponent;
import app.settings3.ConfigurationStores;
import app.settings3.WidgetSettings;
import dagger.hilt.internal.GeneratedComponentManager;
import screenbinding.MainMenuBinding;
import sk.quarofen.lornevia.base.data.EnumAppTheme;
import sk.quarofen.lornevia.config.ui.features.appthemedialog.system.AppThemePickerDialog;

/** The configuration screen (launcher): main menu, preview, navigation and its overflow menu. */
@RunWith(RobolectricTestRunner.class)
public class ConfigActivityTest {
    ConfigActivity activity;
    AppComponent component;

    @Before
    public void open() throws Exception {
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        component = (AppComponent) ((GeneratedComponentManager<?>) RuntimeEnvironment.getApplication()).generatedComponent();
        activity = Robolectric.buildActivity(ConfigActivity.class, new Intent(Intent.ACTION_MAIN)).setup().get();
        waitFor(() -> activity.getBinding().avatar.getVisibility() == View.VISIBLE);
    }

    @Test
    public void opensOnTheMainMenuWithThePreviewDrawn() throws Exception {
        assertEquals(R.id.fragment_config_main, activity.navHostFragment.getNavController().getCurrentDestination().getId());
        assertTrue(activity.getBinding().avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.GONE, activity.getBinding().progressIndicator.getVisibility());
        assertTrue(mainMenu().menuItemThirteen.isShown());
        // Play's answer for a free user (Play billing is not reachable here): consent is gathered,
        // ads start, and the native ad request ends in the no-fill path, which hides the ad card
        BillingDataHolder billing = (BillingDataHolder) component.adProvider.get();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.updatePremium(PurchaseState.PURCHASE_NOT_PURCHASED, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> billing.updateNoAds(PurchaseState.PURCHASE_NOT_PURCHASED, c));
        assertEquals(View.VISIBLE, mainMenu().headerCard.getVisibility());
        waitFor(() -> mainMenu().headerCard.getVisibility() == View.GONE);
        assertEquals(AdState.AD_STATE_READY_TO_LOAD, activity.getViewModel().adConfigurationRepository.state.getValue());
    }

    @Test
    public void aMainMenuItemNavigatesByItsAction() {
        String[] created = new String[1];
        activity.navHostFragment.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader classLoader, String className) {
                created[0] = className;
                return new Fragment();
            }
        });
        mainMenu().menuItemThirteen.performClick();
        waitFor(() -> created[0] != null);
        assertEquals(R.id.fragment_time_parameters, activity.navHostFragment.getNavController().getCurrentDestination().getId());
        assertEquals("sk.quarofen.lornevia.config.ui.features.timesettings.system.ConfigTimeParametersFragment", created[0]);
    }

    @Test
    public void theThemeChosenInTheDialogIsStoredAndApplied() throws Exception {
        shadowOf(activity).clickMenuItem(R.id.menu_item_theme);
        waitFor(() -> activity.navHostFragment.getNavController().getCurrentDestination().getId() == R.id.dialog_theme);
        waitFor(() -> activity.navHostFragment.getChildFragmentManager().getFragments().size() == 2);
        AppThemePickerDialog dialog = (AppThemePickerDialog) activity.navHostFragment.getChildFragmentManager().getFragments().get(1);
        ((RadioButton) dialog.requireDialog().findViewById(R.id.dialogAppThemeRadioLightTheme)).performClick();
        waitFor(() -> AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_NO);
        ConfigurationStores stores = (ConfigurationStores) component.clockProvider.get();
        assertEquals(EnumAppTheme.THEME_LIGHT, stores.appThemeStore.getValue());
    }

    @Test
    public void resetReturnsAChangedSettingToItsDefault() {
        PersistedPref showSeconds = ((WidgetSettings) component.schedulerProvider.get()).showSeconds;
        Object initial = showSeconds.getValue();
        assertEquals(showSeconds.defaultValue, initial);
        showSeconds.set(!(Boolean) initial);
        waitFor(() -> !initial.equals(showSeconds.getValue()));
        shadowOf(activity).clickMenuItem(R.id.menu_item_reset);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> initial.equals(showSeconds.getValue()));
    }

    MainMenuBinding mainMenu() {
        return ((BaseConfigFragment) activity.navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).getBinding2();
    }

    /** Runs the main looper (and lets background work run) until the condition holds, or fails after 5 s. */
    static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
