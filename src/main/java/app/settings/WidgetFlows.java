package app.settings;

import androidx.lifecycle.d1_2;

import app.flow.CombinedFlow;
import app.flow.FlowOperators;
import app.flow.ItemType;
import app.flow.PairCombinedFlow;

import app.delegate.BooleanPref;
import app.delegate.DelegateHolder;

import app.settings3.WidgetSettings;

import enumpref.EnumPref;

import setpref.StringSetPref;

import scope.ScopeProvider;

import kotlin.jvm.internal.Intrinsics;

/**
 * Builds the background flows from a single WidgetSettings. The fields keep the settings' own
 * objects rather than copies made here.
 */
public final class WidgetFlows {
    public final ScopeProvider scope;
    public final BooleanPref dateConfig;
    public final EnumPref timeConfig;
    public final DelegateHolder dateState;
    public final d1_2 dateLiveData;
    public final DelegateHolder timeState;
    public final DelegateHolder timeSettingsState;
    public final StringSetPref locale;
    public final EnumPref timeRepository;
    public final BooleanPref amPmState;
    public final d1_2 amPmLiveData;
    public final PairCombinedFlow dateFlow;
    public final CombinedFlow timeFlow;
    public final CombinedFlow amPmFlow;

    public WidgetFlows(WidgetSettings widgetConfigurationRepository, ScopeProvider scopeProvider) {
        // Only the settings are checked. scopeProvider may be null and is stored as given.
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.scope = scopeProvider;
        this.dateConfig = widgetConfigurationRepository.showBackground;
        this.timeConfig = widgetConfigurationRepository.backgroundType;
        this.dateState = widgetConfigurationRepository.backgroundColor;
        this.dateLiveData = widgetConfigurationRepository.opacity;
        this.timeState = widgetConfigurationRepository.backgroundGradient1Color;
        this.timeSettingsState = widgetConfigurationRepository.backgroundGradient2Color;
        this.locale = widgetConfigurationRepository.backgroundGradientPositions;
        this.timeRepository = widgetConfigurationRepository.backgroundGradientDirection;
        this.amPmState = widgetConfigurationRepository.backgroundForceRoundedCorners;
        this.amPmLiveData = widgetConfigurationRepository.roundedCorners;
        BooleanPref booleanPref = widgetConfigurationRepository.useBitmapBackground;
        // Pairs background color with opacity into a ColorAndTransparency. Each cast throws during
        // construction if a setting holds another type.
        this.dateFlow = new PairCombinedFlow((ItemType) ((d1_2) dateState.target).G, (ItemType) dateLiveData.G, IntPairConstructorRef.INSTANCE, 0);
        // Combines show-background, bitmap-background and background type. useBitmapBackground is
        // read only here and is not kept in a field.
        this.timeFlow = FlowOperators.combine((ItemType) ((d1_2) dateConfig.target).G, (ItemType) ((d1_2) booleanPref.target).G, (ItemType) timeConfig.flow, new BooleanCollectorCoroutine(4, null));
        // Gradient color 1, gradient color 2 and the positions must stay in this order to match
        // GradientPositionConstructorRef.
        this.amPmFlow = FlowOperators.combine((ItemType) ((d1_2) timeState.target).G, (ItemType) ((d1_2) timeSettingsState.target).G, (ItemType) locale.flow, GradientPositionConstructorRef.INSTANCE);
    }
}
