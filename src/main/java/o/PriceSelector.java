package o;

/**
 * The price selector whose listener is ItemOptionsScreen$1; written from that listener, its only
 * caller: one callback for each of its two prices.
 */
final class PriceSelector {
    private PriceSelector() {
    }

    interface Listener {
        void valueOf();

        void values();
    }
}
