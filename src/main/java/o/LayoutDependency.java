/*
 * Callback interface whose single method receives another LayoutDependency.
 */
package o;

public interface LayoutDependency {
  void invoke(LayoutDependency other);
}
