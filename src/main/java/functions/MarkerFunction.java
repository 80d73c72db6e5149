package functions;

/**
 * Declares no method; it only marks a type as kotlin.Function.
 */
public interface MarkerFunction extends kotlin.Function { }
