package o;

import androidx.fragment.app.Fragment;

/**
 * The survey screen that holds the question pages (one page a question): the page it shows now,
 * the only one whose answer may set the continue button. In no file; written from its callers
 * (SurveyFragment, TextQuestionFragment).
 */
public interface SurveyHost extends OnUpdateSurveyContinueButtonUIListener {
    Fragment getCurrentFragment();
}
