/*
 * Stateless singleton typed on setCertificate, told apart only by its fixed toString name.
 */
package o;

public final class WebSocketCapability implements sendMessageAtTime<setCertificate> {
    public static final WebSocketCapability INSTANCE = new WebSocketCapability();

    private WebSocketCapability() {
    }

    @Override
    public String toString() {
        return "WebSocketCapability";
    }
}
