package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

/**
 * Feedback on a placed order (OrderPlacedActivity's "give feedback", the order id in
 * ORDER_ID_ARG): a rating and a comment, sent by email to the restaurant's feedback address
 * (order_feedback_email), no ordering back end taking feedback. The feedback pages (o.FeedbackFragment,
 * o.FeedbackHappyFragment: a reason and details) are shown over it and send theirs the same way.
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
        mail(getString(R.string.order_feedback_body, (int) rating.getRating(), comment.getText().toString()));
    }

    /** A feedback page's result: its kind (0 unhappy, 1 happy), the chosen reason and the details. */
    public void postResult(int kind, String reason, String details) {
        mail(getString(R.string.order_feedback_reason_body, reason, details));
    }

    public void showFragment(Fragment page, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, page, tag)
                .addToBackStack(tag)
                .commit();
    }

    /** Makes a list inside a scroll view as tall as all its rows. */
    public void setListViewHeight(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int width = View.MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    private void mail(String body) {
        Intent mail = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.order_feedback_email)));
        mail.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.order_feedback_subject, orderId()));
        mail.putExtra(Intent.EXTRA_TEXT, body);
        if (mail.resolveActivity(getPackageManager()) != null) {
            startActivity(mail);
        }
        onFeedbackSent();
        finish();
    }

    protected void onFeedbackSent() {
    }
}
