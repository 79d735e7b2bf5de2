package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.jalvivio.client.android.api.SurveyDetails;
import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.List;

import app.Question;

/**
 * The survey a member opted in to, opened from the account screen with its "surveyDetails": its
 * title, description and questions (each question's title, "*" after a required one).
 */
public class SurveyHome extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey_home);
        SurveyDetails survey = (SurveyDetails) getIntent().getSerializableExtra("surveyDetails");
        if (survey == null) {
            return;
        }
        ((TextView) findViewById(R.id.survey_title)).setText(survey.getTitle());
        ((TextView) findViewById(R.id.survey_description)).setText(survey.getDescription());
        List<String> rows = new ArrayList<>();
        if (survey.getQuestions() != null) {
            for (Question question : survey.getQuestions()) {
                rows.add(question.getTitle() + (question.isRequired() ? " *" : ""));
            }
        }
        ((ListView) findViewById(R.id.survey_questions)).setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
    }
}
