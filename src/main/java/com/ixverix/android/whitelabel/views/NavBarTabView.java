/*
 * A single navigation tab: an inflated layout with an icon, a label and an alert dot, set up once
 * from its TabType when constructed. init inflates the binding into this layout and looks for
 * merchant content of the nav bar type to supply labels. When no such content is found, it falls
 * back to built-in string resources. Some types also show or hide the alert dot from inbox, offer
 * or loyalty state read at that moment, so a tab reflects later changes only if a new instance is
 * built. setSelected switches the icon and label between the brand colour and a grey, and getType
 * lets the bar match tabs by type.
 */
package com.ixverix.android.whitelabel.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ixverix.android.sdk.cart.offer.OfferManager;
import com.ixverix.android.sdk.settings.AppSettingsManager;
import com.ixverix.android.sdk.settings.content.ContentData;
import com.ixverix.android.sdk.settings.content.MetaData;
import com.ixverix.android.sdk.settings.objects.AppSettings;
import com.ixverix.android.sdk.settings.objects.MerchantOptions;
import com.ixverix.android.sdk.user.User;
import com.ixverix.android.sdk.user.UserManager;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.databinding.NavBarTabBinding;

import java.util.List;

public class NavBarTabView extends RelativeLayout {

    /**
     * NONE has no case in init, so such a tab keeps whatever the inflated layout shows;
     * NavBarView.getSelectedTab returns it when nothing is selected.
     */
    public enum TabType {
        NONE,
        HOME,
        STORES,
        ACCOUNT,
        ORDER_HISTORY,
        OFFERS,
        LOYALTY,
        LOYALTY_ACTIVITY,
        SCAN,
        MENU,
        GIFT_CARD_SCAN,
        INBOX,
        SEND_GIFT_CARD
    }

    /**
     * Defaults to HOME, which is what the attribute-set constructor always produces since it never
     * changes this field.
     */
    private TabType type = TabType.HOME;
    /**
     * Kept apart from the View's built-in selected state; isSelected reports this field and
     * setSelected writes it.
     */
    private boolean isSelected = false;
    private NavBarTabBinding binding;

    /**
     * Used when declared in a layout; the attributes go to RelativeLayout only, so the tab is a
     * home tab.
     */
    public NavBarTabView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        init();
    }

    public NavBarTabView(Context context, TabType type) {
        super(context);

        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // The type must be assigned before init, because init picks the icon, label and alert dot
        // from it.
        this.type = type;

        init();
    }

    private void init() {
        setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        // Inflated with this view as the parent, so the icon, text and alertCircle views live
        // inside this tab.
        binding = NavBarTabBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE), this);

        // Retrieve our tab data
        ContentData tabBarContent = getTabBarContent();
        // metaData stays null when no nav bar content exists, which sends every case below to its
        // string resource label.
        MetaData metaData = null;
        if (tabBarContent != null) {
            metaData = tabBarContent.getMetaData();
        }

        switch (type) {
            case HOME:
                binding.icon.setImageResource(R.drawable.wl_home);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemHome());
                } else {
                    binding.text.setText(R.string.home);
                }
                break;

            case STORES:
                binding.icon.setImageResource(R.drawable.wl_locations);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemLocations());
                } else {
                    binding.text.setText(R.string.locations);
                }
                break;

            case MENU:
                binding.icon.setImageResource(R.drawable.wl_menu);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemMenu());
                } else {
                    binding.text.setText(R.string.menu);
                }
                break;

            case ACCOUNT:

                binding.icon.setImageResource(R.drawable.wl_account);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemMore());
                } else {
                    binding.text.setText(R.string.more);
                }

                // Check if we need to show inbox
                String showInbox = "";
                // The inbox dot on the account tab needs two conditions: the inbox enabled in
                // merchant options, and this location setting equal to "moreTab" ignoring case. If
                // either fails, or merchant options are absent, the dot's visibility is left as
                // the layout sets it.
                AppSettings appSettings = AppSettingsManager.INSTANCE.getAppSettings();
                if (appSettings != null) {
                    if (appSettings.getResourceFromKey("mobile-inbox-icon-location") != null) {
                        showInbox = appSettings.getResourceFromKey("mobile-inbox-icon-location");
                    }
                }

                MerchantOptions merchantOptions = AppSettingsManager.INSTANCE.getMerchantOptions();
                if (merchantOptions != null) {
                    if (merchantOptions.getMessageInboxEnabled() && showInbox != null && showInbox.equalsIgnoreCase("moreTab")) {
                        User userData = UserManager.INSTANCE.getUserData();
                        // With both conditions met, an unread count of 3 shows the dot, while a
                        // count of 0 or no user data hides it.
                        if (userData != null && userData.getUnreadInboxMessageCount() > 0) {
                            binding.alertCircle.setVisibility(VISIBLE);
                        } else {
                            binding.alertCircle.setVisibility(GONE);
                        }
                    }
                }
                break;

            case ORDER_HISTORY:
                binding.icon.setImageResource(R.drawable.wl_order_history);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemOrderHistory());
                } else {
                    binding.text.setText(R.string.orderHistory);
                }
                break;

            case OFFERS:
                binding.icon.setImageResource(R.drawable.wl_loyalty);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemOffers());
                } else {
                    binding.text.setText(R.string.offers);
                }
                break;

            case LOYALTY:
                binding.icon.setImageResource(R.drawable.wl_loyalty);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemRewards());
                } else {
                    binding.text.setText(R.string.loyalty);
                }

                // The rewards dot shows when there is at least one offer, or when user data exists
                // and the user is not enrolled in loyalty. For example, no offers and an enrolled
                // user hides it, while no offers and an unenrolled user shows it. With no user
                // data, only offers can show it.
                if ((OfferManager.INSTANCE.getOffers() != null && OfferManager.INSTANCE.getOffers().size() > 0) || (UserManager.INSTANCE.getUserData() != null && !UserManager.INSTANCE.getUserData().getEnrolledInLoyalty())) {
                    binding.alertCircle.setVisibility(VISIBLE);
                } else {
                    binding.alertCircle.setVisibility(GONE);
                }
                break;

            case LOYALTY_ACTIVITY:
                binding.icon.setImageResource(R.drawable.wl_order_history);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemLoyaltyActivity());
                } else {
                    binding.text.setText(R.string.loyaltyActivity);
                }
                break;

            case SCAN:
                binding.icon.setImageResource(R.drawable.wl_scan);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemScanAndPay());
                } else {
                    binding.text.setText(R.string.scanTab);
                }
                break;

            case GIFT_CARD_SCAN:
                binding.icon.setImageResource(R.drawable.wl_scan);

                if (metaData != null) {
                    binding.text.setText(metaData.getItemScanGiftCards());
                } else {
                    binding.text.setText(R.string.giftCardScanTab);
                }

                break;

            case INBOX:
                binding.icon.setImageResource(R.drawable.wl_inbox);

                if (metaData != null) {
                    binding.text.setText(metaData.getItemInbox());
                } else {
                    binding.text.setText(R.string.inboxTab);
                }

                // Unlike the account tab, the inbox tab checks the unread count with no settings
                // gate.
                User userData = UserManager.INSTANCE.getUserData();
                if (userData != null && userData.getUnreadInboxMessageCount() > 0) {
                    binding.alertCircle.setVisibility(VISIBLE);
                } else {
                    binding.alertCircle.setVisibility(GONE);
                }
                break;

            case SEND_GIFT_CARD:
                binding.icon.setImageResource(R.drawable.wl_send_gift);
                if (metaData != null) {
                    binding.text.setText(metaData.getItemSendGiftCard());
                } else {
                    binding.text.setText(R.string.sendGiftCardTab);
                }

                break;
        }
    }

    /**
     * Get our TabBar content from our merchant content
     *
     * @return TabBar content or null
     */
    private ContentData getTabBarContent() {
        // Returns the first entry whose type equals "MobileNavigationBar" ignoring case and whose
        // metadata is present. A matching entry with no metadata is skipped, so a later one can
        // still be used. Returns null when the content list is absent or nothing qualifies.
        List<ContentData> merchantContent = AppSettingsManager.INSTANCE.getMerchantContent();
        if (merchantContent != null) {
            for (ContentData contentData : merchantContent) {
                // Get the MobileNavigationBar object
                if (contentData.getType() != null && contentData.getType().equalsIgnoreCase("MobileNavigationBar")) {
                    if (contentData.getMetaData() != null) {
                        return contentData;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Does not call the superclass, so the selection lives in the isSelected field and in the
     * icon's own selected state. Both colour tints are applied by hand: brand when selected, gray5
     * otherwise.
     */
    @Override
    public void setSelected(boolean selected) {
        this.isSelected = selected;

        binding.icon.setSelected(selected);

        if (selected) {
            binding.text.setTextColor(getResources().getColor(R.color.brand));
            binding.icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.brand));
        } else {
            binding.text.setTextColor(getResources().getColor(R.color.gray5));
            binding.icon.setColorFilter(ContextCompat.getColor(getContext(), R.color.gray5));
        }
    }

    @Override
    public boolean isSelected() {
        return isSelected;
    }

    /**
     * NavBarView compares tabs by this value, both to carry a selection across a rebuild and to
     * find a tab to select.
     */
    public TabType getType() {
        return type;
    }
}
