package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * Shown when the survey's answers are refused (SurveyPagesActivity, with the survey's title in
 * "surveyTitle"): the title, that the answers could not be sent, and a button back to the survey.
 * In no file; written from its caller.
 */
public class SurveyErrorActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_survey_error);
        ((TextView) findViewById(R.id.survey_error_title)).setText(getIntent().getStringExtra("surveyTitle"));
        findViewById(R.id.survey_error_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
