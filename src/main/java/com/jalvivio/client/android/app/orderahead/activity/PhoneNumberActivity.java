package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * A signed-in user's phone number for the order (restaurants that require one), between the
 * payment choice and PlaceOrderActivity: ten digits, kept where PlaceOrderActivity reads a
 * signed-in user's (MobileNumber), then PlaceOrderActivity opens with the extras this screen was
 * given. PlaceOrderActivity closes this screen (phoneNumberActivity) when it goes back to the payment.
 */
public class PhoneNumberActivity extends BaseActivity {

    public static Activity phoneNumberActivity;

    private EditText phone;
    private TextView error;
    private PreferencesManager myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number);
        phoneNumberActivity = this;
        myPref = new PreferencesManager(this);
        phone = findViewById(R.id.phoneNumberEditText);
        error = findViewById(R.id.phoneNumberErrorTextView);
        phone.setText(myPref.getStringValue("MobileNumber"));
        findViewById(R.id.phoneNumberContinueButton).setOnClickListener(this::onContinue);
    }

    @Override
    protected void onDestroy() {
        if (phoneNumberActivity == this) {
            phoneNumberActivity = null;
        }
        super.onDestroy();
    }

    private void onContinue(View view) {
        String number = phone.getText().toString().replaceAll("[^0-9]", "");
        if (number.length() != 10) {
            error.setText(getString(R.string.contact_info_phone_error));
            error.setVisibility(View.VISIBLE);
            return;
        }
        myPref.setStringValue("MobileNumber", number);
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }
}
