package app.clock.settings;

import app.date.format.GradientPositions;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import mf.u_2;

import ve.d0_2;
import ve.q_2;
import ve.t_2;
import ve.w_2;

import we.e_2;

/**
 * Reads and writes GradientPositions as an object with float fields position1 and position2.
 */
public final class PositionAdapter extends q_2 {

    public final q_2 floatAdapter;
    public final r7.c_2 options = r7.c_2.b("position1", "position2");

    public PositionAdapter(d0_2 moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        q_2 adapter = moshi.b(Float.TYPE, u_2.C, null);
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        floatAdapter = adapter;

    }

    @Override
    public final void e(w_2 writer, Object value) throws IOException {
        writePosition(writer, (GradientPositions) value);
    }

    @Override
    public final GradientPositions b(t_2 reader) {
        Number position2 = null;
        Number position1 = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.f();
        while (reader.s()) {
            int index = reader.U(options);
            // Names outside options give -1 and change neither position.
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (position2 = (Float) floatAdapter.b(reader)) == null) {
                        throw e_2.l("position2", "position2", reader);
                    }
                } else if ((position1 = (Float) floatAdapter.b(reader)) == null) {
                    throw e_2.l("position1", "position1", reader);
                }
            } else {
                reader.X();
                reader.Z();
            }
        }
        reader.o();
        // Absent positions default to 0.1 and 0.9, so {"position2": 0.5} reads as
        // GradientPositions(0.1f, 0.5f). A key given as null still throws in the loop.
        Number position1OrDefault = position1;
        if (position1 == null) {
            position1OrDefault = Float.valueOf(0.1f);
        }
        float floatValue = position1OrDefault.floatValue();
        Number position2OrDefault = position2;
        if (position2 == null) {
            position2OrDefault = Float.valueOf(0.9f);
        }
        return new GradientPositions(floatValue, position2OrDefault.floatValue());
    }



    public final void writePosition(w_2 writer, GradientPositions value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.f();
            writer.p("position1");
            floatAdapter.e(writer, Float.valueOf(value.position1));
            writer.p("position2");
            floatAdapter.e(writer, Float.valueOf(value.position2));
            writer.i();
        } else {
            // Null input throws rather than being written as null.
            throw new NullPointerException("value was null!");
        }
    }

    
}
