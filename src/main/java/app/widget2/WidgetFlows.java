package app.widget2;

import androidx.lifecycle.d1_2;

import app.font.manager.FontManagerRepository;

import app.settings.IndexedFlowCollector;

import app.settings3.WidgetSettings;

import app.delegate.BooleanPref;

import app.delegate.DelegateHolder;

import kotlinx.coroutines.flow.Flow;

import app.flow.ItemType;

import app.flow.CombinedFlow;

import app.flow.Flows;

import app.widget.BooleanPairFunction;

import kotlin.jvm.internal.Intrinsics;

import fontsettings.FontSettingFlow;

/**
 * Collects the widget's setting flows and the derived flows that are built from them.
 */
public final class WidgetFlows {

    public final d1_2 backgroundFlow;

    public final BooleanPref fontSourceOne;

    public final BooleanPref fontSourceThree;

    public final BooleanPref fontSourceTwo;

    public final Flow clockFlows;

    public final Flow clockHandles;

    public final DelegateHolder clockFontSource;

    public final DelegateHolder fontColorSource;

    public final d1_2 fontSizeSource;

    public final BooleanPref fontStyleSource;

    public final d1_2 fontWeightSource;

    public final FontManagerRepository fontManagerRepository;

    public final IndexedFlowCollector combinedHandles;

    public final d1_2 widgetSourceOne;

    public final DelegateHolder widgetSizeSource;

    public final d1_2 textFlow;

    public final d1_2 shapeFlow;

    public final CombinedFlow fontFlows;

    public WidgetFlows(WidgetSettings widgetConfigurationRepository, FontManagerRepository fontManagerRepository) {
        super();
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        this.fontManagerRepository = fontManagerRepository;
        // The flags are read into locals in a different order from their names. Only the array
        // order below decides the output.
        BooleanPref firstFormatFlag = widgetConfigurationRepository.firstFormatFlag;
        BooleanPref thirdFormatFlag = widgetConfigurationRepository.thirdFormatFlag;
        BooleanPref secondFormatFlag = widgetConfigurationRepository.secondFormatFlag;
        FontSettingFlow firstFormatText = widgetConfigurationRepository.firstFormatText;
        FontSettingFlow secondFormatText = widgetConfigurationRepository.secondFormatText;
        // These fields must be assigned before the derived flows are built, because the code below
        // reads this.clockFontSource and the other font sources.
        this.backgroundFlow = widgetConfigurationRepository.backgroundFlow;
        this.clockFontSource = widgetConfigurationRepository.clockFontSource;
        this.fontSizeSource = widgetConfigurationRepository.fontSizeSource;
        this.fontStyleSource = widgetConfigurationRepository.fontStyleSource;
        this.fontWeightSource = widgetConfigurationRepository.fontWeightSource;
        this.fontColorSource = widgetConfigurationRepository.fontColorSource;
        this.fontSourceOne = widgetConfigurationRepository.fontSourceOne;
        this.fontSourceTwo = widgetConfigurationRepository.fontSourceTwo;
        this.fontSourceThree = widgetConfigurationRepository.fontSourceThree;
        this.widgetSizeSource = widgetConfigurationRepository.widgetSizeSource;
        this.widgetSourceOne = widgetConfigurationRepository.widgetSourceOne;
        this.shapeFlow = widgetConfigurationRepository.shapeFlow;
        this.textFlow = widgetConfigurationRepository.textFlow;
        ItemType firstFlagFlow = (ItemType) ((d1_2) firstFormatFlag.store).G;
        ItemType secondFlagFlow = (ItemType) ((d1_2) secondFormatFlag.store).G;
        ItemType thirdFlagFlow = (ItemType) ((d1_2) thirdFormatFlag.store).G;
        ItemType firstTextFlow = (ItemType) ((d1_2) firstFormatText.holder).G;
        ItemType secondTextFlow = (ItemType) ((d1_2) secondFormatText.holder).G;
        EntityFactory entityFactory = EntityFactory.FACTORY;
        // The order is fixed as three format flags followed by two format texts. Consumers index
        // the five values by this position.
        this.combinedHandles = new IndexedFlowCollector(new ItemType[]{firstFlagFlow, secondFlagFlow, thirdFlagFlow, firstTextFlow, secondTextFlow});
        ItemType clockFontFlow = (ItemType) ((d1_2) this.clockFontSource.target).G;
        ItemType fontSizeFlow = (ItemType) this.fontSizeSource.G;
        // Pairs the clock font value with the font size into a ColorAndTransparency. Both flows
        // must emit numbers.
        this.clockHandles = new Flow(clockFontFlow, fontSizeFlow, TwoIntFactory.FACTORY, 0);
        // The argument order maps fontSourceOne, fontStyleSource and fontSourceTwo to the first,
        // second and third flags. The result is true when fontSourceOne is set, or when both of
        // the others are set.
        this.fontFlows = Flows.combine(((ItemType) ((d1_2) this.fontSourceOne.store).G), ((ItemType) ((d1_2) this.fontStyleSource.store).G), ((ItemType) ((d1_2) this.fontSourceTwo.store).G), new BooleanContinuation(4, null, 0));
        ItemType fontSourceThreeFlow = (ItemType) ((d1_2) this.fontSourceThree.store).G;
        // Adds fontSourceThree on top of the combined font flag.
        this.clockFlows = new Flow(this.fontFlows, fontSourceThreeFlow, new BooleanPairFunction(3, null, 2), 0);
    }
}
