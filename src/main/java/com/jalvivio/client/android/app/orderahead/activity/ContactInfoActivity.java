package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

/**
 * A guest's contact details for the order, between the payment choice and PlaceOrderActivity:
 * first and last name, email and phone, each required (the email well formed). They are kept
 * where PlaceOrderActivity reads a guest's (firstname, lastname, emailaddress, odemailaddress,
 * contactnumber), then PlaceOrderActivity opens with the extras this screen was given.
 * PlaceOrderActivity closes this screen (contactInfoScreen) when it goes back to the payment.
 */
public class ContactInfoActivity extends BaseActivity {

    public static Activity contactInfoScreen;

    private EditText firstName, lastName, email, phone;
    private TextView error;
    private PreferencesManager myPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_info);
        contactInfoScreen = this;
        myPref = new PreferencesManager(this);
        firstName = findViewById(R.id.firstNameEditText);
        lastName = findViewById(R.id.lastNameEditText);
        email = findViewById(R.id.emailEditText);
        phone = findViewById(R.id.phoneEditText);
        error = findViewById(R.id.contactInfoErrorTextView);
        firstName.setText(myPref.getStringValue(PlaceOrderActivity.FIRST_NAME));
        lastName.setText(myPref.getStringValue(PlaceOrderActivity.LAST_NAME));
        email.setText(myPref.getStringValue(PlaceOrderActivity.EMAIL_ADDRESS));
        phone.setText(myPref.getStringValue(PlaceOrderActivity.CONTACT_NUMBER));
        findViewById(R.id.contactInfoContinueButton).setOnClickListener(this::onContinue);
    }

    private void onContinue(View view) {
        String first = firstName.getText().toString().trim();
        String last = lastName.getText().toString().trim();
        String mail = email.getText().toString().trim();
        String number = phone.getText().toString().replaceAll("[^0-9]", "");
        if (TextUtils.isEmpty(first) || TextUtils.isEmpty(last) || TextUtils.isEmpty(mail) || TextUtils.isEmpty(number)) {
            showError(getString(R.string.contact_info_required_error));
            return;
        }
        if (!Patterns.EMAIL_ADDRESS.matcher(mail).matches()) {
            showError(getString(R.string.contact_info_email_error));
            return;
        }
        if (number.length() != 10) {
            showError(getString(R.string.contact_info_phone_error));
            return;
        }
        myPref.setStringValue(PlaceOrderActivity.FIRST_NAME, first);
        myPref.setStringValue(PlaceOrderActivity.LAST_NAME, last);
        myPref.setStringValue(PlaceOrderActivity.EMAIL_ADDRESS, mail);
        myPref.setStringValue(PlaceOrderActivity.USER_OD_EMAIL_ADDRESS, mail);
        myPref.setStringValue(PlaceOrderActivity.CONTACT_NUMBER, number);
        Intent intent = new Intent(this, PlaceOrderActivity.class);
        if (getIntent().getExtras() != null) {
            intent.putExtras(getIntent().getExtras());
        }
        startActivity(intent);
    }

    private void showError(String message) {
        error.setText(message);
        error.setVisibility(View.VISIBLE);
    }
}
