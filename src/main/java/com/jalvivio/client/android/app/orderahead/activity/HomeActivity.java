package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.PBMStoreDetailsListener;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * The signed-in home of the order-ahead app (the action {@code <package>.HomeActivity}, which
 * sign-in opens): the drawer, the pay-by-mobile check-in banner and button that Utils shows and
 * colours from the cached check-in (enableDisablePBMButton), and an order button that opens the
 * order-ahead start as the signed-out home's "Order now" does.
 */
public class HomeActivity extends DrawerActivity implements PBMStoreDetailsListener {

    public static RelativeLayout rlCheckedIn;
    public static TextView tvCheckedinStore;
    public static Button btnPayByMobile;

    /** The home builds its content in onCreate each time it is created: no list is kept to clear. */
    public static void clearHomeAdapter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = getLayoutInflater().inflate(R.layout.order_ahead_home, frameLayout, false);
        frameLayout.addView(content, 0);
        rlCheckedIn = content.findViewById(R.id.rlCheckedIn);
        tvCheckedinStore = content.findViewById(R.id.tvCheckedinStore);
        btnPayByMobile = content.findViewById(R.id.btnPayByMobile);
        content.findViewById(R.id.btnOrderNow).setOnClickListener(v -> startActivity(new Intent(getPackageName()
                + (getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled) ? ".NewOrderActivity" : ".ODOrderTypeActivity"))));
        btnPayByMobile.setOnClickListener(v -> startActivity(new Intent(this, QrCheckinDesign1.class)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        Utils.enableDisablePBMButton(this, null);
    }

    @Override
    public void callGetStoreDetails(String checkinCode) {
        AppUtil.showToast(this, getString(R.string.order_ahead_home_no_check_in), false);
    }

    @Override
    public void callGetStoreDetails(String checkinCode, String checkincodeExpTime, String expiration, boolean isDynamicBarcode) {
        AppUtil.showToast(this, getString(R.string.order_ahead_home_no_check_in), false);
    }
}
