/*
 * Reads four arguments and looks up a value by reference in the host's map while holding the
 * host's lock. It then passes a message to z.n_2.d and throws KotlinNothingValueException.
 */
package a0;

import kotlin.KotlinNothingValueException;

import z.h1_2;
import z.o1_2;
import z.q0_2;
import z.r0_2;

public final class h_2 extends e0_2 {

    public static final h_2 d = new h_2(0, 4, 1);

    @Override
    public final void a(i0_2 args, z.c_2 writer, o1_2 diffBuilder, b8.h_2 builder, f0_2 state) {
        // Slots 2 and 3 are references, slot 1 is the parent, which is cast on to h1_2, and slot 0
        // is a state.
        r0_2 fromReference = (r0_2) args.d(2);
        r0_2 toReference = (r0_2) args.d(3);
        z.p_2 parentContext = (z.p_2) args.d(1);
        q0_2 fromState = (q0_2) args.d(0);
        h1_2 host = (h1_2) parentContext;
        // The map lookup runs only while the lock on host.b is held.
        synchronized (host.b) {
            q0_2 extractedState = (q0_2) host.m.h(fromReference);
        }
        z.n_2.d("Could not resolve state for movable content");
        // This statement follows every path through the method, so the call always ends by
        // throwing.
        throw new KotlinNothingValueException();
    }

    public h_2(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
