package com.jalvivio.client.android.app.common;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.util.Log;

import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;

/**
 * Fetches the signed-in member's information (AppUtil.sPxAPI.getUserInformation for the token's
 * user name) for a screen and hands it to the screen's UserInfoCallback. Offline, it shows the
 * not-connected toast and is cancelled; a failed request shows its message, an expired token
 * nothing. With showProgress a loading dialog stays up while it runs.
 */
public class RetrieveUserInformation extends AsyncTask<Void, Void, Object> {

    private static final String TAG = "RetrieveUserInformation";

    public interface UserInfoCallback {
        void onUserInfo(UserInformation userInformation);
    }

    private final Activity activity;
    private final UserInfoCallback callback;
    private final boolean showProgress;
    private ProgressDialog progressDialog;

    public RetrieveUserInformation(Activity activity, UserInfoCallback callback, boolean showProgress) {
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!AppUtil.isConnected(activity)) {
            AppUtil.showToast(activity, activity.getResources().getString(R.string.not_connected), true);
            cancel(true);
            return;
        }
        if (showProgress && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage(activity.getString(R.string.loading_title_label));
            progressDialog.setCancelable(false);
            progressDialog.show();
        }
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            return AppUtil.sPxAPI.getUserInformation(activity, AppUtil.sPxAPI.getTokenInfo().getUsername());
        } catch (IOException | PxException | PxInvalidTokenException e) {
            Log.e(TAG, String.valueOf(e.getMessage()), e);
            return e;
        }
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        dismissProgress();
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        dismissProgress();
        if (result instanceof UserInformation) {
            callback.onUserInfo((UserInformation) result);
        } else if (result instanceof IOException || result instanceof PxException) {
            AppUtil.showToast(activity, ((Exception) result).getMessage(), true);
        }
    }

    private void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }
}
