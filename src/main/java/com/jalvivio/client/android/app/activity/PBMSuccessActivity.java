/*
 * Shows the post-payment thank-you screen and lets the user ask for the receipt by email. onCreate
 * makes sure the shared AppUtil.sPxAPI exists before the screen is built. initializeUI reads the
 * payment code from the launching intent and sizes views from the screen width and height. The
 * floating button opens an email dialog, and a valid address starts sendEmailReceiptRequest, which
 * calls the API off the main thread and reports the outcome in a toast. The spacing values and the
 * loading dialog set in initializeUI are reused later by showDialog and by the task, so
 * initializeUI must run first.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.clans.fab.FloatingActionButton;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class PBMSuccessActivity extends DrawerActivity {

    /**
     * Stays as the empty initial value when the intent has no extras; if extras exist without this
     * key, Bundle.getString returns null and that null is what the receipt request sends.
     */
    String mobilePaymentCode = "";
    private ImageView tickImg;
    private FloatingActionButton fab;
    private TextView thankyouTextView, descriptionTextView, getEmailInfoTextView, emailReceiptTextView;
    /**
     * Built once in initializeUI and shown and dismissed only by sendEmailReceiptRequest, so
     * overlapping requests share one dialog.
     */
    private Dialog gifDialog;
    private boolean isgifavailable;
    private ImageView emailIconImageView;
    private FrameLayout buttonframeLayout;

    private boolean newDesignEnabled;
    /**
     * Pixel gaps derived from the screen size in initializeUI; showDialog multiplies them for its
     * margins and width, so it relies on initializeUI having run.
     */
    private int topBottomSpace, leftRightSpace;
    private LinearLayout thanksContentLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A JalvivioAPI saved with the instance state takes priority over the shared one. A new
        // one is built only when neither exists, so AppUtil.sPxAPI is never null after this.
        if (savedInstanceState != null && savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        initializeUI();
    }

    /**
     * Inflates the screen into the frame inherited from DrawerActivity, then sizes it
     * proportionally and wires its buttons; width, height, typefaces and the title view all come
     * from the superclass.
     */
    private void initializeUI() {
        btn_drawerIcon.setVisibility(View.GONE);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.pbm_success_screen, null, false);
        // Index 0 puts the inflated screen first among the frame's children, so it is drawn
        // beneath any later siblings.
        frameLayout.addView(view, 0);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        if (getIntent().getExtras() != null) {
            mobilePaymentCode = getIntent().getExtras().getString("mobilePaymentCode");
        }
        titleTextView.setText(getResources().getString(R.string.pbm_success_page_title));
        // 1 = drawer locked closed
        mDrawerLayout.setDrawerLockMode(1);

        isgifavailable = AppUtil.isGifAvaialble(PBMSuccessActivity.this);
        homeButton.setVisibility(View.VISIBLE);

        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(PBMSuccessActivity.this);

        // Sizes are truncated to whole pixels; for a 1080x1920 screen, 1080*0.0153=16.52 gives 16,
        // 1920*0.0089=17.09 gives 17, and the tick image is 1080*0.155=167.4, so 167 px square.
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);
        int tickimageSize = (int) (width * 0.155);

        thanksContentLayout = (LinearLayout) findViewById(R.id.thanksContentLayout);
        tickImg = (ImageView) findViewById(R.id.tickImg);
        thankyouTextView = (TextView) findViewById(R.id.thankyouTextView);
        descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
        getEmailInfoTextView = (TextView) findViewById(R.id.getEmailInfoTextView);
        emailReceiptTextView = (TextView) findViewById(R.id.emailReceiptTextView);
        fab = (FloatingActionButton) findViewById(R.id.fab);

        // Width and height get the same value so the tick stays square at any screen width; its
        // bottom gap is three vertical units, 51 px in the example above.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tickImg.getLayoutParams();
        params.setMargins(0, 0, 0, topBottomSpace * 3);
        params.width = tickimageSize;
        params.height = tickimageSize;
        tickImg.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        params1.setMargins(0, topBottomSpace, 0, 0);
        descriptionTextView.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) getEmailInfoTextView.getLayoutParams();
        params2.setMargins(0, 0, 0, topBottomSpace * 2);
        getEmailInfoTextView.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) emailReceiptTextView.getLayoutParams();
        params3.setMargins(0, 0, 0, topBottomSpace * 3);
        emailReceiptTextView.setLayoutParams(params3);

        AppUtil.ellipsizeTextWatcher(thankyouTextView, null, null, 26);
        AppUtil.ellipsizeTextWatcher(descriptionTextView, null, null, 34);
        AppUtil.ellipsizeTextWatcher(emailReceiptTextView, null, null, 27);

        // Each typeface is applied only when the superclass has loaded one; otherwise the layout's
        // own fonts stay.
        if (primaryTypeface != null) {
            thankyouTextView.setTypeface(primaryTypeface);
            descriptionTextView.setTypeface(primaryTypeface);
            emailReceiptTextView.setTypeface(primaryTypeface);
            titleTextView.setTypeface(primaryTypeface);
        }

        if (secondaryTypeface != null) {
            getEmailInfoTextView.setTypeface(secondaryTypeface);
        }

        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog();
            }
        });

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the static drawer position shared through DrawerActivity before leaving
                // for the home screen.
                DrawerActivity.currentPosition = -1;
                AppUtil.navigateHomeScreen(PBMSuccessActivity.this);
            }
        });
    }

    /**
     * Back is redirected to the home activity, addressed by an action string built from the
     * package name. super is not called, so the default finish does not happen here.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(getPackageName() + ".HomeActivity");
        intent.putExtra("IsNeedToClearAdapterObject", true);
        startActivity(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a new dialog on each call, so nothing from an earlier open (typed text, error state)
     * carries over.
     */
    public void showDialog() {
        final Dialog dialog = new Dialog(PBMSuccessActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // With cancel disabled, Back and outside taps do nothing; only the No button or a valid
        // Yes closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.pbm_email_input_dialog);
        // The width is 56 horizontal units; with leftRightSpace at 16 that is 896 px, about 83% of
        // a 1080 px screen. The height follows the content.
        dialog.getWindow().setLayout(leftRightSpace * 56, LayoutParams.WRAP_CONTENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView head = (TextView) dialog.findViewById(R.id.head);
        final EditText emailEditText = (EditText) dialog.findViewById(R.id.emailEditText);
        LinearLayout confirm_layout = (LinearLayout) dialog.findViewById(R.id.confirm_layout);
        Button confirm_yes_btn = (Button) dialog.findViewById(R.id.confirm_yes_btn);
        Button confirm_no_btn = (Button) dialog.findViewById(R.id.confirm_no_btn);
        final TextView emailErrorTextView = (TextView) dialog.findViewById(R.id.emailErrorTextView);

        AppUtil.ellipsizeTextWatcher(head, null, null, 50);
        AppUtil.ellipsizeTextWatcher(null, null, confirm_yes_btn, 11);
        AppUtil.ellipsizeTextWatcher(null, null, confirm_no_btn, 11);

        if (primaryTypeface != null) {
            head.setTypeface(primaryTypeface);
            confirm_yes_btn.setTypeface(primaryTypeface);
            confirm_no_btn.setTypeface(primaryTypeface);
        }

        if (secondaryTypeface != null) {
            emailEditText.setTypeface(secondaryTypeface);
            emailErrorTextView.setTypeface(secondaryTypeface);
        }

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) head.getLayoutParams();
        params.setMargins(leftRightSpace, topBottomSpace * 2, leftRightSpace, topBottomSpace);
        head.setLayoutParams(params);

        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) emailEditText.getLayoutParams();
        params1.setMargins(leftRightSpace, topBottomSpace * 2, leftRightSpace, topBottomSpace * 2);
        emailEditText.setLayoutParams(params1);

        LinearLayout.LayoutParams params2 = (LinearLayout.LayoutParams) emailErrorTextView.getLayoutParams();
        params2.setMargins(leftRightSpace, 0, leftRightSpace, 0);
        emailErrorTextView.setLayoutParams(params2);

        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) confirm_yes_btn.getLayoutParams();
        params3.setMargins((leftRightSpace * 3), topBottomSpace, (leftRightSpace * 2), topBottomSpace);
        confirm_yes_btn.setLayoutParams(params3);
        confirm_yes_btn.setPadding(0, topBottomSpace, 0, topBottomSpace);

        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) confirm_no_btn.getLayoutParams();
        params4.setMargins((leftRightSpace * 2), topBottomSpace, (leftRightSpace * 3), topBottomSpace);
        confirm_no_btn.setLayoutParams(params4);
        confirm_no_btn.setPadding(0, topBottomSpace, 0, topBottomSpace);

        // A saved address is pre-filled only if it is non-empty and contains '@'; otherwise the
        // field starts blank.
        String emaiId = AppUtil.getStringToPrefs(PBMSuccessActivity.this, "EmailId");

        if (emaiId != null && !TextUtils.isEmpty(emaiId) && emaiId.contains("@")) {
            emailEditText.setText(emaiId);
        }

        confirm_no_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Empty input and badly formed input each show their own message and keep the dialog open.
        // Only a valid address starts the task and then dismisses the dialog.
        confirm_yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String email = emailEditText.getText().toString();

                if (TextUtils.isEmpty(email)) {
                    emailErrorTextView.setVisibility(View.VISIBLE);
                    emailErrorTextView.setText(getResources().getString(R.string.email_empty_alert));
                } else {
                    if (AppUtil.isEmailValid(email)) {
                        new sendEmailReceiptRequest(email).execute();
                        dialog.dismiss();
                    } else {
                        emailErrorTextView.setVisibility(View.VISIBLE);
                        emailErrorTextView.setText(getResources().getString(R.string.email_format_alert));
                    }
                }
            }
        });

        // Any touch on the field hides the previous error. Returning false leaves the event
        // unconsumed, so the EditText still gets focus and moves its cursor.
        emailEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                emailErrorTextView.setVisibility(View.GONE);
                return false;
            }
        });
        dialog.show();
    }

    /**
     * Sends the receipt request for the activity's mobilePaymentCode to the address given in the
     * constructor, showing gifDialog while it runs.
     */
    private class sendEmailReceiptRequest extends AsyncTask<Void, Void, Object> {
        String sEmail;
        /**
         * Kept as a field so doInBackground and onPostExecute read the same object; it stays null
         * when the call throws.
         */
        JSONObject response = null;

        sendEmailReceiptRequest(String email) {
            sEmail = email;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // Cancelling here means doInBackground never runs, and onCancelled dismisses gifDialog
            // even though it was never shown.
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.notConnectedToast(getApplicationContext());
                cancel(true);
            } else {
                gifDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            gifDialog.dismiss();
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // On any exception the response stays null, so onPostExecute shows the generic
                // error message.
                response = AppUtil.sPxAPI.requestEmailReceipt(PBMSuccessActivity.this, mobilePaymentCode, sEmail, "EMAIL");
            } catch (IOException e1) {
                e1.printStackTrace();
            } catch (PxException e1) {
                e1.printStackTrace();
            } catch (PxInvalidTokenException e1) {
                e1.printStackTrace();
            } catch (Exception e) {
                Log.e("Exception", "exception" + e);
            }
            // This value reaches onPostExecute as result, so result and response are the same
            // reference.
            return response;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            gifDialog.dismiss();

            // A null result means the call threw, and the generic API error toast is shown.
            if (result != null) {
                try {
                    // Only an exact "success" value counts. Any other value rechecks connectivity,
                    // so a dropped connection gets the offline toast and not the API error.
                    if (response.getString("result").toString().equals("success")) {
                        Toast.makeText(PBMSuccessActivity.this, getResources().getString(R.string.email_send_message), Toast.LENGTH_SHORT).show();
                    } else {

                        if (!AppUtil.isConnected(getApplicationContext())) {
                            AppUtil.notConnectedToast(getApplicationContext());
                        } else {
                            Toast.makeText(PBMSuccessActivity.this, getResources().getString(R.string.email_api_error_message), Toast.LENGTH_SHORT).show();
                        }
                    }
                } catch (JSONException e) {
                    // A response without a readable "result" field ends here with no toast.
                    // gifDialog has already been dismissed above.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(PBMSuccessActivity.this, getResources().getString(R.string.email_api_error_message), Toast.LENGTH_SHORT).show();
            }
        }
    }
}
