/*
 * Provider that builds one of two widget objects from AppComponent's bindings, chosen by kind: 0
 * gives WidgetPreviewDependencies and any other value gives WidgetConfigParams. Each get() builds
 * a new object. ViewModelComponent (kind 0) and WidgetComponent (kind 1) wrap it in DoubleCheck,
 * so each of those components keeps one instance. Both branches read the application context and
 * the dispatcher, io, clockRepository and configProvider bindings, and cast them to the
 * constructor parameter types.
 */
package app.di;

import android.content.Context;

import app.background2.BackgroundImageProvider;
import app.font.manager.FontManagerRepository;
import app.font.manager.FontManagerState;
import app.widget.config3.WidgetConfigParams;
import app.widget3.WidgetBackgroundEngine;
import app.widget3.WidgetBitmapRenderer;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import widget.preview.WidgetPreviewDependencies;

public final class ProviderFactory implements dagger.internal.Provider<Object>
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

                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.appModule);
                // Despite its name, dispatcherProvider must yield a FontManagerRepository; the
                // cast at the constructor call throws ClassCastException otherwise.
                Object obj = appComponent.dispatcherProvider.get();
                WidgetBackgroundEngine backgroundEngine = (WidgetBackgroundEngine)appComponent.ioProvider.get();
                WidgetBitmapRenderer bitmapRenderer = (WidgetBitmapRenderer)appComponent.clockRepository.get();
                BackgroundImageProvider imageProvider = (BackgroundImageProvider)appComponent.configProvider.get();
                // The preview dependencies take their dispatcher from g0_2.a rather than from a
                // component provider.
                // (g0_2.a is Dispatchers.getDefault().)
                CoroutineDispatcher dispatcher = Dispatchers.getDefault();

                return new WidgetPreviewDependencies(context, (FontManagerRepository)obj,
                        backgroundEngine,
                        bitmapRenderer,
                        imageProvider,
                        dispatcher);
            }
            // Any kind other than 0, not only 1, builds WidgetConfigParams. This branch also takes
            // the FontManagerState from settingsRepository, which the preview branch does not use.
            default:
            {
                AppComponent component = this.component;

                Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.appModule);
                Object obj = component.dispatcherProvider.get();

                return new WidgetConfigParams(context, (FontManagerRepository)obj, (FontManagerState)component.settingsRepository.get(),
                        (WidgetBackgroundEngine)component.ioProvider.get(),
                        (WidgetBitmapRenderer)component.clockRepository.get(),
                        (BackgroundImageProvider)component.configProvider.get());
            }
        }
    }
}
