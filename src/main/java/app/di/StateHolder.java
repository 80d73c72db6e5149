/*
 * Holds one DependencyProvider in a final field set at construction.
 */
package app.di;

public final class StateHolder
{
    public final DependencyProvider state;

    public StateHolder(DependencyProvider dependencyProvider)
    {
        state = dependencyProvider;
    }
}
