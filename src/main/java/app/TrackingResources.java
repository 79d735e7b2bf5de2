package app;

import com.jalvivio.client.android.app.R;

/**
 * The R class that CardSelectionActivity names its event through (no file held it): the field it calls.
 */
final class TrackingResources {
    private TrackingResources() {
    }

    static final class string {
        /** The event reported when a card is sent. */
        static final int submitEvent = R.string.existing_card_event;
    }
}
