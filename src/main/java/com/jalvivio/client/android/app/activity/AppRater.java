package com.jalvivio.client.android.app.activity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

public class AppRater {

    /**
     * Static, and overwritten with the package name on every showRateDialog call before the store
     * link uses it.
     */
    static String appName;

    public static void showRateDialog(final Context mContext) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(mContext, 5);
        View mViewDialog = LayoutInflater.from(mContext).inflate(
                R.layout.rate_us, null);
        Button btnRatenow = (Button) mViewDialog.findViewById(R.id.btnRateNow);
        Button btnClose = (Button) mViewDialog.findViewById(R.id.btnClose);

        alertBuilder.setCancelable(false).setView(mViewDialog).create();
        // This instance is the one the buttons dismiss and that gets shown.
        final AlertDialog alert = alertBuilder.create();

        appName = mContext.getApplicationContext().getPackageName();

        btnRatenow.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                try {
                    mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
                            + appName)));
                } catch (ActivityNotFoundException e) {
                    // No app-store app on this device; still close the dialog below.
                }
                alert.dismiss();
                // Saved even when no store app handled the link, so the prompt still counts as
                // answered.
                AppUtil.saveStringToPrefs(mContext.getApplicationContext(), "shouldShowAlert", "false");
            }
        });

        btnClose.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                alert.dismiss();
                AppUtil.saveStringToPrefs(mContext, "shouldShowAlert", "false");
            }
        });
        alert.show();

    }
}
