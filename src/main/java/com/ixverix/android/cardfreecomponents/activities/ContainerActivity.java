/*
 * Reads an integer type from the launching intent, builds the matching fragment and puts it into
 * the single container view; for the map type, boolean extras choose whether the map is for
 * changing store, picking a favorite store or selecting a store. The chosen type stays in a field,
 * which later decides back-press handling and whether the checkout icon shows. A new intent
 * delivered to a running instance reruns the same setup with the new extras, and activity results
 * are handed on to whichever fragment sits in the container.
 */
package com.ixverix.android.cardfreecomponents.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.ContainerActivityBinding;
import com.ixverix.android.cardfreecomponents.fragments.CAFCreditCardDetailsFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFInboxFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFMapFragment;
import com.ixverix.android.cardfreecomponents.fragments.CAFOrderHistoryFragment;
import com.ixverix.android.cardfreecomponents.fragments.GiftCardAddValueFragment;

/**
 * Single container Activity for fragments that are shown inside of a CAFActivity
 * (i.e. order history/my inbox)
 */

public class ContainerActivity extends CAFActivity {
    private int type;

    public static final String ARGS_KEY = "args";

    public static final String TYPE_KEY = "type";
    public static final String CHANGE_STORE_REQUEST = "changeStoreRequest";
    public static final String SELECT_FAV_STORE_REQUEST = "selectFavStoreRequest";
    public static final String SELECTED_FAV_STORE_KEY = "selectedFavStore";
    public static final String IS_ENROLLING_KEY = "isEnrolling";
    public static final String DELIVERY_ETA_KEY = "deliveryEta";

    public static final int MAP_TYPE = 0;
    public static final int ORDER_HISTORY_TYPE = 2;
    public static final int CREDIT_CARD_DETIALS_TYPE = 3;
    public static final int LOYALTY_ACTIVITY_TYPE = 4;
    public static final int INBOX_TYPE = 5;
    public static final int GIFT_CARD_ADD_VALUE_TYPE = 6;

    @Override
    public void create(Bundle savedInstanceState) {
        // Defaults to -1 when the extra is missing; no case matches -1 (or 1), so no fragment is
        // added and the container stays empty.
        type = getIntent().getIntExtra(TYPE_KEY, -1);
        setContentView(ContainerActivityBinding.inflate(getLayoutInflater()).getRoot());

        CAFFragment fragment = null;
        switch(type) {
            case ORDER_HISTORY_TYPE:
                // Order history and loyalty both use the order history fragment, differing only in
                // the boolean passed to its constructor; both show a back button.
                fragment = new CAFOrderHistoryFragment(false);
                ((CAFOrderHistoryFragment)fragment).showBackButton();
                break;
            case CREDIT_CARD_DETIALS_TYPE:
                // The args bundle reaches this fragment twice: here through the constructor and
                // again through setArguments below.
                fragment = new CAFCreditCardDetailsFragment(getIntent().getBundleExtra(ARGS_KEY), false);
                break;
            case LOYALTY_ACTIVITY_TYPE:
                fragment = new CAFOrderHistoryFragment(true);
                ((CAFOrderHistoryFragment)fragment).showBackButton();
                break;
            case INBOX_TYPE:
                fragment = new CAFInboxFragment();
                ((CAFInboxFragment)fragment).showBackButton();
                break;
            case MAP_TYPE:
                // The change-store flag is checked first, so if both it and the favorite-store
                // flag are true, the map opens for changing store.
                if (getIntent().getBooleanExtra(CHANGE_STORE_REQUEST, false)) {
                    fragment = new CAFMapFragment(CAFMapFragment.MAP_REQUEST.IS_CHANGING_STORE);
                } else if (getIntent().getBooleanExtra(SELECT_FAV_STORE_REQUEST, false)){
                    fragment = new CAFMapFragment(CAFMapFragment.MAP_REQUEST.IS_SELECT_FAV);
                    String selectedFavStore = getIntent().getStringExtra(SELECTED_FAV_STORE_KEY);
                    // The favorite store is only set when the extra exists; the enrolling flag is
                    // always set and defaults to false.
                    if (selectedFavStore != null) {
                        ((CAFMapFragment)fragment).setSelectedFavStore(selectedFavStore);
                    }
                    ((CAFMapFragment)fragment).setIsEnrolling(getIntent().getBooleanExtra(IS_ENROLLING_KEY, false));
                } else {
                    fragment = new CAFMapFragment(CAFMapFragment.MAP_REQUEST.IS_SELECT_STORE);
                }
                break;
            case GIFT_CARD_ADD_VALUE_TYPE:
                fragment = new GiftCardAddValueFragment(getIntent().getBundleExtra(ARGS_KEY));
                break;
        }

        if (fragment != null) {
            // Every fragment gets the args bundle as its arguments, which is null when the
            // launching intent carried none.
            fragment.setArguments(getIntent().getBundleExtra(ARGS_KEY));
            // replace swaps out any fragment from an earlier run (see onNewIntent) instead of
            // stacking a second one; commitAllowingStateLoss lets the commit go through even after
            // state has been saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment, "")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, create would keep reading the extras of the first intent, because
        // getIntent returns the original one.
        setIntent(intent);
        create(null);
    }

    @Override
    public void onBackPressed() {
        // The map screen finishes with result code 3 instead of the default back behavior, so
        // callers waiting in onActivityResult always get that code.
        if (type == MAP_TYPE) {
            setResult(3);
            finish();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean shouldShowCheckoutIcon() {
        return type != MAP_TYPE && type != CREDIT_CARD_DETIALS_TYPE;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        if (fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
