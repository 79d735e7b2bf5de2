package o;

/**
 * An answer to a survey question, as the survey screen sends them (AccountApi.submitSurvey). In no
 * file; TextQuestionFragment only keeps a list of them, so no member is called.
 */
public class SurveyAnswer {
}
