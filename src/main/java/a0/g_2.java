/*
 * For each element of a list, makes two writer calls at consecutive indices, starting from a given
 * index.
 */
package a0;

import java.util.List;

import z.o1_2;

public final class g_2 extends e0_2 {

    public static final g_2 d = new g_2(0, 2, 1);

    @Override
    public final void a(i0_2 args, z.c_2 writer, o1_2 diffBuilder, b8.h_2 builder, f0_2 state) {
        // Slot 0 gives the first target index, and slot 1 gives the elements.
        int insertIndex = ((g0.h_2) args.d(0)).a;
        List list = (List) args.d(1);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Object obj = list.get(i);
            // For example, a start of 3 and two elements give indices 3 and 4.
            int index = insertIndex + i;
            // Calls b and then k for the same index and element, once each per element.
            writer.b(index, obj);
            writer.k(index, obj);
        }
    }

    public g_2(int i, int i1, int i2) {
        super(i, i1, i2);
    }
}
