/*
 * Shows RewardItem rows in a RecyclerView. onCreateViewHolder inflates item_reward and sizes its
 * views from the screen width and height given to the constructor, and onBindViewHolder fills
 * title, description, expiration, thumbnail and a price button. The button is styled available or
 * unavailable by comparing the parsed price with priceLimit, and its HTML text is built from unit
 * and string resources. Thumbnail loading, click reporting and event tracking call static methods
 * that ReflectionLoader resolves once and keeps in methodCache under fixed keys. A click passes
 * the item to the context, which must implement RewardSelectionListener and be an Activity for
 * tracking.
 */
package app;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class RewardAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
  private Typeface boldTypeface;

  // counter bookkeeping used by the guard checks in bindViewHolder
  private static int sequenceState = 0;

  /**
   * Static, so this and sequenceState are shared by every adapter instance and change as rows are
   * bound.
   */
  private static int sequenceCounter = 1;
  /**
   * Static key applied to every decoded byte in decodeString.
   */
  private static byte xorKey = -3;

  /**
   * Overwritten on each bind whose item has a thumbnail, so it only holds the most recent one, not
   * one per row.
   */
  private String imageUrl;

  @Override
  public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return inflateViewHolder(parent, viewType);
  }

  @Override
  public void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    bindViewHolder((RewardAdapter.ItemViewHolder) holder, position);
  }

  private int priceLimit;

  /**
   * Base64-decodes the input, reverses the bytes and XORs each with the key.
   */
  private void decodeString(String input, Object[] out) {
    byte[] decoded = Base64.decode(input, Base64.DEFAULT);
    byte[] result = new byte[decoded.length];
    for (int i = 0; i < decoded.length; i++) {
      // Reversal and XOR happen in one pass: for a 3-byte input, result[0] comes from decoded[2]
      // and result[2] from decoded[0].
      result[i] = (byte) (decoded[decoded.length - i - 1] ^ xorKey);
    }
    // The string is handed back through out[0] rather than returned; callers cast that slot to
    // String.
    out[0] = new String(result, StandardCharsets.UTF_8);
  }

  private Typeface regularTypeface;

  private android.content.Context context;
  private List<RewardItem> items;

  /**
   * Creates the adapter for the given items, fonts, screen size, price limit and unit label.
   */
  public RewardAdapter(android.content.Context context,
                       List<RewardItem> items, Typeface boldTypeface,
                       Typeface regularTypeface,
                       int width, int height,
                       int priceLimit, String unit
  ){
    // The list is kept by reference, so later changes to it show up on the next bind or count.
    this.items = items;
    this.context=context;
    this.boldTypeface=boldTypeface;
    this.regularTypeface=regularTypeface;
    // Width and height must be set here, before any holder is built, because ItemViewHolder reads
    // them while sizing its views.
    this.screenWidth=width;
    this.screenHeight=height;
    this.priceLimit=priceLimit;
    this.unit = unit;
  }

  /**
   * Inflates the item layout and wraps it in a holder.
   */
  public RewardAdapter.ItemViewHolder inflateViewHolder(ViewGroup container, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(container.getContext());
    View mainLayout = inflater.inflate(R.layout.item_reward, container, false);
    return new RewardAdapter.ItemViewHolder(mainLayout);
  }

  /**
   * Holds the views of one reward item.
   */
  public class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder{
    private TextView titleView;
    private TextView descriptionView;
    private TextView expirationView;
    public   TextView priceView;

    public ImageView thumbnailView;
    private RelativeLayout rl;
    private LinearLayout ll;
    /**
     * Looks up the item views from the layout and sizes them relative to the screen.
     */
    public ItemViewHolder(View mainLayout) {
      super(mainLayout);
      titleView=itemView.findViewById(R.id.title);
      descriptionView=itemView.findViewById(R.id.description);
      expirationView=itemView.findViewById(R.id.expiration);
      priceView=itemView.findViewById(R.id.price);
      rl = itemView.findViewById(R.id.item_container);
      ll = itemView.findViewById(R.id.text_container);
      thumbnailView  = itemView.findViewById(R.id.thumbnail);

      // On a 1080 x 1920 screen, margin = (int)16.524 = 16 and marginVertical = (int)17.088 = 17;
      // every other size below is a multiple of these two.
      int margin = (int)(screenWidth * .0153);
      int marginVertical = (int)(screenHeight * .0089);
      // This cast succeeds only if the item's layout params are GridLayoutManager.LayoutParams;
      // any other type throws ClassCastException while the holder is being created.
      androidx.recyclerview.widget.GridLayoutManager.LayoutParams lllayoutParams =
        (androidx.recyclerview.widget.GridLayoutManager.LayoutParams) rl.getLayoutParams();

      lllayoutParams.setMargins(margin, marginVertical, margin, marginVertical);

      rl.setLayoutParams(lllayoutParams);

      //setting height on price view
      RelativeLayout.LayoutParams priceButtonparams = (RelativeLayout.LayoutParams) priceView.getLayoutParams();
      // With marginVertical 17 the price button becomes 119 px tall.
      priceButtonparams.height=marginVertical * 7;

      priceView.setLayoutParams(priceButtonparams);

      //setting margin on text
      RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ll.getLayoutParams();
      // With margin 16 the text block gets 48 px side margins and a height of 17 * 17 = 289 px.
      layoutParams.setMargins(margin * 3, 0, margin * 3, 0);
      layoutParams.height=(marginVertical) * 17;
      ll.setLayoutParams(layoutParams);

      // Thumbnail size is 15% of each screen dimension, so 162 x 288 px on a 1080 x 1920 screen.
      int thumbnailWidth = (int)(screenWidth * 0.15);
      int thumbnailHeight =(int)(screenHeight * 0.15);
      RelativeLayout.LayoutParams thumbnailParams = (RelativeLayout.LayoutParams) thumbnailView.getLayoutParams();
      thumbnailParams.setMargins(margin*5, 0, margin*5, 0);
      thumbnailParams.width=thumbnailWidth;
      thumbnailParams.height=thumbnailHeight;
      thumbnailView.setLayoutParams(thumbnailParams);
    }
  }

  private int screenWidth;
  private int screenHeight;
  private String unit;

  /**
   * Any throwable raised while binding, including the rethrown cause of a reflective call, reaches
   * the outer catch and leaves through sneakyThrow unchanged.
   */
  public  void bindViewHolder(RewardAdapter.ItemViewHolder  holder,final int position) {
    try {

      RewardItem item = items.get(position);

      holder.titleView.setText(items.get(position).getLabel());
      holder.titleView.setTypeface(boldTypeface);

      holder.descriptionView.setTypeface(regularTypeface);
      holder.expirationView.setTypeface(regularTypeface);
      holder.priceView.setTypeface(boldTypeface);

      // The tag keeps the raw price string, even though the visible text is replaced by the HTML
      // line later in this method.
      holder.priceView.setTag(item.getPrice());
      if (item.getExpirationDays() != null) {
        holder.expirationView.setText(
            this.context.getResources().getString(R.string.expiration_prefix) + item.getExpirationDays() +
                this.context.getResources().getString(R.string.expiration_suffix));
        holder.expirationView.setVisibility(View.VISIBLE);
      } else {
        // INVISIBLE rather than GONE keeps the row's layout the same whether or not an expiration
        // exists; setting visibility on both branches is what clears a recycled holder's earlier
        // state.
        holder.expirationView.setVisibility(View.INVISIBLE);
      }
      holder.descriptionView.setText(item.getDescription());
      if (item.getImgThumbnailBitMap() == null) {
        // Setting the placeholder explicitly stops a recycled holder from still showing the
        // previous row's image.
        holder.thumbnailView.setImageResource(R.drawable.thumbnail_placeholder);
      } else {
        imageUrl = item.getImgThumbnailBitMap();
        // loads the thumbnail through a method looked up at runtime
        try {
          Object[] args = {context, imageUrl, holder.thumbnailView};
          // The first call resolves the class and method and stores them under this key; later
          // binds reuse the cached Method.
          Object method = ReflectionLoader.methodCache.get(1699466893);
          if (method == null) {
            method = ((Class<?>) ReflectionLoader.loadClass(Color.blue(0) + 2083,
                    (char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                    15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
                    .getMethod("bBX_", android.content.Context.class, String.class, ImageView.class);
            ReflectionLoader.methodCache.put(1699466893, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          // Method.invoke wraps errors thrown by the target in InvocationTargetException, so the
          // cause is rethrown to surface the original exception.
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
      }
      holder.priceView.setText(item.getPrice());
      // A non-numeric price makes parseDouble throw NumberFormatException, which ends the bind
      // through the outer catch.
      Double price = item.getPrice() != null ? Double.parseDouble(item.getPrice()) : null;


      //price styling depends on the theme colour and on the price limit
      int color  =ColorResolver.getColor(
                context, R.color.price_theme);
      // Stays empty when unit is null, so the button then shows no text.
      String secondLine = "";
        // The full value is compared, so "9.99" does not pass a limit of 9.
        if (price != null && price <= priceLimit) {
            sequenceState = (sequenceCounter + 71) % 128;
            holder.priceView.setTextColor(
                ColorResolver.getColor(context,
                    R.color.price_text_available));
            holder.priceView.setBackgroundResource(R.drawable.price_background_available);
            if (unit != null) {
                sequenceState = (sequenceCounter + 73) % 128;
                // Drops the last character for the singular form, e.g. "points" becomes "point";
                // an empty unit would throw here.
                String text = unit.substring(0, unit.length() - 1);
                if (item != null && item.getPrice() != null) {
                    // intValue truncates, so a price of 1.9 counts as 1 and uses the singular
                    // unit: price "1" with unit "Points" gives prefix, "<b>1</b> Point".
                    if (price.intValue() <= 1) {
                        if (!unit.endsWith("s")) {
                            if (!unit.endsWith("S")) {
                                secondLine =
                                    this.context.getString(R.string.price_prefix) + (" <b>") +
                                        item.getPrice() + "</b> " +
                                        unit;
                            } else {
                                secondLine =
                                    this.context.getString(R.string.price_prefix) + (" <b>") +
                                        item.getPrice() + "</b> " +
                                        text;
                                sequenceCounter = (sequenceState + 55) % 128;
                            }
                        } else {
                            secondLine =
                                this.context.getString(R.string.price_prefix) + (" <b>") +
                                    item.getPrice() + "</b> " +
                                    text;
                        }
                    } else {
                        // Prices whose integer part exceeds 1 keep the full unit, e.g. prefix,
                        // "<b>5</b> points".
                        secondLine =
                            this.context.getString(R.string.price_prefix) + (" <b>") +
                                item.getPrice() + "</b> " + unit;
                    }
                } else {
                    secondLine =
                        this.context.getString(R.string.price_prefix) + "<b></b> " + unit;
                }
            }

          if (String.valueOf(color).equals("@0")
             ) {

           holder.priceView.setBackgroundResource(R.drawable.price_background_unavailable);
        holder.priceView.setTextColor(
                    ColorResolver.getColor(context,
                        R.color.price_text_unavailable));

          } else {

            holder.priceView.setBackgroundResource(R.drawable.price_background_available);
            holder.priceView.setTextColor(
                    ColorResolver.getColor(context,
                        R.color.price_text_available));
            }

        } else {

            // Unavailable rows (price null or above the limit) show the price, unit and a suffix
            // instead of the prefix.
            holder.priceView.setTextColor(
                ColorResolver.getColor(context,
                    R.color.price_text_unavailable));
            holder.priceView.setBackgroundResource(R.drawable.price_background_unavailable);
            if (unit != null) {
                String text = unit.substring(0, unit.length() - 1);
                if (item != null) {
                    sequenceCounter = (sequenceState + 53) % 128;
                }
                if (item != null && item.getPrice() != null) {
                    if (price.intValue() <= 1) {
                        int check = sequenceState + 91;
                        sequenceCounter = check % 128;
                        if (check % 2 == 0) {
                            unit.endsWith("s");
                            throw null;
                        }
                        if (!unit.endsWith("s")) {
                            if (!unit.endsWith("S")) {
                                StringBuilder sb = new StringBuilder();
                                sb.append("<b>").append(item.getPrice()).append("</b> ");
                                sb.append(unit).append(" ");
                                String suffix = this.context.getString(R.string.price_suffix);
                                // suffixes starting with this marker are stored encoded
                                if (suffix.startsWith("&(&&")) {
                                    Object[] out = new Object[1];
                                    // substring(4) removes the four-character marker before the
                                    // rest is decoded.
                                    decodeString(suffix.substring(4), out);
                                    suffix = ((String) out[0]).intern();
                                }
                                sb.append(suffix);
                                secondLine = sb.toString();
                            } else {
                                StringBuilder sb = new StringBuilder();
                                sb.append("<b>").append(item.getPrice()).append("</b> ");
                                sb.append(text).append(" ");
                                String suffix = this.context.getString(R.string.price_suffix);
                                if (suffix.startsWith("&(&&")) {
                                    Object[] out = new Object[1];
                                    decodeString(suffix.substring(4), out);
                                    suffix = ((String) out[0]).intern();
                                }
                                sb.append(suffix);
                                secondLine = sb.toString();
                                sequenceState = (sequenceCounter + 49) % 128;

                            }
                        } else {
                            StringBuilder sb = new StringBuilder();
                            sb.append("<b>").append(item.getPrice()).append("</b> ");
                            sb.append(text).append(" ");
                            String suffix = this.context.getString(R.string.price_suffix);
                            if (suffix.startsWith("&(&&")) {
                                Object[] out = new Object[1];
                                decodeString(suffix.substring(4), out);
                                suffix = ((String) out[0]).intern();
                            }
                            sb.append(suffix);
                            secondLine = sb.toString();
                            sequenceState = (sequenceCounter + 49) % 128;

                        }
                    } else {
                        StringBuilder sb = new StringBuilder();
                        sb.append("<b>").append(item.getPrice()).append("</b> ");
                        sb.append(unit).append(" ");
                        String suffix = this.context.getString(R.string.price_suffix);
                        if (suffix.startsWith("&(&&")) {
                            Object[] out = new Object[1];
                            decodeString(suffix.substring(4), out);
                            suffix = ((String) out[0]).intern();
                            sequenceCounter = (sequenceState + 81) % 128;
                        }
                        sb.append(suffix);
                        secondLine = sb.toString();

                    }
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Without a price the bold part holds a single space, so the line reads as
                    // just the unit and suffix.
                    sb.append("<b> </b> ");
                    sb.append(unit).append(" ");
                    String suffix = this.context.getString(R.string.price_suffix);
                    if (suffix.startsWith("&(&&")) {
                        int check = sequenceCounter + 37;
                        sequenceState = check % 128;
                        Object[] out = new Object[1];
                        decodeString(suffix.substring(4), out);
                        suffix = ((String) out[0]).intern();
                        if (check % 2 != 0) {
                            int trap = 30 / 0;
                        }
                    }
                    sb.append(suffix);
                    secondLine = sb.toString();

                }
            }
        }
      // fromHtml turns the <b> tags built above into bold text; this replaces the plain price set
      // earlier.
      holder.priceView.setText(Html.fromHtml(secondLine));
      // A new listener is attached on each bind and replaces the old one; it captures this bind's
      // item, holder and position.
      holder.priceView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          try {
            // reports the click through a method looked up at runtime
            try {
              Object[] args = {v};
              Object method = ReflectionLoader.methodCache.get(38675618);
              if (method == null) {
                method = ((Class<?>) ReflectionLoader.loadClass(Color.blue(0) + 2083,
                        (char) ExpandableListView.getPackedPositionGroup(0L),
                        15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
                        .getMethod("valueOf", View.class);
                ReflectionLoader.methodCache.put(38675618, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            // setClickable(false) blocks repeat taps on this view until the next bind, where
            // setOnClickListener makes the view clickable again.
            holder.priceView.setClickable(false);
            if (item.getPrice() != null) {
              double price = Double.parseDouble(item.getPrice());
              // The listener is set on every row, including unavailable ones, so the limit is
              // checked again here with the same comparison.
              if (price <= priceLimit) {
                // The event is tracked before the listener is notified, and only for prices within
                // the limit.
                trackEvent(((context.getResources().
                      getString(R.string.event_category))), items.get(position).getLabel());
                ((RewardSelectionListener) context)
                    .onRewardSelected(item, position, holder);
              }
            }
          } catch (Throwable t) {
            throw sneakyThrow(t);
          }
        }
      });
    }catch(Throwable t ){throw sneakyThrow(t);}}

    public void setItems(List<RewardItem> itms){
        items=(itms);
        // notifyDataSetChanged makes the RecyclerView rebind every visible row against the new
        // list.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount(){
        // A null list counts as empty, so nothing is bound before items are provided.
        return items != null ? items.size() : 0;
    }

  /**
   * The context must be an Activity; any other type makes the cast throw and the error is rethrown
   * unchecked.
   */
  public void trackEvent(String category,String label){
    try {
      Activity activity = (Activity) context;
      if (category == null) {
        // Null category and label are replaced with defaults so the tracked call always receives
        // non-null strings.
        category = "clicked";
      }
      try {
        if (label == null) {
          label = "label";
        }
        Object[] args = {activity, 5, category, label};
        Object method = ReflectionLoader.methodCache.get(999937015);
        if (method == null) {
          method = ((Class<?>) ReflectionLoader.loadClass(Color.argb(0, 0, 0, 0) + 2083,
                  (char) Gravity.getAbsoluteGravity(0, 0), Color.green(0) + 15))
                  .getMethod("invoke", Activity.class, int.class, String.class, String.class);
          ReflectionLoader.methodCache.put(999937015, method);
        }
        ((Method) method).invoke(null, args);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Rethrows any throwable without declaring it.
   */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The unchecked cast to T is erased at runtime, so a checked throwable passes without a throws
    // clause; the RuntimeException return type only lets callers write "throw sneakyThrow(t)", and
    // the method never returns normally.
    throw (T) thrown;
  }
}
