/*
 * Launches a color picker from the MibeDex configuration fragment for one of three color
 * preference rows, chosen by a selector index 0 to 2. `create` and `invoke` follow the usual
 * suspend-lambda pattern: `invoke` makes a copy bound to the given continuation and runs
 * `invokeSuspend` on it with Unit. `invokeSuspend` reads the view model's current configuration
 * and asks its navigation service for an Intent built from a preference key name, a title resource
 * and the current color. It then starts that Intent through the fragment's `colorPrefsDelegate`
 * and applies a fade transition. When no configuration is loaded, nothing is launched and Unit is
 * still returned.
 */
package app.config.colorfont;

import app.util.AppUtils;
import app.delegate.SingleKeyPref;

import kotlin.ResultKt;
import android.content.Intent;

import app.mibedex.ConfigMibeDexViewModel;
import app.config3.ConfigMibeDex;
import app.resources.StringResources;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;

import sk.quarofen.lornevia.config.ui.features.mibedex.system.ConfigMibeDexFragment;
import sk.quarofen.lornevia.config.view.PreferenceColorView;

// Merged lambda bodies; $switching_field picks which color preference opens the picker.
public final class ColorPrefSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Row selector 0 to 2. Any other value falls into the default branches and acts as 2.
     */
    public final int $switching_field;
    public final PreferenceColorView $view;
    public final ConfigMibeDexFragment this$0;

    public ColorPrefSuspendLambda(PreferenceColorView view, Continuation continuation, ConfigMibeDexFragment configMibeDexFragment, int i) {
        super(2, continuation);
        $switching_field = i;
        $view = view;
        this.this$0 = configMibeDexFragment;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        switch (this.$switching_field) {
            case 0:
                return new ColorPrefSuspendLambda($view, continuation, this.this$0, 0);
            case 1:
                return new ColorPrefSuspendLambda($view, continuation, this.this$0, 1);
            default:
                return new ColorPrefSuspendLambda($view, continuation, this.this$0, 2);
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        switch ($switching_field) {
            case 0:
                Continuation continuation = (Continuation) obj2;
                return ((ColorPrefSuspendLambda) create((Unit) obj, continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                Continuation continuation2 = (Continuation) obj2;
                return ((ColorPrefSuspendLambda) create((Unit) obj, continuation2)).invokeSuspend(Unit.INSTANCE);
            default:
                Continuation continuation3 = (Continuation) obj2;
                return ((ColorPrefSuspendLambda) create((Unit) obj, continuation3)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public Object invokeSuspend(Object obj) {
        // Stays null when there is no configuration snapshot, which skips both the launch and the
        // transition.
        Intent createColorPickerIntent;
        int i = this.$switching_field;
        Unit unit = Unit.INSTANCE;
        ConfigMibeDexFragment this$0 = this.this$0;
        switch (i) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                if (currentData == null) {
                    createColorPickerIntent = null;
                } else {
                    int prefRes = StringResources.pref_054;
                    // Case 0 uses the key of `timeZoneFlow`, title `pref_054`, and the color part
                    // of `dateColorAndTransparency` as the starting color.
                    createColorPickerIntent = viewModel.navigationService.createColorPickerIntent(((SingleKeyPref) viewModel.depotRepository.timeZoneFlow).key.getName(), prefRes, currentData.dateColorAndTransparency.color);
                }
                // The launch and the transition happen only when an Intent exists, so a missing
                // snapshot or a null Intent from the service ends the call quietly.
                if (createColorPickerIntent != null) {
                    this$0.colorPrefsDelegate.launch(createColorPickerIntent);
                    // The transition is set right after the launch so the fade applies to the
                    // activity just started. `requireActivity` throws IllegalStateException if the
                    // fragment is not attached.
                    this$0.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                if (currentData == null) {
                    createColorPickerIntent = null;
                } else {
                    int prefRes = StringResources.pref_111;
                    // Case 1 uses the key of `shadowFlow`, title `pref_111` and the stored
                    // `dateOutlinesColor`.
                    createColorPickerIntent = viewModel.navigationService.createColorPickerIntent(((SingleKeyPref) viewModel.depotRepository.shadowFlow).key.getName(), prefRes, currentData.dateOutlinesColor);
                }
                if (createColorPickerIntent != null) {
                    this$0.colorPrefsDelegate.launch(createColorPickerIntent);
                    this$0.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return unit;
            }
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigMibeDexFragment.bindingProperties;
                ConfigMibeDexViewModel viewModel = this$0.getViewModel();
                ConfigMibeDex currentData = (ConfigMibeDex) viewModel.currentData();
                if (currentData == null) {
                    createColorPickerIntent = null;
                } else {
                    int prefRes = StringResources.pref_064;
                    // This branch uses the key of `paddingFlow`, title `pref_064` and the stored
                    // `dateCustomShadowColor`.
                    createColorPickerIntent = viewModel.navigationService.createColorPickerIntent(((SingleKeyPref) viewModel.depotRepository.paddingFlow).key.getName(), prefRes, currentData.dateCustomShadowColor);
                }
                if (createColorPickerIntent != null) {
                    this$0.colorPrefsDelegate.launch(createColorPickerIntent);
                    this$0.requireActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                }
                return unit;
            }
        }
    }
}
