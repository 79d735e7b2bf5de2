package o;

/**
 * The survey screen's side of its question pages: a page tells it whether its answer lets the
 * member continue (the continue button enabled or not). In no file; written from its callers
 * (SurveyFragment, TextQuestionFragment).
 */
public interface OnUpdateSurveyContinueButtonUIListener {
    void onUpdateContinueButton(boolean enabled);
}
