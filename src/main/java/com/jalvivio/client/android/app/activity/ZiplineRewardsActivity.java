/*
 * Presents a yes/no rewards choice inside the DrawerActivity frame with the drawer locked closed
 * and the drawer icon hidden. onCreate has to measure the screen before sizing the views and
 * inflate the layout before anything looks views up, since setDynamicValues scales margins,
 * paddings and sizes from the inherited width and height fields. Picking either radio button
 * enables Continue, which opens the Zipline iFrame screen for "Yes" and the home screen otherwise,
 * finishing this activity in both cases. Back presses are swallowed, so the only way out is
 * through Continue.
 */
package com.jalvivio.client.android.app.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

public class ZiplineRewardsActivity extends DrawerActivity implements View.OnClickListener {

    private ImageView logoImageView;
    private TextView descriptionTextView;
    private RadioButton yesChooseRadioButton, noChooseRadioButton, radioChooseRewardButton;
    private RadioGroup radioChooseRewardGroup;
    private Button btnContinue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScreenSize();
        initializeViews();
        setDynamicValues();
        checkFontStyle();
        setOnClickListener();
        addListenerOnButton();
    }

    /**
     * Writes the measured size to the "ScreenWidth" and "ScreenHeight" preferences, then reads
     * them back into the inherited width and height fields used by setDynamicValues.
     */
    private void getScreenSize() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = calculateDisplaySize(display);
        int screenWidth = size.x;
        int screenHeight = size.y;
        AppUtil.saveIntegerToPrefs(ZiplineRewardsActivity.this, "ScreenWidth", screenWidth);
        AppUtil.saveIntegerToPrefs(ZiplineRewardsActivity.this, "ScreenHeight", screenHeight);
        width = AppUtil.getIntegerToPrefs(ZiplineRewardsActivity.this, "ScreenWidth");
        height = AppUtil.getIntegerToPrefs(ZiplineRewardsActivity.this, "ScreenHeight");
    }

    private void initializeViews() {
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflates the content without a parent and inserts it at index 0 of the inherited
        // frameLayout, below any children already there.
        View contentView = layoutInflater.inflate(R.layout.zipline_rewards_activity, null, false);
        frameLayout.addView(contentView, 0);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        btn_drawerIcon.setVisibility(View.GONE);
        titleTextView.setTextColor(getResources().getColor(R.color.primary_color));
        titleTextView.setText(getString(R.string.rewards_title_text));
        // The length filter caps text set on the title after this call at 24 characters.
        titleTextView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});

        logoImageView = (ImageView) findViewById(R.id.logoImageView);
        descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
        yesChooseRadioButton = (RadioButton) findViewById(R.id.yesChooseRadioButton);
        noChooseRadioButton = (RadioButton) findViewById(R.id.noChooseRadioButton);
        btnContinue = (Button) findViewById(R.id.btnContinue);
    }

    /**
     * All sizes are fractions of the screen truncated to int. On a 1080x1920 screen: size 49 and
     * logoTop 98, logo 399x214, margin 53, buttonMargin 57 and textTop 114, bottomMargin 16,
     * commonHeight 34, so each radio button is 136 high and Continue gets 17 px of top and bottom
     * padding.
     */
    private void setDynamicValues() {
        int size =  (int) (0.0259 * height);
        int LogoWidth = (int) (0.3703 * width);
        int LogoHeight = (int) (0.1119 * height);
        int margin = (int) (0.0494 * width);
        int buttonMargin = (int) (0.0299 * height);
        int bottomMargin = (int) (0.0153 * width);
        int commonHeight = (int) (0.0320 * width);
        int ratioButtonHeight = commonHeight * 4;
        int logoTop = size * 2;
        int textTop = buttonMargin * 2;

        // These casts require the logo, description and radio buttons to sit in LinearLayouts and
        // Continue in a RelativeLayout, or a ClassCastException is thrown.
        LinearLayout.LayoutParams logoImageViewParams = (LinearLayout.LayoutParams) logoImageView.getLayoutParams();
        logoImageViewParams.setMargins(0, logoTop, 0, size);
        logoImageViewParams.width = LogoWidth;
        logoImageViewParams.height = LogoHeight;
        logoImageView.setLayoutParams(logoImageViewParams);

        LinearLayout.LayoutParams descriptionTextViewParams = (LinearLayout.LayoutParams) descriptionTextView.getLayoutParams();
        // The description gets twice the side margin used for the radio buttons and Continue.
        descriptionTextViewParams.setMargins(margin * 2, textTop, margin * 2, buttonMargin);
        descriptionTextView.setLayoutParams(descriptionTextViewParams);

        LinearLayout.LayoutParams yesChooseRadioButtonParams = (LinearLayout.LayoutParams) yesChooseRadioButton.getLayoutParams();
        yesChooseRadioButtonParams.setMargins(margin, 0, margin, 0);
        yesChooseRadioButton.setPadding(margin,0,0,0);
        yesChooseRadioButtonParams.height = ratioButtonHeight;
        yesChooseRadioButton.setLayoutParams(yesChooseRadioButtonParams);

        LinearLayout.LayoutParams noChooseRadioButtonParams = (LinearLayout.LayoutParams) noChooseRadioButton.getLayoutParams();
        noChooseRadioButtonParams.setMargins(margin, 0, margin, bottomMargin);
        noChooseRadioButton.setPadding(margin,0,0,0);
        noChooseRadioButtonParams.height = ratioButtonHeight;
        noChooseRadioButton.setLayoutParams(noChooseRadioButtonParams);

        RelativeLayout.LayoutParams btnContinueParams = (RelativeLayout.LayoutParams) btnContinue.getLayoutParams();
        btnContinueParams.setMargins(margin,buttonMargin,margin,buttonMargin * 2);
        btnContinue.setLayoutParams(btnContinueParams);
        btnContinue.setPadding(0, commonHeight / 2, 0, commonHeight / 2);
    }

    private void checkFontStyle() {
        // Title and Continue use the primary font; the description and both radio buttons use the
        // secondary one.
        AppUtil.convertTextViewFont(ZiplineRewardsActivity.this, AppUtil.PRIMARY_FONT, titleTextView, btnContinue);
        AppUtil.convertTextViewFont(ZiplineRewardsActivity.this, AppUtil.SECONDARY_FONT, descriptionTextView, yesChooseRadioButton, noChooseRadioButton);
    }

    private void setOnClickListener() {
        yesChooseRadioButton.setOnClickListener(this);
        noChooseRadioButton.setOnClickListener(this);
    }

    public void addListenerOnButton() {
        radioChooseRewardGroup = (RadioGroup) findViewById(R.id.radioChooseOptions);
        btnContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedId = radioChooseRewardGroup.getCheckedRadioButtonId();
                // The group returns -1 when no button is checked, and then the click does nothing.
                if (selectedId != -1) {
                    radioChooseRewardButton = (RadioButton) findViewById(selectedId);
                    // The checked button's label is compared case-insensitively with "Yes"; any
                    // other label, including a localized yes, takes the home path.
                    if ("Yes".equalsIgnoreCase(radioChooseRewardButton.getText().toString())){
                        // Uses an implicit intent whose action is the package name plus
                        // ".ZiplineiFrameActivity", so it resolves only to an activity declaring
                        // that action, and it marks the launch as coming from rewards.
                        Intent intent = new Intent(getPackageName() + ".ZiplineiFrameActivity");
                        intent.putExtra("iFrame", "fromRewards");
                        startActivity(intent);
                        finish();
                    } else {
                        // The home path starts the ".HomeActivity" action with two boolean extras
                        // set to true for clearing the adapter object and the store info
                        // countdown.
                        Intent intent = new Intent(getPackageName() + ".HomeActivity");
                        intent.putExtra("IsNeedToClearAdapterObject", true);
                        intent.putExtra("clearStoreInfoCountDown", true);
                        startActivity(intent);
                        finish();
                    }
                }

            }
        });
    }

    private Point calculateDisplaySize(Display display) {
        Point size = new Point();
        try {
            display.getSize(size);
        } catch (java.lang.NoSuchMethodError ignore) { // Older device
            size.x = display.getWidth();
            size.y = display.getHeight();
        }
        return size;
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.yesChooseRadioButton) {
            btnContinue.setBackground(getDrawable(R.drawable.button_primary_color_bg_design1));
            btnContinue.setClickable(true);
            btnContinue.setEnabled(true);
        } else if (viewId == R.id.noChooseRadioButton) {
            btnContinue.setBackground(getDrawable(R.drawable.button_primary_color_bg_design1));
            btnContinue.setClickable(true);
            btnContinue.setEnabled(true);
        }
    }

    @Override
    public void onBackPressed() {
        //Not to handle back click in this activity
    }
}
