package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * Feedback on a placed order (OrderPlacedActivity's "give feedback", the order id in
 * ORDER_ID_ARG): a rating and a comment, sent by email to the restaurant's feedback address
 * (order_feedback_email), no ordering back end taking feedback.
 */
public class FeedbackActivity extends BaseActivity {

    private RatingBar rating;
    private EditText comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_feedback);
        rating = findViewById(R.id.feedbackRatingBar);
        comment = findViewById(R.id.feedbackCommentEditText);
        findViewById(R.id.feedbackSendButton).setOnClickListener(this::send);
    }

    protected String orderId() {
        return getIntent().getStringExtra(OrderPlacedActivity.ORDER_ID_ARG);
    }

    private void send(View view) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.order_feedback_email)));
        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.order_feedback_subject, orderId()));
        mail.putExtra(Intent.EXTRA_TEXT, getString(R.string.order_feedback_body, (int) rating.getRating(), comment.getText().toString()));
        if (mail.resolveActivity(getPackageManager()) != null) {
            startActivity(mail);
        }
        onFeedbackSent();
        finish();
    }

    protected void onFeedbackSent() {
    }
}
