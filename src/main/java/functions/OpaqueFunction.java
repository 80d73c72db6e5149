package functions;

/**
 * Adds no method beyond whatever kotlin.Function itself declares.
 */
public interface OpaqueFunction extends kotlin.Function { }
