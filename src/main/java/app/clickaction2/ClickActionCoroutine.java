/*
 * Runs one of two coroutine bodies for the click-action settings fragment, chosen by lambdaIndex.
 * Index 0 takes a ConfigClickActionEvents value and may open an app picker, open a quadrant picker
 * or show a premium-upgrade dialog, clearing each handled event in the view model's state flow.
 * Any other index takes a ClickActionInitialState, extracts a ConfigClickAction and binds each of
 * the four quadrant setups to its row of views. invoke builds a fresh instance through create,
 * which stores the incoming value in L$0, then runs invokeSuspend on it once. Neither body
 * suspends.
 */
package app.clickaction2;

import app.util.AppUtils;
import kotlin.ResultKt;
import androidx.fragment.app.FragmentActivity;

import app.config.quadrants.ConfigClickAction;
import app.date.format.ClickSlot;
import app.model.format.ClickActionSetup;
import app.resources.StringResources;
import app.widget.setup.InAppPurchasesLauncher;
import config.events.ConfigClickActionEvents;
import config.events.StartAppPickerEvent;
import config.events.StartReadAloudConfigEvent;
import app.config.quadrants.ClickActionInitialState;
import app.configstate.ConfigDataViewModel;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import java.util.List;
import kotlin.reflect.KProperty;
import sk.quarofen.lornevia.config.ui.features.clickaction.system.ConfigClickActionFragment;
import helpers2.ContextUtilsKt;

public final class ClickActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the value passed to create, which invokeSuspend casts to events or initial state
     * depending on lambdaIndex.
     */
    public Object L$0;
    /**
     * 0 selects the events body; any other value selects the initial-state body.
     */
    public final int lambdaIndex;
    public final ConfigClickActionFragment this$0;

    public ClickActionCoroutine(ConfigClickActionFragment configClickActionFragment, Continuation continuation, int i) {
        super(2, continuation);
        this.lambdaIndex = i;
        this.this$0 = configClickActionFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches behave the same, because the instance made by create already carries the
        // index that decides which body runs.
        switch (this.lambdaIndex) {
            case 0: {
                // The result of invokeSuspend is dropped and Unit returned, which matches both
                // bodies since each always returns Unit.
                ClickActionCoroutine clickActionCoroutine = (ClickActionCoroutine) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                clickActionCoroutine.invokeSuspend(unit);
                return unit;
            }
            default: {
                ClickActionCoroutine clickActionCoroutine = (ClickActionCoroutine) create(obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                clickActionCoroutine.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.lambdaIndex) {
            case 0: {
                // A new instance per call means the stored value belongs to that single run only.
                ClickActionCoroutine clickActionCoroutine = new ClickActionCoroutine(this.this$0, continuation, 0);
                clickActionCoroutine.L$0 = obj;
                return clickActionCoroutine;
            }
            default: {
                ClickActionCoroutine clickActionCoroutine = new ClickActionCoroutine(this.this$0, continuation, 1);
                clickActionCoroutine.L$0 = obj;
                return clickActionCoroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.lambdaIndex;
        Unit unit = Unit.INSTANCE;
        ConfigClickActionFragment fragment = this.this$0;
        switch (i) {
            case 0: {
                ConfigClickActionEvents configClickActionEvents = (ConfigClickActionEvents) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the resumed value carries a failure, before any event is handled.
                AppUtils.throwIfError(obj);
                StartAppPickerEvent startAppPickerEvent = configClickActionEvents.startAppPicker;
                if (startAppPickerEvent != null) {
                    // The three event fields are checked independently, so one emission can open
                    // the app picker, then the quadrant picker, then the dialog, in that order.
                    ConfigClickActionFragment.openApplicationPicker(fragment, startAppPickerEvent.quadrant);
                    // clear the handled event in the view-model state
                    MutableStateFlow eventsState = fragment.getViewModel().stateFlow;
                    Object expected;
                    ConfigClickActionEvents current;
                    // Compare-and-set loop that rereads and retries if another writer replaced the
                    // state in between; mask 6 (binary 110) keeps the second and third fields from
                    // current, so only startAppPicker is set to null.
                    do {
                        expected = eventsState.getValue();
                        current = (ConfigClickActionEvents) expected;
                    } while (!eventsState.compareAndSet(expected, ConfigClickActionEvents.copy$default(current, null, null, false, 6)));
                }
                StartReadAloudConfigEvent startReadAloudConfigEvent = configClickActionEvents.startReadAloudConfig;
                if (startReadAloudConfigEvent != null) {
                    ConfigClickActionFragment.showQuadrantPicker(fragment, startReadAloudConfigEvent.quadrant);
                    MutableStateFlow eventsState = fragment.getViewModel().stateFlow;
                    Object expected;
                    ConfigClickActionEvents current;
                    do {
                        expected = eventsState.getValue();
                        current = (ConfigClickActionEvents) expected;
                    } while (!eventsState.compareAndSet(expected, ConfigClickActionEvents.copy$default(current, null, null, false, 5)));
                }
                // requireActivity throws IllegalStateException if the fragment is not attached;
                // the confirm action receives the purchases launcher and that activity.
                if (configClickActionEvents.launchPremiumFeatureAskDialog) {
                    InAppPurchasesLauncher purchasesLauncher = fragment.getProductSetupConfigRepository();
                    FragmentActivity requireActivity = fragment.requireActivity();
                    int pref_datetime_read_aloud_motivation = StringResources.pref_datetime_read_aloud_motivation;
                    ContextUtilsKt.showConfirmDialog(requireActivity, Integer.valueOf(StringResources.pref_upgrade_premium_feature), pref_datetime_read_aloud_motivation,
                            StringResources.pref_upgrade_to_premium, 0, new DialogActionLambda(2, purchasesLauncher, requireActivity), null, null, 104);
                    MutableStateFlow eventsState = fragment.getViewModel().stateFlow;
                    Object expected;
                    ConfigClickActionEvents current;
                    do {
                        expected = eventsState.getValue();
                        current = (ConfigClickActionEvents) expected;
                    } while (!eventsState.compareAndSet(expected, ConfigClickActionEvents.copy$default(current, null, null, false, 3)));
                }
                return unit;
            }
            default: {
                ClickActionInitialState clickActionInitialState = (ClickActionInitialState) this.L$0;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                AppUtils.throwIfError(obj);
                KProperty[] kPropertyArr = ConfigClickActionFragment.$$delegatedProperties;
                fragment.getClickActionViewModel();
                // When extraction yields null, nothing is bound and the body simply returns.
                ConfigClickAction configClickAction = (ConfigClickAction) ConfigDataViewModel.extractData(clickActionInitialState);
                if (configClickAction != null) {
                    // Entry i goes to the row numbered i plus 1, for example index 2 to
                    // clickAction3, launchApp3 and readAloud3; a list shorter than four throws
                    // IndexOutOfBoundsException partway through binding.
                    List list = configClickAction.quadrantsSetup;
                    ClickSlot clickSlot = ClickSlot.QUADRANT_1;
                    ConfigClickActionFragment.bindClickActionState(fragment, (ClickActionSetup) list.get(0), fragment.getClickActionBinding().clickAction1,
                            fragment.getClickActionBinding().launchApp1, fragment.getClickActionBinding().readAloud1);
                    ConfigClickActionFragment.bindClickActionState(fragment, (ClickActionSetup) list.get(1), fragment.getClickActionBinding().clickAction2,
                            fragment.getClickActionBinding().launchApp2, fragment.getClickActionBinding().readAloud2);
                    ConfigClickActionFragment.bindClickActionState(fragment, (ClickActionSetup) list.get(2), fragment.getClickActionBinding().clickAction3,
                            fragment.getClickActionBinding().launchApp3, fragment.getClickActionBinding().readAloud3);
                    ConfigClickActionFragment.bindClickActionState(fragment, (ClickActionSetup) list.get(3), fragment.getClickActionBinding().clickAction4,
                            fragment.getClickActionBinding().launchApp4, fragment.getClickActionBinding().readAloud4);
                }
                return unit;
            }
        }
    }
}
