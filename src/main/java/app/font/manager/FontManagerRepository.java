/*
 * Holds the app-wide time and date typefaces and the widest digit of the time font as state flows,
 * and wires the coroutines that keep them current. The constructor launches three collections in
 * applicationScope: the time font setting feeds FontLoadSuspendLambda mode 0, the date font
 * setting feeds mode 1, and every non-null time typeface is mapped and handed to
 * WidestDigitDetector. Those loaders, the two FontTypefaceCallback instances and the detector
 * write the mutable fields, while readers use the read-only StateFlow views.
 */
package app.font.manager;

import android.content.Context;

import app.ads.MappingCollector;
import app.settings3.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import app.ads.DelegatingFlow;

public final class FontManagerRepository {
    public final Context context;

    public final MutableStateFlow dateTypefaceState;
    public final StateFlow dateTypefaceFlow;
    public final MutableStateFlow timeTypefaceState;
    public final StateFlow timeTypefaceFlow;
    public final MutableStateFlow widestDigitState;
    public final StateFlow widestDigitFlow;

    public final FontTypefaceCallback dateTypefaceCallback;
    public final FontTypefaceCallback timeTypefaceCallback;

    public FontManagerRepository(Context c, CoroutineScope applicationScope, WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");

        this.context = c;

        // Holds '0' until the first time typeface has been measured.
        MutableStateFlow widestDigit = StateFlowKt.MutableStateFlow('0');
        this.widestDigitState = widestDigit;
        this.widestDigitFlow = FlowKt.asStateFlow(widestDigit);

        // Null until the first time font loads. The filterNotNull below keeps that initial null
        // away from the widest-digit step.
        MutableStateFlow timeTypeface = StateFlowKt.MutableStateFlow(null);
        this.timeTypefaceState = timeTypeface;
        this.timeTypefaceFlow = FlowKt.asStateFlow(timeTypeface);

        MutableStateFlow dateTypeface = StateFlowKt.MutableStateFlow(null);
        this.dateTypefaceState = dateTypeface;
        this.dateTypefaceFlow = FlowKt.asStateFlow(dateTypeface);

        // The mode numbers run opposite to FontLoadSuspendLambda: callback mode 1 writes the time
        // typeface and mode 0 writes the date typeface.
        this.timeTypefaceCallback = new FontTypefaceCallback(this, 1);
        this.dateTypefaceCallback = new FontTypefaceCallback(this, 0);

        // Widest-digit detection is driven by timeTypefaceFlow, so date font changes do not
        // trigger it.
        // Loaded time typefaces (nulls skipped) mapped to the digit that renders widest in them.
        Flow typefaces = FlowKt.filterNotNull(timeTypefaceFlow);
        // Wraps the collection so each typeface passes through MappingCollector with mode 5 before
        // it reaches the downstream collector.
        Flow widestDigits = new Flow() {
            @Override
            public Object collect(FlowCollector collector, Continuation continuation) {
                return typefaces.collect(new MappingCollector(collector, 5), continuation);
            }
        };
        // A template with no completion. onEach invokes it for each value, and it creates a fresh
        // copy each time.
        WidestDigitDetector widestDigitDetector = new WidestDigitDetector(this, null);
        FlowKt.launchIn(FlowKt.onEach(widestDigits, widestDigitDetector), applicationScope);

        Flow timeFontFlow = (Flow) widgetConfigurationRepository.timeFont.flow;
        FontLoadSuspendLambda fontLoadSuspendLambda = new FontLoadSuspendLambda(this, null, 0);
        // Each emission of the time font setting reloads the time typeface, for as long as
        // applicationScope lives.
        FlowKt.launchIn(FlowKt.onEach(timeFontFlow, fontLoadSuspendLambda), applicationScope);

        Flow dateFlow = (Flow) widgetConfigurationRepository.dateFont.flow;
        FontLoadSuspendLambda fontLoadSuspendLambda2 = new FontLoadSuspendLambda(this, null, 1);
        FlowKt.launchIn(FlowKt.onEach(dateFlow, fontLoadSuspendLambda2), applicationScope);
    }
}
