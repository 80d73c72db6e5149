package app.readaloud2;

import android.speech.tts.TextToSpeech;

import androidx.lifecycle.t0_2;

import app.ads.DelegatingFlow;

import app.configstate.ConfigDataViewModel;

import app.date.format.ClickSlot;

import app.date.format.DefaultConfigurationData;

import app.flow.ItemType;

import app.flow.MutableState;

import app.flow.CombinedFlow;

import app.flow.ReadonlyState;

import app.flow.Flows;

import app.readaloud.config.ConfigReadAloudEvents;

import app.settings3.WidgetSettings;

import app.tts.TtsSpanFactory;

import internals.Intrinsics;

import preferences.StringSetPref;

import java.util.Locale;

import text.StringUtils;

import uistate.ReadAloudUiState;

/**
 * Edits the read-aloud setting of one click slot, chosen by the "arg_quadrant" saved-state
 * argument.
 */
public final class ReadAloudViewModel extends ConfigDataViewModel {

    public final ClickSlot quadrant;

    public final TtsSpanFactory readAloudHelper;

    public final StringSetPref settingFour;

    public final StringSetPref settingOne;

    public final StringSetPref settingThree;

    public final StringSetPref settingTwo;

    public TextToSpeech textToSpeech;

    public final ReadonlyState uiState;

    public final MutableState uiStateFlow;

    public ReadAloudViewModel(WidgetSettings widgetConfigurationRepository, t0_2 savedState, TtsSpanFactory readAloudHelper) {
        super(new ReadAloudUiState(DefaultConfigurationData.INSTANCE));
        Object quadrantArg;
        Intrinsics.e(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.e(savedState, "savedState");
        Intrinsics.e(readAloudHelper, "readAloudHelper");
        this.readAloudHelper = readAloudHelper;
        // The slot argument is required. If it is missing, construction fails with
        // IllegalArgumentException before any setting is bound.
        quadrantArg = savedState.a("arg_quadrant");
        if (quadrantArg == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.quadrant = (ClickSlot) quadrantArg;
        // Starts with the first flag false and the second value null. TtsInitCallback later sets
        // the flag to true.
        this.uiStateFlow = Flows.stateFlowOf(new ConfigReadAloudEvents(false, null));
        this.uiState = new ReadonlyState(this.uiStateFlow);
        // The slot order here must match the parameter order of ReadAloudFlowBuilder, because a
        // quadrant ordinal picks the setting by position.
        this.settingOne = widgetConfigurationRepository.clickReadAloud1;
        this.settingTwo = widgetConfigurationRepository.clickReadAloud2;
        this.settingThree = widgetConfigurationRepository.clickReadAloud3;
        this.settingFour = widgetConfigurationRepository.clickReadAloud4;
    }

    /**
     * An empty tag, or one for which StringUtils.b0 holds, falls back to the device default
     * locale. Any other tag goes through Locale.forLanguageTag, so "en-US" gives English (United
     * States).
     */
    public static Locale parseLocale(String localeTag) {
        Intrinsics.e(localeTag, "localeTag");
        Locale forLanguageTag;
        if (localeTag.length() > 0 && !StringUtils.b0(localeTag)) {
            forLanguageTag = Locale.forLanguageTag(localeTag);
            Intrinsics.b(forLanguageTag);
        } else {
            forLanguageTag = Locale.getDefault();
            Intrinsics.b(forLanguageTag);
        }
        return forLanguageTag;
    }

    @Override
    public final void onCleared() {
        // The engine may never have been created. Stop comes before shutdown so that speech in
        // progress ends before the engine is released.
        final TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public final ItemType createUiStateFlow() {
        DelegatingFlow firstSetting = new DelegatingFlow(((ItemType) this.settingOne.flow), 4);
        DelegatingFlow secondSetting = new DelegatingFlow(((ItemType) this.settingTwo.flow), 4);
        DelegatingFlow thirdSetting = new DelegatingFlow(((ItemType) this.settingThree.flow), 4);
        DelegatingFlow fourthSetting = new DelegatingFlow(((ItemType) this.settingFour.flow), 4);
        // The array order fixes which setting reaches each ReadAloudFlowBuilder parameter. The
        // four flows are combined into one, so a change in any slot produces a new state.
        return new CombinedFlow(new ItemType[]{firstSetting, secondSetting, thirdSetting, fourthSetting}, new ReadAloudFlowBuilder(this, null), 1);
    }
}
