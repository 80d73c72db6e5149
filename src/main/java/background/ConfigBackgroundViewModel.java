/*
 * Backs the widget background configuration screen. It writes gradient direction and positions
 * straight into the depot repository, combines several repository flows into the screen state, and
 * loads a picked image in a coroutine. A one-shot event state starts with every flag false and
 * both references null, and is exposed read-only through uiState. Image loading runs in the view
 * model scope, so it is cancelled when the view model is cleared.
 */
package background;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import app.log.AppLogHolder;

import config.events2.ConfigBackgroundEvents;

import app.base.BaseHolder;

import app.settings.IndexedFlowCollector;
import mapping.MappedFlow;
import app.settings.WidgetFlows;

import app.coroutines.MultiSuspendLambda;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import app.ads.DelegatingFlow;

import imaging.BackgroundBitmapService;
import imaging.ImageLoadService;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.colorpicker.ColorPickerIntentFactory;

import kotlin.jvm.internal.Intrinsics;

import app.configstate.ConfigDataViewModel;

import app.widget3.WidgetBackgroundEngine;

import app.date.format.DefaultConfigurationData;
import app.date.format.GradientDirection;
import app.date.format.GradientPositions;

public final class ConfigBackgroundViewModel extends ConfigDataViewModel {

    public final WidgetFlows depotRepository;
    public final ImageLoadService imageLoadService;
    public final String pickGalleryKey;
    public final ColorPickerIntentFactory navigationService;
    /**
     * Mutable source behind uiState; writes go here, and observers see them through uiState.
     */
    public final MutableStateFlow state;
    public final BackgroundBitmapService bitmapService;
    public final WidgetBackgroundEngine widgetEngine;
    public final StateFlow uiState;

    public ConfigBackgroundViewModel(
            WidgetFlows configBackgroundDepotRepository, ColorPickerIntentFactory configBackgroundNavigationService, WidgetBackgroundEngine widgetBackgroundEngine,
            ImageLoadService imageLoadService, BackgroundBitmapService backgroundBitmapService) {
        // The base holder starts from the default configuration data.
        super(new BaseHolder(DefaultConfigurationData.INSTANCE));
        Intrinsics.checkNotNullParameter(configBackgroundDepotRepository, "configBackgroundDepotRepository");
        Intrinsics.checkNotNullParameter(configBackgroundNavigationService, "configBackgroundNavigationService");
        Intrinsics.checkNotNullParameter(widgetBackgroundEngine, "widgetBackgroundEngine");
        Intrinsics.checkNotNullParameter(imageLoadService, "imageLoadService");
        Intrinsics.checkNotNullParameter(backgroundBitmapService, "backgroundBitmapService");
        this.depotRepository = configBackgroundDepotRepository;
        this.navigationService = configBackgroundNavigationService;
        this.widgetEngine = widgetBackgroundEngine;
        this.imageLoadService = imageLoadService;
        this.bitmapService = backgroundBitmapService;
        ConfigBackgroundEvents value = new ConfigBackgroundEvents(false, false, false, false, null, null);
        this.state = StateFlowKt.MutableStateFlow(value);
        this.uiState = FlowKt.asStateFlow(this.state);
        this.pickGalleryKey = "pick_gallery_activity";
    }

    @Override
    public final Flow createState() {
        // Seven sources: six repository flows, each wrapped with the same DelegatingFlow argument,
        // and a callback flow built from a lambda on the repository scope.
        Flow[] flows = {
                new DelegatingFlow(this.depotRepository.showBackground.flow, 4),
                new DelegatingFlow(this.depotRepository.timeFlow, 4),
                new DelegatingFlow(this.depotRepository.dateFlow, 4),
                new DelegatingFlow(this.depotRepository.amPmFlow, 4),
                new DelegatingFlow(this.depotRepository.backgroundForceRoundedCorners.flow, 4),
                new DelegatingFlow(this.depotRepository.roundedCorners.flow, 4),
                FlowKt.callbackFlow(new MultiSuspendLambda(this.depotRepository.scope, null, 21))};
        // IndexedFlowCollector receives the array with 0, and its output is wrapped in MappedFlow
        // with 0; the array order is the order handed to the collector.
        return new MappedFlow(new IndexedFlowCollector(flows, 0), 0);
    }

    /**
     * Writes the direction straight into the repository; a null direction fails the check before
     * anything is stored.
     */
    public final void navigate(GradientDirection direction) {
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.depotRepository.backgroundGradientDirection.set(direction);
    }

    /** The direction setter under the name the gradient view's click listener calls. */
    public final void setGradientDirection(GradientDirection direction) {
        navigate(direction);
    }

    /**
     * start and end are stored together as one GradientPositions, with no ordering or range check
     * here.
     */
    public final void setGradientPositions(float start, float end) {
        this.depotRepository.backgroundGradientPositions.set(new GradientPositions(start, end));
    }

    public final void onImagePicked(Uri bitmapUri) {
        Intrinsics.checkNotNullParameter(bitmapUri, "uri");
        Context context = this.bitmapService.context;
        // The longer screen side, capped at 2048 pixels: a 1080 x 2400 display gives 2048, and a
        // 720 x 1280 display gives 1280.
        int max = Math.min(Math.max(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels), 2048);
        // The tag is set on the shared logger right before each message, since the remote config
        // classes set their own tags on it.
        AppLogHolder.logger.setTag("ConfigBackgroundFragmentViewModel:");
        AppLogHolder.logger.debug("Image picker: selected bitmap " + bitmapUri + ", maxSize=" + max);
        // The load runs as a coroutine with the URI and the size limit, so this method returns at
        // once.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadBackgroundBitmap(this, bitmapUri, max));
    }
}
