/*
 * Keeps one Dependency reference, set once in the constructor.
 */
package o;

public class DependencyHolder
{

    private final Dependency dependency;

    public DependencyHolder(Dependency dependency1)
    {
        dependency = dependency1;
    }
}
