/*
 * Fills a RecyclerView with basket lines, one row per BasketProduct, building each row's name,
 * choice, price and instruction texts and sizing its margins and icons from screen-proportional
 * values worked out once in the constructor. Flags read at construction pick the layout: the MM
 * provider flag chooses between a bordered card style with catering icons and a plain style with
 * dividers, while the open-dining and OLO flags shape combo rows, choice quantity prefixes and
 * which edit call runs. Row views live in adapter fields that findRowViews repoints at the row
 * being set up, so the holder constructor and each bind call it before touching them. Delete and
 * edit taps are forwarded only when the host activity is a BasketActivity.
 */
package com.jalvivio.client.android.app.orderahead.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.BasketActivity;
import com.jalvivio.client.android.app.orderahead.activity.OrderPlacedActivity;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Choice;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

public class BasketAdapter extends RecyclerView.Adapter<BasketAdapter.MyViewHolder> {
	public static final String TAG = "Jalvivio";
	/**
	 * Pixel sizes below are filled by calculateSize from the width and height passed to the
	 * constructor, before any holder is built.
	 */
	int dividerLeftRightSpace;
	int contentImageLeftRightSpace;
	int contentLayoutTopBottomSpace;
	int contentImageWidth, contentImageHeight;
	int width = 0;
	int height = 0;
	private ImageView editItemImageView;
	int deleteIconWidth, deleteIconHeight;
	private LayoutInflater inflater = null;
	private List<BasketProduct> data;
	private Activity activity;
	/**
	 * Index of the last row (size minus one); the row at this index hides its divider. It is
	 * refreshed on each bind so removals are reflected.
	 */
	private int totalItemCount = 0;
	/**
	 * When false, the delete and edit icons are hidden and no click listeners are attached in
	 * onBindViewHolder.
	 */
	private boolean isDeleteIconEnable;
	private boolean isODEnabled, isOLOEnabled, isMMEnabled;
	/**
	 * Compared, ignoring case, with OrderPlacedActivity's simple class name; on that screen the
	 * recipient is left out of the description text.
	 */
	private String type;
	public static final String BASKET_ADAPTER_PRODUCT = "basketadapterproduct";

    /**
     * Expects a non-empty activity and a non-null list; the list is held by reference, so changes
     * made by the caller show up on the next bind.
     */
    public BasketAdapter(Activity a, List<BasketProduct> d, boolean isEnable, int width, int height, String type) {
		activity = a;
		data = d;
		this.height = height;
		this.width = width;
		this.type = type;
		isDeleteIconEnable = isEnable;
		inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		// With 4 products this is 3, so only position 3 drops its divider; an empty list gives -1,
		// which matches no position.
		totalItemCount = data.size() - 1;
        isMMEnabled = ApiProvider.getInstance().isMMProvider();
		isODEnabled = ApiProvider.getInstance().isOpenDiningProvider();
		// OLO mode comes from a boolean resource, unlike the MM and open-dining flags, which come
		// from ApiProvider.
		isOLOEnabled = activity.getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        // Must run before any holder is created, because the holder constructor applies these
        // sizes straight to the layout params.
        calculateSize();
	}

	public class MyViewHolder extends RecyclerView.ViewHolder {

		TextView itemDividerTextView;

		// Row views are stored on the adapter; only the divider belongs to the holder.
		public MyViewHolder(@NonNull View itemView) {
			super(itemView);
			// Has to come first: every adapter view field used below is only repointed at this row
			// by this call.
			findRowViews(itemView);
			itemDividerTextView = itemView.findViewById(R.id.itemDividerTextView);

			RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) editItemImageView.getLayoutParams();
			editParams.width = deleteIconWidth;
			editParams.height = deleteIconHeight;
			editItemImageView.setLayoutParams(editParams);

			RelativeLayout.LayoutParams deleteImage = (RelativeLayout.LayoutParams) deleteItemImageView.getLayoutParams();
			deleteImage.setMargins(dividerLeftRightSpace, 0, dividerLeftRightSpace, 0);
			deleteImage.width = deleteIconWidth;
			deleteImage.height = deleteIconHeight;
			deleteItemImageView.setLayoutParams(deleteImage);


			LinearLayout.LayoutParams deleteLineParams = (LinearLayout.LayoutParams) itemDividerTextView.getLayoutParams();
			deleteLineParams.setMargins(0, 0, dividerLeftRightSpace, dividerLeftRightSpace);
			itemDividerTextView.setLayoutParams(deleteLineParams);

			RelativeLayout.LayoutParams itemDescParams = (RelativeLayout.LayoutParams) itemDescriptionTextView.getLayoutParams();
			itemDescParams.setMargins(contentImageLeftRightSpace, 0, contentImageLeftRightSpace, 0);
			itemDescriptionTextView.setLayoutParams(itemDescParams);

			RelativeLayout.LayoutParams specialParams = (RelativeLayout.LayoutParams) specialInstructionTextView.getLayoutParams();
			specialParams.setMargins(contentImageLeftRightSpace, -5, 0, 0);
			specialInstructionTextView.setLayoutParams(specialParams);

			RelativeLayout.LayoutParams itemPriceParams = (RelativeLayout.LayoutParams) cateringItemPriceTextView.getLayoutParams();
			itemPriceParams.setMargins(dividerLeftRightSpace, 0, dividerLeftRightSpace, 0);
			cateringItemPriceTextView.setLayoutParams(itemPriceParams);

			LinearLayout.LayoutParams deleteImageParams = (LinearLayout.LayoutParams) deleteImageLayout.getLayoutParams();
			deleteImageParams.setMargins(0, contentLayoutTopBottomSpace, 0, contentLayoutTopBottomSpace);
			deleteImageLayout.setLayoutParams(deleteImageParams);


			RelativeLayout.LayoutParams comboDeleteIconParams = (RelativeLayout.LayoutParams) comboDeleteItemImageView.getLayoutParams();
			comboDeleteIconParams.setMargins(dividerLeftRightSpace, 0, dividerLeftRightSpace, 0);
			comboDeleteIconParams.width = deleteIconWidth;
			comboDeleteIconParams.height = deleteIconHeight;
			comboDeleteItemImageView.setLayoutParams(comboDeleteIconParams);

			// MM mode uses a bordered card with the catering icon column; the per-row divider and
			// the standard delete and edit icons are hidden.
			if(isMMEnabled) {
				contentLayout.setBackground(activity.getResources().getDrawable(R.drawable.basket_item_border));
				specialInstructionTextView.setVisibility(View.GONE);
				itemDividerTextView.setVisibility(View.GONE);
				deleteItemImageView.setVisibility(View.GONE);
				comboDeleteItemImageView.setVisibility(View.GONE);
				editItemImageView.setVisibility(View.GONE);

				cateringDeleteIconLayout.setVisibility(View.VISIBLE);

				if (isDeleteIconEnable) {
					cateringDeleteItemImageView.setVisibility(View.VISIBLE);
					cateringEditItemImageView.setVisibility(View.VISIBLE);
					// The combo delete icon, hidden a few lines up, is shown again here when
					// deleting is allowed.
					comboDeleteItemImageView.setVisibility(View.VISIBLE);
				} else {
					cateringDeleteItemImageView.setVisibility(View.GONE);
					cateringEditItemImageView.setVisibility(View.GONE);
					comboDeleteItemImageView.setVisibility(View.GONE);
				}

				LinearLayout.LayoutParams detailsItemparams = (LinearLayout.LayoutParams) detailsLayout.getLayoutParams();
				// The details block is indented by half the icon width; with a 66 pixel icon that
				// is 33 pixels.
				detailsItemparams.setMargins(deleteIconWidth / 2, contentLayoutTopBottomSpace, 0, contentLayoutTopBottomSpace);
				detailsLayout.setLayoutParams(detailsItemparams);

				RelativeLayout.LayoutParams itemDescParams1 = (RelativeLayout.LayoutParams) itemDescriptionTextView.getLayoutParams();
				itemDescParams1.setMargins(contentImageLeftRightSpace, 0, contentImageLeftRightSpace, 0);
				itemDescriptionTextView.setLayoutParams(itemDescParams1);

				LinearLayout.LayoutParams contentparams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
				if (isDeleteIconEnable) {
					contentparams.setMargins(contentImageLeftRightSpace, contentLayoutTopBottomSpace, contentImageLeftRightSpace, contentLayoutTopBottomSpace);
				} else {
					contentparams.setMargins(0, contentLayoutTopBottomSpace, 0, contentLayoutTopBottomSpace);
				}
				contentLayout.setLayoutParams(contentparams);

				RelativeLayout.LayoutParams editImageParams = (RelativeLayout.LayoutParams) cateringEditItemImageView.getLayoutParams();
				editImageParams.setMargins(dividerLeftRightSpace, dividerLeftRightSpace, dividerLeftRightSpace, 0);
				editImageParams.width = deleteIconWidth;
				editImageParams.height = deleteIconHeight;
				cateringEditItemImageView.setLayoutParams(editImageParams);

				RelativeLayout.LayoutParams deleteImageParams1 = (RelativeLayout.LayoutParams) cateringDeleteItemImageView.getLayoutParams();
				deleteImageParams1.setMargins(dividerLeftRightSpace, dividerLeftRightSpace, dividerLeftRightSpace, 0);
				deleteImageParams1.width = deleteIconWidth;
				deleteImageParams1.height = deleteIconHeight;
				cateringDeleteItemImageView.setLayoutParams(deleteImageParams1);

				Utils.convertTextViewFont(activity,Utils.SUB_HEADLINES_BOLD_FONT_TYPE,cateringItemQuantityTextView,itemNameTextView, cateringItemPriceTextView);

			} else {
				cateringDeleteIconLayout.setVisibility(View.GONE);
				if (isDeleteIconEnable) {
					LinearLayout.LayoutParams detailsItemparams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
					detailsItemparams.setMargins(deleteIconWidth, contentLayoutTopBottomSpace, contentImageLeftRightSpace, contentLayoutTopBottomSpace);
					contentLayout.setLayoutParams(detailsItemparams);
				} else {
					LinearLayout.LayoutParams detailsItemparams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
					detailsItemparams.setMargins(0, contentLayoutTopBottomSpace, contentImageLeftRightSpace, contentLayoutTopBottomSpace);
					contentLayout.setLayoutParams(detailsItemparams);
					deleteItemImageView.setVisibility(View.GONE);
					editItemImageView.setVisibility(View.GONE);
					comboDeleteItemImageView.setVisibility(View.GONE);
				}
				LinearLayout.LayoutParams contentlayoutefparams = (LinearLayout.LayoutParams) itemDividerTextView.getLayoutParams();
				contentlayoutefparams.setMargins(contentImageLeftRightSpace, 0, contentImageLeftRightSpace, 0);
				itemDividerTextView.setLayoutParams(contentlayoutefparams);
				contentLayout.setBackground(null);
				specialInstructionTextView.setVisibility(View.VISIBLE);
				Utils.convertTextViewFont(activity,Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,itemNameTextView);
			}
			// These fonts apply in both modes, after the mode-specific font for the name.
			Utils.convertTextViewFont(activity,Utils.SUB_HEADLINES_REGULAR_FONT_TYPE,itemPriceTextView, itemDescriptionTextView, specialInstructionTextView, comboItemNameTextView);
		}
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflated with attachToRoot false, because RecyclerView attaches the row itself.
		View itemView = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.basket_list_items, parent, false);

		return new MyViewHolder(itemView);
	}

	@Override
	public int getItemViewType(int position) {
		// Giving each position its own view type means a holder built for one position is only
		// reused for that same position.
		return position;
	}

	/**
	 * Shared row views: they refer to whichever row findRowViews last ran on, not to any one
	 * holder.
	 */
	LinearLayout contentLayout,comboParentLayout;
	RelativeLayout detailsLayout,deleteImageLayout,cateringDeleteIconLayout;
	TextView itemPriceTextView, itemDescriptionTextView;
	TextView itemNameTextView, specialInstructionTextView, cateringItemPriceTextView,cateringItemQuantityTextView;
	TextView comboItemNameTextView;
	ImageView deleteItemImageView,cateringDeleteItemImageView,cateringEditItemImageView;
	View deleteItemEmptyView, comboDeleteItemImageView;
	
	/** The row's views, kept on the adapter: each bind looks them up again in the row it binds. */
	private void findRowViews(View itemView) {
		contentLayout = itemView.findViewById(R.id.contentLayout);
		detailsLayout = itemView.findViewById(R.id.detailsLayout);
		cateringItemQuantityTextView = itemView.findViewById(R.id.cateringItemQuantityTextView);
		deleteImageLayout = itemView.findViewById(R.id.deleteImageLayout);
		cateringDeleteIconLayout = itemView.findViewById(R.id.cateringDeleteIconLayout);
		cateringDeleteItemImageView = itemView.findViewById(R.id.cateringDeleteItemImageView);
		deleteItemEmptyView = itemView.findViewById(R.id.deleteItemEmptyView);
		deleteItemImageView = itemView.findViewById(R.id.deleteItemImageView);
		itemNameTextView = itemView.findViewById(R.id.itemNameTextView);
		itemPriceTextView = itemView.findViewById(R.id.itemPriceTextView);
		itemDescriptionTextView = itemView.findViewById(R.id.itemDescriptionTextView);
		specialInstructionTextView = itemView.findViewById(R.id.specialInstructionTextView);
		cateringItemPriceTextView = itemView.findViewById(R.id.cateringItemPriceTextView);
		comboParentLayout = itemView.findViewById(R.id.comboParentLayout);
		comboItemNameTextView = itemView.findViewById(R.id.comboItemNameTextView);
		comboDeleteItemImageView = itemView.findViewById(R.id.comboDeleteItemImageView);
		cateringEditItemImageView = itemView.findViewById(R.id.cateringEditItemImageView);
		editItemImageView = itemView.findViewById(R.id.editItemImageView);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		// Repoints the shared fields at this holder's row so the bind below edits the right views.
		findRowViews(holder.itemView);
		BasketProduct basketProduct = data.get(position);
		totalItemCount = data.size() - 1;
		if (basketProduct != null) {
			String itemName = basketProduct.getName();
			String totalPrice = basketProduct.getTotalCost();
			long itemQuantity = basketProduct.getQuantity();
			String specialInstructionString = basketProduct.getSpecialInstructions();
			String item_recipientPrice = basketProduct.getRecipient();
			List<Choice> choiceList = basketProduct.getChoices();
			// A missing combo name becomes an empty string, so the combo header never shows
			// "null".
			String mComboName = !TextUtils.isEmpty(basketProduct.getComboName()) ? basketProduct.getComboName() : "";
			boolean isCombo = basketProduct.isComboParent();
			boolean isComboChild = basketProduct.isComboChild();
			boolean isComboChildLast = basketProduct.isComboLastChild();
			double price = basketProduct.getPrice();
			String size = basketProduct.getSize();

			// The accessibility label is the fixed prefix joined directly to the item name.
			AppUtil.setADALabel(editItemImageView,"Edit Menu item"+itemName);
			
			// Builds one description line per choice, each optionally priced and prefixed with its
			// quantity, joined by a comma and the system line separator.
			String choice = "";
			if (choiceList != null && choiceList.size() > 0) {
				for (int i = 0; i < choiceList.size(); i++) {
					Choice choiceData = choiceList.get(i);
					String choiceElementName = choiceData.getName();
					String choiceQuantity = choiceData.getQuantity();
					String choicePrice = choiceData.getPrice();
					// A non-empty price appends it after a dollar sign, so a choice "Cheese"
					// priced "0.50" becomes "Cheese +$0.50".
					if(choicePrice.length()>0) {
						choiceElementName = choiceData.getName() + " +$" + choicePrice;
					}
					// In MM mode a quantity above 1 is prefixed with a space, giving "2 Cheese
					// +$0.50"; this parse has no catch, so a non-numeric quantity throws here.
					if (isMMEnabled && choiceQuantity != null && !choiceQuantity.isEmpty() && Integer.parseInt(choiceQuantity) > 1) {
						choiceElementName = choiceQuantity+ " " + choiceElementName;
					}
					// In OLO mode an unparsable quantity is logged and left at 0, so no prefix is
					// added; a quantity of 2 gives "2 x Cheese +$0.50".
					if (isOLOEnabled){
						if (choiceQuantity != null && choiceQuantity.length() > 0) {
							int qty = 0;
							try {
								qty = Integer.parseInt(choiceQuantity);
							} catch (NumberFormatException e) {
								Log.e(TAG, "onBindViewHolder: ", e);
							}
							if(qty>1){
								choiceElementName = choiceQuantity + " x " + choiceElementName;
							}
						}
					}
					if (i == 0) {
						choice += choiceElementName;
					} else {
						// Two choices "2 x Cheese +$0.50" and "Onion" yield "2 x Cheese +$0.50,"
						// then a line break, then "Onion".
						choice += "," + System.getProperty("line.separator") + choiceElementName;
					}
				}
			}
			// The last row never shows a divider; the others show it only outside MM mode. The
			// open-dining combo path below can hide it again.
			if (totalItemCount == position) {
				holder.itemDividerTextView.setVisibility(View.GONE);
			} else {
				if (!isMMEnabled){
					holder.itemDividerTextView.setVisibility(View.VISIBLE);
				}else {
					holder.itemDividerTextView.setVisibility(View.GONE);
				}
			}
			
			boolean isChoice = false;
			if (!TextUtils.isEmpty(choice) && choice.length() > 0) {
				isChoice = true;
			}
			
			if (isChoice) {
				Log.d(TAG, " The choice value: " + choice);
				// On the order-placed screen the choices are shown alone; elsewhere a non-empty
				// recipient is put in front, separated by a comma.
				if (type.equalsIgnoreCase(OrderPlacedActivity.class.getSimpleName())) {
					itemDescriptionTextView.setText(choice);
				} else {
					String description = choice;
					if (!TextUtils.isEmpty(item_recipientPrice)) {
	                    description = item_recipientPrice + "," + choice;
	                }
					itemDescriptionTextView.setText(description);
				}
				itemDescriptionTextView.setVisibility(View.VISIBLE);
			} else {
				itemDescriptionTextView.setVisibility(View.GONE);
			}
			double itemTotalPrice = 0;
			// US symbols keep the decimal point a period on every device locale, so the formatted
			// text can be read back by Double.parseDouble.
			DecimalFormat f = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
			if (totalPrice != null && totalPrice.length() > 0) {
				// Rounds the total to two decimals: "3.456" formats to "3.46" and parses back to
				// 3.46. A total that is not a number throws NumberFormatException.
				itemTotalPrice = Double.parseDouble(f.format(Double.parseDouble(totalPrice)));
			}

			// Only a positive unit price is rounded; zero or a negative price is left as it is.
			if (price > 0) {
				price = Double.parseDouble(f.format(price));
			}

			// Baseline icon visibility outside MM mode; the branches below and the check after
			// them can change it again.
			if (!isMMEnabled) {
				if (isDeleteIconEnable) {
					deleteItemImageView.setVisibility(View.VISIBLE);
					editItemImageView.setVisibility(View.VISIBLE);
				} else {
					deleteItemImageView.setVisibility(View.GONE);
					editItemImageView.setVisibility(View.GONE);
	                cateringDeleteItemImageView.setVisibility(View.GONE);
				}
			}

			if(!isMMEnabled) {
				// Open-dining combo rows, both the combo parent and its children, get indented
				// margins and a combo header instead of an inline price.
				if (isODEnabled && (isCombo || isComboChild)) {
					LinearLayout.LayoutParams comboItemparams = (LinearLayout.LayoutParams) comboParentLayout.getLayoutParams();
					RelativeLayout.LayoutParams itemParams = (RelativeLayout.LayoutParams) itemNameTextView.getLayoutParams();
					LinearLayout.LayoutParams contentparams = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
					// Without delete icons the rows keep a small left inset and quarter-height
					// gaps, and children get half the usual top margin so a combo reads as one
					// group.
					if (!isDeleteIconEnable) {
						comboItemparams.setMargins(0, contentLayoutTopBottomSpace, contentImageLeftRightSpace, contentLayoutTopBottomSpace / 4);
						itemParams.setMargins(contentImageLeftRightSpace, 0, 0, contentLayoutTopBottomSpace / 4);
						itemParams.addRule(RelativeLayout.CENTER_VERTICAL);

						if (isComboChild) {
							contentparams.setMargins(0, contentLayoutTopBottomSpace / 2, contentImageLeftRightSpace, 0);
						}
					} else {
						// With delete icons, combo rows are indented by twice the icon width; a 66
						// pixel icon gives 132 pixels.
						comboItemparams.setMargins(deleteIconWidth*2, contentLayoutTopBottomSpace, contentImageLeftRightSpace, 0);
						if(isCombo) {
							contentparams.setMargins(deleteIconWidth*2, contentLayoutTopBottomSpace, contentImageLeftRightSpace, 0);
						} else {
							contentparams.setMargins(deleteIconWidth*2, contentLayoutTopBottomSpace/2, contentImageLeftRightSpace, 0);
						}
						itemParams.setMargins(contentImageLeftRightSpace * 2, 0, 0, 0);
						itemParams.addRule(RelativeLayout.CENTER_VERTICAL);
					}
					comboParentLayout.setLayoutParams(comboItemparams);
					itemNameTextView.setLayoutParams(itemParams);
					contentLayout.setLayoutParams(contentparams);
					if(isCombo) {
						// A parent with quantity 2, combo name "Meal" and total "9.5" shows "2 x
						// Meal: $ 9.50" above the item line; this parse throws if the total is
						// null or not a number.
						comboItemNameTextView.setText(itemQuantity + " x " + mComboName + ": $ " + f.format(Double.parseDouble(totalPrice)));
						itemNameTextView.setText(itemQuantity + " x " + itemName + (!TextUtils.isEmpty(size) ? ": " + size : ""));
						comboParentLayout.setVisibility(View.VISIBLE);
					} else {
						itemNameTextView.setText(itemQuantity + " x " + itemName + (!TextUtils.isEmpty(size) ? ": " + size : ""));
						comboParentLayout.setVisibility(View.GONE);
					}
					// Combo rows offer edit but never the standard delete icon; the combo delete
					// icon handles removal.
					deleteItemImageView.setVisibility(View.GONE);
					editItemImageView.setVisibility(View.VISIBLE);
					// Every combo row except the last child hides its divider, so only the end of
					// a group is separated.
					if(!isComboChildLast) {
						holder.itemDividerTextView.setVisibility(View.GONE);
					}
					RelativeLayout.LayoutParams editParams = (RelativeLayout.LayoutParams) editItemImageView.getLayoutParams();
					editParams.setMargins(dividerLeftRightSpace, 0, dividerLeftRightSpace, 0);
					editParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
					editItemImageView.setLayoutParams(editParams);
				} else {
					// Non-combo rows with a size show the total and, on a second line indented
					// four spaces, the size with a capitalised first letter, so "lARGE" priced 1.5
					// reads "Large +$1.50,".
					if (size != null && !size.equals("")) {
						String text = "";
						text = itemQuantity + " x " + itemName + " : $ " + f.format(Double.parseDouble(totalPrice))
								+ (!isChoice && !item_recipientPrice.isEmpty() && item_recipientPrice.length() != 0 ? ","+ item_recipientPrice : "") + System.getProperty("line.separator")
								+ "    " + size.substring(0, 1).toUpperCase() + size.substring(1).toLowerCase() + " +$" + f.format(price)+",";
						itemNameTextView.setText(text);
					} else if (itemTotalPrice>0) {
						String text = "";
						text = itemQuantity + " x " + itemName + " : $"
								+ " " + f.format(Double.parseDouble(totalPrice))
								+ (!isChoice && !item_recipientPrice.isEmpty() && item_recipientPrice.length() != 0 ? ","+ item_recipientPrice : "");
						itemNameTextView.setText(text);
					} else {
						itemNameTextView.setText(itemQuantity + " x " + itemName);
					}
					comboParentLayout.setVisibility(View.GONE);
					if (isDeleteIconEnable) {
						deleteItemImageView.setVisibility(View.VISIBLE);
						editItemImageView.setVisibility(View.VISIBLE);
					}
				}
				// Both branches hide the separate price view; outside MM mode the price is carried
				// in the name text.
				if(isODEnabled && (isCombo || isComboChild)) {
					itemPriceTextView.setVisibility(View.GONE);
				} else {
					if (itemTotalPrice>0) {
						itemPriceTextView.setVisibility(View.GONE);
					} else {
						itemPriceTextView.setVisibility(View.GONE);
					}
				}
				cateringItemPriceTextView.setVisibility(View.GONE);
			} else {
				// MM mode without open dining shows the price in its own view and the choices as
				// the description.
				if (!isODEnabled) {
					itemNameTextView.setText(itemQuantity + " x " + itemName);
					if (itemTotalPrice>0) {
						// When there are no choices, the recipient is appended after a comma.
						itemPriceTextView.setText("$" + f.format(Double.parseDouble(totalPrice)) + (!isChoice ? "," + item_recipientPrice : ""));
						itemPriceTextView.setVisibility(View.VISIBLE);
					} else {
						itemPriceTextView.setVisibility(View.GONE);
					}
					itemDescriptionTextView.setText(choice);
					if (specialInstructionString != null && !specialInstructionString.isEmpty()) {
						specialInstructionTextView.setText(specialInstructionString);
					}
				} else {
					// MM with open dining splits quantity and name into two views and shows the
					// line total, quantity times the rounded unit total: 3 times 4.25 gives
					// "$12.75".
					cateringItemQuantityTextView.setText(itemQuantity + " x ");
					itemNameTextView.setText(itemName);
					if (itemTotalPrice>0) {
						cateringItemPriceTextView.setText("$" + f.format(itemQuantity*itemTotalPrice));
						cateringItemPriceTextView.setVisibility(View.VISIBLE);
					} else {
						cateringItemPriceTextView.setVisibility(View.GONE);
					}
					itemPriceTextView.setVisibility(View.GONE);
					int nameLength = itemNameTextView.getText().length();
					int choiceLength = itemDescriptionTextView.getText().length();
					// With no description and a name shorter than 100 characters, the two lower
					// lines are made INVISIBLE, which keeps their space; the special-instruction
					// visibility is then set again below.
					if (choiceLength == 0 && nameLength < 100) {
						itemDescriptionTextView.setVisibility(View.INVISIBLE);
						specialInstructionTextView.setVisibility(View.INVISIBLE);
					} else {
						specialInstructionTextView.setVisibility(View.GONE);
					}
				}
			}
			
			// Applied after every mode branch so a disabled basket never shows the standard delete
			// or edit icons, whatever the branches set.
			if (!isDeleteIconEnable) {
				deleteItemImageView.setVisibility(View.GONE);
				editItemImageView.setVisibility(View.GONE);

			}
			// Final say on the special-instruction line: shown only when there is text, overriding
			// any visibility set above.
			if (specialInstructionString != null && !specialInstructionString.isEmpty()) {
				specialInstructionTextView.setText(specialInstructionString);
				specialInstructionTextView.setVisibility(View.VISIBLE);
			} else {
				specialInstructionTextView.setVisibility(View.GONE);
			}
		}
		
		// Listeners are attached only when deleting is allowed; otherwise the icons keep whatever
		// listener they had before.
		if (isDeleteIconEnable) {
			deleteItemImageView.setTag(position);
			deleteItemImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The position is read from the tag at click time, not from the bind
					// parameter.
					int position = (int) v.getTag();
					if (activity instanceof BasketActivity) {
						// The choice here reads the open-dining boolean resource at click time,
						// not the isODEnabled flag read from ApiProvider: with it the item id is
						// deleted directly, without it a confirmation popup is shown.
						if(activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
							((BasketActivity) activity).makeDeleteItemOpenDining(data.get(position).getItemId());
						} else {
							((BasketActivity) activity).makeDeleteItemAlertPopup(position);
						}
					}
				}
			});

			comboDeleteItemImageView.setTag(position);
			comboDeleteItemImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = (int) v.getTag();
					if (activity instanceof BasketActivity) {
						// Combo deletion by combo id happens only when the open-dining resource is
						// true; otherwise the tap does nothing.
						if(activity.getResources().getBoolean(R.bool.is_open_dining_enabled)) {
							((BasketActivity) activity).makeComboDeleteItemOpenDining(data.get(position).getCombo_id());
						}
					}
				}
			});

            cateringDeleteItemImageView.setTag(position);
            cateringDeleteItemImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete action string is sent as both category and label; tracking runs
                    // even when the host is not a BasketActivity.
                    setEventTracking(activity.getResources()
                            .getString(com.jalvivio.client.android.app.R.string.delete_item_action), activity.getResources()
                            .getString(com.jalvivio.client.android.app.R.string.delete_item_action));
                    if (activity instanceof BasketActivity) {
                        ((BasketActivity) activity).makeDeleteItemAlertPopup(position);
                    }
                }
            });

            cateringEditItemImageView.setTag(position);
            // The catering listeners use the captured bind position rather than the tag; the edit
            // call passes the product id cast to int along with that position.
            cateringEditItemImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activity instanceof BasketActivity) {
                        setEventTracking(activity.getResources()
                                .getString(com.jalvivio.client.android.app.R.string.edit_item_action), activity.getResources()
                                .getString(com.jalvivio.client.android.app.R.string.edit_item_label));
                        ((BasketActivity) activity).callMenuAPIForEdit((int)data.get(position).getId(), position);
                    }
                }
            });

			editItemImageView.setTag(position);
			editItemImageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					int position = (int) v.getTag();
					if (activity instanceof BasketActivity) {
						// OLO takes precedence over open dining; with neither enabled the edit tap
						// does nothing.
						if(isOLOEnabled) {
							((BasketActivity) activity).makeEditItemOlO(data.get(position));
						} else if(isODEnabled) {
							((BasketActivity) activity).makeEditItemOpenDining(data.get(position).getItemId(), position, data.get(position));
						}

					}
				}
			});
		}
	}

    public void setEventTracking(String category, String label) {
        // Null category or label become "clicked" and "label", and the fixed value 3 is passed
        // through unchanged to AppUtil.
        AppUtil.setGoogleAnalyticsEventTracking(activity, 3, category == null ? "clicked" : category, label == null ? "label" : label);
    }

	@Override
	public int getItemCount() {
		return data.size();
	}

	@Override
	public long getItemId(int position) {
		// The id is the position, so it changes whenever rows above it are removed.
		return position;
	}

    private void calculateSize() {
        // Sizes are fractions of the screen, truncated to whole pixels; for 1080 by 1920 this
        // gives a 28 pixel vertical gap, 39 pixel side insets, a 106 pixel square image and a 66
        // pixel square icon.
        contentLayoutTopBottomSpace = (int) (height * 0.0149);
        contentImageLeftRightSpace = (int) (width * 0.037);
        contentImageWidth = (int) (width * 0.0988);
        contentImageHeight = contentImageWidth;
        deleteIconWidth = (int) (width * 0.0617);
        deleteIconHeight = deleteIconWidth;
        dividerLeftRightSpace = (int) (width * 0.0370);
    }
}
