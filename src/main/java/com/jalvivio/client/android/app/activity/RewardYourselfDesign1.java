/*
 * Shows the user's point balance and a searchable two-column grid of reward items, and lets the
 * user redeem one, collecting a shipping address first unless the item's type is ON_CARD_REWARD.
 * Data loads through a chain of AsyncTasks: onResume or a pull-to-refresh queues
 * RetrieveAccountInformation in mQ, its result fills the balance and starts
 * GetSaleConfigForAccount, which sorts and shows the items and then starts RetrieveUserData to
 * cache the profile in userInfo. mTask holds the running task, and the tasks reset it to null when
 * they fail, are cancelled or end the chain, so runQueue starts a queued task only while mTask is
 * empty. Redemption runs from redeemConfirmationBottomSheetDialog through
 * showShippingAddressBottomSheetDialog to ExecuteSaleForAccount, which opens Confetti when the
 * response's "result" field is "success". The shared API client lives in AppUtil.sPxAPI and is
 * carried across recreation through the saved instance state.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Address;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Contact;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Program;
import com.jalvivio.client.android.api.RewardItemConfig;
import com.jalvivio.client.android.api.UserInformation;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.WorkQueue;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRefreshListener so a pull on rewardsSwipeLayout calls onRefresh and reloads the
 * whole data chain. frameLayout, mDrawerLayout, titleTextView, homeButton, width, height,
 * screenWidth, screenHeight, isOloEnabled and currentPosition are used here without being
 * declared, so they are inherited from DrawerActivity.
 */
public class RewardYourselfDesign1 extends DrawerActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Typefaces stay null when checkFontStyle cannot open the matching font asset; they are passed
     * as they are to the adapter, the confirmation sheet and the shipping sheet.
     */
    private Typeface primaryTypeface, secondaryTypeface, headerTypeFace;
    TextView tvEarnedText, tvPointsValueText, tvPointsDescriptionText;
    private UserInformation userInfo = null;
    RecyclerView recyclerView;
    Program mprogram;
    com.jalvivio.client.android.app.adapters.RewardListAdapter rewardListAdapter;
    SwipeRefreshLayout rewardsSwipeLayout;
    GridView grid;
    /**
     * points is the whole-number balance of the wallet whose code matches
     * reward_yourself_points_walletcode, and it keeps its last value when no wallet matches.
     * leftRightSpace and topBottomSpace are the spacing units for all margins, e.g. width 1080
     * gives (int) 16.524 = 16 and height 1920 gives (int) 17.088 = 17.
     */
    int points, leftRightSpace, topBottomSpace;
    BottomSheetDialog dialog;
    /**
     * strWalletName is the wallet name shown after the points; strSingularLabel is that name minus
     * a trailing "s" or "S" and stays as it was when the name has no such ending.
     */
    String strWalletName, strSingularLabel, activeButtonColor;
    private EditText edSearchText, address1EditText, address2EditText, cityEditText, postalCodeEditText, fullNameEditText, emailEditText, phoneEditText;
    InputStream isStreamPrimary, isStreamSecondary, headerStreamSecondary, inputStreamSecondary;
    private TextView tvNoSearchFound, address1TextView, cityTextView, postalCodeTextView, fullNameTextView, emailTextView, phoneTextView, stateErrorTextView, countryErrorTextView;
    public static final int MULTIPLE_PERMISSIONS = 10;
    String[] permissions = new String[]{ Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION};
    private ImageView imgSearchClearIcon, imgNoItemView, imgNoSearchItemView, countryArrowImageView, stateArrowImageView;
    private RelativeLayout llSearchItems, rl_imgNoItemView, rlnoItemSearch, stateRelativeLayout, countryRelativeLayout;
    Dialog gifDialog;
    /**
     * newDesignEnabled together with isgifavailable selects the gif dialog over a ProgressDialog
     * in every task. stateSelFirstTime and countrySelFirstTime suppress the selection highlight in
     * the pick lists until the user has chosen an entry.
     */
    boolean isgifavailable, stateSelFirstTime, countrySelFirstTime, newDesignEnabled;
    AlertDialog alertDialog;
    /**
     * Shared by GetSaleConfigForAccount, RetrieveUserData and ExecuteSaleForAccount; a task that
     * finds it non-null does not create another, and a dismissing task sets it back to null.
     */
    ProgressDialog mProgressDialog;
    Handler handler = new Handler();
    /**
     * Holds tasks waiting to run; only onRefresh and onResume add to it, and runQueue takes one
     * off only when mTask is null.
     */
    private WorkQueue<AsyncTask<Void, Void, Object>> mQ;
    /**
     * The task currently running. Chained tasks assign themselves here directly instead of going
     * through mQ, and cancel and error paths reset it to null so the next runQueue call can start
     * a queued task.
     */
    private AsyncTask<Void, Void,Object> mTask;
    /**
     * List positions last picked in the state and country popups; both start at 0 and are reset to
     * 0 after a successful redemption.
     */
    int mSelectedItemSate,mSelectedItemCountry;
    /**
     * Values sent as the address's state and country: the code of the picked list entry, or the
     * profile's stored value as it is. An empty string means nothing chosen, which
     * requiredFieldValidation reports.
     */
    String stateValue, countryValue;

    /**
     * These shipping-sheet views are bound again every time showShippingAddressBottomSheetDialog
     * builds a new sheet, and the validation and contact/address builders read them from these
     * fields.
     */
    TextView shippingAddressCancelTextView, shippingAddressOrderTextView, shippinBottomTextView, countryTextView, stateTextView;
    BottomSheetDialog shippingBottomSheet;
    LinearLayout cancelOrderLinearLayout;

    /**
     * The API client is restored before any setup because the tasks queued later in onResume call
     * AppUtil.sPxAPI. initialUISetup must run first: it binds the views through findViews, and
     * functionality, checkFontStyle and setDynamicValue all use those bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }
        initialUISetup();
        functionality();
        checkFontStyle();
        setDynamicValue();
    }

    /**
     * Inflates the reward layout into the inherited frameLayout at index 0 and locks the drawer
     * closed, so the only way out is the home button or back. The title comes from the "title"
     * intent extra when present, else from reward_yourself_title.
     */
    public void initialUISetup() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View contentView = inflater.inflate(R.layout.activity_reward_yourself_design1, null, false);
        frameLayout.addView(contentView, 0);
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        Intent intent = getIntent();
        if(intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.reward_yourself_title));
        }
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);

        if(getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        findViews();
    }

    /**
     * Binds the main views and sizes them from the screen dimensions, then wires the search icon,
     * clear icon and keyboard search action to setAdapterValues.
     */
    private void findViews() {
        rewardsSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.rewardsSwipeContainer);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        rewardsSwipeLayout.setOnRefreshListener(this);
        rewardsSwipeLayout.setColorSchemeResources(android.R.color.black,
                android.R.color.white,
                android.R.color.darker_gray,
                android.R.color.black);
        grid = (GridView) findViewById(R.id.gridReward);
        tvEarnedText = (TextView) findViewById(R.id.tvEarnedText);
        tvPointsValueText = (TextView) findViewById(R.id.tvPointsValueText);
        tvPointsDescriptionText = (TextView) findViewById(R.id.tvPointsDescriptionText);
        edSearchText = (EditText) findViewById(R.id.edSearchText);
        RelativeLayout searchParentLayout = (RelativeLayout) findViewById(R.id.searchParentLay);
        ImageView imgSearchIcon = (ImageView) findViewById(R.id.imgSearchIcon);
        llSearchItems =  (RelativeLayout)findViewById(R.id.llSearchItems);
        imgNoItemView = (ImageView) findViewById(R.id.imgNoItemView);
        rl_imgNoItemView = (RelativeLayout) findViewById(R.id.rl_imgNoItemView);
        imgNoSearchItemView = (ImageView) findViewById(R.id.imgNoSearchItemView);
        rlnoItemSearch = (RelativeLayout) findViewById(R.id.rlnoItemSearch);
        tvNoSearchFound = (TextView) findViewById(R.id.tvNoSearchFound);
        imgSearchClearIcon = (ImageView) findViewById(R.id.imgSearchClearIcon);
        // Spacing units scale with the screen; with width 1080 and height 1920 they come to 16 and
        // 17 pixels, so the earned text's left margin leftRightSpace * 5 is 80 pixels.
        leftRightSpace = (int) (width * 0.0153);
        topBottomSpace = (int) (height * 0.0089);
        // gifDialog is created once here and reused by every task, which only shows and dismisses
        // it.
        isgifavailable = AppUtil.isGifAvaialble(this);
        newDesignEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        gifDialog = AppUtil.showValidSelectionDialog(this);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvEarnedText.getLayoutParams();
        layoutParams.setMargins(leftRightSpace * 5, topBottomSpace, leftRightSpace, topBottomSpace*2);
        tvEarnedText.setPadding(0, 0, 0, topBottomSpace);
        tvEarnedText.setLayoutParams(layoutParams);


        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) tvPointsValueText.getLayoutParams();
        layoutParams2.setMargins(0, topBottomSpace, leftRightSpace*5, 0);
        tvPointsValueText.setLayoutParams(layoutParams2);


        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) tvPointsDescriptionText.getLayoutParams();
        layoutParams3.setMargins(leftRightSpace*5, 0, leftRightSpace*5, topBottomSpace);
        tvPointsDescriptionText.setLayoutParams(layoutParams3);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) edSearchText.getLayoutParams();
        edSearchText.setPadding(leftRightSpace*3, 0, 0, 0);
        edSearchText.setLayoutParams(layoutParams4);

        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) searchParentLayout.getLayoutParams();
        layoutParams5.setMargins(leftRightSpace*4, topBottomSpace, leftRightSpace*2, topBottomSpace);
        layoutParams5.height = topBottomSpace*5;
        searchParentLayout.setLayoutParams(layoutParams5);


        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        layoutParams6.setMargins(0, 0, 0, topBottomSpace);
        recyclerView.setLayoutParams(layoutParams6);

        llSearchItems.setPadding(0, topBottomSpace/2, 0, topBottomSpace/2);
        // These locals are read from saved preferences and shadow the inherited width and height
        // for the rest of this method, so only the search icon below is sized from them.
        int width = AppUtil.getIntegerToPrefs(this, "width");
        int height = AppUtil.getIntegerToPrefs(this, "height");
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) imgSearchIcon.getLayoutParams();
        layoutParams7.setMargins(leftRightSpace*3, 0, leftRightSpace*2, 0);
        // The size is truncated before doubling, e.g. width 1080 gives (int) 43.2 = 43 and a width
        // of 86 pixels.
        layoutParams7.width = ((int) (width * 0.04)) * 2;
        layoutParams7.height = ((int) (height * 0.02)) * 2;
        imgSearchIcon.setLayoutParams(layoutParams7);

        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) imgSearchClearIcon.getLayoutParams();
        layoutParams10.setMargins(0,0,leftRightSpace,0);
        layoutParams10.width = leftRightSpace*3;
        layoutParams10.height = leftRightSpace*3;
        imgSearchClearIcon.setLayoutParams(layoutParams10);

        // Does nothing until a list has been loaded, because setAdapterValues filters through
        // rewardListAdapter. Filtering needs a connection, but the keyboard is hidden either way.
        imgSearchIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rewardListAdapter != null) {
                    setEventTracking(getResources().getString(R.string.reward_search_action), getResources().getString(R.string.reward_search_label));
                    String strSearch = edSearchText.getText().toString().trim();
                    if (AppUtil.isConnected(RewardYourselfDesign1.this)) {
                        setAdapterValues(strSearch);
                    }
                    AppUtil.hideKeyboard(v, getApplicationContext());
                }
            }
        });

        imgSearchClearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing fires mTextWatcher, which hides this icon again once the field is
                // empty.
                edSearchText.getText().clear();
            }
        });

        // Returning false lets the keyboard continue its normal handling of the search action
        // after the list is filtered.
        edSearchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    AppUtil.hideKeyboard(v, getApplicationContext());
                    String strText = edSearchText.getText().toString().trim();
                    if (AppUtil.isConnected(RewardYourselfDesign1.this)) {
                        setAdapterValues(strText);
                    }
                }
                return false;
            }
        });
    }


    /**
     * Null arguments are replaced with "clicked" and "label" so the analytics call always receives
     * non-null strings.
     */
    public void setEventTracking(String Action, String Label) {
        Action = Action != null ? Action : "clicked";
        Label = Label != null ? Label : "label";
        AppUtil.setGoogleAnalyticsEventTracking(RewardYourselfDesign1.this,5, Action, Label);
    }

    /**
     * Sizes the two empty-state images from the screen width, e.g. screenWidth 1080 gives (int)
     * 718.2 = 718 for the no-items image and (int) 480.6 = 480 for the no-search-results image.
     */
    private void setDynamicValue() {
        int imgSearchItemSize = (int) (screenWidth * 0.445);
        int imgNoItemSize = (int) (screenWidth * 0.665);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgNoItemView.getLayoutParams();
        layoutParams.width = imgNoItemSize;
        layoutParams.height = imgNoItemSize;
        imgNoItemView.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParamsNoItemImg = (RelativeLayout.LayoutParams) imgNoSearchItemView.getLayoutParams();
        layoutParamsNoItemImg.width = imgSearchItemSize;
        layoutParamsNoItemImg.height = imgSearchItemSize;
        layoutParamsNoItemImg.setMargins(0, topBottomSpace * 3, 0, 0);
        imgNoSearchItemView.setLayoutParams(layoutParamsNoItemImg);

    }

    /**
     * Creates an empty Program so setAdapterValues has an object to read before any load
     * completes, and the task queue that onResume fills. The clear icon's starting visibility
     * follows whatever text the search field already holds.
     */
    private void functionality() {
        mprogram = new Program();
        mQ = new WorkQueue<AsyncTask<Void, Void, Object>>();

        if (edSearchText.getText().toString().length() > 0) {
            imgSearchClearIcon.setVisibility(View.VISIBLE);
        } else {
            imgSearchClearIcon.setVisibility(View.GONE);
        }
        edSearchText.addTextChangedListener(mTextWatcher);
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the inherited currentPosition before leaving, as onResume does on return.
                currentPosition = -1;
                AppUtil.navigateHomeScreen(RewardYourselfDesign1.this);
            }
        });
    }

    /**
     * Decides clear-icon visibility on every edit. beforeTextChanged always shows it first;
     * onTextChanged then keeps it when non-blank text remains and hides it only when the trimmed
     * text is empty and the change started at index 0. Deleting the last character of "a" gives
     * start 0 and empty text, so the icon hides; deleting the second of two spaces gives start 1,
     * so it stays visible.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        // this method is call to check the text is changed or not
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // hide the clear icon only once the field has been emptied
            if (edSearchText.getText().toString().trim().length() > 0) {
                imgSearchClearIcon.setVisibility(View.VISIBLE);
            } else if (edSearchText.getText().toString().trim().length() == 0 && start == 0) {
                imgSearchClearIcon.setVisibility(View.GONE);
            } else {
                imgSearchClearIcon.setVisibility(View.VISIBLE);
            }

        }

        // this method is call to notify you, within s, the count characters beginning at start are about to be replaced by new text with length after.
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            imgSearchClearIcon.setVisibility(View.VISIBLE);

        }

        @Override
        public void afterTextChanged(Editable editable) {
        }
    };

    /**
     * Each font is used only if its asset can be opened; the stream is opened and closed just to
     * test that the file exists. A missing asset throws an IOException that is caught, so the
     * typeface stays null and its setter is not called. The header font is loaded only when
     * isOloEnabled is set.
     */
    private void checkFontStyle() {
        String strHeaderFontPath = getResources().getString(R.string.header_font);
        String strPrimaryFontPath = getResources().getString(R.string.primary_font);
        String strSecondaryFontPath = getResources().getString(R.string.secondary_font);

        AssetManager assetManager = getResources().getAssets();
        try {
            if (!TextUtils.isEmpty(strPrimaryFontPath)) {
                isStreamPrimary = assetManager.open(strPrimaryFontPath);
                if (isStreamPrimary != null) {
                    isStreamPrimary.close();
                    primaryTypeface = Typeface.createFromAsset(getAssets(), strPrimaryFontPath);
                    setPrimaryFont();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (!TextUtils.isEmpty(strSecondaryFontPath)) {
                isStreamSecondary = assetManager.open(strSecondaryFontPath);
                if (isStreamSecondary != null) {
                    isStreamSecondary.close();
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), strSecondaryFontPath);
                    setSecondaryFont();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (isOloEnabled) {
            try {
                if (!TextUtils.isEmpty(strHeaderFontPath)) {
                    headerStreamSecondary = assetManager.open(strHeaderFontPath);
                    if (headerStreamSecondary != null) {
                        headerStreamSecondary.close();
                        headerTypeFace = Typeface.createFromAsset(getAssets(), strHeaderFontPath);
                        titleTextView.setTypeface(headerTypeFace);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Ends by giving the title, the earned text, the points value and the no-results message the
     * primary typeface.
     */
    private void setPrimaryFont() {
        if (isOloEnabled) {
            titleTextView.setTypeface(headerTypeFace);
        } else {
            titleTextView.setTypeface(primaryTypeface);
        }

        titleTextView.setTypeface(primaryTypeface);
        tvEarnedText.setTypeface(primaryTypeface);
        tvPointsValueText.setTypeface(primaryTypeface);
        tvNoSearchFound.setTypeface(primaryTypeface);
    }

    /**
     * The secondary typeface goes to the points description and the search field.
     */
    private void setSecondaryFont() {
        tvPointsDescriptionText.setTypeface(secondaryTypeface);
        edSearchText.setTypeface(secondaryTypeface);
    }

    /**
     * The search is cleared so the reloaded list appears unfiltered, and the spinner is shown
     * explicitly; it stops in onCancelled, on an error, or when RetrieveUserData ends the chain.
     * If a task is already running, the new one waits in mQ.
     */
    @Override
    public void onRefresh() {
        edSearchText.getText().clear();
        rewardsSwipeLayout.setRefreshing(true);
        mQ.add(new RetrieveAccountInformation());
        runQueue();
    }

    /**
     * Filters the loaded items by a case-insensitive substring match on the label and hands the
     * result to the adapter, keeping the sorted order. With labels "Coffee Mug" and "Gift Card",
     * searching "CARD" leaves only "Gift Card"; searching "tea" leaves none and shows the
     * no-results view. An empty search restores all items, and a null item list changes nothing.
     */
    private void setAdapterValues(String strText) {
        List<RewardItemConfig> arrItem = new ArrayList<>();
        List<RewardItemConfig> rewardItemConfigs = mprogram.getItemConfig();
        if (rewardItemConfigs != null) {
            if (!TextUtils.isEmpty(strText)) {
                for (int i = 0; i < rewardItemConfigs.size(); i++) {
                    if ((rewardItemConfigs.get(i).getLabel().toLowerCase()).contains(strText.toLowerCase())) {
                        arrItem.add(rewardItemConfigs.get(i));
                    }
                    if (arrItem.size() == 0) {
                        rlnoItemSearch.setVisibility(View.VISIBLE);
                    } else {
                        rlnoItemSearch.setVisibility(View.GONE);
                    }
                }
            } else {
                rlnoItemSearch.setVisibility(View.GONE);
                arrItem.addAll(rewardItemConfigs);
            }
            rewardListAdapter.filterList(arrItem);
        }
    }

    /**
     * Builds a fresh adapter each time, carrying the current points and wallet name, so the cards
     * reflect the balance loaded by the same refresh; the grid uses two columns.
     */
    private void loaadAdaptor(List<RewardItemConfig> rewardItemConfigs) {
        rewardListAdapter = new com.jalvivio.client.android.app.adapters.RewardListAdapter(RewardYourselfDesign1.this, rewardItemConfigs, primaryTypeface, secondaryTypeface, width, height, points, strWalletName);
        GridLayoutManager verticalLayoutmanager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(verticalLayoutmanager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(rewardListAdapter);
    }

    /**
     * Pre-fills the shipping sheet from the cached profile and does nothing while userInfo or its
     * fields are null. A missing first or last name is skipped, so first "Ann" with no last name
     * gives "Ann ". The mobile number is preferred over the phone number. A missing state or
     * country shows the hint in the low-contrast colour and leaves the value empty, so validation
     * reports it.
     */
    private void filluserinfoBottomSheet() {

        if (userInfo != null && userInfo.getFields() != null) {
            fullNameEditText.setText((userInfo.getFields().getFirstName() != null ? userInfo.getFields().getFirstName()+" " : "")+(userInfo.getFields().getLastName() != null ? userInfo.getFields().getLastName() : ""));
            address1EditText.setText(userInfo.getFields().getAddress1() != null ? userInfo.getFields().getAddress1() : "");
            address2EditText.setText(userInfo.getFields().getAddress2() != null ? userInfo.getFields().getAddress2() : "");
            cityEditText.setText(userInfo.getFields().getCity() != null ? userInfo.getFields().getCity() : "");
            postalCodeEditText.setText(userInfo.getFields().getPostalCode() != null ? userInfo.getFields().getPostalCode() : "");
            emailEditText.setText(userInfo.getFields().getEmail() != null ? userInfo.getFields().getEmail() : "");
            phoneEditText.setText(userInfo.getFields().getMobilePhone() != null ? userInfo.getFields().getMobilePhone() : userInfo.getFields().getPhone() != null ? userInfo.getFields().getPhone()  :"");

            if (userInfo.getFields().getStateProvince() != null) {
                stateTextView.setText(userInfo.getFields().getStateProvince());
                stateTextView.setTextColor(getResources().getColor(R.color.secondary_color));
                stateValue=userInfo.getFields().getStateProvince();
            } else {
                stateTextView.setText(getResources().getString(R.string.shipping_address_state_text_hint));
                stateTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
                stateValue ="";
            }

            if (userInfo.getFields().getCountry() != null) {
                countryTextView.setText(userInfo.getFields().getCountry());
                countryTextView.setTextColor(getResources().getColor(R.color.secondary_color));
                countryValue=userInfo.getFields().getCountry();
            } else  {
                countryTextView.setText(getResources().getString(R.string.shipping_address_country_text_hint));
                countryTextView.setTextColor(getResources().getColor(R.color.low_contrast_color));
                countryValue ="";
            }
        }
    }

    /**
     * Saves the API client so onCreate can restore AppUtil.sPxAPI after the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
    }

    /**
     * First task of the chain: loads the balances, fills the earned text and points value, then
     * starts GetSaleConfigForAccount.
     */
    private class RetrieveAccountInformation extends AsyncTask<Void, Void, Object> {
        /**
         * Declared in this task, so its loading dialog is separate from the activity's
         * mProgressDialog used by the other tasks.
         */
        private ProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            super.onPreExecute();
            // Without a connection the task shows a toast and cancels itself before its dialog
            // appears; AsyncTask then calls onCancelled instead of onPostExecute, which stops the
            // spinner and clears mTask.
            if(!AppUtil.isConnected(getApplicationContext())) {
                String strMsg = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RewardYourselfDesign1.this,strMsg,true);
                cancel(true);
                return;
            }
            // The gif dialog is used only when the new design is on and a gif is available;
            // otherwise a non-cancelable ProgressDialog is created once per task.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this, R.string.loading_title_label,R.string.loading_title_label, this);
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            // Undoes whatever onPreExecute showed and stops the refresh spinner, so a cancelled
            // load leaves no dialog or spinner behind.
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            if (rewardsSwipeLayout.isRefreshing()) {
                rewardsSwipeLayout.setRefreshing(false);
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            try {
                // doInBackground still runs after a cancel from onPreExecute, so the isCancelled
                // check skips the network call in that case.
                return (isCancelled()) ? null : AppUtil.sPxAPI.getAccountInformation((RewardYourselfDesign1.this));

            } catch (IOException e) {
                return e;
            } catch (PxException e) {
                return e;
            } catch (PxInvalidTokenException e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // On an error, the exception's message is toasted, the loading UI is removed, and the
            // chain stops here with mTask cleared. isDestroyed guards keep a finished activity's
            // dialogs from being dismissed.
            if (result instanceof Exception) {
                AppUtil.showToast(RewardYourselfDesign1.this, ((Exception) result).getMessage(), false);
                if (newDesignEnabled && isgifavailable && !isDestroyed()) {
                    gifDialog.dismiss();
                } else if (!isDestroyed()) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                if (rewardsSwipeLayout.isRefreshing()) {
                    rewardsSwipeLayout.setRefreshing(false);
                }
                mTask = null;
            } else {
                if (newDesignEnabled && isgifavailable && !isDestroyed()) {
                    gifDialog.dismiss();
                } else if (!isDestroyed()) {
                    if (mProgressDialog != null) {
                        mProgressDialog.dismiss();
                        mProgressDialog = null;
                    }
                }
                // A null result skips the labels and the rest of the chain.
                AccountInformation accountInfo = (AccountInformation) result;
                if (result != null) {
                    // Walks the balances until the wallet whose code matches
                    // reward_yourself_points_walletcode. A non-matching wallet only updates the
                    // wallet name and labels; the matching one also sets points and ends the loop,
                    // so its name is the one shown.
                    for (Balance mBalance : accountInfo.getPointBalances()) {
                        if (!String.valueOf(mBalance.getWalletCode()).equalsIgnoreCase(getResources().getString(R.string.reward_yourself_points_walletcode))) {
                            strWalletName = mBalance.getName();
                            tvEarnedText.setText(getResources().getString(R.string.earned_text_design1));
                            // Builds the singular label by dropping the trailing letter, e.g.
                            // "Points" gives "Point"; names without a trailing "s" or "S" leave
                            // strSingularLabel as it was.
                            if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {
                                strSingularLabel = strWalletName.substring(0, strWalletName.length() - 1);
                            }
                        } else {
                            // A zero balance is stored as 0; any other balance is truncated by
                            // intValue, e.g. 12.7 gives 12.
                            if (mBalance.getBalance().compareTo(new BigDecimal(0)) == 0) {
                                points = 0;
                            } else {
                                points = mBalance.getBalance().intValue();
                            }
                            strWalletName = mBalance.getName();
                            tvEarnedText.setText(getResources().getString(R.string.earned_text_design1));
                            if (strWalletName.endsWith("s") || strWalletName.endsWith("S")) {
                                strSingularLabel = strWalletName.substring(0, strWalletName.length() - 1);
                            }
                            break;
                        }
                    }
                    // Zero or one point uses the singular label, e.g. "1 Point"; more uses the
                    // full name, e.g. "250 Points". A null label appends only a space.
                    if (points <= 1) {
                        tvEarnedText.append(strSingularLabel != null ? " " + strSingularLabel : " ");
                    } else {
                        tvEarnedText.append(strWalletName != null ? " " + strWalletName : " ");
                    }
                    tvPointsValueText.setText(String.valueOf(points));
                    mTask = null;
                    // Starts the next task directly rather than through mQ, and stores it in mTask
                    // so runQueue waits for it.
                    mTask = new GetSaleConfigForAccount().execute();
                }
            }
        }
    }


    /**
     * Second task of the chain: loads the sale configuration, sorts its items by price, builds the
     * grid, and on success starts RetrieveUserData.
     */
    private class GetSaleConfigForAccount extends AsyncTask<Void, Void, Object> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(!AppUtil.isConnected(getApplicationContext())) {
                String strMsg = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RewardYourselfDesign1.this,strMsg,true);
                cancel(true);
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }

        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            if (rewardsSwipeLayout.isRefreshing()) {
                rewardsSwipeLayout.setRefreshing(false);
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            Program program;
            try {
                // The reward_image_url string is passed with the request; any exception is
                // returned as the result for onPostExecute to toast.
                program = AppUtil.sPxAPI.getSaleConfigForAccount(getApplicationContext(), getResources().getString(R.string.reward_image_url));
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
            return program;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (newDesignEnabled && isgifavailable && !isDestroyed()) {
                gifDialog.dismiss();
            } else if (!isDestroyed()) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            // An error result is replaced by an empty Program, so later searches in
            // setAdapterValues read that instead of the earlier list.
            mprogram = result instanceof Exception ? new Program() : (Program) result;
            if (mprogram != null) {
                // With items present, they are sorted in place by ascending price, stored back in
                // mprogram for searching, and shown; the empty-state and no-results views are
                // hidden.
                if (mprogram.getItemConfig() != null && mprogram.getItemConfig().size() != 0 && mprogram.getItemConfig().size() > 0) {
                    List<RewardItemConfig> rewardItemConfigs = mprogram.getItemConfig();
                    Collections.sort(rewardItemConfigs, new ListComparator());
                    mprogram.setItemConfig(rewardItemConfigs);
                    loaadAdaptor(rewardItemConfigs);

                    rl_imgNoItemView.setVisibility(View.GONE);
                    rewardsSwipeLayout.setVisibility(View.VISIBLE);
                    rlnoItemSearch.setVisibility(View.GONE);
                } else {
                    // With no items, the grid is rebuilt empty only if one was shown before, and
                    // the no-items image appears.
                    if (rewardListAdapter != null) {
                        List<RewardItemConfig> rewardItemConfigs = new ArrayList<>();
                        loaadAdaptor(rewardItemConfigs);
                    }
                    rl_imgNoItemView.setVisibility(View.VISIBLE);
                    rewardsSwipeLayout.setVisibility(View.VISIBLE);
                    rlnoItemSearch.setVisibility(View.GONE);
                }
            }
            // Errors of either kind toast their message, remove the loading UI, stop the spinner,
            // and end the chain; the spinner keeps turning on success because RetrieveUserData
            // stops it.
            if (result instanceof PxException) {
                AppUtil.showToast(RewardYourselfDesign1.this, ((PxException) result).getMessage(), false);
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                if (rewardsSwipeLayout.isRefreshing()) {
                    rewardsSwipeLayout.setRefreshing(false);
                }
                mTask = null;

            } else if (result instanceof Exception) {
                AppUtil.showToast(RewardYourselfDesign1.this, ((Exception) result).getMessage(), false);
                if (newDesignEnabled && isgifavailable) {
                    gifDialog.dismiss();
                } else if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
                if (rewardsSwipeLayout.isRefreshing()) {
                    rewardsSwipeLayout.setRefreshing(false);
                }
                mTask = null;
            } else {
                // Success continues the chain; RetrieveUserData stops the refresh spinner and
                // clears mTask when it finishes.
                mTask = new RetrieveUserData().execute();
            }
        }

    }


    /**
     * Starts the oldest queued task only when nothing is running; otherwise the queued task waits
     * for a later call.
     */
    public void runQueue() {
        if (mTask == null && !mQ.isEmpty()) {
            mTask = mQ.poll();
            mTask.execute();
        }
    }

    /**
     * Every return to the screen clears the search and reloads the whole chain. The screen is
     * reported to analytics only when AppUtil.getScreen finds an entry for index 8 of
     * screens_array.
     */
    @Override
    public void onResume() {
        super.onResume();
        currentPosition = -1;
        edSearchText.getText().clear();
        mQ.add(new RetrieveAccountInformation());
        runQueue();
        if (AppUtil.getScreen(this, 8, R.array.screens_array) != null) {
            AppUtil.setGoogleAnalyticsScreenTracking(this, AppUtil.getScreen(this, 8, R.array.screens_array));
        }
    }

    /**
     * Any configuration change puts the screen back into portrait orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    /**
     * Last task of the chain: loads the signed-in user's profile by the token's username and
     * caches it in userInfo, which the shipping sheet and ExecuteSaleForAccount read later.
     */
    public class RetrieveUserData extends AsyncTask<Void, Void, Object> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            if(!AppUtil.isConnected(RewardYourselfDesign1.this)){
                String strMsg = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RewardYourselfDesign1.this,strMsg,true);
                cancel(true);
                return;
            }
            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.show();
                mProgressDialog.setCancelable(false);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            if (rewardsSwipeLayout.isRefreshing()) {
                rewardsSwipeLayout.setRefreshing(false);
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            try {
                return (isCancelled()) ? null : AppUtil.sPxAPI.getUserInformation(RewardYourselfDesign1.this, AppUtil.sPxAPI.getTokenInfo().getUsername());
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // Success and failure both remove the loading UI, stop the refresh spinner and clear
            // mTask; only a successful result replaces userInfo, so a failed load keeps the
            // earlier profile.
            if (newDesignEnabled && isgifavailable && !isDestroyed()) {
                gifDialog.dismiss();
            } else if (!isDestroyed()) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            if (rewardsSwipeLayout.isRefreshing()) {
                rewardsSwipeLayout.setRefreshing(false);
            }
            mTask = null;
            if (result instanceof PxException) {
                AppUtil.showToast(RewardYourselfDesign1.this, ((PxException) result).getMessage(), true);
            } else if (result instanceof Exception) {
                AppUtil.showToast(RewardYourselfDesign1.this, ((Exception) result).getMessage(), true);
            } else {
                userInfo = (UserInformation) result;
            }
        }
    }

    /**
     * Orders items by ascending numeric price; Integer.compare(x, 0) folds the result into -1, 0
     * or 1. "5.5" against "10" gives -1. If either price is null the two count as equal, and a
     * price Double.valueOf cannot parse throws a NumberFormatException.
     */
    public class ListComparator implements Comparator<RewardItemConfig> {

        @Override
        public int compare(RewardItemConfig o1, RewardItemConfig o2) {
            if (o1.getPrice() != null && o2.getPrice() != null) {
                return Integer.compare(Double.valueOf(o1.getPrice()).compareTo(Double.valueOf(o2.getPrice())), 0);
            }
            return 0;
        }
    }


    /**
     * Builds a newline-separated list of the labels that fail, read from the sheet passed as v.
     * Each id whose view is an EditText with blank trimmed text adds its label at the same index
     * in errorMsgArr; then an empty state adds "State", an empty country adds "Country", and a
     * non-empty malformed email adds "Email". A blank city and no country give "City\nCountry"; an
     * empty string means every check passed.
     */
    public String requiredFieldValidation(int[] resArr, String[] errorMsgArr, View v) {
        StringBuilder errorMsg = new StringBuilder();
        for (int i = 0; i < resArr.length; i++) {
            View view = v.findViewById(resArr[i]);
            if (view instanceof EditText && ((EditText) view).getText().toString().trim().equals("")) {
                if (errorMsg.toString().equals("")) {
                    errorMsg.append(errorMsgArr[i]);
                } else {
                    errorMsg.append("\n").append(errorMsgArr[i]);
                }
            }
        }
        if (stateValue.equals("") || TextUtils.isEmpty(stateValue)) {
            if (errorMsg.toString().equals("")) {
                errorMsg.append("State");
            } else {
                errorMsg.append("\n").append("State");
            }
        }
        if (countryValue.equals("")|| TextUtils.isEmpty(countryValue)) {
            if (errorMsg.toString().equals("")) {
                errorMsg.append("Country");
            } else {
                errorMsg.append("\n").append("Country");
            }
        }
        // The format check runs only on a non-empty email, so a blank email is reported once,
        // through the required-field list.
        if (!emailEditText.getText().toString().equals("")&&!isValidEmail(emailEditText.getText().toString())) {
            if (errorMsg.toString().equals("")) {
                errorMsg.append("Email");
            } else {
                errorMsg.append("\n").append("Email");
            }
        }

        return errorMsg.toString();
    }

    /**
     * Returns false for null or empty input; otherwise the text must fully match Android's
     * Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Collects the sheet's address fields as typed, untrimmed, with state and country taken from
     * stateValue and countryValue.
     */
    public Address setAddressInfo() {
        Address address = new Address();
        address.setAddress1(address1EditText.getText().toString());
        address.setAddress2(address2EditText.getText().toString());
        address.setCity(cityEditText.getText().toString());
        address.setCountry(countryValue);
        address.setStateProvince(stateValue);
        address.setPostalCode(postalCodeEditText.getText().toString());
        address.setPhone(phoneEditText.getText().toString());
        return address;
    }

    /**
     * Builds the contact from the sheet, splitting the full name with fullNameSeperation and
     * copying email and phone as typed.
     */
    private Contact setContactInfo() {

        Contact contact = new Contact();
        String[] name = fullNameSeperation(fullNameEditText.getText().toString());
        contact.setFirstName(name[0]);
        contact.setLastName(name[1]);
        contact.setEmail(emailEditText.getText().toString());
        contact.setPhone(phoneEditText.getText().toString());
        return contact;
    }

    /**
     * Splits on single spaces; the first part is the first name and the rest, rejoined with
     * spaces, the last name. "Ann Marie Lee" gives ["Ann", "Marie Lee"]; "Ann" gives ["Ann", ""];
     * an empty string gives ["", ""].
     */
    private String[] fullNameSeperation(String name) {
        String[] fullName = name.split(" ");
        String[] arr = new String[2];
        if (fullName.length > 1) {
            StringBuilder last_name = new StringBuilder();
            for (int i = 0; i < fullName.length; i++) {
                if (i == 0) {
                    arr[0] = fullName[i];
                } else {
                    last_name.append(last_name.length() > 0 ? " " : "").append(fullName[i]);
                }
            }
            arr[1] = last_name.toString();
        } else {
            arr[0] = fullName[0];
            arr[1] = "";
        }
        return arr;
    }


    /**
     * Places the order for one reward item and opens Confetti when the response's "result" field
     * is "success"; the shipping sheet closes on any non-null, non-error response.
     */
    private class ExecuteSaleForAccount extends AsyncTask<Void, Void, Object> {
        RewardItemConfig selectedItem;
        int itemPosition, groupNumber, quantity;
        String strresult;
        JSONObject result = null;
        Contact contact;
        Address address;
        ExecuteSaleForAccount(RewardItemConfig selectedItem, int itemPosition) {
            this.selectedItem = selectedItem;
            this.itemPosition = itemPosition;
            // itemPosition and groupNumber both end as 1 whatever position was passed, and
            // quantity is 1.
            this.itemPosition = this.groupNumber = 1;
            this.quantity = 1;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(getApplicationContext())) {
                String strMsg = getResources().getString(R.string.not_connected);
                AppUtil.showToast(RewardYourselfDesign1.this, strMsg, true);
                cancel(true);
                return;
            }

            // Contact and address are read here on the main thread, where the sheet's EditTexts
            // can be accessed, and kept for doInBackground; on-card rewards read neither.
            if (!selectedItem.getItemType().equals("ON_CARD_REWARD")) {
                contact = setContactInfo();
                address = setAddressInfo();
            }

            if (newDesignEnabled && isgifavailable) {
                gifDialog.show();
            } else if (mProgressDialog == null) {
                mProgressDialog = AppUtil.showProgressDialog(RewardYourselfDesign1.this, R.string.loading_title_label, R.string.loading_title_label, this);
                mProgressDialog.setCancelable(false);
                mProgressDialog.show();
            }


        }

        @Override
        protected void onCancelled() {
            super.onCancelled();

            if (newDesignEnabled && isgifavailable) {
                gifDialog.dismiss();
            } else if (mProgressDialog != null) {
                mProgressDialog.dismiss();
                mProgressDialog = null;
            }
            mTask = null;
        }

        @Override
        protected Object doInBackground(Void... params) {
            try {
                // ON_CARD_REWARD items send no contact or address. Other types send the shipping
                // sheet fields read in onPreExecute. Both paths need userInfo to be
                // loaded for the email.
                if (selectedItem.getItemType().equals("ON_CARD_REWARD")) {
                    result = AppUtil.sPxAPI.executeSaleForAccount(getApplicationContext(), userInfo.getFields().getEmail(), selectedItem, itemPosition, groupNumber, quantity, selectedItem.getPrice(), null,null);
                } else {
                    result = AppUtil.sPxAPI.executeSaleForAccount(getApplicationContext(), userInfo.getFields().getEmail(), selectedItem, itemPosition, groupNumber, quantity, selectedItem.getPrice(), contact, address);
                }
            } catch (PxException e) {
                return e;
            } catch (Exception e) {
                return e;
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            // The loading UI is removed and mTask cleared before the result is checked, so errors
            // and successes both leave the screen ready for another action.
            if (newDesignEnabled && isgifavailable && !isDestroyed()) {
                gifDialog.dismiss();
            } else if (!isDestroyed()) {
                if (mProgressDialog != null) {
                    mProgressDialog.dismiss();
                    mProgressDialog = null;
                }
            }
            mTask = null;
            if (result instanceof Exception) {
                AppUtil.showToast(RewardYourselfDesign1.this, ((Exception) result).getMessage(), false);
            } else {
                if (result != null) {
                    if(shippingBottomSheet !=null && shippingBottomSheet.isShowing()) {
                        shippingBottomSheet.dismiss();
                    }
                    try {
                        // The response is read through its string form; if parsing fails or
                        // "result" is missing, strresult stays null and nothing further happens.
                        JSONObject jsonObject = new JSONObject(result.toString());
                        strresult = jsonObject.getString("result");
                    } catch (JSONException | IndexOutOfBoundsException | NullPointerException e) {
                        e.printStackTrace();
                    }
                    // On success the redemption is tracked under the item type, the pick-list
                    // positions are reset to 0 for the next order, and Confetti is opened.
                    if ("success".equals(strresult)) {
                        setEventTracking(getResources().getString(R.string.reward_redeem_action), selectedItem.getItemType());
                        mSelectedItemSate = 0;
                        mSelectedItemCountry = 0;
                        Intent intent = new Intent(RewardYourselfDesign1.this, Confetti.class);
                        startActivity(intent);
                    }
                }
            }
        }
    }

    /**
     * Shows a non-cancelable confirmation sheet for one item. Each exit from it makes the card's
     * Redeem button clickable again, since holder is cast to RewardListAdapter.MyViewHolder.
     * Confirming either orders an ON_CARD_REWARD item at once or opens the shipping sheet.
     */
    public void redeemConfirmationBottomSheetDialog(RewardItemConfig mitem, int position, Object holder) {
        LayoutInflater inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.activity_confirm_redeem_reward_design1, null, false);
        dialog = new BottomSheetDialog(RewardYourselfDesign1.this);
        dialog.setContentView(view);
        dialog.setCancelable(false);

        BottomSheetBehavior<View> windowBehavior = BottomSheetBehavior.from((View) view.getParent());
        int sheetHeight = screenHeight;
        sheetHeight = sheetHeight * 360;
        windowBehavior.setPeekHeight(sheetHeight * 90);

        ImageView imgpopup = (ImageView) view.findViewById(R.id.img_popup);
        Button butnagative = (Button) view.findViewById(R.id.but_nagative);
        Button btnPositive = (Button) view.findViewById(R.id.btn_positive);
        TextView tvTitle = (TextView) view.findViewById(R.id.tvConfirmRedemtionTitle);
        TextView tvDescription = (TextView) view.findViewById(R.id.tvItemDescription);
        ImageView imgBottomSheetclose = (ImageView) view.findViewById(R.id.bottom_sheet_close_icon);

        tvTitle.setTypeface(primaryTypeface);
        tvDescription.setTypeface(secondaryTypeface);
        butnagative.setTypeface(primaryTypeface);
        btnPositive.setTypeface(primaryTypeface);

        // Image size comes from the width and height in saved preferences, e.g. 1080 by 1920 gives
        // (int) 378.0 = 378 by (int) 672.0 = 672 pixels.
        int width = AppUtil.getIntegerToPrefs(this, "width");
        int height = AppUtil.getIntegerToPrefs(this, "height");
        int imgSize = (int) (width * 0.35);
        int imgHeight = (int) (height * 0.35);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tvTitle.getLayoutParams();
        layoutParams.setMargins(leftRightSpace*5, topBottomSpace*3, leftRightSpace*5, 0);
        tvTitle.setPadding(leftRightSpace*5,0,leftRightSpace*5,0);
        tvTitle.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) imgBottomSheetclose.getLayoutParams();
        layoutParams1.setMargins(leftRightSpace*10, topBottomSpace*3, leftRightSpace*2, topBottomSpace*3);
        imgBottomSheetclose.setLayoutParams(layoutParams1);

        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) imgpopup.getLayoutParams();
        layoutParams4.setMargins(leftRightSpace*5,0,leftRightSpace*5,0);
        layoutParams4.width = imgSize;
        layoutParams4.height = imgHeight;
        imgpopup.setLayoutParams(layoutParams4);

        RelativeLayout.LayoutParams layoutParams5 = (RelativeLayout.LayoutParams) tvDescription.getLayoutParams();
        layoutParams5.setMargins(leftRightSpace*5, 0, leftRightSpace*5, topBottomSpace);
        tvDescription.setLayoutParams(layoutParams5);

        LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) butnagative.getLayoutParams();
        layoutParams6.setMargins(leftRightSpace*10, topBottomSpace*3, leftRightSpace*2, topBottomSpace*3);
        layoutParams6.width = leftRightSpace;
        butnagative.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) btnPositive.getLayoutParams();
        layoutParams7.setMargins(leftRightSpace*2, topBottomSpace*3, leftRightSpace*10, topBottomSpace*3);
        layoutParams7.width = leftRightSpace;
        btnPositive.setLayoutParams(layoutParams7);


        imgBottomSheetclose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the sheet re-enables the card's Redeem button so the item can be chosen
                // again.
                dialog.dismiss();
                ((com.jalvivio.client.android.app.adapters.RewardListAdapter.MyViewHolder) holder).tvRedeem.setClickable(true);
            }
        });

        // Without a thumbnail the placeholder image is shown; with one, the bitmap is wrapped in a
        // BitmapDrawable.
        if (mitem.getImgThumbnailBitMap() == null) {
            imgpopup.setImageResource(R.drawable.rewards_no_products_design1);
        }
        tvDescription.setText(getResources().getString(R.string.rewards_description_alert)+ " "+mitem.getLabel());
        if (mitem.getImgThumbnailBitMap() != null) {
            imgpopup.setImageDrawable(new BitmapDrawable(getResources(), mitem.getImgThumbnailBitMap()));
        }
        // The price string is parsed as a double and shown as a whole number; getPrice must hold a
        // parseable number or parseDouble throws.
        Double DoublePrice = Double.parseDouble(mitem.getPrice());
        String szWalletlabel = strWalletName != null ? strWalletName : "";
        // A price of at most 1 uses the singular label when the wallet name ends in "s" or "S",
        // e.g. price "1.0" with "Points" shows "1 Point"; price "250" shows "250 Points".
        if (DoublePrice.intValue() <= 1) {
            if (strWalletName != null && (strWalletName.endsWith("s") || strWalletName.endsWith("S"))) {
                szWalletlabel = strSingularLabel;
            }
        }

        // The number is wrapped in <b> tags and rendered with Html.fromHtml, so only the price
        // appears bold.
        String strTitle = getResources().getString(R.string.redeem_confirmation_sheet_title) + " <b>" + DoublePrice.intValue() + "</b> " + szWalletlabel;

        // The value "@0" selects the low-contrast button background; anything else, including an
        // empty value, uses the primary design background.
        if (!TextUtils.isEmpty(activeButtonColor) && activeButtonColor.equals("@0")) {
            btnPositive.setBackgroundResource(R.drawable.button_low_contrast_color_bg);
        } else {
            btnPositive.setBackgroundResource(R.drawable.button_primary_color_bg_design1);
        }

        tvTitle.setText(Html.fromHtml(strTitle));

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The confirmation sheet closes and the Redeem button is re-enabled before the
                // order or the shipping sheet starts.
                dialog.dismiss();
                ((com.jalvivio.client.android.app.adapters.RewardListAdapter.MyViewHolder) holder).tvRedeem.setClickable(true);

                if (mitem.getItemType().equals("ON_CARD_REWARD")) {
                    // On-card rewards need no contact or address info
                    mTask = new ExecuteSaleForAccount(mitem, position).execute();
                } else {
                    // Other item types need contact and address info, so the shipping address sheet is shown
                    stateSelFirstTime = true;
                    // State and country are cleared before the shipping sheet opens, and the
                    // first-time flags turn off list highlighting until the user picks;
                    // filluserinfoBottomSheet may then refill both from the profile.
                    countrySelFirstTime = true;
                    stateValue = "";
                    countryValue = "";
                    showShippingAddressBottomSheetDialog(mitem,position);
                }
            }
        });
        // Declining only closes the sheet; nothing is ordered.
        butnagative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((com.jalvivio.client.android.app.adapters.RewardListAdapter.MyViewHolder) holder).tvRedeem.setClickable(true);
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    /**
     * Builds the shipping sheet for a physical item, binds its fields into the activity fields
     * that requiredFieldValidation, setContactInfo and setAddressInfo read, and wires the state
     * and country pickers. Ordering runs validation and then ExecuteSaleForAccount; a failure
     * shows an error label under each failing field. The sheet is pre-filled from userInfo as the
     * last step.
     */
    private void showShippingAddressBottomSheetDialog(RewardItemConfig mitem,int position) {
        View view = getLayoutInflater().inflate(R.layout.shipping_address_bottom_sheet_design1, null);
        shippingBottomSheet = new BottomSheetDialog(RewardYourselfDesign1.this);
        shippingBottomSheet.setContentView(view);
        RelativeLayout shippingSheetMainRelativeLayout = (RelativeLayout) view.findViewById(R.id.shippingSheetMainRelativeLayout);
        TextView headerTextView = (TextView) view.findViewById(R.id.headerTextView);
        ImageView sheetCloseImageView = (ImageView) view.findViewById(R.id.sheetCloseImageView);
        ScrollView shippingContentScrollView = (ScrollView) view.findViewById(R.id.shippingContentScrollView);
        LinearLayout shippingContentLinearLayout = (LinearLayout) view.findViewById(R.id.shippingContentLinearLayout);

        fullNameEditText=(EditText)view.findViewById(R.id.fullNameEditText);
        fullNameTextView=(TextView)view.findViewById(R.id.fullNameTextView);

        address1EditText=(EditText)view.findViewById(R.id.address1EditText);
        address1TextView=(TextView)view.findViewById(R.id.address1TextView);

        address2EditText=(EditText)view.findViewById(R.id.address2EditText);

        cityEditText=(EditText)view.findViewById(R.id.cityEditText);
        cityTextView=(TextView)view.findViewById(R.id.cityTextView);

        AppCompatSpinner stateSpinner = (AppCompatSpinner) view.findViewById(R.id.stateSpinner);
        stateErrorTextView = (TextView) view.findViewById(R.id.stateErrorTextView);

        AppCompatSpinner countrySpinner = (AppCompatSpinner) view.findViewById(R.id.countrySpinner);
        countryErrorTextView = (TextView) view.findViewById(R.id.countryErrorTextView);

        postalCodeEditText=(EditText)view.findViewById(R.id.postalCodeEditText);
        postalCodeTextView=(TextView)view.findViewById(R.id.postalCodeTextView);

        emailEditText=(EditText)view.findViewById(R.id.emailEditText);
        emailTextView=(TextView)view.findViewById(R.id.emailTextView);

        phoneEditText=(EditText)view.findViewById(R.id.phoneEditText);
        phoneTextView=(TextView)view.findViewById(R.id.phoneTextView);

        shippinBottomTextView = (TextView) view.findViewById(R.id.shippinBottomTextView);
        cancelOrderLinearLayout = (LinearLayout) view.findViewById(R.id.cancelOrderLinearLayout);
        shippingAddressCancelTextView = (TextView)view.findViewById(R.id.shippingAddressCancelTextView);
        shippingAddressOrderTextView = (TextView)view.findViewById(R.id.shippingAddressOrderTextView);

        countryTextView = (TextView) view.findViewById(R.id.countryTextView);
        stateTextView = (TextView) view.findViewById(R.id.stateTextView);
        stateRelativeLayout = (RelativeLayout) view.findViewById(R.id.stateRelativeLayout);
        countryRelativeLayout = (RelativeLayout) view.findViewById(R.id.countryRelativeLayout);

        countryArrowImageView = (ImageView) view.findViewById(R.id.countryArrowImageView);
        stateArrowImageView = (ImageView) view.findViewById(R.id.stateArrowImageView);


        headerTextView.setTypeface(primaryTypeface);
        shippingAddressCancelTextView.setTypeface(primaryTypeface);
        shippingAddressOrderTextView.setTypeface(primaryTypeface);

        fullNameEditText.setTypeface(secondaryTypeface);
        fullNameTextView.setTypeface(secondaryTypeface);

        address1EditText.setTypeface(secondaryTypeface);
        address1TextView.setTypeface(secondaryTypeface);

        address2EditText.setTypeface(secondaryTypeface);

        cityEditText.setTypeface(secondaryTypeface);
        cityTextView.setTypeface(secondaryTypeface);

        postalCodeEditText.setTypeface(secondaryTypeface);
        postalCodeTextView.setTypeface(secondaryTypeface);

        emailEditText.setTypeface(secondaryTypeface);
        emailTextView.setTypeface(secondaryTypeface);

        phoneEditText.setTypeface(secondaryTypeface);
        phoneTextView.setTypeface(secondaryTypeface);
        stateTextView.setTypeface(secondaryTypeface);
        stateErrorTextView.setTypeface(secondaryTypeface);
        countryTextView.setTypeface(secondaryTypeface);
        countryErrorTextView.setTypeface(secondaryTypeface);
        shippinBottomTextView.setTypeface(secondaryTypeface);

        // Locals with the same formula as the activity fields, taken from the inherited width and
        // height.
        int leftRightSpace = (int) (width * 0.0153);
        int topBottomSpace = (int) (height * 0.0089);

        RelativeLayout.LayoutParams sheetCloseLayoutParams = (RelativeLayout.LayoutParams) sheetCloseImageView.getLayoutParams();
        sheetCloseLayoutParams.setMargins(0, topBottomSpace*2, leftRightSpace*3, 0);
        sheetCloseLayoutParams.width = sheetCloseLayoutParams.height = leftRightSpace*4;
        sheetCloseImageView.setLayoutParams(sheetCloseLayoutParams);

        RelativeLayout.LayoutParams layoutParams12 = (RelativeLayout.LayoutParams) headerTextView.getLayoutParams();
        layoutParams12.setMargins(leftRightSpace*9, topBottomSpace*2, leftRightSpace*9, topBottomSpace*3);
        headerTextView.setLayoutParams(layoutParams12);

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) shippingContentLinearLayout.getLayoutParams();
        layoutParams.setMargins(leftRightSpace*9, 0, leftRightSpace*9, 0);
        shippingContentLinearLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams sheetOtherWidgetsLayoutParams = (RelativeLayout.LayoutParams) shippingContentScrollView.getLayoutParams();
        sheetOtherWidgetsLayoutParams.setMargins(0, 0, 0, topBottomSpace*2);
        shippingContentScrollView.setLayoutParams(sheetOtherWidgetsLayoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) shippinBottomTextView.getLayoutParams();
        layoutParams2.setMargins(leftRightSpace*5,0,leftRightSpace*5, topBottomSpace*2);
        shippinBottomTextView.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) shippingAddressCancelTextView.getLayoutParams();
        layoutParams3.setMargins(leftRightSpace*9, 0, leftRightSpace*3, topBottomSpace*2);
        layoutParams3.height = topBottomSpace*7;
        shippingAddressCancelTextView.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) shippingAddressOrderTextView.getLayoutParams();
        layoutParams4.setMargins(leftRightSpace*3, 0, leftRightSpace*9, topBottomSpace*2);
        layoutParams4.height = topBottomSpace*7;
        shippingAddressOrderTextView.setLayoutParams(layoutParams4);

       if(stateSpinner != null) {
           stateSpinner.setDropDownWidth(leftRightSpace * 52);
           stateSpinner.setDropDownVerticalOffset(-210);
       }

        if(countrySpinner != null) {
            countrySpinner.setDropDownWidth(leftRightSpace * 52);
            countrySpinner.setDropDownVerticalOffset(topBottomSpace * 4);
        }


        RelativeLayout.LayoutParams stateArrayParams = (RelativeLayout.LayoutParams) stateArrowImageView.getLayoutParams();
        stateArrayParams.setMargins(0, 0, leftRightSpace*2, 0);
        stateArrayParams.width = leftRightSpace*2;
        stateArrayParams.height = leftRightSpace*2;
        stateArrowImageView.setLayoutParams(stateArrayParams);


        RelativeLayout.LayoutParams countryArrayParams = (RelativeLayout.LayoutParams) countryArrowImageView.getLayoutParams();
        countryArrayParams.setMargins(0, 0, leftRightSpace*2, 0);
        countryArrayParams.width = leftRightSpace*2;
        countryArrayParams.height = leftRightSpace*2;
        countryArrowImageView.setLayoutParams(countryArrayParams);


        LinearLayout.LayoutParams layoutParams11 = (LinearLayout.LayoutParams) shippingSheetMainRelativeLayout.getLayoutParams();
        // The sheet's height and peek height are both 80 spacing units, e.g. 17 * 80 = 1360
        // pixels, so it opens at full height.
        int heightMeasured = topBottomSpace * 80;
        layoutParams11.height = heightMeasured;
        shippingSheetMainRelativeLayout.setLayoutParams(layoutParams11);
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());

        bottomSheetBehavior.setPeekHeight(heightMeasured);
        Log.e("bottom", "Sheet height: " + bottomSheetBehavior.getPeekHeight() + " Page height: " + shippingSheetMainRelativeLayout.getLayoutParams().height + " Page width: " + shippingSheetMainRelativeLayout.getLayoutParams().width);

        // The sheet cannot be dismissed by touching outside; it closes through the close icon,
        // Cancel, or a successful order response.
        shippingBottomSheet.setCancelable(false);
        shippingBottomSheet.show();

        sheetCloseImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shippingBottomSheet.dismiss();
                shippingBottomSheet = null;
            }
        });

        shippinBottomTextView.setText(getResources().getString(R.string.shipping_address_bottom_confirm_first_text) + " " + mitem.getLabel() + " "+getResources().getString(R.string.shipping_address_bottom_confirm_second_text));

        Resources resources=getResources();
        // Each entry of the states array is itself a string-array resource whose index 0 is the
        // code and index 1 the display name, so the two lists stay aligned by index.
        TypedArray typedArray = resources.obtainTypedArray(R.array.states);
        final ArrayList<String> stateNamesList = new ArrayList<>();
        final ArrayList<String> stateCodeList = new ArrayList<>();
        for (int i = 0, length = typedArray.length(); i < length; i++) {
            int resId = typedArray.getResourceId(i, 0);
            stateCodeList.add(getResources().getStringArray(resId)[0]);
            stateNamesList.add(getResources().getStringArray(resId)[1]);
        }
        typedArray.recycle();

        // Opening the picker also hides an earlier state error, because the pick is about to fill
        // the value.
        stateRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListPopupScreen(stateRelativeLayout,stateTextView,"State",stateNamesList,stateCodeList);
                if(stateErrorTextView.getVisibility()==View.VISIBLE){
                    stateErrorTextView.setVisibility(View.GONE);
                }
            }
        });

        // Built the same way as the state lists: index 0 of each entry is the code, index 1 the
        // name.
        TypedArray countryListnames = resources.obtainTypedArray(R.array.countries);
        final ArrayList<String> countryList = new ArrayList<>();
        final ArrayList<String> countryCodeList = new ArrayList<>();
        for (int i = 0, length = countryListnames.length(); i < length; i++) {
            int resId = countryListnames.getResourceId(i, 0);
            countryCodeList.add(getResources().getStringArray(resId)[0]);
            countryList.add(getResources().getStringArray(resId)[1]);
        }
        countryListnames.recycle();
        countryRelativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListPopupScreen(countryRelativeLayout,countryTextView,"Country",countryList,countryCodeList);
                if(countryErrorTextView.getVisibility()==View.VISIBLE){
                    countryErrorTextView.setVisibility(View.GONE);
                }
            }
        });

        shippingAddressCancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shippingBottomSheet.dismiss();
                shippingBottomSheet = null;
            }
        });

        shippingAddressOrderTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ids and errorMsg are parallel arrays; the label at each index names the field at
                // the same index, and the labels are what the error checks below search for.
                int[] ids = {fullNameEditText.getId(),address1EditText.getId(),cityEditText.getId(),postalCodeEditText.getId(),emailEditText.getId(),phoneEditText.getId()};
                String[] errorMsg = {"FullName", "Address1", "City", "PostalCode", "Email", "Phone"};
                // validate against the whole sheet, not the clicked view
                String errMsg = requiredFieldValidation(ids, errorMsg, view);
                // An empty message means every check passed, so the redemption is tracked and the
                // order is placed with the sheet's current values.
                if (errMsg.equals("")) {
                    setEventTracking(getResources().getString(R.string.reward_redeem_action), mitem.getItemType());
                    mTask = new ExecuteSaleForAccount(mitem, position).execute();
                }else {
                    // Each label present in the message shows that field's error text; "Email"
                    // covers both a blank and a malformed address.
                    if(errMsg.contains("FullName")){
                        fullNameTextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("Address1")){
                        address1TextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("City")){
                        cityTextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("PostalCode")){
                        postalCodeTextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("State")){
                        stateErrorTextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("Country")){
                        countryErrorTextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("Email")){
                        emailTextView.setVisibility(View.VISIBLE);
                    }
                    if(errMsg.contains("Phone")){
                        phoneTextView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Touching a field hides its error text; returning false lets the touch continue to focus
        // and the keyboard as usual.
        fullNameEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                fullNameTextView.setVisibility(View.GONE);
                return false;
            }
        });
        address1EditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                address1TextView.setVisibility(View.GONE);
                return false;
            }
        });
        cityEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                cityTextView.setVisibility(View.GONE);
                return false;
            }
        });
        postalCodeEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                postalCodeTextView.setVisibility(View.GONE);
                return false;
            }
        });
        emailEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                emailTextView.setVisibility(View.GONE);
                return false;
            }
        });
        phoneEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                phoneTextView.setVisibility(View.GONE);
                return false;
            }
        });

        // Runs after all fields are bound, because it writes the profile into them; with no
        // profile cached, they stay empty.
        filluserinfoBottomSheet();
    }

    /**
     * Shows a pick list below anchorView for type "State" or "Country". Rows highlight the last
     * picked position unless the first-time flag is set; a tap writes the name into
     * updateNameTextView and stores the entry's code, not its name, in stateValue or countryValue.
     */
    private void showListPopupScreen(View anchorView, TextView updateNameTextView, String type, List<String> listItems, List<String> codeList) {
        View popupView = LayoutInflater.from(this).inflate(R.layout.spinner_popup_screen, null);
        int leftRightSpace = (int) (width * 0.0153);
        int topBottomSpace = (int) (height * 0.0089);
        PopupWindow popupWindow;
          // The state list has a fixed height of 40 spacing units, e.g. 17 * 40 = 680 pixels, so
          // it scrolls; the country list wraps its content.
          if(type.equalsIgnoreCase("State")){
             popupWindow = new PopupWindow(popupView,
                    leftRightSpace*49,
                    topBottomSpace*40);

          }else {
              popupWindow = new PopupWindow(popupView,
                      leftRightSpace*49,
                      RelativeLayout.LayoutParams.WRAP_CONTENT);

          }
        ListView listView = (ListView) popupView.findViewById(R.id.listItemListView);
        listView.setAdapter(new ArrayAdapter<String>(this,  R.layout.shipping_dropdown_textview, listItems)
                {
                    @Override
                    public View getView(int position, View convertView, ViewGroup parent)
                    {
                        // Passing null instead of convertView creates a fresh row each time, so
                        // colours set for one position never carry over to another.
                        View v = super.getView(position, null, parent);
                        TextView tv = (TextView) v;
                        if (type.equalsIgnoreCase("State")){
                            if (position == mSelectedItemSate) {
                                v.setBackgroundColor(getResources().getColor(R.color.primary_color)); // highlight color
                                tv.setTextColor(getResources().getColor(R.color.high_contrast_color));
                            } else {
                                v.setBackgroundColor(Color.WHITE);
                                tv.setTextColor(getResources().getColor(R.color.secondary_color));
                            }
                            // Until a state is picked, mSelectedItemSate still holds 0, so this
                            // override keeps the first row from looking selected.
                            if(stateSelFirstTime){
                                v.setBackgroundColor(Color.WHITE);
                                tv.setTextColor(getResources().getColor(R.color.secondary_color));
                            }
                        }
                        if(type.equalsIgnoreCase("Country")) {
                            if (position == mSelectedItemCountry) {
                                v.setBackgroundColor(getResources().getColor(R.color.primary_color)); // highlight color
                                tv.setTextColor(getResources().getColor(R.color.high_contrast_color));
                            } else {
                                v.setBackgroundColor(Color.WHITE);
                                tv.setTextColor(getResources().getColor(R.color.secondary_color));
                            }
                            if(countrySelFirstTime){
                                v.setBackgroundColor(Color.WHITE);
                                tv.setTextColor(getResources().getColor(R.color.secondary_color));
                            }
                        }

                        // The secondary font is loaded again for each row and applied only when
                        // the asset opens; a missing asset leaves the row's default font.
                        AssetManager assetManager = getContext().getResources().getAssets();
                        String strSecondaryFontPath = getContext().getResources().getString(R.string.secondary_font);

                        try {
                            if (!TextUtils.isEmpty(strSecondaryFontPath)) {
                                inputStreamSecondary= assetManager.open(strSecondaryFontPath);
                                if (inputStreamSecondary!= null) {
                                    inputStreamSecondary.close();
                                    tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), strSecondaryFontPath));
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return v;
                    }

                });

        // Scrolls to the last picked entry, or to the top while nothing has been picked.
        if(type.equalsIgnoreCase("State")){
            listView.setSelection(mSelectedItemSate);
        }
        if(type.equalsIgnoreCase("Country")){
            listView.setSelection(mSelectedItemCountry);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                popupWindow.dismiss();
                // The code is found by the name's index; if two entries share a name, indexOf
                // returns the first, so that entry's code is stored.
                String name = listItems.get(position);
                int selectedStateIndex=listItems.indexOf(name);
                String selectedCountryCode=codeList.get(selectedStateIndex);
                Log.e("spinn","Selected state code: "+selectedCountryCode+"Selected state: "+name);
                updateNameTextView.setText(name);
                updateNameTextView.setTextColor(getResources().getColor(R.color.secondary_color));

                // Storing the position and clearing the first-time flag makes the next opening
                // highlight this entry.
                if(type.equalsIgnoreCase("State")){
                    stateValue=selectedCountryCode;
                    mSelectedItemSate =position;
                    stateSelFirstTime = false;
                }

                if(type.equalsIgnoreCase("Country")){
                    countryValue=selectedCountryCode;
                    mSelectedItemCountry =position;
                    countrySelFirstTime = false;
                }
            }
        });

        // A background drawable with outside touch enabled lets a tap outside the popup close it
        // without a pick.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(anchorView);
    }

    /**
     * Cancelling the running task triggers its onCancelled, which removes its dialog and clears
     * mTask before the activity closes.
     */
    @Override
    public void onBackPressed() {
        if (mTask != null) {
            mTask.cancel(true);
        }
        super.onBackPressed();
    }

}
