/*
 * Zero-argument function type whose invoke returns an untyped Object.
 */
package functions;

public interface Function0 extends kotlin.Function {
    Object invoke();
}
