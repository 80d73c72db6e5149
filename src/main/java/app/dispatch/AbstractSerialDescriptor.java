/*
 * Abstract SerialDescriptor base that adds no members, so every interface method stays abstract.
 */
package app.dispatch;

public abstract class AbstractSerialDescriptor implements SerialDescriptor { }
