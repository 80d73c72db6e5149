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
    public final int $switching_field;
    public final PreferenceClickView $view;
    public final ConfigMibeDexFragment this$0;

    /**
     * The switch value picks one of four integer range preferences. The view and fragment are kept
     * as captured.
     */
    public ClickPrefSuspendLambda(PreferenceClickView view, Continuation continuation, ConfigMibeDexFragment configMibeDexFragment, int i) {
        super(2, continuation);
        $switching_field = i;
        $view = view;
        this.this$0 = configMibeDexFragment;
    }

    /**
     * Values 0 to 2 map to themselves, and anything else becomes 3, the default case below. A new
     * preference needs a case here, in invoke() and in invokeSuspend().
     */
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

    /**
     * Needs a Unit and a Continuation, or the casts throw. The body runs at once with
     * Unit.INSTANCE as its resume value.
     */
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

    /**
     * Unlike the color lambda, navigation is attempted in every branch. When the view model has no
     * current data, navigateToFragment receives a null destination.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        ConfigMibeDexFragment this$0 = this.this$0;
                AppUtils.throwIfError(obj);
        KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
        ConfigMibeDexViewModel viewModel = this$0.getViewModel();
        WidgetConfigStateHolder repository = viewModel.depotRepository;
        ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
        int prefRes;
        IntRangePref rangePref;
        int lastValue;
        switch (this.$switching_field) {
            case 0:
                // Outlines width.
                prefRes = StringResources.pref_109;
                rangePref = (IntRangePref) repository.backgroundFlow;
                lastValue = currentData != null ? currentData.dateOutlinesWidth : 0;
                break;
            case 1:
                // Shadow radius.
                prefRes = StringResources.pref_101;
                rangePref = (IntRangePref) repository.widthFlow;
                lastValue = currentData != null ? currentData.dateShadowRadius : 0;
                break;
            case 2:
                // Horizontal shadow offset.
                prefRes = StringResources.pref_103;
                rangePref = (IntRangePref) repository.heightFlow;
                lastValue = currentData != null ? currentData.dateShadowOffsetX : 0;
                break;
            default:
                // 3 and any other value: vertical shadow offset.
                prefRes = StringResources.pref_105;
                rangePref = (IntRangePref) repository.cornerFlow;
                lastValue = currentData != null ? currentData.dateShadowOffsetY : 0;
                break;
        }
        // The entry carries the title resource, the preference key (the dialog answers under it),
        // the stored value as read (not clamped here) and the range descriptor. Without current
        // data navigateToFragment receives a null destination.
        ActionFromMibeDexToRangeDialogArgs direction = currentData != null
                ? ColorPickerIntentFactory.newIntRangeEntry(prefRes, rangePref.key.getName(), lastValue, rangePref.defaults)
                : null;
        AppUtils.navigateToFragment(this$0, direction, null);
        return unit;
    }
}
