/*
 * Backs the click-action configuration screen. It turns the stored widget settings and a
 * feature-pack flow into screen data, and it stores the quick action the user picks for each of
 * the widget's click slots. selectClickAction does nothing until that screen data has loaded.
 * Requests for the screen, such as opening the app picker or the read-aloud setup, are published
 * through the events state flow, which is exposed read-only as state.
 */
package app.clickaction;

import app.ads.DelegatingFlow;
import app.config.quadrants.ClickActionInitialState;
import app.configstate.ConfigDataViewModel;
import app.settings.IndexedFlowCollector;
import app.ui.state.ListItemFactory;
import app.ui.state.WidgetConfigurationState;

import config.events.ConfigClickActionEvents;
import config.events.StartAppPickerEvent;
import config.events.StartReadAloudConfigEvent;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import mapping.MappedFlow;

import app.date.format.ClickSlot;
import app.date.format.DefaultConfigurationData;
import app.date.format.QuickAction;

import app.core.AppDependencies;

import app.config.quadrants.ConfigClickAction;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigClickActionViewModel extends ConfigDataViewModel {
    public final WidgetConfigurationState depotRepository;
    /**
     * Holds the names of the keys of the four widget configuration repositories, in
     * first-to-fourth order.
     */
    public final String[] depotKeys;
    public final String[] depotNames;
    public final AppDependencies navigationService;
    public final StateFlow state;
    public final MutableStateFlow stateFlow;

    public ConfigClickActionViewModel(WidgetConfigurationState widgetConfigurationState, AppDependencies appDependencies) {
        super(new ClickActionInitialState(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(widgetConfigurationState, "configClickActionDepotRepository");
        Intrinsics.checkNotNullParameter(appDependencies, "configClickActionNavigationService");
        this.depotRepository = widgetConfigurationState;
        this.navigationService = appDependencies;
        // Events start empty, with no app-picker request, no read-aloud request and the flag
        // false; state exposes the same flow read-only.
        this.stateFlow = StateFlowKt.MutableStateFlow(new ConfigClickActionEvents(null, null, false));
        this.state = FlowKt.asStateFlow(this.stateFlow);
        this.depotKeys = new String[]{widgetConfigurationState.widgetConfigurationRepository.key.getName(), widgetConfigurationState.secondWidgetConfigurationRepository.key.getName(), widgetConfigurationState.thirdWidgetConfigurationRepository.key.getName(), widgetConfigurationState.fourthWidgetConfigurationRepository.key.getName()};
        this.depotNames = new String[]{widgetConfigurationState.widgetConfigurationFlow.key.getName(), widgetConfigurationState.secondWidgetConfigurationFlow.key.getName(), widgetConfigurationState.thirdWidgetConfigurationFlow.key.getName(), widgetConfigurationState.fourthWidgetConfigurationFlow.key.getName()};
    }

    // Combines the depot repository flows with the settings flow into the screen data
    @Override
    public final Flow createState() {
        WidgetConfigurationState depotRepository = this.depotRepository;
        Flow[] flows = (Flow[]) depotRepository.combinedStates.toArray(new Flow[0]);
        IndexedFlowCollector flowArrayCombiner = new IndexedFlowCollector(flows, 3);
        Flow featurePack1Flow = depotRepository.productSetupConfigRepository.billingCacheRepository.labelFlow;
        ListItemFactory mapper = ListItemFactory.INSTANCE;
        // combine emits only after both the collected repository flows and labelFlow have produced
        // a value, then again whenever either changes, each time passing the latest pair to
        // ListItemFactory.
        Flow combinedFlow = FlowKt.combine(flowArrayCombiner, featurePack1Flow, mapper);
        return new MappedFlow(combinedFlow, 1);
    }

    public final void selectClickAction(ClickSlot clickSlot, QuickAction quickAction) {
        // clickSlot.index selects the repository in widgetConfigurationRepositories, so it must
        // lie within that array's bounds.
        int i = clickSlot.index;
        ConfigClickAction configClickAction = (ConfigClickAction) currentData();
        // A selection made before the screen data has loaded is dropped: nothing is stored and no
        // event is sent.
        if (configClickAction == null) {
            return;
        }
        MutableStateFlow stateFlow = this.stateFlow;
        WidgetConfigurationState depotRepository = this.depotRepository;
        // Opening an application stores the action and also asks the screen to show the app picker
        // for this slot.
        if (quickAction == QuickAction.ACT4_OPEN_APPLICATION) {
            depotRepository.widgetConfigurationRepositories[i].set(quickAction);
            // Retry until the event state is swapped atomically
            Object expected;
            ConfigClickActionEvents events;
            // If another writer changes the events between getValue and compareAndSet, the copy is
            // rebuilt from the newer value, so neither update is lost.
            do {
                Object value;
                expected = value = stateFlow.getValue();
                events = (ConfigClickActionEvents) value;
            } while (!stateFlow.compareAndSet(expected, ConfigClickActionEvents.copy(events, new StartAppPickerEvent(clickSlot), null, false, 6)));
        } else if (quickAction == QuickAction.AC7_DATE_TIME_READ_ALOUD) {
            // Read aloud is stored only when feature pack 1 is available, and then a read-aloud
            // setup request for the slot is sent. Otherwise the slot keeps its previous action and
            // only the events' boolean flag is set to true.
            if (configClickAction.isFeaturePack1Available) {
                depotRepository.widgetConfigurationRepositories[i].set(quickAction);
                Object expected;
                ConfigClickActionEvents events;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    events = (ConfigClickActionEvents) value;
                } while (!stateFlow.compareAndSet(expected, ConfigClickActionEvents.copy(events, null, new StartReadAloudConfigEvent(clickSlot), false, 5)));
            } else {
                Object expected;
                ConfigClickActionEvents events;
                do {
                    Object value;
                    expected = value = stateFlow.getValue();
                    events = (ConfigClickActionEvents) value;
                } while (!stateFlow.compareAndSet(expected, ConfigClickActionEvents.copy(events, null, null, true, 3)));
            }
        } else {
            // Every other action is stored directly, with no event.
            depotRepository.widgetConfigurationRepositories[i].set(quickAction);
        }
    }

    /** The loaded screen data (currentData()), under the name the fragment's pickers use. */
    public final Object currentState() {
        return currentData();
    }

    /** selectClickAction under the name the quadrant dialogs' answers call. */
    public final void setClickAction(ClickSlot clickSlot, QuickAction quickAction) {
        selectClickAction(clickSlot, quickAction);
    }
}
