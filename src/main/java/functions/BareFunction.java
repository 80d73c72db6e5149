package functions;

/**
 * Empty subtype of kotlin.Function that declares no invoke method.
 */
public interface BareFunction extends kotlin.Function { }
