/*
 * Feeds a two-level expandable list in which each group is a set of combo choices and each child
 * is either a free-text instruction row or a selectable product row with option pickers. Child and
 * group views are rebuilt from the ComboGroup list plus selection state kept in SingletonHolder
 * maps: the chosen child per group, the chosen option name and price text per group, instruction
 * text per tag, and one global arrow direction and click position. Arrow and radio clicks write to
 * those maps and usually call notifyDataSetChanged, so the next getChildView and getGroupView
 * calls read the new state back. Sizes are fractions of the width and height given to the
 * constructor. Styling, price text and view descriptions go through reflective static calls built
 * on invokeHidden.
 */
package app;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ComboOptionAdapter extends BaseExpandableListAdapter {

	private Context context;
	private ArrayList<ComboGroup> groups;
	/**
	 * Width and height from the caller; every scaled margin and size below is a fraction of one of
	 * them.
	 */
	private int width;
	private int height;
	private int buttonWidth;
	private int buttonHeight;
	private int verticalMargin;
	private int horizontalMargin;
	int smallSize;
	int smallSizeCopy;
	private int unitWidth;
	 private int unitHeight;
     /**
      * Chooses which half of an instruction row is visible: the editable area when true, the plain
      * text view when false.
      */
     boolean showSpecial;


	public interface Callbacks {
		void setup();

		void reset();
	}

	/**
	 * Derives all layout sizes once. For example, width 1000 gives horizontalMargin 25,
	 * buttonWidth 130 and unitWidth (int)86.4 = 86. Height 800 gives verticalMargin (int)11.92 =
	 * 11. buttonHeight and unitHeight copy their widths, so buttons and option units are square.
	 */
	public ComboOptionAdapter(Context context, ArrayList<ComboGroup> groups, int width, int height,boolean showSpecial) {
		this.smallSizeCopy=this.smallSize = (int)((double) this.width * 0.0864D);
		this.context = context;
		this.groups = groups;
		this.width = width;
		this.height = height;

		this.horizontalMargin = ((int)((double) width * 0.025D));
		this.verticalMargin = ((int)((double) height * 0.0149D));



		this.buttonWidth = ((int)((double) width * 0.13D));
		this.buttonHeight = this.buttonWidth;
		this.unitWidth = ((int)((double) width * 0.0864D));
		this.unitHeight = this.unitWidth;

		this.showSpecial=showSpecial;

		// Reads a boolean resource and passes it with the context to a reflective static call. Any
		// exception from that call propagates out of the constructor through rethrow.
		boolean setupFlag = context.getResources().getBoolean(R.bool.combo_setup_flag);
		invokeHidden(1865317016, 2083, (char) 0, 15, "values", new Class[]{Context.class, boolean.class, String.class}, context, setupFlag, "");
	}

	/**
	 * Returns the ComboItem at childPosition in that group's item list; getChildView casts the
	 * result back.
	 */
	public Object getChild(int groupPosition, int childPosition) {
		return ((ComboItem) ((ComboGroup) this.groups.get(groupPosition)).getComboItem().get(childPosition));
	}


	/**
	 * Ids are the positions themselves, which hasStableIds reports as stable.
	 */
	public long getChildId(int groupPosition, int childPosition) {
		return (long) childPosition;
	}

	/**
	 * Both branches inflate a new row on every call, so convertView is never reused. Each
	 * TextWatcher and click listener therefore goes onto a fresh view and never stacks on a
	 * recycled one.
	 */
	@Override
	public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
		View view = convertView;

		final ComboItem item = (ComboItem) this.getChild(groupPosition, childPosition);
		//智能指令
	   if (item.isSpecialIns()){
	   	    //对应的可编辑的item
	   			view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_special_instruction, null);
	   		// Instruction text is keyed by the item's group tag turned into a string, so items
	   		// sharing a tag share one stored text.
	   		final String tag=String.valueOf(item.getSpGroupTag());
	   		final EditText et= (EditText)view.findViewById(R.id.edt_special_ins);

	   			View txt= (View)view.findViewById(R.id.txt_special_ins);
	   			LinearLayout ll= (LinearLayout)view.findViewById(R.id.ll_special_ins);
	   			styleViews("setHasDecor", new View[]{et});
                // Saved text is restored before the watcher is attached, so this setText does not
                // write back into the map.
                if (SingletonHolder.specialInstructions.containsKey(tag)){
                	et.setText(SingletonHolder.specialInstructions.get(tag));
				}
			et.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {

				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
             //获取内容
                      String getStr=et.getText().toString();

					// Every keystroke stores the whole current text, so the map always holds the
					// latest value even if the row is discarded mid-edit.
					SingletonHolder.specialInstructions.put(tag, getStr);

				}

				@Override
				public void afterTextChanged(Editable editable) {


				}
			});
						if (showSpecial){
							txt.setVisibility(View.GONE);
							ll.setVisibility(View.VISIBLE);

						}else {
							ll.setVisibility(View.GONE);
							txt.setVisibility(View.VISIBLE);

						}


	   			
	   	
	   }else{
		//非智能指令
		view = ((LayoutInflater) this.context.getSystemService("layout_inflater")).inflate(R.layout.item_combo_option, null);
		TextView txtLabel = (TextView) view.findViewById(R.id.txt_label);
		final TextView txtUpCharge = (TextView) view.findViewById(R.id.txt_up_charge);
		final ComboRowLayout rl = (ComboRowLayout) view.findViewById(R.id.rl_item);
		final RadioButton radio=(RadioButton)view.findViewById(R.id.radio_button);
		final RelativeLayout llchooseOption = (RelativeLayout) view.findViewById(R.id.ll_choose_option);
		final ImageView imgLeftArrow = (ImageView) view.findViewById(R.id.img_left_arrow);
 		final ImageView imgRightArrow = (ImageView) view.findViewById(R.id.img_right_arrow);
		final TextView txtChooseOption = (TextView) view.findViewById(R.id.txt_choose_option);
		final TextView txtChooseOptionPrice = (TextView) view.findViewById(R.id.txt_choose_option_price);
		final RelativeLayout arrowContainer = (RelativeLayout) view.findViewById(R.id.arrow_container);
		final ImageView imgLeft = (ImageView) view.findViewById(R.id.img_left);
		final ImageView imgRight = (ImageView) view.findViewById(R.id.img_right);
		final TextView txtOption = (TextView) view.findViewById(R.id.txt_option);
		final TextView txtOptionExtra = (TextView) view.findViewById(R.id.txt_option_extra);
		final TextView txtArrow = (TextView) view.findViewById(R.id.txt_arrow);
		final EditText edtSpecialInstruction = (EditText) view.findViewById(R.id.edt_special_instruction);
		final View vDivideChoose = view.findViewById(R.id.v_divide);

		txtLabel.setText(item.getComboProduct().getName());
		// The up-charge shows only when it is strictly positive; zero or a negative value hides
		// it. For 1.5 it reads "(" + label + " " + formatted 1.5 + ")".
		if (item.getUpCharge() > 0.0D) {
			txtUpCharge.setText("(" + priceLabel() + " " + formatAmount(item.getUpCharge()) + ")");
			txtUpCharge.setVisibility(View.VISIBLE);
		} else {
			txtUpCharge.setVisibility(View.GONE);
		}

		styleViews("setHasDecor", new View[]{txtLabel, txtUpCharge, txtChooseOption, txtChooseOptionPrice,txtArrow, txtOption, txtOptionExtra});
		// Margins and control sizes are reapplied on every bind. The radio button gets half of
		// buttonWidth and buttonHeight, e.g. 130 gives 65 by 65.
		ComboRowLayout.LayoutParams rlLayoutParams = (ComboRowLayout.LayoutParams) rl.getLayoutParams();
		rlLayoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
		rl.setLayoutParams(rlLayoutParams);
		LinearLayout.LayoutParams llButtonLayoutParams = (LinearLayout.LayoutParams) radio.getLayoutParams();
		llButtonLayoutParams.width = this.buttonWidth / 2;
		llButtonLayoutParams.height = this.buttonHeight / 2;
		radio.setLayoutParams(llButtonLayoutParams);
		ComboRowLayout.LayoutParams llChooseOptionParams = (ComboRowLayout.LayoutParams) llchooseOption.getLayoutParams();
		llChooseOptionParams.height = this.unitHeight;
		// The option chooser gets twice the vertical margin, while the arrow container below it
		// gets a single margin.
		llChooseOptionParams.setMargins(0, verticalMargin * 2, 0, this.verticalMargin * 2);
		llchooseOption.setLayoutParams(llChooseOptionParams);
		RelativeLayout.LayoutParams llleftArrowParams = (RelativeLayout.LayoutParams) imgLeftArrow.getLayoutParams();
		llleftArrowParams.height = this.unitHeight / 2;
		imgLeftArrow.setLayoutParams(llleftArrowParams);
		llleftArrowParams = (RelativeLayout.LayoutParams) imgRightArrow.getLayoutParams();
		llleftArrowParams.height = this.unitHeight / 2;
		imgRightArrow.setLayoutParams(llleftArrowParams);
		llChooseOptionParams = (ComboRowLayout.LayoutParams) arrowContainer.getLayoutParams();
		llChooseOptionParams.height = this.unitHeight;
		llChooseOptionParams.setMargins(0, verticalMargin, 0,this.verticalMargin);
		arrowContainer.setLayoutParams(llChooseOptionParams);
		llleftArrowParams = (RelativeLayout.LayoutParams) imgLeft.getLayoutParams();
		llleftArrowParams.height = this.unitHeight / 2;
		imgLeft.setLayoutParams(llleftArrowParams);
		llleftArrowParams = (RelativeLayout.LayoutParams) imgRight.getLayoutParams();
		llleftArrowParams.height = this.unitHeight / 2;
		imgRight.setLayoutParams(llleftArrowParams);
		// The divider is resized only when the instruction field reports itself as shown.
		if (edtSpecialInstruction.isShown()) {
			ComboRowLayout.LayoutParams divideParams = (ComboRowLayout.LayoutParams) vDivideChoose.getLayoutParams();
			divideParams.width = this.unitWidth / 2;
			divideParams.height = this.unitHeight / 2;
			divideParams.setMargins(0, this.verticalMargin, 0, 0);
			vDivideChoose.setLayoutParams(divideParams);
		}

		radio.setVisibility(View.VISIBLE);

		// The tag carries childPosition so the radio listener can tell which child was tapped from
		// the view alone.
		radio.setTag(childPosition);

		describeView(txtLabel, item.getComboProduct().getName());
		// For a product named "Fries", in any case, the description adds its price plus the name
		// and price of its first product option.
		if (item.getComboProduct().getName().equalsIgnoreCase("Fries")) {
			describeView(txtLabel, item.getComboProduct().getName() + this.context.getResources().getString(R.string.desc_price) + item.getComboProduct().getPrice() + this.context.getResources().getString(R.string.desc_currency) + "," + ((ProductOption) item.getComboProduct().getArrayList().get(0)).getName() + this.context.getString(R.string.desc_option_price) + ((ProductOption) item.getComboProduct().getArrayList().get(0)).getPrice() + "dollar");
		}

		// When the item lists sizes, only options whose names appear among them are kept, in
		// product order; otherwise every product option is used. Options [Small, Medium, Large]
		// with sizes [Large, Small] give [Small, Large].
		ArrayList<ProductOption> optionArr = new ArrayList();

		if (item.getSize() != null && !item.getSize().isEmpty() && item.getComboProduct() != null && item.getComboProduct().getArrayList() != null) {
			List<String> optionInfo = item.getSize();
			optionArr.addAll(this.filterByNames(item.getComboProduct().getArrayList(), optionInfo));
		} else if (item.getComboProduct() != null && item.getComboProduct().getArrayList() != null) {
			optionArr.addAll(item.getComboProduct().getArrayList());
		}

		String chooseOptionInfo;
		// A single option is shown as fixed text: just its name when the price is exactly 0.0,
		// otherwise "name (label price)". The arrow chooser stays hidden.
		if (optionArr.size() == 1) {
			String optionName = ((ProductOption) optionArr.get(0)).getName();
			double upCharge = ((ProductOption) optionArr.get(0)).getPrice();
			chooseOptionInfo = optionName + " (" + priceLabel() + upCharge + ")";
			if (upCharge == 0.0D) {
				txtArrow.setText(optionName);
			} else {
				txtArrow.setText(chooseOptionInfo);
			}
			// The fixed text is hidden when the built string contains "NaN", which happens when
			// the option price is NaN.
			if(!chooseOptionInfo.contains("NaN")){
				txtArrow.setVisibility(View.VISIBLE);
			}else{
				txtArrow.setVisibility(View.GONE);
			}

			llchooseOption.setVisibility(View.GONE);
		} else if (optionArr.size() > 1) {
			txtArrow.setVisibility(View.GONE);
			llchooseOption.setVisibility(View.VISIBLE);
		}else{
			txtArrow.setVisibility(View.GONE);
			llchooseOption.setVisibility(View.GONE);
		}

		if (item.getComboProduct() != null && item.getComboProduct().getArrayList() != null && !item.getComboProduct().getArrayList().isEmpty()) {
			chooseOptionInfo = this.context.getString(R.string.desc_choose_option) + ((ProductOption) item.getComboProduct().getArrayList().get(0)).getName();
			describeView(imgLeftArrow, chooseOptionInfo);
			chooseOptionInfo = this.context.getString(R.string.desc_choose_option) + ((ProductOption) item.getComboProduct().getArrayList().get(0)).getName();
			describeView(imgRightArrow, chooseOptionInfo);
		}

		String optionInfo;
		// Only runs when optionArr has entries, so the index-0 fallback below always exists.
		if (item.getComboProduct() != null && item.getComboProduct().getArrayList() != null && !optionArr.isEmpty()) {
			int defaultPos;
			// A stored default index outside optionArr is reset to -1 on the item. Every read
			// below maps -1 to index 0.
			if (item.getOptionLevelDefaultPos() > -1 && item.getOptionLevelDefaultPos() < optionArr.size()) {
				defaultPos = item.getOptionLevelDefaultPos();
			} else {
				item.setOptionLevelDefaultPos(-1);
				defaultPos = -1;
			}

			// When both saved maps are non-empty and this group has a saved name and price, those
			// are shown. Otherwise the default option's name is saved for the group, but its price
			// text is only displayed and not saved to selectedOptionPrices.
			if (SingletonHolder.selectedOptionNames != null && SingletonHolder.selectedOptionPrices != null && !SingletonHolder.selectedOptionNames.isEmpty() && !SingletonHolder.selectedOptionPrices.isEmpty()) {
				if (SingletonHolder.selectedOptionNames.get(groupPosition) != null && SingletonHolder.selectedOptionPrices.get(groupPosition) != null) {
					txtChooseOption.setText(SingletonHolder.selectedOptionNames.get(groupPosition));
					txtChooseOptionPrice.setText(SingletonHolder.selectedOptionPrices.get(groupPosition));
				} else {
					SingletonHolder.selectedOptionNames.put(groupPosition, ((ProductOption) optionArr.get(defaultPos > -1 ? defaultPos : 0)).getName());
					txtChooseOption.setText(((ProductOption) optionArr.get(defaultPos > -1 ? defaultPos : 0)).getName());
					optionInfo = "(" + priceLabel() + " " + ((ProductOption) optionArr.get(defaultPos > -1 ? defaultPos : 0)).getPrice() + ")";
					txtChooseOptionPrice.setText(optionInfo);
				}
			} else {
				txtChooseOption.setText(((ProductOption) optionArr.get(defaultPos > -1 ? defaultPos : 0)).getName());
				optionInfo = "(" + priceLabel() + " " + ((ProductOption) optionArr.get(defaultPos > -1 ? defaultPos : 0)).getPrice() + ")";
				txtChooseOptionPrice.setText(optionInfo);
			}
		}
		// Steps the item's option index down by one and stops at 0, so from 0 or -1 nothing
		// happens. The choice goes into both saved maps so it survives rebinding. There is no
		// notifyDataSetChanged here, so only this row's text changes.
		imgLeftArrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int currentPos = item.getOptionLevelDefaultPos();
				currentPos = currentPos - 1;
				if (currentPos > -1) {
					item.setOptionLevelDefaultPos(currentPos);
					txtChooseOption.setText(((ProductOption) optionArr.get(currentPos)).getName());
					SingletonHolder.selectedOptionNames.put(groupPosition, ((ProductOption) optionArr.get(currentPos)).getName());
					SingletonHolder.selectedOptionPrices.put(groupPosition, "(" + priceLabel() + " " + ((ProductOption) optionArr.get(currentPos)).getPrice() + ")");
					txtChooseOptionPrice.setText("(" + priceLabel() + " " + ((ProductOption) optionArr.get(currentPos)).getPrice() + ")");
				}

			}
		});
		// Steps the index up and stops at the last option: with 3 options at index 2, 3 < 3 fails
		// and nothing changes. From -1, the first tap selects index 0.
		imgRightArrow.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				int currentPos = 0;
				int maxSize = optionArr != null ? optionArr.size() : -1;
				currentPos = item.getOptionLevelDefaultPos();
				currentPos = currentPos + 1;
				if (currentPos < maxSize) {
					item.setOptionLevelDefaultPos(currentPos);
					txtChooseOption.setText(((ProductOption) optionArr.get(currentPos)).getName());
					SingletonHolder.selectedOptionNames.put(groupPosition, ((ProductOption) optionArr.get(currentPos)).getName());
					SingletonHolder.selectedOptionPrices.put(groupPosition, "(" + priceLabel() + " " + ((ProductOption) optionArr.get(currentPos)).getPrice() + ")");
					txtChooseOptionPrice.setText("(" + priceLabel() + " " + ((ProductOption) optionArr.get(currentPos)).getPrice() + ")");
				}

			}
		});

		// Only the first option group of the product feeds this chooser.
		final ArrayList<ComboOption> optionListTS = new ArrayList();
		if (item.getComboProduct() != null && item.getComboProduct().getOptiongroup() != null && !item.getComboProduct().getOptiongroup().isEmpty() && ((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption() != null && ((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption().size() > 0) {

			optionListTS.clear();
			optionListTS.addAll(((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption());
			if (!optionListTS.isEmpty()) {
				int optionIndex;
				// optionIndex is -1 when the lookup finds nothing, and every read below maps -1 to
				// index 0.
				if (((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption().indexOf(0) > -1) {
					optionIndex = ((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption().indexOf(0);
				} else {
					item.setOptionLevelDefaultPos(-1);
					optionIndex = -1;
				}

				// If this group already has a saved name, the first option's name is shown.
				// Otherwise the fallback option's name is saved, the item index is set to 0 when
				// falling back, and the price is appended only when it is non-empty and not "0".
				if (SingletonHolder.selectedOptionNames != null && !SingletonHolder.selectedOptionNames.isEmpty()) {
					if (SingletonHolder.selectedOptionNames.get(groupPosition) != null) {
						txtOption.setText(((ComboOption) optionListTS.get(0)).getName());
					} else {
						SingletonHolder.selectedOptionNames.put(groupPosition, ((ComboOption) optionListTS.get(optionIndex > -1 ? optionIndex : 0)).getName());
						if (optionIndex == -1) {
							item.setOptionLevelDefaultPos(0);
						}

						String optionName = ((ComboOption) optionListTS.get(optionIndex > -1 ? optionIndex : 0)).getName();
						String price = ((ComboOption) optionListTS.get(optionIndex > -1 ? optionIndex : 0)).getPrice();
						if (price != null && !TextUtils.isEmpty(price) && !price.equals("0")) {
							// For name Coke with price "0.50" this shows "Coke(" + label + "
							// 0.50)".
							price = optionName + "(" + priceLabel() + " " + price + ")";
							txtOption.setText(price);
						} else {
							txtOption.setText(optionName);
						}
					}
				} else {
					SingletonHolder.selectedOptionNames.put(groupPosition, ((ComboOption) optionListTS.get(optionIndex > -1 ? optionIndex : 0)).getName());
					if (optionIndex == -1) {
						item.setOptionLevelDefaultPos(0);
					}

					String optionName = ((ComboOption) optionListTS.get(optionIndex > -1 ? optionIndex : 0)).getName();
					String price = ((ComboOption) optionListTS.get(optionIndex > -1 ? optionIndex : 0)).getPrice();
					if (price != null && !TextUtils.isEmpty(price) && !price.equals("0")) {
						price = optionName + "(" + priceLabel() + " " + price + ")";
						txtOption.setText(price);
					} else {
						txtOption.setText(optionName);
					}
				}
			}
		}

		String localPrice;
		// The arrow state lives under the single keys "arrowPosition" and "clickPosition", not per
		// group. A click in one row therefore sets the restored position for every row that has
		// option groups.
		if (item.getComboProduct() != null && item.getComboProduct().getOptiongroup() != null && !item.getComboProduct().getOptiongroup().isEmpty() && ((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption() != null && ((OptionGroup) item.getComboProduct().getOptiongroup().get(0)).getComboOption().size() > 0) {
			arrowContainer.setVisibility(View.VISIBLE);
			// Before any arrow click, every such row goes back to option 0 and stores
			// clickPosition 0. The group's saved name prefers the first product option's name when
			// optionArr is non-empty and that name is not empty.
			if (SingletonHolder.arrowPositions.get("arrowPosition") == null) {
				item.setOptionLevelDefaultPos(0);
				SingletonHolder.clickPositions.put("clickPosition", 0);
				if (((ComboOption) optionListTS.get(0)).getPrice() == null || ((ComboOption) optionListTS.get(0)).getPrice().equals("0") || ((ComboOption) optionListTS.get(0)).getPrice().equals("")) {
					txtOption.setText(((ComboOption) optionListTS.get(0)).getName());
				} else {
					// Prices other than null, "" and "0" are parsed as doubles, so a non-numeric
					// price string throws NumberFormatException during binding.
					double localPriceDouble = Double.parseDouble(((ComboOption) optionListTS.get(0)).getPrice());
					localPrice = ((ComboOption) optionListTS.get(0)).getName() + "(" + formatValue(localPriceDouble) + ")";
					txtOption.setText(localPrice);
				}

				if (!optionArr.isEmpty() && !((ProductOption) optionArr.get(0)).getName().equals("")) {
					optionInfo = ((ProductOption) optionArr.get(0)).getName();
				} else {
					optionInfo = ((ComboOption) optionListTS.get(0)).getName();
				}

				SingletonHolder.selectedOptionNames.put(groupPosition, optionInfo);
			} else {
				int position;
				// After a right click the saved position is applied only if it is below the list
				// size; after a left click it must also be non-negative. An out-of-range position
				// leaves the text set earlier in place.
				if (SingletonHolder.arrowPositions.get("arrowPosition").equals("right")) {
					int optionCount = optionListTS.size();
					position = SingletonHolder.clickPositions.get("clickPosition");
					if (position < optionCount) {
						item.setOptionLevelDefaultPos(position);
						if (((ComboOption) optionListTS.get(position)).getPrice() == null || ((ComboOption) optionListTS.get(position)).getPrice().equals("0") || ((ComboOption) optionListTS.get(position)).getPrice().equals("")) {
							txtOption.setText(((ComboOption) optionListTS.get(position)).getName());
						} else {
							double localPriceDouble = Double.parseDouble(((ComboOption) optionListTS.get(position)).getPrice());
							localPrice = ((ComboOption) optionListTS.get(position)).getName() + "(" + formatValue(localPriceDouble) + ")";
							txtOption.setText(localPrice);
						}

						SingletonHolder.selectedOptionNames.put(groupPosition, ((ComboOption) optionListTS.get(position)).getName());
					}
				} else {
					if (SingletonHolder.arrowPositions.get("arrowPosition").equals("left")) {
						position = SingletonHolder.clickPositions.get("clickPosition");
						if (position > -1 && position < optionListTS.size()) {
							item.setOptionLevelDefaultPos(position);
							if (((ComboOption) optionListTS.get(position)).getPrice() == null || ((ComboOption) optionListTS.get(position)).getPrice().equals("0") || ((ComboOption) optionListTS.get(position)).getPrice().equals("")) {
								txtOption.setText(((ComboOption) optionListTS.get(position)).getName());
							} else {
								double localPriceDouble = Double.parseDouble(((ComboOption) optionListTS.get(position)).getPrice());
								localPrice = ((ComboOption) optionListTS.get(position)).getName() + "(" + formatValue(localPriceDouble) + ")";
								txtOption.setText(localPrice);
							}

							SingletonHolder.selectedOptionNames.put(groupPosition, ((ComboOption) optionListTS.get(position)).getName());
						}
					}
				}
			}
		} else {
			// Products without option groups hide the second chooser entirely.
			arrowContainer.setVisibility(View.GONE);
		}
 			    TextView finalTxtOption = txtOption;
			// Moves the shared click position down by one: from 2 it selects 1, from 0 it stops.
			// The text is updated at once. Then the direction, position, option name and this
			// child as the group's choice are saved, and notifyDataSetChanged rebinds so other
			// rows pick up the new global position.
			imgLeft.setOnClickListener(new View.OnClickListener() {
				public void onClick(View v) {

					// Unboxing needs clickPosition to be stored. Binding any row with option
					// groups before the first click stores 0.
					int clickPos = SingletonHolder.clickPositions.get("clickPosition");
					clickPos = clickPos - 1;
					if (clickPos > -1 && clickPos < optionListTS.size()) {
						item.setOptionLevelDefaultPos(clickPos);
						if (((ComboOption) optionListTS.get(clickPos)).getPrice() == null || ((ComboOption) optionListTS.get(clickPos)).getPrice().equals("0") || ((ComboOption) optionListTS.get(clickPos)).getPrice().equals("")) {
							finalTxtOption.setText(((ComboOption) optionListTS.get(clickPos)).getName());
						} else {
							double localPriceDouble = Double.parseDouble(((ComboOption) optionListTS.get(clickPos)).getPrice());
							String localPrice = ((ComboOption) optionListTS.get(clickPos)).getName() + "(" + formatValue(localPriceDouble) + ")";
							finalTxtOption.setText(localPrice);
						}


						SingletonHolder.arrowPositions.put("arrowPosition", "left");
						SingletonHolder.clickPositions.put("clickPosition", clickPos);
						SingletonHolder.selectedOptionNames.put(groupPosition, ((ComboOption) optionListTS.get(clickPos)).getName());
						SingletonHolder.selectedChildren.put(groupPosition, childPosition);
						notifyDataSetChanged();
					}

				}



	});
	TextView finalTxtOption1 = txtOption;
	// Moves the shared click position up, bounded by the list size: with 3 options it goes 1 to 2,
	// then stops. It also marks this child as the group's choice, so an arrow tap selects the row
	// as a radio tap would.
	imgRight.setOnClickListener(new View.OnClickListener() {
		public void onClick(View v) {
			int maxSize = 0;
			maxSize = optionListTS != null ? optionListTS.size() : -1;
			int clickPos = SingletonHolder.clickPositions.get("clickPosition");
			clickPos = clickPos + 1;
			if (clickPos < maxSize) {
				item.setOptionLevelDefaultPos(clickPos);
				// The price test is the inverse of the left arrow's but produces the same text for
				// each case.
				if (((ComboOption) optionListTS.get(clickPos)).getPrice() != null && !((ComboOption) optionListTS.get(clickPos)).getPrice().equals("0") && !((ComboOption) optionListTS.get(clickPos)).getPrice().equals("")) {
					double localPriceDouble = Double.parseDouble(((ComboOption) optionListTS.get(clickPos)).getPrice());
					String localPrice = ((ComboOption) optionListTS.get(clickPos)).getName() + "(" + formatValue(localPriceDouble) + ")";
					finalTxtOption1.setText(localPrice);
				} else {
					finalTxtOption1.setText(((ComboOption) optionListTS.get(clickPos)).getName());
				}

				SingletonHolder.arrowPositions.put("arrowPosition", "right");
				SingletonHolder.clickPositions.put("clickPosition", clickPos);
				SingletonHolder.selectedOptionNames.put(groupPosition, ((ComboOption) optionListTS.get(clickPos)).getName());
				SingletonHolder.selectedChildren.put(groupPosition, childPosition);
				notifyDataSetChanged();
			}

		}
	});
		// restore the radio selection of this group
		try {
			// When nothing is saved in any group, the radio keeps its layout default. Otherwise it
			// is checked only for this group's saved child, and any exception leaves it as it was.
			if (SingletonHolder.selectedChildren != null && SingletonHolder.selectedChildren.size() > 0) {
				boolean isGroupExist = SingletonHolder.selectedChildren.get(groupPosition) != null;
				if (isGroupExist && childPosition == SingletonHolder.selectedChildren.get(groupPosition)){
					radio.setChecked(true);
				} else{
					radio.setChecked(false);
				}
			}
		} catch (Exception e) {
		}
		// Saves this child as the group's choice. It then raises the item's option index to at
		// least 0 and, if that index is inside optionArr, saves that option's name.
		// notifyDataSetChanged redraws the other radios in the group and the group header summary.
		radio.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				SingletonHolder.selectedChildren.put(groupPosition, (Integer) v.getTag());
				int maxSize=0;
				maxSize=optionArr!=null?optionArr.size():-1;
				int clickPos=item.getOptionLevelDefaultPos();
				clickPos=Math.max(clickPos, 0);
				if(clickPos<maxSize){
					item.setOptionLevelDefaultPos(clickPos);
					SingletonHolder.selectedOptionNames.put(groupPosition, ((ProductOption) optionArr.get(clickPos)).getName());
				}

				notifyDataSetChanged();
			}
		});
}



		return view;
	}

	/**
	 * Child count is the size of the group's item list, which getChild indexes into.
	 */
	public int getChildrenCount(int groupPosition) {
		return ((ComboGroup) this.groups.get(groupPosition)).getComboItem().size();
	}

	public Object getGroup(int groupPosition) {
		return this.groups.get(groupPosition);
	}

	public int getGroupCount() {
		return this.groups.size();
	}

	public long getGroupId(int groupPosition) {
		return (long) groupPosition;
	}

	/**
	 * Unlike child rows, a non-null convertView is reused here, so every field is reset on each
	 * bind.
	 */
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		View view = convertView;
		ComboGroup group = (ComboGroup) this.getGroup(groupPosition);
		if (convertView == null) {
			LayoutInflater infalInflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
			view = infalInflater.inflate(R.layout.item_combo_group, null);
		}

		RelativeLayout rl = (RelativeLayout) view.findViewById(R.id.rl_item);
		TextView txtGroupLabel = (TextView) view.findViewById(R.id.txt_group_label);
		TextView txtGroupOption = (TextView) view.findViewById(R.id.txt_group_option);
		TextView txtGroupDesc = (TextView) view.findViewById(R.id.txt_group_desc);
		ImageView imgUpDown = (ImageView) view.findViewById(R.id.img_up_down);
		View breakLine = view.findViewById(R.id.v_divide);
		RelativeLayout.LayoutParams llGroupDescLayoutParams;
		String content;
		txtGroupLabel.setText(group.getName());
		txtGroupDesc.setText(group.getDescription());
		// Collapsed groups show the description and the divider with the collapsed icon. Expanded
		// groups hide the divider and switch the icon, leaving the description's visibility as it
		// was.
		if (!isExpanded) {
			txtGroupDesc.setVisibility(View.VISIBLE);
			breakLine.setVisibility(View.VISIBLE);
			imgUpDown.setImageResource(R.drawable.ic_collapsed);
			txtGroupLabel.setText(group.getName());
			content = group.getDescription();
			txtGroupDesc.setText(content);
		} else {
			breakLine.setVisibility(View.GONE);
			imgUpDown.setImageResource(R.drawable.ic_expanded);
		}


        // The flag passed is "collapsed", so the summary line appears only while the group is
        // closed.
        this.bindOptionText(!isExpanded, txtGroupOption, groupPosition);

		RelativeLayout.LayoutParams rlLayoutParams = (RelativeLayout.LayoutParams) rl.getLayoutParams();
		rlLayoutParams.setMargins(this.horizontalMargin, this.verticalMargin, this.horizontalMargin, this.verticalMargin);
		rl.setLayoutParams(rlLayoutParams);

		// Two styling passes run in order; the description and the summary line receive both of
		// them.
		styleViews("ComponentActivity3", new View[]{txtGroupLabel, txtGroupDesc, txtGroupOption});
		styleViews("setHasDecor", new View[]{txtGroupDesc, txtGroupOption});

		txtGroupLabel.setTextColor(this.context.getResources().getColor(R.color.group_label));
		RelativeLayout.LayoutParams llGroupLabelLayoutParams = (RelativeLayout.LayoutParams) txtGroupLabel.getLayoutParams();
		llGroupLabelLayoutParams.setMargins(0, 0, 0, 0);
		txtGroupLabel.setLayoutParams(llGroupLabelLayoutParams);
		llGroupDescLayoutParams = (RelativeLayout.LayoutParams) txtGroupDesc.getLayoutParams();
		llGroupDescLayoutParams.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
		txtGroupDesc.setLayoutParams(llGroupDescLayoutParams);
		RelativeLayout.LayoutParams llGroupOptionLayoutParams = (RelativeLayout.LayoutParams) txtGroupOption.getLayoutParams();
		llGroupOptionLayoutParams.setMargins(0, verticalMargin / 2, 0, verticalMargin * 2);
		txtGroupOption.setLayoutParams(llGroupOptionLayoutParams);
		RelativeLayout.LayoutParams llImgLayoutParams = (RelativeLayout.LayoutParams) imgUpDown.getLayoutParams();
		// Fixed pixel values, not scaled by width: a 50 by 50 icon with an 8 pixel top margin.
		llImgLayoutParams.setMargins(0, 8, 0, 0);
		llImgLayoutParams.width = 50;
		llImgLayoutParams.height = 50;
		imgUpDown.setLayoutParams(llImgLayoutParams);
		// The group row's description is the group description followed by a suffix string
		// resource.
		content = group.getDescription() + this.context.getString(R.string.desc_group_suffix);
		describeView(rl, content);
		return view;
	}

	/**
	 * Shows "child name - option name" for the group's saved child, e.g. "Burger - Large",
	 * trimming both parts. It shows just the child name when no option name is saved or the
	 * product has neither options nor option groups. It hides the line when the group is expanded
	 * or has no saved child. With selectedChildren null or empty, visibility is left unchanged.
	 * Any exception, such as a saved child index past the item list, hides it.
	 */
	void bindOptionText(boolean isCollapsed, TextView txtGroupOption, int groupPosition) {
		try {

		if (!isCollapsed) {
			txtGroupOption.setVisibility(View.GONE);

		} else if (SingletonHolder.selectedChildren != null && SingletonHolder.selectedChildren.size() > 0) {

				if (SingletonHolder.selectedChildren.containsKey(groupPosition)) {

					int childPosition = SingletonHolder.selectedChildren.get(groupPosition);
					String childText = ((ComboItem) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getName();
					String groupText = "";

					if (((ComboItem) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getArrayList() != null && ((ComboItem) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getArrayList().size() > 0) {
						groupText = SingletonHolder.selectedOptionNames.get(groupPosition);
					} else if (((ComboItem) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getOptiongroup() != null && ((ComboItem) this.groups.get(groupPosition).getComboItem().get(childPosition)).getComboProduct().getOptiongroup().size() > 0) {
						groupText = SingletonHolder.selectedOptionNames.get(groupPosition);
					}

					if (groupText != null && !TextUtils.isEmpty(groupText)) {
						txtGroupOption.setText(childText.trim() + " - " + groupText.trim());
					} else {
						txtGroupOption.setText(childText.trim());
					}

					txtGroupOption.setVisibility(View.VISIBLE);
				} else {
					txtGroupOption.setVisibility(View.GONE);
				}

			}

		} catch (Exception e) {
			txtGroupOption.setVisibility(View.GONE);
		}
	}

	/**
	 * Keeps the options whose names appear in names, in optionArr order. Repeated names do not
	 * repeat an option, but duplicate options in optionArr are each kept. Null or empty input of
	 * either kind gives an empty list.
	 */
	private ArrayList<ProductOption> filterByNames(ArrayList<ProductOption> optionArr, List<String> names) {
		ArrayList<ProductOption> filteredList = new ArrayList();
		if (optionArr != null && optionArr.size() > 0 && names != null && names.size() > 0) {
			for (int i = 0; i < optionArr.size(); ++i) {
				if (names.contains(((ProductOption) optionArr.get(i)).getName())) {
					filteredList.add(optionArr.get(i));
				}
			}
		}

		return filteredList;
	}

	/**
	 * Ids equal positions, as returned by getGroupId and getChildId.
	 */
	public boolean hasStableIds() {
		return true;
	}

	/**
	 * Every child can be selected, whatever its positions.
	 */
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	// Calls a static method of a class resolved by ClassResolver; the method is cached under cacheKey.
	private static Object invokeHidden(int cacheKey, int classOffset, char classKey, int classLength, String methodName, Class<?>[] parameterTypes, Object... args) {
		try {
			try {
				// The Method is looked up once per cacheKey and reused. Call sites that pass
				// different parameter types use different keys so they do not collide.
				Object method = ClassResolver.methodCache.get(cacheKey);
				if (method == null) {
					method = ((Class<?>) ClassResolver.resolve(classOffset, classKey, classLength)).getMethod(methodName, parameterTypes);
					ClassResolver.methodCache.put(cacheKey, method);
				}
				// The target is static, so the receiver is null.
				return ((Method) method).invoke(null, args);
			} catch (Throwable e) {
				// Method.invoke wraps an exception from the target in InvocationTargetException.
				// Throwing the cause hands callers the original exception, and a throwable without
				// a cause is rethrown as it is.
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
		} catch (Throwable thrown) {
			// rethrow throws the throwable unchecked, so checked exceptions pass through without a
			// throws clause and the return is never reached.
			throw rethrow(thrown);
		}
	}

	private static Object hiddenField(String fieldName) {
		try {
			// Reads a public static field by name; nothing is cached, so the lookup repeats on
			// each call.
			return ((Class<?>) ClassResolver.resolve(2063, (char) 47906, 20)).getField(fieldName).get(null);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Passes the context, the field value named by styleField and the views to a static method.
	 * Both view builders call it on every bind.
	 */
	private void styleViews(String styleField, View[] views) {
		Object style = hiddenField(styleField);
		invokeHidden(1617979531, 2063, (char) 47906, 20, "valueOf", new Class[]{Context.class, String.class, View[].class}, this.context, style, views);
	}

	/**
	 * Returns the label string that every price text above puts before its amount.
	 */
	private static String priceLabel() {
		return (String) invokeHidden(1794755057, 2083, (char) 0, 15, "RemoteActionCompatParcelizer", new Class[0]);
	}

	/**
	 * Same method name as formatValue but with a double parameter; the separate cache key keeps
	 * the two overloads apart.
	 */
	private static String formatAmount(double amount) {
		return (String) invokeHidden(-1326462456, 2063, (char) 47906, 20, "invokeSuspend", new Class[]{double.class}, amount);
	}

	/**
	 * Takes the boxed double passed by the option-price code and returns the text placed between
	 * parentheses.
	 */
	private static String formatValue(Object value) {
		return (String) invokeHidden(827592882, 2063, (char) 47906, 20, "invokeSuspend", new Class[]{Object.class}, value);
	}

	/**
	 * Receives each view together with the text built for it by the view builders.
	 */
	private static void describeView(View view, String description) {
		invokeHidden(-775547626, 2083, (char) 0, 15, "values", new Class[]{View.class, String.class}, view, description);
	}

	/**
	 * Because T is inferred as RuntimeException, the compiler accepts any Throwable here. The
	 * RuntimeException return type lets callers write throw rethrow(x) to end a branch.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
