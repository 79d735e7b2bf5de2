/*
 * Receives setMinQuanity and setRewardItems objects, and either handler may throw IOException.
 */
package o;

import java.io.IOException;

public interface OrderHandler {
    void handle(setMinQuanity notification) throws IOException;
    void handle(setRewardItems createShareActivityMessage) throws IOException;
}
