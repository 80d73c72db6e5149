/*
 * Interface with no members that only ties implementers to kotlin.Function.
 */
package functions;

public interface MarkerFunction extends kotlin.Function { }
