/*
 * Builds and runs a non-cancelable bottom-sheet dialog that offers one cross-sell product, lets
 * the user pick its option groups and special instructions, and reports the result to the host
 * activity. createCrossSellBottomSheet stores the product, modifiers and flags in fields, sizes
 * three inflated views from the saved screen size, loads options through functionality(), and
 * validates the order button before returning the shown dialog. Option data moves through Rx-style
 * chains on background schedulers that post numbered Messages to a main-looper Handler; the
 * Handler updates sizesOptionMap, optionConditionsItemList and the adapter, and a CountDownLatch
 * holds back the completion message until every option has reported. onClick checks minimum and
 * then maximum selections before calling the host's onCrossSellAdded. attachBaseContext loads or
 * rebuilds two cached state tables through reflective helpers, and most shared helper behaviour is
 * reached through invokeCached.
 */
package com.jalvivio.client.android.app.orderahead.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;

import o.dispatchFinishTemporaryDetach;
import o.generateViewId;
import o.getMeasuredHeight;
import o.getTouchDelegate;
import o.getWindowVisibility;
import o.getWindowVisibleDisplayFrame;
import o.RxDisposable;
import o.onScrollChanged;
import o.onSizeChanged;
import o.setInsetTop;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.api.model.Availability;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import shared.ClassResolver;
import shared.DecodeCursor;
import shared.IntegrityCheck;
import com.jalvivio.client.android.app.orderahead.adapter.AddItemQuantityAdapter;
import com.jalvivio.client.android.app.orderahead.api.model.Option;
import com.jalvivio.client.android.app.orderahead.api.model.Modifiers;
import com.jalvivio.client.android.app.orderahead.api.model.OptionConditionsItem;
import com.jalvivio.client.android.app.orderahead.api.model.OptionGroup;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.AddItemQuantityActivity;
import com.jalvivio.client.android.app.orderahead.activity.MenuActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.R;

/**
 * One instance holds the state of a single sheet: the build method reassigns the view fields and
 * creates new option lists, so building again on the same instance drops the references to the
 * previous sheet.
 */
public class OdCrossSellPopupBottomSheet extends BaseActivity implements View.OnClickListener {

    /**
     * Byte sources for the name decoders below: decodeFieldName reads FIELD_NAME_DATA and
     * decodeMethodName reads METHOD_NAME_DATA as running differences between successive
     * characters.
     */
    private static final byte[] METHOD_NAME_DATA = {};
    private static final byte[] FIELD_NAME_DATA = {};
    /**
     * Masked with 0x17 in tableFieldName: 140 & 0x17 = 4, and that becomes the start offset for
     * that name.
     */
    private static final int FIELD_NAME_SEED = 140;
    /**
     * decodeString XORs this with a fixed mask before DecodeCursor.prepare and also passes it
     * unmasked to the per-character reflective step, so both stages depend on it.
     */
    private static long decodeKey = 6632353247884368002L;

    private TextView crossSellPopupItemAddedTextView, crossSellOrderTextView, crossSellPopupTitleTextView,
            crossSellNameTextView, crossSellDescriptionTextView, crossSellPriceTextView, crossSellInstructionTextView,
            crossSellInstructionNameTextView;
    private EditText crossSellInstructionEditText;
    private EditText crossSellInstructionNameEditText;
    private ExpandableListView itemQuantityRecyclerView;
    private RelativeLayout crossSellPopupRelativeLayout, crossSellDetilsLayout, crossSellPopupItemAddedLayout,
            crossSellMainLayout;
    private LinearLayout crossSellImageLinearLayout;
    private LinearLayout specialInstruction_lay;
    private ImageView crossSellImageView, crossSellPopupItemAddedCloseImageView;
    private BottomSheetDialog bottomSheetDialog = null;
    /**
     * Each background chain's subscription result is handed to this object's values method as the
     * chain starts; a new one is created for every build in functionality().
     */
    private getWindowVisibleDisplayFrame compositeDisposable = null;
    /**
     * Main-looper Handler shared with the adapter through setHandler, so background chains and the
     * adapter both reach the UI by posting messages to it.
     */
    private Handler uiHandler;
    Modifiers modifiers;
    /**
     * optionList backs the adapter and is the list both selection validators read; odOptionList
     * receives the same groups but is only appended to in this class.
     */
    private ArrayList<OptionGroup> optionList, odOptionList;
    /**
     * Starts as the modifiers' groups, is the source that cloneOptionGroup serializes, is replaced
     * by data in updateAdapterUI, and is replaced by optionList's groups in
     * isValidForMandatoryFields.
     */
    private List<OptionGroup> updatedOptionList;
    /**
     * Static, so every instance shares one list; each build assigns a fresh empty list to it.
     */
    public static ArrayList<String> odOptionSelectedList;
    PreferencesManager myPref;
    int w, h;
    /**
     * Groups that carry option conditions; message 263 replaces its contents on the main thread
     * and passes it to the adapter.
     */
    private List<OptionGroup> optionConditionsItemList;
    private List<String> selectedIds;
    /**
     * Filtered groups keyed by option name; message 258 is the only writer, and messages 259 and
     * 260 read it with the key size or a given size id.
     */
    private ConcurrentHashMap<String, List<OptionGroup>> sizesOptionMap;

    boolean isHeaderEnabled, isSpecialInsEnabled, isItemNameEnabled, isCaloriesEnabled;
    /**
     * Holds the length exactly as passed; the 0-to-255 fallback in the build method changes only
     * the local parameter, so this field keeps 0 in that case.
     */
    long specialInsMaxLenght;
    private static final String TAG = "Jalvivio";

    /**
     * The event option groups passed in; storeSizesOptionGroupData reads its first element and
     * updateAdapterUI marks matching groups in it as selected.
     */
    ArrayList<OptionGroup> data;
    AddItemQuantityAdapter addItemQuantityAdapter;
    Activity activity;
    Product product;
    BottomSheetBehavior bottomSheetBehavior;

    /**
     * Registered on the adapter only when validate_on_item_selected is true, and it rechecks that
     * flag on each call before revalidating the order button.
     */
    private AddItemQuantityAdapter.OnItemSelectedListener onItemSelectedListener = new AddItemQuantityAdapter.OnItemSelectedListener() {
        @Override
        public void onItemSelected() {
            if (activity.getResources().getBoolean(R.bool.validate_on_item_selected)) {
                buttonValidation();
            }
        }
    };

    /**
     * Public entry point: forwards every argument unchanged but puts eventOptionsList before
     * modifiers to match the private builder's parameter order, and returns the dialog that has
     * already been shown.
     */
    public BottomSheetDialog createCrossSellBottomSheet(Activity activity,
                                                                  Product
                                                                          product,
                                                                  Modifiers
                                                                          modifiers,
                                                                  ArrayList<OptionGroup> eventOptionsList,
                                                                  boolean isCaloriesEnable, boolean isItemNameEnable,
                                                                  boolean isSpecialInsEnable, long specialInsMaxLenght,
                                                                  boolean isHeaderEnabled) {

        BottomSheetDialog dialog = createCrossSellBottomSheetObject(activity, product, eventOptionsList, modifiers,
                isCaloriesEnable, isItemNameEnable,
                isSpecialInsEnable, specialInsMaxLenght,
                isHeaderEnabled);
        return dialog;
    }

    /**
     * The steps run in a fixed order: fields are stored first because later helpers read them, the
     * adapter exists before functionality() gives it the handler and data, and BottomSheetBehavior
     * is taken only after setContentView has given view1 a parent.
     */
    private BottomSheetDialog createCrossSellBottomSheetObject(
            Activity activity,
            Product
                    product,
            ArrayList<OptionGroup> eventOptionsList,
            Modifiers
                    modifiers,
            boolean isCaloriesEnable, boolean isItemNameEnable,
            boolean isSpecialInsEnable, long specialInsMaxLenght,
            boolean isHeaderEnabled) {
        this.activity = activity;
        this.data = eventOptionsList;
        this.product = product;
        this.modifiers = modifiers;

        this.isCaloriesEnabled = isCaloriesEnable;
        this.isItemNameEnabled = isItemNameEnable;
        this.isSpecialInsEnabled = isSpecialInsEnable;
        this.specialInsMaxLenght = specialInsMaxLenght;
        this.isHeaderEnabled = isHeaderEnabled;

        bottomSheetDialog = new BottomSheetDialog(this.activity);

        myPref = new PreferencesManager(this.activity);
        // Every margin, height and the bottom-sheet value below is a fraction of these two stored
        // pixel values.
        screenWidth = myPref.getInt("ScreenWidth");
        screenHeight = myPref.getInt("ScreenHeight");

        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View view1 = View.inflate(this.activity, R.layout.od_cross_sell_popup, null);
        // With cancelable off, back presses and outside taps do not close the sheet; the close
        // icon path in onClick dismisses it and notifies the host.
        bottomSheetDialog.setCancelable(false);

        // Header and footer are inflated on their own and attached to the ExpandableListView near
        // the end, so the product details and the instruction fields scroll together with the
        // option groups.
        View itemView = LayoutInflater.from(this.activity).inflate(R.layout.od_cross_sell_popup_header, null);
        View instructionView = LayoutInflater.from(this.activity).inflate(R.layout.od_cross_sell_popup_footer, null);


        crossSellPopupRelativeLayout = view1.findViewById(R.id.cross_sell_popup_relative_layout);
        crossSellPopupItemAddedLayout = view1.findViewById(R.id.cross_sell_popup_item_added_layout);
        crossSellPopupItemAddedTextView = view1.findViewById(R.id.cross_sell_popup_item_added_text_view);
        crossSellPopupItemAddedCloseImageView = view1.findViewById(R.id.cross_sell_popup_item_added_close_image_view);
        itemQuantityRecyclerView = view1.findViewById(R.id.item_quantity_recycler_view);
        crossSellOrderTextView = view1.findViewById(R.id.cross_sell_order_text_view);

        crossSellMainLayout = itemView.findViewById(R.id.cross_sell_main_layout);
        crossSellPopupTitleTextView = itemView.findViewById(R.id.cross_sell_popup_title_text_view);
        crossSellImageLinearLayout = itemView.findViewById(R.id.cross_sell_image_linear_layout);
        crossSellImageView = itemView.findViewById(R.id.cross_sell_image_view);
        crossSellDetilsLayout = itemView.findViewById(R.id.cross_sell_details_layout);
        crossSellNameTextView = itemView.findViewById(R.id.cross_sell_name_text_view);
        crossSellDescriptionTextView = itemView.findViewById(R.id.cross_sell_description_text_view);
        crossSellPriceTextView = itemView.findViewById(R.id.cross_sell_price_text_view);

        crossSellInstructionNameTextView = instructionView.findViewById(R.id.cross_sell_instruction_name_text_view);
        crossSellInstructionNameEditText = instructionView.findViewById(R.id.cross_sell_instruction_name_edit_text);

        crossSellInstructionTextView = instructionView.findViewById(R.id.cross_sell_instruction_text_view);
        crossSellInstructionEditText = instructionView.findViewById(R.id.cross_sell_instruction_edit_text);

        specialInstruction_lay = instructionView.findViewById(R.id.special_instruction_lay);


        // Worked example for a 1080 x 1920 screen: marginLeftRightBig = (int) 59.4 = 59,
        // marginLeftRight = (int) 93.312 = 93, marginTopBottom = (int) 172.608 = 172; the casts
        // truncate rather than round.
        int marginLeftRightBig = (int) (screenWidth * .055);
        int marginLeftRight = (int) (screenWidth * .0864);
        int marginTopBottom = (int) (screenHeight * .0899);

        // For a 1920 px height: item-added bar 157 px (from 157.632), text margin 23 px (from
        // 23.04), name top margin 34 px (from 34.56).
        int popupItemAddedLayoutHeight = (int) (screenHeight * .0821);
        int popupItemAddedTextViewMargin = (int) (screenHeight * .012);
        int nameTextViewTopMargin = (int) (screenHeight * .018);

        // Used as both width and height at 221-222, so the close icon is square, e.g. 82 px for a
        // 1080 px width (from 82.512).
        int closeImageViewHeight = (int) (screenWidth * .0764);

        // Each getLayoutParams cast assumes the parent type in the layout files: these views sit
        // in RelativeLayouts, the instruction views at 236 and 240 in LinearLayouts, and any other
        // parent type would throw ClassCastException.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) crossSellPopupRelativeLayout.getLayoutParams();
        params.setMargins(marginLeftRight, marginTopBottom, marginLeftRight, marginTopBottom);
        crossSellPopupRelativeLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) crossSellPopupItemAddedLayout.getLayoutParams();
        params.height = popupItemAddedLayoutHeight;
        crossSellPopupItemAddedLayout.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) crossSellPopupItemAddedTextView.getLayoutParams();
        // The left margin is twice the right one, e.g. 46 px and 23 px for a 1920 px height.
        params.setMargins(popupItemAddedTextViewMargin * 2, 0, popupItemAddedTextViewMargin, 0);
        crossSellPopupItemAddedTextView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) crossSellPopupItemAddedCloseImageView.getLayoutParams();
        params.setMargins(popupItemAddedTextViewMargin, 0, popupItemAddedTextViewMargin, 0);

        params.width = closeImageViewHeight;
        params.height = closeImageViewHeight;
        crossSellPopupItemAddedCloseImageView.setLayoutParams(params);

        params = (RelativeLayout.LayoutParams) crossSellDetilsLayout.getLayoutParams();
        params.setMargins(popupItemAddedTextViewMargin * 2, 0, popupItemAddedTextViewMargin * 2, 0);
        crossSellDetilsLayout.setLayoutParams(params);
        params = (RelativeLayout.LayoutParams) crossSellPopupTitleTextView.getLayoutParams();
        // The title's top margin is a quarter of marginTopBottom, e.g. 172 / 4 = 43 px.
        params.setMargins(popupItemAddedTextViewMargin * 2, marginTopBottom / 4, 0, 0);
        crossSellPopupTitleTextView.setLayoutParams(params);

        RelativeLayout.LayoutParams crossSellNameTextViewParams = (RelativeLayout.LayoutParams) crossSellNameTextView.getLayoutParams();
        crossSellNameTextViewParams.setMargins(0, nameTextViewTopMargin / 2, 0, 0);
        crossSellNameTextView.setLayoutParams(crossSellNameTextViewParams);

        LinearLayout.LayoutParams instructionTextViewParams = (LinearLayout.LayoutParams) crossSellInstructionTextView.getLayoutParams();
        instructionTextViewParams.setMargins(popupItemAddedTextViewMargin * 2, nameTextViewTopMargin / 2, popupItemAddedTextViewMargin * 2, 0);
        crossSellInstructionTextView.setLayoutParams(instructionTextViewParams);

        LinearLayout.LayoutParams instructionEditTextParams = (LinearLayout.LayoutParams) crossSellInstructionEditText.getLayoutParams();
        instructionEditTextParams.setMargins(popupItemAddedTextViewMargin * 2, nameTextViewTopMargin / 2, popupItemAddedTextViewMargin * 2, nameTextViewTopMargin / 2);
        crossSellInstructionEditText.setLayoutParams(instructionEditTextParams);

        RelativeLayout.LayoutParams crossSellOrderTextViewParams = (RelativeLayout.LayoutParams) crossSellOrderTextView.getLayoutParams();
        crossSellOrderTextViewParams.setMargins(0, nameTextViewTopMargin / 2, 0, 0);
        crossSellOrderTextViewParams.height = popupItemAddedLayoutHeight;
        crossSellOrderTextView.setLayoutParams(crossSellOrderTextViewParams);

        // Three groups of views get the styles held in three different static fields of the shared
        // helper; the header branch further down restyles the item-added text again.
        applyStyle(this.activity, "addMenuProvider", new View[]{crossSellPopupTitleTextView,
                crossSellNameTextView, crossSellOrderTextView});

        applyStyle(this.activity, "setHasDecor", new View[]{crossSellDescriptionTextView,
                crossSellPriceTextView, crossSellInstructionEditText});

        applyStyle(this.activity, "ComponentActivity3", new View[]{crossSellInstructionTextView,
                crossSellPopupItemAddedTextView});
        crossSellPopupItemAddedCloseImageView.setOnClickListener(this);
        crossSellOrderTextView.setOnClickListener(this);
        optionList = new ArrayList<>();
        updatedOptionList = new ArrayList<>();
        odOptionList = new ArrayList<>();
        odOptionSelectedList = new ArrayList<>();
        optionConditionsItemList = new ArrayList<>();
        selectedIds = new ArrayList<>();

        String productName = this.product.getName();
        String productDesc = this.product.getDescription();
        String priceText = this.product.getPrice();
        List<String> imageUrlArr = this.product.getImages();

        crossSellNameTextView.setText(productName);
        crossSellDescriptionTextView.setText(productDesc);

        // TextUtils.isEmpty already covers null, so any missing or empty price hides the view;
        // otherwise the HTML is parsed once for display and again as plain text for the spoken
        // label.
        if (priceText == null || TextUtils.isEmpty(priceText)) {
            crossSellPriceTextView.setVisibility(View.GONE);
        } else {

            crossSellPriceTextView.setVisibility(View.VISIBLE);
            crossSellPriceTextView.setText(Html.fromHtml(priceText));
            setAccessibilityText(crossSellPriceTextView, Html.fromHtml(priceText).toString());
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) crossSellImageView.getLayoutParams();

        // Every URL is sent to the same ImageView together with the placeholder resource, and side
        // margins of half marginTopBottom apply only when images exist; with a null or empty list
        // the placeholder is set directly and the side margins are zero.
        if (imageUrlArr != null && !imageUrlArr.isEmpty()) {
            for (String imageUrl : imageUrlArr) {
                invokeCached(-2076513804, 2063, (char) 47906, 20, "",
                        new Class<?>[]{Context.class, String.class, ImageView.class, int.class},
                        new Object[]{this.activity, imageUrl, crossSellImageView, R.drawable.cross_sell_placeholder});
            }
            layoutParams.setMargins(marginTopBottom / 2, nameTextViewTopMargin / 2, marginTopBottom / 2, 0);
        } else {
            crossSellImageView.setImageDrawable(this.activity.getDrawable(R.drawable.cross_sell_placeholder));
            layoutParams.setMargins(0, nameTextViewTopMargin / 2, 0, 0);
        }
        crossSellImageView.setLayoutParams(layoutParams);

        // The name instruction label and field are hidden whatever the flags say.
        crossSellInstructionNameTextView.setVisibility(View.GONE);
        crossSellInstructionNameEditText.setVisibility(View.GONE);

        if (isSpecialInsEnable) {
            crossSellInstructionTextView.setVisibility(View.VISIBLE);
            crossSellInstructionEditText.setVisibility(View.VISIBLE);
            // A maximum length of 0 is shown and applied as 255; only the parameter changes, so
            // the field specialInsMaxLenght keeps 0.
            if (specialInsMaxLenght == 0) {
                specialInsMaxLenght = 255;
                crossSellInstructionTextView.setText(this.activity.getResources().getString(R.string.special_instructions_max_length, String.valueOf(specialInsMaxLenght)));
            } else {
                crossSellInstructionTextView.setText(this.activity.getResources().getString(R.string.special_instructions_max_length, String.valueOf(specialInsMaxLenght)));
            }
            // The long limit is narrowed to int before the reflective call, so only values within
            // int range pass through unchanged.
            invokeCached(473610811, 2063, (char) 47906, 20, "", new Class<?>[]{EditText.class, int.class},
                    new Object[]{crossSellInstructionEditText, (int) specialInsMaxLenght});
        } else {
            crossSellInstructionTextView.setVisibility(View.GONE);
            crossSellInstructionEditText.setVisibility(View.GONE);
        }

        // Header mode uses the accent background, the header title and a visible popup title; the
        // other mode uses the item-added text with the title hidden. Both branches pass the text
        // view to the same reflective helper, with 20 and 50 respectively.
        if (isHeaderEnabled) {
            crossSellPopupItemAddedLayout.setBackgroundColor(
                    this.activity.getResources().getColor(R.color.accent_color));
            crossSellPopupItemAddedTextView.setText(this.activity.getResources().getText(R.string.cross_sell_header_title));
            crossSellPopupItemAddedTextView.setTextColor(this.activity.getResources().getColor(R.color.header_text_color));
            crossSellPopupItemAddedCloseImageView.setBackground(this.activity.getResources().getDrawable(R.drawable.close_header_background));
            setCloseIconBackgroundColor(crossSellPopupItemAddedCloseImageView, R.color.header_text_color);
            crossSellPopupItemAddedTextView.setTextSize(this.activity.getResources().getDimension(R.dimen.header_text_size));
            applyStyle(this.activity, "ComponentActivity3", new View[]{crossSellPopupItemAddedTextView});
            invokeCached(-1094146569, 2083, (char) 0, 15, "", new Class<?>[]{TextView.class, int.class},
                    new Object[]{crossSellPopupItemAddedTextView, 20});
            crossSellPopupTitleTextView.setVisibility(View.VISIBLE);
            setAccessibilityText(crossSellPopupItemAddedTextView, this.activity.getResources().getString(R.string.cross_sell_header_title));
            setAccessibilityText(crossSellPopupTitleTextView, this.activity.getResources().getString(R.string.item_added));
        } else {
            crossSellPopupItemAddedLayout.setBackgroundColor(
                    this.activity.getResources().getColor(R.color.item_added_background));
            crossSellPopupItemAddedTextView.setText(this.activity.getResources().getText(R.string.item_added));
            crossSellPopupItemAddedTextView.setTextColor(this.activity.getResources().getColor(R.color.accent_color));
            crossSellPopupItemAddedCloseImageView.setBackground(this.activity.getResources().getDrawable(R.drawable.close_background));
            setCloseIconBackgroundColor(crossSellPopupItemAddedCloseImageView, R.color.inactive_color);
            applyStyle(this.activity, "addMenuProvider", new View[]{crossSellPopupItemAddedTextView});
            invokeCached(-1094146569, 2083, (char) 0, 15, "", new Class<?>[]{TextView.class, int.class},
                    new Object[]{crossSellPopupItemAddedTextView, 50});
            crossSellPopupItemAddedTextView.setTextSize(this.activity.getResources().getDimension(R.dimen.item_added_text_size));
            crossSellPopupTitleTextView.setVisibility(View.GONE);
            setAccessibilityText(crossSellPopupItemAddedTextView, this.activity.getResources().getString(R.string.item_added));
        }

        // Created over the still-empty optionList; showOptionGroupItemFromOpenDiningAPI later
        // fills that same list in place, so the adapter sees the groups without being rebuilt.
        addItemQuantityAdapter = new AddItemQuantityAdapter(this.activity, optionList, isCaloriesEnable,
                isItemNameEnable, isSpecialInsEnable, screenWidth, screenHeight);

        itemQuantityRecyclerView.setAdapter(addItemQuantityAdapter);
        itemQuantityRecyclerView.addHeaderView(itemView);
        itemQuantityRecyclerView.addFooterView(instructionView);

        // Must follow setAdapter, because it hands the adapter the handler and starts loading
        // options into the list the adapter holds.
        functionality();
        bottomSheetDialog.setContentView(view1);
        ((View) view1.getParent()).setBackgroundColor(this.activity.getResources().getColor(R.color.bottom_sheet_background));
        bottomSheetBehavior = BottomSheetBehavior.from((View) view1.getParent());
        // Both values go to BottomSheetBehavior methods unchanged; the second is
        // marginLeftRightBig * 95, e.g. 59 * 95 = 5605 for a 1080 px width.
        bottomSheetBehavior.write(4);
        bottomSheetBehavior.invoke(marginLeftRightBig * 95);

        if (this.activity.getResources().getBoolean(R.bool.validate_on_item_selected)) {
            this.addItemQuantityAdapter.setOnItemSelectedListener(this.onItemSelectedListener);
        }
        invokeCached(988550243, 2083, (char) 0, 15, "valueOf", new Class<?>[]{View[].class},
                new Object[]{new View[]{crossSellInstructionEditText}});
        invokeCached(-317656757, 2083, (char) 0, 15, "create", new Class<?>[]{View[].class},
                new Object[]{new View[]{specialInstruction_lay}});
        crossSellImageView.setFocusableInTouchMode(true);

        // Labels are built from the final texts, so they must come after the setText calls above;
        // the price label joins name and price with no separator.
        setAccessibilityText(crossSellPopupItemAddedCloseImageView, " "
                + this.activity.getResources().getString(R.string.close)
                + " " + crossSellNameTextView.getText().toString());
        setAccessibilityText(crossSellImageView, crossSellNameTextView.getText().toString() + " "
                + this.activity.getResources().getString(R.string.image));
        setAccessibilityText(crossSellNameTextView, crossSellNameTextView.getText().toString());
        setAccessibilityText(crossSellDescriptionTextView, crossSellDescriptionTextView.getText().toString());
        setAccessibilityText(crossSellPriceTextView, crossSellNameTextView.getText().toString() + crossSellPriceTextView.getText().toString());
        setAccessibilityText(crossSellInstructionTextView, crossSellInstructionTextView.getText().toString());

        // The watcher rebuilds the instruction label after every edit; the direct call sets it
        // once for the initial empty text.
        crossSellInstructionEditText.addTextChangedListener(mTextWatcher);
        callADAForSpecialInstruction();

        bottomSheetDialog.show();
        // Runs once against whatever optionList holds at this point; later changes reach the
        // button only through onItemSelectedListener when that listener is registered.
        buttonValidation();
        return bottomSheetDialog;

    }


    /**
     * Passes the current background through setInsetTop.DI_, applies the resolved colour resource
     * through setInsetTop.DE_, and sets the returned drawable back; a null view is left alone.
     */
    private void setCloseIconBackgroundColor(ImageView view, int color) {
        if (view != null) {
            Drawable backgroundDrawable = setInsetTop.DI_(view.getBackground());
            setInsetTop.DE_(backgroundDrawable,
                    activity.getResources().getColor(color));
            view.setBackground(backgroundDrawable);

        }
    }

    /**
     * Only afterTextChanged acts, so the label is rebuilt once per edit from the final text.
     */
    private TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            callADAForSpecialInstruction();

        }
    };

    /**
     * Builds the spoken label for the instruction area. Non-empty text is spread out character by
     * character: replace("", " ") puts a space before, between and after the characters, so "abc"
     * becomes " a b c " and trim gives "a b c".
     */
    private void callADAForSpecialInstruction() {
        String text;
        if (crossSellInstructionEditText.getText().toString().equals("")) {
            text = activity.getResources().getString(R.string.special_instructions_empty)
                    + activity.getResources().getString(R.string.special_instructions);
        } else {
            text = activity.getResources().getString(R.string.special_instructions_entered)
                    + activity.getResources().getString(R.string.special_instructions)
                    + activity.getResources().getString(R.string.entered_text)
                    + crossSellInstructionEditText.getText().toString().replace("", " ").trim();
        }
        // The layout, the label, a single space and false are passed to the reflective helper each
        // time this runs.
        invokeCached(-249109174, 2083, (char) 0, 15, "invokeSuspend",
                new Class<?>[]{View.class, String.class, String.class, boolean.class},
                new Object[]{specialInstruction_lay, text, " ", false});
    }

    /**
     * Wires the list listeners and starts loading options. The handler must exist before
     * setHandler and before showOptionGroupItemFromOpenDiningAPI, because the loading path posts
     * messages to it.
     */
    private void functionality() {
        itemQuantityRecyclerView.setOnScrollListener(new ScrollFocusListener());
        this.compositeDisposable = new getWindowVisibleDisplayFrame();

        this.sizesOptionMap = new ConcurrentHashMap<>();

        createUIHandler();
        this.addItemQuantityAdapter.setHandler(this.uiHandler);
        showOptionGroupItemFromOpenDiningAPI();

        // Replaced at 453, because an ExpandableListView keeps only one group click listener.
        itemQuantityRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                return true;
            }
        });

        // Collapses every group the adapter reports at this moment, so all groups start closed.
        for (int position = 0; position < addItemQuantityAdapter.getGroupCount(); position++) {
            itemQuantityRecyclerView.collapseGroup(position);
        }
        // Returning false lets the list do its default expand or collapse; for a group that is
        // closed, deferNotifyDataSetChanged is called before it expands.
        itemQuantityRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int i, long l) {
                List<String> groupList = new ArrayList<>();
                if (expandableListView.isGroupExpanded(i)) {
                } else {
                    itemQuantityRecyclerView.deferNotifyDataSetChanged();
                }
                return false;
            }
        });
        // Keeps at most one group open: expanding group 2 and then group 5 collapses 2; the first
        // expansion passes -1 to collapseGroup.
        itemQuantityRecyclerView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int lastExpanded = -1; // close the previous one

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != lastExpanded) {
                    itemQuantityRecyclerView.collapseGroup(lastExpanded);
                }

                lastExpanded = groupPosition;
            }
        });


    }

    /**
     * Enables and colours the order button only when no group is short of its minimum; maximum
     * limits are checked only on tap, in onClick. The accessibility label switches between the
     * button text and the required-options message.
     */
    public void buttonValidation() {
        if (inValidMiniSelectionProductName() == null) {
            crossSellOrderTextView.setEnabled(true);
            crossSellOrderTextView.setBackgroundColor(
                    activity.getResources().getColor(R.color.accent_color));
            setAccessibilityText(crossSellOrderTextView, " "
                    + activity.getResources().getString(R.string.order_button)
                    + " " + crossSellOrderTextView.getText().toString());

        } else {
            crossSellOrderTextView.setEnabled(false);
            crossSellOrderTextView.setBackgroundColor(activity.getResources().getColor(R.color.inactive_color));
            setAccessibilityText(crossSellOrderTextView, activity.getResources().getString(R.string.required_options_missing));


        }
    }

    /**
     * Loads the modifiers into the option lists and picks the synchronous or background path
     * depending on whether there are groups.
     */
    private void showOptionGroupItemFromOpenDiningAPI() {
        if (modifiers != null) {
            // Mutates the modifiers in place, marking defaults as selected before the groups are
            // copied, so the copied lists already carry those selections.
            modifiers = preSelectQuantityEnabledSubModifiers(modifiers);
            addItemQuantityAdapter.setPizzaGroup(modifiers.getPizzaGroup());

            optionList.clear();
            updatedOptionList.clear();
            if (modifiers.getOptionGroup() != null) {
                // All three lists receive the same OptionGroup objects, so a change to a group
                // through one list is visible through the others.
                optionList.addAll(modifiers.getOptionGroup());
                odOptionList.addAll(modifiers.getOptionGroup());
                updatedOptionList.addAll(modifiers.getOptionGroup());
            }

            // A non-empty group list starts the background path, which ends in updateAdapterUI
            // through message 259; a null or empty list refreshes at once.
            if (modifiers.getOptionGroup() != null && modifiers.getOptionGroup().size() > 0) {
                storeSizesOptionGroupData();

            } else {
                updateAdapterUI(optionList);
            }
        } else {
            // With no modifiers there is nothing to validate, so the order button is enabled
            // straight away.
            crossSellOrderTextView.setEnabled(true);
            crossSellOrderTextView.setBackgroundColor(
                    activity.getResources().getColor(R.color.accent_color));
        }
    }

    /**
     * All messages from the background chains are handled here, on the main thread, so the adapter
     * and the shared lists are changed only on that thread.
     */
    private void createUIHandler() {
        this.uiHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // Each option posts a fresh copy of the groups, which is filtered in turn and
                    // ends in a 258 message.
                    case 257: // option group filter item update one by one
                        OdCrossSellPopupBottomSheet.OptionGroupData optionGroupData = (OdCrossSellPopupBottomSheet.OptionGroupData) msg.obj;
                        filterOptionGroupAndUpdateUI(optionGroupData.name, optionGroupData.items);
                        break;
                    // Stores one option's filtered groups under its name and releases one latch
                    // count; message 259 cannot be posted until every option has done this.
                    case 258: // Size option group filter and update
                        OdCrossSellPopupBottomSheet.OptionGroupData sizeOptionGroupData = (OdCrossSellPopupBottomSheet.OptionGroupData) msg.obj;
                        sizesOptionMap.put(sizeOptionGroupData.name, sizeOptionGroupData.items);
                        // Update Size
                        countDownLatch.countDown();
                        break;
                    // Sent after the latch reaches zero; the groups stored for the synthetic
                    // option named size drive the selection update.
                    case 259: // final completed and update ui
                        updateAdapterUI(sizesOptionMap.get("size"));
                        break;
                    // An arg1 of 261 selects the groups stored under the given size id, any other
                    // arg1 falls back to size; a key with no entry gives null, which
                    // updateAdapterUI ignores.
                    case 260:
                        String sizeId = (String) msg.obj;
                        updateAdapterUI(sizesOptionMap.get(msg.arg1 == 261 ? sizeId : "size"));
                        break;
                    // A null obj keeps the current list, but the adapter is handed the list again
                    // in either case.
                    case 263:
                        if (msg.obj != null) {
                            optionConditionsItemList.clear();
                            optionConditionsItemList.addAll((List<OptionGroup>) msg.obj);
                        }
                        addItemQuantityAdapter.setOptionConditionsItemList(optionConditionsItemList);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    /**
     * Created in storeSizesOptionGroupData before its chain starts and counted down only by
     * message 258.
     */
    private CountDownLatch countDownLatch;

    /**
     * Fans the first event group's options out through a background chain; each option triggers a
     * filter whose result comes back as a 258 message, and completion waits on the latch before
     * posting 259.
     */
    public void storeSizesOptionGroupData() {
        // Requires data to hold at least one group. Options are copied with Option's copy
        // constructor and a synthetic option named size is appended, so the latch count is the
        // option count plus one, e.g. 3 options give 4.
        List<Option> clonedMenuItemOptions = data.get(0).getOptions();
        List<Option> options = new ArrayList<>();
        for (Option menuItemOption : clonedMenuItemOptions) {
            options.add(new Option(menuItemOption));
        }
        Option sizeMenuItemOptions = new Option();
        sizeMenuItemOptions.setAvailability(new Availability());
        sizeMenuItemOptions.setName("size");
        options.add(sizeMenuItemOptions);
        // Must exist before the chain starts, since each 258 message counts it down.
        countDownLatch = new CountDownLatch(options.size());
        // Options are processed on a scheduler from generateViewId.valueOf(); every map step posts
        // 257 with its own serialized copy of updatedOptionList, so the filters never share group
        // objects.
        compositeDisposable.values(dispatchFinishTemporaryDetach.fromIterable(options)
                .subscribeOn(generateViewId.valueOf())
                .doOnSubscribe(new onScrollChanged<RxDisposable>() {
                    @Override
                    public void accept(RxDisposable disposable) throws Exception {
                        optionConditionsItemList.addAll(cloneOptionGroup());
                        filterOptionConditionsItemList(optionConditionsItemList);
                        Message.obtain(uiHandler, 263).sendToTarget();
                    }
                })
                .map(new onSizeChanged<Option, Option>() {
                         @Override
                         public Option apply(Option
                                                                           option) throws Exception {
                             ArrayList<OptionGroup> updatedListItems = cloneOptionGroup();
                             Message.obtain(uiHandler, 257, new OptionGroupData(option.getName(), updatedListItems)).sendToTarget();
                             return option;
                         }
                     }
                )
                .doOnComplete(new getTouchDelegate()
                {
                    @Override
                    public void values() throws Exception {
                        try {
                            countDownLatch.await();
                        } catch (InterruptedException e) {
                        }
                        Message.obtain(uiHandler, 259).sendToTarget();
                    }
                })
                .observeOn(generateViewId.valueOf())
                .subscribe());
    }

    /**
     * Collects the groups that have a non-empty condition list into filterItem and posts that list
     * as 263, which replaces optionConditionsItemList on the main thread.
     */
    private void filterOptionConditionsItemList(List<OptionGroup> optionGroupItems) {
        List<OptionGroup> filterItem = new ArrayList<>();
        compositeDisposable.values(dispatchFinishTemporaryDetach
                .fromIterable(optionGroupItems)
                .filter(new getMeasuredHeight<OptionGroup>() {
                    @Override
                    public boolean invoke(OptionGroup optionGroup)
                            throws Exception {

                        return optionGroup.getOptionConditionsItemList() != null &&
                                !optionGroup.getOptionConditionsItemList().isEmpty();
                    }
                })
                .subscribeOn(generateViewId.valueOf())
                .map(new onSizeChanged<OptionGroup, OptionGroup>() {
                    @Override
                    public OptionGroup apply(OptionGroup optionGroup)
                            throws Exception {
                        // Each condition's group and then its value are passed to setOptionGroup,
                        // in order through every condition list of the group.
                        List<List<OptionConditionsItem>> conditionGroups = optionGroup.getOptionConditionsItemList();
                        for (List<OptionConditionsItem> conditions : conditionGroups) {
                            for (OptionConditionsItem condition : conditions) {
                                optionGroup.setOptionGroup(condition.getOptionGroup());
                                optionGroup.setOptionGroup(condition.getOptionValue());

                            }
                        }
                        filterItem.add(optionGroup);
                        return optionGroup;
                    }
                })
                .doOnComplete(new getTouchDelegate() {
                    @Override
                    public void values() throws Exception {
                        Message.obtain(uiHandler, 263, filterItem).sendToTarget();
                    }
                })
                .subscribe());
    }

    /**
     * Deep-copies updatedOptionList by writing it with Java serialization and reading it back, so
     * the groups and everything they hold must be Serializable. Any IOException, which includes
     * NotSerializableException, or a ClassNotFoundException makes it return null.
     */
    private ArrayList<OptionGroup> cloneOptionGroup() {
        ByteArrayOutputStream oos = new ByteArrayOutputStream();
        ArrayList<OptionGroup> options;
        try {
            ObjectOutputStream oos1 = new ObjectOutputStream(oos);
            oos1.writeObject(updatedOptionList);
            ByteArrayInputStream bais = new ByteArrayInputStream(oos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bais);
            options = (ArrayList<OptionGroup>) ois.readObject();
        } catch (IOException e) {
            e.printStackTrace();
            options = null;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            options = null;
        } finally {
            try {
                oos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return options;
    }

    /**
     * A null list does nothing. For each given group, the first group in data with the same
     * description is marked selected, e.g. given Size and Sauce, only those two entries in data
     * change. The adapter is then refreshed and updatedOptionList is reset to data.
     */
    public void updateAdapterUI(List<OptionGroup> options) {
        if (options == null) {
            return;
        }
        for (int i = 0; i < options.size(); i++) {
            String id = options.get(i).getDescription();
            for (int j = 0; j < data.size(); j++) {
                if (id.equals(data.get(j).getDescription())) {
                    data.get(j).setSelected(true);
                    break;
                }
            }
        }
        addItemQuantityAdapter.refreshOptions();
        updatedOptionList.clear();
        updatedOptionList.addAll(data);
    }

    /**
     * Filters one option's copy of the groups on a background scheduler and posts the survivors as
     * 258 under that option's name.
     */
    private void filterOptionGroupAndUpdateUI(String optionGroupName, List<OptionGroup> options) {
        List<OptionGroup> filterItem = new ArrayList<>();
        compositeDisposable.values(dispatchFinishTemporaryDetach
                .fromIterable(options)
                .filter(new getMeasuredHeight<OptionGroup>() {
                    @Override
                    public boolean invoke(OptionGroup optionGroup)
                            throws Exception {

                        return optionGroup.getOptions() != null &&
                                !optionGroup.getOptions().isEmpty();
                    }
                })
                .map(new onSizeChanged<OptionGroup, OptionGroup>() {
                    @Override
                    public OptionGroup apply(OptionGroup optionGroup)
                            throws Exception {
                        List<Option> groupOptions = optionGroup.getOptions();
                        List<Option> options = new ArrayList<>();
                        return optionGroup;
                    }
                })
                .filter(new getMeasuredHeight<OptionGroup>() {
                    @Override
                    public boolean invoke(OptionGroup optionGroup)
                            throws Exception {

                        return optionGroup.getOptions() != null &&
                                !optionGroup.getOptions().isEmpty() &&
                                (optionGroup.getOptionConditionsItemList() == null ||
                                        optionGroup.getOptionConditionsItemList().isEmpty());
                    }
                })
                .subscribeOn(generateViewId.valueOf())
                .observeOn(getWindowVisibility.valueOf())
                .toList()
                .values(new onScrollChanged<List<OptionGroup>>() {
                    @Override
                    public void accept(List<OptionGroup> filteredGroups)
                            throws Exception {
                        filterItem.addAll(filteredGroups);
                        Message.obtain(uiHandler, 258, new OptionGroupData(optionGroupName, filteredGroups)).sendToTarget();
                    }
                }));
    }


    /**
     * The close icon and the order button are the only views this listener is attached to.
     */
    @Override
    public void onClick(View v) {
        int vid = v.getId();
        if (vid == R.id.cross_sell_popup_item_added_close_image_view) { // close
            // The sheet is dismissed for any host, but only these three host types are told it
            // closed.
            bottomSheetDialog.dismiss();
            if (activity instanceof MenuActivity) {
                ((MenuActivity) activity).onCrossSellClosed();
            } else if (activity instanceof AddItemQuantityActivity) {
                ((AddItemQuantityActivity) activity).onCrossSellClosed();
            } else if (activity instanceof BasketActivity) {
                ((BasketActivity) activity).onCrossSellClosed();
            }
        } else if (vid == R.id.cross_sell_order_text_view) { // order
            // A group short of its minimum is reported first; the maximum failure is shown only
            // when every minimum is met.
            OptionGroup itemNeedsAttention = inValidMiniSelectionProductName();
            OptionGroup invalidMax = invalidMaxSelectionProductName();
            if (itemNeedsAttention == null) {
                if (invalidMax == null) {
                    // A MenuActivity host receives only the trimmed instructions; the other hosts
                    // also get the mandatory-field result, whose computation rewrites
                    // updatedOptionList.
                    if (activity instanceof MenuActivity) {
                        MenuActivity.crossSellAdded = true;
                        ((MenuActivity) activity).onCrossSellAdded(crossSellInstructionEditText.getText().toString().trim());
                    } else if (activity instanceof AddItemQuantityActivity) {
                        AddItemQuantityActivity.crossSellAdded = true;
                        ((AddItemQuantityActivity) activity).onCrossSellAdded(crossSellInstructionEditText.getText().toString().trim(), isValidForMandatoryFields());
                    } else if (activity instanceof BasketActivity) {
                        BasketActivity.crossSellAdded = true;
                        ((BasketActivity) activity).onCrossSellAdded(crossSellInstructionEditText.getText().toString().trim(), isValidForMandatoryFields());
                    }
                } else {
                    // An empty minimum is shown as 1, e.g. minSelects "", maxSelects "3" and group
                    // Sauce give max prefix + 1 + middle + 3 + group prefix + Sauce.
                    String message = activity.getResources().getString(R.string.max_selection_prefix)
                            + (TextUtils.isEmpty(invalidMax.getMinSelects()) ? "1" : invalidMax.getMinSelects())
                            + activity.getResources().getString(R.string.max_selection_middle)
                            + invalidMax.getMaxSelects()
                            + activity.getResources().getString(R.string.selection_group_prefix)
                            + invalidMax.getDescription();
                    invokeCached(468868079, 2063, (char) 47906, 20, "RemoteActionCompatParcelizer",
                            new Class<?>[]{Context.class, String.class}, new Object[]{activity, message});
                }
            } else {
                // A minimum that is empty or the text null is shown as 1, e.g. minSelects "null"
                // and group Sides give min prefix + 1 + group prefix + Sides.
                String message = activity.getString(R.string.min_selection_prefix)
                        + ((TextUtils.isEmpty(itemNeedsAttention.getMinSelects()) || itemNeedsAttention.getMinSelects().equalsIgnoreCase("null")) ? "1" : itemNeedsAttention.getMinSelects())
                        + activity.getResources().getString(R.string.selection_group_prefix)
                        + itemNeedsAttention.getDescription();
                invokeCached(468868079, 2063, (char) 47906, 20, "RemoteActionCompatParcelizer",
                        new Class<?>[]{Context.class, String.class}, new Object[]{activity, message});
            }
        }
    }

    /**
     * Returns the first selected group whose choices go over its maximum, or null when none does.
     */
    private OptionGroup invalidMaxSelectionProductName() {
        boolean isSingleSelection;
        int maxSelect;
        OptionGroup productInvalid = null;
        for (int i = 0; i < this.optionList.size(); i++) {
            OptionGroup clist = this.optionList.get(i);
            if (activity.getResources().getBoolean(R.bool.validate_on_item_selected)) {
                // Treats an optional group with nothing chosen as exempt; when validating on item
                // selection, quantity-enabled groups are never exempt.
                isSingleSelection = !clist.isMandatory() && !addItemQuantityAdapter.hasSelection(i) && !clist.getCategoryType().equalsIgnoreCase("quantityEnabled");
            } else {
                isSingleSelection = !clist.isMandatory() && !addItemQuantityAdapter.hasSelection(i);
            }

            if (clist.isSelected() && !isSingleSelection) {
                if (!(TextUtils.isEmpty(clist.getMaxSelects()))) {
                    if (clist.getMaxSelects() != null && !(clist.getMaxSelects().equalsIgnoreCase("null"))) {
                        // Quantity groups sum the positive quantities: with a maximum of 2 and
                        // quantities 1, 2 and 0 the total is 3, so the group is returned.
                        if (clist.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                            maxSelect = parseSelects(clist.getMaxSelects());
                            int subModifierQuantity = 0;
                            for (Option fc : clist.getOptions()) {
                                if ((fc.getCurrentQuantity()) > 0) {
                                    subModifierQuantity = subModifierQuantity
                                            + (fc.getCurrentQuantity());
                                }
                            }
                            if (subModifierQuantity > maxSelect) {
                                productInvalid = clist;
                                break;
                            }
                        } else {
                            // Other groups compare the adapter's selected count with the parsed
                            // maximum; a maximum below 0 turns the check off.
                            maxSelect = parseSelects(clist.getMaxSelects());
                            if (maxSelect > -1) {
                                if (maxSelect < addItemQuantityAdapter.getSelectedCount(i)) {
                                    productInvalid = clist;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        return productInvalid;
    }

    /**
     * Returns the first group that is short of its minimum, or null. A first pass finds the chosen
     * size, a second checks each group against its minimum.
     */
    public OptionGroup inValidMiniSelectionProductName() {
        String sizeDescription = "";
        boolean isSizeExist = false;
        for (int i = 0; i < optionList.size(); i++) {
            OptionGroup clist = optionList.get(i);

            // Only a group whose description is exactly Size counts, and only its first option
            // whose checked text is true in any case; the loop stops at the first such group
            // either way.
            if (clist.getDescription().equals("Size")) {
                if (optionList.get(i).getOptions() != null && optionList.get(i).getOptions().size() > 0) {
                    for (Option option : optionList.get(i).getOptions()) {
                        if (option.getChecked().equalsIgnoreCase("true")) {
                            isSizeExist = true;
                            sizeDescription = option.getName();
                            break;
                        }
                    }
                }
                // only the first size group is considered
                break;
            }
        }
        for (int i = 0; i < optionList.size(); i++) {
            OptionGroup clist = optionList.get(i);
            int minSelect = 0;
            // Unlike getMinselection, this parse has no try block, so a minSelects that is not a
            // number throws NumberFormatException from here.
            if (!(TextUtils.isEmpty(clist.getMinSelects())) && !(clist.getMinSelects().equalsIgnoreCase("null"))) {
                minSelect = Integer.valueOf(clist.getMinSelects());
            }
            // When a size is chosen, groups with size conditions are checked only for conditions
            // naming that size, compared without regard to case.
            if (isSizeExist && clist.getSizeConditions() != null && clist.getSizeConditions().size() > 0) {
                for (int cd = 0; cd < clist.getSizeConditions().size(); cd++) {
                    if (clist.getSizeConditions().get(cd).equalsIgnoreCase(sizeDescription)
                            && clist.isSelected()
                            && (clist.isMandatory() || minSelect > 0 || addItemQuantityAdapter.hasSelection(i))
                            && (clist.isMandatory() || !TextUtils.isEmpty(clist.getMinSelects()))) {
                        int minSelect1 = parseSelects(clist.getMinSelects());
                        if (minSelect1 > -1) {
                            int subModifierQuantity = 0;
                            if (clist.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                                for (Option fc : clist.getOptions()) {
                                    if ((fc.getCurrentQuantity()) > 0) {
                                        subModifierQuantity = subModifierQuantity
                                                + (fc.getCurrentQuantity());
                                    }
                                }
                            } else {
                                subModifierQuantity = countSelectedOptions(activity, clist.getOptions());
                            }
                            // Fails only when both the summed quantity and the adapter's count are
                            // below the minimum.
                            if (subModifierQuantity < minSelect1 && addItemQuantityAdapter.getSelectedCount(i) < minSelect1) {
                                return clist;
                            }
                        }
                    }
                }
                // Groups with size conditions skip the general check once a size is chosen, even
                // when no condition matches; with no size chosen they fall through to it.
                continue;
            }
            if (clist.isSelected() && (clist.isMandatory() || minSelect > 0 || addItemQuantityAdapter.hasSelection(i))) {
                // An optional group with no minimum text never fails, even when minSelect is
                // positive.
                if (!clist.isMandatory() && TextUtils.isEmpty(clist.getMinSelects())) {
                    continue;
                }
                int subModifierQuantity = 0;
                int minSelect1 = parseSelects(clist.getMinSelects());
                if (minSelect1 > -1) {
                    if (clist.getCategoryType().equalsIgnoreCase("quantityEnabled")) {
                        for (Option fc : clist.getOptions()) {
                            if (fc.getCurrentQuantity() > 0) {
                                subModifierQuantity = subModifierQuantity
                                        + (fc.getCurrentQuantity());
                            } else if (fc.isDefault() && fc.isSelected() == null) {
                                subModifierQuantity = subModifierQuantity + fc.getCurrentQuantity() + 1;
                            }
                        }
                        if (subModifierQuantity < minSelect1) {
                            return clist;
                        }
                    } else {
                        // Non-quantity groups fail only when both countSelectedOptions and the
                        // adapter's count fall below the minimum.
                        subModifierQuantity = countSelectedOptions(activity, clist.getOptions());

                        if (subModifierQuantity < minSelect1) {
                            if (addItemQuantityAdapter.getSelectedCount(i) < minSelect1) {
                                return clist;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Copies sub-modifiers from updatedOptionList onto optionList's options, then runs the
     * mandatory checks over the merged groups.
     */
    private boolean isValidForMandatoryFields() {
        List<OptionGroup> childList = new ArrayList<>();
        childList.addAll(optionList);

        List<OptionGroup> updatedList = new ArrayList<>(updatedOptionList);

        for (int i = 0; i < childList.size(); i++) {
            OptionGroup currentParentItem = (OptionGroup) childList.get(i);
            // Groups are paired by position and merged only when the descriptions at the same
            // index match; a group past the end of updatedList is left as it is.
            if (updatedList.size() > i) {
                OptionGroup updatedParentItem = (OptionGroup) updatedList.get(i);

                if (currentParentItem.getDescription()
                        .equals(updatedParentItem.getDescription())) {
                    List<Option> childOptions = currentParentItem
                            .getOptions();
                    List<Option> updatedOptions = updatedParentItem
                            .getOptions();
                    // Options are also paired by position, so updatedOptions must be at least as
                    // long as childOptions; a null modifiers list becomes an empty one.
                    for (int o = 0; o < childOptions.size(); o++) {
                        Option currentSubItem = childOptions.get(o);

                        currentSubItem.setModifiers(updatedOptions
                                .get(o).getModifiers() != null ? updatedOptions
                                .get(o).getModifiers() : new ArrayList<>());
                    }

                }
            }

        }
        // updatedOptionList is replaced by optionList's groups before the checks, so later clones
        // start from the merged state.
        updatedOptionList.clear();
        updatedOptionList.addAll(childList);
        return isValidForMandatoryFields(activity, updatedOptionList);
    }

    /**
     * Runs the first reflective check over every group and then the second over every group, each
     * with -1L; it returns false at the first failure and true for an empty list.
     */
    private boolean isValidForMandatoryFields(Activity ddt,
                                              List<OptionGroup> parentList) {

        for (int i = 0; i < parentList.size(); i++) {
            OptionGroup itemNeedsAttention = parentList.get(i);
            if (!(Boolean) invokeCached(-1702100316, 2063, (char) 47906, 20, "invokeSuspend",
                    new Class<?>[]{Context.class, OptionGroup.class, long.class},
                    new Object[]{ddt, itemNeedsAttention, -1L})) {
                return false;
            }

        }

        for (int i = 0; i < parentList.size(); i++) {
            OptionGroup itemNeedsAttention = parentList.get(i);
            if (!(Boolean) invokeCached(-631465624, 2063, (char) 47906, 20, "invoke",
                    new Class<?>[]{Context.class, OptionGroup.class, long.class},
                    new Object[]{ddt, itemNeedsAttention, -1L})) {
                return false;
            }
        }

        return true;
    }

    /**
     * Marks default options before the groups are copied and records them as Group:Option keys,
     * e.g. Size:Large, so that conditioned groups can be preselected from them. Works on mod in
     * place and returns the same object.
     */
    private Modifiers preSelectQuantityEnabledSubModifiers(Modifiers mod) {
        List<String> defaultSubModifiers = new ArrayList<>();
        if (mod.getOptionGroup() == null)
            return mod;
        for (int i = 0; i < mod.getOptionGroup().size(); i++) {
            // First pass: only quantity groups without conditions. A default option is selected,
            // and its quantity goes from 0 to 1 when the group's minimum is above 0.
            if ((mod.getOptionGroup().get(i).getOptionConditionsItemList() == null) && mod.getOptionGroup().get(i).isQuantities()) {
                for (int s = 0; s < mod.getOptionGroup().get(i).getOptions().size(); s++) {
                    int minselection = getMinselection(mod.getOptionGroup().get(i));
                    if (mod.getOptionGroup().get(i).getOptions().get(s).isDefault()) {
                        mod.getOptionGroup().get(i).getOptions().get(s).setSelected(true);
                        if ((mod.getOptionGroup().get(i).getOptions().get(s).getCurrentQuantity() == 0) && minselection > 0) {
                            mod.getOptionGroup().get(i).getOptions().get(s).setCurrentQuantity(1);
                        }
                        defaultSubModifiers.add(mod.getOptionGroup().get(i).getDescription() + ":" + mod.getOptionGroup().get(i).getOptions().get(s).getName());
                    }
                }
            }
        }
        // Second pass: groups with conditions get the same 0-to-1 bump for defaults and are
        // selected when a condition's Group:Value key matches a recorded default, which is also
        // passed to the adapter.
        for (int i = 0; i < mod.getOptionGroup().size(); i++) {
            if (mod.getOptionGroup().get(i).getOptionConditionsItemList() != null) {
                // Loops over the length of the first condition list and indexes the group's
                // options at the same position, so each conditioned group needs at least that many
                // options.
                for (int s = 0; s < mod.getOptionGroup().get(i).getOptionConditionsItemList().get(0).size(); s++) {
                    int minselection = getMinselection(mod.getOptionGroup().get(i));
                    if (mod.getOptionGroup().get(i).getOptions().get(s).isDefault() &&
                            mod.getOptionGroup().get(i).getOptions().get(s).getCurrentQuantity() == 0) {
                        if (minselection > 0) {
                            mod.getOptionGroup().get(i).getOptions().get(s).setCurrentQuantity(1);
                        }
                    }
                    String key = mod.getOptionGroup().get(i).getOptionConditionsItemList().get(0).get(s).getOptionGroup() + ":" + mod.getOptionGroup().get(i).getOptionConditionsItemList().get(0).get(s).getOptionValue();
                    if (defaultSubModifiers.contains(key)) {
                        mod.getOptionGroup().get(i).setSelected(true);
                        addItemQuantityAdapter.addDefaultSelection(key);
                    }
                }
            }
        }

        return mod;
    }

    /**
     * Parses minSelects and falls back to 0 for empty, the text null, or any parse failure, e.g.
     * "2" gives 2 and "abc" gives 0.
     */
    private int getMinselection(OptionGroup fc) {
        int minSelect = 0;
        try {
            if (!(TextUtils.isEmpty(fc.getMinSelects())) && !(fc.getMinSelects().equalsIgnoreCase("null"))) {
                minSelect = Integer.valueOf(fc.getMinSelects());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return minSelect;
    }

    @Override
    public void attachBaseContext(Context context) {
        // After the base context is attached, two cached tables are loaded or rebuilt; any failure
        // is rethrown unchecked from the outer catch.
        try {
            super.attachBaseContext(context);

            // First state table: reuse the stored one while its stamp is still valid.
            Object[] state;
            long stamp;
            boolean refresh;
            try {
                // The stamp and the table are static fields, named by stampFieldName and
                // tableFieldName, on the class resolved from (425, 0, 21).
                Class<?> stateClass = (Class<?>) ClassResolver.resolve(425, (char) 0, 21);
                stamp = stateClass.getField(stampFieldName()).getLong(null);
                // A stamp of -1 marks a table that has never been built.
                refresh = stamp == -1L;
                if (!refresh) {
                    Class<?> clockClass = Class.forName(decodeString(new char[]{}, 1));
                    // Otherwise the table is rebuilt once stamp + 1953 is below the long returned
                    // by the no-argument method named through decodeString, e.g. stamp 10000 is
                    // stale once that value exceeds 11953.
                    refresh = stamp + 1953L < (Long) clockClass.getDeclaredMethod(decodeString(new char[]{}, 1)).invoke(null);
                }
            } catch (Exception e) {
                // Any failure while reading the stamp surfaces as a bare RuntimeException.
                throw new RuntimeException();
            }
            if (!refresh) {
                Object table = ((Class<?>) ClassResolver.resolve(425, (char) 0, 21)).getField(tableFieldName()).get(null);
                Object stored;
                try {
                    // The stored table is not used directly: valueOf picks the entry at the index
                    // that selectorIndex gives for 1424048114, and that entry is the state array.
                    int index = selectorIndex(1424048114, 0);
                    stored = cachedMethod(-394869006, 1760, (char) 53466, 13, "valueOf", Object[].class, int.class)
                            .invoke(null, table, index);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                state = (Object[]) stored;
            } else {
                // Rebuild: an int seed comes from a reflective helper given this instance, and the
                // builder method, cached under 331232104, turns it into a new state array.
                Class<?> helperClass = Class.forName(decodeString(new char[]{}, 1));
                int seed = (Integer) helperClass.getMethod(decodeString(new char[]{}, 1), Object.class).invoke(null, this);
                try {
                    Object creator = ClassResolver.CACHE.get(331232104);
                    if (creator == null) {
                        creator = ((Class<?>) ClassResolver.resolve(425, (char) 0, 21))
                                .getMethod(stampFieldName(), int.class, int.class, int.class);
                        ClassResolver.CACHE.put(331232104, creator);
                    }
                    state = (Object[]) ((Method) creator).invoke(null, seed, 0, 1424048114);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                ((Class<?>) ClassResolver.resolve(425, (char) 0, 21)).getField(tableFieldName()).set(null, state);
                // The stamp is written after the table and comes from the same method as the
                // expiry check, so the next call can reuse the table until it goes stale.
                long now;
                try {
                    Class<?> clockClass = Class.forName(decodeString(new char[]{}, 1));
                    now = (Long) clockClass.getDeclaredMethod(decodeString(new char[]{}, 1)).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                ((Class<?>) ClassResolver.resolve(425, (char) 0, 21)).getField(stampFieldName()).set(null, now);
            }

            // Slot 1 holds the expected value and slot 0 the actual one, each as the first element
            // of an int array.
            int expected = ((int[]) state[1])[0];
            int actual = ((int[]) state[0])[0];
            if (actual != expected) {
                List<String> details = new ArrayList<>();
                details.add((String) state[2]);
                details.add((String) state[3]);
                details.add((String) state[4]);
                details.add((String) state[5]);
                details.add((String) state[6]);
                details.add((String) state[7]);
                details.add((String) state[8]);
                // On a mismatch this throws before any Toast is made: actual * (actual - 1) is
                // always even, so the index is always -1, e.g. 3 * 2 % 2 - 1 = -1; actual 0 fails
                // one line earlier and a negative actual at the array creation.
                int[] marks = new int[actual];
                int last = actual - 1;
                marks[last] = 1;
                Toast.makeText(null, marks[actual * last % 2 - 1], 1).show();
            }
            // state[9][0] gives a second index, and the whole state is passed back with it to the
            // same valueOf method.
            int code = ((int[]) state[9])[0];
            try {
                int index = selectorIndex(code, 0);
                cachedMethod(-394869006, 1760, (char) 53466, 13, "valueOf", Object[].class, int.class)
                        .invoke(null, state, index);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw cause != null ? cause : e;
            }

            // Second state table, built through the integrity helper when missing or expired.
            long tableStamp;
            boolean refreshTable;
            // Same stamp scheme on the class resolved from (549, 40169, 11), but the stamp is
            // compared with a far larger offset added.
            try {
                Class<?> tableClass = (Class<?>) ClassResolver.resolve(549, (char) 40169, 11);
                tableStamp = tableClass.getField(stampFieldName()).getLong(null);
                refreshTable = tableStamp == -1L;
                if (!refreshTable) {
                    Class<?> clockClass = Class.forName(decodeString(new char[]{}, 1));
                    refreshTable = tableStamp + 4611686018427387906L < (Long) clockClass.getDeclaredMethod(decodeString(new char[]{}, 1)).invoke(null);
                }
            } catch (Exception e) {
                throw new RuntimeException();
            }
            Object[] result;
            if (!refreshTable) {
                Object table = ((Class<?>) ClassResolver.resolve(549, (char) 40169, 11)).getField(tableFieldName()).get(null);
                try {
                    Object selector = ClassResolver.CACHE.get(-301436969);
                    if (selector == null) {
                        selector = ((Class<?>) ClassResolver.resolve(549, (char) 40169, 11))
                                .getMethod(selectorMethodName(), int.class, int.class, int.class);
                        ClassResolver.CACHE.put(-301436969, selector);
                    }
                    // The index comes from a selector method on the second class, cached under
                    // -301436969, called with (-1210862414, 0, 11).
                    int index = (Integer) ((Method) selector).invoke(null, -1210862414, 0, 11);
                    result = (Object[]) cachedMethod(2081388787, 1785, (char) 17475, 24, "invoke", Object[].class, int.class)
                            .invoke(null, table, index);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            } else {
                // Rebuild: a seed as above plus a key object constructed from the class resolved
                // from (512, 0, 37) with -1837401785 go to IntegrityCheck.evaluate, and the result
                // is stored together with a new stamp.
                Class<?> helperClass = Class.forName(decodeString(new char[]{}, 1));
                int seed = (Integer) helperClass.getMethod(decodeString(new char[]{}, 1), Object.class).invoke(null, this);
                Object key;
                try {
                    Object constructor = ClassResolver.CACHE.get(-33735188);
                    if (constructor == null) {
                        constructor = ((Class<?>) ClassResolver.resolve(512, (char) 0, 37)).getDeclaredConstructor(int.class);
                        ClassResolver.CACHE.put(-33735188, constructor);
                    }
                    key = ((Constructor<?>) constructor).newInstance(-1837401785);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
                result = IntegrityCheck.evaluate(seed, 512, key, -1210862414);
                ((Class<?>) ClassResolver.resolve(549, (char) 40169, 11)).getField(tableFieldName()).set(null, result);
                long now;
                try {
                    Class<?> clockClass = Class.forName(decodeString(new char[]{}, 1));
                    now = (Long) clockClass.getDeclaredMethod(decodeString(new char[]{}, 1)).invoke(null);
                } catch (Exception e) {
                    throw new RuntimeException();
                }
                ((Class<?>) ClassResolver.resolve(549, (char) 40169, 11)).getField(stampFieldName()).set(null, now);
            }
            int expectedResult = ((int[]) result[1])[0];
            int actualResult = ((int[]) result[0])[0];
        } catch (Throwable e) {
            // Checked exceptions, including causes unwrapped from reflective calls, leave this
            // override without being declared.
            throw sneakyThrow(e);
        }
    }

    /**
     * Set on the options list in functionality(); when the user starts dragging, it clears
     * whatever view this class's getCurrentFocus reports, so a focused field loses focus while the
     * list scrolls.
     */
    protected class ScrollFocusListener implements AbsListView.OnScrollListener {

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL == scrollState) {
                // Register the current focus
                View focused = getCurrentFocus();
                if (focused != null) {
                    // Clear it
                    focused.clearFocus();
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        }

    }

    /**
     * Carries an option or group name with its group list as Message.obj between the background
     * chains and the handler.
     */
    class OptionGroupData {
        String name;
        List<OptionGroup> items;

        private OptionGroupData(String name, List<OptionGroup> items) {
            this.name = name;
            this.items = items;
        }
    }


    /**
     * These lifecycle overrides only call through to BaseActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    // Applies the style held in the named static field of the shared view helper to the given views.
    private static void applyStyle(Context context, String styleField, View[] views) {
        // The field value is read again on every call; only the styling method is cached, under
        // 1617979531.
        Object style = readStaticField(2063, (char) 47906, 20, styleField);
        invokeCached(1617979531, 2063, (char) 47906, 20, "valueOf",
                new Class<?>[]{Context.class, String.class, View[].class}, new Object[]{context, style, views});
    }

    /**
     * Sets the spoken text of a view through the shared helper; every accessibility label in this
     * class goes through here.
     */
    private static void setAccessibilityText(View view, String text) {
        invokeCached(-775547626, 2083, (char) 0, 15, "values", new Class<?>[]{View.class, String.class},
                new Object[]{view, text});
    }

    /**
     * Parses a min or max selection text through the shared helper; callers skip their checks when
     * the result is below 0.
     */
    private static int parseSelects(String selects) {
        return (Integer) invokeCached(1502865266, 2063, (char) 47906, 20, "values", new Class<?>[]{String.class},
                new Object[]{selects});
    }

    /**
     * Counts chosen options through the shared helper; both minimum checks use it for groups that
     * are not quantity enabled.
     */
    private static int countSelectedOptions(Context context, List<Option> options) {
        return (Integer) invokeCached(-553193227, 2063, (char) 47906, 20, "valueOf",
                new Class<?>[]{Context.class, List.class}, new Object[]{context, options});
    }

    // Looks up a static method of a resolved class once and keeps it in the shared cache.
    private static Method cachedMethod(int cacheKey, int classId, char classKey, int classLength, String methodName,
                                       Class<?>... parameterTypes) throws NoSuchMethodException {
        // The cache trusts the int key alone, so every method needs its own key: a reused key
        // would return the method stored first, whatever name and types are passed.
        Object method = ClassResolver.CACHE.get(cacheKey);
        if (method == null) {
            method = ((Class<?>) ClassResolver.resolve(classId, classKey, classLength)).getMethod(methodName, parameterTypes);
            ClassResolver.CACHE.put(cacheKey, method);
        }
        return (Method) method;
    }

    // Calls a cached static method and rethrows the cause of any reflective failure.
    private static Object invokeCached(int cacheKey, int classId, char classKey, int classLength, String methodName,
                                       Class<?>[] parameterTypes, Object[] args) {
        // Only static methods can be called this way, since the receiver is null; the boxed result
        // is returned and the underlying cause of a reflective failure is rethrown unchecked.
        try {
            return cachedMethod(cacheKey, classId, classKey, classLength, methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Reads a public static field of a resolved class; any failure is rethrown unchecked.
     */
    private static Object readStaticField(int classId, char classKey, int classLength, String fieldName) {
        try {
            return ((Class<?>) ClassResolver.resolve(classId, classKey, classLength)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Cached under 1069438919 on the class resolved from (425, 0, 21); the mode argument is 0 at
     * every call in this class.
     */
    private static int selectorIndex(int value, int mode) throws Exception {
        Object method = ClassResolver.CACHE.get(1069438919);
        if (method == null) {
            method = ((Class<?>) ClassResolver.resolve(425, (char) 0, 21))
                    .getMethod(selectorMethodName(), int.class, int.class);
            ClassResolver.CACHE.put(1069438919, method);
        }
        return (Integer) ((Method) method).invoke(null, value, mode);
    }

    /**
     * The same name is used for the stamp field on both resolved classes and for the first table's
     * builder method.
     */
    private static String stampFieldName() {
        byte start = FIELD_NAME_DATA[4];
        byte base = (byte) -start;
        return decodeFieldName(start, base, base);
    }

    /**
     * start is 140 & 0x17 = 4 and the length step is start - 4 = 0, so decodeFieldName produces 13
     * characters.
     */
    private static String tableFieldName() {
        byte start = (byte) (FIELD_NAME_SEED & 0x17);
        return decodeFieldName(start, (byte) (start - 4), (byte) -FIELD_NAME_DATA[4]);
    }

    /**
     * The step is passed as the length step and step - 1 as the base, so one byte of
     * FIELD_NAME_DATA drives both.
     */
    private static String selectorMethodName() {
        byte start = (byte) -FIELD_NAME_DATA[20];
        byte step = (byte) -FIELD_NAME_DATA[4];
        return decodeFieldName(start, step, (byte) (step - 1));
    }

    /**
     * Characters 0 to 3 of the prepared array act as a header: each later character is XORed with
     * header character index % 4 and handed with its offset and the key to a reflective step. Only
     * the characters after the header are returned.
     */
    private static String decodeString(char[] data, int offset) {
        try {
            DecodeCursor cursor = new DecodeCursor();
            char[] chars = DecodeCursor.prepare(decodeKey ^ 0x991ed151d4324387L, data, offset);
            cursor.index = 4;
            // This method never advances cursor.index itself, so the loop ends only when the
            // second reflective call, which receives the cursor, moves it up to chars.length.
            while (cursor.index < chars.length) {
                cursor.offset = cursor.index - 4;
                int position = cursor.index;
                long mixed = chars[cursor.index] ^ chars[cursor.index % 4];
                long step = cursor.offset;
                long key = decodeKey;
                try {
                    chars[position] = (Character) cachedMethod(692804793, 1337, (char) 0, 13,
                            decodeMethodName((byte) 1, (byte) 0, (short) 0), long.class, long.class, long.class)
                            .invoke(null, mixed, step, key);
                    cachedMethod(1712411853, 396, (char) 0, 29,
                            decodeMethodName((byte) 0, (byte) 0, (short) 0), Object.class, Object.class)
                            .invoke(null, cursor, cursor);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw cause != null ? cause : e;
                }
            }
            return new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Builds 13 - 7 * lengthStep bytes as a running sum: the first is 118 - 13 * base and each
     * next adds the following data byte plus 6, reading from start + 5 onward. new String(out, 0)
     * turns each byte into a char with a zero high byte.
     */
    private static String decodeFieldName(byte start, int lengthStep, byte base) {
        int index = start + 4;
        int value = 118 - base * 13;
        byte[] data = FIELD_NAME_DATA;
        int lengthOffset = lengthStep * 7;
        byte[] out = new byte[13 - lengthOffset];
        int last = 12 - lengthOffset;
        int pos = 0;
        if (data == null) {
            value = last + value + 6;
        }
        while (true) {
            index++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0);
            }
            pos++;
            value = value + data[index] + 6;
        }
    }

    /**
     * Builds length * 4 + 1 bytes: the first is start + 107 and each next subtracts
     * METHOD_NAME_DATA[index], with the index starting at 4 - 3 * offset; with length 0 the loop
     * stops after one byte.
     */
    private static String decodeMethodName(byte start, byte length, short offset) {
        int size = length * 4 + 1;
        byte[] data = METHOD_NAME_DATA;
        int value = start + 107;
        int index = 4 - offset * 3;
        byte[] out = new byte[size];
        int pos = 0;
        if (data == null) {
            value = -value + index;
            index++;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == size) {
                return new String(out, 0);
            }
            value = -data[index] + value;
            index++;
            pos = next;
        }
    }

    /**
     * Type erasure turns the cast into a no-op, so a checked Throwable is thrown without being
     * declared; the return type lets callers write throw sneakyThrow(e), though the method never
     * returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
