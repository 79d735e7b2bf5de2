package com.jalvivio.client.android.app.orderahead.activity;

import android.os.Bundle;
import android.view.View;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Shown once the curbside "I am here" was sent (Utils.odCheckinSuccessAlertDialog); the "from"
 * extra, the screen that sent it, labels the OK button for accessibility.
 */
public class ODIamHereSuccessActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_od_i_am_here_success);
        View ok = findViewById(R.id.iAmHereSuccessOkButton);
        String from = getIntent().getStringExtra("from");
        if (from != null) {
            AppUtil.setADALabel(ok, from);
        }
        ok.setOnClickListener(v -> finish());
    }
}
