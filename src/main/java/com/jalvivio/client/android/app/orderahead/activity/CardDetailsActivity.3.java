package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Card-details screen. Views and billing flags are held in static fields so the static helpers
 * here can reach them. Those fields point to whichever instance bound them last.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener, CalendarInterface {

    private ImageView cardCameraImageView;
    private RelativeLayout slideMenuLayout;
    private ImageView slideMenuImageView;
    private ImageView slideMenuHomeImageView;

    // billing parameters
    public static EditText addressEditText, oneEditText, secondEditText, thirdEditText, fourEditText;
    public static EditText cardNoEditText;
    private static TextView quickPayTextView;
    public static TextView addNewCardTextView;
    static TextView addNewCardTextViewUpdateCardEnable;
    static ImageView plusImage;
    private static Button continueButton;
    private static LinearLayout cardScanLinerLayout;
    private static LinearLayout cvvEditTextLayout;
    public static EditText cvvEditText, expiryEditText;

    private ScrollView cardDetailsScrollView;

    // payment details

    public static TextView amountPayableTextView, addToQuickPayTextView, cardScanTextView;
    private TextView valueAmountPayableTextView, slideMenuTitleTextView;
    private static LinearLayout amountPayLinerLayout, quickPayLinearLayout, cardDetailsLayout, newCardContainerLinerLayout, newCardInfoLinerLayout, viewableLayout;
    static LinearLayout addNewCardViewLayout;
    private SwitchCompat saveActionSwitchCompat;
    LinearLayout layoutOrderProgressBar;
    private int slideMenuLeftRightSpace, slideMenuTopBottomSpace;
    private static WrapContentHeightViewPager viewPager;
    private static TabLayout tabLayout;
    private static LinearLayout toggleLayout, newCardDetailsLinearLayout;
    static Context context;

    private static boolean isOnActivityResult = false, isRestaurantRequiresPhonenumber;

    private static List<Accounts> accountsList;
    public static PagerAdapter adapter;
    static ArrayList<String> visibleString;
    static HashMap<String, String> valueMap;
    public static boolean addressEnabled, cvvEnabled, cityEnabled, zipEnabled, stateEnabled, countryEnabled, isODEnabled;

    String restaurantObject;
    public static int width, height;
    private Restaurant restaurant;
    private com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;


    /**
     * Shows billing inputs based on the restaurant's flags when isODEnabled is set. Otherwise it
     * falls back to a single numeric zip field.
     */
    private void setRestaurantField() {
        if (isODEnabled) {
            preferencesManager.setStringValue("enableBillingParameters", null);
            restaurantObject = Utils.getRestaurantObject();
            Log.e("DETAILS", restaurantObject);

            if (restaurantObject != null) {
                try {
                    visibleString = new ArrayList<String>();
                    valueMap = new HashMap<>();
                    addressEditText = null;
                    oneEditText = null;
                    secondEditText = null;
                    thirdEditText = null;
                    fourEditText = null;

                    // The view fields are static and can outlive this activity, so they are
                    // rebound here to the views in the current layout.
                    addressEditText = (EditText) findViewById(R.id.addressEditText);
                    oneEditText = (EditText) findViewById(R.id.oneEditText);
                    secondEditText = (EditText) findViewById(R.id.secondEditText);
                    thirdEditText = (EditText) findViewById(R.id.thirdEditText);
                    fourEditText = (EditText) findViewById(R.id.fourEditText);

                    // getBoolean throws when a key is missing or not a boolean, which jumps to the
                    // catch. Flags read before that key keep their new values, and the rest keep
                    // whatever the static fields held before, so the billing flags can end up
                    // mixed.
                    JSONObject jsonObject = new JSONObject(restaurantObject);
                    addressEnabled = jsonObject.getBoolean("billing_address");
                    if (addressEnabled == true) {
                        addressEditText.setVisibility(View.VISIBLE);
                    }

                    cvvEnabled = jsonObject.getBoolean("req_cvv");

                    cityEnabled = jsonObject.getBoolean("billing_city");
                    zipEnabled = jsonObject.getBoolean("billing_zip");
                    stateEnabled = jsonObject.getBoolean("billing_state");
                    countryEnabled = jsonObject.getBoolean("billing_country");


                    if (cityEnabled != false) {
                        visibleString.add(getResources().getString(R.string.city_hint_text));
                    }

                    if (zipEnabled != false) {
                        visibleString.add(getResources().getString(R.string.zip_hint_text));
                    }

                    if (stateEnabled != false) {
                        visibleString.add(getResources().getString(R.string.state_hint_text));
                    }

                    if (countryEnabled != false) {
                        visibleString.add(getResources().getString(R.string.country_hint_text));
                    }
                    // The fields are filled in the fixed order city, zip, state, country. With
                    // city and state enabled, for example, the first field gets the city hint and
                    // the second gets the state hint. A count of 0 leaves every field unchanged.
                    int value = visibleString.size();
                    if (value == 1) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        // The hint must be set before this call, because the helper chooses the
                        // length filter and keyboard type by matching the hint text.
                        oneEditTextValues();

                        // INVISIBLE rather than GONE, so the unused field keeps its space in the
                        // layout.
                        secondEditText.setVisibility(View.INVISIBLE);

                    } else if (value == 2) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();
                    } else if (value == 3) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();

                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        thirdEditTextValues();

                        // Only reached with three fields, so the fourth field keeps its space but
                        // stays hidden.
                        fourEditText.setVisibility(View.INVISIBLE);
                    } else if (value == 4) {
                        oneEditText.setVisibility(View.VISIBLE);
                        oneEditText.setHint(visibleString.get(0));
                        oneEditTextValues();

                        secondEditText.setVisibility(View.VISIBLE);
                        secondEditText.setHint(visibleString.get(1));
                        secondEditTextValues();

                        thirdEditText.setVisibility(View.VISIBLE);
                        thirdEditText.setHint(visibleString.get(2));
                        thirdEditTextValues();

                        fourEditText.setVisibility(View.VISIBLE);
                        fourEditText.setHint(visibleString.get(3));
                        fourEditTextValues();

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else {
            // This branch only rebinds oneEditText, so secondEditText must already have been bound
            // by initializeViews.
            valueMap = new HashMap<>();
            oneEditText = null;
            oneEditText = (EditText) findViewById(R.id.oneEditText);
            oneEditText.setVisibility(View.VISIBLE);
            oneEditText.setHint(context.getResources().getString(R.string.zip_hint_text));
            secondEditText.setVisibility(View.INVISIBLE);
            filterArrayNumber(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * Matches the hint, ignoring case, against the four billing hint strings and applies the
     * matching filter and input type. A hint matching none of them leaves the field unchanged. The
     * hint must not be null, and the static context must already be set.
     */
    static void oneEditTextValues() {
        if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (oneEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(oneEditText);
            oneEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    static void secondEditTextValues() {
        if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (secondEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(secondEditText);
            secondEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    static void thirdEditTextValues() {
        if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (thirdEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(thirdEditText);
            thirdEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    static void fourEditTextValues() {
        if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.city_hint_text))) {
            filterArrayText(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        } else if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.zip_hint_text))) {
            filterArrayNumber(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.state_hint_text))) {
            filterArrayText(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);

        } else if (fourEditText.getHint().toString().equalsIgnoreCase(context.getResources().getString(R.string.country_hint_text))) {
            filterArrayText(fourEditText);
            fourEditText.setInputType(InputType.TYPE_CLASS_TEXT);
        }
    }

    /**
     * setFilters replaces every filter on the view, so any earlier filter, including the
     * text-length one, is dropped. The maximum length comes from an integer resource.
     */
    static void filterArrayNumber(EditText edt) {
        int i = context.getResources().getInteger(R.integer.postal_number_text);
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    /**
     * Same replacement as filterArrayNumber, using the general text length resource instead.
     */
    static void filterArrayText(EditText edt) {
        int i = context.getResources().getInteger(R.integer.text_length);
        edt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(i)});
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When the flag is set, this resume skips functionality() once and clears the flag, so the
        // next resume runs it again. The flag is static, so it is shared by every instance.
        if (!isOnActivityResult) {
            functionality();
        } else {
            isOnActivityResult = false;
        }
    }

    private void initializeViews() {

        // The cast truncates. A width of 1080 gives 39 (from 39.96), and a height of 1920 gives 42
        // (from 42.816). width and height must be set before this runs, or both values are 0.
        slideMenuLeftRightSpace = (int) (width * .037);
        slideMenuTopBottomSpace = (int) (height * .0223);

        // Starts with an empty list, so ScreenSlidePagerAdapter reports 0 pages until accounts are
        // added.
        accountsList = new ArrayList<>();
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        viewPager = (WrapContentHeightViewPager) findViewById(R.id.cardViewpager);
        tabLayout = (TabLayout) findViewById(R.id.cardTabLayout);

        cardNoEditText = (EditText) findViewById(R.id.cardNoEditText);
        cvvEditText = (EditText) findViewById(R.id.cvvEditText);
        oneEditText = (EditText) findViewById(R.id.oneEditText);
        secondEditText = (EditText) findViewById(R.id.secondEditText);
        thirdEditText = (EditText) findViewById(R.id.thirdEditText);
        fourEditText = (EditText) findViewById(R.id.fourEditText);
        addressEditText = (EditText) findViewById(R.id.addressEditText);
        expiryEditText = (EditText) findViewById(R.id.expiryEditText);

        newCardInfoLinerLayout = (LinearLayout) findViewById(R.id.newCardInfoLinerLayout);

        cvvEditTextLayout = (LinearLayout) findViewById(R.id.cvvEditTextLayout);
        amountPayableTextView = (TextView) findViewById(R.id.amountPayableTextView);


        quickPayTextView = (TextView) findViewById(R.id.quickPayTextView);
        addNewCardTextView = (TextView) findViewById(R.id.addNewCardTextView);
        addNewCardTextViewUpdateCardEnable = findViewById(R.id.addNewCardTextViewUpdateCardEnable);
        plusImage = (ImageView) findViewById(R.id.plusImage);
        cardScanTextView = (TextView) findViewById(R.id.cardScanTextView);
        addToQuickPayTextView = (TextView) findViewById(R.id.addToQuickPayTextView);
        cardCameraImageView = (ImageView) findViewById(R.id.cardCameraImageView);

        amountPayLinerLayout = (LinearLayout) findViewById(R.id.amountPayLinerLayout);
        quickPayLinearLayout = (LinearLayout) findViewById(R.id.quickPayLinearLayout);
        newCardContainerLinerLayout = (LinearLayout) findViewById(R.id.newCardContainerLinerLayout);
        cardDetailsLayout = (LinearLayout) findViewById(R.id.cardDetailsLayout);
        continueButton = (Button) findViewById(R.id.continueButton);
        toggleLayout = (LinearLayout) findViewById(R.id.toggleLayout);
        newCardDetailsLinearLayout = findViewById(R.id.newCardDetailsLinearLayout);
        viewableLayout = (LinearLayout) findViewById(R.id.viewableLayout);
        cardScanLinerLayout = (LinearLayout) findViewById(R.id.cardScanLinerLayout);
        addNewCardViewLayout = (LinearLayout) findViewById(R.id.addNewCardViewLayout);
        valueAmountPayableTextView = (TextView) findViewById(R.id.valueAmountPayableTextView);
        saveActionSwitchCompat = (SwitchCompat) findViewById(R.id.saveActionSwitchCompat);
        cardDetailsScrollView = (ScrollView) findViewById(R.id.cardDetailsScrollView);

        layoutOrderProgressBar = (LinearLayout) findViewById(R.id.layoutOrderProgressBar);


        slideMenuTitleTextView.setText(getString(R.string.card_details_label));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // The adapter is chosen once per initializeViews call. ODScreenSlidePagerAdapter builds
        // its pages from cardArr, while the other adapter builds them from accountsList.
        if (isODEnabled) {
            adapter = new ODScreenSlidePagerAdapter(getSupportFragmentManager());
        } else {
            adapter = new ScreenSlidePagerAdapter(getSupportFragmentManager());
        }

        restaurant = getRestaurantObject();
        if (restaurant != null) {
            // A null Boolean counts as false. When restaurant is null, the static flag keeps its
            // earlier value.
            isRestaurantRequiresPhonenumber = restaurant.getRequiresPhoneNumber() != null && restaurant.getRequiresPhoneNumber();
        }

    }

    //------------ADAPTER CLASS------------//
    private class ScreenSlidePagerAdapter extends FragmentStatePagerAdapter {
        int pageCount = 1;

        public ScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            pageCount++;
            // The pager only asks for positions below getCount(), so position stays within
            // accountsList.
            return ScreenSlidePageFragment.newInstance(accountsList.get(position));

        }

        @Override
        public int getCount() {
            return accountsList.size();
        }

    }

    //-------------- OD ADAPTER-----------------//
    private class ODScreenSlidePagerAdapter extends FragmentStatePagerAdapter {

        int pageCount = 1;

        ODScreenSlidePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            pageCount++;
            JSONObject object = new JSONObject();
            try {
                // If reading the entry fails, the empty JSONObject created above is passed instead
                // of null.
                object = cardArr.getJSONObject(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

            return ODScreenSlidePageFragment.newInstance(object, position);

        }

        @Override
        public int getCount() {
            // The page count follows cardArr.length(), so cardArr must be non-null whenever the
            // pager asks for its count.
            return cardArr.length();
        }
    }
}
