package sqip;

/**
 * Stand-in for Square's In-App Payments SDK (not served by any registry here): called off the
 * main thread with the card entered in card entry, it says what the card entry screen does next.
 */
public interface CardNonceBackgroundHandler {
    CardEntryActivityCommand handleEnteredCardInBackground(CardDetails cardDetails);
}
