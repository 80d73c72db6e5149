/*
 * Contract for turning values into encoder output and back, paired with a descriptor.
 */
package serialization2;

import app.accessor.ValueHolder;

import app.dispatch.SerialDescriptor;

public interface Serializer {

    void serialize(kotlinx.serialization.json.internal.b_2 encoder, Object value);

    Object deserialize(ValueHolder decoder);

    SerialDescriptor descriptor();

}
