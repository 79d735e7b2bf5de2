/*
 * Builds a security settings screen with two tabs: one lets the signed-in user set a new password,
 * and the other turns fingerprint login on or off for the current card. onCreate inflates the
 * layout into the drawer frame. When the design flags allow, it also gets the keyguard and
 * fingerprint services and an AES/CBC/PKCS7 cipher; initializeView then wires the clicks and sizes
 * every view from the screen width and height. A checkbox tap runs checkingCheckBoxEnable, which
 * either starts a scan dialog through checkFingerPrintEnable and showFingerPrintDialog or moves an
 * existing record to the current session through checkFingerPrintSwitch; a finished scan comes
 * back through onFingerPrintSuccess or onCancel. onResume brings the checkbox, label, background
 * and stored preference flags back in line with the stored fingerprint record, and the save button
 * runs the field checks before ChangePasswordTask sends the new password off the UI thread.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.security.keystore.KeyProperties;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.UserFields;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxUniquenessException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.app.util.FingerprintAuthenticationDialogFragment;
import com.jalvivio.client.android.database.FingerPrintAuthetication;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.InputStream;

import javax.crypto.Cipher;

/**
 * Implements the fingerprint dialog's callback interface, so onFingerPrintSuccess and onCancel run
 * on this activity once a scan dialog shown by showFingerPrintDialog finishes.
 */
public class SecurityPageActivity extends DrawerActivity implements View.OnClickListener, FingerprintAuthenticationDialogFragment.FingerPrintSuccess {

    /**
     * Tag used by every branch of showFingerPrintDialog when it adds the scan dialog through the
     * fragment manager.
     */
    private static final String DIALOG_FRAGMENT_TAG = "myFragment";

    private LinearLayout tablayout, changePasswordTabLayout, fingerPrintTabLayout;
    private ImageView changePassImageView, fingerPrintImageView;
    private TextView changePassTextView, fingerPrintTextView, securityContentTextView;
    private RelativeLayout changePassContentLayout, fingerPrintContentLayout;
    private RelativeLayout newPassLayout;
    private EditText newPassword;
    private EditText conformPassword;
    private RelativeLayout conformPassLayout;
    private TextView saveTextView;
    /**
     * Horizontal unit in pixels, set in initializeView to 1.53% of the screen width; for example a
     * width of 1080 gives (int) 16.524 = 16. Margins and paddings there are multiples of it.
     */
    private int leftRightSpace;
    /**
     * Vertical unit in pixels, set in initializeView to 0.89% of the screen height; for example a
     * height of 1920 gives (int) 17.088 = 17, so each square tab tile becomes 17 * 16 = 272
     * pixels.
     */
    private int topBottomSpace;
    private TextView tvNewPassword, tvConformPassword, tv_enable_finger;
    /**
     * Static, so it holds the checkbox found by the most recent initializeView call of any
     * instance of this activity, not one per instance.
     */
    public static CheckBox fingerprintCheckbox;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    /**
     * Font asset streams, opened in checkFontStyle only to confirm the file exists and closed
     * right away before the typeface is built.
     */
    private InputStream isStreamPrimary = null;
    private InputStream isStreamSecondary = null;
    /**
     * Read from Settings.Secure.ANDROID_ID just before each add or update of the fingerprint
     * record, and sent along with the refresh token.
     */
    String deviceId;

    private KeyguardManager keyguardManager;
    private FingerprintManager fingerprintManager;

    /**
     * Key name handed with cipherNotInvalidated to AppUtil.initCipher whenever the scan dialog is
     * opened from checkFingerPrintEnable.
     */
    private static final String KEY_NAME_NOT_INVALIDATED = "key_not_invalidated";
    /**
     * Scan dialog kept by the first branch of showFingerPrintDialog, so a later call can dismiss
     * it if it is still showing before opening another.
     */
    FingerprintAuthenticationDialogFragment fragment = null;
    /**
     * Created in onCreate only on API 23 or higher under the design flags; it stays null there on
     * older devices, under other flags, or if Cipher.getInstance throws.
     */
    Cipher cipherNotInvalidated;


    @Override
    protected void onResume() {
        // The sync below runs only for the design-one layout without the new feature flag, the
        // same condition under which onCreate sets up the fingerprint services; super.onResume is
        // called at the end in every case.
        if (isDesignOneEnabled) {
            if (!isnewFeatureEnabled) {
                FingerPrintAuthetication fingerPrintAutheticate = AppUtil.sPxAPI.getFingerprintAutheticate(this);


                // The fingerprint classes need API 23, so older devices skip straight to the label
                // sync further down.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                    // checkFingerPrintFeature is true only with hardware, the USE_FINGERPRINT
                    // permission and at least one enrolled finger; otherwise control falls to the
                    // branch that deletes any stored record.
                    if (checkFingerPrintFeature()) {
                        if (fingerPrintAutheticate != null) {
                            // A record saved for the card now signed in means fingerprint login is
                            // active: the checkbox is ticked, the enabled background is shown and
                            // both preference flags are set to true.
                            if (fingerPrintAutheticate.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {
                                fingerprintCheckbox.setChecked(true);
                                tv_enable_finger.setText(R.string.finger_print_enable_text);
                                fingerPrintContentLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
                                AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "isFingerPrintEnable", true);
                                AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", true);
                            } else {
                                // The record belongs to another card, so the box is unticked and
                                // the label offers to switch the fingerprint to this account.
                                fingerprintCheckbox.setChecked(false);
                                tv_enable_finger.setText(R.string.switch_account_text);
                                AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", false);
                                fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                            }
                        } else {
                            // No record was found: a ticked checkbox on a visible fingerprint
                            // panel resumes enabling, for example when the user comes back after
                            // choosing to open security settings from the add-a-finger alert,
                            // which leaves the box ticked.
                            FingerPrintAuthetication fingerPrintAutheticate1 = AppUtil.sPxAPI.getFingerprintAutheticate(this);
                            if (fingerprintCheckbox.isChecked()) {
                                if (fingerPrintContentLayout.getVisibility() == View.VISIBLE) {
                                    if (fingerPrintAutheticate1 != null) {
                                        if (fingerPrintAutheticate1.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {
                                            checkFingerPrintEnable("enableFinger");
                                        } else {
                                            // A record of another card is moved to this session by
                                            // updating it with the current refresh token and
                                            // device id, without a new scan.
                                            deviceId = Settings.Secure.getString(getContentResolver(),
                                                    Settings.Secure.ANDROID_ID);
                                            AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(),deviceId);
                                            tv_enable_finger.setText(R.string.finger_print_enable_text);
                                            AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", true);
                                        }
                                    } else {
                                        checkFingerPrintEnable("enableFinger");
                                    }
                                }

                            } else {
                                // Unticked with no record, so the panel is reset to the disabled
                                // look and the switch flag cleared.
                                fingerprintCheckbox.setChecked(false);
                                fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                tv_enable_finger.setText(R.string.finger_print_enable_text);
                                AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", false);
                            }
                        }
                    }else{
                        // Fingerprint use is no longer possible here, so a stored record is
                        // deleted using the refresh token saved in that record and the panel is
                        // reset; note checkFingerPrintFeature also hides the tab when the
                        // permission is missing.
                        if (fingerPrintAutheticate != null) {
                            AppUtil.sPxAPI.deleteFingerprint(this,fingerPrintAutheticate.getRefershToken());
                            fingerprintCheckbox.setChecked(false);
                            tv_enable_finger.setText(R.string.finger_print_enable_text);
                            fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                            AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", false);
                        }else{
                            fingerprintCheckbox.setChecked(false);
                            fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                            tv_enable_finger.setText(R.string.finger_print_enable_text);
                            AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", false);
                        }
                    }

                }



                // Reads the record again after the branch above may have added, updated or deleted
                // it, so the label matches what is stored now; this part runs on every API level
                // under the design flags.
                FingerPrintAuthetication fingerPrintAutheticate1 = AppUtil.sPxAPI.getFingerprintAutheticate(this);
                if (fingerPrintAutheticate1 != null) {
                    if (fingerPrintAutheticate1.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {
                        tv_enable_finger.setText(R.string.finger_print_enable_text);
                    } else {
                        tv_enable_finger.setText(R.string.switch_account_text);
                    }
                } else {
                    tv_enable_finger.setText(R.string.finger_print_enable_text);

                }
            }
        }
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // On recreation, the shared API object is restored from the saved bundle before anything
        // below reads AppUtil.sPxAPI.
        if (null != bundle) {
            if (bundle.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) bundle.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }

        }

        // The screen is inflated into the drawer frame at index 0; the drawer is then locked
        // closed and the home button replaces the drawer icon.
        View contentView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.activity_security, null, false);
        frameLayout.addView(contentView, 0);
        btn_drawerIcon.setVisibility(View.GONE);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        homeButton.setVisibility(View.VISIBLE);


        if (isDesignOneEnabled && !isnewFeatureEnabled) {

            // Without these services the fingerprint fields stay null, so checkFingerPrintFeature
            // and checkFingerPrintFeatureEnable return false and the fingerprint checks hide the
            // tab.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                keyguardManager = getSystemService(KeyguardManager.class);
                fingerprintManager = getSystemService(FingerprintManager.class);
                try {
                    // Builds the transformation "AES/CBC/PKCS7Padding" from the keystore
                    // constants; a failure is only printed, which leaves the cipher null for later
                    // calls.
                    cipherNotInvalidated = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Clears the shared dialog flag so the add-a-finger alert can be shown again from this
        // screen.
        CustomDialogModal.isDialogShown = false;


        if (getActionBar() != null)
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));

        Intent intent = getIntent();

        // A caller may pass a "title" extra; without it the default security page title is used.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.security_page_title));

        }

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the drawer's current position to -1 before going back to the home screen.
                currentPosition = -1;
                AppUtil.navigateHomeScreen(SecurityPageActivity.this);
            }
        });
        // initializeView must run before checkFontStyle, because the fonts are applied to views
        // that initializeView looks up.
        initializeView();

        checkFontStyle();

    }

    /**
     * Initialize view and also adding click listener.
     */
    private void initializeView() {
        tablayout = (LinearLayout) findViewById(R.id.tablayout);

        changePasswordTabLayout = (LinearLayout) findViewById(R.id.changePasswordTabLayout);
        changePassImageView = (ImageView) findViewById(R.id.changePassImageView);
        changePassTextView = (TextView) findViewById(R.id.changePassTextView);

        fingerPrintTabLayout = (LinearLayout) findViewById(R.id.fingerPrintTabLayout);
        fingerPrintImageView = (ImageView) findViewById(R.id.fingerPrintImageView);
        fingerPrintTextView = (TextView) findViewById(R.id.fingerPrintTextView);

        securityContentTextView = (TextView) findViewById(R.id.securityContentTextView);

        changePassContentLayout = (RelativeLayout) findViewById(R.id.changePassContentLayout);
        newPassLayout = (RelativeLayout) findViewById(R.id.newPassLayout);
        newPassword = (EditText) findViewById(R.id.newPassword);
        tvNewPassword = (TextView) findViewById(R.id.tv_newPassword);
        conformPassLayout = (RelativeLayout) findViewById(R.id.conformPassLayout);
        conformPassword = (EditText) findViewById(R.id.conformPassword);
        tvConformPassword = (TextView) findViewById(R.id.tv_conformPassword);
        saveTextView = (TextView) findViewById(R.id.saveTextView);
        tv_enable_finger = (TextView) findViewById(R.id.tv_enable_finger);

        fingerPrintContentLayout = (RelativeLayout) findViewById(R.id.fingerPrintContentLayout);
        fingerprintCheckbox = (CheckBox) findViewById(R.id.fingerprintCheckbox);

        changePasswordTabLayout.setOnClickListener(this);
        fingerPrintTabLayout.setOnClickListener(this);
        fingerprintCheckbox.setOnClickListener(this);
        saveTextView.setOnClickListener(this);

        // Every size below is a multiple of these two units, so the layout scales with the screen
        // instead of fixed pixel values.
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);
        // Must follow the view lookups, since switchTab touches views of both tabs; the screen
        // always opens on the password tab.
        switchTab(0);

        // Starts unticked; onResume, which runs after onCreate, ticks it when a record for the
        // current card exists.
        fingerprintCheckbox.setChecked(false);

        if (isDesignOneEnabled && !isnewFeatureEnabled) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // Only hardware presence decides whether the tab is shown here; enrollment and
                // permission are checked later when the user turns the feature on.
                if(checkFingerPrintFeatureEnable()){
                    fingerPrintTabLayout.setVisibility(View.VISIBLE);
                }
                else{
                    fingerPrintTabLayout.setVisibility(View.GONE);
                }
            }
        }

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) tablayout
                .getLayoutParams();
        // Pushes the tab row down by 15 vertical units, e.g. 255 pixels with a unit of 17.
        llParams.setMargins(0, topBottomSpace * 15, 0, 0);
        tablayout.setLayoutParams(llParams);

        LinearLayout.LayoutParams changePasswordTabLayoutLayoutParams = (LinearLayout.LayoutParams) changePasswordTabLayout
                .getLayoutParams();
        changePasswordTabLayoutLayoutParams.setMargins(0, 0, leftRightSpace * 3,
                0);
        changePasswordTabLayoutLayoutParams.height = topBottomSpace * 16;
        changePasswordTabLayoutLayoutParams.width = topBottomSpace * 16;
        changePasswordTabLayout.setLayoutParams(changePasswordTabLayoutLayoutParams);

        LinearLayout.LayoutParams fingerPrintTabLayouLayoutParams = (LinearLayout.LayoutParams) fingerPrintTabLayout
                .getLayoutParams();
        fingerPrintTabLayouLayoutParams.setMargins(leftRightSpace * 3, 0, 0, 0);
        fingerPrintTabLayouLayoutParams.height = topBottomSpace * 16;
        fingerPrintTabLayouLayoutParams.width = topBottomSpace * 16;
        fingerPrintTabLayout.setLayoutParams(fingerPrintTabLayouLayoutParams);

        // Sizes the fingerprint tab icon to 7 units each way; the password tab icon keeps the size
        // from the layout file.
        LinearLayout.LayoutParams changePassImageViewLayoutParams = (LinearLayout.LayoutParams) fingerPrintImageView
                .getLayoutParams();
        changePassImageViewLayoutParams.height = topBottomSpace * 7;
        changePassImageViewLayoutParams.width = leftRightSpace * 7;
        fingerPrintImageView.setLayoutParams(changePassImageViewLayoutParams);

        LinearLayout.LayoutParams securityContentTextViewLayoutParams = (LinearLayout.LayoutParams) securityContentTextView
                .getLayoutParams();
        securityContentTextViewLayoutParams.setMargins(leftRightSpace * 8, topBottomSpace * 6, leftRightSpace * 8, 0);
        securityContentTextView.setLayoutParams(securityContentTextViewLayoutParams);

        RelativeLayout.LayoutParams newPasswordLayoutParams = (RelativeLayout.LayoutParams) newPassLayout
                .getLayoutParams();
        newPasswordLayoutParams.setMargins(0, topBottomSpace * 4, 0, 0);
        newPassLayout.setLayoutParams(newPasswordLayoutParams);

        LinearLayout.LayoutParams changePassContentLayoutParams = (LinearLayout.LayoutParams) changePassContentLayout
                .getLayoutParams();
        changePassContentLayoutParams.setMargins(leftRightSpace * 8, 0, leftRightSpace * 8, 0);
        changePassContentLayout.setLayoutParams(changePassContentLayoutParams);

        RelativeLayout.LayoutParams conformPassLayoutLayoutParams = (RelativeLayout.LayoutParams) conformPassLayout
                .getLayoutParams();
        conformPassLayoutLayoutParams.setMargins(0, topBottomSpace * 3, 0, 0);
        conformPassLayout.setLayoutParams(conformPassLayoutLayoutParams);

        // The right padding of 7 horizontal units leaves room at the end of each password field.
        newPassword.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace * 7, topBottomSpace);
        conformPassword.setPadding(leftRightSpace * 2, topBottomSpace, leftRightSpace * 7, topBottomSpace);

        RelativeLayout.LayoutParams saveTextViewLayoutParams = (RelativeLayout.LayoutParams) saveTextView.getLayoutParams();
        saveTextViewLayoutParams.setMargins(0, 0, 0, topBottomSpace * 10);
        saveTextView.setPadding(0,topBottomSpace,0,topBottomSpace);
        saveTextView.setLayoutParams(saveTextViewLayoutParams);

        LinearLayout.LayoutParams fingerPrintContentLayoutParams = (LinearLayout.LayoutParams) fingerPrintContentLayout.getLayoutParams();
        fingerPrintContentLayoutParams.setMargins(leftRightSpace * 6, topBottomSpace * 3, leftRightSpace * 6, 0);
        fingerPrintContentLayout.setLayoutParams(fingerPrintContentLayoutParams);
        fingerPrintContentLayout.setPadding(leftRightSpace * 2, topBottomSpace, 0, topBottomSpace);

       fingerprintCheckbox.setPadding(leftRightSpace*2,0,0,0);

        // Touching a field hides its error text; returning false lets the field still take focus
        // and place the cursor as normal.
        newPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tvNewPassword.getVisibility() == View.VISIBLE) {
                    tvNewPassword.setVisibility(View.GONE);
                }
                return false;
            }
        });

        conformPassword.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (tvConformPassword.getVisibility() == View.VISIBLE) {
                    tvConformPassword.setVisibility(View.GONE);
                }
                return false;
            }
        });

        // This checkbox toggles between masked and plain text for the new password; the selection
        // is set to the end so the cursor stays after the last character once the transformation
        // changes.
        CheckBox checkbox = (CheckBox)findViewById(R.id.checkBox1);
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    newPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    newPassword.setSelection(newPassword.length());
                }else{


                    newPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    newPassword.setSelection(newPassword.length());
                }
            }
        });

        // Same reveal toggle for the confirm password field.
        CheckBox checkbox1 = (CheckBox)findViewById(R.id.checkBox2);
        checkbox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(!isChecked){
                    conformPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    conformPassword.setSelection(conformPassword.length());
                }else{
                    conformPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    conformPassword.setSelection(conformPassword.length());
                }
            }
        });



    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        // Routes clicks from the two tabs, the save button and the fingerprint checkbox registered
        // in initializeView.
        switch (v.getId()) {

            case R.id.changePasswordTabLayout:
                switchTab(0);
                break;

            case R.id.fingerPrintTabLayout:
                switchTab(1);
                break;

            case R.id.saveTextView:
                validateUserNamePasswordIsEmpty();
                break;

            case R.id.fingerprintCheckbox:
                // By the time this click runs, the checkbox has already flipped, so
                // checkingCheckBoxEnable sees the new state.
                checkingCheckBoxEnable();
                break;
        }

    }



    /**
     * Returns true only if hardware is present, USE_FINGERPRINT is granted and at least one finger
     * is enrolled; a missing permission also hides the fingerprint tab as a side effect.
     */
    public boolean checkFingerPrintFeature(){
        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) !=
                    PackageManager.PERMISSION_GRANTED) {
                fingerPrintTabLayout.setVisibility(View.GONE);
                return false;
            }
            else{
               if(fingerprintManager.hasEnrolledFingerprints()){
                   return true;
               }
               else{
                 return false;
               }
            }
        }
       return false;
    }

    /**
     * Checks hardware only, with no permission or enrollment test; initializeView uses it to
     * decide whether the tab is shown.
     */
    public boolean checkFingerPrintFeatureEnable(){
        return (fingerprintManager != null && fingerprintManager.isHardwareDetected());
    }

    /**
     * Acts on the checkbox's new state: ticked with a record for another card moves that record to
     * this session, otherwise a scan is started; unticked deletes the record.
     */
    private void checkingCheckBoxEnable() {
        FingerPrintAuthetication fingerPrintAutheticate = AppUtil.sPxAPI.getFingerprintAutheticate(this);
        if (fingerprintCheckbox.isChecked()) {
            if (fingerPrintAutheticate != null) {
                if (fingerPrintAutheticate.getCardNum().equals(AppUtil.sPxAPI.getCardNumber())) {
                    checkFingerPrintEnable("enableFinger");
                } else {
                    checkFingerPrintSwitch();

                }
            } else {
                checkFingerPrintEnable("enableFinger");
            }
            // The enabled background is set before any scan result arrives; onCancel and the alert
            // button that unticks the box put the disabled one back.
            fingerPrintContentLayout.setBackgroundResource(R.drawable.enable_background_finger_print);
        } else {
            // Deletes using the refresh token of the current session, whereas onResume deletes
            // using the token saved in the record.
            AppUtil.sPxAPI.deleteFingerprint(this, AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
            fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
        }
    }



    /**
     * Starts both tabs in the disabled look, then styles one: 0 selects the password tab and any
     * other value the fingerprint tab.
     */
    private void switchTab(int tabNum) {

        int changePass = R.drawable.change_password_disable;
        int fingerPrint = R.drawable.fingerprint_disable;
        int backGroundChangePass = R.drawable.dotted_square_border;
        int backGroundFingerPrint = R.drawable.dotted_square_border;

        changePassTextView.setTextColor(ContextCompat.getColor(this, R.color.background_color));
        fingerPrintTextView.setTextColor(ContextCompat.getColor(this, R.color.background_color));

        int changePassLayout = View.GONE;
        int fingerPrintLayout = View.GONE;
        String contentText = null;

        if (tabNum == 0) {

            contentText = getResources().getString(R.string.change_password_content_text);
            changePass = R.drawable.change_password_enable;
            backGroundChangePass = R.drawable.button_primary_color_bg_design1;
            changePassLayout = View.VISIBLE;
            fingerPrintLayout = View.GONE;
            changePassTextView.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            // Stale error labels are hidden when returning to the password tab.
            tvConformPassword.setVisibility(View.GONE);
            tvNewPassword.setVisibility(View.GONE);

        } else {

            contentText = getResources().getString(R.string.fingerprint_content_text);
            fingerPrint = R.drawable.fingerprint_enable;
            backGroundFingerPrint = R.drawable.button_primary_color_bg_design1;
            changePassLayout = View.GONE;
            fingerPrintLayout = View.VISIBLE;
            fingerPrintTextView.setTextColor(ContextCompat.getColor(this, R.color.high_contrast_color));
            // Leaving the password tab clears both password fields, so a half-typed password does
            // not remain.
            newPassword.setText("");
            conformPassword.setText("");

        }

        changePassContentLayout.setVisibility(changePassLayout);
        fingerPrintContentLayout.setVisibility(fingerPrintLayout);

        securityContentTextView.setText(contentText);

        changePasswordTabLayout.setBackgroundResource(backGroundChangePass);
        fingerPrintTabLayout.setBackgroundResource(backGroundFingerPrint);

        changePassImageView.setImageResource(changePass);
        fingerPrintImageView.setImageResource(fingerPrint);
    }


    /**
     * successCallback "layout" only switches to the fingerprint tab; any other value, as
     * "enableFinger" from every caller here, generates the key and opens the scan dialog.
     */
    public void checkFingerPrintEnable(String successCallback){

        if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) !=
                    PackageManager.PERMISSION_GRANTED) {
                fingerPrintTabLayout.setVisibility(View.GONE);
            }  else {
                if (!fingerprintManager.hasEnrolledFingerprints()) {

                    // The shared flag stops a second alert from stacking on the first; each button
                    // resets it. One button unticks the box and clears the switch flag, the other
                    // opens the system security settings and leaves the box ticked.
                    if (!CustomDialogModal.isDialogShown) {
                        CustomDialogModal.newInstance(SecurityPageActivity.this, "", getResources().getString(R.string.finger_add_atleast_one_finger),
                                "No", "Go to Settings", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                                    @Override
                                    public void onClick(int id, Dialog dailog, String tag) {
                                        if (id == R.id.confirm_yes_btn) {
                                            dailog.dismiss();
                                            CustomDialogModal.isDialogShown = false;
                                            fingerprintCheckbox.setChecked(false);
                                            AppUtil.saveBoolToPrefs(getApplicationContext(),"switchaccountenable",false);
                                            fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                        } else if (id == R.id.confirm_no_btn) {
                                                startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                            dailog.dismiss();
                                            CustomDialogModal.isDialogShown = false;
                                        }
                                    }
                                });

                    }
                    // Returns whether or not the alert was shown, so no key is made and no scan
                    // starts without an enrolled finger.
                    return;
                }
                // A secure lock screen is required; without one this returns silently and the box
                // stays ticked with the enabled background.
                if (keyguardManager != null && keyguardManager.isKeyguardSecure()) {

                    if (successCallback.equals("layout")) {
                        switchTab(1);
                    }
                    else {
                        // The key is generated before showFingerPrintDialog calls initCipher with
                        // the key name; "forLogin" is passed to the dialog as its purpose.
                        AppUtil.generateKey(this);
                        showFingerPrintDialog(cipherNotInvalidated,KEY_NAME_NOT_INVALIDATED,"forLogin");

                    }

                }

            }
        } else {
            fingerPrintTabLayout.setVisibility(View.GONE);
        }



    }


    /**
     * If initCipher succeeds, a non-cancelable dialog is shown, replacing a previous one that is
     * still visible; if it fails, a dialog is still shown with the same cipher but left
     * cancelable.
     */
    public void showFingerPrintDialog(Cipher cipher, String name, String purpose){
        if (AppUtil.initCipher(cipher, name)) {
            if(fragment!=null && fragment.getDialog() != null && fragment.getDialog().isShowing()){
                fragment.dismiss();
                fragment = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                fragment.setStage(
                        FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT,purpose,this);
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
            }else {
                fragment = new FingerprintAuthenticationDialogFragment();
                fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
                fragment.setStage(
                        FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT,purpose,this);
                fragment.setCancelable(false);
                fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
            }
        }
        else{
            // Declared locally, so this dialog is not stored in the fragment field and a later
            // call cannot dismiss it through that field.
            FingerprintAuthenticationDialogFragment fragment = new FingerprintAuthenticationDialogFragment();
            fragment.setCryptoObject(new FingerprintManager.CryptoObject(cipher));
            fragment.setStage(
                    FingerprintAuthenticationDialogFragment.Stage.FINGERPRINT,purpose,this);
            fragment.show(getFragmentManager(), DIALOG_FRAGMENT_TAG);
        }
    }

    /**
     * Runs after a successful scan: saves the fingerprint record keyed to the current refresh
     * token and device id and sets the preference flags, so the next onResume sees the feature as
     * enabled.
     */
    @Override
    public void onFingerPrintSuccess(FingerprintManager.CryptoObject cryptoObject, String tag) {
        deviceId = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "isEnableFingerPrint", false);
        AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "isFingerPrintEnable", true);
        AppUtil.sPxAPI.addFingerPrintAutheticate(getApplicationContext(),
                AppUtil.sPxAPI.getTokenInfo().getRefreshToken(),deviceId);
        // Under any of the four single sign-on style configurations, the third-party refresh token
        // saved for the current card, if there is one, is copied into the fingerprint entry for
        // that card.
        if (getResources().getBoolean(R.bool.is_sso_configured) || getResources().getBoolean(R.bool.is_olo_configuration_enabled)
                || getResources().getBoolean(R.bool.is_third_party_sso_enabled) || getResources().getBoolean(R.bool.is_multisso_configured) ) {
            PxDatabase pxDatabase = new PxDatabase(this);
            if(pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber()) != null) {
                pxDatabase.setThirdPartyRefreshTokenForFinger(AppUtil.sPxAPI.getCardNumber(), pxDatabase.getThirdPartyRefreshToken(AppUtil.sPxAPI.getCardNumber()));
            }
        }

        // A success alert appears only when the show_alert_success flag is set; its OK button
        // dismisses it and resets the shared dialog flag.
        if (getResources().getBoolean(R.bool.show_alert_success)) {

            CustomDialogModal.newInstance(SecurityPageActivity.this,
                    "", getResources().getString(R.string.success_alert_fingerprint), "OK",
                    CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                        @Override
                        public void onClick(int id, Dialog dailog, String tag) {
                            if (id == R.id.okButton) {
                                dailog.dismiss();
                                CustomDialogModal.isDialogShown = false;

                            }
                        }
                    });

        }


    }

    /**
     * Unticks the box and then runs checkingCheckBoxEnable, which takes the unticked branch: the
     * record for the current token is deleted and the disabled background shown.
     */
    @Override
    public void onCancel(FingerprintManager.CryptoObject cryptoObject, String tag) {
        fingerprintCheckbox.setChecked(false);
        checkingCheckBoxEnable();
    }


    /**
     * Each font name comes from a string resource; an empty name skips that font, and a missing
     * asset makes open throw, which is printed and leaves the default typeface.
     */
    private void checkFontStyle() {
        String fontName = getResources().getString(R.string.primary_font);
        String thirdPartyfontName = getResources().getString(R.string.secondary_font);
        AssetManager am = getResources().getAssets();
        if (!TextUtils.isEmpty(fontName)) {
            try {
                isStreamPrimary = am.open(fontName);
                if (isStreamPrimary != null) {
                    isStreamPrimary.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), fontName);
                    setPrimaryFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(thirdPartyfontName)) {
            try {
                isStreamSecondary = am.open(thirdPartyfontName);
                if (isStreamSecondary != null) {
                    isStreamSecondary.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), thirdPartyfontName);
                    setSecondaryFont();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * change the  font style as given font style.
     **/

    private void setSecondaryFont() {
        // The secondary font goes on the tab labels, description, both password fields, their
        // error labels and the fingerprint label.
        changePassTextView.setTypeface(secondaryTypeface);
        fingerPrintTextView.setTypeface(secondaryTypeface);
        securityContentTextView.setTypeface(secondaryTypeface);
        newPassword.setTypeface(secondaryTypeface);
        conformPassword.setTypeface(secondaryTypeface);
        tvConformPassword.setTypeface(secondaryTypeface);
        tvNewPassword.setTypeface(secondaryTypeface);
        tv_enable_finger.setTypeface(secondaryTypeface);

    }

    private void setPrimaryFont() {
        // The primary font goes only on the title and the save button.
        titleTextView.setTypeface(primaryTypeface);
        saveTextView.setTypeface(primaryTypeface);
    }

    /**
     * method to check username and password field is empty.
     */
    public void validateUserNamePasswordIsEmpty() {

        // Checks run in order: both fields filled, then each at least 6 characters, then equal;
        // the task starts only if all pass. With "abc" and "abcdef" the first length check fails
        // and, since && stops there, neither the confirm length nor the mismatch is reported.
        if (checkFieldRequired()) {
            String[] passwordFields = this.getPasswords();
            if (validationUserName() && validationPassword()) {
                if (passwordFields[0].equals(passwordFields[1])) {
                    new ChangePasswordTask().execute();
                } else {
                    this.throwPasswordError(getResources().getString(R.string.change_passwordMismatch), "confirm_password_type");
                }
            }
        }
    }

    /**
     * Fewer than 6 characters in the new-password field, counted without trimming, shows the
     * too-short message and fails.
     */
    private boolean validationUserName() {

        if (newPassword.getText().toString().length() < 6) {
            tvNewPassword.setVisibility(View.VISIBLE);
            tvNewPassword.setText(getResources().getString(R.string.change_new_password_too_short));
            return false;
        }

        return true;

    }

    /**
     * Same 6-character rule for the confirm field, with its own message.
     */
    private boolean validationPassword() {

        if (conformPassword.getText().toString().length() < 6) {
            tvConformPassword.setVisibility(View.VISIBLE);
            tvConformPassword.setText(getResources().getString(R.string.change_conform_password_too_short));
            return false;
        }
        return true;

    }

    /**
     * Runs after a successful change: hides both error labels and clears both fields.
     */
    private void disableView() {

        if (tvConformPassword.getVisibility() == View.VISIBLE)
            tvConformPassword.setVisibility(View.GONE);

        if (tvNewPassword.getVisibility() == View.VISIBLE)
            tvNewPassword.setVisibility(View.GONE);
        newPassword.setText("");
        conformPassword.setText("");
    }

    /**
     * Method to check fields are empty or not
     *
     * @return true or false.
     */
    private boolean checkFieldRequired() {
        // The entries are view id names looked up at runtime and must match the layout; any
        // exception, such as a missing id, is logged and the method returns false, so saving
        // stops.
        boolean result = false;
        String[] fieldName = {"newPassword", "conformPassword"};
        String[] textViewId = {"tv_newPassword", "tv_conformPassword"};
        String[] messageField = {getResources().getString(R.string.change_new_password_required),
                getResources().getString(R.string.change_confirm_password_required)};

        try {
            result = inputFieldRequiredValidation(this, fieldName, textViewId, messageField);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Exception", "Mis configured" + e);
        }

        return result;
    }

    /**
     * For each index, the field and its error label are found by id name, so the three arrays must
     * line up by index. Every field is checked, so both errors can show at once; text that is
     * empty after trimming counts as missing, e.g. "   ".
     */
    public static boolean inputFieldRequiredValidation(Activity context, String[] fieldIdOnActivity, String[] fieldIdOnTextActivity, String[] textViewMessage) throws Exception {
        boolean result = true;
        try {
            for (int i = 0; i <= fieldIdOnActivity.length - 1; i++) {
                int resID = context.getResources().getIdentifier(fieldIdOnActivity[i], "id", context.getPackageName());
                EditText editText = null;
                editText = (EditText) context.findViewById(resID);
                String textValue = editText.getText().toString().trim();
                if (textValue.length() == 0) {
                    resID = context.getResources().getIdentifier(fieldIdOnTextActivity[i],
                            "id", context.getPackageName());
                    TextView textView = (TextView) context.findViewById(resID);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(textViewMessage[i]);
                    result = false;
                }
            }
        } catch (Exception ex) {
            throw new Exception(ex);
        }
        return result;
    }

    /**
     * Returns true, unlike its siblings, when at least one field is too short: trimmed length
     * under 6 shows that field's message, e.g. " abc " trims to 3 characters.
     */
    public static boolean checkLength(Activity context, String[] fieldId, String[] fieldIdTextView, String[] textViewMessage) throws Exception {
        boolean result = false;
        try {

            for (int i = 0; i <= fieldId.length - 1; i++) {
                int resID = context.getResources().getIdentifier(fieldId[i], "id",
                        context.getPackageName());
                EditText editText = null;
                editText = (EditText) context.findViewById(resID);
                String textValue = editText.getText().toString().trim();

                if (textValue.length() < 6) {
                    resID = context.getResources().getIdentifier(fieldIdTextView[i],
                            "id", context.getPackageName());
                    TextView textView = (TextView) context.findViewById(resID);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(textViewMessage[i]);
                    result = true;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex);
        }
        return result;
    }

    /**
     * Returns false when any field has leading or trailing whitespace, found by comparing lengths:
     * " pass1" has 6 characters but 5 after trimming.
     */
    public static boolean checkPrefixAndSuffixSpacesForPassword(Activity context, String[] fieldId, String[] fieldIdTextView, String[] textViewMessage) throws Exception {
        boolean result = true;
        try {

            for (int i = 0; i <= fieldId.length - 1; i++) {
                int resID = context.getResources().getIdentifier(fieldId[i], "id",context.getPackageName());
                EditText editText = null;
                editText = (EditText) context.findViewById(resID);
                String textValue = editText.getText().toString();
                String textValueWithTrim = editText.getText().toString().trim();

                if (textValue.length() != textValueWithTrim.length()) {
                    resID = context.getResources().getIdentifier(fieldIdTextView[i],"id", context.getPackageName());
                    TextView textView = (TextView) context.findViewById(resID);
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(textViewMessage[i]);
                    result = false;
                }
            }

        } catch (Exception ex) {
            throw new Exception(ex);
        }
        return result;
    }

    /**
     * This method is used to construct UserFields to change Password details.
     *
     * @return UserFields containing Password detials.
     */
    private UserFields makeUserFields() {
        // Only the confirm field is sent; by the time the task runs,
        // validateUserNamePasswordIsEmpty has checked it equals the new password.
        UserFields userFields = new UserFields();
        userFields.setPassword(conformPassword.getText().toString());
        return userFields;
    }

    /**
     * This method is used to construct empty AccountFields for the account edit.
     *
     * @return empty AccountFields.
     */
    private AccountFields makeAccountFields() {
        // Blank account fields go to editAccount together with the user fields that carry the
        // password.
        AccountFields accountFields = new AccountFields();
        return accountFields;
    }

    /**
     * This method is used to get the password entered by user.
     *
     * @return String containing the Password and confirmPassword.
     */
    protected String[] getPasswords() {
        return new String[]{newPassword.getText().toString(), conformPassword.getText().toString()};
    }

    /**
     * The field key picks which error label shows the message; any other key shows nothing.
     */
    protected void throwPasswordError(String errorMsg, String field) {
        if (field.equalsIgnoreCase("confirm_password_type")) {
            tvConformPassword.setVisibility(View.VISIBLE);
            tvConformPassword.setText(errorMsg);
        } else if (field.equalsIgnoreCase("password_type")) {
            tvNewPassword.setVisibility(View.VISIBLE);
            tvNewPassword.setText(errorMsg);
        }
    }

    /**
     * onPreExecute runs on the UI thread and reads the password into mUserFields before
     * doInBackground runs; if offline it shows a toast and calls cancel(true), so onCancelled
     * handles the end instead of onPostExecute.
     */
    class ChangePasswordTask extends AsyncTask<Void, Void, Object> {

        ProgressDialog mProgressDialog;
        private UserFields mUserFields;
        private AccountFields mAccountFields;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (AppUtil.isConnected(SecurityPageActivity.this)) {
                // Shows the animated loading dialog when both design flags allow it, otherwise a
                // non-cancelable progress dialog created once per task.
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.show();
                } else {
                    if (mProgressDialog == null) {
                        mProgressDialog = AppUtil.showProgressDialog(SecurityPageActivity.this, R.string.loading_title_label,
                                R.string.loading_title_label, this);
                        mProgressDialog.setCanceledOnTouchOutside(false);
                        mProgressDialog.setCancelable(false);
                        mProgressDialog.show();
                    }

                }
                mUserFields = makeUserFields();
                mAccountFields = makeAccountFields();
            } else {
                AppUtil.showToast(SecurityPageActivity.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // Any exception is returned as the result instead of thrown, so onPostExecute on
                // the UI thread can report it; null means the change went through.
                AppUtil.sPxAPI.editAccount(SecurityPageActivity.this, mUserFields, mAccountFields, null);
            } catch (Exception exception) {
                return exception;
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // Uniqueness errors show the field name, other errors their message; a null result
            // shows the success text and clears the form through disableView.
            if (result instanceof PxUniquenessException) {
                PxUniquenessException e = (PxUniquenessException) result;
                AppUtil.showToast(SecurityPageActivity.this, e.getField(), true);
            } else if (result instanceof PxInvalidInputsException) {
                PxInvalidInputsException e = (PxInvalidInputsException) result;
                AppUtil.showToast(SecurityPageActivity.this, e.getMessage(), true);
            } else if (result instanceof PxException) {
                PxException e = (PxException) result;
                AppUtil.showToast(SecurityPageActivity.this, e.getMessage(), true);
            } else if (result instanceof Exception) {
                Exception e = (Exception) result;
                AppUtil.showToast(SecurityPageActivity.this, e.getMessage(), true);
            } else {
                AppUtil.showToast(SecurityPageActivity.this, getResources().getString(R.string.change_password_success_label), true);
                disableView();
            }
        }
    }
   /**
    * Runs the same hardware, permission and enrollment checks as checkFingerPrintEnable, but on
    * success moves the existing record to the current refresh token and device id instead of
    * starting a scan, then sets the switch flag.
    */
   public void checkFingerPrintSwitch(){
       if (fingerprintManager != null && fingerprintManager.isHardwareDetected()) {
           if (ActivityCompat.checkSelfPermission(this, Manifest.permission.USE_FINGERPRINT) !=
                   PackageManager.PERMISSION_GRANTED) {
               fingerPrintTabLayout.setVisibility(View.GONE);
           }  else {
               if (!fingerprintManager.hasEnrolledFingerprints()) {
                   if (!CustomDialogModal.isDialogShown) {
                       CustomDialogModal.newInstance(SecurityPageActivity.this, "", getResources().getString(R.string.finger_add_atleast_one_finger),
                               "No", "Go to Settings", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                                   @Override
                                   public void onClick(int id, Dialog dailog, String tag) {
                                       if (id == R.id.confirm_yes_btn) {
                                           dailog.dismiss();
                                           CustomDialogModal.isDialogShown = false;
                                           // Unlike the matching alert in checkFingerPrintEnable,
                                           // this button unticks the box but does not write the
                                           // switch flag.
                                           fingerprintCheckbox.setChecked(false);

                                           fingerPrintContentLayout.setBackgroundResource(R.drawable.disable_background_finger_print);
                                       } else if (id == R.id.confirm_no_btn) {
                                           startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
                                           dailog.dismiss();
                                           CustomDialogModal.isDialogShown = false;
                                       }
                                   }
                               });

                   }
                   return;
               }
               deviceId = Settings.Secure.getString(getContentResolver(),
                       Settings.Secure.ANDROID_ID);
               AppUtil.sPxAPI.updateFingerPrintAutheticate(getApplicationContext(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken(),deviceId);
               tv_enable_finger.setText(R.string.finger_print_enable_text);


               AppUtil.saveBoolToPrefs(SecurityPageActivity.this, "switchaccountenable", true);

           }


       }else{
           fingerPrintTabLayout.setVisibility(View.GONE);
       }
   }
}
