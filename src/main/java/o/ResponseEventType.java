/*
 * Interface for types that report a single int through value().
 */
package o;

public interface ResponseEventType {
    int value();
}
