/*
 * RecyclerView adapter that shows one row per CardModel. Mode 1 shows a credit card's last digits;
 * mode 2 shows a gift card's last digits and a delete icon. The row whose card token equals
 * selectedToken is highlighted. Tapping a row updates the selection, reports the card to the
 * listener and rebinds every row. The delete icon asks for confirmation in a dialog and then
 * reports the card to the listener. The inner view holder sizes its views from the adapter's width
 * and margin fields. Binding also passes labels and views to methods loaded by reflection.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class CardListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<CardListAdapter.CardViewHolder> {

    private Activity activity;
    private int mode;
    private ArrayList<CardModel> cards;
    private CardActionListener listener;
    /**
     * Binding decides the highlight by comparing this token with each card's token, not by
     * position.
     */
    private String selectedToken;
    /**
     * Set from the tapped holder when a row is tapped or a delete is confirmed.
     */
    private int selectedPosition;
    /**
     * Reference dimensions; every size and margin below is a fraction of one of them, truncated to
     * int.
     */
    int width, height;
    private int imageSize;
    private int tinySpacing;
    private int smallSpacing;
    private int itemImageSize;
    private int margin;
    private int verticalMargin;
    private int iconMargin;
    private int iconMarginCopy;

    public CardListAdapter(Activity activity, ArrayList<CardModel> cardModelArrayList, int width, int height, int mode, int selectedPosition, CardActionListener listener, String selectedToken) {
        this.activity = activity;
        this.cards = cardModelArrayList;
        this.mode = mode;
        this.selectedPosition = selectedPosition;
        this.listener = listener;
        this.selectedToken = selectedToken;
        this.width = width;
        this.height = height;

        // Example: width 1080 gives imageSize (int) 140.4 = 140 and smallSpacing 27; height 1920
        // gives tinySpacing (int) 28.608 = 28.
        imageSize = (int) (width * 0.13);
        itemImageSize = imageSize;
        smallSpacing = (int) (width * 0.025);
        tinySpacing = (int) (height * 0.0149);

        // Example: width 1080 gives margin (int) 25.92 = 25 and iconMargin 64; height 1920 gives
        // verticalMargin (int) 17.088 = 17.
        margin = (int) (width * 0.024);
        verticalMargin = (int) (height * 0.0089);
        iconMargin = (int) (width * 0.06);
        iconMarginCopy = iconMargin;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_list_item,
                parent, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // The reflective helpers declare Throwable, so any failure is rethrown unchanged through
        // sneakyThrow, since this override cannot declare checked exceptions.
        try {
            // A null list or a null card leaves the holder showing whatever it was last bound to.
            if (cards != null) {
                CardModel card = cards.get(position);
                if(card != null) {
                    // A mode other than 1 or 2 leaves the number text untouched.
                    if (mode == 1) {
                        holder.numberText.setText(activity.getString(R.string.card_number_prefix) + " " + lastFourDigits(card.getCreditCardNumber()));
                        holder.numberText.setTextColor(ResourceHelper.getColor(activity, R.color.card_number_text));
                    } else if (mode == 2) {
                        // Without gift card details the number text is cleared and the delete
                        // icon hidden.
                        if (card.getGiftCardDetails() != null) {
                            GiftCardDetails giftCard = card.getGiftCardDetails();
                            // A gift card with a null number gets empty text, but its delete icon
                            // is still shown.
                            holder.numberText.setText(giftCard.getGiftCardNumber() != null ? activity.getString(R.string.card_number_prefix) + " " +  lastFourDigits(giftCard.getGiftCardNumber()) : "");
                            holder.deleteIcon.setVisibility(View.VISIBLE);
                        } else {
                            holder.numberText.setText("");
                            holder.deleteIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                    // A null selectedToken selects no row. A card with a null token is never
                    // shown as selected.
                    holder.container.setBackground(selectedToken != null && selectedToken.equals(card.getCreditCardToken()) ? ResourceHelper.getDrawable(activity, R.drawable.card_background_selected) : ResourceHelper.getDrawable(activity, R.drawable.card_background));

                    // Uses the same token test as the background, so the icon and the highlight
                    // always agree.
                    holder.selectedIcon.setVisibility(selectedToken != null && selectedToken.equals(card.getCreditCardToken()) ? View.VISIBLE : View.GONE);
                    // The label is built from the number text set above, so this must run after
                    // the text is set.
                    if (holder.selectedIcon.getVisibility() == View.VISIBLE) {
                        applyViewLabel(holder.container, activity.getString(R.string.selected_card_label) + activity.getResources().getString(R.string.card_label_separator) +
                                activity.getString(R.string.card_number_prefix) + holder.numberText.getText().toString());
                    } else if (holder.selectedIcon.getVisibility() == View.GONE) {
                        applyViewLabel(holder.container, activity.getString(R.string.card_label) + activity.getString(R.string.card_number_prefix) + holder.numberText.getText().toString());
                    }

                    // Runs after the label so the views are handed over with their final text.
                    applyToViews(activity, holder.numberText);
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public int getItemCount() {
        // Uses the size of the list as passed in, so the count follows later changes to that list.
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Views are looked up and sized once per holder. The inner class reads width and the margin
     * fields from its adapter, so the adapter must be constructed before any holder.
     */
    public class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        ImageView leftIcon, selectedIcon, badgeIcon, deleteIcon;
        TextView titleText, numberText;
        LinearLayout container;
        LinearLayout root;

        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.card_container);
            leftIcon = itemView.findViewById(R.id.card_left_icon);
            selectedIcon = itemView.findViewById(R.id.card_selected_icon);
            badgeIcon = itemView.findViewById(R.id.card_badge_icon);
            deleteIcon = itemView.findViewById(R.id.card_delete_icon);
            titleText = itemView.findViewById(R.id.card_title);
            numberText = itemView.findViewById(R.id.card_number);
            root = itemView.findViewById(R.id.card_root);

            // The badge, left icon and title are hidden here, and binding never shows them again.
            badgeIcon.setVisibility(View.GONE);

            leftIcon.setVisibility(View.GONE);

            titleText.setVisibility(View.GONE);

            LinearLayout.LayoutParams nLayoutParams = (LinearLayout.LayoutParams) numberText.getLayoutParams();
            // Example: margin 25 and verticalMargin 17 give a left margin of 50 and top and bottom
            // margins of 34.
            nLayoutParams.setMargins(margin * 2, verticalMargin * 2, 0, verticalMargin * 2);
            numberText.setLayoutParams(nLayoutParams);

            LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            // Integer division: margin 25 gives side margins of 8.
            containerParams.setMargins(margin / 3, 0, margin / 3, 0);
            container.setLayoutParams(containerParams);

            // Example: width 1080 gives selectedIconW 41, selectIconSide and delBdgIconW 59, and
            // leftIconW 50.
            int selectedIconW = (int) (width * 0.038);
            int selectIconSide = (int) (width * 0.055);
            int delBdgIconW = (int) (width * 0.055);
            int leftIconW = (int) (width * 0.047);

            RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftIcon.getLayoutParams();
            leftParams.setMargins(margin * 4, 0, 0, 0);
            // With the example sizes, the left icon is 150 wide and 118 high.
            leftParams.width = leftIconW * 3;
            leftParams.height = delBdgIconW * 2;
            leftIcon.setLayoutParams(leftParams);

            RelativeLayout.LayoutParams selectParams = (RelativeLayout.LayoutParams) selectedIcon.getLayoutParams();
            selectParams.setMargins(0, verticalMargin, margin / 2, verticalMargin);
            selectParams.width = selectedIconW;
            selectParams.height = selectedIconW;
            selectedIcon.setLayoutParams(selectParams);

            RelativeLayout.LayoutParams badgeParams = (RelativeLayout.LayoutParams) badgeIcon.getLayoutParams();
            badgeParams.width = selectIconSide;
            badgeParams.height = selectIconSide;
            badgeIcon.setLayoutParams(badgeParams);
            badgeParams.setMargins(0, 0, margin * 5, 0);

            RelativeLayout.LayoutParams deleteParams = (RelativeLayout.LayoutParams) deleteIcon.getLayoutParams();
            deleteParams.setMargins(0, 0, margin * 5, 0);
            deleteParams.width = selectIconSide;
            deleteParams.height = selectIconSide;
            deleteIcon.setLayoutParams(deleteParams);


            // The value returned by IconCompatParcelizer() indexes cards for both the stored token
            // and the card passed to the listener.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectedPosition = IconCompatParcelizer();
                    selectedToken = cards.get(IconCompatParcelizer()).getCreditCardToken();
                    listener.onCardSelected(cards.get(IconCompatParcelizer()));
                    // Every row is rebound, so the previously selected row loses its highlight as
                    // well.
                    notifyDataSetChanged();
                }
            });

            // Starts invisible; mode 2 binding shows it when the card has gift card details.
            deleteIcon.setVisibility(View.INVISIBLE);
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                // These fields are static, so they are shared by every delete listener in the
                // process. Each update takes % 128, so both counters stay within 0..127.
                private static final byte DECODE_KEY = -3;
                private static int flowState;
                private static int flowSeed = 1;

                // Decodes a string stored Base64-encoded, reversed and XOR-masked.
                private String decode(String encoded) {
                    byte[] data = Base64.decode(encoded, Base64.DEFAULT);
                    byte[] result = new byte[data.length];
                    for (int i = 0; i < data.length; i++) {
                        // Reading from data.length - i - 1 reverses the byte order while each byte
                        // is XORed with DECODE_KEY; with 3 bytes, result[0] comes from data[2].
                        result[i] = (byte) (data[data.length - i - 1] ^ DECODE_KEY);
                    }
                    return new String(result, StandardCharsets.UTF_8);
                }

                @Override
                public void onClick(View v) {
                    try {
                        // Example: with flowSeed 1, flowState becomes 30.
                        flowState = (flowSeed + 29) % 128;
                        try {
                            // The Method is resolved once and cached under a fixed key; later
                            // clicks reuse the cached entry. It is invoked statically with the
                            // clicked view.
                            Object method = ReflectionHelper.methodCache.get(38675618);
                            if (method == null) {
                                method = ((Class<?>) ReflectionHelper.loadClass(2083, (char) 0, 15))
                                        .getMethod("valueOf", View.class);
                                ReflectionHelper.methodCache.put(38675618, method);
                            }
                            ((Method) method).invoke(null, new Object[]{v});
                        } catch (Throwable e) {
                            // Rethrowing the cause lets callers see the invoked method's own
                            // exception instead of the reflection wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        String message = activity.getString(R.string.delete_card_message);
                        // Encoded resource strings carry this prefix.
                        if (message.startsWith("&(&&")) {
                            // step also sets flowSeed for the next click; for example, flowState
                            // 30 gives step 71, so flowSeed becomes 71.
                            int step = flowState + 41;
                            flowSeed = step % 128;
                            if (step % 2 == 0) {
                                message = decode(message.substring(4)).intern();
                                int unreachable = 4 / 0;
                            } else {
                                message = decode(message.substring(4)).intern();
                            }
                        }
                        // The dialog has an empty title. Its listener tells the buttons apart by
                        // view id.
                        DialogHelper.showDialog(activity, "", message, activity.getString(R.string.delete_card_confirm)
                                , activity.getString(R.string.delete_card_cancel), DialogHelper.DialogType.ALERTDELETE, new DialogButtonListener() {
                                    @Override
                                    public void onButtonClick(int which, Dialog dialog, String value) {
                                        // The adapter does not remove the card from cards; it only
                                        // reports the card to the listener and closes the dialog.
                                        // Any other id leaves the dialog open.
                                        if (which == R.id.dialog_confirm_button) {
                                            selectedPosition = IconCompatParcelizer();
                                            listener.onCardDeleted(cards.get(IconCompatParcelizer()));
                                            dialog.dismiss();
                                        } else if (which == R.id.dialog_cancel_button) {
                                            dialog.dismiss();
                                        }
                                    }
                                });
                        // Example: flowSeed 71 gives flowState (71 + 55) % 128 = 126.
                        flowState = (flowSeed + 55) % 128;
                    } catch (Throwable e) {
                        throw sneakyThrow(e);
                    }
                }
            });

        }
    }

    // Passes the view and its label to a method of a dynamically loaded class.
    private static void applyViewLabel(View view, String label) throws Throwable {
        // The method is cached under its own fixed key. It is called with the label, an empty
        // string and false.
        try {
            Object method = ReflectionHelper.methodCache.get(-249109174);
            if (method == null) {
                method = ((Class<?>) ReflectionHelper.loadClass(2083, (char) 0, 15))
                        .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                ReflectionHelper.methodCache.put(-249109174, method);
            }
            ((Method) method).invoke(null, new Object[]{view, label, "", false});
        } catch (Throwable e) {
            // Rethrows the cause, as the delete click does, so callers get the invoked method's
            // exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Passes the views to a method of a dynamically loaded class, together with one of its static field values.
    private static void applyToViews(Context context, View... views) throws Throwable {
        // The static field is read again on every call, before the cached method lookup. It comes
        // from the same dynamically loaded class.
        Object fieldValue = ((Class<?>) ReflectionHelper.loadClass(2063, (char) 47906, 20))
                .getField("setHasDecor").get(null);
        try {
            Object method = ReflectionHelper.methodCache.get(1617979531);
            if (method == null) {
                method = ((Class<?>) ReflectionHelper.loadClass(2063, (char) 47906, 20))
                        .getMethod("valueOf", Context.class, String.class, View[].class);
                ReflectionHelper.methodCache.put(1617979531, method);
            }
            ((Method) method).invoke(null, new Object[]{context, fieldValue, views});
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    /**
     * A number of exactly three characters is returned whole; a longer number gives its last four
     * characters, and a shorter one gives null. Example: "4111111111111111" gives "1111", "123"
     * stays "123", "12" gives null.
     */
    private String lastFourDigits(String number) {
        if (number.length() == 3) {
            return number;
        } else if (number.length() > 3) {
            return number.substring(number.length() - 4);
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the original throwable propagates. The return
        // type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

}
