/*
 * Handles the two answers of an app-rating popup. Construction starts an asynchronous request for
 * in-app review info. onSubmit then shows the in-app review if that info has arrived, and
 * otherwise opens the app's store page. A negative cancel opens the first active survey whose form
 * type matches the configured rating survey. With a null activity, nothing is shown.
 */
package com.ixverix.android.cardfreecomponents.receiver;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ixverix.android.cardfreecomponents.activities.CAFSurveyActivity;
import com.ixverix.android.cardfreecomponents.interfaces.CAFPopupInputClickListener;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.survey.Survey;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import java.util.List;

public class RatingDialogListener implements CAFPopupInputClickListener {
    private Activity activity;
    private ReviewManager manager;
    /**
     * Set only when the review-flow request succeeds, and null until its listener runs, so an
     * early submit goes to the store instead.
     */
    private ReviewInfo info;

    public RatingDialogListener(Activity parent) {

            // A null parent leaves every field null; each method checks activity or info before
            // using them.
            if(parent == null) {
                return;
            }
            activity = parent;
            manager = ReviewManagerFactory.create(parent);
            com.google.android.gms.tasks.Task<ReviewInfo> request = manager.requestReviewFlow();
            request.addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    info = task.getResult();
                }
            });

    }

    @Override
    public void onSubmit(String reason) {
        if(info != null && activity != null) {
            // If the review flow task fails, the store page is opened as a fallback.
            com.google.android.gms.tasks.Task<Void> reviewFlow = manager.launchReviewFlow(activity, info);
            reviewFlow.addOnCompleteListener(task -> {
                if(!task.isSuccessful()) {
                    launchGooglePlayStore();
                }
            });
        }
        else {
            launchGooglePlayStore();
        }
    }

    @Override
    public void onCancel(boolean isPositive) {
        // A positive cancel does nothing; only a negative one looks for a survey.
        if(!isPositive && activity != null) {
            List<Survey> surveyList = AppSettingsManager.INSTANCE.getSurveyIds();
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            String surveySlug = null;
            if(appSettings != null){
                surveySlug = appSettings.getResourceFromKey("app-rating-survey-type");
            }
            // The "app-rating-survey-type" setting chooses the form type. "AppRatingSurvey" is
            // used when the settings or that key are missing.
            if(surveySlug == null) {
                surveySlug = "AppRatingSurvey";
            }
            if(surveyList != null) {
                // Only the first active survey with a matching form type is opened, and surveys
                // with a null form type are skipped. The slug is passed to CAFSurveyActivity, not
                // a survey object.
                for (Survey survey: surveyList) {
                    if (survey.getFormType() != null) {
                        if (survey.getFormType().equals(surveySlug) && survey.getActive()) {
                            Intent intent = new Intent(activity, CAFSurveyActivity.class);
                            intent.putExtra("ratingSurvey", surveySlug);
                            activity.startActivity(intent);
                            break;
                        }
                    }
                }
            }
        }
    }

    private void launchGooglePlayStore() {
        if(activity == null)
        {
            return;
        }
        // Tries the market: URI first. If no app handles it, falls back to the aosUrl setting,
        // then to the Play Store web page for this package.
        Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            activity.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
            if(appSettings != null) {
                String androidURL = appSettings.getResourceFromKey("aosUrl");
                if(androidURL != null) {
                    goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse(androidURL));
                    activity.startActivity(goToMarket);
                    return;
                }
            }
            goToMarket = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(goToMarket);
        }
    }
}
