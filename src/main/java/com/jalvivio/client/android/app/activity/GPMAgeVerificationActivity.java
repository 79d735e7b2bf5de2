package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The drawer's "gpm" item (age verification), opened with its "title". No file holds its form,
 * and the API parts it would call (o/AccountApi's getGPMUserInformation and postVerifyAgeGPM) are
 * not in JalvivioAPI: the screen shows its title only.
 */
public class GPMAgeVerificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra("title"));
        setContentView(title);
    }
}
