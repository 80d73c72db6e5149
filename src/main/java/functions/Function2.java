/*
 * Two-argument function type taking and returning untyped Objects.
 */
package functions;

public interface Function2 extends kotlin.Function {
    Object invoke( Object obj, Object obj2 );
}
