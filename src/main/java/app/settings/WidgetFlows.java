/*
 * Takes the widget background preferences from WidgetSettings and derives three combined flows.
 * dateFlow merges colour and opacity into ColorAndTransparency. timeFlow resolves show-background,
 * bitmap use and background type through BooleanCollectorCoroutine. amPmFlow joins both gradient
 * colours and positions into GradientColorsAndPositions. Every field is set once in the
 * constructor, and the flows are cold, so no preference is read until they are collected.
 */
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
import app.delegate.DelegateHolder;

public final class WidgetFlows {
    public final ActivityInfoListSource scope;
    public final BooleanPref showBackground;
    public final EnumPref backgroundType;
    public final IntPref backgroundColor;
    public final IntRangePref opacity;
    public final IntPref backgroundGradient1Color;
    public final IntPref backgroundGradient2Color;
    public final GradientPositionsPref backgroundGradientPositions;
    public final EnumPref backgroundGradientDirection;
    public final BooleanPref backgroundForceRoundedCorners;
    public final IntRangePref roundedCorners;
    public final Flow dateFlow;
    public final Flow timeFlow;
    public final Flow amPmFlow;

    // The same settings under the names first written for them (same objects).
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

    /**
     * Only the repository is null-checked; scopeProvider is stored exactly as given.
     */
    public WidgetFlows(WidgetSettings widgetConfigurationRepository, ActivityInfoListSource scopeProvider) {
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        this.scope = scopeProvider;
        this.showBackground = widgetConfigurationRepository.showBackground;
        // Each alias reads the same repository field as its partner. Since both are final, the
        // pair always refers to one preference object.
        this.dateConfig = widgetConfigurationRepository.showBackground;
        this.backgroundType = widgetConfigurationRepository.backgroundType;
        this.timeConfig = widgetConfigurationRepository.backgroundType;
        this.backgroundColor = widgetConfigurationRepository.backgroundColor;
        this.dateState = widgetConfigurationRepository.backgroundColor;
        this.opacity = widgetConfigurationRepository.opacity;
        this.dateLiveData = widgetConfigurationRepository.opacity;
        this.backgroundGradient1Color = widgetConfigurationRepository.backgroundGradient1Color;
        this.timeState = widgetConfigurationRepository.backgroundGradient1Color;
        this.backgroundGradient2Color = widgetConfigurationRepository.backgroundGradient2Color;
        this.timeSettingsState = widgetConfigurationRepository.backgroundGradient2Color;
        this.backgroundGradientPositions = widgetConfigurationRepository.backgroundGradientPositions;
        this.locale = widgetConfigurationRepository.backgroundGradientPositions;
        this.backgroundGradientDirection = widgetConfigurationRepository.backgroundGradientDirection;
        this.timeRepository = widgetConfigurationRepository.backgroundGradientDirection;
        this.backgroundForceRoundedCorners = widgetConfigurationRepository.backgroundForceRoundedCorners;
        this.amPmState = widgetConfigurationRepository.backgroundForceRoundedCorners;
        this.roundedCorners = widgetConfigurationRepository.roundedCorners;
        this.amPmLiveData = widgetConfigurationRepository.roundedCorners;
        // Kept only as a local, because it is needed solely to feed timeFlow.
        BooleanPref booleanPref = widgetConfigurationRepository.useBitmapBackground;
        // combine emits once both sources have produced a value, then again on every change, using
        // the latest of each. For example, a colour followed by opacity 50 yields
        // ColorAndTransparency(colour, 50).
        this.dateFlow = FlowKt.combine(backgroundColor.flow, opacity.flow, IntPairConstructorRef.INSTANCE);
        // One instance with a null continuation is passed. Because its invoke builds a fresh
        // instance for each emission, this object's fields stay unset.
        this.timeFlow = FlowKt.combine(showBackground.flow, booleanPref.flow, backgroundType.flow, new BooleanCollectorCoroutine(4, null));
        // The shared stateless INSTANCE can be reused by every WidgetFlows.
        this.amPmFlow = FlowKt.combine(backgroundGradient1Color.flow, backgroundGradient2Color.flow, backgroundGradientPositions.flow, GradientPositionConstructorRef.INSTANCE);
    }
}
