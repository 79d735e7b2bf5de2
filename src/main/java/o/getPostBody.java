/*
 * Marker type that is a getCurrentRetryCount.invoke and adds no members.
 */
package o;

public interface getPostBody extends getCurrentRetryCount.invoke {
}
