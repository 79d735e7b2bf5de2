/*
 * Empty interface that only extends ListMarker and adds no members.
 */
package o;

public interface TintList extends ListMarker {
}
