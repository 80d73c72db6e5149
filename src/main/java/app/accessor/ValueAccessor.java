/*
 * Declares a reader of typed values for a structure described by serialization descriptors. Each
 * primitive and string read takes either a SerialDescriptor with an int index or tag, or a
 * ConfigSource with an int tag. readValue returns a ValueHolder instead of a primitive. The two
 * object reads take a DeserializationStrategy along with an extra Object, named as a default in
 * one and a previous value in the other.
 */
package app.accessor;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

import serialization.ConfigSource;

public interface ValueAccessor {
	Object readObjectOrDefault(SerialDescriptor parentDesc, int elementIndex, DeserializationStrategy deserializer, Object defaultValue);

	Object readObject(SerialDescriptor parentDesc, int elementIndex, DeserializationStrategy deserializer, Object previousValue);

	int size(SerialDescriptor serialDescriptor);
	/**
	 * readLong and readInt take a SerialDescriptor with their tag, while the other numeric, char
	 * and boolean reads take a ConfigSource, so callers need the argument each signature names.
	 */
	long readLong(SerialDescriptor configurationDsc, int elementTag);
	char readChar(ConfigSource source, int elementTag);
	float readFloat(ConfigSource source, int elementTag);
	double readDouble(ConfigSource source, int elementTag);
	short readShort(ConfigSource source, int elementTag);
	byte readByte(ConfigSource source, int elementTag);
	String readString(SerialDescriptor parentDesc, int elementIndex);
	ValueHolder readValue(ConfigSource source, int elementTag);
	void reset(SerialDescriptor configurationDsc);
	int readInt(SerialDescriptor configurationDsc, int elementTag);
	boolean readBoolean(ConfigSource source, int elementTag);

	// Must be overridden by each implementation
	SerializersModule getType();
}
