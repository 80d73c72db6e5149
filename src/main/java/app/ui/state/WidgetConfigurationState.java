/*
 * Builds one state flow for each of the four widget click slots. Each flow joins that slot's click
 * action, launch-app string and read-aloud preference with the billing cache's labelFlow to yield
 * a ClickActionSetup. The action and launch-app preferences are kept as fields, while the
 * read-aloud ones only feed their flows. Slot order is the same everywhere, so index 0 of
 * combinedStates and of widgetConfigurationRepositories both belong to clickAction, launchApp and
 * clickReadAloud1.
 */
package app.ui.state;



import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.collections.CollectionsKt;
import app.delegate.EnumPref;
import app.delegate.ReadAloudPref;
import app.delegate.StringPref;





import app.widget.setup.InAppPurchasesLauncher;

import app.widget.EnumFlowFunction;

import app.settings3.WidgetSettings;

public final class WidgetConfigurationState {
    /**
     * Click-action preferences of slots one to four, in the same order as combinedStates.
     */
    public final EnumPref[] widgetConfigurationRepositories;
    public final EnumPref widgetConfigurationRepository;
    public final StringPref widgetConfigurationFlow;
    public final EnumPref secondWidgetConfigurationRepository;
    public final StringPref secondWidgetConfigurationFlow;
    public final EnumPref thirdWidgetConfigurationRepository;
    public final StringPref thirdWidgetConfigurationFlow;
    public final EnumPref fourthWidgetConfigurationRepository;
    public final StringPref fourthWidgetConfigurationFlow;
    public final InAppPurchasesLauncher productSetupConfigRepository;

    /**
     * Four flows, with index i for slot i+1; for example, index 1 combines clickAction2,
     * launchApp2 and clickReadAloud2.
     */
    public final List combinedStates;

    public WidgetConfigurationState(WidgetSettings widgetConfigurationRepository, InAppPurchasesLauncher productSetupConfigRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");
        this.productSetupConfigRepository = productSetupConfigRepository;
        EnumPref clickAction = widgetConfigurationRepository.clickAction;
        this.widgetConfigurationRepository = clickAction;
        this.widgetConfigurationFlow = widgetConfigurationRepository.launchApp;
        ReadAloudPref clickReadAloud = widgetConfigurationRepository.clickReadAloud1;
        EnumPref secondWidgetConfigurationRepository = widgetConfigurationRepository.clickAction2;
        this.secondWidgetConfigurationRepository = secondWidgetConfigurationRepository;
        this.secondWidgetConfigurationFlow = widgetConfigurationRepository.launchApp2;
        ReadAloudPref clickReadAloud2 = widgetConfigurationRepository.clickReadAloud2;
        EnumPref thirdWidgetConfigurationRepository = widgetConfigurationRepository.clickAction3;
        this.thirdWidgetConfigurationRepository = thirdWidgetConfigurationRepository;
        this.thirdWidgetConfigurationFlow = widgetConfigurationRepository.launchApp3;
        ReadAloudPref clickReadAloud3 = widgetConfigurationRepository.clickReadAloud3;
        EnumPref fourthWidgetConfigurationRepository = widgetConfigurationRepository.clickAction4;
        this.fourthWidgetConfigurationRepository = fourthWidgetConfigurationRepository;
        this.fourthWidgetConfigurationFlow = widgetConfigurationRepository.launchApp4;
        ReadAloudPref clickReadAloud4 = widgetConfigurationRepository.clickReadAloud4;
        this.widgetConfigurationRepositories = new EnumPref[]{clickAction, secondWidgetConfigurationRepository, thirdWidgetConfigurationRepository, fourthWidgetConfigurationRepository};
        // All four slots share this one labelFlow, so a label change makes every slot emit its
        // combined value again.
        Flow labelFlow = productSetupConfigRepository.billingCacheRepository.labelFlow;
        this.combinedStates = CollectionsKt.listOf(new Flow[]{
                combineStates((Flow) clickAction.flow, (Flow) widgetConfigurationFlow.flow, clickReadAloud.flow, labelFlow),
                combineStates((Flow) secondWidgetConfigurationRepository.flow, (Flow) secondWidgetConfigurationFlow.flow, clickReadAloud2.flow, labelFlow),
                combineStates((Flow) thirdWidgetConfigurationRepository.flow, (Flow) thirdWidgetConfigurationFlow.flow, clickReadAloud3.flow, labelFlow),
                combineStates((Flow) fourthWidgetConfigurationRepository.flow, (Flow) fourthWidgetConfigurationFlow.flow, clickReadAloud4.flow, labelFlow)});
    }

    // Joins flow1 with flow4, then combines the result with flow2 and flow3 into a click action setup
    public static Flow combineStates(Flow flow1, Flow flow2, Flow flow3, Flow flow4) {
        // The inner combine's output becomes ClickActionFactory's first argument, which is cast to
        // QuickAction, so pair must yield a QuickAction from the action and label values.
        EnumFlowFunction pair = new EnumFlowFunction(3, null, 2);
        // combine waits until every source has emitted once, then emits again with the latest
        // values whenever any source changes; a slot whose preference never emits produces
        // nothing.
        return FlowKt.combine(FlowKt.combine(flow1, flow4, pair), flow2, flow3, ClickActionFactory.INSTANCE);
    }
}
