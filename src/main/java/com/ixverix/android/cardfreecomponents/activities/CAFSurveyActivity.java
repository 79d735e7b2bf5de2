/*
 * Shows a survey for an order and submits the user's answers. On creation the survey list held by
 * AppSettingsManager is refreshed if stale, then checkSurvey picks a matching survey and
 * retrieveSurvey downloads it. showSurvey hands the downloaded questions to SurveyAdapter, which
 * sorts them and builds one view per question. On submit, the questions of AppSettingsManager's
 * current survey are checked for missing required answers, the order id is attached, and the
 * survey is sent. Request failures become ErrorEvent posts, preceded by a UserTokenRevokedEvent
 * when the token was revoked.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.HeaderViewListAdapter;

import androidx.core.content.ContextCompat;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SurveyActivityBinding;
import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.events.ErrorEvent;
import com.ixverix.android.cardfreecomponents.events.UserTokenRevokedEvent;
import com.ixverix.android.cardfreecomponents.views.SurveyInputView;
import com.ixverix.android.cardfreecomponents.views.SurveyRatingView;
import com.ixverix.android.cardfreecomponents.views.SurveySelectView;
import com.ixverix.android.sdk.Response;
import com.ixverix.android.sdk.errors.TokenRevokedException;
import com.ixverix.android.sdk.errors.WebError;
import com.ixverix.android.sdk.errors.WebErrorSet;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.survey.Question;
import com.ixverix.android.sdk.settings.survey.Survey;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CAFSurveyActivity extends CAFActivity {

    /**
     * Intent extra keys read in create; a caller that omits them leaves the matching fields null.
     */
    public static final String ORDER_ID_KEY = "orderId";
    public static final String RATING_SURVEY_KEY = "ratingSurvey";

    private SurveyActivityBinding binding;

    /**
     * Attached to the survey just before submission; null when the intent has no such extra.
     */
    private String orderId = null;
    /**
     * Null or empty selects the default "OrderAheadSurvey" form type in checkSurvey; otherwise it
     * must equal a survey's form type exactly.
     */
    private String ratingSurveyKey = null;

    @Override
    public boolean shouldShowCheckoutIcon() {
        return false;
    }

    @Override
    public void create(Bundle savedInstanceState) {
        binding = SurveyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        this.orderId = getIntent().getStringExtra(ORDER_ID_KEY);
        this.ratingSurveyKey = getIntent().getStringExtra(RATING_SURVEY_KEY);
        // The title block is moved out of its layout and re-added as the list header so it scrolls
        // with the questions; removing it first is needed because a view can have only one parent,
        // and a ListView header needs AbsListView layout params.
        binding.surveyRoot.removeView(binding.surveyTitleContainer);
        AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.surveyTitleContainer.setLayoutParams(layoutParams);
        binding.surveyList.addHeaderView(binding.surveyTitleContainer);

        // The survey list is refreshed before choosing a survey; if that refresh fails only an
        // ErrorEvent is posted, so no survey is ever loaded.
        if (AppSettingsManager.INSTANCE.isSurveyIdsStale()) {
            showProgressDialog();

            AppSettingsManager.INSTANCE.retrieveSurveyIds(new Response() {
                @Override
                public void complete(Object data) {
                    hideProgressDialog();
                    checkSurvey();
                }

                @Override
                public void error(Throwable e) {
                    hideProgressDialog();
                    post(new ErrorEvent(getString(R.string.errorGeneric), null));
                }
            });
        } else {
            checkSurvey();
        }

        // The submit listener is attached even while loading; if getSurvey returns null at click
        // time, onSubmitClick finishes the activity.
        initOnClicks();
    }

    /**
     * Initialize OnClick Listeners
     */
    private void initOnClicks() {
        binding.submit.setOnClickListener(view -> onSubmitClick());
    }

    /**
     * Finds the correct survey and retrieves it
     */
    private void checkSurvey() {
        List<Survey> surveys = AppSettingsManager.INSTANCE.getSurveyIds();
        for (Survey survey : surveys) {
            // An empty key matches "OrderAheadSurvey" case-insensitively, while a given key is
            // compared with equals, so it is case-sensitive: key "RatingSurvey" does not match
            // form type "ratingsurvey". The first active mobile match wins because of the break;
            // with no match nothing is retrieved and the list stays empty.
            if (this.ratingSurveyKey == null  || this.ratingSurveyKey.length() == 0) {
                if (survey.getFormType().equalsIgnoreCase("OrderAheadSurvey") &&
                        survey.getMerchantFormPlatformType().equalsIgnoreCase("Mobile") &&
                        survey.getActive()) {
                    retrieveSurvey(survey);
                    break;
                }
            } else {
                if (survey.getFormType().equals(this.ratingSurveyKey) &&
                        survey.getMerchantFormPlatformType().equalsIgnoreCase("Mobile") &&
                        survey.getActive()) {
                    retrieveSurvey(survey);
                    break;
                }
            }
        }
    }

    /**
     * Retrieves the survey
     */
    private void retrieveSurvey(Survey survey) {
        showProgressDialog();

        AppSettingsManager.INSTANCE.retrieveSpecificSurvey(survey.getId(), new Response() {
            @Override
            public void complete(Object data) {
                hideProgressDialog();
                // The downloaded survey is read back from AppSettingsManager rather than from the
                // callback data.
                showSurvey(AppSettingsManager.INSTANCE.getSurvey());
            }

            @Override
            public void error(Throwable Throwable) {
                hideProgressDialog();
                // There is no return here, so a revoked token also produces the ErrorEvent below.
                if (Throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMessage;
                String errorCode = null;
                // The server's message, and with it its code, is used only when the primary error
                // has non-empty text; otherwise the generic message goes out with a null code.
                if (Throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) Throwable).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        errorMessage = error.getMessage();
                        errorCode = error.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Display the survey on the page
     */
    private void showSurvey(Survey surveyResponse) {
        // A null survey leaves the page as it is.
        if (surveyResponse != null) {
            List<Question> questions = surveyResponse.getQuestions();
            SurveyAdapter surveyAdapter = new SurveyAdapter(questions);
            binding.surveyList.setAdapter(surveyAdapter);
            // Title and description replace the layout's text only when they are non-empty.
            if(surveyResponse.getTitle() != null && surveyResponse.getTitle().length() > 0) {
                binding.surveyTitle.setText(surveyResponse.getTitle());
            }
            if(surveyResponse.getDescription() != null && surveyResponse.getDescription().length() > 0) {
                binding.surveyMessage.setText(surveyResponse.getDescription());
            }
        }
    }

    /**
     * Validates required answers, then submits the survey with the order id and shows a
     * confirmation dialog on success.
     */
    public void onSubmitClick() {
        Survey survey = AppSettingsManager.INSTANCE.getSurvey();
        // With no survey available there is nothing to submit, so the screen closes and a generic
        // error is posted.
        if (survey == null) {
            finish();
            post(new ErrorEvent(getString(R.string.errorGeneric), null));

            return;
        }

        List<Question> questions = survey.getQuestions();

        if (questions != null) {
            for (Question question : questions) {
                // Only questions that are both active and required are checked, and a null answer
                // counts as missing; an inactive required question never blocks submission.
                if (question.getActive() && question.getRequired()) {
                    if (question.getAnswer() == null) {
                        // Adding a header view makes the list wrap its adapter in a
                        // HeaderViewListAdapter, so the SurveyAdapter has to be unwrapped.
                        SurveyAdapter adapter = (SurveyAdapter) ((HeaderViewListAdapter) binding.surveyList.getAdapter()).getWrappedAdapter();
                        // The first missing answer stops the check; showError then redraws every
                        // row, flagging each required question without an answer.
                        adapter.showError();
                        return;
                    }
                }
            }
        }

        showProgressDialog();

        survey.setOrderId(orderId);
        AppSettingsManager.INSTANCE.submitSurvey(survey, new Response() {
            @Override
            public void complete(Object data) {
                hideProgressDialog();
                // Dismissing the confirmation dialog finishes the activity.
                SingleButtonAlertDialog confirmationDialog = new SingleButtonAlertDialog(ContextCompat.getDrawable(CAFSurveyActivity.this, R.drawable.wl_checked_radial_large), null, getResources().getString(R.string.surveyConfirmationTitle), getResources().getString(R.string.surveyConfirmationMessage), getResources().getString(R.string.surveyConfirmationButton), false, dialog -> finish());
                if (!confirmationDialog.isAdded()) {
                    // commitNowAllowingStateLoss adds the dialog immediately, even if the
                    // activity's state has already been saved.
                    getSupportFragmentManager().beginTransaction().add(confirmationDialog, "").commitNowAllowingStateLoss();
                }
            }

            @Override
            public void error(Throwable Throwable) {
                hideProgressDialog();
                if (Throwable instanceof TokenRevokedException) {
                    post(new UserTokenRevokedEvent());
                }

                String errorMessage;
                String errorCode = null;
                if (Throwable instanceof WebErrorSet) {
                    WebError error = ((WebErrorSet) Throwable).getPrimaryError();
                    if (error.getMessage() != null && error.getMessage().length() > 0) {
                        errorMessage = error.getMessage();
                        errorCode = error.getCode();
                    } else {
                        errorMessage = getString(R.string.errorGeneric);
                    }
                } else {
                    errorMessage = getString(R.string.errorGeneric);
                }
                post(new ErrorEvent(errorMessage, errorCode));
            }
        });
    }

    /**
     * Orders questions by ascending sortOrder: with sort orders 3 and 1, compare returns 2, so the
     * question with 1 comes first.
     */
    private static class QuestionsComparator implements Comparator<Question> {
        @Override
        public int compare(Question q1, Question q2) {
            return q1.getSortOrder() - q2.getSortOrder();
        }
    }

    /**
     * Supplies one row view per question to the survey list and can switch every row into error
     * display.
     */
    private class SurveyAdapter extends BaseAdapter {

        List<Question> questions;
        /**
         * Stays false until a submit finds a missing answer, and is never reset for this adapter.
         */
        boolean showError = false;

        public SurveyAdapter(List<Question> questions) {
            this.questions = questions;
            if (questions != null) {
                // Collections.sort reorders the given list in place, so any other holder of the
                // same list sees the sorted order.
                Collections.sort(questions, new QuestionsComparator());
            }
        }

        @Override
        public int getCount() {
            if (questions != null) {
                return questions.size();
            } else {
                return 0;
            }
        }

        @Override
        public Question getItem(int i) {
            if (questions != null) {
                return questions.get(i);
            } else {
                return null;
            }
        }

        @Override
        public long getItemId(int i) {
            if (questions != null) {
                return questions.get(i).getId();
            } else {
                return 0;
            }
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            Question question = getItem(i);
            if (question != null && question.getQuestionType() != null && question.getActive()) {
                if (question.getQuestionType().equalsIgnoreCase("StarRating")) {
                    SurveyRatingView ratingView = new SurveyRatingView(CAFSurveyActivity.this);
                    ratingView.setQuestion(question);
                    if (showError) {
                        ratingView.showError(question.getRequired() && question.getAnswer() == null);
                    }
                    return ratingView;
                } else if (question.getQuestionType().equalsIgnoreCase("Textarea") || question.getQuestionType().equalsIgnoreCase("Input")) {
                    SurveyInputView inputView = new SurveyInputView(CAFSurveyActivity.this);
                    inputView.setQuestion(question);
                    if (showError) {
                        inputView.showError(question.getRequired() && question.getAnswer() == null);
                    }
                    return inputView;
                } else if (question.getQuestionType().equalsIgnoreCase("RadioList") || question.getQuestionType().equalsIgnoreCase("CheckList")) {
                    SurveySelectView selectView = new SurveySelectView(CAFSurveyActivity.this);
                    selectView.setQuestion(question);
                    if (showError) {
                        selectView.showError(question.getRequired() && question.getAnswer() == null);
                    }
                    return selectView;
                }
            }

            return new View(CAFSurveyActivity.this);
        }

        /**
         * notifyDataSetChanged makes the list call getView again, which now applies the error flag
         * to each row.
         */
        public void showError() {
            showError = true;
            notifyDataSetChanged();
        }
    }
}
