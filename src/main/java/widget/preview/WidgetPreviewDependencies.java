/*
 * Groups the collaborators that WidgetPreviewRenderJob reads: the context for preview dimensions,
 * resources and accessibility settings, the font manager for the widest digit, the background
 * engine with the provider of the background path, the foreground renderer and a coroutine
 * dispatcher.
 */
package widget.preview;

import android.content.Context;

import kotlinx.coroutines.CoroutineDispatcher;

import app.background2.BackgroundImageProvider;

import app.font.manager.FontManagerRepository;

import kotlin.jvm.internal.Intrinsics;

import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;

public final class WidgetPreviewDependencies {
    public final Context context;
    /**
     * The render job asks this provider for the background path handed to the background engine.
     */
    public final BackgroundImageProvider backgroundImageLocalCopyPathRepository;
    public final CoroutineDispatcher dispatcher;
    public final FontManagerRepository fontManagerRepository;
    public final WidgetBackgroundEngine widgetBackgroundEngine;
    public final WidgetBitmapRenderer widgetForegroundEngine;

    public WidgetPreviewDependencies(Context context, FontManagerRepository fontManagerRepository, WidgetBackgroundEngine widgetBackgroundEngine, WidgetBitmapRenderer widgetBitmapRenderer, BackgroundImageProvider backgroundImageProvider, CoroutineDispatcher dispatcher) {
        // context is the only parameter not checked for null.
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        Intrinsics.checkNotNullParameter(widgetBackgroundEngine, "widgetBackgroundEngine");
        // The checks report the field names, which differ from the parameter names for the
        // renderer and the background provider.
        Intrinsics.checkNotNullParameter(widgetBitmapRenderer, "widgetForegroundEngine");
        Intrinsics.checkNotNullParameter(backgroundImageProvider, "backgroundImageLocalCopyPathRepository");
        Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
        this.context = context;
        this.fontManagerRepository = fontManagerRepository;
        this.widgetBackgroundEngine = widgetBackgroundEngine;
        this.widgetForegroundEngine = widgetBitmapRenderer;
        this.backgroundImageLocalCopyPathRepository = backgroundImageProvider;
        this.dispatcher = dispatcher;
    }
}
