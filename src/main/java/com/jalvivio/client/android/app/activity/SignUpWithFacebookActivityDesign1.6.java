/*
 * Builds the favorite-store picker for a Facebook sign-up screen, and runs the network work that
 * feeds it plus a third-party authorization step. Store lists come from a state/province search
 * (SearchStoreByState) or a nearby-location search (GetNearbyLocations). Each search writes the
 * shared storeLocations field and then calls setupFavoriteStoresUI, which builds the picker only
 * when "favoriteStore" appears among the configured optional or required fields.
 * RequestAuthGrantProgress fetches an authorization grant, puts it into a URL and loads that URL
 * in an off-screen WebView registered with MultiThirdPartApiDataHandler. All tasks share the mTask
 * slot and the gifDialog or mProgressDialog loading indicators.
 */
package com.jalvivio.client.android.app.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartyKey;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.database.PxDatabase;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpWithFacebookActivityDesign1 extends DrawerActivity {
    /**
     * Loading indicator used instead of mProgressDialog when both newDesignEnabled and
     * isgifavailable are true.
     */
    Dialog gifDialog;
    private BottomSheetDialog bottomSheetFavDialog;
    private WebView webView;
    private ProgressDialog mProgressDialog;
    /**
     * Currently running background task; each task sets it back to null in onCancelled or when its
     * onPostExecute ends.
     */
    private AsyncTask<?, ?, ?> mTask;
    /**
     * Written by both search tasks and read by setupFavoriteStoresUI, which does nothing while it
     * is null.
     */
    private ArrayList<Store> storeLocations = null;
    private String mLocationStoreGroupCode;
    boolean isgifavailable;
    boolean isSort;
    boolean newDesignEnabled;

    private String pageOneOptionalField;
    private String pageTwoOptionalField;
    private String pageOneRequiredField;
    private String pageTwoRequiredField;
    private TextView favoriteStore;
    /**
     * Distinct, sorted store names with "" at index 0, built by SearchStoreByState; when it is
     * non-null and the state-based resource flag is set, it replaces the Store-based sheet.
     */
    List<String> listFromSet;
    /**
     * Static, so shared by every instance of this activity; passed unchanged to nearbyLocations
     * together with maxDistance.
     */
    private static Long maxLocations;
    private static double maxDistance;

    public boolean isGPSEnabled = false;

    /**
     * Cuts to the first len characters and appends "..." whenever the name has at least len
     * characters, so "Downtown" with len 4 gives "Down..." and "Main" with len 4 gives "Main...";
     * null and shorter names are returned unchanged.
     */
    String setTextwithDots(String name, int len) {
        if (null != name && name.length() >= len) {
            name = name.substring(0, len);
            name += "...";
        }
        return name;
    }

    /**
     * Decides from the two pages' field settings whether the favorite-store field is shown, then
     * builds a bottom-sheet picker over storeLocations (or over listFromSet) and opens it when the
     * field is tapped; a selection writes the chosen value into the text view.
     */
    private void setupFavoriteStoresUI() {
        favoriteStore = findViewById(R.id.favoriteStore);
        RelativeLayout favoriteStore_lay = findViewById(R.id.favoriteStore_lay);

        if (this.storeLocations != null) {
            List<String> optionalList = null;
            // Joins both pages' optional fields so one split covers them, e.g. "email,
            // favoriteStore" and "phone" give entries "email", "favoriteStore" and "phone" after
            // trimming; a null page field adds the entry "null".
            String optionalField = pageOneOptionalField + "," + pageTwoOptionalField;
            if (optionalField.trim().length() > 0) {
                String[] optionalFieldArray = optionalField.split(",");
                // When both page fields are empty the joined string is just ",", which split turns
                // into an empty array, so optionalList stays null.
                if (optionalFieldArray.length != 0) {
                    optionalList = new ArrayList<>();
                    for (String opField : optionalFieldArray) {
                        optionalList.add(opField.trim());
                    }
                }
            }


            List<String> requiredList = null;
            // Same join-split-trim as the optional fields; an empty pair again leaves requiredList
            // null.
            String requiredField = pageOneRequiredField + "," + pageTwoRequiredField;
            if (requiredField.trim().length() > 0) {
                String[] requiredFieldArray = requiredField.split(",");
                if (requiredFieldArray.length != 0) {
                    requiredList = new ArrayList<>();
                    for (String reqField : requiredFieldArray) {
                        requiredList.add(reqField.trim());
                    }
                }
            }


            // The picker is shown if "favoriteStore" appears in either list, whether optional or
            // required.
            boolean isDisplayFavLayout = false;

            if (null != optionalList) {
                if (optionalList.contains("favoriteStore")) {
                    isDisplayFavLayout = true;
                }
            }


            if (null != requiredList) {
                if (requiredList.contains("favoriteStore")) {
                    isDisplayFavLayout = true;
                }
            }


            if (isDisplayFavLayout) {
                List<String> favoriteStoresName = new ArrayList<>();
                for (int i = 0; i < this.storeLocations.size(); i++) {
                    favoriteStoresName.add(this.storeLocations.get(i).getName());
                }

                System.out.println(favoriteStoresName);

                // If field is required show a star indicator with the field name.
                String requiredIndicator;

                // The star depends on AppUtil.getRequired, not on requiredList, so the two checks
                // can disagree.
                if (AppUtil.getRequired(this, "favoriteStore")) {
                    requiredIndicator = "*";
                } else {
                    requiredIndicator = "";
                }

                favoriteStore.setHintTextColor(getResources().getColor(R.color.low_contrast_color));
                favoriteStore.setHint(getResources().getString(R.string.favorite_store_spinner_default) + requiredIndicator);

                // Records whether the GPS provider is on in a public field; the picker itself does
                // not read it.
                isGPSEnabled = ((LocationManager) getSystemService(Context.LOCATION_SERVICE)).
                        isProviderEnabled(LocationManager.GPS_PROVIDER);

                ListBottomSheet listBottomSheet = new ListBottomSheet();
                if (SignUpWithFacebookActivityDesign1.this.storeLocations != null) {

                    // First sheet is built from the full Store list; its listener writes the
                    // storeId string it is given into the field.
                    bottomSheetFavDialog = listBottomSheet.createListBottomSheetFavor(SignUpWithFacebookActivityDesign1.this, SignUpWithFacebookActivityDesign1.this.storeLocations, "favouritestore");
                    listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                        @Override
                        public void onListChangeListener(WheelView picker, int typePosition, int index, String storeId) {
                            Log.i("WHEEL_APP state", String.format("Selected state changed ! %02d.%02d.%s", typePosition, index, storeId));
                            Log.i("nnnnnnnnnnnnnn", index + "");
                            favoriteStore.setText(storeId);

                        }

                    });
                    // When SearchStoreByState has produced listFromSet and the state-based flag is
                    // set, the Store-based sheet and its listener are replaced by ones built from
                    // the name list.
                    if (listFromSet != null) {
                        if (getResources().getBoolean(R.bool.is_favoritestore_based_state_enabled)) {
                            bottomSheetFavDialog = listBottomSheet.createListBottomSheetFavoritestore(SignUpWithFacebookActivityDesign1.this, (ArrayList<String>) listFromSet, "favouritestore");
                            listBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
                                @Override
                                public void onListChangeListener(WheelView picker, int typePosition, int index, String storeId) {


                                    favoriteStore.setText(storeId);

                                }

                            });

                        }
                    }

                    // The click opens whichever sheet was assigned last, so the name-based sheet
                    // wins when it was built.
                    favoriteStore.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            bottomSheetFavDialog.show();
                        }
                    });
                }

            }
        }


    }


    /**
     * Loads stores for one state or province, then rebuilds listFromSet and the picker from the
     * result; runs with no arguments because the state is given to the constructor.
     */
    private class SearchStoreByState extends AsyncTask<Void, Void, Object> {
        String mStateProvince;
        private String mStoreGroupCode;
        List<Store> stores;


        public SearchStoreByState(String mStateProvince) {
            this.mStateProvince = mStateProvince;


        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The gif indicator is shown before the connectivity check, so it is already visible
            // when an offline cancel happens.
            if (newDesignEnabled) {
                if (isgifavailable) {
                    gifDialog.show();
                }
            }


            // Cancelling here means AsyncTask calls onCancelled rather than onPostExecute, which
            // only clears mTask.
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }


            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            String serverKey = preferences.getString("server_key", SignUpWithFacebookActivityDesign1.this.getString(R.string.server_selection_default));
            String[] mFavoriteStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] mServerPosition = getResources().getStringArray(R.array.server_url);

            // A single configured group code of "999" cancels the search. Otherwise the saved
            // server key is matched against the first three server_url entries and the group code
            // at the same index is taken; if none match, mStoreGroupCode stays null.
            if (mFavoriteStoreGroupCodes.length == 1) {
                if (mFavoriteStoreGroupCodes[0].equals("999")) {

                    cancel(true);
                }
            } else {
                if (serverKey.equals(mServerPosition[0])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[0];
                } else if (serverKey.equals(mServerPosition[1])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[1];
                } else if (serverKey.equals(mServerPosition[2])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[2];
                }
            }
            // Stored in the activity-wide isSort field rather than in the task.
            isSort = getResources().getBoolean(R.bool.issort);

        }


        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            // Local limit read from resources; it hides the static maxLocations field, which only
            // GetNearbyLocations uses.
            int maxLocations = getResources().getInteger(R.integer.favorite_store_max_locations);
            try {
                // On IOException or PxException the trace is printed and stores keeps its previous
                // value (null on the first run), so onPostExecute takes its non-list branch.
                stores = AppUtil.sPxAPI.locationsForStateProvince(SignUpWithFacebookActivityDesign1.this.getApplicationContext(), (long) maxLocations, this.mStateProvince, null);
            } catch (IOException e) {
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
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, result.toString(), true);
                mTask = null;
            } else {
                // The gif dialog is dismissed here without checking the flags that decided whether
                // it was shown.
                gifDialog.dismiss();
                if (result != null && result instanceof List) {
                    // The cast relies on locationsForStateProvince returning an ArrayList.
                    SignUpWithFacebookActivityDesign1.this.storeLocations = (ArrayList<Store>) result;

                } else {
                    // A null result empties the existing list in place rather than replacing it.
                    if (SignUpWithFacebookActivityDesign1.this.storeLocations != null) {
                        SignUpWithFacebookActivityDesign1.this.storeLocations.clear();
                    }

                }
                ArrayList<String> stations = new ArrayList<>();

                // Clears any earlier selection because the choices are about to change.
                favoriteStore.setText("");
                if (SignUpWithFacebookActivityDesign1.this.storeLocations != null) {
                    if (SignUpWithFacebookActivityDesign1.this.storeLocations.size() > 0) {


                        for (int i = 0; i < SignUpWithFacebookActivityDesign1.this.storeLocations.size(); i++) {
                            stations.add(SignUpWithFacebookActivityDesign1.this.storeLocations.get(i).getName());
                        }
                        // Distinct store names, sorted, with an empty first entry.
                        Set<String> mSet = new HashSet<>();
                        mSet.addAll(stations);
                        listFromSet = new ArrayList<>(mSet);
                        Collections.sort(listFromSet);
                        // For names B, A, B the set holds A and B, sorting gives A, B, and the
                        // final list is "", A, B.
                        listFromSet.add(0, "");
                    } else {
                        // Empty or missing results still give a one-element list holding "", so
                        // the name-based sheet always has the blank row.
                        listFromSet = new ArrayList<>();
                        listFromSet.clear();
                        listFromSet.add(0, "");
                    }

                } else {
                    listFromSet = new ArrayList<>();
                    listFromSet.clear();
                    listFromSet.add(0, "");
                }


                // Rebuilds the picker from the new storeLocations and listFromSet.
                setupFavoriteStoresUI();

                mTask = null;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Dismisses the progress dialog when one was created, and otherwise the gif dialog.
        super.onDestroy();
        if (null != mProgressDialog) {
            mProgressDialog.dismiss();
        } else {
            gifDialog.dismiss();
        }

    }

    /**
     * Requests an authorization grant for a client and, when third-party SSO is enabled, rewrites
     * the grant URL with the returned value and loads it in a new WebView kept by
     * MultiThirdPartApiDataHandler.
     */
    private class RequestAuthGrantProgress extends AsyncTask<Void, Void, Object> {
        JSONObject o = null;
        String clientID;
        String applicationId;
        String url;

        RequestAuthGrantProgress(String mclientID, String clientSecret, String url) {
            this.clientID = mclientID;
            // The second constructor argument is stored as applicationId and sent as the second
            // argument of requestAuthGrant.
            this.applicationId = clientSecret;
            this.url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }
            // The progress dialog is created only when none exists and cannot be dismissed by the
            // user, so it stays up until onPostExecute removes it.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil
                        .showProgressDialog(SignUpWithFacebookActivityDesign1.this,
                                R.string.loading_title_label,
                                R.string.loading_title_label,
                                this);

                mProgressDialog.setCanceledOnTouchOutside(false);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {

                // The JSON response is kept in the field o because onPostExecute reads
                // authorizationGrant from it.
                o = AppUtil.sPxAPI.requestAuthGrant(getApplicationContext(), clientID,
                        applicationId);
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, "getClientID" + clientID, true);


            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            } catch (PxException e) {

                // A PxException is returned as the result so onPostExecute can show its message;
                // other exceptions are only printed, and o is returned as it stands.
                return e;
            } catch (Exception e) {
                e.printStackTrace();
            }

            return o;
        }


        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            mTask = null;
            // Only on this PxException path does this method dismiss the loading indicator.
            if (result instanceof PxException) {
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }

                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, ((PxException) result).getMessage(), false);
            }

            // Any non-null result enters this branch, including a returned PxException, in which
            // case o holds whatever it held before the call.
            if (result != null) {
                if (getResources().getBoolean(R.bool.is_third_party_sso_enabled)) {
                    PxDatabase thirdPartyDb = new PxDatabase(getApplicationContext());
                    String pxToken = AppUtil.sPxAPI.getCardNumber();
                    thirdPartyDb.getThirdPartyRefreshToken(pxToken);
                    // The key is looked up with the template URL before url is rewritten below.
                    MultiThirdPartyKey multiThirdPartyKey = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartyKeyByRequestAuthGrantUrl(url);
                    // The grant URL as requested; stays null when there is no URL or no response.
                    String requestUrl = url;

                    // If authorizationGrant is missing, the JSONException is printed and url keeps
                    // its template form.
                    if (requestUrl != null && o != null) {
                        try {

                            // Every "XXX" in any letter case becomes the grant, e.g. a URL ending
                            // in code=xxx with grant abc123 ends in code=abc123.
                            url = requestUrl.replaceAll("(?i)XXX", o.getString("authorizationGrant"));

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        requestUrl = null;
                    }

                    if (multiThirdPartyKey != null) {


                        // The registered key is updated with the rewritten URL.
                        MultiThirdPartApiDataHandler.GetInstance().updateMultiThirdPartyKey(multiThirdPartyKey, url);
                    }

                    // The WebView uses the application context, has JavaScript and DOM storage on,
                    // and is not added to any layout here; it is registered under clientID with
                    // the template URL, or with null when there was no response.
                    webView = new WebView(getApplicationContext());
                    webView.getSettings().setJavaScriptEnabled(true);
                    webView.getSettings().setDomStorageEnabled(true);

                    webView.setWebViewClient(new WebViewController());
                    webView.loadUrl(url);
                    MultiThirdPartApiDataHandler.GetInstance().putMultiThirdPartyApi(clientID, requestUrl, webView);
                }
            }


        }

    }

    /**
     * Keeps every navigation inside the same WebView by loading the new URL itself and returning
     * true, so no outside browser is opened.
     */
    public class WebViewController extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;

        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

    }

    /**
     * Fetches stores near a given location and replaces storeLocations with them, adding a blank
     * Store as the first choice.
     */
    private class GetNearbyLocations extends AsyncTask<Location, Void, Object> {
        List<Store> mLocations = null;
        private final Location mLocation;
        private String mStoreGroupCode;

        public GetNearbyLocations(Location location) {
            this.mLocation = location;


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(SignUpWithFacebookActivityDesign1.this)) {
                AppUtil.showToast(SignUpWithFacebookActivityDesign1.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
                return;
            }

            // Repeats the group-code selection of SearchStoreByState, but the query below sends
            // the activity's mLocationStoreGroupCode instead of this task's mStoreGroupCode.
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(SignUpWithFacebookActivityDesign1.this);
            String serverKey = preferences.getString("server_key", SignUpWithFacebookActivityDesign1.this.getString(R.string.server_selection_default));
            String[] mFavoriteStoreGroupCodes = getResources().getStringArray(R.array.favorite_store_group_code);
            String[] mServerPosition = getResources().getStringArray(R.array.server_url);

            if (mFavoriteStoreGroupCodes.length == 1) {
                if (mFavoriteStoreGroupCodes[0].equals("999")) {

                    cancel(true);
                }
            } else {
                if (serverKey.equals(mServerPosition[0])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[0];
                } else if (serverKey.equals(mServerPosition[1])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[1];
                } else if (serverKey.equals(mServerPosition[2])) {
                    mStoreGroupCode = mFavoriteStoreGroupCodes[2];
                }
            }
        }

        @Override
        protected Object doInBackground(Location... locations) {
            try {
                // Any exception is returned as the result; onPostExecute then returns without
                // changing storeLocations or the picker.
                mLocations = AppUtil.sPxAPI.nearbyLocations(SignUpWithFacebookActivityDesign1.this,
                        mLocation.getLatitude(),
                        mLocation.getLongitude(),
                        maxDistance,
                        maxLocations,
                        mLocationStoreGroupCode

                );
            } catch (Exception e) {

                return e;
            }
            return mLocations;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                return;
            } else {
                if (result != null && result instanceof List) {
                    SignUpWithFacebookActivityDesign1.this.storeLocations = (ArrayList<Store>) result;
                    // Inserts a default Store at index 0 of the returned list as the empty first
                    // choice, matching the "" entry of listFromSet.
                    Store store = new Store();
                    SignUpWithFacebookActivityDesign1.this.storeLocations.add(0, store);
                } else {
                    // A null result clears storeLocations, so setupFavoriteStoresUI then builds
                    // nothing.
                    SignUpWithFacebookActivityDesign1.this.storeLocations = null;
                }
            }
            // Runs for both the list and the null result; only the exception path skips it.
            setupFavoriteStoresUI();
        }
    }
}
