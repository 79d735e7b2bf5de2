/*
 * Shows a dialog for entering an address (two address lines, city, state, zip, special
 * instructions and country), prefilled from fragment arguments, and reports the result to a static
 * DialogListener. newInstance stores the listener and host activity in static fields, packs the
 * prefill values into arguments and shows the fragment. onCreateView then binds views, reads the
 * arguments, applies fonts, fills the fields, wires listeners and places the country arrow. On
 * submit, dispatchState routes to validateFields and checkRequiredFields, and only a passing form
 * is sent on as an ODAddress. Some strings, such as one argument key and the resource type for
 * view lookups, are built at run time by invokeReflective, and the static counters stateIndex and
 * nextStateIndex are updated by almost every method.
 */
package app;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;

public class AddressDialogFragment extends DialogFragment implements View.OnClickListener
{
	// Dialog Listener
	private static DialogListener listener;

	/**
	 * Assigned before show() is attempted, so newInstance returns this object even when showing it
	 * throws and the exception is swallowed.
	 */
	private static AddressDialogFragment instance;

	/**
	 * True until the user picks a row in the state popup. While it is true, the adapter draws no
	 * highlighted row, even though selectedStateIndex starts at 0.
	 */
	boolean stateAllUnselected;
	boolean countryAllUnselected;
	/**
	 * Base width for the country arrow's right margin in dispatchState. At its default of 0, the
	 * margin is 0.
	 */
	int iconWidth;
	/**
	 * Static and set by both newInstance and onAttach. validateFields, the popups and
	 * loadTypefaces all read resources, colors and assets through it, so it must be set before any
	 * of them run.
	 */
	private static Activity hostActivity;

	// Decodes a protected string into out[0].
	private static void invokeReflective(int first, int second, short shift, byte mask, int third, Object[] out) {
		try {
			// state carries the read position, the current and previous character and the loop
			// count across the decoding steps, and builder collects the output characters.
			DecodeState state = new DecodeState();
			StringBuilder builder = new StringBuilder();
			int keyB = AddressDialogFragment.keyB;
			Throwable failure;
			decode: {
				int length;
				try {
					Object[] args = new Object[2];
					args[1] = keyB;
					args[0] = first;
					// Reflected methods are cached in ClassCache.methods under fixed int keys, so
					// the class load and getMethod happen only on the first call for a key. The
					// same key 1893880554 is used again further down.
					Object method = ClassCache.methods.get(1893880554);
					if (method == null) {
						// The arguments to ClassCache.load are built from platform calls on
						// constant inputs, and they must come out the same on every call so that
						// the cached method stays valid.
						int classIndex = 663 - MotionEvent.axisFromString("");
						char classKey = (char) View.combineMeasuredStates(0, 0);
						long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
						Class cls = (Class) ClassCache.load(classIndex, classKey,
								(currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 23);
						byte nameStart = (byte) 0;
						byte nameLength = (byte) nameStart;
						Object[] name = new Object[1];
						decodeString(nameStart, nameLength, (byte) nameLength, name);
						method = cls.getMethod((String) name[0], int.class, int.class);
						ClassCache.methods.put(1893880554, method);
					}
					// The reflected two-int method is applied to first and keyB. A result of -1
					// switches to the byte-table path below, and any other result is used directly
					// as the output length.
					length = (Integer) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					failure = e;
					break decode;
				}
				int useTable;
				// useTable does two jobs: it picks how the length is read, and it is added to the
				// start position later, which moves the first read one slot further when the table
				// path ran.
				if (length == -1) {
					useTable = 1;
				} else {
					useTable = 0;
				}
				if (useTable != 0) {
					// Builds a new array by passing each byte of encodedData through a reflected
					// single-int method. Only the local copy changes, and encodedData itself is
					// left as it was.
					byte[] data = AddressDialogFragment.encodedData;
					if (data != null) {
						int step = decodeSeed + 55;
						decodeTick = step % 128;
						int count;
						byte[] decoded;
						if (step % 2 != 0) {
							count = data.length;
							decoded = new byte[count];
						} else {
							count = data.length;
							decoded = new byte[count];
						}
						for (int index = 0; index < count; index++) {
							byte value = data[index];
							byte byteValue;
							try {
								Object[] args = {(int) value};
								Object method = ClassCache.methods.get(-1439763724);
								if (method == null) {
									Class cls = (Class) ClassCache.load(KeyEvent.getDeadChar(0, 0) + 303,
											(char) (51627 - (byte) KeyEvent.getModifierMetaStateMask()),
											ExpandableListView.getPackedPositionGroup(0L) + 18);
									byte nameStart = (byte) (nameKey & 3);
									byte nameLength = (byte) (nameStart - 1);
									Object[] name = new Object[1];
									decodeString(nameStart, nameLength, (byte) nameLength, name);
									method = cls.getMethod((String) name[0], int.class);
									ClassCache.methods.put(-1439763724, method);
								}
								byteValue = (Byte) ((Method) method).invoke(null, args);
							} catch (Throwable e) {
								failure = e;
								break decode;
							}
							decoded[index] = byteValue;
						}
						data = decoded;
					}
					if (data != null) {
						// The table read here is encodedData itself, not the converted copy, and
						// the slot is chosen by a reflected call on second and keyA.
						byte[] table = AddressDialogFragment.encodedData;
						int keyA = AddressDialogFragment.keyA;
						int position;
						try {
							Object[] args = new Object[2];
							args[1] = keyA;
							args[0] = second;
							Object method = ClassCache.methods.get(1893880554);
							if (method == null) {
								int classIndex = Color.green(0) + 664;
								float minVolume = AudioTrack.getMinVolume();
								float minVolume1 = AudioTrack.getMinVolume();
								Class cls = (Class) ClassCache.load(classIndex,
										(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
										24 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
								byte nameStart = (byte) 0;
								byte nameLength = (byte) nameStart;
								Object[] name = new Object[1];
								decodeString(nameStart, nameLength, (byte) nameLength, name);
								method = cls.getMethod((String) name[0], int.class, int.class);
								ClassCache.methods.put(1893880554, method);
							}
							position = (Integer) ((Method) method).invoke(null, args);
						} catch (Throwable e) {
							// Reflective invoke wraps failures, so the cause is rethrown when
							// present to surface the original exception.
							Throwable cause = e.getCause();
							if (cause != null) {
								throw cause;
							}
							throw e;
						}
						// The length is the low byte of the table entry after XOR with the shared
						// 64-bit constant, plus the low 32 bits of keyB after the same XOR,
						// truncated to a byte.
						length = (byte) ((byte) (int) (table[position] ^ 0xd87365a511cbe8d0L)
								+ (int) (AddressDialogFragment.keyB ^ 0xd87365a511cbe8d0L));
						int step = decodeSeed + 35;
						decodeTick = step % 128;
						int parity = step % 2;
					} else {
						// Without usable table data, the length comes from encodedShorts at second
						// plus keyA's unmasked value, combined with keyB in the same way but
						// truncated to a short.
						length = (short) ((short) (int) (encodedShorts[second
								+ (int) (AddressDialogFragment.keyA ^ 0xd87365a511cbe8d0L)] ^ 0xd87365a511cbe8d0L)
								+ (int) (AddressDialogFragment.keyB ^ 0xd87365a511cbe8d0L));
					}
				}
				// A length of zero or below leaves builder empty, so out[0] is set to an empty
				// string rather than left null.
				if (length > 0) {
					// The start index for the backward walk: second + length - 2, plus keyA after
					// XOR, plus 1 if the table path ran.
					state.position = second + length - 2
							+ (int) (AddressDialogFragment.keyA ^ 0xd87365a511cbe8d0L)
							+ useTable;
					int keyC = AddressDialogFragment.keyC;
					Object appended;
					try {
						// The first character comes from a reflected four-argument method that
						// receives state, third, keyC and builder. It is expected to set
						// state.current and return the builder, which gets that character
						// appended.
						Object[] args = new Object[4];
						args[3] = builder;
						args[2] = keyC;
						args[1] = third;
						args[0] = state;
						Object method = ClassCache.methods.get(259316430);
						if (method == null) {
							int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 103;
							long elapsedRealtime = SystemClock.elapsedRealtime();
							method = ((Class) ClassCache.load(classIndex,
									(char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
									28 - (KeyEvent.getMaxKeyCode() >> 16)))
									.getMethod("", Object.class, int.class, int.class, Object.class);
							ClassCache.methods.put(259316430, method);
						}
						appended = ((Method) method).invoke(null, args);
					} catch (Throwable e) {
						failure = e;
						break decode;
					}
					((StringBuilder) appended).append(state.current);
					state.previous = state.current;
					// A byte copy of encodedData, XORed with the constant, is made only to decide
					// fromBytes. The loop below still reads encodedData directly.
					byte[] data = AddressDialogFragment.encodedData;
					if (data != null) {
						int count = data.length;
						byte[] decoded = new byte[count];
						for (int index = 0; index < count; index++) {
							decoded[index] = (byte) (int) (data[index] ^ 0xd87365a511cbe8d0L);
						}
						data = decoded;
					}
					int fromBytes;
					if (data != null) {
						int step = decodeSeed + 89;
						decodeTick = step % 128;
						// fromBytes depends on the parity of decodeSeed + 89. With decodeSeed
						// fixed at 1 that sum is 90, which is even, so the byte source is chosen
						// whenever encodedData is non-null.
						if (step % 2 == 0) {
							fromBytes = 1;
						} else {
							fromBytes = 0;
						}
					} else {
						fromBytes = 0;
					}
					// The loop adds length - 1 more characters, reading state.position downward.
					// Each new char is the previous char plus ((value + shift) ^ mask). For
					// example, previous 65 with value + shift = 3 and mask 0 gives 68.
					state.count = 1;
					while (state.count < length) {
						int step = decodeSeed + 27;
						decodeTick = step % 128;
						int parity = step % 2;
						if (fromBytes != 0) {
							byte value = (byte) (int) (AddressDialogFragment.encodedData[state.position--]
									^ 0xd87365a511cbe8d0L);
							state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
						} else {
							short value = (short) (int) (encodedShorts[state.position--]
									^ 0xd87365a511cbe8d0L);
							state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
						}
						builder.append(state.current);
						state.previous = state.current;
						state.count++;
					}
				}
				// out[0] is written only on the normal path. Every failure path ends in rethrow
				// instead.
				out[0] = builder.toString();
				return;
			}
			// Unwraps the reflective wrapper so that callers see the underlying exception type,
			// then throws it unchecked through rethrow.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * A short-valued source for invokeReflective, used when encodedData is null.
	 */
	private static short[] encodedShorts;
	/**
	 * The delta table that decodeString adds up, one byte at a time, to build a method name.
	 */
	private static final byte[] methodNameTable = {};
	/**
	 * Masked with 3 to form the start byte for one decodeString call.
	 */
	private static final int nameKey;
	/**
	 * decodeTick and decodeSeed are step counters in invokeReflective. Only decodeSeed's parity
	 * changes which branch runs.
	 */
	private static int decodeTick;
	private static int decodeSeed;
	/**
	 * Two counters kept in 0..127 by % 128. Many methods advance them, and in several methods the
	 * parity of a step decides which branch runs.
	 */
	private static int stateIndex;
	private static int nextStateIndex;
	/**
	 * Each key is XORed with the same 64-bit constant before use, and only the low 32 or fewer
	 * bits survive the int cast.
	 */
	private static int keyA;
	private static int keyB;
	private static int keyC;
	private static byte[] encodedData;

	static {
		// invokeReflective depends on these exact starting values. Changing any of them changes
		// every string it produces.
		nameKey = 101;
		decodeTick = 0;
		decodeSeed = 1;
		stateIndex = 0;
		nextStateIndex = 1;
		keyA = 1549278709;
		keyB = 298576032;
		keyC = -458233459;
		encodedData = new byte[]{66, -62};
	}

	// Selects by the encoded arguments: either lays out the country arrow or validates the form.
	public static Object dispatchState(Object[] args, int first, int second, int third) {
		// With a = first, b = second and c = third, checked bit by bit, the expression below
		// always reduces to a + b, whatever third is. So only first + second decides the branch.
		int notFirst = ~first;
		int notThird = ~third;
		int mask = ~(~second | third);
		Object result;
		if (first * -574 + second * -574 + (~(notFirst | notThird) | mask) * 1150 + (~(second | notThird) | mask) * -575
				+ (~(first | notThird) | ~(notFirst | third)) * 575 != 1) {
			// The layout branch, taken when first + second != 1. For example, 998307788 +
			// -998307788 = 0, as passed by onCreateView and refreshState.
			AddressDialogFragment fragment = (AddressDialogFragment) args[0];
			int step = nextStateIndex + 83;
			stateIndex = step % 128;
			// The margin is 1.59% of iconWidth, truncated. For example, iconWidth 1000 gives 15,
			// and the right margin set below is 30.
			int margin = (int) (fragment.iconWidth * 0.0159);
			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) fragment.countryArrow.getLayoutParams();
			layoutParams.setMargins(0, 0, margin * 2, 0);
			fragment.countryArrow.setLayoutParams(layoutParams);
			// Tints the arrow with the accent color read through the static hostActivity, so this
			// needs onAttach or newInstance to have run first.
			fragment.countryArrow.setColorFilter(hostActivity.getColor(R.color.accent));
			int step2 = stateIndex + 81;
			nextStateIndex = step2 % 128;
			result = null;
		} else {
			// The validation branch, taken when first + second == 1, as with -1275519118 +
			// 1275519119. It returns a Boolean, which callers cast.
			result = validateFields(args);
		}
		return result;
	}

	TextView addressError;
	EditText addressField;
	TextView addressLine2Error;
	EditText addressLine2Field;
	/**
	 * The *Text fields hold the raw argument values, read in readArguments and written into the
	 * views by populateFields.
	 */
	String addressLine2Text;
	String addressText;
	Button cancelButton;
	String cityText;
	TextView cityError;
	EditText cityField;
	String countryText;
	TextView countryError;
	TextView countryField;
	ImageView countryArrow;
	TextView countryHint;
	TextView countryLabel;
	RelativeLayout countryLayout;
	/**
	 * The index highlighted in the country popup. It defaults to 0 and is updated only by a row
	 * click there.
	 */
	int selectedCountryIndex;
	/**
	 * Holds the code taken from the country popup's value list, or countryText when prefilled, or
	 * empty. It goes into ODAddress on submit.
	 */
	String selectedCountry;
	String selectedState;
	int selectedStateIndex;
	TextView stateError;
	TextView stateField;
	TextView stateHint;
	ImageView stateArrow;
	RelativeLayout stateLayout;
	String stateText;
	/**
	 * Read from the argument stored under the run-time-built key, and passed unchanged to the
	 * listener on both submit and cancel.
	 */
	String stateValue;
	TextView specialError;
	EditText specialField;
	String specialText;
	Button submitButton;
	TextView titleView;
	TextView zipError;
	EditText zipField;
	String zipText;
	private View rootView;
	private Typeface loadedTypeface;
	private InputStream loadedStream;
	private LinearLayout formLayout;
	InputStream popupStream;

	// Builds a method name from the name table.
	private static void decodeString(int start, short length, byte offset, Object[] out) {
		byte[] table = methodNameTable;
		// The first output byte is start * 3 + 103. Each later byte adds the next delta from the
		// table.
		int value = start * 3 + 103;
		int count = length * 4;
		int index = 4 - offset * 3;
		// The output holds 1 - 4 * length bytes, so length is expected to be zero or negative. For
		// example, length 0 gives a single byte.
		byte[] chars = new byte[1 - count];
		int last = 0 - count;
		int position = -1;
		// With a null table, the starting value and read index are shifted before the loop.
		if (table == null) {
			int next = index;
			next++;
			value = index + last;
			index = next;
		}
		// Writes the running value, stops once position reaches last, and otherwise adds
		// table[index] and moves on.
		while (true) {
			position++;
			chars[position] = (byte) value;
			if (position == last) {
				out[0] = new String(chars, 0);
				return;
			}
			byte delta = table[index];
			index++;
			value += delta;
		}
	}

	@Override
	public View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		// The order matters: bindViews fills the view fields that every later step uses,
		// readArguments must come before populateFields, and setupTouchListeners runs after
		// populateFields because it may rewrite countryText and the country field.
		bindViews(inflater, container);
		readArguments();
		loadTypefaces();
		populateFields();
		setupListeners();
		setupTouchListeners();
		// These arguments sum to 0, so dispatchState takes the arrow-layout branch and returns
		// null.
		dispatchState(new Object[]{this}, 998307788, -998307788, System.identityHashCode(this));
		// Makes the dialog window background fully transparent, so only the inflated layout's own
		// background is visible.
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
		View rootView = this.rootView;
		int step = nextStateIndex + 113;
		stateIndex = step % 128;
		return rootView;
	}

	private boolean isDispatched() {
		// These arguments sum to 1, so dispatchState runs validateFields, and the unboxed Boolean
		// is its result.
		return ((Boolean) dispatchState(new Object[]{this}, -1275519118, 1275519119, System.identityHashCode(this))).booleanValue();
	}

	private void refreshState() {
		// Sums to 0 and reapplies the country arrow margin and tint.
		dispatchState(new Object[]{this}, 998307788, -998307788, System.identityHashCode(this));
	}

	@Override
	public void onClick(View view) {
		// The dialog is not dismissed here. The listener receives the Dialog and decides what to
		// do with it.
		if (view.getId() == R.id.btn_submit) {
			// Validation runs only when a listener is set. A failing form shows its error labels
			// and sends nothing.
			if (listener != null && ((Boolean) dispatchState(new Object[]{this}, -1275519118, 1275519119, System.identityHashCode(this))).booleanValue()) {
				ODAddress details = new ODAddress();
				details.setAddress(addressField.getText().toString());
				details.setAddress_line_2(addressLine2Field.getText().toString());
				details.setCity(cityField.getText().toString());
				// State and country come from the selected* fields, which hold popup values or the
				// prefills, not from the text shown in the views.
				details.setState(selectedState);
				details.setZip(zipField.getText().toString());
				details.setSpecial_instructions(specialField.getText().toString());
				details.setCountry(selectedCountry);
				listener.onDialogAction(view.getId(), getDialog(), this.stateValue, details);
			}
		} else if (view.getId() == R.id.btn_cancel) {
			int step = nextStateIndex + 93;
			stateIndex = step % 128;
			// Cancel sends an empty ODAddress, never the typed values.
			ODAddress details = listener != null ? new ODAddress() : null;
			if (listener != null) {
				listener.onDialogAction(view.getId(), getDialog(), this.stateValue, details);
			}
		}
		// Runs for every click, including clicks from views other than the two buttons.
		int step = nextStateIndex + 105;
		stateIndex = step % 128;
	}

	public static AddressDialogFragment newInstance(Activity activity,
	                                                String strState,
	                                                String strAddress,
	                                                String strAddressLine2,
	                                                String strState1,
	                                                String strCity,
	                                                String strZip,
	                                                String strSpecialInc,
	                                                String strCountry,
	                                                DialogListener listener) {
		// Any exception here, such as a failed show after the state was saved, is swallowed, and
		// the partly set up instance is still returned.
		try {
			FragmentManager fm = activity.getFragmentManager();
			AddressDialogFragment.instance = new AddressDialogFragment();
			// Overwrites the static listener and activity, so a dialog created earlier now reports
			// to the new listener.
			AddressDialogFragment.listener = listener;
			AddressDialogFragment.hostActivity = activity;
			Bundle bundle = new Bundle();
			// The arguments for invokeReflective are built from platform calls on constant inputs.
			// readArguments must build the same string, or stateValue will read back as null.
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			int first = -113 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
			int second = -1301542181 + (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			short shift = (short) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
			byte mask = (byte) (-23 - View.resolveSizeAndState(0, 0, 0));
			float scrollFriction = ViewConfiguration.getScrollFriction();
			int third = 177995531 + (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
			Object[] objArr = new Object[1];
			invokeReflective(first, second, shift, mask, third, objArr);
			// intern() gives the canonical copy of the built string, and that copy becomes the
			// bundle key for strState.
			bundle.putString(((String) objArr[0]).intern(), strState);
			bundle.putString("address", strAddress);
			bundle.putString("addressLine", strAddressLine2);
			bundle.putString("state", strState1);
			bundle.putString("city", strCity);
			bundle.putString("zipcode", strZip);
			bundle.putString("specialInc", strSpecialInc);
			bundle.putString("country", strCountry);
			// Not cancelable, so back presses and outside taps do not close it. Only the
			// listener's handling of the Dialog can.
			AddressDialogFragment.instance.setCancelable(false);
			AddressDialogFragment.instance.setArguments(bundle);
			// show() commits the fragment transaction, and onCreateView runs later, not inside
			// this call.
			AddressDialogFragment.instance.show(fm, "Modelpoup");
		} catch (Exception ex) {
		}
		AddressDialogFragment created = AddressDialogFragment.instance;
		int step = nextStateIndex + 113;
		stateIndex = step % 128;
		return created;
	}

	/**
	 * A static entry point from the state row's click listener that forwards to showStatePopup and
	 * advances the counters.
	 */
	static void openStatePopup(AddressDialogFragment fragment, View anchor, TextView target, String popupType,
	                           List keys, List values) {
		int step = stateIndex + 109;
		nextStateIndex = step % 128;
		int parity = step % 2;
		fragment.showStatePopup(anchor, target, popupType, keys, values);
		if (parity == 0) {
			int trap = 54 / 0;
		}
		int step2 = stateIndex + 49;
		nextStateIndex = step2 % 128;
	}

	/**
	 * The same forwarding for the country row, into showCountryPopup.
	 */
	static void openCountryPopup(AddressDialogFragment fragment, View anchor, TextView target, String popupType,
	                             List keys, List values) {
		int step = stateIndex + 49;
		nextStateIndex = step % 128;
		int parity = step % 2;
		fragment.showCountryPopup(anchor, target, popupType, keys, values);
		if (parity == 0) {
			((Object) null).hashCode();
			throw null;
		}
		int step2 = nextStateIndex + 81;
		stateIndex = step2 % 128;
	}

	/**
	 * Both buttons route to onClick, which tells them apart by view ID.
	 */
	private void setupListeners() {
		int step = nextStateIndex + 79;
		stateIndex = step % 128;
		if (step % 2 != 0) {
			submitButton.setOnClickListener(this);
			cancelButton.setOnClickListener(this);
			((Object) null).hashCode();
			throw null;
		}
		submitButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	/**
	 * Every key except the state key is a literal that must match the ones newInstance writes.
	 */
	private void readArguments() {
		int i2 = stateIndex + 25;
		nextStateIndex = i2 % 128;
		addressText = getArguments().getString("address");
		Bundle arguments = getArguments();
		// This must produce the same key string as the matching call in newInstance.
		int first = TextUtils.indexOf("", "") - 113;
		int second = -1301542181 - View.MeasureSpec.getSize(0);
		short shift = (short) View.resolveSizeAndState(0, 0, 0);
		byte mask = (byte) (-23 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
		int third = android.os.Process.getGidForName("") + 177995533;
		Object[] objArr = new Object[1];
		invokeReflective(first, second, shift, mask, third, objArr);
		stateValue = arguments.getString(((String) objArr[0]).intern());
		addressLine2Text = getArguments().getString("addressLine");
		stateText = getArguments().getString("state");
		cityText = getArguments().getString("city");
		zipText = getArguments().getString("zipcode");
		specialText = getArguments().getString("specialInc");
		countryText = getArguments().getString("country");
		int i4 = stateIndex + 115;
		nextStateIndex = i4 % 128;
	}

	private void populateFields() {
		// requestFeature must run before the dialog's content view is set, which is why it is done
		// here inside onCreateView.
		getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		addressField.setText(this.addressText);
		addressLine2Field.setText(this.addressLine2Text);
		cityField.setText(this.cityText);
		// A null state shows the hint text in hint color and leaves selectedState empty, so a
		// later submit sends "" unless the user picks a state.
		if (this.stateText != null) {
			stateField.setText(this.stateText);
			stateField.setTextColor(getResources().getColor(R.color.text_filled));
			this.selectedState = this.stateText;
			int step = nextStateIndex + 43;
			stateIndex = step % 128;
		} else {
			stateField.setText(getResources().getString(R.string.state_hint));
			stateField.setTextColor(getResources().getColor(R.color.text_hint));
			selectedState = "";
		}
		if (countryText != null) {
			int step = nextStateIndex + 97;
			stateIndex = step % 128;
			countryField.setText(countryText);
			countryField.setTextColor(getResources().getColor(R.color.text_filled));
			selectedCountry = countryText;
		} else {
			countryField.setText(getResources().getString(R.string.country_hint));
			countryField.setTextColor(getResources().getColor(R.color.text_hint));
			selectedCountry = "";
		}
		zipField.setText(zipText);
		specialField.setText(specialText);
		// Puts the cursor at the end of any prefilled address.
		addressField.setSelection(addressField.getText().toString().length());
		// 220 out of 255 makes the form background slightly see-through.
		formLayout.getBackground().setAlpha(220);
	}

	/**
	 * rethrow passes any failure out unchanged, including the reflective field read. A missing
	 * view ID therefore leaves a null field, not an exception.
	 */
	private void bindViews(LayoutInflater inflater, ViewGroup container) {
		try {
			int i2 = stateIndex + 107;
			nextStateIndex = i2 % 128;
			rootView = inflater.inflate(R.layout.dialog_address, container, false);
			submitButton = rootView.findViewById(R.id.btn_submit);
			cancelButton = rootView.findViewById(R.id.btn_cancel);
			titleView = rootView.findViewById(R.id.txt_title);
			addressField = rootView.findViewById(R.id.edt_address);
			addressLine2Field = rootView.findViewById(R.id.edt_address_line_2);
			cityField = rootView.findViewById(R.id.edt_city);
			stateField = rootView.findViewById(R.id.txt_state);
			stateLayout = rootView.findViewById(R.id.lay_state);
			stateArrow = rootView.findViewById(R.id.img_state_arrow);
			zipField = rootView.findViewById(R.id.edt_zip);
			specialField = rootView.findViewById(R.id.edt_special_instructions);
			formLayout = (LinearLayout) rootView.findViewById(R.id.lay_form);
			addressError = rootView.findViewById(R.id.txt_address_error);
			addressLine2Error = rootView.findViewById(R.id.txt_address_line_2_error);
			cityError = rootView.findViewById(R.id.txt_city_error);
			stateError = rootView.findViewById(R.id.txt_state_error);
			zipError = rootView.findViewById(R.id.txt_zip_error);
			specialError = rootView.findViewById(R.id.txt_special_instructions_error);
			stateHint = rootView.findViewById(R.id.txt_state_hint);
			countryHint = rootView.findViewById(R.id.txt_country_hint);
			// City, the state row and both hints start hidden. Of these, only the country row is
			// turned back on below.
			cityField.setVisibility(View.GONE);
			stateLayout.setVisibility(View.GONE);
			stateHint.setVisibility(View.GONE);
			countryHint.setVisibility(View.GONE);
			countryLayout = rootView.findViewById(R.id.lay_country);
			countryArrow = rootView.findViewById(R.id.img_country_arrow);
			countryError = rootView.findViewById(R.id.txt_country_error);
			countryField = rootView.findViewById(R.id.txt_country);
			countryLabel = rootView.findViewById(R.id.txt_country_label);
			// The country row and label appear only when the statically read API object reports a
			// signed-in user and the show_country flag is true.
			if (((JalvivioAPI) ((Class) ClassCache.load(2083 - View.getDefaultSize(0, 0),
					(char) TextUtils.indexOf("", "", 0, 0), 15 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))
					.getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
				int i5 = stateIndex + 37;
				nextStateIndex = i5 % 128;
				if (i5 % 2 == 0) {
					getResources().getBoolean(R.bool.show_country);
					throw null;
				}
				if (getResources().getBoolean(R.bool.show_country)) {
					countryLayout.setVisibility(View.VISIBLE);
					countryLabel.setVisibility(View.VISIBLE);
					int i6 = nextStateIndex + 117;
					stateIndex = i6 % 128;
				}
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Each font is checked by opening and closing its asset before it is built. A missing or bad
	 * asset is silently skipped, and the default font stays.
	 */
	private void loadTypefaces() {
		int step = stateIndex + 29;
		nextStateIndex = step % 128;
		AssetManager assetManager = getResources().getAssets();
		String bodyFont = getResources().getString(R.string.body_font);
		if (!TextUtils.isEmpty(bodyFont)) {
			try {
				loadedStream = assetManager.open(bodyFont);
				if (loadedStream != null) {
					loadedStream.close();
					Typeface createFromAsset = Typeface.createFromAsset(hostActivity.getAssets(), bodyFont);
					this.loadedTypeface = createFromAsset;
					addressField.setTypeface(createFromAsset);
					addressLine2Field.setTypeface(this.loadedTypeface);
					zipField.setTypeface(this.loadedTypeface);
					countryField.setTypeface(this.loadedTypeface);
					specialField.setTypeface(this.loadedTypeface);
				}
			} catch (Exception e) {
			}
		}
		// The title font overwrites loadedTypeface and is applied to the title and both buttons.
		String titleFont = getResources().getString(R.string.title_font);
		if (!TextUtils.isEmpty(titleFont)) {
			int i = nextStateIndex + 47;
			stateIndex = i % 128;
			try {
				loadedStream = assetManager.open(titleFont);
				if (loadedStream != null) {
					loadedStream.close();
					Typeface createFromAsset = Typeface.createFromAsset(hostActivity.getAssets(), titleFont);
					this.loadedTypeface = createFromAsset;
					titleView.setTypeface(createFromAsset);
					submitButton.setTypeface(this.loadedTypeface);
					cancelButton.setTypeface(this.loadedTypeface);
					int i3 = stateIndex + 95;
					nextStateIndex = i3 % 128;
				}
			} catch (Exception e) {
			}
		}
	}

	/**
	 * rethrow passes failures from resource and reflective calls straight through to the caller.
	 */
	private void setupTouchListeners() {
		try {
			addressField.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (addressError.getVisibility() == View.VISIBLE) {
						addressError.setVisibility(View.GONE);
					}
					// Returning false lets the touch continue to the EditText, so focus and the
					// cursor still work after the error is hidden.
					return false;
				}
			});
			addressLine2Field.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (addressLine2Error.getVisibility() == View.VISIBLE) {
						addressLine2Error.setVisibility(View.GONE);
					}
					return false;
				}
			});
			cityField.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (cityError.getVisibility() == View.VISIBLE) {
						cityError.setVisibility(View.GONE);
					}
					return false;
				}
			});
			specialField.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View view, MotionEvent motionEvent) {
					if (specialError.getVisibility() == View.VISIBLE) {
						specialError.setVisibility(View.GONE);
					}
					return false;
				}
			});
			// Any focus change, gained or lost, hides the field's error label. Zip has only this
			// listener, with no touch listener.
			addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (addressError.getVisibility() == View.VISIBLE) {
						addressError.setVisibility(View.GONE);
					}
				}
			});
			addressLine2Field.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (addressLine2Error.getVisibility() == View.VISIBLE) {
						addressLine2Error.setVisibility(View.GONE);
					}
				}
			});
			cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (cityError.getVisibility() == View.VISIBLE) {
						cityError.setVisibility(View.GONE);
					}
				}
			});
			zipField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (zipError.getVisibility() == View.VISIBLE) {
						zipError.setVisibility(View.GONE);
					}
				}
			});
			specialField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
				@Override
				public void onFocusChange(View view, boolean b) {
					if (specialError.getVisibility() == View.VISIBLE) {
						specialError.setVisibility(View.GONE);
					}
				}
			});
			stateAllUnselected = true;
			// Each entry of R.array.states is itself a string array: [0] is the stored value and
			// [1] is the displayed name.
			TypedArray statesArray = getResources().obtainTypedArray(R.array.states);
			final ArrayList<String> arrListStates = new ArrayList<>();
			final ArrayList<String> arrListStatesValue = new ArrayList<>();
			int statesLength = statesArray.length();
			for (int i2 = 0; i2 < statesLength; i2++) {
				int id = statesArray.getResourceId(i2, 0);
				arrListStatesValue.add(getResources().getStringArray(id)[0]);
				arrListStates.add(getResources().getStringArray(id)[1]);
			}
			// recycle() frees the TypedArray, which is why every ID is read in the loop first.
			statesArray.recycle();
			stateLayout.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// Shows display names, and a pick stores the matching value into
					// selectedState.
					openStatePopup(AddressDialogFragment.this, stateLayout, stateField, "State", arrListStates, arrListStatesValue);
					if (stateError.getVisibility() == View.VISIBLE) {
						stateError.setVisibility(View.GONE);
					}
				}
			});
			countryAllUnselected = true;
			final HashMap<String, String> hashMapCountry = new HashMap<>();
			final ArrayList<String> arrListCountry = new ArrayList<>();
			final ArrayList<String> arrListCountryValue = new ArrayList<>();
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			// The same signed-in and show_country gate as bindViews, so country data loads only
			// when the row is visible.
			if (((JalvivioAPI) ((Class) ClassCache.load((packedPositionForGroup < 0L ? -1
					: packedPositionForGroup == 0L ? 0 : 1) + 2083,
					(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16), 15 - TextUtils.indexOf("", "", 0)))
					.getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
				int i3 = nextStateIndex + 119;
				stateIndex = i3 % 128;
				if (i3 % 2 != 0) {
					getResources().getBoolean(R.bool.show_country);
					throw null;
				}
				if (getResources().getBoolean(R.bool.show_country)) {
					// country_count must not exceed the size of the list returned below, or get()
					// throws, and rethrow passes that on.
					int countryLength = getResources().getInteger(R.integer.country_count);
					Activity activity = getActivity();
					List countryList;
					int i4;
					try {
						// A reflected static method is given the activity and the name
						// "countries", and it returns a list of TypedArray entries.
						Object[] args = {activity, "countries"};
						Object method = ClassCache.methods.get(465813938);
						if (method == null) {
							float minVolume = AudioTrack.getMinVolume();
							method = ((Class) ClassCache.load(2083 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									(char) Color.red(0), 15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
									.getMethod("invokeSuspend", android.content.Context.class, String.class);
							ClassCache.methods.put(465813938, method);
						}
						countryList = (List) ((Method) method).invoke(null, args);
						i4 = 0;
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					for (; i4 < countryLength; i4++) {
						int step = nextStateIndex + 9;
						stateIndex = step % 128;
						// Each entry's index 0 goes to arrListCountry and becomes the map key, and
						// index 1 goes to arrListCountryValue and becomes the map value.
						TypedArray typedArray = (TypedArray) countryList.get(i4);
						arrListCountry.add(typedArray.getString(0));
						arrListCountryValue.add(typedArray.getString(1));
						hashMapCountry.put(typedArray.getString(0), typedArray.getString(1));
					}
					// A prefilled country matching a key, ignoring case, is swapped for its paired
					// value, so the field shows the same form the popup lists.
					for (Map.Entry<String, String> stringStringEntry : hashMapCountry.entrySet()) {
						if (countryText != null && countryText.equalsIgnoreCase(stringStringEntry.getKey())) {
							countryText = stringStringEntry.getValue();
							int step = nextStateIndex + 107;
							stateIndex = step % 128;
						}
					}
					if (countryText != null) {
						countryField.setText(countryText);
					}
					countryLayout.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The lists are passed swapped: the popup shows the index-1 strings,
							// and a pick stores the index-0 string into selectedCountry.
							openCountryPopup(AddressDialogFragment.this, countryLayout, countryField, "Country", arrListCountryValue, arrListCountry);
							if (countryError.getVisibility() == View.VISIBLE) {
								countryError.setVisibility(View.GONE);
							}
						}
					});
				}
			}
			int step = nextStateIndex + 79;
			stateIndex = step % 128;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static Object validateFields(Object[] objArr) {
		boolean bRet = false;
		AddressDialogFragment fragment = (AddressDialogFragment) objArr[0];
		int i = nextStateIndex + 77;
		stateIndex = i % 128;
		// Three parallel arrays: view names to check, names of their error labels, and the
		// messages to show. They share indices.
		String[] stateResource = hostActivity.getResources()
				.getStringArray(R.array.required_fields);
		String[] errorlabels = hostActivity.getResources()
				.getStringArray(R.array.error_fields);
		String[] richLabels = hostActivity.getResources()
				.getStringArray(R.array.error_messages);
		try {
			bRet = checkRequiredFields(fragment.rootView, hostActivity,
					stateResource, errorlabels, richLabels);
		} catch (Exception ex) {
			// An exception during the check makes the form count as invalid, returning false.
			return bRet;
		}
		int i3 = stateIndex + 111;
		nextStateIndex = i3 % 128;
		return bRet;
	}

	/**
	 * Returns true only when every view named in required has non-blank trimmed text. Each empty
	 * one gets its error label shown with the matching message, and the remaining views are still
	 * checked.
	 */
	public static boolean checkRequiredFields(View rootview, Activity activity, String[] required, String[] error_labels, String[] rich_labels) throws Exception {
		int i = nextStateIndex + 73;
		stateIndex = i % 128;
		if (i % 2 != 0) {
			int unused = 2 % 4;
		}
		boolean fallback = false;
		boolean bRet = true;
		int i2 = 0;
		while (true) {
			check: {
				int length;
				try {
					// An empty required array returns true at once.
					if (i2 >= required.length) {
						break;
					}
					Resources resources = activity.getResources();
					String name = required[i2];
					String packageName = activity.getPackageName();
					int first = TextUtils.indexOf("", "") - 113;
					int second = -1301542180 + TextUtils.lastIndexOf("", '0', 0);
					short shift = (short) TextUtils.indexOf("", "", 0);
					byte mask = (byte) (Color.rgb(0, 0, 0) + 16777193);
					int third = 177995532 - TextUtils.indexOf("", "");
					Object[] type = new Object[1];
					invokeReflective(first, second, shift, mask, third, type);
					// Resolves the view ID by name in the app package, with the resource type
					// string built by invokeReflective.
					length = ((TextView) rootview.findViewById(resources.getIdentifier(name, ((String) type[0]).intern(),
							packageName))).getText().toString().trim().length();
				} catch (Exception ex) {
					// A failed lookup, such as no view with that name, ends the loop and returns
					// the result so far.
					fallback = bRet;
					break check;
				}
				// Non-blank text passes, and the loop moves on without touching that field's error
				// label.
				if (length != 0) {
					i2++;
					continue;
				}
				int i4 = stateIndex + 115;
				nextStateIndex = i4 % 128;
				try {
					Resources resources = activity.getResources();
					// error_labels and rich_labels must be at least as long as required. An index
					// past their end is caught here.
					String name = error_labels[i2];
					String packageName = activity.getPackageName();
					int first = KeyEvent.getDeadChar(0, 0) - 113;
					int second = -1301542181 + (ViewConfiguration.getLongPressTimeout() >> 16);
					short shift = (short) (ViewConfiguration.getJumpTapTimeout() >> 16);
					byte mask = (byte) (-23 - (ViewConfiguration.getPressedStateDuration() >> 16));
					int third = 177995533 + (byte) KeyEvent.getModifierMetaStateMask();
					Object[] type = new Object[1];
					invokeReflective(first, second, shift, mask, third, type);
					TextView errorView = (TextView) rootview.findViewById(resources.getIdentifier(name, ((String) type[0]).intern(),
							packageName));
					errorView.setVisibility(View.VISIBLE);
					errorView.setText(rich_labels[i2]);
					// One empty field makes the final result false, but the loop continues so that
					// every missing field gets marked.
					bRet = false;
					i2++;
					continue;
				} catch (Exception ex) {
				}
			}
			// Reached only through an exception. fallback is the result so far after a failed
			// lookup, or false after a failed error display.
			bRet = fallback;
			break;
		}
		i = nextStateIndex + 59;
		stateIndex = i % 128;
		return bRet;
	}

	private void showStatePopup(final View btnSpinner, final TextView editInfo, final String popupType, final List<String> arrListKey, final List<String> arrListKeyValue) {
		View layout = LayoutInflater.from(hostActivity).inflate(R.layout.popup_list, null);
		PopupWindow window;
		// The state popup is a fixed 600 x 400 pixels, so a long list scrolls. Other types wrap
		// their content height.
		if (popupType.equalsIgnoreCase("State")) {
			window = new PopupWindow(layout, 600, 400);
			int i = stateIndex + 63;
			nextStateIndex = i % 128;
		} else {
			window = new PopupWindow(layout, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
		}
		final PopupWindow stateDialog = window;
		final ListView lv = (ListView) layout.findViewById(R.id.list_popup);
		lv.setAdapter(new ArrayAdapter<String>(hostActivity,
				R.layout.popup_list_item, arrListKey) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// convertView is passed as null, so every row is inflated fresh rather than
				// recycled.
				View view = super.getView(position, null, parent);
				TextView textView = (TextView) view; //set textview to view
				if (popupType.equalsIgnoreCase("State")) {
					if (position == selectedStateIndex) {
						view.setBackgroundColor(getResources().getColor(R.color.accent));
						textView.setTextColor(getResources().getColor(R.color.text_filled));
					} else {
						view.setBackgroundColor(Color.WHITE);
						textView.setTextColor(getResources().getColor(R.color.text_default));
					}
					// Clears the highlight on every row until the first pick, overriding the index
					// check above.
					if (stateAllUnselected) {
						view.setBackgroundColor(Color.WHITE);
						textView.setTextColor(getResources().getColor(R.color.text_default));
					}
				}
				// The popup font is opened and built again for every row shown. A failure leaves
				// the row's default font.
				AssetManager am = getContext().getResources().getAssets();
				String bodyFont = getContext().getResources().getString(R.string.popup_font);
				if (!TextUtils.isEmpty(bodyFont)) {
					try {
						popupStream = am.open(bodyFont);
						if (popupStream != null) {
							popupStream.close();
							Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), bodyFont);
							textView.setTypeface(customFont);
						}
					} catch (Exception ex) {
					}
				}
				return view;
			}
		});
		if (popupType.equalsIgnoreCase("State")) {
			int i = stateIndex + 23;
			nextStateIndex = i % 128;
			// Scrolls to the last picked row, or to the top when selectedStateIndex is still 0.
			lv.setSelection(selectedStateIndex);
		}
		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View itemView,
			                        final int position, long id) {
				stateDialog.dismiss();
				String strSelectedData = arrListKey.get(position);
				// With duplicate display names, indexOf returns the first match, so the value
				// comes from the earliest duplicate rather than the clicked row.
				int iIndex = arrListKey.indexOf(strSelectedData);
				String strSelectedDataValue = arrListKeyValue.get(iIndex);
				editInfo.setText(strSelectedData);
				editInfo.setTextColor(getResources().getColor(R.color.text_filled));
				// Only the "State" type saves the selection, while the text view is updated for
				// any type.
				if (popupType.equalsIgnoreCase("State")) {
					selectedState = strSelectedDataValue;
					selectedStateIndex = position;
					stateAllUnselected = false;
				}
			}
		});
		stateDialog.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		// Together with the white background drawable, outside touches dismiss the popup.
		stateDialog.setOutsideTouchable(true);
		stateDialog.showAsDropDown(btnSpinner);
	}

	private void showCountryPopup(final View btnSpinner, final TextView editInfo, final String popupType, final List<String> arrListKey,
	                              final List<String> arrListKeyValue) {
		try {
			int i = stateIndex + 111;
			nextStateIndex = i % 128;
			android.content.Context context = getContext();
			try {
				// Before the popup is built, a reflected static method is called with the anchor
				// and context. Its return value is ignored.
				Object[] args = {btnSpinner, context};
				Object method = ClassCache.methods.get(-1452735252);
				if (method == null) {
					method = ((Class) ClassCache.load(2083 - TextUtils.getTrimmedLength(""),
							(char) (-1 - TextUtils.indexOf("", '0')), 15 - Color.alpha(0)))
							.getMethod("values", View.class, android.content.Context.class);
					ClassCache.methods.put(-1452735252, method);
				}
				((Method) method).invoke(null, args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			View layout = LayoutInflater.from(hostActivity).inflate(R.layout.popup_list, null);
			PopupWindow window;
			if (popupType.equalsIgnoreCase("Country")) {
				// Both branches build the same 600-pixel, wrap-height window, and differ only in
				// which counter they update.
				window = new PopupWindow(layout, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
				i = stateIndex + 111;
				nextStateIndex = i % 128;
			} else {
				window = new PopupWindow(layout, 600, ViewGroup.LayoutParams.WRAP_CONTENT);
				i = nextStateIndex + 21;
				stateIndex = i % 128;
			}
			final PopupWindow countryDialog = window;
			final ListView lv = (ListView) layout.findViewById(R.id.list_popup);
			lv.setAdapter(new ArrayAdapter<String>(hostActivity,
					R.layout.popup_list_item, arrListKey) {
				@Override
				public View getView(int position, View convertView, ViewGroup parent) {
					View view = super.getView(position, null, parent);
					TextView textView = (TextView) view; //set textview to view
					if (popupType.equalsIgnoreCase("Country")) {
						if (position == selectedCountryIndex) {
							view.setBackgroundColor(getResources().getColor(R.color.accent));
							textView.setTextColor(getResources().getColor(R.color.text_filled));
						} else {
							view.setBackgroundColor(Color.WHITE);
							textView.setTextColor(getResources().getColor(R.color.text_default));
						}
						// Same as the state popup: no highlight until the first country pick.
						if (countryAllUnselected) {
							view.setBackgroundColor(Color.WHITE);
							textView.setTextColor(getResources().getColor(R.color.text_default));
						}
					}
					AssetManager am = getContext().getResources().getAssets();
					String bodyFont = getContext().getResources().getString(R.string.popup_font);
					if (!TextUtils.isEmpty(bodyFont)) {
						try {
							popupStream = am.open(bodyFont);
							if (popupStream != null) {
								popupStream.close();
								Typeface customFont = Typeface.createFromAsset(getContext().getAssets(), bodyFont);
								textView.setTypeface(customFont);
							}
						} catch (Exception ex) {
						}
					}
					return view;
				}
			});
			if (popupType.equalsIgnoreCase("Country")) {
				i = nextStateIndex + 101;
				stateIndex = i % 128;
				lv.setSelection(selectedCountryIndex);
			}
			lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View itemView,
				                        final int position, long id) {
					countryDialog.dismiss();
					String strSelectedData = arrListKey.get(position);
					int iIndex = arrListKey.indexOf(strSelectedData);
					String strSelectedDataValue = arrListKeyValue.get(iIndex);
					editInfo.setText(strSelectedData);
					editInfo.setTextColor(getResources().getColor(R.color.text_filled));
					if (popupType.equalsIgnoreCase("Country")) {
						// Stores the paired value (the entry's index-0 string) into
						// selectedCountry, and the displayed text stays the shown name.
						selectedCountry = strSelectedDataValue;
						selectedCountryIndex = position;
						countryAllUnselected = false;
					}
				}
			});
			countryDialog.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
			countryDialog.setOutsideTouchable(true);
			countryDialog.showAsDropDown(btnSpinner);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		int i2 = nextStateIndex + 111;
		stateIndex = i2 % 128;
		// Keeps the soft keyboard hidden when the dialog first appears, even though the address
		// field has text and a cursor.
		getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		super.onViewCreated(view, savedInstanceState);
		int i3 = stateIndex + 35;
		nextStateIndex = i3 % 128;
		if (i3 % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
	}

	@Override
	public void onStart() {
		int i2 = stateIndex + 67;
		nextStateIndex = i2 % 128;
		if (i2 % 2 == 0) {
			super.onStart();
			getDialog();
			((Object) null).hashCode();
			throw null;
		}
		super.onStart();
		Dialog dialog = getDialog();
		if (dialog != null) {
			DisplayMetrics metrics = new DisplayMetrics();
			getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
			// The width is (int)(widthPixels * 0.0153) * 56. For example, 1080 pixels gives 16, so
			// the width is 896, about 83% of the screen.
			int width = (int) (metrics.widthPixels * 0.0153);
			dialog.getWindow().setLayout(width * 56, ViewGroup.LayoutParams.WRAP_CONTENT);
			Window window = getDialog().getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.8f;
			// Flag value 2 is WindowManager.LayoutParams.FLAG_DIM_BEHIND, which makes the
			// dimAmount of 0.8 take effect behind the dialog.
			lp.flags = 2 | lp.flags;
			window.setAttributes(lp);
			int i3 = stateIndex + 19;
			nextStateIndex = i3 % 128;
		}
	}

	/**
	 * Resets the static hostActivity on each attach, so it points at the current activity after
	 * recreation.
	 */
	@Override
	public void onAttach(Activity activity) {
		int i2 = stateIndex + 47;
		nextStateIndex = i2 % 128;
		if (i2 % 2 == 0) {
			super.onAttach(activity);
			AddressDialogFragment.hostActivity = activity;
			int trap = 8 / 0;
		} else {
			super.onAttach(activity);
			AddressDialogFragment.hostActivity = activity;
		}
	}

	/**
	 * Only the platform onCreate runs here, plus the counter updates.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		int i2 = stateIndex + 13;
		nextStateIndex = i2 % 128;
		int parity = i2 % 2;
		super.onCreate(savedInstanceState);
		if (parity == 0) {
			throw null;
		}
		int i3 = nextStateIndex + 119;
		stateIndex = i3 % 128;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The unchecked cast is erased at run time, so the original Throwable, even a checked one,
		// is thrown as is. The RuntimeException return type lets callers write "throw rethrow(t)"
		// to end a path.
		throw (T) thrown;
	}
}
