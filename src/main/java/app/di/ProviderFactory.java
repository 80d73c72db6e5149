package app.di;

import android.content.Context;

import app.background2.BackgroundImageProvider;
import app.font.manager.FontManagerRepository;
import app.font.manager.FontManagerState;
import app.widget.config3.WidgetConfigParams;
import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;
import com.google.android.gms.internal.play_billing.m1_2;
import ng.g0_2;
import widget.preview.WidgetPreviewDependencies;

/**
 * Kind 0 builds WidgetPreviewDependencies and any other kind builds WidgetConfigParams. Each get()
 * call constructs a new object.
 */
public final class ProviderFactory implements hf.c_2
{
    public final int kind;
    public final AppComponent component;

    public ProviderFactory(AppComponent appComponent, int i)
    {
        kind = i;
        component = appComponent;
    }

    @Override
    public final Object get()
    {
        switch (kind)
        {
            case 0:
            {
                AppComponent appComponent = component;

                Context context = appComponent.appModule.a;
                // The value from dispatcherProvider is cast to FontManagerRepository in both
                // branches. If that provider yields another type, the cast throws
                // ClassCastException.
                Object obj = appComponent.dispatcherProvider.get();
                WidgetBackgroundEngine backgroundEngine = (WidgetBackgroundEngine)appComponent.ioProvider.get();
                WidgetBitmapRenderer bitmapRenderer = (WidgetBitmapRenderer)appComponent.clockRepository.get();
                BackgroundImageProvider imageProvider = (BackgroundImageProvider)appComponent.configProvider.get();
                // The preview dependencies take their dispatcher from g0_2.a rather than from a
                // component provider.
                ug.e_2 dispatcher = g0_2.a;
                m1_2.f(dispatcher);

                return new WidgetPreviewDependencies(context, (FontManagerRepository)obj,
                        backgroundEngine,
                        bitmapRenderer,
                        imageProvider,
                        dispatcher);
            }
            default:
            {
                // The config parameters also need FontManagerState from settingsRepository. The
                // other four inputs come from the same providers as kind 0.
                AppComponent component = this.component;

                Context context = component.appModule.a;
                Object obj = component.dispatcherProvider.get();

                return new WidgetConfigParams(context, (FontManagerRepository)obj, (FontManagerState)component.settingsRepository.get(),
                        (WidgetBackgroundEngine)component.ioProvider.get(),
                        (WidgetBitmapRenderer)component.clockRepository.get(),
                        (BackgroundImageProvider)component.configProvider.get());
            }
        }
    }
}
