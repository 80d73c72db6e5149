/*
 * Activity-level Hilt component created by ConsentModule's builder. It caches one
 * WidgetPreviewDependencies through ProviderFactory kind 0, supplies Hilt's view-model factory,
 * and builds a MainComponent for each fragment. The factory is rebuilt on every call from a fixed
 * list of view-model class names and a ViewModelComponentBuilder bound to the application and
 * retained components. MainComponent asks this component for its factory, so the activity and its
 * fragments use the same key set.
 */
package app.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Provider;

public final class ViewModelComponent implements DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent, ActivityComponent
{
    public final ViewModelComponent self = this;
    public final AppComponent parent;
    public final ConsentModule module;
    public final Provider provider;

    public ViewModelComponent(AppComponent appComponent, ConsentModule consentModule)
    {
        this.parent = appComponent;
        this.module = consentModule;
        // DoubleCheck makes the preview dependencies a single instance within this activity
        // component; each other ViewModelComponent builds its own.
        provider = DoubleCheck.provider(new ProviderFactory(appComponent, 0));
    }

    /**
     * Builds the key map passed to h0_2. It holds 39 string keys, and each key maps to
     * Boolean.TRUE.
     * (h0_2 is Hilt's InternalFactoryFactory.) Builds the factory of the Hilt view-model factory: the key set of the 39 view models (each
     * key is the view model's class name and maps to Boolean.TRUE) and the view-model component
     * builder.
     */
    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory()
    {
        // The 39 here and in the builder constructor equal the number of h() entries below. Keep
        // all three in step when adding or removing a key.
        // (h() is put().)
        ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(39);
        // Every value is Boolean.TRUE, so only the key set carries information.
        Boolean trueValue = Boolean.TRUE;
        // Keys come from Class.getName(), so renaming or moving one of these classes updates its
        // key automatically. A new view model that should go through the builder needs its own put
        // here.
        builder.put(sk.quarofen.lornevia.config.ui.features.about.presentation.AboutFragmentViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.appbatteryoptimization.presentation.AppBatteryOptimizationGuideFragmentViewModel.class.getName(), trueValue);
        builder.put(app.review.AppConfigViewModel.class.getName(), trueValue);
        builder.put(app.review.ReviewViewModel.class.getName(), trueValue);
        builder.put(app.colors.DynamicColorsViewModel.class.getName(), trueValue);
        builder.put(app.review.AppUpdateViewModel.class.getName(), trueValue);
        builder.put(app.picker.ui.ApplicationPickerViewModel.class.getName(), trueValue);
        builder.put(app.cache.BackupPreviewViewModel.class.getName(), trueValue);
        builder.put(app.review.BackupViewModel.class.getName(), trueValue);
        builder.put(app.review.WidgetConfigViewModel.class.getName(), trueValue);
        builder.put(app.baseconfig.BaseConfigViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.genericappautostart.presentation.GenericAppAutostartGuideFragmentViewModel.class.getName(), trueValue);
        builder.put(app.ui2.SimpleViewModel.class.getName(), trueValue);
        builder.put(melvalin.MelvaLinParametersViewModel.class.getName(), trueValue);
        builder.put(background.ConfigBackgroundViewModel.class.getName(), trueValue);
        builder.put(app.clickaction.ConfigClickActionViewModel.class.getName(), trueValue);
        builder.put(app.customdate2.CustomDateViewModel.class.getName(), trueValue);
        builder.put(app.mibedex.ConfigMibeDexViewModel.class.getName(), trueValue);
        builder.put(app.dateconfig.ConfigDateParametersViewModel.class.getName(), trueValue);
        builder.put(app.ui.about.ConfigHelpAndAboutViewModel.class.getName(), trueValue);
        builder.put(app.locale.LocaleViewModel.class.getName(), trueValue);
        builder.put(app.readaloud2.ReadAloudViewModel.class.getName(), trueValue);
        builder.put(ui.configscale.ConfigScaleViewModel.class.getName(), trueValue);
        builder.put(app.ui.colorfont.ConfigTimeColorFontViewModel.class.getName(), trueValue);
        builder.put(app.timeparams.TimeParametersViewModel.class.getName(), trueValue);
        builder.put(app.fontpicker.FontViewModel.class.getName(), trueValue);
        builder.put(app.fontpicker5.DirectoryPickerViewModel.class.getName(), trueValue);
        builder.put(ads.ralsatec.RalsaTecViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.samsungbattoptimization.presentation.BaseSamsungBatteryOptimizationGuideFragmentViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.genericbattoptimization.presentation.GenericBatteryOptimizationGuideFragmentViewModel.class.getName(), trueValue);
        builder.put(app.billing4.BillingViewModel.class.getName(), trueValue);
        builder.put(app.ads.AdViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.main.presentation.AlreTiaMainFragmentViewModel.class.getName(), trueValue);
        builder.put(app.screensaver2.ScreenSaverViewModel.class.getName(), trueValue);
        builder.put(app.compose.runtime.AppListViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.systembattoptimization.presentation.SystemBatteryOptimizationGuideFragmentViewModel.class.getName(), trueValue);
        builder.put(app.widget.config4.WidgetConfigActivityViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.xiaomiappautostart.presentation.XiaomiAppAutostartGuideFragmentViewModel.class.getName(), trueValue);
        builder.put(sk.quarofen.lornevia.alretia.features.xiaomibattoptimization.presentation.XiaomiBatteryOptimizationGuideFragmentViewModel.class.getName(), trueValue);
        // build() throws IllegalArgumentException if a class name was put twice, so a duplicate
        // fails on the first factory request instead of being merged. The expected size of 39 only
        // sizes the builder, and a different count of entries does not fail.
        ImmutableMap<String, Boolean> map = builder.build();
        // The view-model builder receives the application and retained components only, not this
        // activity component.
        ConsentModule consentModule = this.module;

        // Hilt sends only the classes listed in the map to the builder; any other view model falls
        // back to the activity's default factory.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(LazyClassKeyMap.of(map),
                new ViewModelComponentBuilder(parent, consentModule));
    }

    /**
     * Builds the component of one fragment of this activity.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder()
    {
        // The Fragment is ignored. Each build() returns a new MainComponent that shares this
        // activity component, its retained component and the application component.
        return new FragmentComponentBuilder() {
            @Override
            public FragmentComponentBuilder fragment(Fragment fragment)
            {
                return this;
            }

            @Override
            public FragmentComponent build()
            {
                return new MainComponent(parent, module, ViewModelComponent.this);
            }
        };
    }
}
