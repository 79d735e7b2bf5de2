package com.jalvivio.client.android.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Home's dashboard page (the pager entry that is no picture): the member's printed card number
 * and, once Home has retrieved the user information (setRetrievedUserInfo(true)), the mobile
 * number it saved (under Home.MOBILE_NUM, "mobile_number").
 */
public class DashboardScreen extends Fragment {
    private TextView cardNumberText;
    private TextView mobileNumberText;
    private boolean retrievedUserInfo;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dashboard_screen, container, false);
        cardNumberText = (TextView) view.findViewById(R.id.dashboard_card_number);
        mobileNumberText = (TextView) view.findViewById(R.id.dashboard_mobile_number);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        show();
    }

    /** Home tells whether its user information request has come back (the mobile number saved). */
    public void setRetrievedUserInfo(boolean retrievedUserInfo) {
        this.retrievedUserInfo = retrievedUserInfo;
        show();
    }

    private void show() {
        if (cardNumberText == null || getActivity() == null) {
            return;
        }
        boolean signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.getTokenInfo() != null;
        cardNumberText.setText(signedIn ? AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber() : "");
        String mobile = retrievedUserInfo ? AppUtil.getStringToPrefs(getActivity(), "mobile_number") : null;
        mobileNumberText.setText(mobile == null ? "" : mobile);
    }
}
