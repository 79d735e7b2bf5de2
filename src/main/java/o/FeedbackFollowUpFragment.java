package o;

import androidx.fragment.app.Fragment;

/**
 * The page the feedback pages' follow-up link opens (shown through the host under its tag).
 */
public class FeedbackFollowUpFragment extends Fragment {
    public static final String FRAGMENT_TAG = "FeedbackFollowUpFragment";

    public static FeedbackFollowUpFragment newInstance() {
        return new FeedbackFollowUpFragment();
    }
}
