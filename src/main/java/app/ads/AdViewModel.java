/*
 * Keeps advert state for observers. The base state starts as a MainConfigState at
 * AD_STATE_UNKNOWN, and createState supplies a flow that maps the repository's read-only state
 * through DelegatingFlow kind 0. A separate MainConfigEvents flow, created with a null argument,
 * holds the loaded native ad, which onCleared destroys.
 */
package app.ads;

import app.events3.LoadedAd;
import app.events3.MainConfigEvents;
import app.state.MainConfigState;

import adconfig.AdConfigurationRepository;

import ads.AdState;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import viewmodel.BaseStateViewModel;

public final class AdViewModel extends BaseStateViewModel {
	public final AdConfigurationRepository adRepository;
	public final MutableStateFlow state;
	/**
	 * Read-only view of state; values set through state appear here, and onCleared reads the ad
	 * from it.
	 */
	public final StateFlow flow;

	public AdViewModel(AdConfigurationRepository adConfigurationRepository) {
		super(new MainConfigState(AdState.AD_STATE_UNKNOWN));
		Intrinsics.checkNotNullParameter(adConfigurationRepository, "adConfigurationRepository");
		this.adRepository = adConfigurationRepository;
		MutableStateFlow screenSavePrefs = StateFlowKt.MutableStateFlow(new MainConfigEvents(null));
		this.state = screenSavePrefs;
		this.flow = FlowKt.asStateFlow(screenSavePrefs);
	}

	@Override
	public final void onCleared() {
		NativeAd nativeAd;
		MainConfigEvents mainConfigEvents = (MainConfigEvents) this.flow.getValue();
		LoadedAd loadedAd = mainConfigEvents.nativeAdEvent;
		// The event or its ad may be null; without an ad there is nothing to release.
		if (loadedAd == null || (nativeAd = loadedAd.nativeAd) == null) {
			return;
		}
		nativeAd.destroy();
	}

	@Override
	public final Flow createState() {
		return new DelegatingFlow(this.adRepository.readOnlyState, 0);
	}
}
