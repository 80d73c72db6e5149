/*
 * Collects the screensaver settings screen's flows, with one coroutine instance per emitted value:
 * create attaches the value, and invokeSuspend handles it in a single pass with no suspension
 * point. For events, it opens the size list on the current size and then replaces the view model's
 * state with an empty events object. For settings, it copies the dim mode and size into the views.
 * Both paths get the size labels from sizeNames, indexed by enum ordinal.
 */
package configscreen;

import app.configstate.ConfigDataViewModel;
import app.dispatch.LambdaDispatcher;
import app.resources.StringResources;

import helpers2.ContextUtilsKt;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableStateFlow;

import screensaver.config.ScreenSaverConfigDefaults;
import screensaver.data.ScreenSaverClock;
import screensaver.ui.ScreenSaverConfigEvents;
import screensaver.ui.ShowScreenSaverClockSizePickerDialog;

import sk.quarofen.SimpleLorneViaWidget.R;
import sk.quarofen.lornevia.base.data.EnumScreenSaverClockSize;
import sk.quarofen.lornevia.screensaver.ui.features.config.system.ScreenSaverConfigFragment;

/**
 * Collects the screensaver settings screen's two flows: kind 0 the one-shot events (the clock size
 * picker, cleared once shown), kind 1 the settings state (dim mode checkbox, clock size summary).
 */
public final class ConfigStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The flow value this instance handles, set only by create; kind decides whether it is read as
     * events or as settings.
     */
    public Object emitted;
    public final int kind;
    public final ScreenSaverConfigFragment fragment;

    public ConfigStateCollector(ScreenSaverConfigFragment fragment, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A fresh instance per emission keeps each value separate, and kind and fragment are
        // carried over unchanged.
        ConfigStateCollector collector = new ConfigStateCollector(this.fragment, continuation, this.kind);
        collector.emitted = value;
        return collector;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((ConfigStateCollector) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Nothing below suspends, so this check only sees the initial Unit passed by invoke.
        ResultKt.throwOnFailure(result);
        ScreenSaverConfigFragment fragment = this.fragment;
        if (this.kind == 0) {
            ShowScreenSaverClockSizePickerDialog request = ((ScreenSaverConfigEvents) this.emitted).showScreenSaverClockSizePickerDialog;
            // A null request means nothing is pending, which is exactly the state the loop below
            // writes.
            if (request != null) {
                // The chosen index is saved by LambdaDispatcher 24 (the size store).
                ContextUtilsKt.showItemsDialog(fragment.requireContext(), Integer.valueOf(StringResources.pref_screensaver_size),
                        sizeNames(fragment), request.screenSaverClockSize.ordinal(), new LambdaDispatcher(24, fragment), 0);
                // Retries the compare-and-set until no other writer has changed the state between
                // the read and the write; the new value ignores current, so whatever was there is
                // replaced.
                MutableStateFlow state = fragment.getViewModel().mutableState;
                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, new ScreenSaverConfigEvents(null)));
            }
        } else {
            ScreenSaverClock clock = (ScreenSaverClock) ConfigDataViewModel.extractData((ScreenSaverConfigDefaults) this.emitted);
            // A null clock leaves both views as they already are.
            if (clock != null) {
                fragment.getBinding().enableSwitch.setChecked(clock.screenSaverDimMode);
                // The subtitle is looked up by ordinal, so this depends on sizeNames filling a
                // slot for every constant.
                fragment.getBinding().fontPickerButton.setSubtitle(sizeNames(fragment)[clock.screenSaverClockSize.ordinal()]);
            }
        }
        return Unit.INSTANCE;
    }

    /** The clock size names, in EnumScreenSaverClockSize order. */
    private static String[] sizeNames(ScreenSaverConfigFragment fragment) {
        // The array is sized from the enum, so any constant without an assignment below keeps a
        // null label.
        String[] names = new String[EnumScreenSaverClockSize.values().length];
        names[EnumScreenSaverClockSize.SCREENSAVER_SMALL.ordinal()] = fragment.getString(R.string.screensaver_clock_size_small);
        names[EnumScreenSaverClockSize.SCREENSAVER_LARGE.ordinal()] = fragment.getString(R.string.screensaver_clock_size_large);
        return names;
    }
}
