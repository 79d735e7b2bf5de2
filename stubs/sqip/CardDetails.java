package sqip;

/**
 * Stand-in for Square's In-App Payments SDK: an entered card and the one-time nonce that stands
 * for it in payment requests.
 */
public final class CardDetails {
    private final String nonce;
    private final Card card;

    public CardDetails(String nonce, Card card) {
        this.nonce = nonce;
        this.card = card;
    }

    public String getNonce() {
        return nonce;
    }

    public Card getCard() {
        return card;
    }
}
