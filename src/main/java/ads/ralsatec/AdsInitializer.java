/*
 * Receives the Mobile Ads SDK completion callback that RalsaTecViewModel.initializeAds registers.
 * It logs each adapter's name, description and latency through Timber, then marks the view model's
 * ad configuration repository as ready to load. The view model passed in is the only state it
 * holds. The state therefore moves from initializing, set before the SDK starts, to ready once
 * this callback runs.
 */
package ads.ralsatec;

import ads.AdState;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import timber.log.Timber;

public final class AdsInitializer implements OnInitializationCompleteListener {
    public final RalsaTecViewModel viewModel;

    public AdsInitializer(RalsaTecViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
        Timber.Forest.tag("RalsaTecActivityViewModel:");
        Timber.Forest.d("MobileAds.initialize finished", new Object[0]);
        Map<String, AdapterStatus> adapterStatusMap = initializationStatus.getAdapterStatusMap();
        // Fails at once with a NullPointerException if the SDK returns no adapter map, so the loop
        // below never sees a null map.
        Objects.requireNonNull(adapterStatusMap, "getAdapterStatusMap(...)");
        Set<String> keySet = adapterStatusMap.keySet();
        Iterator<String> it = keySet.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String next = it.next();
            AdapterStatus adapterStatus = adapterStatusMap.get(next);
            Timber.Forest.tag("RalsaTecActivityViewModel:");
            Timber.Forest logger = Timber.Forest;
            // A lookup can still yield null for a key; description and latency are then logged as
            // null instead of throwing.
            String descriptionOrNull = adapterStatus != null ? adapterStatus.getDescription() : null;
            Integer latencyOrNull = adapterStatus != null ? adapterStatus.getLatency() : null;
            logger.d("Adapter name: %s, Description: %s, Latency: %d", next, descriptionOrNull, latencyOrNull);
        }
        // Runs after the loop even when the map is empty, so ads become loadable however many
        // adapters reported.
        this.viewModel.adConfigurationRepository.setAdState(AdState.AD_STATE_READY_TO_LOAD);
    }
}
