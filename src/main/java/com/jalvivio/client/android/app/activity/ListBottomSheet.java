package com.jalvivio.client.android.app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.bottomsheet.NumericWheelAdapter;
import com.jalvivio.client.android.app.bottomsheet.OnWheelChangedListener;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import java.util.ArrayList;
import java.io.InputStream;

/**
 * A bottom sheet with one wheel of choices (salutation, state, country, month, favourite store,
 * a custom question's answers), titled by its key; "set" reports the choice to the
 * ListChangeListener. Joined from its obfuscated copy o/WheelDialogBuilder.
 * Each build overwrites the adapter, selection and views, so one builder tracks only its latest
 * dialog. closeView holds the close view of this builder's latest dialog.
 */
public class ListBottomSheet {

    private ListChangeListener listChangeListener;
    private int wheelColumn;
    private int selectedIndex = -1;
    private WheelView wheel;
    WheelAdapter adapter;
    private ImageView closeView;
    private boolean emphasized = false;
    private boolean altTextEnabled = false;

    TextView messageView;
    TextView titleView;

    public static class WheelAdapter extends NumericWheelAdapter {
        ArrayList<?> items;
        public WheelAdapter(Context context, ArrayList<?> items) {
            // Passes 1 and the item count, or 10 when items is null.
            super(context, 1, items!=null?items.size():10);
            this.items = items;
        }

        @Override
        public CharSequence getItemText(int index) {
            if (index >= 0 && index < getItemsCount()) {
                return items.get(index).toString();
            }
            return null;
        }
    }

    public BottomSheetDialog createListBottomSheet(Activity context, ArrayList<String> items,String key) {
        return buildDialog(context, items, key, false);
    }

    /**
     * Each row shows the item's toString().
     */
    public BottomSheetDialog createListBottomSheetFavor(Activity context, ArrayList<?> items,String key) {
        return buildDialog(context,items,key,false);
    }

    public BottomSheetDialog createListBottomSheetFavoritestore(Activity context,ArrayList<String> items,String key){
        return buildDialog(context,items,key,false);
    }

    /** A custom question's choices, titled with the question's label (or the custom question title). */
    public BottomSheetDialog createQuestionListBottomSheet(Activity context, ArrayList<String> items, String label) {
        return buildDialog(context, items, label, true);
    }

    private BottomSheetDialog buildDialog(final Activity context, final ArrayList<?> items, String key, boolean isEmphasizedDialog) {


        // Read on every build, so the value follows the current resource configuration.
        altTextEnabled = context.getResources().getBoolean(R.bool.alt_custom_questions_title);

        final BottomSheetDialog dialog = new BottomSheetDialog(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = View.inflate(context, R.layout.wheel_dialog,null);
        // Back presses and outside touches don't close it; the close and set buttons dismiss it.
        dialog.setCancelable(false);

        WheelView wheelView = (WheelView) view.findViewById(R.id.wheel);
        wheelView.setTag("wheelState");


        adapter = new WheelAdapter(context, items);
        wheelView.setShadowsColors(context.getResources().getColor(R.color.wheel_shadow));
        wheelView.setViewAdapter(adapter);

        // Short lists show three rows. With 4 items the wheel starts at index 2, the third item
        // (the last item of a shorter list), or at 0 for odCustomQuestions. Six or more items show
        // seven rows, starting at index 3.
        if (items.size()<6){
            if (key.equals("odCustomQuestions")){
                selectedIndex = 0;
            }else selectedIndex = Math.min(2, Math.max(0, items.size() - 1));
            wheelView.setCurrentItem(selectedIndex);
            wheelView.setVisibleItems(3);
        }else {
            selectedIndex = 3;
            wheelView.setCurrentItem(3);
            wheelView.setVisibleItems(7);
        }


        // The wheel field is set only here, so it stays null until the user first moves the wheel.
        wheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int i, int newValue) {
                wheelColumn = i;
                selectedIndex = newValue;
                ListBottomSheet.this.wheel = wheel;
            }
        });

        titleView = (TextView) view.findViewById(R.id.title);
        closeView = (ImageView) view.findViewById(R.id.close);

        messageView = (TextView) view.findViewById(R.id.message);

        // Check for custom font
        String font = context.getResources().getString(R.string.font_path);
        AssetManager am = context.getResources().getAssets();
        TextView message = messageView;
        // The layout's current message text, with the prefix string put in front of it.
        String messageText = context.getString(R.string.message_prefix)+messageView.getText().toString();

        // The obfuscated copy (o/WheelDialogBuilder) passed the message view and messageText to a
        // method looked up by number in the obfuscator's tables, which are not decoded here; that
        // lookup always fails, so the call is left out and the message keeps its layout text.
        if(!TextUtils.isEmpty(font)){
            try {
                // Opening the asset only checks that it exists. A missing font throws and is
                // swallowed, leaving the default typeface.
                InputStream fontStream = am.open(font);
                if (fontStream != null) {
                    fontStream.close();
                    Typeface typeface = Typeface.createFromAsset(context.getAssets(), font);
                    titleView.setTypeface(typeface);
                    messageView.setTypeface(typeface);
                    adapter.setTextStyle(2);
                }
            } catch (Exception e) {
            }
        }


        // The title follows the key. Unknown keys keep the layout's title, and odCustomQuestions
        // changes it only when altTextEnabled is set.
        if(!isEmphasizedDialog){
            if (key.equals("salutation")) {
                titleView.setText(context.getResources().getString(R.string.title_salutation));
            }else if (key.equals("odCustomQuestions")) {
                if (altTextEnabled)
                    titleView.setText(context.getResources().getString(R.string.title_od_custom_questions));
            } else if (key.equals("state")) {
                // setEmphasized must be called before show. It affects only the state, pickup-time
                // and delivery-time titles.
                if (emphasized) {
                    titleView.setTextColor(view.getResources().getColor(R.color.emphasized_title));
                    // Check for custom font
                    String fontAZOSans = context.getResources().getString(R.string.emphasized_font_path);
                    AssetManager amAZOSans = context.getResources().getAssets();
                    if(!TextUtils.isEmpty(fontAZOSans)){
                        try {
                            InputStream fontStream = amAZOSans.open(fontAZOSans);
                            if (fontStream != null) {
                                fontStream.close();
                                Typeface typefaceAZOSans = Typeface.createFromAsset(context.getAssets(), fontAZOSans);
                                titleView.setTypeface(typefaceAZOSans);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                titleView.setText(context.getResources().getString(R.string.title_state));
            } else if (key.equals("country")) {
                titleView.setText(context.getResources().getString(R.string.title_country));
            } else if (key.equals("favouritestore")) {
                titleView.setText(context.getResources().getString(R.string.title_favourite_store));
                // The obfuscated copy also passed the close icon and the two favourite_store_close
                // strings to a method looked up by number (not decoded); that call is left out.
            } else if (key.equals("customQuestion")) {
                titleView.setText(context.getResources().getString(R.string.title_custom_question));
            } else if (key.equals("hintQuestion")) {
                titleView.setText(context.getResources().getString(R.string.title_hint_question));
            } else if (key.equals("month")) {
                titleView.setText(context.getResources().getString(R.string.title_month));
            } else if (key.equals("changePickupTimeTime")) {
                if (emphasized) {
                    titleView.setTextColor(view.getResources().getColor(R.color.emphasized_title));
                    // Check for custom font
                    String fontAZOSans = context.getResources().getString(R.string.emphasized_font_path);
                    AssetManager amAZOSans = context.getResources().getAssets();
                    if (!TextUtils.isEmpty(fontAZOSans)) {
                        try {
                            InputStream fontStream = amAZOSans.open(fontAZOSans);
                            if (fontStream != null) {
                                fontStream.close();
                                Typeface typefaceAZOSans = Typeface.createFromAsset(context.getAssets(), fontAZOSans);
                                titleView.setTypeface(typefaceAZOSans);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                titleView.setText(context.getResources().getString(R.string.title_pickup_time));
            } else if (key.equals("changeDeliveryTimeTime")) {
                if (emphasized) {
                    titleView.setTextColor(view.getResources().getColor(R.color.emphasized_title));
                    // Check for custom font
                    String fontAZOSans = context.getResources().getString(R.string.emphasized_font_path);
                    AssetManager amAZOSans = context.getResources().getAssets();
                    if (!TextUtils.isEmpty(fontAZOSans)) {
                        try {
                            InputStream fontStream = amAZOSans.open(fontAZOSans);
                            if (fontStream != null) {
                                fontStream.close();
                                Typeface typefaceAZOSans = Typeface.createFromAsset(context.getAssets(), fontAZOSans);
                                titleView.setTypeface(typefaceAZOSans);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
                titleView.setText(context.getResources().getString(R.string.title_delivery_time));
            }
        }else {
            if (!TextUtils.isEmpty(key)) {
                titleView.setText(key);
            } else titleView.setText(context.getResources().getString(R.string.title_custom_question));
        }

        // Closing dismisses without notifying the selection listener.
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        RelativeLayout setButton = (RelativeLayout) view.findViewById(R.id.set_button);
        setButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is skipped for an empty list. An index outside the list throws and
                // is swallowed, so no callback runs. With 4 items and no scrolling, index 2
                // reports the third item.
                dialog.dismiss();
                if (listChangeListener != null && !items.isEmpty()) {
                    try{
                        listChangeListener.onListChangeListener(wheel, wheelColumn, selectedIndex, items.get(selectedIndex).toString());
                    } catch (IndexOutOfBoundsException e){
                    }
                }
            }
        });

        dialog.setContentView(view);
        return dialog;
    }

    public void setListChangeListener(ListChangeListener listener) {
        this.listChangeListener = listener;
    }

    /** The wheel's chosen index, where the caller starts the wheel elsewhere than buildDialog does. */
    public void setNewValue(int newValue) {
        this.selectedIndex = newValue;
    }

    /** Menu Mode's (catering) lists are shown emphasized. */
    public void isMMEnabled(boolean isMMEnabled) {
        setEmphasized(isMMEnabled);
    }

    public void setEmphasized(boolean b) {
        emphasized = b;
    }

    /**
     * buildDialog resets the index to the wheel's starting row, so only calls made after show take
     * effect.
     */
    public void setSelectedIndex(int i) {
        this.selectedIndex = i;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public interface ListChangeListener {
        void onListChangeListener(WheelView wheel, int wheelId, int position, String item);
    }
}
