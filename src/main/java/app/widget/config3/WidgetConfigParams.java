/*
 * Holds the six collaborators a widget configuration works with: context, font repository, font
 * state, background engine, bitmap renderer and background image provider. The constructor rejects
 * null for every argument except context, naming the parameter in the thrown exception, and stores
 * each argument in a public final field.
 */
package app.widget.config3;

import android.content.Context;

import app.background2.BackgroundImageProvider;
import app.font.manager.FontManagerRepository;
import app.font.manager.FontManagerState;
import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;

import kotlin.jvm.internal.Intrinsics;

public final class WidgetConfigParams {
    public final Context context;
    public final FontManagerRepository fontRepository;
    /**
     * Field names differ from the parameters: dataSnapshots receives dataSnapshotRepository, and
     * the three fields below receive the engine and image provider arguments.
     */
    public final FontManagerState dataSnapshots;
    public final WidgetBackgroundEngine backgroundEngine;
    public final WidgetBitmapRenderer foregroundEngine;
    public final BackgroundImageProvider backgroundImagePathRepository;

    public WidgetConfigParams(Context context, FontManagerRepository fontManagerRepository, FontManagerState dataSnapshotRepository,
            WidgetBackgroundEngine widgetBackgroundEngine, WidgetBitmapRenderer widgetForegroundEngine, BackgroundImageProvider backgroundImageLocalCopyPathRepository) {
        Intrinsics.checkNotNullParameter(fontManagerRepository, "fontManagerRepository");
        Intrinsics.checkNotNullParameter(dataSnapshotRepository, "dataSnapshotRepository");
        Intrinsics.checkNotNullParameter(widgetBackgroundEngine, "widgetBackgroundEngine");
        Intrinsics.checkNotNullParameter(widgetForegroundEngine, "widgetForegroundEngine");
        Intrinsics.checkNotNullParameter(backgroundImageLocalCopyPathRepository, "backgroundImageLocalCopyPathRepository");
        // context is stored without a null check.
        this.context = context;
        this.fontRepository = fontManagerRepository;
        this.dataSnapshots = dataSnapshotRepository;
        this.backgroundEngine = widgetBackgroundEngine;
        this.foregroundEngine = widgetForegroundEngine;
        this.backgroundImagePathRepository = backgroundImageLocalCopyPathRepository;
    }
}
