/*
 * A context element that carries a StateStore under the fixed key KEY and returns the same empty
 * list for every index. Key lookup, key removal and combining with other elements are handed to
 * SizeUtils helpers, while fold simply applies the given function to the accumulator and this
 * element.
 */
package app.compose;

import ui.compose.ops.ListProvider;

import functions.Function2;

import bd.SizeUtils;

import app.events2.ElementKey;

import java.util.List;

import mf.AdsSettings;

import pf.ContextElement;
import pf.ContextKey;
import pf.WrappedActionCallback;

import z.StateStore;

public final class CoroutineContextElement implements ListProvider, ContextElement {
    /**
     * Shared by all instances and returned by getKey, so a lookup with this key finds an element
     * of this class.
     */
    public static final ElementKey KEY = new ElementKey(21);
    public final StateStore store;

    public CoroutineContextElement(StateStore store) {
        this.store = store;
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public final WrappedActionCallback minusKey(ContextKey key) {
        return SizeUtils.minusKey(this, key);
    }

    @Override
    public final ContextKey getKey() {
        return KEY;
    }

    @Override
    public final List getList(Integer num) {
        return AdsSettings.EMPTY;
    }

    @Override
    public final WrappedActionCallback plus(WrappedActionCallback wrappedActionCallback) {
        return SizeUtils.plus(this, wrappedActionCallback);
    }

    @Override
    public final ContextElement get(ContextKey key) {
        return SizeUtils.get(this, key);
    }
}
