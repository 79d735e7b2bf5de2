/*
 * Shows a card screen with the card number and a scannable code image, and sends the user to other
 * activities from its buttons. onCreate puts a saved CardState back into a static field reached
 * through ClassRegistry, copies a stored preference, reads feature flags, then calls setupViews to
 * fill text, attach click listeners, choose QR or CODE_128 and render the image with
 * CodeImageGenerator. Most calls go through reflection: ClassRegistry.loadClass finds a class, and
 * the resolved Method is kept in ClassRegistry.methodCache under an integer id so later calls skip
 * the lookup. attachBaseContext runs a check whose result and timestamp are cached in static
 * fields and reused while the stamp stays within a window. Checked throwables leave through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class AppInstanceManager extends Activity {

	private final String screenName = "QRScreen";

	/**
	 * Alternate-action button; it must be bound in onCreate before setupViews, which hides it, and
	 * onActivityResult hides it again on success.
	 */
	private Button button;
	/**
	 * Text view that receives the card number, or the stored mobile number when the moveOneNodeUp
	 * flag is set.
	 */
	private TextView textView;
	TextView textView2;
	private RelativeLayout layoutA, layoutB;
	/**
	 * Filled from R.bool.defaultEnabled in onCreate. The click listeners read it through
	 * isFeatureEnabled because they live in anonymous classes.
	 */
	private boolean featureEnabled;
	/**
	 * Filled from R.bool.defaultEnabledSecondary. If either this or featureEnabled is true,
	 * setupViews shows the noAccount layout and the buttons take the reflective path instead of
	 * opening CardActionActivity.
	 */
	public boolean secondaryFeatureEnabled = false;
	/**
	 * Set in setupViews only when the configured code type matches one of the two decoded names.
	 * It is then asked for the bitmap.
	 */
	CodeImageGenerator codeListener;
	/**
	 * Pixel size of the code image, chosen in setupViews from R.dimen.code_width or from the
	 * smaller screen side.
	 */
	int width,height;
	ImageView imageView;

	/**
	 * Set by initKey from the static initializer. decodeString XORs it with a fixed constant to
	 * key StringTableCipherState.create, and passes the raw value to every per-character
	 * reflective step.
	 */
	private static long decodeSecondaryBytes;
	/**
	 * Static, so the last activity to run setupViews owns it. It is bound to the same lockCard
	 * view that lock_Button uses.
	 */
	private static ToggleButton toggleButton;
	/**
	 * Byte source that decodeIntBytes walks to build reflective method names.
	 */
	private static final byte[] decodeTableD = {};
	private static final int decodeSeedD;
	/**
	 * Counter pair touched inside decodeString and transformChars. Each write is a sum taken
	 * modulo 128. The values are only used in their own arithmetic and never reach the decoded
	 * output.
	 */
	private static int decodeCounterIn;
	private static int decodeCounterOut;
	/**
	 * Byte source for decodeBytes. attachBaseContext reads its entries at indices 4, 18 and 22 to
	 * form the seed arguments for each decodeBytes call.
	 */
	private static final byte[] decodeTableA;
	private static final int decodeSeedB;

	/**
	 * queueIndex and tokenIndex are updated in turn across the class, each as the other plus a
	 * constant, modulo 128, so both stay in 0..127. Several methods branch on the parity of the
	 * new value.
	 */
	private static int queueIndex;
	private static int tokenIndex;
	/**
	 * These three keys are each XORed with the same 64-bit constant inside transformChars and
	 * mixed into every output character.
	 */
	private static long longKey;
	private static int intKey;
	private static char charKey;

	static {
		// Fills the static fields once, when the class loads, before any instance method can use
		// them.
		decodeSeedD = 189;
		decodeCounterIn = 0;
		decodeCounterOut = 1;
		decodeTableA = new byte[]{};
		decodeSeedB = 46;
		queueIndex = 0;
		tokenIndex = 1;
		// initKey has to run here so that decodeSecondaryBytes is set before any decodeString
		// call.
		initKey();
		longKey = -5706978401646590540L;
		intKey = 1829193140;
		charKey = '\u0a24';
		// With queueIndex 0, next is 97, so tokenIndex becomes 97; 97 is odd, so the even branch
		// is skipped.
		int next = queueIndex + 97;
		tokenIndex = next % 128;
		if (next % 2 == 0) {
			int crash = 35 / 0;
		}
	}

	/**
	 * Static accessor that lets the anonymous listeners read the private featureEnabled flag of
	 * the given activity. The flag is read before the parity branches and returned unchanged. On
	 * the way it moves tokenIndex twice: with queueIndex 0, next is 99 and then counter is 97,
	 * both odd, so neither branch is taken.
	 */
	static boolean isFeatureEnabled(AppInstanceManager manager) {
		int counter = queueIndex;
		int next = counter + 99;
		tokenIndex = next % 128;
		int parity = next % 2;
		boolean enabled = manager.featureEnabled;
		if (parity == 0) {
			int crash = 83 / 0;
		}
		counter += 97;
		tokenIndex = counter % 128;
		if (counter % 2 == 0) {
			((Object) null).hashCode();
			throw null;
		}
		return enabled;
	}

	/**
	 * Decodes a string by reflection. StringTableCipherState.create turns the source and offset
	 * into a char array keyed by the XORed decodeSecondaryBytes. From index 4 on, each character
	 * is replaced by the result of a reflective method given (chars[i] XOR chars[i % 4], i - 4,
	 * key). The first four characters act as a rolling key and are dropped from the result. The
	 * string goes into result[0], so the caller passes a one-element array.
	 */
	private static void decodeString(char[] source, int offset, Object[] result) {
		try {
			// Holds the loop position in create and the offset i - 4 in values. It is passed to
			// the second reflective call of every iteration.
			StringTableCipherState powerMan = new StringTableCipherState();
			char[] chars = StringTableCipherState.create(decodeSecondaryBytes ^ 0x991ed151d4324387L, source, offset);
			powerMan.create = 4;
			// Nothing in this loop body moves powerMan.create except the second reflective call,
			// which receives powerMan twice. The loop therefore depends on that call to advance it
			// toward chars.length.
			while (powerMan.create < chars.length) {
				int next = decodeCounterIn + 57;
				decodeCounterOut = next % 128;
				int parity = next % 2;
				powerMan.values = powerMan.create - 4;
				int position = powerMan.create;
				// The current character is mixed with one of the first four characters. For
				// position 6 that is chars[6] XOR chars[2].
				long mixed = chars[powerMan.create] ^ chars[powerMan.create % 4];
				long shift = powerMan.values;
				long key = decodeSecondaryBytes;
				Throwable failure;
				stepFailed: {
					char decoded;
					try {
						Object[] args = new Object[3];
						args[2] = key;
						args[1] = shift;
						args[0] = mixed;
						// The first lookup of this id resolves the class through loadClass and the
						// method name through decodeIntBytes, then caches the Method. Every later
						// iteration and call reuses it.
						Object method = ClassRegistry.methodCache.get(692804793);
						if (method == null) {
							int classId = KeyEvent.getDeadChar(0, 0) + 1337;
							char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
							long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
							Class target = (Class) ClassRegistry.loadClass(classId, classKey,
									12 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeIntBytes(zero, (byte) (zero | 0x29), (byte) -1, name);
							method = target.getMethod((String) name[0], long.class, long.class, long.class);
							ClassRegistry.methodCache.put(692804793, method);
						}
						// The static method takes three longs and returns a boxed Character. The
						// cast unboxes it into the replacement character.
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break stepFailed;
					}
					// The decoded character replaces the one at this position in place, so later
					// positions can see it when they index chars[position % 4] only for positions
					// 0..3, which are never rewritten.
					chars[position] = decoded;
					try {
						Object[] args = {powerMan, powerMan};
						Object method = ClassRegistry.methodCache.get(1712411853);
						if (method == null) {
							Class target = (Class) ClassRegistry.loadClass(TextUtils.lastIndexOf("", '0', 0) + 397,
									(char) TextUtils.getCapsMode("", 0, 0),
									ExpandableListView.getPackedPositionChild(0L) + 30);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeIntBytes(zero, (byte) (zero | 0x28), (byte) -1, name);
							method = target.getMethod((String) name[0], Object.class, Object.class);
							ClassRegistry.methodCache.put(1712411853, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break stepFailed;
					}
					int after = decodeCounterIn + 49;
					decodeCounterOut = after % 128;
					if (after % 2 == 0) {
						int filler = 2 % 5;
					}
					continue;
				}
				// Method.invoke wraps errors thrown by the target in InvocationTargetException.
				// Rethrowing the cause surfaces the original error, and the wrapper itself is
				// rethrown only when it has no cause.
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			// Skips the four key characters. A char array of length 4 gives an empty string, and a
			// shorter array makes the String constructor throw.
			result[0] = new String(chars, 4, chars.length - 4);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Builds the screen. It restores saved card state, copies the stored curr_item value into
	 * dash_index, raises brightness, binds views, reads the flags and then hands over to
	 * setupViews. Any throwable ends up rethrown unchecked.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			//region Initializing all screen controls and views
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			setContentView(R.layout.accounts_overview);

			// Only a bundle that carries CARD_KEY restores state. The CardState written by
			// onSaveInstanceState goes back into the static setHideOnContentScrollEnabled field,
			// which setupViews reads for the card number.
			if (savedInstanceState != null && savedInstanceState.containsKey(ImageUtilsKt.CARD_KEY)) {
				int next = tokenIndex + 49;
				queueIndex = next % 128;
				CardState lastState = (CardState) savedInstanceState.getSerializable(ImageUtilsKt.CARD_KEY);
				((Class) ClassRegistry.loadClass(2082 - ImageFormat.getBitsPerPixel(0),
						(char) View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.lastIndexOf("", '0', 0) + 16))
						.getField("setHideOnContentScrollEnabled").set(null, lastState);
			}

			// Reads the curr_item value through the cached (Context, String) reader. When it is
			// not null, the value is read again and written under dash_index through the (Context,
			// String, String) create method. The listeners later clear dash_index by writing null.
			try {
				Object[] args = {this, "curr_item"};
				Object method = ClassRegistry.methodCache.get(1517153021);
				if (method == null) {
					method = ((Class) ClassRegistry.loadClass(2082 - MotionEvent.axisFromString(""),
							(char) TextUtils.getOffsetBefore("", 0), 14 - ExpandableListView.getPackedPositionChild(0L)))
							.getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
					ClassRegistry.methodCache.put(1517153021, method);
				}
				// Both reads use cache id 1517153021, so the second lookup always hits the Method
				// stored by the first.
				if (((Method) method).invoke(null, args) != null) {
					Object[] itemArgs = {this, "curr_item"};
					Object itemMethod = ClassRegistry.methodCache.get(1517153021);
					if (itemMethod == null) {
						itemMethod = ((Class) ClassRegistry.loadClass((ViewConfiguration.getEdgeSlop() >> 16) + 2083,
								(char) TextUtils.getOffsetAfter("", 0),
								ExpandableListView.getPackedPositionType(0L) + 15))
								.getMethod("RemoteActionCompatParcelizer", android.content.Context.class, String.class);
						ClassRegistry.methodCache.put(1517153021, itemMethod);
					}
					Object[] saveArgs = {this, "dash_index", ((Method) itemMethod).invoke(null, itemArgs)};
					Object saveMethod = ClassRegistry.methodCache.get(430135304);
					if (saveMethod == null) {
						int classId = 2083 - TextUtils.getOffsetAfter("", 0);
						char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
						double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
						saveMethod = ((Class) ClassRegistry.loadClass(classId, classKey,
								15 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
								.getMethod("create", android.content.Context.class, String.class, String.class);
						ClassRegistry.methodCache.put(430135304, saveMethod);
					}
					((Method) saveMethod).invoke(null, saveArgs);
				}
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			// Sets this window's brightness to 1.0, the top of the 0 to 1 range, for as long as
			// the activity is in front.
			WindowManager.LayoutParams layout = getWindow().getAttributes();
			layout.screenBrightness = 1F;
			getWindow().setAttributes(layout);

			layoutA = (RelativeLayout) findViewById(R.id.container);
			layoutB = (RelativeLayout) findViewById(R.id.noAccount);

			// Both flags have to be read before setupViews, which chooses layouts and listener
			// behaviour from them.
			featureEnabled = getResources().getBoolean(R.bool.defaultEnabled);
			secondaryFeatureEnabled = getResources().getBoolean(R.bool.defaultEnabledSecondary);

			// The field button differs from the local showCreditCard button declared in
			// setupViews. Only this one is hidden.
			button = (Button)findViewById(R.id.btnAlternate);
			//endregion

			setupViews();
			int afterNext = tokenIndex + 67;
			queueIndex = afterNext % 128;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Decodes input into result[0] by reflection. keyA and keyB are copied first, so the caller's
	 * arrays are never changed. keyA needs at least one element and keyB at least three, because
	 * of the adjustments to index 0 and index 2. Each loop step gets two indices from network,
	 * updates both key copies through reflective calls, and outputs one character, so the result
	 * has input.length characters.
	 */
	private static void transformChars(char[] keyA, char[] input, char xorKey, int shift, char[] keyB, Object[] result) {
		try {
			CharDecodeState network = new CharDecodeState();
			int length = keyA.length;
			char[] keysForDecoding1 = new char[length];
			int length1 = keyB.length;
			char[] keysForDecoding2 = new char[length1];
			System.arraycopy(keyA, 0, keysForDecoding1, 0, length);
			System.arraycopy(keyB, 0, keysForDecoding2, 0, length1);
			// Only the copies are adjusted: the first entry of keyA is XORed with xorKey, and
			// shift is added to the third entry of keyB. With char arithmetic the sum wraps modulo
			// 65536.
			keysForDecoding1[0] ^= xorKey;
			keysForDecoding2[2] += (char) shift;
			int length2 = input.length;
			char[] chars = new char[length2];
			network.position = 0;
			int next = decodeCounterIn + 67;
			decodeCounterOut = next % 128;
			int parity = next % 2;
			// network.position counts from 0 and is the index of the input character handled in
			// each iteration.
			while (network.position < length2) {
				int step = decodeCounterIn + 113;
				decodeCounterOut = step % 128;
				int stepParity = step % 2;
				Throwable failure;
				stepFailed: {
					int firstIndex;
					int secondIndex;
					try {
						Object[] args = {network};
						Object method = ClassRegistry.methodCache.get(-266178177);
						if (method == null) {
							double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
							method = ((Class) ClassRegistry.loadClass(131 - (convertQuartSecToDecDegrees > 0.0 ? 1
									: convertQuartSecToDecDegrees == 0.0 ? 0 : -1), (char) Color.alpha(0),
									19 - TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class);
							ClassRegistry.methodCache.put(-266178177, method);
						}
						// The two reflective calls read firstIndex and secondIndex from the
						// current network state. Both are later used as array indices, so they
						// have to fall inside keysForDecoding1 and keysForDecoding2.
						firstIndex = (Integer) ((Method) method).invoke(null, args);
						Object[] args2 = {network};
						Object method2 = ClassRegistry.methodCache.get(-1004295071);
						if (method2 == null) {
							Class target = (Class) ClassRegistry.loadClass(TextUtils.getOffsetAfter("", 0) + 1187,
									(char) (-1 - MotionEvent.axisFromString("")), 27 - Color.green(0));
							byte zero = (byte) 0;
							byte zeroCopy = (byte) zero;
							Object[] name = new Object[1];
							decodeIntBytes(zero, zeroCopy, (byte) (zeroCopy - 1), name);
							method2 = target.getMethod((String) name[0], Object.class);
							ClassRegistry.methodCache.put(-1004295071, method2);
						}
						secondIndex = (Integer) ((Method) method2).invoke(null, args2);
					} catch (Throwable thrown) {
						failure = thrown;
						break stepFailed;
					}
					// The key character is promoted to int before the multiplication. A key value
					// of 2 gives 65436.
					int product = keysForDecoding1[network.position % 4] * 32718;
					char keyChar = keysForDecoding2[firstIndex];
					try {
						Object[] args = new Object[3];
						args[2] = (int) keyChar;
						args[1] = product;
						args[0] = network;
						Object method = ClassRegistry.methodCache.get(1698453740);
						if (method == null) {
							Class target = (Class) ClassRegistry.loadClass(847
									- (android.os.Process.getThreadPriority(0) + 20 >> 6),
									(char) (10020 - View.combineMeasuredStates(0, 0)),
									View.resolveSizeAndState(0, 0, 0) + 27);
							byte zero = (byte) 0;
							Object[] name = new Object[1];
							decodeIntBytes(zero, (byte) (zero | 0x37), (byte) -1, name);
							method = target.getMethod((String) name[0], Object.class, int.class, int.class);
							ClassRegistry.methodCache.put(1698453740, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break stepFailed;
					}
					int secondProduct = keysForDecoding1[secondIndex] * 32718;
					char secondKeyChar = keysForDecoding2[firstIndex];
					char decoded;
					try {
						Object[] args = new Object[2];
						args[1] = (int) secondKeyChar;
						args[0] = secondProduct;
						Object method = ClassRegistry.methodCache.get(577561178);
						if (method == null) {
							Class target = (Class) ClassRegistry.loadClass(1291 - Gravity.getAbsoluteGravity(0, 0),
									(char) KeyEvent.normalizeMetaState(0),
									(ViewConfiguration.getPressedStateDuration() >> 16) + 46);
							byte zero = (byte) 0;
							byte one = (byte) (zero + 1);
							Object[] name = new Object[1];
							decodeIntBytes(zero, one, (byte) -one, name);
							method = target.getMethod((String) name[0], int.class, int.class);
							ClassRegistry.methodCache.put(577561178, method);
						}
						// Returns a boxed Character built from the second product and key
						// character. It is stored back into keysForDecoding2 at secondIndex, so
						// later iterations see the updated key.
						decoded = (Character) ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break stepFailed;
					}
					keysForDecoding2[secondIndex] = decoded;
					// Copies whatever network.value holds after the reflective calls that received
					// network.
					keysForDecoding1[secondIndex] = network.value;
					int j = network.position;
					char inputChar = input[network.position];
					// The XOR is done in long arithmetic. The cast to int and then to char keeps
					// only the low 16 bits of the mixed value.
					chars[j] = (char) (int) (keysForDecoding1[secondIndex] ^ inputChar
							^ (longKey ^ 0xb0ccbd616d0745b4L)
							^ (int) (intKey ^ 0xb0ccbd616d0745b4L)
							^ (char) (int) (charKey ^ 0xb0ccbd616d0745b4L));
					// The position moves exactly once per completed iteration. If no call throws,
					// the loop ends after input.length steps.
					network.position++;
					int after = decodeCounterOut + 119;
					decodeCounterIn = after % 128;
					int afterParity = after % 2;
					continue;
				}
				Throwable cause = failure.getCause();
				if (cause != null) {
					throw cause;
				}
				throw failure;
			}
			result[0] = new String(chars);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/*
	 * Setup all views and buttons.
	 */
	private void setupViews(){
		// Runs once from onCreate. It fills the text views, attaches every click listener, and
		// builds the code image from a message put together from resources and stored values. The
		// steps in the setupFailed block jump to the shared unwrap-and-rethrow at its end when a
		// reflective call fails.
		try {
			int next = queueIndex + 57;
			tokenIndex = next % 128;
			textView = (TextView) findViewById(R.id.charges);
			// The title view is kept in textView2 and also in a local so it can be passed straight
			// into the reflective text setter.
			TextView titleView = textView2 = (TextView) findViewById(R.id.textView1);
			String firstString = getString(R.string.titles);
			Throwable failure;
			setupFailed: {
				try {
					// Calls the cached invokeSuspend(View, String, String, boolean) with the title
					// resource, an empty string and true. The same cached Method runs again later
					// for the card number, with a space and false.
					Object[] args = new Object[4];
					args[3] = true;
					args[2] = "";
					args[1] = firstString;
					args[0] = titleView;
					Object method = ClassRegistry.methodCache.get(-249109174);
					if (method == null) {
						int classId = 2082 - MotionEvent.axisFromString("");
						char classKey = (char) Color.argb(0, 0, 0, 0);
						float scrollFriction = ViewConfiguration.getScrollFriction();
						method = ((Class) ClassRegistry.loadClass(classId, classKey,
								(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14))
								.getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
						ClassRegistry.methodCache.put(-249109174, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break setupFailed;
				}
				Button button = (Button) findViewById(R.id.showCreditCard);
				imageView = (ImageView) findViewById(R.id.imageGroup);

				// If either flag is set, the charges text is recoloured and the noAccount layout
				// is shown in place of the container. With both flags false, the container stays
				// visible.
				if(featureEnabled || secondaryFeatureEnabled){
					textView.setTextColor(SwipeDismissBehavior.invokeSuspend(this,R.color.amountOnlyColor));
					layoutA.setVisibility(View.GONE);
					layoutB.setVisibility(View.VISIBLE);
				}
				else {
					layoutA.setVisibility(View.VISIBLE);
					layoutB.setVisibility(View.GONE);
				}
				this.button.setVisibility(View.GONE);
				String permissioncontent = getResources().getString(R.string.contentNoData);
				String numbers = getResources().getString(R.string.note);

				// Reads the static CardState that onCreate may have restored. If that field or its
				// token info is null, charge falls back to an empty string.
				int holderId = ImageFormat.getBitsPerPixel(0) + 2084;
				char holderKey = (char) Color.alpha(0);
				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				String charge;
				if (((Class) ClassRegistry.loadClass(holderId, holderKey,
						16 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
						.getField("setHideOnContentScrollEnabled").get(null) != null) {
					int cardNext = queueIndex + 59;
					tokenIndex = cardNext % 128;
					int cardClassId = 2082 - ImageFormat.getBitsPerPixel(0);
					long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
					double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
					if (((CardState) ((Class) ClassRegistry.loadClass(cardClassId,
							(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
							(convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15))
							.getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo() != null) {
						Serializable tokenInfo = ((CardState) ((Class) ClassRegistry.loadClass(2083
								- View.getDefaultSize(0, 0), (char) TextUtils.indexOf("", "", 0),
								Drawable.resolveOpacity(0, 0) + 15)).getField("setHideOnContentScrollEnabled").get(null))
								.getTokenInfo();
						try {
							Object method = ClassRegistry.methodCache.get(-1972442468);
							if (method == null) {
								long elapsedRealtime = SystemClock.elapsedRealtime();
								method = ((Class) ClassRegistry.loadClass((elapsedRealtime < 0L ? -1
										: elapsedRealtime == 0L ? 0 : 1) + 2131,
										(char) (KeyEvent.keyCodeFromString("") + 50195),
										Gravity.getAbsoluteGravity(0, 0) + 11)).getMethod("getPrintedCardNumber", null);
								ClassRegistry.methodCache.put(-1972442468, method);
							}
							// getPrintedCardNumber is invoked with no arguments on the token info
							// object, and the returned string becomes the card number shown.
							charge = (String) ((Method) method).invoke(tokenInfo, null);
						} catch (Throwable thrown) {
							failure = thrown;
							break setupFailed;
						}
					} else {
						charge = "";
					}
					textView.setText(charge);
				} else {
					charge = "";
				}
				// Puts a space between every character of the card number
				String spacedCharge = charge.replace("", " ").trim();
				TextView chargeView = textView;
				try {
					Object[] args = new Object[4];
					args[3] = false;
					args[2] = " ";
					args[1] = spacedCharge;
					args[0] = chargeView;
					Object method = ClassRegistry.methodCache.get(-249109174);
					if (method == null) {
						method = ((Class) ClassRegistry.loadClass(Color.blue(0) + 2083, (char) KeyEvent.keyCodeFromString(""),
								TextUtils.getOffsetBefore("", 0) + 15))
								.getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
						ClassRegistry.methodCache.put(-249109174, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable thrown) {
					failure = thrown;
					break setupFailed;
				}

				// If neither flag is set, the button opens CardActionActivity, limited by
				// setPackage to this app's own package. Otherwise it passes the activity to the
				// cached addOnConfigurationChangedListener(Activity) method.
				button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							if (!AppInstanceManager.isFeatureEnabled(AppInstanceManager.this)
									&& !AppInstanceManager.this.secondaryFeatureEnabled) {
								Intent intent = new Intent(AppInstanceManager.this, CardActionActivity.class);
								intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
								AppInstanceManager.this.startActivity(intent);
							} else {
								AppInstanceManager manager = AppInstanceManager.this;
								try {
									Object[] args = {manager};
									Object method = ClassRegistry.methodCache.get(-768954728);
									if (method == null) {
										method = ((Class) ClassRegistry.loadClass((android.os.Process.myTid() >> 22) + 2083,
												(char) TextUtils.getCapsMode("", 0, 0),
												(ViewConfiguration.getTapTimeout() >> 16) + 15))
												.getMethod("addOnConfigurationChangedListener", Activity.class);
										ClassRegistry.methodCache.put(-768954728, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} catch (Throwable thrown) {
							throw sneakyThrow(thrown);
						}
					}

					// T is erased, so the cast does nothing at run time and the original throwable
					// is thrown unchanged. This lets checked throwables leave onClick, which
					// cannot declare them.
					private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

				Button edit_Button = (Button)findViewById(R.id.editDetail);
				// Clears dash_index by writing null, then reads the static int getViewModelStore.
				// 0 opens OrderKt. 1, 2 and 3 open the second, third and fourth dashboard, and
				// each of those resets the int to 0 after startActivity. Any other value opens
				// nothing.
				edit_Button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							AppInstanceManager manager = AppInstanceManager.this;
							try {
								Object[] args = {manager, "dash_index", null};
								Object method = ClassRegistry.methodCache.get(430135304);
								if (method == null) {
									int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 2084;
									char classKey = (char) KeyEvent.normalizeMetaState(0);
									long elapsedRealtime = SystemClock.elapsedRealtime();
									method = ((Class) ClassRegistry.loadClass(classId, classKey,
											(elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 14))
											.getMethod("create", android.content.Context.class, String.class,
											String.class);
									ClassRegistry.methodCache.put(430135304, method);
								}
								((Method) method).invoke(null, args);
							} catch (Throwable e) {
								Throwable cause = e.getCause();
								if (cause != null) {
									throw cause;
								}
								throw e;
							}
							if (((Class) ClassRegistry.loadClass(View.combineMeasuredStates(0, 0) + 2083,
									(char) KeyEvent.keyCodeFromString(""), TextUtils.lastIndexOf("", '0', 0) + 16))
									.getField("getViewModelStore").getInt(null) == 0) {
								Intent intent = new Intent(AppInstanceManager.this, OrderKt.class);
								intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								AppInstanceManager.this.startActivity(intent);
							} else {
								int classId = KeyEvent.keyCodeFromString("") + 2083;
								double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
								if (((Class) ClassRegistry.loadClass(classId,
										(char) (convertQuartSecToDecDegrees > 0.0 ? 1
										: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
										(ViewConfiguration.getScrollDefaultDelay() >> 16) + 15))
										.getField("getViewModelStore").getInt(null) == 1) {
									Intent intent = new Intent(AppInstanceManager.this, SecondDashboardActivity.class);
									intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
									AppInstanceManager.this.startActivity(intent);
									((Class) ClassRegistry.loadClass(Color.green(0) + 2083, (char) Color.alpha(0),
											TextUtils.indexOf("", '0', 0, 0) + 16)).getField("getViewModelStore")
											.setInt(null, 0);
								} else if (((Class) ClassRegistry.loadClass(2083
										- (android.os.Process.getThreadPriority(0) + 20 >> 6),
										(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
										63 - AndroidCharacter.getMirror('0'))).getField("getViewModelStore")
										.getInt(null) == 2) {
									Intent intent = new Intent(AppInstanceManager.this, ThirdDashboardActivity.class);
									intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
									AppInstanceManager.this.startActivity(intent);
									((Class) ClassRegistry.loadClass(TextUtils.getTrimmedLength("") + 2083,
											(char) KeyEvent.keyCodeFromString(""),
											TextUtils.getOffsetBefore("", 0) + 15)).getField("getViewModelStore")
											.setInt(null, 0);
								} else {
									long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
									float complexToFloat = TypedValue.complexToFloat(0);
									if (((Class) ClassRegistry.loadClass((currentThreadTimeMillis < -1L ? -1
											: currentThreadTimeMillis == -1L ? 0 : 1) + 2082,
											(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
											TextUtils.lastIndexOf("", '0') + 16)).getField("getViewModelStore")
											.getInt(null) == 3) {
										Intent intent = new Intent(AppInstanceManager.this, FourthDashboardActivity.class);
										intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
										AppInstanceManager.this.startActivity(intent);
										((Class) ClassRegistry.loadClass(2082 - TextUtils.lastIndexOf("", '0', 0, 0),
												(char) ExpandableListView.getPackedPositionGroup(0L),
												15 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)))
												.getField("getViewModelStore").setInt(null, 0);
									}
								}
							}
						} catch (Throwable thrown) {
							throw sneakyThrow(thrown);
						}
					}

					private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

				Button lock_Button = (Button)findViewById(R.id.lockCard);
				// Behaves like the showCreditCard listener. The difference is setFlags, which
				// replaces the intent's flags with REORDER_TO_FRONT instead of adding to them.
				lock_Button.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							if (!AppInstanceManager.isFeatureEnabled(AppInstanceManager.this)
									&& !AppInstanceManager.this.secondaryFeatureEnabled) {
								Intent intent = new Intent(AppInstanceManager.this, CardActionActivity.class);
								intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
								intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								AppInstanceManager.this.startActivity(intent);
							} else {
								AppInstanceManager manager = AppInstanceManager.this;
								try {
									Object[] args = {manager};
									Object method = ClassRegistry.methodCache.get(-768954728);
									if (method == null) {
										method = ((Class) ClassRegistry.loadClass(Color.red(0) + 2083,
												(char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
												(ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
												.getMethod("addOnConfigurationChangedListener", Activity.class);
										ClassRegistry.methodCache.put(-768954728, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable e) {
									Throwable cause = e.getCause();
									if (cause != null) {
										throw cause;
									}
									throw e;
								}
							}
						} catch (Throwable thrown) {
							throw sneakyThrow(thrown);
						}
					}

					private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

				Button history = (Button)findViewById(R.id.viewHistory);
				// Clears dash_index, then reads locations_tab. "2" opens the map screen and "3"
				// opens the details screen. Any other value, including null, opens the default
				// locations screen. Every target is brought forward with REORDER_TO_FRONT.
				history.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						try {
							AppInstanceManager manager = AppInstanceManager.this;
							Throwable failure;
							clickFailed: {
								try {
									Object[] args = {manager, "dash_index", null};
									Object method = ClassRegistry.methodCache.get(430135304);
									if (method == null) {
										method = ((Class) ClassRegistry.loadClass(2083
												- (ViewConfiguration.getPressedStateDuration() >> 16),
												(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
												15 - (ViewConfiguration.getKeyRepeatDelay() >> 16)))
												.getMethod("create", android.content.Context.class, String.class,
												String.class);
										ClassRegistry.methodCache.put(430135304, method);
									}
									((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break clickFailed;
								}
								AppInstanceManager tabOwner = AppInstanceManager.this;
								Object titletestemail;
								try {
									Object[] args = {tabOwner, "locations_tab"};
									Object method = ClassRegistry.methodCache.get(1517153021);
									if (method == null) {
										float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
										int classId = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1)
												+ 2083;
										char classKey = (char) TextUtils.indexOf("", "", 0);
										float maxVolume = AudioTrack.getMaxVolume();
										method = ((Class) ClassRegistry.loadClass(classId, classKey,
												16 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
												.getMethod("RemoteActionCompatParcelizer",
												android.content.Context.class, String.class);
										ClassRegistry.methodCache.put(1517153021, method);
									}
									titletestemail = ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break clickFailed;
								}
								if ("2".equals(titletestemail)) {
									Intent intent = new Intent(AppInstanceManager.this, LocationsMapActivity.class);
									intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
									intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									AppInstanceManager.this.startActivity(intent);
								} else if ("3".equals(titletestemail)) {
									Intent intent = new Intent(AppInstanceManager.this,
											LocationsDetailsActivity.class);
									intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
									intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									AppInstanceManager.this.startActivity(intent);
								} else {
									Intent intent = new Intent(AppInstanceManager.this, DefaultLocationsActivity.class);
									intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
									intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
									AppInstanceManager.this.startActivity(intent);
								}
								return;
							}
							Throwable cause = failure.getCause();
							if (cause != null) {
								throw cause;
							}
							throw failure;
						} catch (Throwable thrown) {
							throw sneakyThrow(thrown);
						}
					}

					private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
						throw (T) thrown;
					}
				});

				// The lockCard view already has a listener attached above, and it is also kept in
				// the static toggleButton. It is shown pressed and made not clickable.
				toggleButton = (ToggleButton) findViewById(R.id.lockCard);
				toggleButton.setPressed(true);
				toggleButton.setClickable(false);
				boolean showExtraFeature1 = getResources().getBoolean(R.bool.showExtraFeature1);

				// The boxed Boolean is unboxed for the test, so only the resource value decides
				// the branch.
				if(new Boolean(showExtraFeature1)) {

					Button addCardButton = (Button) findViewById(R.id.addCard);
					addCardButton.setVisibility(View.VISIBLE);
					// A click turns the newVersion string into a list position through a
					// reflective call and looks that position up in VersionList. It then shows a
					// five-argument dialog through invokeSuspend. SsoLoginActivity starts, with
					// the position as an extra, only if the dialog returns true and the entry's
					// target is not empty.
					addCardButton.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View arg0) {
							try {
								String version = AppInstanceManager.this.getResources()
										.getString(R.string.newVersion);
								Throwable failure;
								clickFailed: {
									int position;
									try {
										Object[] args = {version};
										Object method = ClassRegistry.methodCache.get(249608859);
										if (method == null) {
											int classId = 2083 - (ViewConfiguration.getFadingEdgeLength() >> 16);
											char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
											double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
											method = ((Class) ClassRegistry.loadClass(classId, classKey,
													(convertQuartSecToDecDegrees > 0.0 ? 1
													: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 15))
													.getMethod("MediaBrowserCompatCustomActionResultReceiver",
													String.class);
											ClassRegistry.methodCache.put(249608859, method);
										}
										position = (Integer) ((Method) method).invoke(null, args);
									} catch (Throwable thrown) {
										failure = thrown;
										break clickFailed;
									}
									// The reflective result is used directly as the list index. A
									// value outside the list size makes get fail, and the error
									// leaves through sneakyThrow.
									Version values = VersionList.getInstance().get(position);
									AppInstanceManager context = AppInstanceManager.this;
									boolean showExtra = context.getResources()
											.getBoolean(R.bool.showExtraFeature1);
									String positiveText = values.getPrimaryValue();
									String negativeText = values.getSecondaryValue();
									boolean confirmed;
									try {
										Object[] args = new Object[5];
										args[4] = negativeText;
										args[3] = positiveText;
										args[2] = showExtra;
										args[1] = true;
										args[0] = context;
										Object method = ClassRegistry.methodCache.get(319586446);
										if (method == null) {
											method = ((Class) ClassRegistry.loadClass(TextUtils.getOffsetAfter("", 0) + 2083,
													(char) View.MeasureSpec.getMode(0),
													View.MeasureSpec.getMode(0) + 15))
													.getMethod("invokeSuspend", Activity.class, boolean.class,
													boolean.class, String.class, String.class);
											ClassRegistry.methodCache.put(319586446, method);
										}
										confirmed = (Boolean) ((Method) method).invoke(null, args);
									} catch (Throwable thrown) {
										failure = thrown;
										break clickFailed;
									}
									if (confirmed && !TextUtils.isEmpty(values.getTarget())) {
										Intent intent = new Intent(AppInstanceManager.this, SsoLoginActivity.class);
										intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
										// NO_HISTORY keeps the login screen out of the back stack
										// once the user leaves it. NEW_TASK and BROUGHT_TO_FRONT
										// are added on top of that.
										intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
										intent.putExtra("MultiThiredParySsoApiPositionArg", position);
										AppInstanceManager.this.startActivity(intent);
									}
									return;
								}
								Throwable cause = failure.getCause();
								if (cause != null) {
									throw cause;
								}
								throw failure;
							} catch (Throwable thrown) {
								throw sneakyThrow(thrown);
							}
						}

						private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
							throw (T) thrown;
						}
					});
				}

				else
				{
					Button forgotPassword = (Button)findViewById(R.id.forgotID);
					// Reached only when showExtraFeature1 is false. If multi-language support is
					// on, the forgotID button appears and opens CustomerManager. If it is off,
					// either the activate-card button or the buy button is configured.
					if (getResources().getBoolean(R.bool.allowMultiLanguageSupport))
					{
						forgotPassword.setVisibility(View.VISIBLE);
						forgotPassword.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View view) {
								Intent intent = new Intent(AppInstanceManager.this, CustomerManager.class);
								intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
								intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
								AppInstanceManager.this.startActivity(intent);
							}
						});
					}
					else
					{
						Button activateCard = (Button)findViewById(R.id.activateCard);
						boolean cardsLoaded = getResources().getBoolean(R.bool.isCardsLoaded);
						boolean isBuyUrl = getResources().getBoolean(R.bool.shouldBuy);
						Button btn = (Button) findViewById(R.id.activatePaccar);
						// When shouldBuy is false, the activateCard button is shown only if
						// isCardsLoaded is true. When shouldBuy is true, the second activation
						// button is shown instead.
						if (!Boolean.valueOf(isBuyUrl)) {
							int activationNext = tokenIndex + 125;
							queueIndex = activationNext % 128;
							if (activationNext % 2 != 0) {
								Boolean.valueOf(cardsLoaded).booleanValue();
								((Object) null).hashCode();
								throw null;
							}
							if (Boolean.valueOf(cardsLoaded)) {
								activateCard.setVisibility(View.VISIBLE);
								// Clears dash_index, then routes the user. If skipPartnerCheck is
								// set, it opens LogExtensionsKt. Otherwise PartnerActivity opens
								// only when the PartnerIdentifier is valid, and nothing happens
								// when it is invalid.
								activateCard.setOnClickListener(new View.OnClickListener() {
									@Override
									public void onClick(View view) {
										try {
											AppInstanceManager manager = AppInstanceManager.this;
											try {
												Object[] args = {manager, "dash_index", null};
												Object method = ClassRegistry.methodCache.get(430135304);
												if (method == null) {
													float scrollFriction = ViewConfiguration.getScrollFriction();
													long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
															0);
													method = ((Class) ClassRegistry.loadClass((scrollFriction > 0.0F ? 1
															: scrollFriction == 0.0F ? 0 : -1) + 2082,
															(char) ((packedPositionForChild < 0L ? -1
															: packedPositionForChild == 0L ? 0 : 1) + 1),
															TextUtils.indexOf("", "") + 15))
															.getMethod("create", android.content.Context.class,
															String.class, String.class);
													ClassRegistry.methodCache.put(430135304, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable e) {
												Throwable cause = e.getCause();
												if (cause != null) {
													throw cause;
												}
												throw e;
											}
											// The identifier is built before the flag test, even
											// though the skip branch never reads it.
											PartnerIdentifier identifier = new PartnerIdentifier(AppInstanceManager.this);
											if (AppInstanceManager.this.getResources()
													.getBoolean(R.bool.skipPartnerCheck)) {
												Intent intent = new Intent(AppInstanceManager.this,
														LogExtensionsKt.class);
												intent.setPackage(AppInstanceManager.this.getApplication()
														.getPackageName());
												intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
												AppInstanceManager.this.startActivity(intent);
											} else if (identifier.isValid()) {
												Intent intent = new Intent(AppInstanceManager.this, PartnerActivity.class);
												intent.setPackage(AppInstanceManager.this.getApplication()
														.getPackageName());
												intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
												AppInstanceManager.this.startActivity(intent);
											}
										} catch (Throwable thrown) {
											throw sneakyThrow(thrown);
										}
									}

									private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
										throw (T) thrown;
									}
								});
							}
						} else {
							btn.setVisibility(View.VISIBLE);
							// Shows the same five-argument dialog as the addCard button, here with
							// the buy and legal URLs. A true result opens SsoLoginActivity with
							// REORDER_TO_FRONT.
							btn.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View view) {
									try {
										AppInstanceManager manager = AppInstanceManager.this;
										// shouldBuy is read again at click time, and that value is
										// the one passed to the dialog.
										boolean isBuyUrl = manager.getResources()
												.getBoolean(R.bool.shouldBuy);
										String url = AppInstanceManager.this.getResources()
												.getString(R.string.buy_url);
										String legalLink = AppInstanceManager.this.getResources()
												.getString(R.string.legal_about_url);
										boolean confirmed;
										try {
											Object[] args = new Object[5];
											args[4] = legalLink;
											args[3] = url;
											args[2] = isBuyUrl;
											args[1] = true;
											args[0] = manager;
											Object method = ClassRegistry.methodCache.get(319586446);
											if (method == null) {
												method = ((Class) ClassRegistry.loadClass(2083
														- (ViewConfiguration.getWindowTouchSlop() >> 8),
														(char) (ViewConfiguration.getFadingEdgeLength() >> 16),
														Color.green(0) + 15))
														.getMethod("invokeSuspend", Activity.class, boolean.class,
														boolean.class, String.class, String.class);
												ClassRegistry.methodCache.put(319586446, method);
											}
											confirmed = (Boolean) ((Method) method).invoke(null, args);
										} catch (Throwable e) {
											Throwable cause = e.getCause();
											if (cause != null) {
												throw cause;
											}
											throw e;
										}
										if (confirmed) {
											Intent intent = new Intent(AppInstanceManager.this, SsoLoginActivity.class);
											intent.setPackage(AppInstanceManager.this.getApplication().getPackageName());
											intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
											AppInstanceManager.this.startActivity(intent);
										}
									} catch (Throwable thrown) {
										throw sneakyThrow(thrown);
									}
								}

								private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
									throw (T) thrown;
								}
							});
						}
					}
				}

				// The display size sets the fallback code size. On a 1080 by 1920 screen,
				// smallerDimension is 1080.
				Display display = ((WindowManager) getSystemService(
						android.content.Context.WINDOW_SERVICE)).getDefaultDisplay();

				Point point = new Point();

				display.getSize(point);

				int w = point.x;
				int h = point.y;

				int smallerDimension = w < h ? w : h;

				String message;
				// With moveOneNodeUp set, the message is the content prefix, the stored
				// mobile_number and the note suffix, and the text view shows the number. A null
				// stored number gives an empty message and leaves the text unchanged. Without the
				// flag, the message uses the card number and the text view gets the unspaced
				// charge, replacing the spaced text set earlier.
				if (getResources().getBoolean(R.bool.moveOneNodeUp))
				{
					Object storedNumber;
					try {
						// mobile_number is read three times, once for the null test, once for the
						// message and once for the text view. All three reads share cache id
						// 1517153021.
						Object[] args = {this, "mobile_number"};
						Object method = ClassRegistry.methodCache.get(1517153021);
						if (method == null) {
							int classId = (ViewConfiguration.getPressedStateDuration() >> 16) + 2083;
							char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
							float scrollFriction = ViewConfiguration.getScrollFriction();
							method = ((Class) ClassRegistry.loadClass(classId, classKey,
									16 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
									.getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
									String.class);
							ClassRegistry.methodCache.put(1517153021, method);
						}
						storedNumber = ((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break setupFailed;
					}
					if (storedNumber != null) {
						StringBuilder builder = new StringBuilder().append(permissioncontent);
						String number;
						try {
							Object[] args = {this, "mobile_number"};
							Object method = ClassRegistry.methodCache.get(1517153021);
							if (method == null) {
								method = ((Class) ClassRegistry.loadClass(2083 - View.resolveSizeAndState(0, 0, 0),
										(char) (android.os.Process.myPid() >> 22), KeyEvent.normalizeMetaState(0) + 15))
										.getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
										String.class);
								ClassRegistry.methodCache.put(1517153021, method);
							}
							number = (String) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break setupFailed;
						}
						message = builder.append(number).append(numbers).toString();
						TextView numberView = textView;
						CharSequence numberText;
						try {
							Object[] args = {this, "mobile_number"};
							Object method = ClassRegistry.methodCache.get(1517153021);
							if (method == null) {
								long elapsedRealtime = SystemClock.elapsedRealtime();
								int classId = 2084 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
								char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
								long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
								method = ((Class) ClassRegistry.loadClass(classId, classKey,
										16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)))
										.getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
										String.class);
								ClassRegistry.methodCache.put(1517153021, method);
							}
							numberText = (CharSequence) ((Method) method).invoke(null, args);
						} catch (Throwable thrown) {
							failure = thrown;
							break setupFailed;
						}
						numberView.setText(numberText);
					} else {
						message = "";
					}
				}
				else
				{
					message = permissioncontent + charge + numbers;
					textView.setText(charge);
				}
				// The configured code type is matched without regard to case against two strings
				// that transformChars decodes. A match with the first gives a square QR code, a
				// match with the second gives a CODE_128 barcode, and a match with neither leaves
				// codeListener as it was.
				String value = getResources().getString(R.string.default_qr_code);
				char[] keyA = {};
				char[] input = {};
				double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
				char xorKey = (char) (7176
						- (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1));
				// The shift comes from a code point of an app resource string, read through the
				// current Application instance that ActivityThread returns by reflection.
				int shift = ((android.content.Context) Class.forName("android.app.ActivityThread")
						.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
						.getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_czv_whitelist_yes_label)
						.substring(0, 3).codePointAt(2) - 115;
				char[] keyB = {};
				Object[] decoded = new Object[1];
				transformChars(keyA, input, xorKey, shift, keyB, decoded);
				//Intialize barcode size
				codeReady: {
					Throwable formatFailure;
					formatFailed: {
						if (value.equalsIgnoreCase(((String) decoded[0]).intern())) {
							if (getResources().getDimension(R.dimen.code_width) != 0.0F) {
								// If R.dimen.code_width is not zero, both sides take its pixel
								// size. Otherwise each side is three quarters of the smaller
								// screen side: 1080 * 3 / 4 gives 810, using integer division.
								width = getResources().getDimensionPixelSize(R.dimen.code_width);
								height = getResources().getDimensionPixelSize(R.dimen.code_width);
							} else {
								width = height = smallerDimension * 3 / 4;
							}
							CodeFormat valueInFunc = CodeFormat.QR_CODE;
							String formatName;
							try {
								// The format name passed to the generator is whatever toString
								// returns on the CodeFormat constant.
								formatName = (String) CodeFormat.class.getMethod("toString", null)
										.invoke(valueInFunc, null);
							} catch (Throwable thrown) {
								formatFailure = thrown;
								break formatFailed;
							}
							int codeWidth = width;
							int codeHeight = height;
							codeListener = new CodeImageGenerator(message, null, formatName, codeWidth, codeHeight, this);
							imageView.setContentDescription("QR Code");
							// Jumping to codeReady skips the second decode, so the barcode check
							// runs only when the first name does not match.
							break codeReady;
						}
						char[] keyC = {};
						char[] inputB = {};
						char xorKeyB = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
								.getMethod("currentApplication").invoke(null, null)).getApplicationContext()
								.getPackageName().codePointAt(8) - 114);
						int shiftB = -142134727 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
						char[] keyD = {};
						Object[] decodedB = new Object[1];
						transformChars(keyC, inputB, xorKeyB, shiftB, keyD, decodedB);
						if (value.equalsIgnoreCase(((String) decodedB[0]).intern())) {
							if (getResources().getDimension(R.dimen.code_width) != 0.0F) {
								// With a configured width of 600 pixels, the barcode is 600 wide
								// and 200 high, a 3 to 1 ratio.
								height = (width = getResources().getDimensionPixelSize(R.dimen.code_width)) / 3;
							} else {
								int margin;
								try {
									Object[] args = new Object[2];
									// Gets a size from the reflective values(Context, int) with
									// 80. It becomes the height, and the width is the smaller
									// screen side minus it. A result of 210 on a 1080 side gives
									// 870 by 210.
									args[1] = 80;
									args[0] = this;
									Object method = ClassRegistry.methodCache.get(938605255);
									if (method == null) {
										method = ((Class) ClassRegistry.loadClass(TextUtils.indexOf("", "") + 2083,
												(char) (ViewConfiguration.getScrollBarSize() >> 8),
												14 - ImageFormat.getBitsPerPixel(0)))
												.getMethod("values", android.content.Context.class, int.class);
										ClassRegistry.methodCache.put(938605255, method);
									}
									margin = (Integer) ((Method) method).invoke(null, args);
								} catch (Throwable thrown) {
									failure = thrown;
									break setupFailed;
								}
								height = margin;
								width = smallerDimension - margin;
							}
							CodeFormat valueInFunc = CodeFormat.CODE_128;
							String formatName;
							try {
								formatName = (String) CodeFormat.class.getMethod("toString", null)
										.invoke(valueInFunc, null);
							} catch (Throwable thrown) {
								formatFailure = thrown;
								break formatFailed;
							}
							int codeWidth = width;
							int codeHeight = height;
							codeListener = new CodeImageGenerator(message, null, formatName, codeWidth, codeHeight, this);
							imageView.setContentDescription("Bar Code");
						}
						break codeReady;
					}
					Throwable cause = formatFailure.getCause();
					if (cause != null) {
						throw cause;
					}
					throw formatFailure;
				}
				try {
					// Draws the image and only then makes the view visible. If
					// CodeGenerationException is thrown, it is swallowed and the image view keeps
					// its earlier state.
					Bitmap bitmap = codeListener.createBitmap(false);
					imageView.setImageBitmap(bitmap);
					imageView.setVisibility(View.VISIBLE);
				} catch(CodeGenerationException e1) {
				}
				int doneNext = queueIndex + 19;
				tokenIndex = doneNext % 128;
				return;
			}
			// Failures collected from the setupFailed block arrive here, and the cause is thrown
			// in preference to the reflection wrapper.
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Writes the static CardState field under CARD_KEY, so that onCreate can put it back after the
	 * activity is recreated. The value has to be Serializable, or the cast fails. It is stored
	 * before super.onSaveInstanceState runs.
	 */
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		try {
			int next = tokenIndex + 9;
			queueIndex = next % 128;
			String cardKey = ImageUtilsKt.CARD_KEY;
			int classId = TextUtils.indexOf("", "", 0) + 2083;
			char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
			float complexToFloat = TypedValue.complexToFloat(0);
			outState.putSerializable(cardKey,
					(Serializable) ((Class) ClassRegistry.loadClass(classId, classKey,
					15 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
					.getField("setHideOnContentScrollEnabled").get(null));
			super.onSaveInstanceState(outState);
			int after = tokenIndex + 39;
			queueIndex = after % 128;
			if (after % 2 != 0) {
				int crash = 6 / 0;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The accepted request code follows the parity of tokenIndex + 81: odd accepts 56 and even
	 * accepts 23. For any other request code, only the superclass runs. For an accepted result,
	 * the message extra key is decoded with transformChars and the message is shown through the
	 * cached (Activity, String, boolean) method.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent)
	{
		try {
			int next = tokenIndex + 81;
			queueIndex = next % 128;
			if (next % 2 != 0) {
				super.onActivityResult(requestCode, resultCode, intent);
				if (requestCode != 56) {
					return;
				}
			} else {
				super.onActivityResult(requestCode, resultCode, intent);
				if (requestCode != 23) {
					return;
				}
			}
			// isSuccess defaults to false, so a result without the extra takes the failure path.
			// That path shows the message without hiding the alternate button.
			boolean finish = intent.getBooleanExtra("isSuccess", false);
			intent.getStringExtra("status");
			char[] keyA = {};
			char[] input = {};
			char xorKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
					.getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
					.substring(0, 12).codePointAt(2) - 115);
			int shift = 310459095 + ((android.content.Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null, null)).getApplicationContext().getApplicationInfo().targetSdkVersion;
			char[] keyB = {};
			Object[] decoded = new Object[1];
			transformChars(keyA, input, xorKey, shift, keyB, decoded);
			String message = intent.getStringExtra(((String) decoded[0]).intern());
			Throwable failure;
			resultFailed: {
				if (!finish) {
					try {
						Object[] args = new Object[3];
						args[2] = true;
						args[1] = message;
						args[0] = this;
						Object method = ClassRegistry.methodCache.get(1820556453);
						if (method == null) {
							long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
							float minVolume = AudioTrack.getMinVolume();
							long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
							method = ((Class) ClassRegistry.loadClass((globalActionKeyTimeout < 0L ? -1
									: globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
									(char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
									(globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 14))
									.getMethod("", Activity.class, String.class, boolean.class);
							ClassRegistry.methodCache.put(1820556453, method);
						}
						((Method) method).invoke(null, args);
					} catch (Throwable thrown) {
						failure = thrown;
						break resultFailed;
					}
					int after = tokenIndex + 11;
					queueIndex = after % 128;
					return;
				}
				int after = queueIndex + 29;
				tokenIndex = after % 128;
				// On success the alternate button is hidden before the message call, and the same
				// cached Method runs on both paths.
				button.setVisibility(View.GONE);
				try {
					Object[] args = new Object[3];
					args[2] = true;
					args[1] = message;
					args[0] = this;
					Object method = ClassRegistry.methodCache.get(1820556453);
					if (method == null) {
						method = ((Class) ClassRegistry.loadClass(2083 - (ViewConfiguration.getJumpTapTimeout() >> 16),
								(char) (ViewConfiguration.getTapTimeout() >> 16),
								15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
								.getMethod("", Activity.class, String.class, boolean.class);
						ClassRegistry.methodCache.put(1820556453, method);
					}
					((Method) method).invoke(null, args);
					return;
				} catch (Throwable thrown) {
					failure = thrown;
				}
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Attaches the base context first, then runs a cached check. A static timestamp is read. While
	 * stamp + 2030 is still at least the current clock value, the stored array is reused.
	 * Otherwise the array is computed fresh from a value derived from this activity, then stored
	 * along with the current time. The outcome depends on whether entry 0 and entry 1 of that
	 * array start with the same int.
	 */
	@Override
	public void attachBaseContext(android.content.Context base) {
		try {
			int next = tokenIndex + 77;
			queueIndex = next % 128;
			if (next % 2 != 0) {
				super.attachBaseContext(base);
				int crash = 85 / 0;
			} else {
				super.attachBaseContext(base);
			}
			Throwable failure;
			checkFailed: {
				// Failing to read the stamp or the clock jumps to lookupFailed. That path throws a
				// new RuntimeException built by reflection, so the error does not say which step
				// failed.
				lookupFailed: {
					byte[] table;
					long stamp;
					Exception lookupError;
					try {
						Class target = (Class) ClassRegistry.loadClass(425 - TextUtils.indexOf("", "", 0),
								(char) View.getDefaultSize(0, 0), ImageFormat.getBitsPerPixel(0) + 22);
						table = decodeTableA;
						// Each field and method name below is decoded from decodeTableA, using
						// bytes at fixed indices as seeds.
						byte seed = table[4];
						byte seedCopy = (byte) seed;
						Object[] name = new Object[1];
						decodeBytes(seedCopy, (byte) (seedCopy - 1), (byte) seed, name);
						stamp = target.getField((String) name[0]).getLong(null);
					} catch (Exception thrown) {
						lookupError = thrown;
						break lookupFailed;
					}
					Throwable invokeError;
					invokeFailed: {
						Object[] codes;
						codesReady: {
							// A stored timestamp still in range lets the cached table be reused
							if (stamp != -1L) {
								int stampNext = queueIndex + 89;
								tokenIndex = stampNext % 128;
								int stampParity = stampNext % 2;
								// With a stamp of 1000 the deadline is 3030: a clock value of 3000
								// reuses the cache and 3100 recomputes it. A stamp of -1 always
								// recomputes.
								long deadline = stamp + 2030L;
								long now;
								try {
									char[] classChars = {};
									int classOffset = -TextUtils.lastIndexOf("", '0', 0);
									Object[] className = new Object[1];
									decodeString(classChars, classOffset, className);
									Class<?> clock = Class.forName((String) className[0]);
									char[] methodChars = {};
									int methodOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1;
									Object[] methodName = new Object[1];
									decodeString(methodChars, methodOffset, methodName);
									now = (Long) clock.getDeclaredMethod((String) methodName[0]).invoke(null);
								} catch (Exception thrown) {
									lookupError = thrown;
									break lookupFailed;
								}
								if (deadline >= now) {
									int classId = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 425;
									float scrollFriction = ViewConfiguration.getScrollFriction();
									Class target = (Class) ClassRegistry.loadClass(classId,
											(char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
											(ViewConfiguration.getJumpTapTimeout() >> 16) + 21);
									byte seed = (byte) table[4];
									byte seedNeg = (byte) -table[22];
									Object[] name = new Object[1];
									decodeBytes(seed, seedNeg, (byte) (seedNeg - 5), name);
									Object stored = target.getField((String) name[0]).get(null);
									try {
										Object[] args = new Object[2];
										args[1] = 0;
										args[0] = -1437393701;
										Object method = ClassRegistry.methodCache.get(1069438919);
										if (method == null) {
											Class helper = (Class) ClassRegistry.loadClass(425
													- (android.os.Process.myPid() >> 22),
													(char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
													(ViewConfiguration.getKeyRepeatDelay() >> 16) + 21);
											byte first = table[4];
											byte second = (byte) table[18];
											Object[] methodName = new Object[1];
											decodeBytes((byte) (first - 1), second, (byte) first, methodName);
											method = helper.getMethod((String) methodName[0], int.class, int.class);
											ClassRegistry.methodCache.put(1069438919, method);
										}
										int index = (Integer) ((Method) method).invoke(null, args);
										Object[] args2 = new Object[2];
										args2[1] = index;
										args2[0] = stored;
										Object method2 = ClassRegistry.methodCache.get(-394869006);
										if (method2 == null) {
											float complexToFloat = TypedValue.complexToFloat(0);
											method2 = ((Class) ClassRegistry.loadClass((complexToFloat > 0.0F ? 1
													: complexToFloat == 0.0F ? 0 : -1) + 1760,
													(char) (View.MeasureSpec.getSize(0) + 53466),
													13 - (ViewConfiguration.getEdgeSlop() >> 16)))
													.getMethod("valueOf", Object[].class, int.class);
											ClassRegistry.methodCache.put(-394869006, method2);
										}
										// The stored array is passed with an index from a
										// reflective helper to a reflective valueOf(Object[],
										// int). The returned array becomes codes.
										codes = (Object[]) ((Method) method2).invoke(null, args2);
										break codesReady;
									} catch (Throwable thrown) {
										invokeError = thrown;
										break invokeFailed;
									}
								}
							}
							char[] classChars = {};
							float maxVolume = AudioTrack.getMaxVolume();
							int classOffset = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
							Object[] className = new Object[1];
							decodeString(classChars, classOffset, className);
							Class<?> checker = Class.forName((String) className[0]);
							char[] methodChars = {};
							int methodOffset = 1 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
							Object[] methodName = new Object[1];
							decodeString(methodChars, methodOffset, methodName);
							// Computes a seed by calling a reflectively named static method on
							// this activity. The seed is passed with 0 and a fixed constant to a
							// reflective helper that returns the fresh array.
							int seedValue = (Integer) checker.getMethod((String) methodName[0], Object.class).invoke(null, this);
							try {
								Object[] args = new Object[3];
								args[2] = -1437393701;
								args[1] = 0;
								args[0] = seedValue;
								Object method = ClassRegistry.methodCache.get(331232104);
								if (method == null) {
									float length = PointF.length(0.0F, 0.0F);
									Class helper = (Class) ClassRegistry.loadClass((length > 0.0F ? 1 : length == 0.0F ? 0 : -1)
											+ 425, (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
											21 - TextUtils.indexOf("", "", 0, 0));
									byte seed = table[4];
									byte seedCopy = (byte) seed;
									Object[] helperName = new Object[1];
									decodeBytes(seedCopy, (byte) (seedCopy - 1), (byte) seed, helperName);
									method = helper.getMethod((String) helperName[0], int.class, int.class, int.class);
									ClassRegistry.methodCache.put(331232104, method);
								}
								codes = (Object[]) ((Method) method).invoke(null, args);
							} catch (Throwable thrown) {
								invokeError = thrown;
								break invokeFailed;
							}
							long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
							int classId = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 425;
							char classKey = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
							float minVolume = AudioTrack.getMinVolume();
							Class holder = (Class) ClassRegistry.loadClass(classId, classKey,
									21 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
							byte seed = (byte) table[4];
							byte seedNeg = (byte) -table[22];
							Object[] fieldName = new Object[1];
							decodeBytes(seed, seedNeg, (byte) (seedNeg - 5), fieldName);
							// The fresh array is stored first, and the stamp field is then set to
							// the current clock value, so the next attach within the window reuses
							// it.
							holder.getField((String) fieldName[0]).set(null, codes);
							long now;
							try {
								char[] clockChars = {};
								int clockOffset = 1 - KeyEvent.normalizeMetaState(0);
								Object[] clockName = new Object[1];
								decodeString(clockChars, clockOffset, clockName);
								Class<?> clock = Class.forName((String) clockName[0]);
								char[] timeChars = {};
								int timeOffset = Color.argb(0, 0, 0, 0) + 1;
								Object[] timeName = new Object[1];
								decodeString(timeChars, timeOffset, timeName);
								now = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
							} catch (Exception thrown) {
								try {
									throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
											.newInstance(null);
								} catch (Throwable rethrown) {
									failure = rethrown;
									break checkFailed;
								}
							}
							Long stampValue = now;
							int stampClassId = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 425;
							float complexToFloat = TypedValue.complexToFloat(0);
							Class stampHolder = (Class) ClassRegistry.loadClass(stampClassId,
									(char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
									21 - (ViewConfiguration.getPressedStateDuration() >> 16));
							byte stampSeed = table[4];
							byte stampSeedCopy = (byte) stampSeed;
							Object[] stampName = new Object[1];
							decodeBytes(stampSeedCopy, (byte) (stampSeedCopy - 1), (byte) stampSeed, stampName);
							stampHolder.getField((String) stampName[0]).set(null, stampValue);
						}
						// Entries 0 and 1 have to be int arrays. If their first elements match,
						// the method goes on to the second stage. Otherwise it takes the mismatch
						// path at the end.
						int expected = ((int[]) codes[1])[0];
						if (((int[]) codes[0])[0] == expected) {
							int matchNext = queueIndex + 23;
							tokenIndex = matchNext % 128;
							// The parity picks which entry of codes is read, 127 or 9, and which
							// flag, 1 or 0, is passed to the helper. Both paths then call valueOf
							// on codes and discard the result.
							if (matchNext % 2 == 0) {
								int code = ((int[]) codes[127])[1];
								try {
									Object[] args = new Object[2];
									args[1] = 1;
									args[0] = code;
									Object method = ClassRegistry.methodCache.get(1069438919);
									if (method == null) {
										int classId = 425 - View.MeasureSpec.makeMeasureSpec(0, 0);
										char classKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
										long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
										Class helper = (Class) ClassRegistry.loadClass(classId, classKey,
												(globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
												+ 20);
										byte first = table[4];
										byte second = (byte) table[18];
										Object[] methodName = new Object[1];
										decodeBytes((byte) (first - 1), second, (byte) first, methodName);
										method = helper.getMethod((String) methodName[0], int.class, int.class);
										ClassRegistry.methodCache.put(1069438919, method);
									}
									int index = (Integer) ((Method) method).invoke(null, args);
									Object[] args2 = new Object[2];
									args2[1] = index;
									args2[0] = codes;
									Object method2 = ClassRegistry.methodCache.get(-394869006);
									if (method2 == null) {
										method2 = ((Class) ClassRegistry.loadClass(TextUtils.getTrimmedLength("") + 1760,
												(char) (View.MeasureSpec.getSize(0) + 53466),
												TextUtils.indexOf("", '0', 0) + 14))
												.getMethod("valueOf", Object[].class, int.class);
										ClassRegistry.methodCache.put(-394869006, method2);
									}
									((Method) method2).invoke(null, args2);
								} catch (Throwable thrown) {
									invokeError = thrown;
									break invokeFailed;
								}
							} else {
								int code = ((int[]) codes[9])[0];
								try {
									Object[] args = new Object[2];
									args[1] = 0;
									args[0] = code;
									Object method = ClassRegistry.methodCache.get(1069438919);
									if (method == null) {
										int classId = ExpandableListView.getPackedPositionGroup(0L) + 425;
										float maxVolume = AudioTrack.getMaxVolume();
										Class helper = (Class) ClassRegistry.loadClass(classId,
												(char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
												(ViewConfiguration.getWindowTouchSlop() >> 8) + 21);
										byte first = table[4];
										byte second = (byte) table[18];
										Object[] methodName = new Object[1];
										decodeBytes((byte) (first - 1), second, (byte) first, methodName);
										method = helper.getMethod((String) methodName[0], int.class, int.class);
										ClassRegistry.methodCache.put(1069438919, method);
									}
									int index = (Integer) ((Method) method).invoke(null, args);
									Object[] args2 = new Object[2];
									args2[1] = index;
									args2[0] = codes;
									Object method2 = ClassRegistry.methodCache.get(-394869006);
									if (method2 == null) {
										method2 = ((Class) ClassRegistry.loadClass(Color.rgb(0, 0, 0) + 16778976,
												(char) (53466 - TextUtils.getOffsetBefore("", 0)),
												13 - (android.os.Process.myPid() >> 22)))
												.getMethod("valueOf", Object[].class, int.class);
										ClassRegistry.methodCache.put(-394869006, method2);
									}
									((Method) method2).invoke(null, args2);
								} catch (Throwable thrown) {
									invokeError = thrown;
									break invokeFailed;
								}
							}
							int checkNext = queueIndex + 17;
							tokenIndex = checkNext % 128;
							int checkParity = checkNext % 2;
							Object[] result;
							resultReady: {
								// The second stage uses the same caching pattern with its own
								// holder class. A stamp of -1, or one that after adding the large
								// constant is still below the clock value, forces a recompute.
								// Otherwise the stored array is read back through two reflective
								// calls.
								recompute: {
									try {
										Class target = (Class) ClassRegistry.loadClass(TextUtils.indexOf("", '0', 0) + 550,
												(char) (40169 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
												11 - (ViewConfiguration.getFadingEdgeLength() >> 16));
										byte seed = table[4];
										byte seedCopy = (byte) seed;
										Object[] name = new Object[1];
										decodeBytes(seedCopy, (byte) (seedCopy - 1), (byte) seed, name);
										long cachedStamp = target.getField((String) name[0]).getLong(null);
										if (cachedStamp == -1L) {
											break recompute;
										}
										char[] clockChars = {};
										int clockOffset = (android.os.Process.myTid() >> 22) + 1;
										Object[] clockName = new Object[1];
										decodeString(clockChars, clockOffset, clockName);
										Class<?> clock = Class.forName((String) clockName[0]);
										char[] timeChars = {};
										float complexToFloat = TypedValue.complexToFloat(0);
										int timeOffset = 1 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
										Object[] timeName = new Object[1];
										decodeString(timeChars, timeOffset, timeName);
										if (cachedStamp + 4611686018427387841L
												< (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null)) {
											break recompute;
										}
									} catch (Exception thrown) {
										try {
											throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
													.newInstance(null);
										} catch (Throwable rethrown) {
											failure = rethrown;
											break checkFailed;
										}
									}
									int classId = 549 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
									char classKey = (char) (KeyEvent.keyCodeFromString("") + 40169);
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									Class holder = (Class) ClassRegistry.loadClass(classId, classKey,
											12 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
									byte seed = (byte) table[4];
									byte seedNeg = (byte) -table[22];
									Object[] fieldName = new Object[1];
									decodeBytes(seed, seedNeg, (byte) (seedNeg - 5), fieldName);
									Object stored = holder.getField((String) fieldName[0]).get(null);
									try {
										Object[] args = new Object[3];
										args[2] = 11;
										args[1] = 0;
										args[0] = -1551759489;
										Object method = ClassRegistry.methodCache.get(-301436969);
										if (method == null) {
											long elapsedRealtimeNanos1 = SystemClock.elapsedRealtimeNanos();
											long elapsedRealtime = SystemClock.elapsedRealtime();
											Class helper = (Class) ClassRegistry.loadClass(550 - (elapsedRealtimeNanos1 < 0L ? -1
													: elapsedRealtimeNanos1 == 0L ? 0 : 1),
													(char) (40170
													- (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
													11 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
											byte first = table[4];
											byte second = (byte) table[18];
											Object[] methodName = new Object[1];
											decodeBytes((byte) (first - 1), second, (byte) first, methodName);
											method = helper.getMethod((String) methodName[0], int.class, int.class, int.class);
											ClassRegistry.methodCache.put(-301436969, method);
										}
										int index = (Integer) ((Method) method).invoke(null, args);
										Object[] args2 = new Object[2];
										args2[1] = index;
										args2[0] = stored;
										Object method2 = ClassRegistry.methodCache.get(2081388787);
										if (method2 == null) {
											int helperId = KeyEvent.normalizeMetaState(0) + 1785;
											char helperKey = (char) (Color.alpha(0) + 17475);
											float length = PointF.length(0.0F, 0.0F);
											method2 = ((Class) ClassRegistry.loadClass(helperId, helperKey,
													24 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)))
													.getMethod("invoke", Object[].class, int.class);
											ClassRegistry.methodCache.put(2081388787, method2);
										}
										result = (Object[]) ((Method) method2).invoke(null, args2);
										break resultReady;
									} catch (Throwable thrown) {
										invokeError = thrown;
										break invokeFailed;
									}
								}
								char[] classChars = {};
								int classOffset = 1 - (ViewConfiguration.getWindowTouchSlop() >> 8);
								Object[] className = new Object[1];
								decodeString(classChars, classOffset, className);
								Class<?> checker = Class.forName((String) className[0]);
								char[] methodChars = {};
								long uptimeMillis = SystemClock.uptimeMillis();
								int methodOffset = uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1;
								Object[] methodName = new Object[1];
								decodeString(methodChars, methodOffset, methodName);
								// The recompute path creates a verifier through a cached int
								// constructor and passes the seed, 512, the verifier and a
								// constant to IntegrityCheck.compute. It stores the result and the
								// current clock value in the holder's static fields.
								int seedValue = (Integer) checker.getMethod((String) methodName[0], Object.class).invoke(null, this);
								Object verifier;
								try {
									Object[] args = {-1579569494};
									Object constructor = ClassRegistry.methodCache.get(-33735188);
									if (constructor == null) {
										constructor = ((Class) ClassRegistry.loadClass(511 - TextUtils.lastIndexOf("", '0', 0, 0),
												(char) TextUtils.indexOf("", "", 0, 0), 37 - Color.alpha(0)))
												.getDeclaredConstructor(int.class);
										ClassRegistry.methodCache.put(-33735188, constructor);
									}
									verifier = ((Constructor) constructor).newInstance(args);
								} catch (Throwable thrown) {
									invokeError = thrown;
									break invokeFailed;
								}
								result = IntegrityCheck.compute(seedValue, 512, verifier,
										-1551759489);
								Class holder = (Class) ClassRegistry.loadClass(AndroidCharacter.getMirror('0') + 501,
										(char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 40169),
										View.combineMeasuredStates(0, 0) + 11);
								byte seed = (byte) table[4];
								byte seedNeg = (byte) -table[22];
								Object[] fieldName = new Object[1];
								decodeBytes(seed, seedNeg, (byte) (seedNeg - 5), fieldName);
								holder.getField((String) fieldName[0]).set(null, result);
								long now;
								try {
									char[] clockChars = {};
									int clockOffset = 1 - View.resolveSize(0, 0);
									Object[] clockName = new Object[1];
									decodeString(clockChars, clockOffset, clockName);
									Class<?> clock = Class.forName((String) clockName[0]);
									char[] timeChars = {};
									int timeOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1;
									Object[] timeName = new Object[1];
									decodeString(timeChars, timeOffset, timeName);
									now = (Long) clock.getDeclaredMethod((String) timeName[0]).invoke(null);
								} catch (Exception thrown) {
									try {
										throw (Throwable) RuntimeException.class.getDeclaredConstructor(null)
												.newInstance(null);
									} catch (Throwable rethrown) {
										failure = rethrown;
										break checkFailed;
									}
								}
								Long stampValue = now;
								int stampClassId = View.getDefaultSize(0, 0) + 549;
								char stampKey = (char) (40169 - View.MeasureSpec.getMode(0));
								long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
								Class stampHolder = (Class) ClassRegistry.loadClass(stampClassId, stampKey,
										(packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 11);
								byte stampSeed = table[4];
								byte stampSeedCopy = (byte) stampSeed;
								Object[] stampName = new Object[1];
								decodeBytes(stampSeedCopy, (byte) (stampSeedCopy - 1), (byte) stampSeed, stampName);
								stampHolder.getField((String) stampName[0]).set(null, stampValue);
								int storeNext = tokenIndex + 55;
								queueIndex = storeNext % 128;
								int storeParity = storeNext % 2;
							}
							// Both values are read from the result, and reading them needs entries
							// 0 and 1 to be int arrays. Neither value is used afterwards.
							int resultFirst = ((int[]) result[1])[0];
							int resultSecond = ((int[]) result[0])[0];
							int doneNext = tokenIndex + 67;
							queueIndex = doneNext % 128;
							if (doneNext % 2 != 0) {
								((Object) null).hashCode();
								throw null;
							}
							return;
						}
						// On a mismatch, entries 2 through 8 are cast to String and collected. The
						// method then throws null, which raises a NullPointerException that leaves
						// attachBaseContext through sneakyThrow.
						List list = new ArrayList<>();
						list.add((String) codes[2]);
						list.add((String) codes[3]);
						list.add((String) codes[4]);
						list.add((String) codes[5]);
						list.add((String) codes[6]);
						list.add((String) codes[7]);
						list.add((String) codes[8]);
						throw null;
					}
					// A reflective failure in either stage lands here and is unwrapped to its
					// cause before being rethrown.
					Throwable cause = invokeError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw invokeError;
				}
				try {
					throw (Throwable) RuntimeException.class.getDeclaredConstructor(null).newInstance(null);
				} catch (Throwable thrown) {
					failure = thrown;
				}
			}
			Throwable cause = failure.getCause();
			if (cause != null) {
				throw cause;
			}
			throw failure;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * The static initializer calls this before decodeString can run, so the key is never read
	 * while still zero.
	 */
	static void initKey() {
		decodeSecondaryBytes = -1713103374135366818L;
	}

	@Override
	protected void onPause()
	{
		// Only moves the counter pair before and after the superclass call, and has no other
		// effect on pause.
		int next = queueIndex + 85;
		tokenIndex = next % 128;
		super.onPause();
		int after = tokenIndex + 27;
		queueIndex = after % 128;
	}

	@Override
	protected void onResume() {
		// The parity of tokenIndex + 99 is fixed before super.onResume runs, and tested after it.
		int next = tokenIndex + 99;
		queueIndex = next % 128;
		int parity = next % 2;
		super.onResume();
		if (parity != 0) {
			throw null;
		}
		int after = tokenIndex + 101;
		queueIndex = after % 128;
	}

	@Override
	public void onStart()
	{
		// The counters move around super.onStart. The later parity test uses tokenIndex as the
		// earlier line just set it.
		int next = queueIndex + 69;
		tokenIndex = next % 128;
		super.onStart();
		int after = tokenIndex + 91;
		queueIndex = after % 128;
		if (after % 2 != 0) {
			int crash = 87 / 0;
		}
	}

	/**
	 * Builds a string of 13 - index * 7 bytes into dest[0]. It starts from 118 - b * 13, and each
	 * next byte is the previous one minus data[arrayIndex] plus 6, with arrayIndex starting at
	 * group + 4 and rising by one per byte. An index of 0 gives 13 bytes and 1 gives 6. An index
	 * of 2 would ask for -1 bytes and throw NegativeArraySizeException.
	 */
	private static void decodeBytes(byte b, short group, short index, Object[] dest) {
		int arrayIndex = group + 4;
		int length = index * 7;
		byte[] data = decodeTableA;
		int ruleBObj = 118 - b * 13;
		byte[] result = new byte[13 - length];
		int resultEndIndex = 12 - length;
		int resultIndex;
		// decodeTableA is assigned once in the static initializer, so this branch is taken only if
		// that array is null.
		if (data == null) {
			resultIndex = 0;
			arrayIndex++;
			ruleBObj = resultEndIndex + -ruleBObj + 6;
		} else {
			resultIndex = 0;
		}
		while (true) {
			result[resultIndex] = (byte) ruleBObj;
			if (resultIndex == resultEndIndex) {
				// The String(byte[], int hibyte) constructor with hibyte 0 maps each byte b to the
				// char b & 0xFF. No charset is involved.
				dest[0] = new String(result, 0);
				return;
			}
			resultIndex++;
			byte current = data[arrayIndex];
			arrayIndex++;
			ruleBObj = ruleBObj + -current + 6;
		}
	}

	/**
	 * Builds a string of length * 4 + 1 bytes into dest[0]. It starts from group + 67 and
	 * subtracts data[arrayIndex] for each next byte, with arrayIndex starting at index + 4 and
	 * incremented before every read. With length 0 the one-byte result is finished before the loop
	 * reads data.
	 */
	private static void decodeIntBytes(int length, short group, short index, Object[] dest) {
		int ruleBObj = group + 67;
		int resultEndIndex = length * 4;
		byte[] data = decodeTableD;
		int arrayIndex = index + 4;
		byte[] result = new byte[resultEndIndex + 1];
		int resultIndex;
		if (data == null) {
			ruleBObj = resultEndIndex + -arrayIndex;
			resultIndex = 0;
		} else {
			resultIndex = 0;
		}
		while (true) {
			arrayIndex++;
			result[resultIndex] = (byte) ruleBObj;
			if (resultIndex == resultEndIndex) {
				dest[0] = new String(result, 0);
				return;
			}
			resultIndex++;
			ruleBObj += -data[arrayIndex];
		}
	}

	/**
	 * Because T is erased, this cast does nothing at run time and the original throwable is thrown
	 * as is. Callers write throw sneakyThrow(...) so the statement ends that path, even though the
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
