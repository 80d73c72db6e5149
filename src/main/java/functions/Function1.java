/*
 * One-argument function type; both argument and result are untyped Objects.
 */
package functions;

public interface Function1 extends kotlin.Function {
    Object invoke( Object obj );
}
