/*
 * Declares one read value: a null test, conversion to each primitive and to String, decoding
 * through a DeserializationStrategy, and SerialDescriptor-based calls returning a ValueAccessor or
 * another ValueHolder.
 */
package app.accessor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface ValueHolder {
	boolean isNull();

	Object getValue(DeserializationStrategy deserializer);
	String asString();
	long asLong();
	boolean asBoolean();
	float asFloat();
	double asDouble();
	short asShort();
	byte asByte();
	ValueAccessor getAccessor(SerialDescriptor elementDescriptor);
	ValueHolder withContext(SerialDescriptor elementDesc);
	int asInt();
	char asChar();
}
