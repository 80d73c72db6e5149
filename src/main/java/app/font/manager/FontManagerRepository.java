package app.font.manager;

import android.content.Context;

import app.ads.DelegatingFlow;
import app.async.TransformedFlow;
import app.flow.EachFlow;
import app.flow.FlowUtils;
import app.flow.ItemType;
import app.flow.MutableStateHolder;
import app.flow.ReadOnlyStateHolder;
import app.settings3.WidgetSettings;

import kotlin.jvm.internal.Intrinsics;

import scope.AppCoroutineScope;

/**
 * Owns the time, date and widest-digit state, pairing each mutable holder with a read-only view.
 */
public final class FontManagerRepository {
    public final Context context;

    public final MutableStateHolder dateTypefaceState;
    public final ReadOnlyStateHolder dateTypefaceFlow;
    public final MutableStateHolder timeTypefaceState;
    public final ReadOnlyStateHolder timeTypefaceFlow;
    public final MutableStateHolder widestDigitState;
    public final ReadOnlyStateHolder widestDigitFlow;

    public final FontTypefaceCallback dateTypefaceCallback;
    public final FontTypefaceCallback timeTypefaceCallback;

    public FontManagerRepository(Context c, AppCoroutineScope applicationScope, WidgetSettings widgetConfigurationRepository) {
        Intrinsics.checkNotNullParameter(applicationScope, "applicationScope");
        Intrinsics.checkNotNullParameter(widgetConfigurationRepository, "widgetConfigurationRepository");

        this.context = c;

        // The widest digit starts as '0', and both typefaces start as null until a load succeeds.
        MutableStateHolder widestDigit = FlowUtils.stateOf('0');
        this.widestDigitState = widestDigit;
        this.widestDigitFlow = new ReadOnlyStateHolder(widestDigit);

        MutableStateHolder timeTypeface = FlowUtils.stateOf(null);
        this.timeTypefaceState = timeTypeface;
        this.timeTypefaceFlow = new ReadOnlyStateHolder(timeTypeface);

        MutableStateHolder dateTypeface = FlowUtils.stateOf(null);
        this.dateTypefaceState = dateTypeface;
        this.dateTypefaceFlow = new ReadOnlyStateHolder(dateTypeface);

        // The callbacks are created before the collectors launch because the font loaders read
        // them from this object.
        this.timeTypefaceCallback = new FontTypefaceCallback(this, 1);
        this.dateTypefaceCallback = new FontTypefaceCallback(this, 0);

        // Widest-digit detection is driven by timeTypefaceFlow, so date font changes do not
        // trigger it.
        DelegatingFlow delegatingFlow = new DelegatingFlow(timeTypefaceFlow, 4);
        TransformedFlow transformedFlow = new TransformedFlow(delegatingFlow, this, 7);
        WidestDigitDetector widestDigitDetector = new WidestDigitDetector(this, null);
        // All three collectors are launched in applicationScope and end with it.
        FlowUtils.launchIn(new EachFlow(transformedFlow, widestDigitDetector, 3), applicationScope);

        ItemType itemType = (ItemType) widgetConfigurationRepository.timeFont.flow;
        // Mode 0 loads the time font and mode 1 loads the date font.
        FontLoadSuspendLambda fontLoadSuspendLambda = new FontLoadSuspendLambda(this, null, 0);
        FlowUtils.launchIn(new EachFlow(itemType, fontLoadSuspendLambda, 3), applicationScope);

        ItemType dateFlow = (ItemType) widgetConfigurationRepository.dateFont.flow;
        FontLoadSuspendLambda fontLoadSuspendLambda2 = new FontLoadSuspendLambda(this, null, 1);
        FlowUtils.launchIn(new EachFlow(dateFlow, fontLoadSuspendLambda2, 3), applicationScope);
    }
}
