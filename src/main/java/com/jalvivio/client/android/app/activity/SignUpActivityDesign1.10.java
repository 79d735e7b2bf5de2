package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Location;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import com.jalvivio.client.android.api.EnrollmentConfig;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sign-up screen that loads store lists and the enrollment config with AsyncTasks. Most tasks
 * clear mTask and call runQueue when they finish, so the next queued task can start.
 */
public class SignUpActivityDesign1 extends DrawerActivity implements View.OnClickListener {
    private ArrayList<Store> storeLocations = null;
    private String mLocationStoreGroupCode;
    /**
     * Static, so the value is shared by every instance of this activity.
     */
    private static Long maxLocations;
    private static double maxDistance;
    private EnrollmentConfig enrollConfig = null;
    private ProgressDialog mProgressDialog;
    private AsyncTask<?, ?, ?> mTask;
    boolean newDesignEnabled;
    boolean isgifavailable;
    Dialog gifDialog;
    TextView favoriteStore;
    List<String> listFromSet;
    boolean isSort;

    /**
     * Fetches stores near the given location. Results replace storeLocations and refresh the
     * favorite-store UI.
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        private final Location mLocation;
        String mStoreGroupCode;
        List<Store> mLocations = null;

        public GetNearbyLocations(Location location) {
            mLocation = location;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // check network connectivity
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                // Cancelling before doInBackground means onCancelled runs instead of
                // onPostExecute. The return skips the store group lookup.
                this.cancel(true);
                return;
            }
            // get selected store group code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            // A single-entry code array is not matched to a server. Otherwise codes and server_url
            // entries are paired by index. server_url needs three entries unless an earlier one
            // matches. With no match, the code stays null.
            if (pxStoreGroupCodes.length == 1) {
                if (pxStoreGroupCodes[0].equals("999"))
                    this.cancel(true);
            } else {
                if (apiServerUrl.equals(pxOConnectURls[0])) {
                    mStoreGroupCode = pxStoreGroupCodes[0];
                } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                    mStoreGroupCode = pxStoreGroupCodes[1];
                } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                    mStoreGroupCode = pxStoreGroupCodes[2];
                }
            }
        }

        protected Object doInBackground(Location... params) {
            try {
                mLocations = AppUtil.sPxAPI.nearbyLocations(
                        SignUpActivityDesign1.this,
                        mLocation.getLatitude(),
                        mLocation.getLongitude(),
                        maxDistance,
                        maxLocations,
                        mLocationStoreGroupCode);
            } catch (Exception ex) {
                // Exceptions are returned rather than thrown, so onPostExecute handles them on the
                // UI thread.
                return ex;
            }
            return mLocations;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof Exception) {
                // On failure, storeLocations and the UI are left as they were.
                return;
            }
            if (result != null && result instanceof List<?>) {
                // The cast requires the API to hand back an ArrayList, not just any List.
                storeLocations = (ArrayList<Store>) result;
                Store store = new Store();
                // A default Store is inserted at index 0, ahead of the results. Code indexing
                // storeLocations must allow for this offset.
                storeLocations.add(0, store);
            } else {
                storeLocations = null;
            }
            setupFavoriteStoresUI();
        }
    }

    /**
     * Loads stores for one state or province, then rebuilds the sorted list of unique store names.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        String mStateProvince;
        private String mStoreGroupCode;
        List<Store> stores;

        public SearchStoreByState(String stateProvince) {
            mStateProvince = stateProvince;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // check network connectivity

            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable)
                gifDialog.show();
            // get selected store group code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            if (pxStoreGroupCodes.length == 1) {
                if (pxStoreGroupCodes[0].equals("999")) {
                    this.cancel(true);
                }
            } else {
                if (apiServerUrl.equals(pxOConnectURls[0])) {
                    mStoreGroupCode = pxStoreGroupCodes[0];
                } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                    mStoreGroupCode = pxStoreGroupCodes[1];
                } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                    mStoreGroupCode = pxStoreGroupCodes[2];
                }
            }
            // Read here on the UI thread, before the background work starts.
            isSort = getResources().getBoolean(R.bool.issort);

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            // Clearing mTask before runQueue lets queued work proceed even though this task never
            // ran.
            runQueue();
        }

        protected Object doInBackground(Void... params) {
            long MAX_LOCATIONS = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                stores = AppUtil.sPxAPI.locationsForStateProvince(getApplicationContext(), MAX_LOCATIONS, mStateProvince, null);

            } catch (IOException e) {
                // On these exceptions the method returns whatever stores holds, null if never
                // assigned. onPostExecute then clears the list.
                e.printStackTrace();
            } catch (PxException e) {
                e.printStackTrace();
            }
            return stores;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            }
            gifDialog.dismiss();
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;


            } else if (storeLocations != null) {
                // A missing result empties the existing list rather than nulling it, so the checks
                // below see size 0.
                storeLocations.clear();
            }
            ArrayList<String> arr = new ArrayList<String>();
            // The previous favorite selection is cleared because the list behind it is replaced.
            favoriteStore.setText("");

            if (storeLocations != null && storeLocations.size() > 0) {

                for (int index = 0; index < storeLocations.size(); index++) {
                    arr.add(storeLocations.get(index).getName());

                }
                // The HashSet drops duplicate names but loses order, so the list is sorted
                // afterwards. Example: [B, A, B] becomes [A, B], then ["", A, B] once the empty
                // first entry is added.
                Set<String> s = new HashSet<String>();
                s.addAll(arr);
                listFromSet = new ArrayList<String>(s);
                Collections.sort(listFromSet);
                listFromSet.add(0, "");
            } else {
                // An empty result still yields a list holding the single "" entry.
                listFromSet = new ArrayList<String>();
                listFromSet.add(0, "");
            }

            setupFavoriteStoresUI();

            mTask = null;
            runQueue();
        }
    }

    /**
     * Loads every store in the selected store group, sorted by name.
     */
    private class StoreInformationTask extends AsyncTask<Void, Void, Object> {

        private String mStoreGroupCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // check network connectivity
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            }
            // get selected store group code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            if (pxStoreGroupCodes.length == 1) {
                if (pxStoreGroupCodes[0].equals("999")) {
                    this.cancel(true);
                }
            } else {
                if (apiServerUrl.equals(pxOConnectURls[0])) {
                    mStoreGroupCode = pxStoreGroupCodes[0];
                } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                    mStoreGroupCode = pxStoreGroupCodes[1];
                } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                    mStoreGroupCode = pxStoreGroupCodes[2];
                }
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return AppUtil.sPxAPI.getStoresByStoreGroup(SignUpActivityDesign1.this, mStoreGroupCode);

            } catch (Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            }
            if (result != null && result instanceof List<?>) {
                storeLocations = (ArrayList<Store>) result;
                // Sorting is case-insensitive and happens before the placeholder is inserted, so
                // the placeholder stays first. Every store name must be non-null for
                // compareToIgnoreCase.
                Collections.sort(storeLocations, new Comparator<Store>() {
                    @Override
                    public int compare(Store lhs, Store rhs) {
                        return lhs.getName().compareToIgnoreCase(rhs.getName());
                    }
                });
                Store store = new Store();
                storeLocations.add(0, store);

            } else {
                storeLocations = null;
            }
            setupFavoriteStoresUI();
            mTask = null;
            runQueue();
        }

    }

    /**
     * Loads the enrollment config for the selected server's card template, then builds the custom
     * questions UI.
     */
    private class CustomQuestionsTask extends AsyncTask<Void, Void, Object> {
        private String mCardTemplateCode;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpActivityDesign1.this)) {
                AppUtil.showToast(SignUpActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                this.cancel(true);
                return;
            } else {
                // The gif dialog is used when both flags are set. Otherwise a progress dialog is
                // created once and reused while mProgressDialog is non-null.
                if (newDesignEnabled && isgifavailable)
                    gifDialog.show();
                else if (mProgressDialog == null) {
                    mProgressDialog = AppUtil.showProgressDialog(
                            SignUpActivityDesign1.this,
                            R.string.loading_title_label,
                            R.string.loading_title_label,
                            this);
                    // The dialog can't be dismissed by touch or back, so the user waits for the
                    // request to end.
                    mProgressDialog.setCanceledOnTouchOutside(false);
                    mProgressDialog.setCancelable(false);
                    mProgressDialog.show();
                }
            }
            // get selected servers card template code
            String apiServerUrl = PreferenceManager.getDefaultSharedPreferences(SignUpActivityDesign1.this).getString("server_key", getString(R.string.server_selection_default));
            String[] pxCardTemplateCodes = getResources().getStringArray(R.array.card_template_code);
            String[] pxOConnectURls = getResources().getStringArray(R.array.server_url);
            // Template codes are paired with server_url by index. An unmatched server leaves
            // mCardTemplateCode null.
            if (apiServerUrl.equals(pxOConnectURls[0])) {
                mCardTemplateCode = pxCardTemplateCodes[0];
            } else if (apiServerUrl.equals(pxOConnectURls[1])) {
                mCardTemplateCode = pxCardTemplateCodes[1];
            } else if (apiServerUrl.equals(pxOConnectURls[2])) {
                mCardTemplateCode = pxCardTemplateCodes[2];
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // Both cancel and completion dismiss whichever dialog was shown, so neither stays on
            // screen.
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
            runQueue();
        }

        @Override
        protected Object doInBackground(Void... voids) {
            try {
                return AppUtil.sPxAPI.getEnrollmentConfig(SignUpActivityDesign1.this, mCardTemplateCode);
            } catch (Exception ex) {
                return ex;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Dialogs are closed before the result is checked, so they close on success and on
            // failure.
            if (newDesignEnabled && isgifavailable)
                gifDialog.dismiss();
            else if (mProgressDialog != null) {
                try {
                    // The dialog is not dismissed once the activity is destroyed. An
                    // IllegalArgumentException from a dialog whose window is gone is logged rather
                    // than propagated.
                    if (!isDestroyed()) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }

            if (result instanceof Exception) {
                AppUtil.showToast(SignUpActivityDesign1.this, result.toString(), true);
                mTask = null;
                runQueue();
                return;
            }
            if (result != null && result instanceof EnrollmentConfig) {
                enrollConfig = (EnrollmentConfig) result;
            } else {
                // Any other result clears the previous config before the UI is rebuilt.
                enrollConfig = null;
            }
            setupCustomQuestionsUI();
            // Runs after the questions are laid out, since it depends on the populated content.
            checkScrollable();
            mTask = null;
            runQueue();
        }
    }

}
