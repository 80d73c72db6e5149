package app.ui.state;

import androidx.lifecycle.d1_2;

import com.google.android.gms.internal.measurement.a4_2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;

import prefflows.FontSettingFlow;

import prefs.EnumPref;

import prefvalues.StringSetPref;

import app.flow.i0_2;
import app.flow.j0_2;
import app.flow.s0_2;

import app.widget.setup.InAppPurchasesLauncher;

import app.widget.EnumFlowFunction;

import app.settings3.WidgetSettings;

/**
 * Holds four click slots. Each slot combines its own numbered click action, launch-app and
 * read-aloud preferences with one shared label flow.
 */
public final class WidgetConfigurationState {
    public final EnumPref[] widgetConfigurationRepositories;
    public final EnumPref widgetConfigurationRepository;
    public final FontSettingFlow widgetConfigurationFlow;
    public final EnumPref secondWidgetConfigurationRepository;
    public final FontSettingFlow secondWidgetConfigurationFlow;
    public final EnumPref thirdWidgetConfigurationRepository;
    public final FontSettingFlow thirdWidgetConfigurationFlow;
    public final EnumPref fourthWidgetConfigurationRepository;
    public final FontSettingFlow fourthWidgetConfigurationFlow;
    public final InAppPurchasesLauncher productSetupConfigRepository;

    public final List combinedStates;

    public WidgetConfigurationState(WidgetSettings widgetConfigurationRepository, InAppPurchasesLauncher productSetupConfigRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(productSetupConfigRepository, "productSetupConfigRepository");
        this.productSetupConfigRepository = productSetupConfigRepository;
        // Every slot takes its three preferences from fields with the same number. Mixing numbers
        // would cross-wire slots.
        EnumPref clickAction = widgetConfigurationRepository.clickAction;
        this.widgetConfigurationRepository = clickAction;
        this.widgetConfigurationFlow = widgetConfigurationRepository.launchApp;
        // Read-aloud preferences are kept only as locals, used to build combinedStates.
        StringSetPref clickReadAloud = widgetConfigurationRepository.clickReadAloud1;
        EnumPref secondWidgetConfigurationRepository = widgetConfigurationRepository.clickAction2;
        this.secondWidgetConfigurationRepository = secondWidgetConfigurationRepository;
        this.secondWidgetConfigurationFlow = widgetConfigurationRepository.launchApp2;
        StringSetPref clickReadAloud2 = widgetConfigurationRepository.clickReadAloud2;
        EnumPref thirdWidgetConfigurationRepository = widgetConfigurationRepository.clickAction3;
        this.thirdWidgetConfigurationRepository = thirdWidgetConfigurationRepository;
        this.thirdWidgetConfigurationFlow = widgetConfigurationRepository.launchApp3;
        StringSetPref clickReadAloud3 = widgetConfigurationRepository.clickReadAloud3;
        EnumPref fourthWidgetConfigurationRepository = widgetConfigurationRepository.clickAction4;
        this.fourthWidgetConfigurationRepository = fourthWidgetConfigurationRepository;
        this.fourthWidgetConfigurationFlow = widgetConfigurationRepository.launchApp4;
        StringSetPref clickReadAloud4 = widgetConfigurationRepository.clickReadAloud4;
        // The order is slot 1 to 4, matching the position of each slot's flow in combinedStates.
        this.widgetConfigurationRepositories = new EnumPref[]{clickAction, secondWidgetConfigurationRepository, thirdWidgetConfigurationRepository, fourthWidgetConfigurationRepository};
        // All four slots share this one labelFlow instance, so a label change updates every slot.
        Flow labelFlow = productSetupConfigRepository.billingCacheRepository.labelFlow;
        // Each launch-app source is cast to d1_2 and its G field is read. The cast throws if a
        // source is of another type.
        this.combinedStates = a4_2.C(new Flow[]{
                combineStates((Flow) clickAction.flow, (Flow) ((d1_2) widgetConfigurationFlow.source).G, (Flow) clickReadAloud.state, labelFlow),
                combineStates((Flow) secondWidgetConfigurationRepository.flow, (Flow) ((d1_2) secondWidgetConfigurationFlow.source).G, (Flow) clickReadAloud2.state, labelFlow),
                combineStates((Flow) thirdWidgetConfigurationRepository.flow, (Flow) ((d1_2) thirdWidgetConfigurationFlow.source).G, (Flow) clickReadAloud3.state, labelFlow),
                combineStates((Flow) fourthWidgetConfigurationRepository.flow, (Flow) ((d1_2) fourthWidgetConfigurationFlow.source).G, (Flow) clickReadAloud4.state, labelFlow)});
    }

    // Joins flow1 with flow4, then combines the result with flow2 and flow3 into a click action setup
    public static i0_2 combineStates(Flow flow1, Flow flow2, Flow flow3, Flow flow4) {
        // The joined value arrives at ClickActionFactory first and is cast to EnumClickAction.
        // flow2 must emit strings and flow3 must emit ConfigurationDataReadAloud.
        EnumFlowFunction pair = new EnumFlowFunction(3, null, 2);
        return s0_2.h(new j0_2(flow1, flow4, pair, 0), flow2, flow3, ClickActionFactory.INSTANCE);
    }
}
