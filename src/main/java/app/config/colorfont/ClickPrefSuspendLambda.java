/*
 * Opens a range-editing screen from the MibeDex configuration fragment when one of four
 * integer-range preference rows is clicked. Each instance is tied to one row by its selector index
 * 0 to 3. `create` copies that index with a fresh continuation, and `invoke` builds such a copy
 * and runs `invokeSuspend` on it with Unit. `invokeSuspend` reads the view model's current
 * configuration snapshot. It pairs one stored value with the key name and defaults of a repository
 * preference, then hands the resulting arguments to `AppUtils.navigateToFragment`. Nothing in it
 * suspends, so each run finishes within the call and returns Unit.
 */
package app.config.colorfont;

import kotlin.ResultKt;
import app.delegate.IntRangePref;
import app.widgetconfig.WidgetConfigStateHolder;

import app.mibedex.ConfigMibeDexViewModel;
import app.config3.ConfigMibeDex;
import app.resources.StringResources;
import app.util.AppUtils;
import colorpicker.intent.ColorPickerIntentFactory;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.view.PreferenceClickView;
import sk.quarofen.lornevia.datastore.depot.def.IntRangeUnitsAndDefaults;

// Merged lambda bodies; $switching_field picks which range preference is edited.
public final class ClickPrefSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Row selector fixed at construction. Any value other than 0, 1 or 2 goes to the default
     * branch of every switch, so it behaves exactly like 3.
     */
    public final int $switching_field;
    /**
     * The clicked row. It is passed unchanged into every copy made by `create`.
     */
    public final PreferenceClickView $view;
    /**
     * Fragment whose view model supplies the data and which acts as the navigation source.
     */
    public final ConfigMibeDexFragment this$0;

    /**
     * Arity two matches `Function2`: a Unit argument plus the continuation.
     */
    public ClickPrefSuspendLambda(PreferenceClickView view, Continuation continuation, ConfigMibeDexFragment configMibeDexFragment, int i) {
        super(2, continuation);
        $switching_field = i;
        $view = view;
        this.this$0 = configMibeDexFragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        switch (this.$switching_field) {
            case 0:
                return new ClickPrefSuspendLambda($view, continuation, this.this$0, 0);
            case 1:
                return new ClickPrefSuspendLambda($view, continuation, this.this$0, 1);
            case 2:
                return new ClickPrefSuspendLambda($view, continuation, this.this$0, 2);
            default:
                return new ClickPrefSuspendLambda($view, continuation, this.this$0, 3);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch ($switching_field) {
            case 0:
                Continuation continuation = (Continuation) obj2;
                return ((ClickPrefSuspendLambda) create((Unit) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                Continuation continuation2 = (Continuation) obj2;
                return ((ClickPrefSuspendLambda) create((Unit) obj, continuation2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                Continuation continuation3 = (Continuation) obj2;
                return ((ClickPrefSuspendLambda) create((Unit) obj, continuation3)).invokeSuspend(Unit.INSTANCE);
            default:
                Continuation continuation4 = (Continuation) obj2;
                return ((ClickPrefSuspendLambda) create((Unit) obj, continuation4)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConfigMibeDexFragment this$0 = this.this$0;
        // Remains null when the view model has no snapshot, and in that case the navigation call
        // below receives null arguments.
        ActionFromMibeDexToRangeDialogArgs appComponent = null;
        switch (this.$switching_field) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                // `currentData` is null when no configuration has been loaded; the argument
                // building is skipped then.
                if (currentData != null) {
                    int prefRes = StringResources.pref_109;
                    IntRangePref rangeState = (IntRangePref) viewModel.depotRepository.backgroundFlow;
                    // The entry carries the title resource, the preference key's name, the stored
                    // value as the starting value, and the preference's range defaults. Case 0
                    // pairs `pref_109` with `backgroundFlow` and `dateOutlinesWidth`.
                    appComponent = ColorPickerIntentFactory.newIntRangeEntry(prefRes, rangeState.key.getName(), currentData.dateOutlinesWidth, rangeState.defaults);
                }
                // Navigation is requested whether or not arguments were built.
                AppUtils.navigateToFragment(this$0, appComponent, null);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                if (currentData != null) {
                    // Case 1 pairs `pref_101` with `widthFlow` and the stored `dateShadowRadius`.
                    int prefRes = StringResources.pref_101;
                    IntRangePref rangeState = (IntRangePref) viewModel.depotRepository.widthFlow;
                    appComponent = ColorPickerIntentFactory.newIntRangeEntry(prefRes, rangeState.key.getName(), currentData.dateShadowRadius, rangeState.defaults);
                }
                AppUtils.navigateToFragment(this$0, appComponent, null);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                if (currentData != null) {
                    // Case 2 pairs `pref_103` with `heightFlow` and the stored
                    // `dateShadowOffsetX`.
                    int prefRes = StringResources.pref_103;
                    IntRangePref rangeState = (IntRangePref) viewModel.depotRepository.heightFlow;
                    appComponent = ColorPickerIntentFactory.newIntRangeEntry(prefRes, rangeState.key.getName(), currentData.dateShadowOffsetX, rangeState.defaults);
                }
                AppUtils.navigateToFragment(this$0, appComponent, null);
                return unit;
            }
            // Selector 3 and any unexpected value land here.
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                if (currentData != null) {
                    // This branch pairs `pref_105` with `cornerFlow` and the stored
                    // `dateShadowOffsetY`.
                    int prefRes = StringResources.pref_105;
                    IntRangePref rangeState = (IntRangePref) viewModel.depotRepository.cornerFlow;
                    appComponent = ColorPickerIntentFactory.newIntRangeEntry(prefRes, rangeState.key.getName(), currentData.dateShadowOffsetY, rangeState.defaults);
                }
                AppUtils.navigateToFragment(this$0, appComponent, null);
                return unit;
            }
        }
    }
}
