/*
 * Abstract base that implements Serializer without adding any members of its own.
 */
package serialization2;

public abstract class AbstractSerializer implements Serializer
{

}
