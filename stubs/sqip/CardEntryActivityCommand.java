package sqip;

/**
 * Stand-in for Square's In-App Payments SDK: what the card entry screen does once the entered
 * card has been handled: close, or show an error and stay open.
 */
public abstract class CardEntryActivityCommand {

    public static final class Finish extends CardEntryActivityCommand {
    }

    public static final class ShowError extends CardEntryActivityCommand {
        private final String message;

        public ShowError(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
