package app.ads;

import app.events3.LoadedAd;
import app.events3.MainConfigEvents;
import app.state.MainConfigState;

import adconfig.AdConfigurationRepository;

import ads.AdState;

import bg.i_2;

import com.google.android.gms.ads.nativead.NativeAd;

import app.flow.d1_2;
import app.flow.h_2;
import app.flow.n0_2;
import app.flow.s0_2;

/**
 * Starts in the unknown ad state, with an event holder whose ad event is null.
 */
public final class AdViewModel extends androidx.lifecycle.a_2 {
	public final AdConfigurationRepository adRepository;
	public final d1_2 state;
	public final n0_2 flow;

	public AdViewModel(AdConfigurationRepository adConfigurationRepository) {
		super(new MainConfigState(AdState.AD_STATE_UNKNOWN));
		i_2.e(adConfigurationRepository, "adConfigurationRepository");
		this.adRepository = adConfigurationRepository;
		// flow wraps the same holder that state refers to.
		d1_2 screenSavePrefs = s0_2.b(new MainConfigEvents(null));
		this.state = screenSavePrefs;
		this.flow = new n0_2(screenSavePrefs);
	}

	@Override
	public final void d() {
		NativeAd nativeAd;
		MainConfigEvents mainConfigEvents = (MainConfigEvents) this.flow.C.getValue();
		LoadedAd loadedAd = mainConfigEvents.nativeAdEvent;
		// Either the event or its ad may still be null. In that case there is nothing to act on.
		if (loadedAd == null || (nativeAd = loadedAd.nativeAd) == null) {
			return;
		}
		nativeAd.a();
	}

	@Override
	public final h_2 e() {
		// Each call builds a new wrapper of kind 0 over the repository's read-only state.
		return new DelegatingFlow(this.adRepository.readOnlyState, 0);
	}
}
