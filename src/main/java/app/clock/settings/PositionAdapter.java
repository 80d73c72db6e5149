/*
 * Reads and writes a GradientPositions as a JSON object with two float keys, position1 and
 * position2. Reading skips unknown keys, rejects explicit nulls and fills absent keys with
 * defaults, while writing always emits both keys.
 */
package app.clock.settings;

import app.date.format.GradientPositions;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;

import java.util.Collections;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

public final class PositionAdapter extends JsonAdapter {

    /**
     * Moshi adapter for primitive float; its read results are cast to Float.
     */
    public final JsonAdapter floatAdapter;
    /**
     * selectName returns 0 for position1 and 1 for position2, and -1 for any other key.
     */
    public final JsonReader.Options options = JsonReader.Options.of("position1", "position2");

    /**
     * The moshi argument must be non-null; only the float adapter is requested from it.
     */
    public PositionAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        JsonAdapter adapter = moshi.adapter(Float.TYPE, Collections.emptySet(), null);
        Intrinsics.checkNotNullExpressionValue(adapter, "adapter(...)");
        floatAdapter = adapter;

    }

    @Override
    public final void toJson(JsonWriter writer, Object value) throws IOException {
        writePosition(writer, (GradientPositions) value);
    }

    @Override
    public final GradientPositions fromJson(JsonReader reader) throws IOException {
        Number position2 = null;
        Number position1 = null;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(options);
            if (index != -1) {
                if (index != 0) {
                    if (index == 1 && (position2 = (Float) floatAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("position2", "position2", reader);
                    }
                } else if ((position1 = (Float) floatAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("position1", "position1", reader);
                }
            } else {
                // Keys other than the two positions are skipped.
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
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



    /**
     * Both positions are boxed and written in a fixed order; a null value throws instead of
     * writing JSON null.
     */
    public final void writePosition(JsonWriter writer, GradientPositions value) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value != null) {
            writer.beginObject();
            writer.name("position1");
            floatAdapter.toJson(writer, Float.valueOf(value.position1));
            writer.name("position2");
            floatAdapter.toJson(writer, Float.valueOf(value.position2));
            writer.endObject();
        } else {
            throw new NullPointerException("value was null!");
        }
    }

    
}
