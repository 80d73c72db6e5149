/*
 * Suspended state of SettingsFlowCollector.emit: a collector, a Locale and an index are kept
 * between steps. invokeSuspend saves the resumed value, sets the sign bit of label while leaving
 * its lower bits intact, and calls emit again with a null value and this continuation.
 */
package configlocale;

import java.util.Locale;

import app.async.SettingsFlowCollector;

import app.flow.FlowCollector;

import coroutines.Continuation;

import coroutinesimpl.SuspendContinuation;

public final class ConfigLocaleContinuation extends SuspendContinuation {

    public Object result;

    public int label;

    public FlowCollector iterator;

    public Locale locale;

    public int index;

    public final SettingsFlowCollector owner;

    public ConfigLocaleContinuation(SettingsFlowCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, (Continuation) this);
    }
}
