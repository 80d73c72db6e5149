/*
 * Interface extending kotlin.Function that declares no methods of its own.
 */
package functions;

public interface BareFunction extends kotlin.Function { }
