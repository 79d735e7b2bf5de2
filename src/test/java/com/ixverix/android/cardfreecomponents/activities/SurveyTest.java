package com.ixverix.android.cardfreecomponents.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.ixverix.android.cardfreecomponents.dialogs.SingleButtonAlertDialog;
import com.ixverix.android.cardfreecomponents.views.SurveyRatingView;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.stubs.api.ApiServer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** The order survey a receipt's "take survey" opens: its required rating, then the answers kept. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SurveyTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private static DialogFragment thanks(FragmentActivity survey) {
    return (DialogFragment) survey.getSupportFragmentManager().getFragments().stream()
        .filter(f -> f instanceof SingleButtonAlertDialog).findFirst().orElse(null);
  }

  @Test
  public void theRatingIsRequiredAndTheAnsweredSurveyIsKeptWithItsOrder() throws Exception {
    server = StartOrderingApp.startServer(settings -> { });
    Activity home = StartOrderingApp.launch();
    GiftCardsTest.loadData();
    // As the receipt's take-survey button starts it
    Intent intent = new Intent(home, CAFSurveyActivity.class).putExtra("orderId", "1001");
    FragmentActivity survey = Robolectric.buildActivity(CAFSurveyActivity.class, intent).setup().get();
    ListView questions = survey.findViewById(R.id.surveyList);
    StartOrderingApp.await(() -> questions.getChildCount() == 3);
    List<String> texts = StartOrderingApp.visibleTexts(questions);
    assertTrue(texts.toString(), texts.containsAll(List.of("Tell us about your visit", "How was your food?")));

    assertEquals(View.GONE, questions.getChildAt(1).findViewById(R.id.error).getVisibility());
    survey.findViewById(R.id.submit).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    SurveyRatingView rating = (SurveyRatingView) questions.getChildAt(1);
    assertEquals(View.VISIBLE, rating.findViewById(R.id.error).getVisibility());
    assertTrue(server.formResponses().isEmpty());

    rating.findViewById(R.id.star4).performClick();
    survey.findViewById(R.id.submit).performClick();
    StartOrderingApp.await(() -> thanks(survey) != null);

    Map<String, Object> kept = server.formResponses().get(0);
    assertEquals(8L, kept.get("formId"));
    assertEquals("1001", kept.get("orderId"));
    // The open question left empty goes as ""
    assertEquals(List.of(Map.of("questionId", 81L, "answer", 4L), Map.of("questionId", 82L, "answer", "")), kept.get("answers"));
    assertTrue(StartOrderingApp.visibleTexts(thanks(survey).getDialog().getWindow().getDecorView())
        .contains(survey.getString(R.string.surveyConfirmationTitle)));
  }
}
