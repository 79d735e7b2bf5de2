package app;

import com.jalvivio.client.android.app.R;

/**
 * The R class that CardRegistrationActivity names its resources through (no file held it): only the
 * fields it calls, each the app's resource of that name.
 */
final class LibraryR {
    private LibraryR() {
    }

    static final class bool {
        /** Off: the screen does not reload on each resume. */
        static final int refresh_on_resume = R.bool.refresh_on_resume;
    }

    static final class string {
        static final int error_first_input_length = R.string.error_first_input_length;
        static final int error_second_input_length = R.string.error_second_input_length;
    }
}
