/*
 * Binds a list of payment cards into RecyclerView rows and turns row taps into card actions. The
 * adapter runs in one of two modes fixed at construction: saved-card mode reads SavedCard items,
 * and the other mode reads CreditCard items; bindCard and getItemCount both pick the list by that
 * flag. CardViewHolder sizes each row from the base width and height, and bindCard fills and
 * styles the row and attaches click listeners. Those listeners show confirmation dialogs that
 * either hand a deletion to the host or start DeleteCardTask, while a row tap in saved-card mode
 * starts UpdatePaymentTask to set AUTO_RECHARGE on that card. Both tasks check connectivity, show
 * a blocking dialog, call a payment API read through reflection and then report to the host
 * activity through listener casts.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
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

public class SavedCardsAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter implements View.OnClickListener {

  // Prefix that marks an encoded resource string
  private static final String ENCODED_PREFIX = "&(&&";
  /**
   * XOR key that decodeIfEncoded applies to every Base64-decoded byte.
   */
  private static final byte STRING_KEY = -3;

  private Context context;
  /**
   * Chooses the backing list: true reads savedCards, false reads cards. CardViewHolder's
   * constructor also reads it to pick the delete button margin, so it must be set before any
   * holder is created.
   */
  boolean useSavedCards;
  private List<CreditCard> cards;
  private List<SavedCard> savedCards;
  /**
   * Last CreditCard bound by bindCard; it is overwritten on each bind, and the auto-recharge
   * styling check in the same call reads it back.
   */
  CreditCard card;
  SavedCard savedCard;
  /**
   * Holds the most recently started UpdatePaymentTask; each row tap that starts a task replaces
   * it.
   */
  AsyncTask<?,?,?> autoRechargeTask;
  private Activity activity;
  private int baseWidth;
  private int baseHeight;
  private Typeface typeface;
  private Typeface secondTypeface;
  /**
   * lastFour and savedCardCode are written by a confirmation callback just before a delete starts,
   * and DeleteCardTask reads them from its worker thread.
   */
  private String lastFour;
  private String savedCardCode;
  /**
   * When true, edit taps in card mode skip the auto-recharge warning and go straight to the delete
   * confirmation.
   */
  private boolean autoRechargeWarningDisabled;

  /**
   * isLargeScreen and reflectedFlag together choose the shared loadingDialog over a per-task
   * ProgressDialog. Show and dismiss test the same condition, so the dialog that is shown is also
   * the one that is dismissed.
   */
  private boolean isLargeScreen;
  private boolean reflectedFlag;
  private Dialog loadingDialog;

  @Override public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return createCardViewHolder(parent, viewType);
  }

  /**
   * The cast holds because onCreateViewHolder only creates CardViewHolder instances.
   */
  @Override public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    bindCard((CardViewHolder) holder, position);
  }

  /**
   * The activity is later cast to CardActionListener, DeleteCallback and OnCardChangeListener, and
   * the context is cast to Activity and OnCardChangeListener. Each cast fails at click time or
   * task completion if the object does not implement that type.
   */
  public SavedCardsAdapter(Activity activity, Context context, List<CreditCard> cards, List<SavedCard> savedCards, int baseWidth, int baseHeight, Typeface typeface, Typeface secondTypeface,
                      boolean useSavedCards, boolean disableWarning) {
    this.context = context;
    this.activity = activity;
    this.cards = cards;
    this.savedCards = savedCards;
    this.baseWidth = baseWidth;
    this.baseHeight = baseHeight;
    this.typeface = typeface;
    this.secondTypeface = secondTypeface;
    this.useSavedCards = useSavedCards;
    this.autoRechargeWarningDisabled = disableWarning;
    // Computed once through the runtime-resolved helper; it is never refreshed for the life of the
    // adapter.
    reflectedFlag = readReflectedFlag(activity);

    isLargeScreen = activity.getResources().getBoolean(R.bool.is_large_screen);

    // One loading dialog is created here and reused by every task this adapter starts.
    loadingDialog = createLoadingDialog(activity);
  }

  public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
    View itemView =
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_saved_card, parent, false);
    return new CardViewHolder(itemView);
  }

  /**
   * Rows are recycled, so every visual property that a branch can change is either set on each
   * bind or first reset to the defaults captured by the holder. Saved-card mode indexes savedCards
   * by the position argument, and card mode indexes cards by holder.IconCompatParcelizer().
   */
  public void bindCard(final CardViewHolder holder, final int position) {
    holder.cardName.setTypeface(secondTypeface);
    holder.cardNumber.setTypeface(secondTypeface);
    String type;
    if (useSavedCards) {
      holder.editButton.setVisibility(View.GONE);
      savedCard = savedCards.get(position);
      holder.cardName.setText(savedCard.getNickname());
      holder.cardNumber.setText(context.getResources().getString(R.string.card_ending_in) + savedCard.getLastFour());
      type = savedCard.getSubscriptioncardType();
    } else {
      holder.editButton.setVisibility(View.VISIBLE);
      card = cards.get(holder.IconCompatParcelizer());
      holder.cardName.setText(card.getCardHolderName());
      holder.cardNumber.setText(context.getResources().getString(R.string.card_ending_in) + card.getLastFour());
      type = card.getCardType();
    }

    // Each check compares the exact uppercase type name, and the checks are independent; a type
    // that matches none of them sets no logo in this call.
    if (type.equals("VISA")) {
      holder.cardLogo.setBackgroundResource(R.drawable.ic_visa);
    }
    if (type.equals("MASTERCARD")) {
      holder.cardLogo.setBackgroundResource(R.drawable.ic_mastercard);
    }
    if (type.equals("AMEX")) {
      holder.cardLogo.setBackgroundResource(R.drawable.ic_amex);
    }
    if (type.equals("DISCOVER")) {
      holder.cardLogo.setBackgroundResource(R.drawable.ic_discover);
    }
    if (type.equals("DINERS_CLUB")) {
      holder.cardLogo.setBackgroundResource(R.drawable.ic_diners_club);
    }
    if (type.equals("JCB")) {
      holder.cardLogo.setBackgroundResource(R.drawable.ic_jcb);
    }

    // Restore the holder's captured defaults before the conditional highlight. Without this, a
    // recycled row that once showed an auto-recharge card would keep its icon, text colour and
    // background.
    holder.defaultIcon.setVisibility(holder.defaultIconVisibility);
    holder.cardName.setTextColor(holder.defaultNameColors);
    holder.cardNumber.setTextColor(holder.defaultNumberColors);
    holder.cardDetails.setBackground(holder.defaultDetailsBackground);
    if (useSavedCards) {
      // Saved cards are highlighted only when their non-empty default usages contain
      // AUTO_RECHARGE; a null or empty list leaves the defaults in place.
      if (savedCards.get(position).getDefaultUsages() != null && savedCards.get(position).getDefaultUsages().size() > 0) {
        if (savedCards.get(position).getDefaultUsages().contains("AUTO_RECHARGE")) {
          holder.defaultIcon.setVisibility(View.VISIBLE);
          holder.cardName.setTextColor(context.getResources().getColor(R.color.auto_recharge_text));
          holder.cardNumber.setTextColor(context.getResources().getColor(R.color.auto_recharge_text));
          holder.cardDetails.setBackground(context.getResources().getDrawable(R.drawable.auto_recharge_background));
        }
      }
    } else {
      // Here card is the item just fetched above for this row, not a value left over from an
      // earlier bind.
      if (card.getAutoRechargeDefault()) {
        holder.defaultIcon.setVisibility(View.VISIBLE);
        holder.cardName.setTextColor(context.getResources().getColor(R.color.auto_recharge_text));
        holder.cardNumber.setTextColor(context.getResources().getColor(R.color.auto_recharge_text));
        holder.cardDetails.setBackground(context.getResources().getDrawable(R.drawable.auto_recharge_background));
      }
    }

    // A tap on deleteButton reports the row's item and index to the activity as a selection,
    // re-reading the index through holder.IconCompatParcelizer() at click time.
    holder.deleteButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        notifyViewClicked(v);
        if (useSavedCards) {
          ((CardActionListener) activity).onSavedCardSelected(holder.IconCompatParcelizer(),savedCards.get(holder.IconCompatParcelizer()));
        } else {
          ((CardActionListener) activity).onCardSelected(holder.IconCompatParcelizer(), cards.get(holder.IconCompatParcelizer()));
        }
      }
    });

    // The edit button runs the delete flows. In saved-card mode, confirmation hands the holder and
    // list to the context's onSavedCardDeleted. In card mode, confirmation starts DeleteCardTask,
    // except that with more than one card and warnings enabled, an auto-recharge default card only
    // gets an informational dialog and nothing is deleted.
    holder.editButton.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        notifyViewClicked(v);
        if (useSavedCards) {
          if (savedCards.size() >= 1) {
            // The message goes through decodeIfEncoded, so a resource stored with the encoded
            // prefix is shown as its decoded text.
            AlertDialogs.show((Activity) context, "",
                decodeIfEncoded(context.getString(R.string.delete_alert_message)),
                activity.getResources().getString(R.string.ok),
                activity.getResources().getString(R.string.cancel),
                AlertDialogs.AlertType.ALERTDELETE,
                new DialogCallback() {
                  @Override public void onButtonClick(int id, Dialog dialog, String message) {
                    if (id == R.id.positive_button) {
                      //Delete card
                      lastFour = savedCards.get(holder.IconCompatParcelizer()).getLastFour();
                      savedCardCode = savedCards.get(holder.IconCompatParcelizer()).getSavedCardCode();
                      ((OnCardChangeListener) context).onSavedCardDeleted(holder, savedCards);
                      dialog.dismiss();
                    } else if (id == R.id.negative_button) {
                      dialog.dismiss();
                    }
                  }
                });
          }
        } else {
          // With exactly one card, the auto-recharge warning is bypassed and the confirmation is
          // shown directly.
          if (cards.size() == 1) {
            AlertDialogs.show((Activity) context, "",
                decodeIfEncoded(context.getString(R.string.delete_alert_message)),
                activity.getResources().getString(R.string.ok),
                activity.getResources().getString(R.string.cancel),
                AlertDialogs.AlertType.ALERTDELETE,
                new DialogCallback() {
                  @Override public void onButtonClick(int id, Dialog dialog, String message) {
                    if (id == R.id.positive_button) {
                      //Delete card
                      lastFour = cards.get(holder.IconCompatParcelizer()).getLastFour();
                      savedCardCode = cards.get(holder.IconCompatParcelizer()).getSavedCardCode();
                      new DeleteCardTask().execute();
                      dialog.dismiss();
                    } else if (id == R.id.negative_button) {
                      dialog.dismiss();
                    }
                  }
                });
          } else {
            if (autoRechargeWarningDisabled == false) {
              // Blocks the deletion of an auto-recharge default card while other cards exist; the
              // single OK button just dismisses the dialog.
              if (cards.get(holder.IconCompatParcelizer()).getAutoRechargeDefault()) {
                AlertDialogs.show((Activity) context,
                    context.getString(R.string.auto_recharge_title),
                    context.getString(R.string.auto_recharge_message),
                    activity.getResources().getString(R.string.auto_recharge_ok),
                    AlertDialogs.AlertType.ALERTTITLE,
                    new DialogCallback() {
                      @Override public void onButtonClick(int id, Dialog dialog, String message) {
                        if (id == R.id.button_ok) {
                          dialog.dismiss();
                        }
                      }
                    });
              } else {
                AlertDialogs.show((Activity) context,
                    "",
                    decodeIfEncoded(context.getString(R.string.delete_alert_message)),
                    activity.getResources().getString(R.string.ok),
                    activity.getResources().getString(R.string.cancel),
                    AlertDialogs.AlertType.ALERTDELETE,
                    new DialogCallback() {
                      @Override public void onButtonClick(int id, Dialog dialog, String message) {
                        if (id == R.id.positive_button) {
                          //Delete card
                          lastFour = cards.get(holder.IconCompatParcelizer()).getLastFour();
                          savedCardCode = cards.get(holder.IconCompatParcelizer()).getSavedCardCode();
                          new DeleteCardTask().execute();
                          dialog.dismiss();
                        } else if (id == R.id.negative_button) {
                          dialog.dismiss();
                        }
                      }
                    });
              }
            } else {
              AlertDialogs.show((Activity)context,"",
                  decodeIfEncoded(context.getString(R.string.delete_alert_message)),
                  activity.getResources().getString(R.string.ok),
                  activity.getResources().getString(R.string.cancel),
                  AlertDialogs.AlertType.ALERTDELETE,
                  new DialogCallback() {
                    @Override
                    public void onButtonClick(int id, Dialog dialog, String message) {
                      if (id == R.id.positive_button){
                        //Delete card
                        lastFour = cards.get(holder.IconCompatParcelizer()).getLastFour();
                        savedCardCode = cards.get(holder.IconCompatParcelizer()).getSavedCardCode();
                        new DeleteCardTask().execute();
                        dialog.dismiss();
                      } else if (id == R.id.negative_button){
                        dialog.dismiss();
                      }
                    }
                  });

            }
          }
        }
      }
    });

    // Only saved-card mode reacts to row taps. A card that already lists AUTO_RECHARGE starts no
    // task, and no task is started for a null-usage card in the other mode. The position used here
    // is the one captured when the row was bound.
    holder.cardContainer.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (useSavedCards) {
          if (savedCards.get(position).getDefaultUsages() == null || !savedCards.get(position).getDefaultUsages().contains("AUTO_RECHARGE")) {
            autoRechargeTask = new UpdatePaymentTask(holder, savedCards.get(position), null).execute();
          }
        }
      }
    });
  }

  /**
   * Row count follows the active mode's list; an empty list yields zero rows, so no listeners can
   * fire.
   */
  @Override public int getItemCount() {
    if (useSavedCards) {
      return savedCards.size();
    } else {
      return cards.size();
    }
  }

  @Override public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override public long getItemId(int position) {
    return super.getItemId(position);
  }

  @Override public void onClick(View v) {

  }

  // Resource strings carrying the prefix are stored Base64-encoded, reversed and XOR-ed
  private static String decodeIfEncoded(String text) {
    if (text.startsWith(ENCODED_PREFIX)) {
      byte[] encoded = Base64.decode(text.substring(4), 0);
      byte[] decoded = new byte[encoded.length];
      for (int i = 0; i < encoded.length; i++) {
        decoded[i] = (byte) (encoded[encoded.length - i - 1] ^ STRING_KEY);
      }
      return new String(decoded, StandardCharsets.UTF_8).intern();
    }
    return text;
  }

  private static boolean readReflectedFlag(Activity activity) {
    // The result is cast to Boolean, so the invoked helper must return a boxed boolean.
    return (Boolean) invokeStatic(502519731, "access001", new Class<?>[] {Activity.class}, activity);
  }

  private static Dialog createLoadingDialog(Context context) {
    // The created dialog is not shown here; the tasks show and dismiss it.
    return (Dialog) invokeStatic(1466409646, "bCn_", new Class<?>[] {Context.class}, context);
  }

  private static void notifyViewClicked(View view) {
    // Called first in both button listeners, before any dialog or callback.
    invokeStatic(38675618, "valueOf", new Class<?>[] {View.class}, view);
  }

  private static boolean isNetworkAvailable(Context context) {
    return (Boolean) invokeStatic(1201567428, "MediaSessionCompatQueueItem", new Class<?>[] {Context.class}, context);
  }

  private static void showMessageDialog(Activity activity, String message, boolean flag) {
    // The boolean argument is passed straight through to the invoked helper.
    invokeStatic(1820556453, "bCm_", new Class<?>[] {Activity.class, String.class, boolean.class}, activity, message, flag);
  }

  private static ProgressDialog createProgressDialog(Context context, int titleId, int messageId, AsyncTask<?, ?, ?> task) {
    // The task is passed to the helper together with the title and message resource ids.
    return (ProgressDialog) invokeStatic(1747108287, "bCl_",
        new Class<?>[] {Context.class, int.class, int.class, AsyncTask.class}, context, titleId, messageId, task);
  }

  // Calls a static helper on a class resolved at runtime; looked-up methods are cached by key
  private static Object invokeStatic(int cacheKey, String methodName, Class<?>[] parameterTypes, Object... args) {
    try {
      try {
        Object method = ClassResolver.methodCache.get(cacheKey);
        if (method == null) {
          method = ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15)).getMethod(methodName, parameterTypes);
          ClassResolver.methodCache.put(cacheKey, method);
        }
        return ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        // Method.invoke wraps a helper's exception in InvocationTargetException, so unwrapping the
        // cause lets callers see the helper's own exception. Lookup errors have no cause and are
        // rethrown as they are.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * T is erased, so the cast performs no check, and a checked throwable escapes without being
   * declared. The RuntimeException return type lets callers write throw rethrow(x) to satisfy flow
   * analysis; the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * An inner class: it reads the adapter's baseWidth, baseHeight and useSavedCards while building
   * each row.
   */
  public class CardViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    private TextView cardName;
    private TextView cardNumber;
    private ImageView defaultIcon;
    private ImageView deleteButton;
    private ImageView editButton;
    private ImageView cardLogo;
    private RelativeLayout cardContainer;
    private LinearLayout cardDetails;
    /**
     * These four values are captured before any binding changes the views, so bindCard can restore
     * a recycled row to its inflated look.
     */
    private int defaultIconVisibility;
    private ColorStateList defaultNameColors;
    private ColorStateList defaultNumberColors;
    private Drawable defaultDetailsBackground;

    public CardViewHolder(View itemView) {
      super(itemView);
      cardName = itemView.findViewById(R.id.card_name);
      cardNumber = itemView.findViewById(R.id.card_number);
      defaultIcon = itemView.findViewById(R.id.card_default_icon);
      deleteButton = itemView.findViewById(R.id.delete_button);
      editButton = itemView.findViewById(R.id.edit_button);
      cardLogo = itemView.findViewById(R.id.card_logo);
      cardContainer = itemView.findViewById(R.id.card_container);
      cardDetails = itemView.findViewById(R.id.card_details);
      defaultIconVisibility = defaultIcon.getVisibility();
      defaultNameColors = cardName.getTextColors();
      defaultNumberColors = cardNumber.getTextColors();
      defaultDetailsBackground = cardDetails.getBackground();

      // Margins scale with the base size. For example, baseWidth 1080 gives margin2 = (int)16.524
      // = 16, and baseHeight 1920 gives margin3 = (int)17.088 = 17. The name then gets margins of
      // 48 left, 34 top and 288 right.
      int margin2 = (int) ((double) baseWidth * 0.0153);
      int margin3 = (int) ((double) baseHeight * 0.0089);

      LinearLayout.LayoutParams nameLayoutParams =
          (LinearLayout.LayoutParams) cardName.getLayoutParams();
      nameLayoutParams.setMargins(margin2 * 3, margin3 * 2, margin2 * 18, 0);
      cardName.setLayoutParams(nameLayoutParams);

      LinearLayout.LayoutParams nameNumberLayoutParams =
          (LinearLayout.LayoutParams) cardNumber.getLayoutParams();
      nameNumberLayoutParams.setMargins(margin2 * 3, margin3 * 2, 0, margin3 * 1);
      cardNumber.setLayoutParams(nameNumberLayoutParams);

      LinearLayout.LayoutParams cardDetailsLayoutParams =
          (LinearLayout.LayoutParams) cardDetails.getLayoutParams();
      cardDetailsLayoutParams.setMargins(margin2, 0, margin2, 0);
      cardDetailsLayoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
      cardDetails.setLayoutParams(cardDetailsLayoutParams);

      LinearLayout.LayoutParams cardContainerLayoutParams =
          (LinearLayout.LayoutParams) cardContainer.getLayoutParams();
      cardContainer.setLayoutParams(cardContainerLayoutParams);

      // Set size for icons
      int changeCardSize = (int) ((double) baseWidth * 0.055);
      int cardLogoWidth = (int) ((double) baseWidth * 0.047);
      int cardLogoHeight = (int) ((double) baseWidth * 0.055);
      int autoRechargeSize = (int) ((double) baseWidth * 0.038);

      RelativeLayout.LayoutParams cardLogoLayoutParams = (RelativeLayout.LayoutParams) cardLogo.getLayoutParams();
      cardLogoLayoutParams.setMargins(margin2 * 4, 0, 0, 0);
      cardLogoLayoutParams.width = cardLogoWidth * 3;
      cardLogoLayoutParams.height = cardLogoHeight * 2;
      cardLogo.setLayoutParams(cardLogoLayoutParams);

      RelativeLayout.LayoutParams autoRechargeLayoutParams =
          (RelativeLayout.LayoutParams) defaultIcon.getLayoutParams();
      autoRechargeLayoutParams.setMargins(0, margin3, margin2, margin3);
      autoRechargeLayoutParams.width = autoRechargeSize;
      autoRechargeLayoutParams.height = autoRechargeSize;
      defaultIcon.setLayoutParams(autoRechargeLayoutParams);

      RelativeLayout.LayoutParams deleteBtnLayoutParams =
          (RelativeLayout.LayoutParams) deleteButton.getLayoutParams();
      deleteBtnLayoutParams.width = changeCardSize;
      deleteBtnLayoutParams.height = changeCardSize;
      deleteButton.setLayoutParams(deleteBtnLayoutParams);

      // The right margin depends on the mode, because saved-card mode hides the edit button in
      // bindCard. With margin2 16 the margin is 80 in that mode and 208 otherwise.
      if (useSavedCards) {
        deleteBtnLayoutParams.setMargins(0, 0, margin2 * 5, 0);
      } else {
        deleteBtnLayoutParams.setMargins(0, 0, margin2 * 13, 0);
      }

      RelativeLayout.LayoutParams changeCardLayoutParams =
          (RelativeLayout.LayoutParams) editButton.getLayoutParams();
      changeCardLayoutParams.setMargins(0, 0, margin2 * 5, 0);
      changeCardLayoutParams.width = changeCardSize;
      changeCardLayoutParams.height = changeCardSize;
      editButton.setLayoutParams(changeCardLayoutParams);
    }
  }

  // Deletes the selected card through the payment API
  class DeleteCardTask extends AsyncTask<Void, Void, Object> {
    /**
     * Stays null unless the API call returns; onPostExecute uses null as the failure signal.
     */
    JSONObject result = null;
    private ProgressDialog progressDialog;

    /**
     * With no network the task shows a message and cancels itself. A task cancelled here never
     * runs doInBackground or onPostExecute, so no dialog is left open. The ProgressDialog cannot
     * be cancelled by the user, so only onPostExecute closes it.
     */
    @Override protected void onPreExecute() {
      super.onPreExecute();

      if (!isNetworkAvailable(context)) {
        showMessageDialog((Activity) context, context.getResources().getString(R.string.network_error), true);
        cancel(true);
        return;
      } else if (isLargeScreen && reflectedFlag){
        loadingDialog.show();
      } else {
        progressDialog = createProgressDialog(activity, R.string.please_wait, R.string.please_wait, this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setCancelable(false);
        progressDialog.show();
      }
    }

    @Override protected Object doInBackground(Void... params) {
      try {
        try {
          // The API object is read from a static field of the runtime-resolved class. The card is
          // identified by the outer lastFour and savedCardCode set by the confirmation callback.
          result = ((PaymentApi) ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15)).getField("setHideOnContentScrollEnabled").get(null)).deleteSavedCreditCard(context, lastFour,
              savedCardCode);
        } catch (CardApiException e) {
          // The message is shown through runOnUiThread because this method runs on a worker
          // thread. The result stays null, so no deletion is reported.
          final String message = e.getMessage();
          activity.runOnUiThread(new Runnable() {
            @Override public void run() {
              showMessageDialog(activity, message, true);
            }
          });
        }
        return result;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    /**
     * Dismisses whichever dialog onPreExecute chose. A non-null result then tells the activity,
     * through DeleteCallback, that the card was deleted.
     */
    @Override protected void onPostExecute(final Object o) {
      super.onPostExecute(o);
      if (!(o instanceof CardApiResponse)) {
        if (o instanceof CardApiException) {
          if (isLargeScreen && reflectedFlag){
            loadingDialog.dismiss();
          } else {
            if (progressDialog != null) {
              progressDialog.dismiss();
              progressDialog = null;
            }
          }
          return;
        } else if (o instanceof NumberFormatException) {
          return;
        }
      }
      if (isLargeScreen && reflectedFlag) {
        loadingDialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      if (o != null) {
        ((DeleteCallback)activity).onCardDeleted();
      }
    }
  }

  public class UpdatePaymentTask extends AsyncTask<Void, Void, JSONObject> {
    CardViewHolder cardHolder;
    SavedCard savedCard;
    List<String> usages;
    CreditCard card;
    ProgressDialog progressDialog;

    /**
     * The third argument is stored as card; the row-tap listener passes null for it. A fresh
     * usages list is created for each task, which AsyncTask allows to execute only once.
     */
    public UpdatePaymentTask(CardViewHolder holder, SavedCard card, CreditCard yearMonth) {
      this.cardHolder = holder;
      this.savedCard = card;
      this.usages = new ArrayList<>();
      this.card = yearMonth;
    }

    /**
     * Mirrors DeleteCardTask's setup, but builds the ProgressDialog from context rather than
     * activity.
     */
    @Override
    protected void onPreExecute() {
      // This path cancels the task, so doInBackground is skipped after the message.
      if (!isNetworkAvailable(context)) {
        showMessageDialog((Activity) context, context.getResources().getString(R.string.network_error), true);
        cancel(true);
        return;
      } else if (isLargeScreen && reflectedFlag){
        loadingDialog.show();
      } else {
        progressDialog = createProgressDialog(context, R.string.please_wait, R.string.please_wait, this);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        progressDialog.setCancelable(false);
      }
      super.onPreExecute();
    }

    @Override
    protected JSONObject doInBackground(Void... param) {
      try {
        JSONObject response = null;

        try {
          PaymentUpdateRequest request = new PaymentUpdateRequest();
          // The card code and token digits are read from savedCards at the holder's index at run
          // time, not from the savedCard field.
          String cardCode = savedCards.get(cardHolder.IconCompatParcelizer()).getSavedCardCode();
          request.setCardCode(cardCode);

          String tokenLastFour = savedCards.get(cardHolder.IconCompatParcelizer()).getTokenLastFour();
          request.setTokenLastFour(tokenLastFour);

          // AUTO_RECHARGE is always requested, and SUBSCRIPTION is kept when the card already had
          // it. For example, existing usages ["SUBSCRIPTION"] produce
          // ["AUTO_RECHARGE","SUBSCRIPTION"], while null produces ["AUTO_RECHARGE"].
          usages.add("AUTO_RECHARGE");

          if(savedCard.getDefaultUsages() != null && savedCard.getDefaultUsages().contains("SUBSCRIPTION")) {
            usages.add("SUBSCRIPTION");
          }
          request.setUsages(usages);

          // The same reflected API object as the delete path; here it sends the update request.
          response = ((PaymentApi) ((Class<?>) ClassResolver.resolve(2083, (char) 0, 15)).getField("setHideOnContentScrollEnabled").get(null)).getUpdatePaymentInfo(context, request);
        } catch (IOException | CardApiException | CardApiFailure e) {
          // a failed update leaves the response null
        }
        return response;
      } catch (Throwable thrown) {
        throw rethrow(thrown);
      }
    }

    @Override
    protected void onPostExecute(JSONObject response) {
      super.onPostExecute(response);
      // The listener below is told auto-recharge changed only when a response arrived.
      if (isLargeScreen && reflectedFlag){
        loadingDialog.dismiss();
      } else {
        if (progressDialog != null) {
          progressDialog.dismiss();
          progressDialog = null;
        }
      }
      // The activity must implement OnCardChangeListener, which is reached through the activity
      // field rather than context.
      if (response != null) {
        ((OnCardChangeListener) activity).onAutoRechargeChanged(true);
      }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
      super.onProgressUpdate(values);
    }
  }

}
