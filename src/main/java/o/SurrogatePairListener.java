/*
 * TaskHandle that also receives Attachment objects through accept.
 */
package o;

public interface SurrogatePairListener extends TaskHandle {
    void accept(Attachment attachment);
}
