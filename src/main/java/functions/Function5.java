/*
 * Five-argument function type whose fifth argument must be Serializable.
 */
package functions;

import java.io.Serializable;

public interface Function5 extends kotlin.Function {
    Object invoke( Object obj, Object obj2, Object obj3, Object obj4, Serializable serializable );
}
