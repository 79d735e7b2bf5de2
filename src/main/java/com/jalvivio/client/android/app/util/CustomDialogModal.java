package com.jalvivio.client.android.app.util;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.jalvivio.client.android.app.R;

/**
 * The loyalty app's alert: a message with one button (ALERT, or ALERTTITLE with a title) or with a
 * yes and a no button (ALERTCONFIRMATION, ALERTDELETE). A button press goes to the listener, which
 * dismisses the dialog. isDialogShown is set when one is shown; the screens that check it clear it.
 */
public class CustomDialogModal {

    public enum DialogType {
        ALERT,
        ALERTTITLE,
        ALERTCONFIRMATION,
        ALERTDELETE
    }

    public static boolean isDialogShown = false;

    public static void newInstance(Context context, String message, String buttonText,
            DialogType type, DialogClickListner listener) {
        newInstance(context, null, message, buttonText, null, type, listener);
    }

    public static void newInstance(Context context, String title, String message, String buttonText,
            DialogType type, DialogClickListner listener) {
        newInstance(context, title, message, buttonText, null, type, listener);
    }

    public static void newInstance(Context context, String title, String message, String yesText,
            String noText, DialogType type, final DialogClickListner listener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_dialog_modal);
        dialog.setCancelable(false);

        TextView titleView = dialog.findViewById(R.id.dialogTitle);
        TextView messageView = dialog.findViewById(R.id.dialogMessage);
        Button okButton = dialog.findViewById(R.id.okButton);
        Button yesButton = dialog.findViewById(R.id.confirm_yes_btn);
        Button noButton = dialog.findViewById(R.id.confirm_no_btn);

        boolean twoButtons = type == DialogType.ALERTCONFIRMATION || type == DialogType.ALERTDELETE;
        titleView.setText(title);
        titleView.setVisibility(type != DialogType.ALERT && !TextUtils.isEmpty(title) ? View.VISIBLE : View.GONE);
        messageView.setText(message);
        okButton.setVisibility(twoButtons ? View.GONE : View.VISIBLE);
        yesButton.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        noButton.setVisibility(twoButtons ? View.VISIBLE : View.GONE);
        if (twoButtons) {
            yesButton.setText(yesText);
            noButton.setText(noText);
        } else {
            okButton.setText(yesText);
        }

        View.OnClickListener onClick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onClick(view.getId(), dialog, null);
                } else {
                    dialog.dismiss();
                }
            }
        };
        okButton.setOnClickListener(onClick);
        yesButton.setOnClickListener(onClick);
        noButton.setOnClickListener(onClick);

        dialog.show();
        isDialogShown = true;
    }
}
