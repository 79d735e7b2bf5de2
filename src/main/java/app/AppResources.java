package app;

import com.jalvivio.client.android.app.R;

/**
 * The R class that the pager screens of this package name their resources through (no file held it):
 * only the fields they call, each the app's resource that the calling code means, read from its use.
 */
final class AppResources {
    private AppResources() {
    }

    static final class Strings {
        /** RegisterCardActivity: the card number or registration code left empty, a PIN left empty. */
        static final int cardNumberRequired = R.string.valid_edit_text_required;
        static final int regCodeRequired = R.string.validate_register_required;
        static final int pinRequired = R.string.pin_required;
        /** RegisterCardActivity: shown when the entered code is the one sent, before the card number. */
        static final int codeMatchLabel = R.string.code_match_label;
        /** The progress dialog while a request runs. */
        static final int progressTitle = R.string.loading;
        static final int progressMessage = R.string.loading_title_label;
        /** ItemListActivity: the check made before its request failed (a toast). */
        static final int checkFailedMessage = R.string.not_connected;
    }

    static final class Bools {
        /** ItemListActivity: off, its title is not widened. */
        static final int scaleTitleText = R.bool.scale_title_text;
    }

    static final class string {
        /** CardSelectionActivity, MembershipReferencesActivity: the check made before its request failed (a toast). */
        static final int checkFailedMessage = R.string.not_connected;
    }

    static final class id {
        /** CardSelectionActivity's buttons: back, the title bar's action, and send the card. */
        static final int backButton = R.id.backButton;
        static final int actionButton = R.id.action_button;
        static final int confirmButton = R.id.confirmButton;
        /** MembershipReferencesActivity: send the membership's references. */
        static final int submitButton = R.id.submit_button;
    }
}
