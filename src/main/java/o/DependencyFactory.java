/*
 * Static factories that return a new DefaultUsages or DataDependency on each call.
 */
package o;

public abstract class DependencyFactory {
    static Dependency createDefault() {
        return new DefaultUsages();
    }

    static Dependency createData() {
        return new DataDependency();
    }
}
