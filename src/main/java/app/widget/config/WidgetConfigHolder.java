package app.widget.config;

import app.tasks.SuspendTask;

import app.font.manager.FontManagerRepository;

import app.flow.FlowKt;
import app.flow.FlowOperator;
import app.flow.ItemType;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow.SourceFlow;

import app.settings3.WidgetSettings;

import app.widget3.WidgetBackgroundEngine;

import app.actions.WrappedActionCallback;

import app.async.ChannelBuffer;
import app.async.SuspendLambdaWrapper;

import kotlin.jvm.internal.Intrinsics;

import datastore.DataStore;

/**
 * Builds configFlow by merging the data store, locale, fonts, loading and visibility flags and
 * refresh signals into one debounced configuration stream.
 */
public final class WidgetConfigHolder {

    public final MutableStateFlow isLoading;
    public final MutableSharedFlow refreshTrigger;
    public final MutableStateFlow isVisible;
    public final FlowOperator configFlow;
    public final WidgetSettings widgetConfigurationRepository;
    public final app.widget.configservice.WidgetConfigHolder widgetConfigurationService;

    public WidgetConfigHolder(DataStore widgetConfigurationDataStore, SourceFlow sourceFlow, WidgetSettings widgetConfigurationRepository, app.widget.configservice.WidgetConfigHolder widgetConfigurationService, WidgetBackgroundEngine widgetBackgroundEngine, FontManagerRepository fontManagerRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationDataStore, "widgetConfigurationDataStore");
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(widgetConfigurationService, "widgetConfigurationService");
        Intrinsics.checkNotNullParameter(widgetBackgroundEngine, "widgetBackgroundEngine");
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        this.widgetConfigurationRepository = widgetConfigurationRepository;
        this.widgetConfigurationService = widgetConfigurationService;
        // isLoading starts false and isVisible starts true, so these state flows always hold a
        // value and never hold back the first combined emission.
        this.isLoading = FlowKt.MutableStateFlow(false);
        this.refreshTrigger = FlowKt.MutableSharedFlow(1, 6);
        this.isVisible = FlowKt.MutableStateFlow(true);
        ChannelBuffer bufferedChannel = new ChannelBuffer(2, null, 1);
        WrappedActionCallback widgetStateChannel = new WrappedActionCallback(bufferedChannel);
        // Any change among the nine inputs re-runs combine. The 100 ms debounce collapses bursts:
        // a locale and a font change 30 ms apart yield one configuration.
        ItemType debounceFlow = FlowKt.debounce(FlowKt.combine(sourceFlow, widgetConfigurationDataStore.getData(), (ItemType) widgetConfigurationRepository.dateLocale.flow, new SuspendLambdaWrapper(widgetStateChannel, this, 9), this.isLoading, fontManagerRepository.timeTypefaceFlow, fontManagerRepository.dateTypefaceFlow, this.refreshTrigger, this.isVisible), 100L);
        ChannelBuffer buffer = new ChannelBuffer(2, null, 2);
        FlowOperator mapLatestFlow = new FlowOperator(buffer, debounceFlow);
        // Mapping to a configuration runs on the debounced stream, so it sees only settled input.
        SuspendLambdaWrapper mapConfiguration = new SuspendLambdaWrapper(mapLatestFlow, this, 10);
        // The mapping chain runs on widgetBackgroundEngine, not on the collector's thread.
        SuspendTask flowOn = new SuspendTask(widgetBackgroundEngine, null, 4);
        this.configFlow = new FlowOperator(mapConfiguration, flowOn, 3);
    }
}
