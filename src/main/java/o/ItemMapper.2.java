/*
 * Declares two map overloads, one taking a MappedItem, one a SourceItem.
 */
package o;

public interface ItemMapper {
    MappedItem map(MappedItem item);

    ResultItem map(SourceItem source);
}
