package app.settings;

import app.delegate.BooleanPref;
import app.delegate.EnumPref;
import app.delegate.GradientPositionsPref;
import app.delegate.IntPref;
import app.delegate.IntRangePref;

import app.settings3.WidgetSettings;

import activities.ActivityInfoListSource;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Builds the background flows from a single WidgetSettings. The fields keep the settings' own
 * objects rather than copies made here.
 */
public final class WidgetFlows {
    public final ActivityInfoListSource scope;
    public final BooleanPref dateConfig;
    public final EnumPref timeConfig;
    public final IntPref dateState;
    public final IntRangePref dateLiveData;
    public final IntPref timeState;
    public final IntPref timeSettingsState;
    public final GradientPositionsPref locale;
    public final EnumPref timeRepository;
    public final BooleanPref amPmState;
    public final IntRangePref amPmLiveData;
    public final Flow dateFlow;
    public final Flow timeFlow;
    public final Flow amPmFlow;

    public WidgetFlows(WidgetSettings widgetConfigurationRepository, ActivityInfoListSource scopeProvider) {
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
        this.dateFlow = FlowKt.combine(dateState.flow, dateLiveData.flow, IntPairConstructorRef.INSTANCE);
        // Combines show-background, bitmap-background and background type. useBitmapBackground is
        // read only here and is not kept in a field.
        this.timeFlow = FlowKt.combine(dateConfig.flow, booleanPref.flow, timeConfig.flow, new BooleanCollectorCoroutine(4, null));
        // Gradient color 1, gradient color 2 and the positions must stay in this order to match
        // GradientPositionConstructorRef.
        this.amPmFlow = FlowKt.combine(timeState.flow, timeSettingsState.flow, locale.flow, GradientPositionConstructorRef.INSTANCE);
    }
}
