/*
 * View model behind the read-aloud configuration for one click quadrant: it reads the quadrant
 * from the saved state, watches the four read-aloud click settings and turns them, via
 * ReadAloudFlowBuilder, into a ReadAloudUiState for that quadrant alone. A separate state flow,
 * starting at ConfigReadAloudEvents(false, null), carries events that TtsInitCallback updates. A
 * TextToSpeech held in a field is stopped and shut down when the view model is cleared. The static
 * locale helpers turn a stored tag into a Locale.
 */
package app.readaloud2;

import android.speech.tts.TextToSpeech;

import androidx.lifecycle.SavedStateHandle;

import app.configstate.ConfigDataViewModel;

import app.date.format.ClickSlot;

import app.date.format.DefaultConfigurationData;

import app.delegate.ReadAloudPref;

import app.readaloud.config.ConfigReadAloudEvents;

import app.settings3.WidgetSettings;

import app.tts.TtsSpanFactory;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.StateFlow;

import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Locale;

import uistate.ReadAloudUiState;
import app.ads.DelegatingFlow;

public final class ReadAloudViewModel extends ConfigDataViewModel {

    /**
     * Read from the "arg_quadrant" saved-state entry; its ordinal decides which of the four
     * settings the UI state shows.
     */
    public final ClickSlot quadrant;

    public final TtsSpanFactory readAloudHelper;

    public final ReadAloudPref settingFour;

    public final ReadAloudPref settingOne;

    public final ReadAloudPref settingThree;

    public final ReadAloudPref settingTwo;

    /**
     * Not assigned in this class; it may stay null, which onCleared allows for.
     */
    public TextToSpeech textToSpeech;

    public final StateFlow uiState;

    /**
     * The writable side; uiState exposes the same flow read-only to observers.
     */
    public final MutableStateFlow uiStateFlow;

    public ReadAloudViewModel(WidgetSettings widgetConfigurationRepository, SavedStateHandle savedState, TtsSpanFactory readAloudHelper) {
        super(new ReadAloudUiState(DefaultConfigurationData.INSTANCE));
        Object quadrantArg;
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(savedState, "savedState");
        Intrinsics.checkNotNullParameter(readAloudHelper, "readAloudHelper");
        this.readAloudHelper = readAloudHelper;
        quadrantArg = savedState.get("arg_quadrant");
        // The quadrant argument is required, so without it construction fails here with
        // IllegalArgumentException.
        if (quadrantArg == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        this.quadrant = (ClickSlot) quadrantArg;
        this.uiStateFlow = StateFlowKt.MutableStateFlow(new ConfigReadAloudEvents(false, null));
        this.uiState = FlowKt.asStateFlow(this.uiStateFlow);
        this.settingOne = widgetConfigurationRepository.clickReadAloud1;
        this.settingTwo = widgetConfigurationRepository.clickReadAloud2;
        this.settingThree = widgetConfigurationRepository.clickReadAloud3;
        this.settingFour = widgetConfigurationRepository.clickReadAloud4;
    }

    /**
     * An empty or blank tag falls back to the device default locale. Any other tag goes through
     * Locale.forLanguageTag, so "en-US" gives English (United States).
     */
    public static Locale parseLocale(String localeTag) {
        Intrinsics.checkNotNullParameter(localeTag, "localeTag");
        Locale forLanguageTag;
        if (localeTag.length() > 0 && !StringsKt.isBlank(localeTag)) {
            forLanguageTag = Locale.forLanguageTag(localeTag);
            Intrinsics.checkNotNull(forLanguageTag);
        } else {
            forLanguageTag = Locale.getDefault();
            Intrinsics.checkNotNull(forLanguageTag);
        }
        return forLanguageTag;
    }

    @Override
    public final void onCleared() {
        // Copied to a local so the null check and both calls use the same instance.
        final TextToSpeech textToSpeech = this.textToSpeech;
        if (textToSpeech != null) {
            // Stopping ends any speech in progress before shutdown releases the engine.
            textToSpeech.stop();
            textToSpeech.shutdown();
        }
    }

    @Override
    public final Flow createState() {
        // Null values are dropped, so the builder only receives non-null configurations and no
        // state is built until every slot has a value.
        Flow firstSetting = FlowKt.filterNotNull(this.settingOne.flow);
        Flow secondSetting = FlowKt.filterNotNull(this.settingTwo.flow);
        Flow thirdSetting = FlowKt.filterNotNull(this.settingThree.flow);
        Flow fourthSetting = FlowKt.filterNotNull(this.settingFour.flow);
        // The argument order fixes which setting reaches each ReadAloudFlowBuilder parameter. The
        // four flows are combined into one, so a change in any slot produces a new state.
        return FlowKt.combine(firstSetting, secondSetting, thirdSetting, fourthSetting, new ReadAloudFlowBuilder(this, null));
    }

    /** Same as parseLocale: the name the read-aloud row binding calls. */
    public static Locale localeForTag(String localeTag) {
        return parseLocale(localeTag);
    }
}
