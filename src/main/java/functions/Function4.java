/*
 * Four-argument function type with untyped Object arguments and result.
 */
package functions;

public interface Function4 extends kotlin.Function {
    Object invoke( Object obj, Object obj2, Object obj3, Object obj4 );
}
