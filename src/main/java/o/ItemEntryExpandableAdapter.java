/*
 * Shows a list of ItemEntry rows as an expandable list in which each group row has a selector,
 * either a radio button or a check box, and at most one child row that shows the item's expiration
 * date. Selection is tracked in two maps. checkedByRef is keyed by reference and used when
 * multiSelect is off, and checkedByKey is keyed by key and used when it is on. The static
 * selectedKeys map collects the chosen keys. Click listeners set up in getGroupView go through
 * handleRowClick, updateChecked and setSingleItemChecked, which change the item flags and maps and
 * then redraw through the superclass notify. Helper calls made by reflection are resolved through
 * ReflectionCache, kept under an int key, and any failure is rethrown unchecked by
 * handleException.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Group ids and child ids are plain positions, and hasStableIds reports false to match.
 */
public class ItemEntryExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * The padding and margin fields below stay 0 until computePads derives them from totalSize and
	 * secondSize, in the same units as those two sizes.
	 */
	int bigPad = 0;
	int smallPad = 0;
	int sidePad = 0;
	int bottomPad = 0;
	int halfPad = 0;
	int tinyPad = 0;
	int microPad = 0;
	int mediumPad = 0;
	int groupPad = 0;
	int narrowPad = 0;
	int narrowMargin = 0;
	int sectionPad = 0;
	int sectionPadTwo = 0;
	int smallMargin = 0;
	int gapPad = 0;
	int hPad = 0;
	int vPad = 0;
	int wPad = 0;
	int indentPad = 0;
	private LayoutInflater inflater = null;
	private ArrayList<ItemEntry> items;
	private Activity activity;
	ItemStore itemStore;
	/**
	 * Set equal to each other by computePads and used as both the width and the height of the
	 * radio button and the check box.
	 */
	private int fullWidth = 0;
	private int fullHeight = 0;
	/**
	 * Base size for most derived pads; secondSize is the base for the rest.
	 */
	int totalSize = 0;
	int secondSize = 0;
	/**
	 * getChildView shows this as ordinal + 1 at the start of the child label.
	 */
	int ordinal = 0;
	/**
	 * Reference to checked flag, read when multiSelect is false. Bindings unbox its values, so
	 * each group's reference needs an entry; updateCheckedStates puts one in for each item.
	 */
	private HashMap<Long, Boolean> checkedByRef;
	/**
	 * Key to checked flag, read when multiSelect is true. Rows whose key has been set to the same
	 * value read and write the same entry.
	 */
	private HashMap<String, Boolean> checkedByKey;
	/**
	 * Static, so all adapters share it, and each constructor replaces it with an empty map. Each
	 * chosen key is mapped to itself, and create returns its key set.
	 */
	public static HashMap<String, String> selectedKeys;
	/**
	 * Read from a boolean resource in the constructor, overwriting the value for every instance.
	 */
	public static boolean multiSelect;
	public static boolean radioMode;

	/**
	 * The order matters: the maps must exist before updateCheckedStates seeds them, and
	 * computePads must run before any row is bound, or every margin and the selector size would
	 * stay 0.
	 */
	public ItemEntryExpandableAdapter(Activity activity, ArrayList<ItemEntry> items, boolean radioModeParam, int totalSize, int secondSize) {
		multiSelect = activity.getResources().getBoolean(R.bool.multi_mode_select);
		radioMode = radioModeParam;

		this.activity = activity;
		this.items = items;
		this.secondSize = secondSize;
		this.totalSize = totalSize;
		inflater = (LayoutInflater) activity
				.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
		itemStore = new ItemStore(this.activity.getApplicationContext());
		checkedByRef = new HashMap<Long, Boolean>();
		checkedByKey = new HashMap<String, Boolean>();
		selectedKeys = new HashMap<String, String>();
		updateCheckedStates();

		computePads();
	}

	/**
	 * Seeds the mode's map from isApplied. In multi mode the key, unless already replaced, is also
	 * copied into the selected item key, because the check box handlers later overwrite the key
	 * with "true" or "false" while selectedKeys keeps using the copy.
	 */
	private void updateCheckedStates() {
		if (multiSelect) {

			for (int i = 0; i < items.size(); i++) {
				ItemEntry gme = items.get(i);
				// If two items share a key, the later item's applied flag is the one kept.
				checkedByKey.put(gme.getKey(), gme.isApplied());
				if (!"true".equals(gme.getKey()) && !"false".equals(gme.getKey())) {
					gme.setSeletedItemkey(gme.getKey());
				}
			}

		} else {

			// Single mode keys state by reference; with a duplicate reference the later item wins.
			for (int i = 0; i < items.size(); i++) {
				ItemEntry gme = items.get(i);

				checkedByRef.put(gme.getReference(), gme.isApplied());
			}

		}
	}

	/**
	 * Resets only the checked flags and the current mode's map. Applied flags and selectedKeys are
	 * left as they are.
	 */
	private void clearAllChecks() {
		// clear all checks
		if (multiSelect) {

			for (ItemEntry gme : items) {
				checkedByKey.put(gme.getKey(), false);
				gme.setChecked(false);
			}

		} else {

			for (ItemEntry gme : items) {
				checkedByRef.put(gme.getReference(), false);
				gme.setChecked(false);
			}
		}
	}

	@Override
	public Object getChild(int arg0, int arg1) {
		// Returns the expiration date string, the only child data a group has.
		return getChildLabel(arg0, arg1);
	}

	@Override
	public Object getGroup(int groupPosition) {
		return getItem(groupPosition);
	}

	@Override
	public long getChildId(int arg0, int arg1) {
		// Since getChildrenCount returns 0 or 1, the only valid child position, and so the id, is
		// 0.
		return arg1;
	}

	/**
	 * These fields are overwritten on every getGroupView call, so they refer to the views of the
	 * row bound most recently. The click listeners capture their own locals instead.
	 */
	TextView labelText;
	TextView descriptionText;
	TextView priceText;
	LinearLayout headerLayout;
	LinearLayout queueLayout;
	LinearLayout footerLayout;

	/**
	 * Last bound group whose item was applied, 0 before any bind. In multi mode without radio
	 * mode, updateChecked clears this item before applying the clicked one.
	 */
	int selectedPosition;

	/**
	 * The first if is not joined to the following if/else. With multiSelect and radioMode both
	 * true, the first block runs and then the else branch also writes checkedByRef. With
	 * multiSelect on and radioMode off, only the middle block runs. In single mode only
	 * checkedByRef changes.
	 */
	private void updateChecked(long reference, boolean checked, int groupPos) {

		if (multiSelect && radioMode) {
			items.get(groupPos).setChecked(checked);
			checkedByKey.put(items.get(groupPos).getKey(), checked);
			// applyAppliedFlags clears every checked flag, including the one set two lines above,
			// and leaves only item 0 applied.
			applyAppliedFlags(items);

		}
		if (multiSelect && !radioMode) {
			// The previous selection is cleared before the clicked group is applied. If both are
			// the same group, it ends up applied.
			items.get(selectedPosition).setChecked(false);
			items.get(selectedPosition).setApplied(false);
			items.get(groupPos).setApplied(true);
			checkedByKey.put(items.get(groupPos).getKey(), checked);
		} else {
			checkedByRef.put(reference, checked);
		}

		// Calling the superclass directly redraws without running the override below, so
		// ItemSource.invoke is not called and the maps are not reseeded from the applied flags.
		super.notifyDataSetChanged();
	}

	/**
	 * In multi mode item 0 is always unchecked and unapplied afterwards, even when groupPos is 0.
	 * If selectedKeys is empty after "None" is removed, applyAppliedFlags makes item 0 the applied
	 * item again. For example, unchecking the last chosen row: its handler removes its key first,
	 * the map becomes empty, and item 0 returns as applied.
	 */
	private void setSingleItemChecked(long reference, boolean checked,
			int groupPos) {

		items.get(groupPos).setChecked(checked);
		if (multiSelect) {
			if (checked) {
				items.get(groupPos).setChecked(true);
				items.get(groupPos).setApplied(true);
				checkedByKey.put(items.get(groupPos).getKey(), checked);
			}
			else {
				items.get(groupPos).setChecked(false);
				items.get(groupPos).setApplied(false);
				checkedByKey.put(items.get(groupPos).getKey(), checked);
			}
			items.get(0).setChecked(false);
			items.get(0).setApplied(false);
			checkedByKey.put(items.get(0).getKey(),  false);
			selectedKeys.remove("None");
			if(selectedKeys.isEmpty()) {
				applyAppliedFlags(items);

			}
		} else {
			checkedByRef.put(reference, checked);
		}
		super.notifyDataSetChanged();
	}

	@Override
	public int getGroupCount() {
		return items.size();
	}

	@Override
	public int getChildrenCount(int arg0) {
		int sizes = 0;
		// A group has one child when the date text is non-empty and not the word "null" in any
		// letter case. An empty string or "NULL" gives 0.
		String childs = items.get(arg0).getExpirationDate();
		if(!TextUtils.isEmpty(childs) && !childs.equalsIgnoreCase("null"))
			sizes = 1;
		return sizes;
	}

	public ItemEntry getItem(int arg0) {
		return items.get(arg0);
	}

	public String getChildLabel(int group, int arg1) {
		return items.get(group).getExpirationDate();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	/**
	 * Reuses convertView when given, otherwise inflates the group layout. It then sets margins
	 * from the derived pads, fills the texts from the ItemEntry, installs the listeners, restores
	 * the selector states from the maps and applies the text styling and queue field through
	 * reflective calls.
	 */
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {

		View currentView = convertView;

		if (convertView == null) {

			LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
			currentView = mInflater.inflate(R.layout.item_group_tag, parent,
					false);

		}

		headerLayout = (LinearLayout) currentView
				.findViewById(R.id.item_header);

		topLayout = (LinearLayout) currentView
				.findViewById(R.id.topline);

		ImageView indicatorIcon = (ImageView) currentView
				.findViewById(R.id.indicator);

		labelText = (TextView) currentView.findViewById(R.id.labelTop);

		descriptionText = (TextView) currentView
				.findViewById(R.id.description_item_text);

		priceText = (TextView) currentView.findViewById(R.id.price_text);
		queueLayout = (LinearLayout) currentView
				.findViewById(R.id.reserve_queue_text_field);
		footerLayout = (LinearLayout) currentView
				.findViewById(R.id.footer_text_field);

		final RadioButton radio = (RadioButton) currentView
				.findViewById(R.id.radiobutton);

		final CheckBox addCheck = (CheckBox) currentView
				.findViewById(R.id.add_check);

		View dividerView = currentView
				.findViewById(R.id.group_divider);

		// With secondSize 960, halfPad is 21, so the top and bottom margins are 21 / 2 = 10 in
		// integer math, with -20 on each side.
		LinearLayout.LayoutParams paramsTopline = (LinearLayout.LayoutParams) topLayout
				.getLayoutParams();
		int jump = halfPad/2;
		paramsTopline.setMargins(-20, jump, -20, jump);
		topLayout.setLayoutParams(paramsTopline);

		LinearLayout.LayoutParams paramins = (LinearLayout.LayoutParams) queueLayout
				.getLayoutParams();
		// Negative vertical margins. With totalSize 540, tinyPad is 4, so the queue field gets -4
		// above and below and sidePad 19 on the right.
		int horizontalBar = tinyPad * -1;
		paramins.setMargins(0,horizontalBar, sidePad, horizontalBar);
		queueLayout.setLayoutParams(paramins);

		LinearLayout.LayoutParams paramsPoj = (LinearLayout.LayoutParams) priceText
				.getLayoutParams();
		paramsPoj.setMargins(halfPad, microPad,0 , microPad);
		priceText.setLayoutParams(paramsPoj);

		LinearLayout.LayoutParams footparams = (LinearLayout.LayoutParams) footerLayout
				.getLayoutParams();
		// The left margin is twice sidePad, for example 38 when sidePad is 19.
		int footer =sidePad*2;
		footparams.setMargins(footer, 0,sidePad , bottomPad);
		footerLayout.setLayoutParams(footparams);

		LinearLayout.LayoutParams paramsradio = (LinearLayout.LayoutParams) radio
				.getLayoutParams();

		// Both selectors are sized as a square of fullWidth; totalSize 540 gives 41.
		paramsradio.width = fullWidth;
		paramsradio.height = fullHeight;
		radio.setLayoutParams(paramsradio);

		LinearLayout.LayoutParams paramsCheck = (LinearLayout.LayoutParams) addCheck
				.getLayoutParams();

		paramsCheck.width = fullWidth;
		paramsCheck.height = fullHeight;
		int jibbs =	 microPad*2;
		paramsCheck.setMargins(0, jibbs, 0, jibbs);
		addCheck.setLayoutParams(paramsCheck);

		// Only groups with a child update the expand indicator and the divider. The divider shows
		// while the group is collapsed and is hidden when it is expanded.
		if (getChildrenCount(groupPosition) != 0) {

			indicatorIcon.setActivated(isExpanded);
			if (!isExpanded) {

				LinearLayout.LayoutParams paramsIcon = (LinearLayout.LayoutParams) dividerView
						.getLayoutParams();
				paramsIcon.setMargins(0, 3, 0, 0);
				dividerView.setLayoutParams(paramsIcon);
				dividerView.setVisibility(View.VISIBLE);
			} else {
				dividerView.setVisibility(View.GONE);
			}

		}

		final ItemEntry gme = getItem(groupPosition);
		// The quantity goes through String.valueOf before parsing, so a value whose text is not
		// numeric throws NumberFormatException here.
		Double actualAmount = Double.parseDouble(String.valueOf(gme.getQuantityAvailable()));
		// Keeps at most two fraction digits, drops trailing zeros and needs no integer digit, so
		// 3.0 formats as "3" and 0.5 as ".5".
		DecimalFormat df = new DecimalFormat("##.##");

		// Reflective targets are looked up once and then cached by key.
		String remainingRaw;
		try {
			// The static no-arg method is looked up once and kept in ReflectionCache under this
			// key. Its String result is parsed as the remaining amount, so non-numeric text throws
			// NumberFormatException.
			Object method = ReflectionCache.cache.get(-703325059);
			if (method == null) {
				int classIndex = 2063 - (ViewConfiguration.getTouchSlop() >> 8);
				char classKey = (char) ((android.os.Process.myTid() >> 22) + 47906);
				double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				method = ((Class) ReflectionCache.classFor(classIndex, classKey,
						20 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1)))
						.getMethod("MediaSessionCompatResultReceiverWrapper", null);
				ReflectionCache.cache.put(-703325059, method);
			}
			remainingRaw = (String) ((Method) method).invoke(null, null);
		} catch (Throwable t) {
			throw handleException(t);
		}
		Double remaining = Double.parseDouble(remainingRaw);

		// Cleared first because the view may be reused. Multi mode writes text only when a
		// redeemed quantity is present.
		descriptionText.setText("");
		if(multiSelect) {
			if(gme.getQuantityRedeemed() != null) {
				String appliedText = activity.getResources().getString(R.string.desc_item_count_applied);
				descriptionText.setText("(" + appliedText + " (" + gme.getQuantityRedeemed() + ") " + gme.getLabel() + ")");
			}

		} else {
			// Single mode fills the price and description only for a positive amount.
			if(actualAmount >0) {

				// The formatted text is compared as a string with "0". For 5, "5" sorts after "0"
				// and is shown. For 0.5, ".5" sorts before "0", so " 0.5" is shown. For 0.001, the
				// format gives "0", which is equal, so " 0.001" is shown.
				priceText.setText((df.format(actualAmount).compareTo(String.valueOf(BigDecimal.ZERO)) > 0)? df.format(actualAmount) :" " +actualAmount);

				String lcLabel = gme.getLabel();

				if (lcLabel != null) {

					// A case-insensitive substring match on the label picks the amount wording.
					// Any other label gets the count wording.
					if (lcLabel.toLowerCase().contains("dollars") || lcLabel.toLowerCase().contains("bucks")) {

						// Shows the smaller of remaining and actualAmount. When they are equal,
						// remaining is shown, which is the same number.
						if(remaining > actualAmount) {
							Object currencyArg;
							try {
								// Both branches use the same cache key, so whichever runs first
								// resolves the method and the other reuses it.
								Object method = ReflectionCache.cache.get(1794755057);
								if (method == null) {
									method = ((Class) ReflectionCache.classFor(2083 - Color.green(0),
											(char) (android.os.Process.myTid() >> 22),
											14 - TextUtils.lastIndexOf("", '0', 0)))
											.getMethod("RemoteActionCompatParcelizer", null);
									ReflectionCache.cache.put(1794755057, method);
								}
								currencyArg = ((Method) method).invoke(null, null);
							} catch (Throwable t) {
								throw handleException(t);
							}
							String remainingText = activity.getResources().getString(R.string.desc_dollar_item_remaining, currencyArg, String.valueOf(actualAmount));
							descriptionText.setText("(" + remainingText + ")");
						}
						else {
							Object currencyArg;
							try {
								Object method = ReflectionCache.cache.get(1794755057);
								if (method == null) {
									long elapsedNanos = SystemClock.elapsedRealtimeNanos();
									float scrollFriction = ViewConfiguration.getScrollFriction();
									method = ((Class) ReflectionCache.classFor(2084
											- (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
											(char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
											15 - View.resolveSizeAndState(0, 0, 0)))
											.getMethod("RemoteActionCompatParcelizer", null);
									ReflectionCache.cache.put(1794755057, method);
								}
								currencyArg = ((Method) method).invoke(null, null);
							} catch (Throwable t) {
								throw handleException(t);
							}
							String remainingText = activity.getResources().getString(R.string.desc_dollar_item_remaining, currencyArg, String.valueOf(remaining));
							descriptionText.setText("(" + remainingText + ")");
						}
					} else {
						String remainingText = activity.getResources().getString(R.string.desc_item_count_remaining);
						// The resource text and the label are joined with no separator.
						descriptionText.setText("(" + remainingText + gme.getLabel() + ")");
					}
				}

			}

		}
		labelText.setText(gme.getLabel());

		// Updated only as rows are bound, so it reflects the applied row bound most recently.
		if (items.get(groupPosition).isApplied()) {
			selectedPosition = groupPosition;
		}
		headerLayout.setTag(groupPosition);

		// Rebinding in multi mode rewrites the key map from the applied flag, so what is shown
		// follows isApplied rather than earlier clicks.
		if (multiSelect) {
			checkedByKey.put(gme.getKey(), gme.isApplied());
		}

		// In multi mode the checked flag mirrors the applied flag each time the row is bound. In
		// single mode it follows checkedByRef.
		gme.setChecked(multiSelect ? gme.isApplied() : checkedByRef.get(gme.getReference()));
		// In multi mode without radio mode, selectedKeys is cut down to this row's key.
		// clearAllChecks must run before the clicked item is set, or the new check would be wiped.
		radio.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				if (multiSelect && radioMode) {

					handleRowClick(gme, radio, addCheck, groupPosition);

				} else {

					if (multiSelect && !radioMode) {

						selectedKeys.clear();
						selectedKeys.put(gme.getKey(), gme.getKey());

					}

					clearAllChecks();
					getItem(groupPosition).setChecked(radio.isChecked());

					updateChecked(gme.getReference(), radio.isChecked(), groupPosition);

				}

			}
		});

		// A CheckBox toggles before its click listener runs, so isChecked already holds the new
		// state. The selected item key, not the key, goes into selectedKeys because the key is
		// about to be overwritten with "true" or "false".
		addCheck.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if (addCheck.isChecked()) {

					selectedKeys.put(gme.getSeletedItemkey(), gme.getSeletedItemkey());
					gme.setKey("true");
					getItem(groupPosition).setChecked(addCheck.isChecked());
					setSingleItemChecked(gme.getReference(), addCheck.isChecked(), groupPosition);

				} else {

					selectedKeys.remove(gme.getSeletedItemkey());
					gme.setKey("false");
					setSingleItemChecked(gme.getReference(), addCheck.isChecked(), groupPosition);
					getItem(groupPosition).setChecked(false);

				}

			}

		});

		// Outside multi radio mode a row click does not toggle the radio button. The map entry is
		// written as true while the item's checked flag copies the radio's current state.
		currentView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				if (multiSelect && radioMode) {
					handleRowClick(gme, radio, addCheck, groupPosition);
				} else {
					// clear all checks
					clearAllChecks();
					getItem(groupPosition).setChecked(radio.isChecked());
					updateChecked(gme.getReference(), true, groupPosition);

				}

			}
		});

		// Only click listeners are installed, so these setChecked calls do not trigger any
		// handler. The map values are unboxed, so the key or reference must already have an entry.
		if (multiSelect && radioMode) {

			radio.setChecked(checkedByKey.get(gme.getKey()));
			addCheck.setChecked(checkedByKey.get(gme.getKey()));

			if (checkedByKey.get(gme.getKey())) {

				// Each bind of a checked row adds its key to selectedKeys again; the self-mapping
				// makes repeated puts harmless.
				selectedKeys.put(gme.getSeletedItemkey(), gme.getSeletedItemkey());
			}
		} else if (multiSelect && !radioMode) {
			radio.setChecked(checkedByKey.get(gme.getKey()));
		} else {
			radio.setChecked(checkedByRef.get(gme.getReference()));
		}

		// In multi radio mode row 0 offers a radio button and every other row a check box. In all
		// other modes each row shows the radio button.
		if (multiSelect && radioMode) {

			if (groupPosition == 0) {
				radio.setVisibility(View.VISIBLE);
				addCheck.setVisibility(View.GONE);

			} else {
				radio.setVisibility(View.GONE);
				addCheck.setVisibility(View.VISIBLE);

			}

		} else {
			radio.setVisibility(View.VISIBLE);
			addCheck.setVisibility(View.GONE);
		}

		Object styleName;
		try {
			// Reads a static field by reflection. A ReflectiveOperationException is rethrown as it
			// is, without unwrapping its cause.
			styleName = ((Class) ReflectionCache.classFor(ImageFormat.getBitsPerPixel(0) + 2064,
					(char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 47906),
					20 - (ViewConfiguration.getPressedStateDuration() >> 16))).getField("setHasDecor").get(null);
		} catch (ReflectiveOperationException e) {
			throw sneakyThrow(e);
		}
		View[] styleViews = new View[] { labelText,
				priceText, descriptionText };

		try {
			// Passes the activity, that field value and the three text views to a static helper
			// resolved once and cached under the key below.
			Object[] styleArgs = { activity, styleName, styleViews };
			Object method = ReflectionCache.cache.get(1617979531);
			if (method == null) {
				float length = PointF.length(0.0F, 0.0F);
				float scrollFriction = ViewConfiguration.getScrollFriction();
				method = ((Class) ReflectionCache.classFor(2063 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
						(char) (47907 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
						Color.blue(0) + 20))
						.getMethod("valueOf", Context.class, String.class, View[].class);
				ReflectionCache.cache.put(1617979531, method);
			}
			((Method) method).invoke(null, styleArgs);
		} catch (Throwable t) {
			throw handleException(t);
		}

		// The resource string appended to the label and description depends on whether neither
		// selector is checked. Both branches call the same cached static helper with the queue
		// field, that text, " " and false.
		if (!addCheck.isChecked() && !radio.isChecked()) {
			String queueText = gme.getLabel() + descriptionText.getText().toString() + " " + activity.getResources().getString(R.string.resource_width_dp);
			try {
				Object[] queueArgs = { queueLayout, queueText, " ", false };
				Object method = ReflectionCache.cache.get(-249109174);
				if (method == null) {
					long uptime = SystemClock.uptimeMillis();
					method = ((Class) ReflectionCache.classFor((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 2082,
							(char) (TextUtils.lastIndexOf("", '0', 0) + 1),
							15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
							.getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
					ReflectionCache.cache.put(-249109174, method);
				}
				((Method) method).invoke(null, queueArgs);
			} catch (Throwable t) {
				throw handleException(t);
			}

		} else {
			String queueText = gme.getLabel() + descriptionText.getText().toString() + " " + activity.getResources().getString(R.string.resource_height_dp);
			try {
				Object[] queueArgs = { queueLayout, queueText, " ", false };
				Object method = ReflectionCache.cache.get(-249109174);
				if (method == null) {
					int classIndex = TextUtils.indexOf("", '0') + 2084;
					char classKey = (char) ExpandableListView.getPackedPositionType(0L);
					long elapsed = SystemClock.elapsedRealtime();
					method = ((Class) ReflectionCache.classFor(classIndex, classKey,
							(elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 14))
							.getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
					ReflectionCache.cache.put(-249109174, method);
				}
				((Method) method).invoke(null, queueArgs);
			} catch (Throwable t) {
				throw handleException(t);
			}

		}
		return currentView;
	}

	/**
	 * Row 0 clears every check and then empties selectedKeys after updateChecked runs. Any other
	 * row flips its check box itself, because a row click does not toggle it. It then records the
	 * key, renames it to "true" or "false" and updates the flags through setSingleItemChecked.
	 */
	private void handleRowClick(final ItemEntry gme, RadioButton radio, CheckBox addCheck, int groupPosition) {
		if (groupPosition == 0) {
			// clear all checks
			clearAllChecks();
			getItem(groupPosition).setChecked(radio.isChecked());
			updateChecked(gme.getReference(), radio.isChecked(), groupPosition);
			selectedKeys.clear();
		} else {
			if (!addCheck.isChecked()) {

				selectedKeys.put(gme.getSeletedItemkey(), gme.getSeletedItemkey());
				gme.setKey("true");

				// Set by hand so the widget matches the state being stored.
				addCheck.setChecked(true);

				getItem(groupPosition).setChecked(addCheck.isChecked());

				setSingleItemChecked(gme.getReference(), addCheck.isChecked(), groupPosition);

			} else {

				// The key is removed before setSingleItemChecked, so that method sees an empty map
				// when this was the last choice and restores item 0.
				selectedKeys.remove(gme.getSeletedItemkey());
				gme.setKey("false");

				addCheck.setChecked(false);

				setSingleItemChecked(gme.getReference(), addCheck.isChecked(), groupPosition);
				getItem(groupPosition).setChecked(false);

			}
		}
	}

	/**
	 * A null or empty list changes nothing. Otherwise every entry ends unchecked, entry 0 ends
	 * applied and all others end unapplied; entry 0 is set false and then true.
	 */
	private void applyAppliedFlags(ArrayList<ItemEntry> groupMedicationEntries) {
		if (groupMedicationEntries != null) {
			for (int i = 0; i < groupMedicationEntries.size(); i++) {
				if (i == 0) {
					groupMedicationEntries.get(i).setChecked(false);
					groupMedicationEntries.get(i).setApplied(false);
					groupMedicationEntries.get(i).setApplied(true);

				} else {
					groupMedicationEntries.get(i).setChecked(false);
					groupMedicationEntries.get(i).setApplied(false);
					groupMedicationEntries.get(i).setApplied(false);
				}
			}
		}
	}

	@Override
	public View getChildView(int arg0, int group, boolean arg2, View arg3, ViewGroup parent) {

		View currentView = arg3;

		if (arg3 == null) {

			LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
			currentView = mInflater.inflate(R.layout.item_child_tag,
					parent, false);

		}

		int children = getChildrenCount(arg0);
		String sciChild = getChildLabel(arg0, group);

		TextView labelTextChild = (TextView) currentView
				.findViewById(R.id.labelMiddle);

		View graceHeader = currentView
				.findViewById(R.id.last_child);

		LinearLayout.LayoutParams iparams = (LinearLayout.LayoutParams) labelTextChild
				.getLayoutParams();
		iparams.setMargins(indentPad, 0, 0, 0);
		labelTextChild.setLayoutParams(iparams);

		// The last_child view shows only on a group's final child; with one child that is child 0.
		graceHeader.setVisibility((children - 1 == group) ? View.VISIBLE
				: View.GONE);

		currentView.setPadding(0, 0, 0, 0);

		// The compact pattern is tried first and the dashed pattern second. If both fail to parse,
		// the label text is left empty on this bind.
		SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd", LocaleProvider.valueOf().create());
		// Only the compact pattern is strict. The dashed pattern below is lenient by default, as
		// SimpleDateFormat is. A parse failure leaves raw null.
		df.setLenient(false);
		SimpleDateFormat reversedf = new SimpleDateFormat("MM/dd/yyyy", LocaleProvider.valueOf().create());
		Date raw = null;
		String extractedDate = "";
		labelTextChild.setText("");
		try {
			raw = df.parse(sciChild);
		} catch (ParseException e) {
		}
		if (raw == null) {
			df = new SimpleDateFormat("yyyy-MM-dd", LocaleProvider.valueOf().create());
			try {
				raw = df.parse(sciChild);
			} catch (ParseException e) {
			}
			if (raw != null) {
				// A parsed date is shown as month/day/year and then passed with the activity and a
				// pattern literal to a cached static helper, whose String result replaces it. With
				// ordinal 0, the label reads "1-" followed by the translated text, a space and the
				// date.
				extractedDate = reversedf.format(raw);
				try {
					Object[] dateArgs = { activity, extractedDate, "mm/dd/yyyy" };
					Object method = ReflectionCache.cache.get(1250251298);
					if (method == null) {
						method = ((Class) ReflectionCache.classFor(2083 - View.combineMeasuredStates(0, 0),
								(char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
								14 - TextUtils.lastIndexOf("", '0')))
								.getMethod("values", Context.class, String.class, String.class);
						ReflectionCache.cache.put(1250251298, method);
					}
					extractedDate = (String) ((Method) method).invoke(null, dateArgs);
				} catch (Throwable t) {
					throw handleException(t);
				}

				String translatedDate = activity.getResources().getString(R.string.valid_thru_text);

				labelTextChild.setText(Integer.toString(ordinal + 1) + "-"
						+ translatedDate + " " + extractedDate);

			}
		} else {
			extractedDate = reversedf.format(raw);
			try {
				Object[] dateArgs = { activity, extractedDate, "mm/dd/yyyy" };
				Object method = ReflectionCache.cache.get(1250251298);
				if (method == null) {
					int classIndex = 2083 - View.MeasureSpec.getMode(0);
					long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
					float length = PointF.length(0.0F, 0.0F);
					method = ((Class) ReflectionCache.classFor(classIndex,
							(char) ((packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1) + 1),
							15 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
							.getMethod("values", Context.class, String.class, String.class);
					ReflectionCache.cache.put(1250251298, method);
				}
				extractedDate = (String) ((Method) method).invoke(null, dateArgs);
			} catch (Throwable t) {
				throw handleException(t);
			}
			String translatedDate = activity.getResources().getString(R.string.valid_thru_text);
			labelTextChild.setText(Integer.toString(ordinal + 1)+ "-" + translatedDate + " " + extractedDate);
		}

		Object styleName;
		try {
			long elapsedNanos = SystemClock.elapsedRealtimeNanos();
			// The same static field as in getGroupView, read again on each child bind and rethrown
			// without unwrapping on failure.
			styleName = ((Class) ReflectionCache.classFor((elapsedNanos < 0L ? -1
					: elapsedNanos == 0L ? 0 : 1) + 2062,
					(char) ((byte) KeyEvent.getModifierMetaStateMask() + 47907), 20 - Color.alpha(0)))
					.getField("setHasDecor").get(null);
		} catch (ReflectiveOperationException e) {
			throw sneakyThrow(e);
		}
		View[] styleViews   = new View[]{labelTextChild};

		try {
			// Uses the same cache key as the group row styling, so the helper resolved by either
			// view method serves both.
			Object[] styleArgs = { activity, styleName, styleViews };
			Object method = ReflectionCache.cache.get(1617979531);
			if (method == null) {
				int classIndex = TextUtils.getTrimmedLength("") + 2063;
				long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				method = ((Class) ReflectionCache.classFor(classIndex,
						(char) (47907
						- (actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)),
						20 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
						.getMethod("valueOf", Context.class, String.class, View[].class);
				ReflectionCache.cache.put(1617979531, method);
			}
			((Method) method).invoke(null, styleArgs);
		} catch (Throwable t) {
			throw handleException(t);
		}

		return currentView;

	}

	/**
	 * The activity must implement ItemSource. For each entry it returns, the matching current item
	 * is found by reference. Its reference is added as text unless the item is unchecked in both
	 * its flag and checkedByRef, the old entry is applied or the reference is -1. The break allows
	 * at most one addition per old entry, and the order follows values().
	 */
	public List<String> collectCheckedIds() {

		List<String> applied = new ArrayList<String>();
		for (ItemEntry oldItem : ((ItemSource) activity).values()) {
			for(ItemEntry currentItem : items) {
				if(currentItem.getReference() == (oldItem.getReference())) {
					currentItem.isChecked();
					oldItem.isApplied();
					if((!currentItem.isChecked() && !checkedByRef.get(currentItem.getReference())) || oldItem.isApplied()
							|| currentItem.getReference() == -1L) {
						break;
					}
					applied.add("" + currentItem.getReference());
					break;
				}
			}
		}
		return applied;
	}

	/**
	 * Single mode ignores key and returns the first checked item's key, or null if none is
	 * checked. Multi mode returns null for a null key; otherwise it adds the key and returns the
	 * live key set of the shared static map, which changes when the map does.
	 */
	public Collection<String> create(String key) {

		if (!multiSelect) {
			for (ItemEntry currentItem : items) {
				if (currentItem.isChecked()) {
					return Collections.singleton(currentItem.getKey());
				}
			}
			return null;
		} else {
			if (key != null) {
				selectedKeys.put(key, key);
				return selectedKeys.keySet();
			}
			return null;

		}
	}

	/**
	 * Entries are added only in single mode, so multi mode always returns an empty list. An item
	 * is skipped when it is checked in both its flag and checkedByRef, when its old entry is not
	 * applied or when its reference is -1.
	 */
	public List<ItemEntry> collectApplied() {
		List<ItemEntry> applied = new ArrayList<ItemEntry>();
		for (ItemEntry oldItem : ((ItemSource) activity).values()) {
			if(!multiSelect) {
				for(ItemEntry currentItem : items) {
					if(currentItem.getReference() == (oldItem.getReference())) {

						if((currentItem.isChecked() && checkedByRef.get(currentItem.getReference())) || (!oldItem.isApplied())
								|| currentItem.getReference() == -1L) {
							break;
						}
						applied.add(currentItem);
						break;
					}
				}
			}
		}
		return applied;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public void notifyDataSetChanged() {
		((ItemSource) activity).invoke();

		super.notifyDataSetChanged();
		updateCheckedStates();
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	/**
	 * Each value is the base size times a ratio, truncated toward zero by the cast. With totalSize
	 * 540 and secondSize 960: sidePad 19, tinyPad 4, indentPad 13, fullWidth 41, halfPad 21,
	 * smallPad 131 and microPad 1.
	 */
	private void computePads() {
		bigPad = (int) (totalSize * 0.2963);
		bottomPad = sidePad = (int) (totalSize * 0.037);
		smallPad = (int) (secondSize * 0.1374);
		halfPad = (int) (secondSize * 0.0224);
		tinyPad = (int) (totalSize * 0.009);
		microPad = (int) (secondSize * 0.002);
		mediumPad = groupPad = (int) (totalSize * 0.0617);
		narrowPad = (int) (secondSize * 0.012);
		narrowMargin = narrowPad;
		sectionPadTwo = sectionPad = (int) (totalSize * 0.05);
		wPad = hPad = (int) (totalSize * 0.0864);
		vPad = (int) (totalSize * 0.1);
		smallMargin = (int) (secondSize * 0.016);
		gapPad = sectionPadTwo;
		indentPad = (int) (totalSize * 0.0247);
		fullWidth = fullHeight = (int) (totalSize * 0.0764);
	}

	// Rethrows the cause of a reflective failure, or the failure itself.
	private static RuntimeException handleException(Throwable t) {
		Throwable failure = t.getCause();
		if (failure != null) {
			t = failure;
		}
		throw sneakyThrow(t);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Assigned on each getGroupView call and given its vertical margins there.
	 */
	LinearLayout topLayout;
}
