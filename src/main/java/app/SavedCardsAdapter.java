/*
 * A RecyclerView adapter that lists saved payment cards, one row per card. Each row shows the
 * nickname, the last four digits, a brand icon and a subscribed style. The remove button hands off
 * to the activity, and the menu button opens a delete confirmation that calls the host's
 * deleteCard. Tapping an unsubscribed row runs SubscribeTask, which sends a subscription request
 * on a background thread and then asks the host to refresh the list. Several helpers are called
 * through invokeResolved, which caches reflective Method lookups by an integer key.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SavedCardsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<SavedCardsAdapter.CardViewHolder> implements View.OnClickListener {

    // XOR key for resource strings stored in encoded form
    private static final byte DECODE_KEY = -3;

    /**
     * Later code casts this to Activity and to CardListHost, so the caller must pass an object
     * that is both.
     */
    private android.content.Context context;
    /**
     * The remove handler casts this to SyncWorker, so the activity passed in must implement it.
     */
    private Activity activity;
    /**
     * The caller's list is kept by reference, so getItemCount and every index lookup see changes
     * the caller makes to that list.
     */
    private List<SavedCard> cards;
    private int screenWidth, screenHeight;
    private Typeface titleTypeface, textTypeface;
    /**
     * This field and savedCardCode record the card picked for deletion, captured when the delete
     * is confirmed.
     */
    private String lastFour;
    private String savedCardCode;
    /**
     * When useAltLayout and reflectionFlag are both true, SubscribeTask uses confirmDialog as its
     * loading indicator instead of a ProgressDialog.
     */
    private boolean reflectionFlag, useAltLayout;
    /**
     * Built once in the constructor and shared by every SubscribeTask this adapter starts.
     */
    private Dialog confirmDialog;
    /**
     * Holds the most recently started SubscribeTask; each qualifying row tap replaces it.
     */
    AsyncTask<?, ?, ?> pendingTask;

    public SavedCardsAdapter(Activity activity, android.content.Context context, List<SavedCard> cards, int screenWidth, int screenHeight, Typeface titleTypeface, Typeface textTypeface) {
        this.context = context;
        this.activity = activity;
        this.cards = cards;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.titleTypeface = titleTypeface;
        this.textTypeface = textTypeface;
        // The Boolean result is unboxed into a primitive field.
        this.reflectionFlag = (Boolean) invokeResolved(502519731, "access001", new Class<?>[]{Activity.class}, activity);
        this.useAltLayout = activity.getResources().getBoolean(R.bool.use_alt_layout);
        this.confirmDialog = (Dialog) invokeResolved(1466409646, "bCn_", new Class<?>[]{android.content.Context.class}, activity);
    }

    /**
     * Calls a static method of the class resolved at runtime, caching the method under the given key.
     * Exceptions thrown by the target are rethrown unwrapped.
     */
    private static Object invokeResolved(int key, String name, Class<?>[] parameterTypes, Object... args) {
        try {
            // The cache is keyed only by the integer, so a key must always be used with the same
            // name and parameter types, or a different cached method is invoked.
            Object method = ReflectionCache.cache.get(key);
            if (method == null) {
                // getMethod finds only public methods, and invoke is given a null receiver, so the
                // target must be public and static.
                method = ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15)).getMethod(name, parameterTypes);
                ReflectionCache.cache.put(key, method);
            }
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // A failure inside the target arrives wrapped in InvocationTargetException and is
            // unwrapped here. Lookup or cast errors usually have no cause, so e itself is
            // rethrown.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Reverses the Base64-decoded bytes and XORs them with the key.
    private static String decode(String encoded) {
        byte[] bytes = Base64.decode(encoded, Base64.DEFAULT);
        byte[] decoded = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Byte i of the output is byte (length - 1 - i) of the input XOR 0xFD. For example,
            // the input bytes {1, 2} become {0xFF, 0xFC}.
            decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ DECODE_KEY);
        }
        // intern returns the canonical pooled String instance for these characters.
        return new String(decoded, StandardCharsets.UTF_8).intern();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, and the cast is erased, so checked
        // exceptions pass through without being declared. The method never returns normally.
        throw (T) thrown;
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCardViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(final CardViewHolder holder, int position) {
        bindCard(holder, position);
    }

    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_saved_card, parent, false);
        return new CardViewHolder(itemView);
    }

    public void bindCard(final CardViewHolder holder, int position) {
        holder.nicknameText.setTypeface(textTypeface);
        holder.lastFourText.setTypeface(textTypeface);
        // The card index comes from holder.IconCompatParcelizer() and not from the position
        // argument. The click handlers below call it again at click time instead of reusing this
        // card.
        final SavedCard card = cards.get(holder.IconCompatParcelizer());

        holder.nicknameText.setText(card.getNickname());
        holder.lastFourText.setText(context.getResources().getString(R.string.card_last_four_prefix) + card.getLastFour());
        // equals is called on this value, so a null card type throws. An unmatched type sets no
        // icon, and the row keeps the background of the inflated or recycled view.
        String cardBrd = card.getSubscriptioncardType();
        if (cardBrd.equals("VISA")) {
            holder.brandIcon.setBackgroundResource(R.drawable.ic_card_visa);
        }
        if (cardBrd.equals("MASTERCARD")) {
            holder.brandIcon.setBackgroundResource(R.drawable.ic_card_mastercard);
        }
        if (cardBrd.equals("AMEX")) {
            holder.brandIcon.setBackgroundResource(R.drawable.ic_card_amex);
        }
        if (cardBrd.equals("DISCOVER")) {
            holder.brandIcon.setBackgroundResource(R.drawable.ic_card_discover);
        }
        if (cardBrd.equals("DINERS_CLUB")) {
            holder.brandIcon.setBackgroundResource(R.drawable.ic_card_diners_club);
        }
        if (cardBrd.equals("JCB")) {
            holder.brandIcon.setBackgroundResource(R.drawable.ic_card_jcb);
        }
        // The row's own look is put back first, then the subscribed state is applied.
        holder.subscriptionIcon.setVisibility(holder.defaultIconVisibility);
        holder.nicknameText.setTextColor(holder.defaultNicknameColors);
        holder.lastFourText.setTextColor(holder.defaultLastFourColors);
        holder.subscribeLayout.setBackground(holder.defaultSubscribeBackground);
        // Holders are recycled, so the defaults captured in the holder constructor must be
        // restored first, or an unsubscribed card could keep the style of a previously bound
        // subscribed card.
        if (card.getSubscription()) {
            holder.subscriptionIcon.setVisibility(View.VISIBLE);
            holder.nicknameText.setTextColor(context.getResources().getColor(R.color.subscribed_card_text));
            holder.lastFourText.setTextColor(context.getResources().getColor(R.color.subscribed_card_text));
            holder.subscribeLayout.setBackgroundResource(R.drawable.bg_subscribed_card);
        }
        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both button handlers pass the clicked view to the same resolved method under the
                // same cache key before doing their own work.
                invokeResolved(38675618, "valueOf", new Class<?>[]{View.class}, view);
                ((SyncWorker) activity).onRemoveClicked(holder.IconCompatParcelizer(), holder, cards.get(holder.IconCompatParcelizer()));
            }
        });
        holder.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                invokeResolved(38675618, "valueOf", new Class<?>[]{View.class}, view);
                if (cards.size() >= 1) {
                    String message = context.getString(R.string.delete_card_message);
                    // strings carrying this prefix are stored encoded
                    if (message.startsWith("&(&&")) {
                        // The four-character marker is stripped, and only the remainder is
                        // Base64-decoded and unscrambled.
                        message = decode(message.substring(4));
                    }
                    // The title is empty, and context is cast to Activity, so it must be one.
                    AlertDialogs.show((Activity) context, "", message, activity.getResources().getString(R.string.delete_card_positive), activity.getResources().getString(R.string.delete_card_negative), AlertDialogs.AlertType.ALERTDELETE, new AlertDialogListener() {
                        @Override
                        public void onButtonClick(int eventType, Dialog eventDialog, String result) {
                            // Any event type other than the two button ids leaves the dialog open.
                            if (eventType == R.id.dialog_positive_button) {
                                // The card is read again through the holder when the user
                                // confirms, so it reflects the row's index at that moment.
                                lastFour = cards.get(holder.IconCompatParcelizer()).getLastFour();
                                savedCardCode = cards.get(holder.IconCompatParcelizer()).getSavedCardCode();
                                ((CardListHost) context).deleteCard(holder, cards);
                                eventDialog.dismiss();
                            } else if (eventType == R.id.dialog_negative_button) {
                                eventDialog.dismiss();
                            }
                        }
                    });
                }
            }
        });
        holder.subscribeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both branches require an unsubscribed card, so this reduces to a non-empty list
                // plus an unsubscribed card. For example, one unsubscribed card starts the task,
                // while a subscribed card does nothing. The card tested is the one captured at
                // bind time.
                if (cards.size() > 1 && !card.getSubscription() || cards.size() == 1 && !card.getSubscription()) {
                    pendingTask = new SubscribeTask(holder, card).execute();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the default view type is used, so every row inflates the same layout.
        return super.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        // The default implementation is used, so stable ids are not provided.
        return super.getItemId(position);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread.
     * If the task is cancelled in onPreExecute, the framework calls onCancelled instead of
     * onPostExecute, so no refresh happens.
     */
    public class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {
        ProgressDialog progressDialog;
        CardViewHolder holder;
        SavedCard card;

        public SubscribeTask(final CardViewHolder holder, SavedCard card) {
            this.holder = holder;
            this.card = card;
        }

        @Override
        protected void onPreExecute() {
            // When this check fails, only the message is shown. No dialog is opened,
            // super.onPreExecute is skipped and the task is cancelled, so doInBackground is skipped.
            if (!(Boolean) invokeResolved(1201567428, "MediaSessionCompatQueueItem", new Class<?>[]{android.content.Context.class}, context)) {
                invokeResolved(1820556453, "bCm_", new Class<?>[]{Activity.class, String.class, boolean.class}, (Activity) context, context.getResources().getString(R.string.subscribe_unavailable_message), true);
                cancel(true);
            } else {
                // The alternate path reuses the shared confirmDialog. Otherwise a ProgressDialog
                // is obtained from a resolved factory that receives the loading string id twice
                // and this task.
                if (useAltLayout && reflectionFlag) {
                    confirmDialog.show();
                } else {
                    progressDialog = (ProgressDialog) invokeResolved(1747108287, "bCl_", new Class<?>[]{android.content.Context.class, int.class, int.class, AsyncTask.class}, context, R.string.loading, R.string.loading, this);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    // After this call, back presses and outside touches cannot dismiss the dialog
                    // while the request runs.
                    progressDialog.setCancelable(false);
                }
                super.onPreExecute();
            }
        }

        @Override
        protected JSONObject doInBackground(Void... voids) {
            JSONObject error = null;
            try {
                SubscriptionRequest updateProfileRequest = new SubscriptionRequest();
                // The saved card code and token last four are read through the holder index on the
                // worker thread, while the usages below come from the card captured at
                // construction.
                updateProfileRequest.setSavedCardCode(cards.get(holder.IconCompatParcelizer()).getSavedCardCode());
                updateProfileRequest.setTokenLastFour(cards.get(holder.IconCompatParcelizer()).getTokenLastFour());
                ArrayList<String> usageValue = new ArrayList<String>();
                // No default usages gives [SUBSCRIPTION]. A list containing AUTO_RECHARGE gives
                // [SUBSCRIPTION, AUTO_RECHARGE]. Any other list gives [SUBSCRIPTION]. SUBSCRIPTION
                // is always requested.
                if(card.getDefaultUsages() == null) {
                    usageValue.add("SUBSCRIPTION");
                }else if(card.getDefaultUsages().contains("AUTO_RECHARGE")){
                    usageValue.add("SUBSCRIPTION");
                    usageValue.add("AUTO_RECHARGE");
                }else{
                    usageValue.add("SUBSCRIPTION");
                }
                updateProfileRequest.setUsages(usageValue);
                // The service instance is read from a static field, get(null), of the same
                // runtime-resolved class that invokeResolved uses.
                PaymentService profileService = (PaymentService) ((Class<?>) ReflectionCache.loadClass(2083, (char) 0, 15)).getField("setHideOnContentScrollEnabled").get(null);
                error = profileService.getUpdatePaymentInfo(context, updateProfileRequest);

            } catch (IOException e) {
                // request failures leave the result null
            } catch (ApiException e) {

            } catch (OAuthException e) {

            } catch (NoSuchFieldException | IllegalAccessException e) {
                // Reflection failures are rethrown unchecked out of the worker, unlike the request
                // errors above.
                throw sneakyThrow(e);
            }
            // Null when any of the request exceptions was caught, otherwise whatever the service
            // returned.
            return error;
        }

        @Override
        protected void onProgressUpdate(Void... values) {
            // No code here calls publishProgress, so this only forwards to the superclass.
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(JSONObject result) {
            // The result is not inspected. The indicator is closed through the same branch that
            // opened it in onPreExecute.
            super.onPostExecute(result);
            if (useAltLayout && reflectionFlag) {
                confirmDialog.dismiss();
            } else {
                // Clearing the reference prevents a second dismiss of the same dialog.
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
            ((CardListHost) context).refreshCards(true, true);
        }
    }

    public class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        private ImageView brandIcon, subscriptionIcon, removeButton, menuButton;
        private TextView nicknameText, lastFourText;
        private LinearLayout container;
        private RelativeLayout subscribeLayout;
        private int defaultIconVisibility;
        private ColorStateList defaultNicknameColors;
        private ColorStateList defaultLastFourColors;
        private Drawable defaultSubscribeBackground;

        public CardViewHolder(View itemView) {
            super(itemView);

            nicknameText = itemView.findViewById(R.id.card_nickname);
            lastFourText = itemView.findViewById(R.id.card_last_four);
            subscriptionIcon = itemView.findViewById(R.id.subscription_icon);
            removeButton = itemView.findViewById(R.id.remove_button);
            menuButton = itemView.findViewById(R.id.menu_button);
            brandIcon = itemView.findViewById(R.id.card_brand_icon);
            subscribeLayout = itemView.findViewById(R.id.subscribe_layout);
            container = itemView.findViewById(R.id.card_container);
            // The look is captured right after inflation, before any bind changes it, so bindCard
            // can restore it on recycled rows.
            defaultIconVisibility = subscriptionIcon.getVisibility();
            defaultNicknameColors = nicknameText.getTextColors();
            defaultLastFourColors = lastFourText.getTextColors();
            defaultSubscribeBackground = subscribeLayout.getBackground();

            // Padding scales with the screen size. For a 1080 by 1920 screen, horzPad is
            // (int)16.524 = 16 and vertPad is (int)17.088 = 17, so the nickname gets a left margin
            // of 48 and a top margin of 34.
            int horzPad = (int) (0.0153 * screenWidth);
            int vertPad = (int) (0.0089 * screenHeight);
            LinearLayout.LayoutParams nknLayoutParams = (LinearLayout.LayoutParams) nicknameText.getLayoutParams();
            nknLayoutParams.setMargins(3 * horzPad, 2 * vertPad, 0, 0);
            nicknameText.setLayoutParams(nknLayoutParams);

            LinearLayout.LayoutParams lstFrLayoutParams = (LinearLayout.LayoutParams) lastFourText.getLayoutParams();
            lstFrLayoutParams.setMargins(3 * horzPad, 2 * vertPad, 0, vertPad);
            lastFourText.setLayoutParams(lstFrLayoutParams);

            LinearLayout.LayoutParams contLayoutParams = (LinearLayout.LayoutParams) container.getLayoutParams();
            contLayoutParams.setMargins(horzPad, 0, horzPad, 0);
            container.setLayoutParams(contLayoutParams);

            LinearLayout.LayoutParams subscribeLayoutParams = (LinearLayout.LayoutParams) subscribeLayout.getLayoutParams();
            // The existing params are set back unchanged.
            subscribeLayout.setLayoutParams(subscribeLayoutParams);

            // At a width of 1080, scale is 59, imageWidth is 50, imageHeight is 59 and smallScale
            // is 41, so the brand icon becomes 150 by 118.
            int scale = (int) (0.055 * screenWidth);
            int imageWidth = (int) (0.047 * screenWidth);
            int imageHeight = (int) (0.055 * screenWidth);

            int smallScale = (int) (0.038 * screenWidth);

            RelativeLayout.LayoutParams brdLayoutParams = (RelativeLayout.LayoutParams) brandIcon.getLayoutParams();
            brdLayoutParams.setMargins(4 * horzPad, 0, 0, 0);
            brdLayoutParams.width = imageWidth * 3;
            brdLayoutParams.height = imageHeight * 2;
            brandIcon.setLayoutParams(brdLayoutParams);

            RelativeLayout.LayoutParams subIconLayoutParams = (RelativeLayout.LayoutParams) subscriptionIcon.getLayoutParams();
            subIconLayoutParams.setMargins(0, vertPad, horzPad, vertPad);
            subIconLayoutParams.width = smallScale;
            subIconLayoutParams.height = smallScale;
            subscriptionIcon.setLayoutParams(subIconLayoutParams);

            RelativeLayout.LayoutParams rmvBtnLayoutParams = (RelativeLayout.LayoutParams) removeButton.getLayoutParams();
            rmvBtnLayoutParams.width = scale;
            rmvBtnLayoutParams.height = scale;
            removeButton.setLayoutParams(rmvBtnLayoutParams);
            // The margin is set on the same params object after setLayoutParams, so the view
            // carries it without a second set call.
            rmvBtnLayoutParams.setMargins(0, 0, horzPad * 5, 0);

            RelativeLayout.LayoutParams mnuBtnLayoutParams = (RelativeLayout.LayoutParams) menuButton.getLayoutParams();
            // The menu button uses the same right margin as the remove button, five times horzPad,
            // which is 80 at a width of 1080.
            mnuBtnLayoutParams.setMargins(0, 0, horzPad * 5, 0);
            mnuBtnLayoutParams.width = scale;
            mnuBtnLayoutParams.height = scale;
            menuButton.setLayoutParams(mnuBtnLayoutParams);
        }
    }
}
