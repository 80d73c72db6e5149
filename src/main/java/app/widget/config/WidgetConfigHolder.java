/*
 * Builds the flow of widget configurations from eight inputs, including settings, locale,
 * typefaces and three local control flows. Emissions are merged, debounced and filtered, then
 * mapped with mapLatest to a fresh snapshot, so a newer input cancels a mapping still in progress.
 * isLoading, refreshTrigger and isVisible are exposed so callers can pause mapping, force a
 * refresh or re-render.
 */
package app.widget.config;

import androidx.datastore.core.DataStore;

import app.tasks.SuspendTask;
import app.font.manager.FontManagerRepository;
import app.settings3.WidgetSettings;
import app.widget.config2.WidgetConfigurationLoader;
import app.widget3.WidgetBackgroundEngine;

import config.ConfigurationSnapshot;

import java.util.Arrays;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class WidgetConfigHolder {
    /**
     * Starts false. While it is true, the filter drops every settled emission. Setting it back to
     * false is itself an input emission, so one mapping follows after the debounce.
     */
    public final MutableStateFlow isLoading;
    /**
     * With a replay of 1, the last trigger is replayed when the merged flow is collected. Emitting
     * suspends rather than drops while a slow collector still holds the buffer.
     */
    public final MutableSharedFlow refreshTrigger;
    public final MutableStateFlow isVisible;
    public final Flow configFlow;
    public final WidgetSettings widgetConfigurationRepository;
    public final app.widget.config2.WidgetConfigHolder widgetConfigurationService;

    public WidgetConfigHolder(DataStore widgetConfigurationDataStore, Flow sourceFlow, WidgetSettings widgetConfigurationRepository, app.widget.config2.WidgetConfigHolder widgetConfigurationService, WidgetBackgroundEngine widgetBackgroundEngine, FontManagerRepository fontManagerRepository) {
        Intrinsics.checkNotNullParameter(widgetConfigurationDataStore, "widgetConfigurationDataStore");
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");
        Intrinsics.checkNotNullParameter(widgetConfigurationService, "widgetConfigurationService");
        Intrinsics.checkNotNullParameter(widgetBackgroundEngine, "widgetBackgroundEngine");
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        this.widgetConfigurationRepository = widgetConfigurationRepository;
        this.widgetConfigurationService = widgetConfigurationService;
        this.isLoading = StateFlowKt.MutableStateFlow(false);
        this.refreshTrigger = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        this.isVisible = StateFlowKt.MutableStateFlow(true);
        // Any change among the inputs re-runs the mapping. The 100 ms debounce collapses bursts:
        // a locale and a font change 30 ms apart yield one configuration.
        Iterable<Flow<Object>> inputs = (Iterable) Arrays.asList(sourceFlow, widgetConfigurationDataStore.getData(), widgetConfigurationRepository.dateLocale.flow, this.isLoading, fontManagerRepository.timeTypefaceFlow, fontManagerRepository.dateTypefaceFlow, this.refreshTrigger, this.isVisible);
        Flow debounceFlow = FlowKt.debounce(FlowKt.merge(inputs), 100L);
        // Only settled input while nothing is loading is mapped to a configuration. isVisible (the
        // preview's "show click areas" flag) is an input only: a change re-renders the preview.
        Function2<Object, Continuation<? super Boolean>, Object> ready = (value, continuation) -> Boolean.valueOf(!Boolean.TRUE.equals(this.isLoading.getValue()));
        // The mapping lambda ignores the emitted value. Each snapshot depends only on what the
        // loader reads from the service at the time it runs.
        WidgetConfigurationLoader loader = new WidgetConfigurationLoader(widgetConfigurationService);
        Function2<Object, Continuation<? super ConfigurationSnapshot>, Object> mapConfiguration = (value, continuation) -> loader.invoke();
        Flow configurations = FlowKt.mapLatest(FlowKt.filter(debounceFlow, ready), mapConfiguration);
        // Each new configuration drops the cached widget backgrounds before it is passed on.
        this.configFlow = FlowKt.onEach(configurations, (Function2) new SuspendTask(widgetBackgroundEngine, null, 4));
    }
}
