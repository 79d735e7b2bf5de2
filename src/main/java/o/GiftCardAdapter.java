/*
 * Feeds a RecyclerView with gift card rows. Each row shows a title built from the tail of the card
 * number and a subtitle with balance minus amount, formatted to two decimals. Margins and icon
 * sizes are fractions of the width and height passed in, and they are fixed when each view holder
 * is built. Tapping a row reports its item to the listener, and the action icon opens a confirm
 * dialog that reports deletion on confirm. Some labels pass through decodeString, and static
 * helpers of classes loaded at runtime are called through invokeStatic, which caches each
 * looked-up Method under an integer key.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Locale;

public class GiftCardAdapter extends RecyclerView.Adapter {
    // XOR key of resource strings stored in encoded form
    private static final byte STRING_KEY = -3;

    /**
     * Every margin and icon size is scaled from these caller-given dimensions. Margins are derived
     * once in the constructor, but each view holder reads width for icon sizes when it is built.
     */
    int height;
    int width;

    GiftCardActionListener listener;

    private final ArrayList<GiftCardItem> items;

    private final Activity activity;

    private final int horizontalMargin;

    private final int verticalMargin;

    public GiftCardAdapter(Activity activity, ArrayList<GiftCardItem> items,
                           int width, int height, GiftCardActionListener listener) {

        this.activity = activity;
        this.items = items;
        this.listener = listener;
        this.width = width;
        this.height = height;
        // The casts truncate toward zero. For example, a width of 1080 gives (int) 25.92 = 25, and
        // a height of 1920 gives (int) 17.088 = 17.
        this.horizontalMargin = (int) ((double) this.width * 0.024);
        this.verticalMargin = (int) ((double) this.height * 0.0089);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns CardViewHolder instances.
        CardViewHolder viewHolder = (CardViewHolder) holder;
        bindCardViewHolder(viewHolder, position);
    }

    /**
     * Initialize instance of CardViewHolder
     * @param parent parent viewGroup
     * @param viewType view type
     * @return instance of CardViewHolder  */
    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false for attachToRoot lets RecyclerView attach the row itself, while the parent
        // is still used to resolve the row's layout params.
        View v = inflater.inflate(R.layout.card_item, parent, false);
        return new CardViewHolder(v);
    }


    /**
     * Binds the configuration view to the CardViewHolder elements.
     * @param viewHolder instance of CardViewHolder
     * @param position Card position
     */
    public void bindCardViewHolder(CardViewHolder viewHolder, int position) {

        // If the item or its details are null, title and subtitle are not set, so a recycled
        // holder keeps the text from the row it showed before.
        if (items != null) {
            GiftCardItem feedsitem = items.get(position);
            if (feedsitem != null) {
                if (null != feedsitem.getGiftCardDetails()) {

                    GiftCardDetails giftCardCoreConfiguration = feedsitem.getGiftCardDetails();
                    if (giftCardCoreConfiguration != null) {

                        // This stays empty when the card number is null, which clears the title.
                        String maskedCardNumber = "";
                        // Card Title
                        if (giftCardCoreConfiguration.getGiftCardNumber() != null) {
                            // The title is the label text, a space, and maskCardNumber's result;
                            // for "1234567890" the appended part is "7890".
                            maskedCardNumber = this.activity.getString(R.string.gift_card_number_label) + " " + maskCardNumber(giftCardCoreConfiguration.getGiftCardNumber());
                        }

                        viewHolder.title.setText(maskedCardNumber);
                        //Card Subtitle
                        String balance = "0";
                        if (giftCardCoreConfiguration.getBalance() != null) {
                            // Locale.ROOT keeps the decimal separator a dot. For example, a
                            // balance of 50 and an amount of 12.5 give "37.50" after the decoded
                            // label.
                            balance = decodeString(this.activity.getString(R.string.gift_card_balance_label)) + " " + String.format(Locale.ROOT, "%.2f", giftCardCoreConfiguration.getBalance().doubleValue() - giftCardCoreConfiguration.getAmount().doubleValue());
                        }
                        viewHolder.subtitle.setText(balance);
                    }
                }
                // Card background
                viewHolder.container.setBackground(DrawableLoader.getDrawable(this.activity, R.drawable.card_background));
                // Card Icons
                viewHolder.middleIcon.setVisibility(View.VISIBLE);
                try {
                    if (viewHolder.middleIcon.getVisibility() == View.VISIBLE) {
                        // The description reads the subtitle text just set above, so this must run
                        // after the subtitle is bound.
                        String description = this.activity.getString(R.string.card_selected_description) + this.activity.getResources().getString(R.string.card_selected_state) + this.activity.getString(R.string.gift_card_number_label) + viewHolder.subtitle.getText().toString();
                        // Passes the container, the description, an empty string and false to a
                        // static method found by reflection. The fixed cache key means the lookup
                        // happens only on the first bind.
                        invokeStatic(-249109174, 2083, (char) 0, 15, "invokeSuspend", new Class<?>[]{View.class, String.class, String.class, boolean.class}, viewHolder.container, description, "", false);
                    } else {
                        String description = this.activity.getString(R.string.card_description) + this.activity.getString(R.string.gift_card_number_label) + viewHolder.subtitle.getText().toString();
                        invokeStatic(-249109174, 2083, (char) 0, 15, "invokeSuspend", new Class<?>[]{View.class, String.class, String.class, boolean.class}, viewHolder.container, description, "", false);
                    }

                    // Reads a public static field of another runtime-loaded class, then passes it
                    // together with the title and subtitle to that class's valueOf.
                    Object fieldValue = ((Class<?>) ClassLookup.loadClass(2063, (char) 47906, 20)).getField("setHasDecor").get(null);
                    View[] views = {viewHolder.title, viewHolder.subtitle};
                    invokeStatic(1617979531, 2063, (char) 47906, 20, "valueOf", new Class<?>[]{Context.class, String.class, View[].class}, this.activity, fieldValue, views);
                } catch (Throwable e) {
                    // Checked exceptions from reflection leave unchanged instead of being wrapped.
                    throw rethrow(e);
                }

            }
        }
    }

    /**
     * Return the size of the card items
     * @return card items size
     */
    @Override
    public int getItemCount() {
        // The positions used by bindCardViewHolder and the click handlers index into this same
        // list.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The inherited default gives a single view type for every row.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The inherited default reports no stable ids.
        return super.getItemId(position);
    }

    /**
     * Shortens the card number to its last four characters.
     * @param mCreditCard - String containing the card number
     * @return the number itself if it has three characters, its last four if longer, otherwise null
     */
    private String maskCardNumber(String mCreditCard) {
        // For "98765" the substring starts at index 1 and yields "8765". A null argument throws,
        // because length() is called before any check.
        String cardNumber = mCreditCard;
        if (cardNumber.length() == 3) {
            return cardNumber;
        } else if (cardNumber.length() > 3) {
            return cardNumber.substring(cardNumber.length() - 4);
        } else {
            return null;
        }
    }

    /**
     * Decodes a resource string that starts with the encoding marker, otherwise returns it unchanged.
     */
    private static String decodeString(String value) {
        // Text without the four-character prefix is returned as is, so plain resource strings pass
        // through.
        if (!value.startsWith("&(&&")) {
            return value;
        }
        // Only the text after the prefix is Base64-decoded.
        byte[] encoded = Base64.decode(value.substring(4), Base64.DEFAULT);
        byte[] decoded = new byte[encoded.length];
        for (int i = 0; i < encoded.length; i++) {
            // Reads encoded from its end, so decoded[0] comes from the last encoded byte.
            decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ STRING_KEY);
        }
        // Interning makes repeated decodes of the same text return one shared instance.
        return new String(decoded, StandardCharsets.UTF_8).intern();
    }

    /**
     * Calls a static method of a class loaded at runtime; the method is cached under the given key.
     * Failures are rethrown as their cause when there is one.
     */
    private static Object invokeStatic(int cacheKey, int classIndex, char classSeed, int classLength,
                                       String methodName, Class<?>[] parameterTypes, Object... args) throws Throwable {
        try {
            // The cache is checked before the class is loaded, so each key must always stand for
            // the same class and method. A key reused with another method name would return the
            // first cached Method.
            Object method = ClassLookup.methodCache.get(cacheKey);
            if (method == null) {
                method = ((Class<?>) ClassLookup.loadClass(classIndex, classSeed, classLength)).getMethod(methodName, parameterTypes);
                ClassLookup.methodCache.put(cacheKey, method);
            }
            // The receiver is null because the target is a static method.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps the target's own exception in InvocationTargetException, and
            // unwrapping throws that original exception. Lookup errors that have no cause are
            // rethrown as they are.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * Rethrows any throwable without wrapping it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates while the compiler treats
        // it as unchecked. The RuntimeException return type only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }

    /**
     * The CardViewHolder sets up the UI interface based on {@link GiftCardItem } returns the view element.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        /**
         * These views are found once in the constructor and reused on every bind.
         */
        TextView title;
        TextView subtitle;
        LinearLayout container;
        LinearLayout extraContainer;
        ImageView leftIcon;
        ImageView rightIcon;
        ImageView middleIcon;
        ImageView actionIcon;

        public CardViewHolder(View v) {
            super(v);
            container = v.findViewById(R.id.card_container);
            leftIcon = v.findViewById(R.id.left_icon);
            middleIcon = v.findViewById(R.id.middle_icon);
            rightIcon = v.findViewById(R.id.right_icon);
            actionIcon = v.findViewById(R.id.action_icon);
            title = v.findViewById(R.id.card_title);
            subtitle = v.findViewById(R.id.card_subtitle);
            extraContainer = v.findViewById(R.id.extra_container);

            // The left and right icons are hidden on every row, and the title size is fixed at
            // 14sp.
            rightIcon.setVisibility(View.GONE);
            leftIcon.setVisibility(View.GONE);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);

            // Set margins to title
            LinearLayout.LayoutParams layoutTitle = (LinearLayout.LayoutParams) title.getLayoutParams();
            // With the 25 and 17 example, the title sits 50 from the left and 34 from the top.
            layoutTitle.setMargins(horizontalMargin*2, verticalMargin*2, 0,0);
            title.setLayoutParams(layoutTitle);

            // Set margins to subtitle
            LinearLayout.LayoutParams layoutSubtitle = (LinearLayout.LayoutParams) subtitle.getLayoutParams();
            layoutSubtitle.setMargins(horizontalMargin*2, 0, 0, verticalMargin*2);
            subtitle.setLayoutParams(layoutSubtitle);

            // Set margins to card
            LinearLayout.LayoutParams layoutCard = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Integer division: a horizontal margin of 25 gives 8 on each side.
            layoutCard.setMargins(horizontalMargin/3, 0, horizontalMargin/3,0);
            container.setLayoutParams(layoutCard);

            //Sizes
            int middleIconSize = (int)((double) width * 0.038);
            int rightIconSize = (int)((double) width * 0.055);
            int leftIconSizeHeight = (int)((double) width * 0.055);
            int leftIconSizeWidht = (int)((double) width * 0.047);

            // Set margins and parameters to icons
            RelativeLayout.LayoutParams layoutLeftIcon = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
            layoutLeftIcon.setMargins(horizontalMargin*4, 0,0,0);
            // With a width of 1080, the left icon box is 50 × 3 = 150 wide and 59 × 2 = 118 high.
            layoutLeftIcon.width = leftIconSizeWidht*3;
            layoutLeftIcon.height = leftIconSizeHeight*2;
            leftIcon.setLayoutParams(layoutLeftIcon);

            RelativeLayout.LayoutParams layoutMiddleIcon = (RelativeLayout.LayoutParams) middleIcon.getLayoutParams();
            layoutMiddleIcon.setMargins(0, verticalMargin, horizontalMargin/2, verticalMargin);
            layoutMiddleIcon.width = middleIconSize;
            layoutMiddleIcon.height = middleIconSize;
            middleIcon.setLayoutParams(layoutMiddleIcon);

            RelativeLayout.LayoutParams layoutRightIcon = (RelativeLayout.LayoutParams) rightIcon.getLayoutParams();
            layoutRightIcon.width = rightIconSize;
            layoutRightIcon.height = rightIconSize;
            rightIcon.setLayoutParams(layoutRightIcon);

            // This changes the same params object that was passed to rightIcon on the line above.
            layoutRightIcon.setMargins(0, 0, horizontalMargin*5, 0);

            RelativeLayout.LayoutParams layoutActionIcon = (RelativeLayout.LayoutParams) actionIcon.getLayoutParams();
            layoutActionIcon.setMargins(0, 0, horizontalMargin*5, 0);
            layoutActionIcon.width = rightIconSize;
            layoutActionIcon.height = rightIconSize;
            actionIcon.setLayoutParams(layoutActionIcon);
            // INVISIBLE rather than GONE, so the icon keeps its space in the layout while hidden.
            actionIcon.setVisibility(View.INVISIBLE);

            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The item is read from items when the click happens, and only after the
                    // listener returns does the adapter's invokeSuspend run.
                    listener.onGiftCardSelected(items.get(IconCompatParcelizer()));
                    GiftCardAdapter.this.invokeSuspend();
                }
            });

            actionIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // This reflective call runs before the dialog; if it throws, rethrow
                        // propagates the exception and no dialog is shown.
                        invokeStatic(38675618, 2083, (char) 0, 15, "valueOf", new Class<?>[]{View.class}, v);
                    } catch (Throwable e) {
                        throw rethrow(e);
                    }
                    // The dialog has an empty title, a decoded message, and button texts used as
                    // they are.
                    AppDialog.show(activity, "", decodeString(activity.getString(R.string.delete_card_message)), activity.getString(R.string.delete_card_confirm), activity.getString(R.string.delete_card_cancel), AppDialog.Type.ALERTDELETE, new DialogButtonListener() {
                        @Override
                        public void onButtonClick(int buttonType, Dialog dialog, String s) {
                            // Only confirm reports the deletion. Both buttons dismiss the dialog,
                            // and any other button id leaves it open.
                            if (buttonType == R.id.button_confirm) {
                                listener.onGiftCardDeleted(items.get(IconCompatParcelizer()));
                                dialog.dismiss();
                            } else if (buttonType == R.id.button_cancel) {
                                dialog.dismiss();
                            }
                        }
                    });
                }
            });
        }
    }
}
