/*
 * Shows the user's gift cards as swipeable scan pages with tab indicators, or a sign-in prompt
 * when logged out. onCreateView sets the header text from MobileNavigationBar content and chooses
 * the logged-in or logged-out layout once per view. After that, login results and bus events
 * switch the layout, and those events arrive through the registration done in CAFFragment.
 * updateUi rebuilds the pager from PaymentManager's gift cards, with the default card first and a
 * final page for adding payment methods.
 */
package com.ixverix.android.cardfreecomponents.fragments;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.activities.LoginActivity;
import com.ixverix.android.cardfreecomponents.activities.RegistrationLandingActivity;
import com.ixverix.android.cardfreecomponents.databinding.GiftCardScanFragmentBinding;
import com.ixverix.android.cardfreecomponents.events.GiftCardsRetrievedEvent;
import com.ixverix.android.cardfreecomponents.util.CAFUtility;
import com.ixverix.android.sdk.events.LoggedInEvent;
import com.ixverix.android.sdk.events.LoggedOutEvent;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.android.sdk.payment.PaymentManager;
import com.ixverix.android.sdk.payment.giftcard.GiftCard;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.squareup.otto.Subscribe;

import java.util.Comparator;
import java.util.List;

public class CAFGiftCardScanFragment extends CAFFragment {
    public static final String TAG = "CAFGiftCardScanFragment";

    // Private Constants

    private static final int LOGIN_REQUEST = 0x1003;

    // Private Variables

    private GiftCardScanFragmentBinding binding;
    /**
     * Each new view of this instance picks the logged-in or logged-out state. Later changes
     * come from the login result and from bus events.
     */
    private boolean isInit = true;
    /**
     * Kept so the previous mediator can be detached before a new one is attached to the same tab
     * layout and pager.
     */
    private TabLayoutMediator tabLayoutMediator;

    // Fragment Overrides

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = GiftCardScanFragmentBinding.inflate(getLayoutInflater(), container, false);
        binding.header.setOnHeaderClickListener(this);
        AppSettingsManager.INSTANCE.getAppSettings();
        MetaData metaData = null;

        ContentData contentData = getContentData("MobileNavigationBar");
        if (contentData != null) {
            metaData = contentData.getMetaData();
        }

        // Falls back to the built-in header string when there is no MobileNavigationBar entry or
        // it has no metadata.
        if (metaData != null) {
            binding.header.setText(metaData.getItemScanGiftCards());
        } else {
            binding.header.setText(getString(R.string.singleScanHeader));
        }

        if (isInit) {
            if (OauthManager.INSTANCE.isLoggedIn()) {
                initLoggedIn();
            } else {
                initLoggedOut();
            }

            isInit = false;
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A new view starts with its containers unset, so the next onCreateView has to run the
        // login-state setup again.
        isInit = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both sign-in links use this request code. The result code is ignored, and the current
        // login state alone decides which layout is shown.
        if (requestCode == LOGIN_REQUEST) {
            if (OauthManager.INSTANCE.isLoggedIn()) {
                initLoggedIn();
            } else {
                initLoggedOut();
            }
        }
    }

    // Private Methods

    private void initLoggedIn() {
        binding.loggedOutContainer.setVisibility(View.GONE);
        binding.loggedInContainer.setVisibility(View.VISIBLE);

        updateUi();
    }

    private void initLoggedOut() {
        binding.loggedOutContainer.setVisibility(View.VISIBLE);
        binding.loggedInContainer.setVisibility(View.GONE);

        // The same spannable gets two spans over the sign-in button text: a bold font, added only
        // when an activity is available to load assets, and a click span.
        Spannable signInSpannable = Spannable.Factory.getInstance().newSpannable(getString(R.string.loggedOutInfoContainerSignInMessage));

        if (getActivity() != null) {
            Typeface fontType = Typeface.createFromAsset(getActivity().getAssets(), "fonts/OpenSans-Bold.ttf");
            CAFUtility.setSpannable(binding.guestSignIn, signInSpannable, new TypefaceSpan(fontType), getString(
                    R.string.loggedOutInfoContainerSignInButton));
        }

        // The click span opens LoginActivity, and updateDrawState removes the underline and
        // applies the primary1 colour.
        CAFUtility.setSpannable(binding.guestSignIn, signInSpannable, new ClickableSpan() {
            @Override
            public void onClick(View view) {
                if (getActivity() != null) {
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    startActivityForResult(loginIntent, LOGIN_REQUEST);
                    getActivity().overridePendingTransition(R.anim.fade_in, 0);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.primary1));
            }
        }, getString(R.string.loggedOutInfoContainerSignInButton));
        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        binding.guestSignIn.setMovementMethod(new LinkMovementMethod());

        // The separate button opens registration under the same request code, so its result also
        // updates the layout.
        binding.loggedOutButton.setOnClickListener(view -> {
            if (getActivity() != null) {
                Intent loginIntent = new Intent(getActivity(), RegistrationLandingActivity.class);
                startActivityForResult(loginIntent, CAFGiftCardScanFragment.LOGIN_REQUEST);
                getActivity().overridePendingTransition(R.anim.fade_in, 0);
            }
        });
    }

    /**
     * Rebuilds the pages when cards arrive. Like the login handlers, it runs only while this
     * fragment is registered on the bus.
     */
    @Subscribe
    public void onGiftCardsRetrieved(GiftCardsRetrievedEvent event) {
        updateUi();
    }

    @Subscribe
    public void onLoggedInEvent(LoggedInEvent event) {
        initLoggedIn();
    }

    @Subscribe
    public void onLoggedOutEvent(LoggedOutEvent event) {
        initLoggedOut();
    }

    private void updateUi() {
        // Sorts so the default card comes first; the sort is stable, so the other cards keep their
        // relative order.
        List<GiftCard> cardList = PaymentManager.INSTANCE.getGiftCards();
        if (cardList != null) {
            cardList.sort(new DefaultGiftCardComparator());
        }

        // Stops the pager's state from being saved through the parent's view hierarchy, so it does
        // not restore pages from a previous adapter.
        binding.scanPager.setSaveFromParentEnabled(false);
        // The current page is read before the new adapter replaces the old one and then restored
        // without animation. ViewPager2 clamps the index if the list has shrunk.
        int lastItem = binding.scanPager.getCurrentItem();

        PaymentScanAdapter adapter = new PaymentScanAdapter(this, cardList);

        binding.scanPager.setAdapter(adapter);
        binding.scanPager.setCurrentItem(lastItem, false);

        // Detaching first removes the old mediator's listeners from the pager. The new mediator
        // creates one untitled tab per page.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        tabLayoutMediator = new TabLayoutMediator(binding.tabLayout, binding.scanPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {

            }
        });
        tabLayoutMediator.attach();

        // Tabs are hidden when there are no cards, leaving only the add-payment page.
        if (cardList == null || cardList.size() < 1) {
            binding.tabLayout.setVisibility(View.GONE);
        } else {
            binding.tabLayout.setVisibility(View.VISIBLE);
        }
    }

    // Private Classes

    private class DefaultGiftCardComparator implements Comparator<GiftCard> {
        /**
         * Null cards sort first, then default cards. Any two cards of the same kind compare equal.
         * Example: [plain, null, default] sorts to [null, default, plain].
         */
        @Override
        public int compare(GiftCard giftCard1, GiftCard giftCard2) {
            if (giftCard1 == null && giftCard2 == null) {
                return 0;
            } else if (giftCard1 == null) {
                return -1;
            } else if (giftCard2 == null) {
                return 1;
            }

            if (giftCard1.getUsersDefaultCard() && giftCard2.getUsersDefaultCard()) {
                return 0;
            } else if (giftCard1.getUsersDefaultCard()) {
                return -1;
            } else if (giftCard2.getUsersDefaultCard()) {
                return 1;
            } else {
                return 0;
            }
        }
    }

    /**
     * Pages are one GiftCardScanFragment per card at positions 0 to size-1, followed by one
     * SingleScanAddPaymentMethodsFragment. A null list gives only that last page.
     */
    private class PaymentScanAdapter extends FragmentStateAdapter {

        private static final int GIFT_CARD = 1;
        private static final int MANAGE = 3;

        private List<GiftCard> giftCards;

        public PaymentScanAdapter(Fragment fragment, List<GiftCard> giftCards) {
            super(fragment);
            this.giftCards = giftCards;
        }

        public void setGiftCards(List<GiftCard> giftCards) {
            this.giftCards = giftCards;
            notifyDataSetChanged();
        }

        /**
         * Example with 2 cards: positions 0 and 1 are GIFT_CARD, and position 2 is MANAGE.
         */
        @Override
        public int getItemViewType(int position) {
            int startGiftCard = 0;
            int count = giftCards != null ? giftCards.size() : 0;
            int endGiftCard = count;

            if (position >= startGiftCard && position < endGiftCard) {
                return GIFT_CARD;
            } else if (position >= endGiftCard) {
                return MANAGE;
            }

            return super.getItemViewType(position);
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if (getItemViewType(position) == GIFT_CARD) {
                GiftCardScanFragment f = new GiftCardScanFragment();
                f.setGiftCard(giftCards.get(position));
                return f;
            }

            return new SingleScanAddPaymentMethodsFragment(true);
        }

        @Override
        public int getItemCount() {
            // One more than the card count, to make room for the final add-payment page.
            return giftCards != null ? giftCards.size() + 1 : 1;
        }

        /**
         * Reporting every item id as absent makes FragmentStateAdapter treat each fragment it has
         * kept as stale when it cleans up, so pages are rebuilt from the current list.
         */
        @Override
        public boolean containsItem(long itemId) {
            return false;
        }
    }
}
