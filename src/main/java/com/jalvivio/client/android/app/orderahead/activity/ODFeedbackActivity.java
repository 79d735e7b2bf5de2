package com.jalvivio.client.android.app.orderahead.activity;

/**
 * Feedback on a placed Open Dining order (the order id in OD_Order_ID): FeedbackActivity's form;
 * once sent, the order's screens offer it no more (isODFeedbackGiven).
 */
public class ODFeedbackActivity extends FeedbackActivity {

    public static final String OD_Order_ID = "ODOrderId";

    @Override
    protected String orderId() {
        return getIntent().getStringExtra(OD_Order_ID);
    }

    @Override
    protected void onFeedbackSent() {
        OrderPlacedActivity.isODFeedbackGiven = true;
        OrderDetailsActivity.isODFeedbackGiven = true;
    }
}
