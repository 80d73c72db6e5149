/*
 * Interface extending kotlin.Function with no members of its own.
 */
package functions;

public interface OpaqueFunction extends kotlin.Function { }
