/*
 * Implements one coroutine body class that serves five scale preferences, with the branch chosen
 * by index. Each run reads the current ConfigScale from the fragment's view model. It asks the
 * IntRangeDepotFactory for ScaleRangeDialogArgs built from a title string, the preference key
 * name, the current value and the preference defaults. It then passes those args to
 * navigateToFragment. invoke makes a fresh copy through create and runs it at once, and every
 * branch returns Unit.INSTANCE.
 */
package scale.ui.generated;

import kotlin.ResultKt;
import app.util.AppUtils;

import app.datastore.keys.IntRangeDepotFactory;

import app.resources.StringResources;

import app.scale.ConfigScale;

import ui.configscale.ConfigScaleViewModel;
import ui.configscale.ScaleRangeDialogArgs;

import app.delegate.IntRangePref;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.scale.system.ConfigScaleFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

/**
 * Navigates to the range setting of the scale preference selected by {@link #index}.
 */
public final class ScaleRangeCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Not read by invokeSuspend; it is only carried into the copies that create makes.
     */
    public final PreferenceClickView view;
    public final ConfigScaleFragment fragment;

    /**
     * Arity 2 matches Function2: the Unit input plus the continuation.
     */
    public ScaleRangeCollector(PreferenceClickView preferenceClickView, Continuation continuation, ConfigScaleFragment configScaleFragment, int i) {
        super(2, continuation);
        this.index = i;
        this.view = preferenceClickView;
        this.fragment = configScaleFragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // All cases are alike: create copies this instance with the same index, so each call runs
        // on a new object and the branch is chosen only inside invokeSuspend.
        switch (this.index) {
            case 0:
                return ((ScaleRangeCollector) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((ScaleRangeCollector) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((ScaleRangeCollector) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((ScaleRangeCollector) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ScaleRangeCollector) create((Unit) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object obj = $result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScaleRangeDialogArgs task;
        switch (this.index) {
            case 0:
                // Checks the incoming result before any work, so a failed resumption stops here
                // instead of navigating.
                AppUtils.throwIfError(obj);
                KProperty[] delegatedProperties = ConfigScaleFragment.bindingDelegates;
                ConfigScaleViewModel viewModel = this.fragment.getViewModel();
                ConfigScale currentScale = (ConfigScale) viewModel.currentScale();
                // With no current scale, task is null, and navigateToFragment is still called with
                // null args.
                if (currentScale != null) {
                    IntRangeDepotFactory intRangeDepotFactory = viewModel.configScaleNavigationService;
                    int i = StringResources.pref_085;
                    IntRangePref stateHolder = viewModel.configScaleDepotRepository.scale;
                    // Example: index 0 builds args titled pref_085, keyed by the scale
                    // preference's key name, seeded with currentScale.scaleWidgetResize and
                    // bounded by that preference's defaults.
                    task = intRangeDepotFactory.create(i, stateHolder.key.getName(), currentScale.scaleWidgetResize, stateHolder.defaults);
                } else {
                    task = null;
                }
                AppUtils.navigateToFragment(this.fragment, task, null);
                return Unit.INSTANCE;
            // Index 1 pairs the rotate preference with scaleRotate.
            case 1:
                AppUtils.throwIfError(obj);
                KProperty[] delegatedProperties2 = ConfigScaleFragment.bindingDelegates;
                ConfigScaleViewModel viewModel2 = this.fragment.getViewModel();
                ConfigScale currentScale2 = (ConfigScale) viewModel2.currentScale();
                if (currentScale2 != null) {
                    IntRangeDepotFactory intRangeDepotFactory2 = viewModel2.configScaleNavigationService;
                    int i2 = StringResources.pref_115;
                    IntRangePref stateHolder2 = viewModel2.configScaleDepotRepository.rotate;
                    task = intRangeDepotFactory2.create(i2, stateHolder2.key.getName(), currentScale2.scaleRotate, stateHolder2.defaults);
                } else {
                    task = null;
                }
                AppUtils.navigateToFragment(this.fragment, task, null);
                return Unit.INSTANCE;
            // Index 2 pairs timeFontSize with scaleResizeTime.
            case 2:
                AppUtils.throwIfError(obj);
                KProperty[] delegatedProperties3 = ConfigScaleFragment.bindingDelegates;
                ConfigScaleViewModel viewModel3 = this.fragment.getViewModel();
                ConfigScale currentScale3 = (ConfigScale) viewModel3.currentScale();
                if (currentScale3 != null) {
                    IntRangeDepotFactory intRangeDepotFactory3 = viewModel3.configScaleNavigationService;
                    int i3 = StringResources.pref_117;
                    IntRangePref stateHolder3 = viewModel3.configScaleDepotRepository.timeFontSize;
                    task = intRangeDepotFactory3.create(i3, stateHolder3.key.getName(), currentScale3.scaleResizeTime, stateHolder3.defaults);
                } else {
                    task = null;
                }
                AppUtils.navigateToFragment(this.fragment, task, null);
                return Unit.INSTANCE;
            // Index 3 pairs dateFontSize with scaleResizeDate.
            case 3:
                AppUtils.throwIfError(obj);
                KProperty[] delegatedProperties4 = ConfigScaleFragment.bindingDelegates;
                ConfigScaleViewModel viewModel4 = this.fragment.getViewModel();
                ConfigScale currentScale4 = (ConfigScale) viewModel4.currentScale();
                if (currentScale4 != null) {
                    IntRangeDepotFactory intRangeDepotFactory4 = viewModel4.configScaleNavigationService;
                    int i4 = StringResources.pref_119;
                    IntRangePref stateHolder4 = viewModel4.configScaleDepotRepository.dateFontSize;
                    task = intRangeDepotFactory4.create(i4, stateHolder4.key.getName(), currentScale4.scaleResizeDate, stateHolder4.defaults);
                } else {
                    task = null;
                }
                AppUtils.navigateToFragment(this.fragment, task, null);
                return Unit.INSTANCE;
            // Index 4 and any other value pair ampmFontSize with scaleResizeAmPm.
            default:
                AppUtils.throwIfError(obj);
                KProperty[] delegatedProperties5 = ConfigScaleFragment.bindingDelegates;
                ConfigScaleViewModel viewModel5 = this.fragment.getViewModel();
                ConfigScale currentScale5 = (ConfigScale) viewModel5.currentScale();
                if (currentScale5 != null) {
                    IntRangeDepotFactory intRangeDepotFactory5 = viewModel5.configScaleNavigationService;
                    int i5 = StringResources.pref_133;
                    IntRangePref stateHolder5 = viewModel5.configScaleDepotRepository.ampmFontSize;
                    task = intRangeDepotFactory5.create(i5, stateHolder5.key.getName(), currentScale5.scaleResizeAmPm, stateHolder5.defaults);
                } else {
                    task = null;
                }
                AppUtils.navigateToFragment(this.fragment, task, null);
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.index) {
            case 0:
                return new ScaleRangeCollector(this.view, $completion, this.fragment, 0);
            case 1:
                return new ScaleRangeCollector(this.view, $completion, this.fragment, 1);
            case 2:
                return new ScaleRangeCollector(this.view, $completion, this.fragment, 2);
            case 3:
                return new ScaleRangeCollector(this.view, $completion, this.fragment, 3);
            default:
                // An index outside 0 to 3 is copied as 4, and both values select the same default
                // branch.
                return new ScaleRangeCollector(this.view, $completion, this.fragment, 4);
        }
    }

    /**
     * Selects the preference; the mapping matches ScaleRangeSetter, so the same index reads and
     * writes the same preference.
     */
    public final int index;
}
