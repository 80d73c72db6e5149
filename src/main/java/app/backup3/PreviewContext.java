/*
 * Bundles the Android context, the font repository and the widget foreground renderer that
 * RenderWidgetPreviewAction reads while drawing a backup preview, plus a coroutine dispatcher.
 */
package app.backup3;

import android.content.Context;
import app.font.manager.FontManagerRepository;
import app.widget3.WidgetBitmapRenderer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public final class PreviewContext {
    public final Context context;
    public final FontManagerRepository fontManagerRepository;
    public final WidgetBitmapRenderer widgetForegroundEngine;
    public final CoroutineDispatcher dataRepository;

    public PreviewContext(Context context, FontManagerRepository fontManagerRepository, WidgetBitmapRenderer widgetForegroundEngine, CoroutineDispatcher dataRepository) {
        // Only the repository and the renderer are checked for null here; the context and the
        // dispatcher are stored as given.
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        Intrinsics.checkNotNullParameter(widgetForegroundEngine, "widgetForegroundEngine");
        this.context = context;
        this.fontManagerRepository = fontManagerRepository;
        this.widgetForegroundEngine = widgetForegroundEngine;
        this.dataRepository = dataRepository;
    }
}
