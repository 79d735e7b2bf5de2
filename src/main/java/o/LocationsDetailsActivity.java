/*
 * Drives a location details screen. On setup it checks whether the stored user session is signed
 * in, then takes either the signed-out handler path or picks which card number to pass to
 * highlightPhone by comparing the token's printed number, the current card code and values stored
 * under fixed keys, and it wires the fat-free, reserve and add-bonus buttons. Other entry points
 * open a website, build map directions from the current or last known coordinates to the
 * destination, dial a number, and on back press cancel the location task and return to
 * ArrivalActivity. Platform classes and methods are reached through reflection, and each resolved
 * Method is cached under an integer key so the lookup runs once. The inner DetailsTask turns its
 * background result into a card dialog and rewrites the stored card numbers when the saved code
 * matches the current record.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.Serializable;
import java.lang.reflect.Method;
import android.content.res.Configuration;
import android.graphics.PointF;
import android.location.Location;
import android.net.Uri;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.Toast;
import android.app.Dialog;
import android.graphics.ImageFormat;
import android.text.AndroidCharacter;
import android.view.Window;
import java.text.SimpleDateFormat;
import java.util.Date;

public class LocationsDetailsActivity extends BaseActivity implements CardScreen {

	static int invokeCount;
	static int valuesCount;
	/**
	 * fullyDrawnSeed and lifecycleSeed are rewritten by values and loadCardInfo as the other one
	 * plus a small constant, taken modulo 128, so once written from non-negative values each stays
	 * between 0 and 127.
	 */
	private static char charSeed;
	private static int fullyDrawnSeed;
	private static int lifecycleSeed;

	/**
	 * Card whose code loadCardInfo compares against a stored code; a null code is treated as the
	 * empty string there.
	 */
	private CardData cardData;

	/**
	 * Boxed flag written by both values and loadCardInfo; values unboxes it in the `!signedIn`
	 * test, so it must be assigned before that test, which happens on the line just before it.
	 */
	Boolean signedIn;

	String cardTitle;

	/**
	 * Reads contactValue when the click happens, not when the listener is built, so later changes
	 * to that field are picked up.
	 */
	View.OnClickListener contactClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			LocationsDetailsActivity companion = LocationsDetailsActivity.this;
			LocationsDetailsActivity.openContact(companion, companion.contactValue);
		}
	};

	/**
	 * Sets up the screen state once views exist: it reveals the optional extra layout, works out
	 * the sign-in state, wires the fat-free button, then runs the signed-out handler or
	 * loadCardInfo, and always ends with create and initButtons when no error occurs. Any
	 * Throwable, checked or not, leaves through sneakyThrow without being wrapped.
	 */
	public void values() {
		try {
			// The extra layout is only ever made visible here; when the boolean resource is false
			// its visibility from the layout XML is left as it is.
			if (getResources().getBoolean(AppRes.bool.show_extra_layout)) {
				int i1 = lifecycleSeed + 3;
				fullyDrawnSeed = i1 % 128;
				int i2 = i1 % 2;
				((LinearLayout) findViewById(AppRes.id.extra_layout)).setVisibility(View.VISIBLE);
			}

			TextView textDescription = (TextView) findViewById(AppRes.id.description_text);

			// Проверяем, есть ли сессия и авторизован ли пользователь
			int classIndex = TextUtils.indexOf("", '0') + 2084;
			// The lookup arguments come from platform calls on fixed inputs; for example
			// TextUtils.indexOf on an empty string returns -1, so classIndex on the line above is
			// 2083.
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			boolean isSignedIn;
			// Signed in only when the static field on the looked-up class is non-null and the
			// UserSession it holds reports isSignedIn; a null field gives false without calling
			// isSignedIn, so no NullPointerException can come from the second read.
			if (((Class) ClassRegistry.lookup(classIndex,
					(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
					16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
					.getField("setHideOnContentScrollEnabled").get(null) != null) {
				int i2 = lifecycleSeed + 77;
				fullyDrawnSeed = i2 % 128;
				int sessionIndex = 2083 - TextUtils.getOffsetBefore("", 0);
				char sessionKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
				float maxVolume = AudioTrack.getMaxVolume();
				if (((UserSession) ((Class) ClassRegistry.lookup(sessionIndex, sessionKey,
						(maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
						.getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
					isSignedIn = true;
				} else {
					isSignedIn = false;
				}
			} else {
				isSignedIn = false;
			}
			// Stored in the field so the signed-out test below and later code read the same value.
			signedIn = isSignedIn;

			Button fatFreeButton = (Button) findViewById(AppRes.id.fat_free_button);
			// FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing FatFreeActivity in this task to
			// the front instead of stacking a second copy.
			fatFreeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(LocationsDetailsActivity.this, FatFreeActivity.class);
					startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

			if (!signedIn) {
				// Вызываем обработчик для неавторизованного пользователя через рефлексию
				try {
					// Arguments follow the reflected signature values(Activity, boolean): the
					// activity goes in slot 0 and false in slot 1.
					Object[] args = new Object[2];
					args[1] = false;
					args[0] = this;
					// The resolved Method is cached under a fixed key, so the class lookup and
					// getMethod only run on the first signed-out call; later calls reuse the
					// cached object and invoke it as a static method.
					Object method = ClassRegistry.methodCache.get(-72974952);
					if (method == null) {
						method = ((Class) ClassRegistry.lookup(MotionEvent.axisFromString("") + 2084,
								(char) View.getDefaultSize(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 15))
								.getMethod("values", Activity.class, boolean.class);
						ClassRegistry.methodCache.put(-72974952, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable ex) {
					// Method.invoke wraps anything the target throws in InvocationTargetException;
					// rethrowing getCause brings back the target's own exception, while lookup
					// failures that have no cause are rethrown unchanged.
					Throwable cause = ex.getCause();
					if (cause != null) {
						throw cause;
					}
					throw ex;
				}
				// On the signed-out path highlightPhone gets a null number, the same argument the
				// signed-in path passes when the printed number does not match the stored one.
				highlightPhone(textDescription, null);
			} else {
				loadCardInfo();
			}

			// Both sign-in paths end here, so create and initButtons run after the card text and
			// listeners have been set.
			create();
			initButtons();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Выводим номер карты авторизованного пользователя и вешаем слушатели на кнопки
	 */
	private void loadCardInfo() {
		// Works out the sign-in state again on its own instead of trusting the field, so it can
		// also be called outside values; when signed out it only sets signedIn to false and
		// returns without touching any view.
		try {
			boolean errSignIn;
			// Same two-step test as in values: the session field must be non-null before
			// isSignedIn is called on it.
			if (((Class) ClassRegistry.lookup((ViewConfiguration.getScrollDefaultDelay() >> 16) + 2083,
					(char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1),
					(ViewConfiguration.getScrollDefaultDelay() >> 16) + 15)).getField("setHideOnContentScrollEnabled")
					.get(null) != null && ((UserSession) ((Class) ClassRegistry.lookup(2083
					- ExpandableListView.getPackedPositionType(0L), (char) View.MeasureSpec.getSize(0),
					(byte) KeyEvent.getModifierMetaStateMask() + 16)).getField("setHideOnContentScrollEnabled")
					.get(null)).isSignedIn()) {
				int i1 = fullyDrawnSeed + 11;
				lifecycleSeed = i1 % 128;
				int i2 = i1 % 2;
				errSignIn = true;
			} else {
				errSignIn = false;
			}
			signedIn = errSignIn;
			if (signedIn) {
				TextView textDescription = (TextView) findViewById(AppRes.id.description_text);

				// A null card code becomes the empty string so the trim and equals at the end of
				// the deepest branch cannot fail on null.
				String code = cardData.getCode() == null ? "" : cardData.getCode();

				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				// Short card number for this location from the session. Most branches below fall
				// back to it, and it may be null; only the branch that reads the stored key2 value
				// tests it.
				String numberCard_0 = ((UserSession) ((Class) ClassRegistry.lookup((globalActionKeyTimeout
						< 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
						(char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", "", 0) + 15))
						.getField("setHideOnContentScrollEnabled").get(null)).getShortCardNumberForLocation(this, code);

				// Token info from the session; the printed card number is read from it
				// reflectively below.
				Serializable tokenInfo = ((UserSession) ((Class) ClassRegistry.lookup((ViewConfiguration.getMinimumFlingVelocity()
						>> 16) + 2083, (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0) + 16))
						.getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();

				// error and the labelled blocks stand in for a single try: every reflective
				// failure stores its Throwable in error and breaks out of `failed`, where it is
				// unwrapped and rethrown, while normal flow leaves `shown`, wires the buttons and
				// returns.
				Throwable error;
				failed: {
					String printed;
					try {
						// The getter takes no arguments and is invoked on tokenInfo, so tokenInfo
						// has to be an instance of the looked-up class; its Method is cached under
						// its own key.
						Object getter = ClassRegistry.methodCache.get(-1972442468);
						if (getter == null) {
							getter = ((Class) ClassRegistry.lookup(2132 - (ViewConfiguration.getPressedStateDuration() >> 16),
									(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50195),
									11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
									.getMethod("getPrintedCardNumber", null);
							ClassRegistry.methodCache.put(-1972442468, getter);
						}
						printed = (String) ((Method) getter).invoke(tokenInfo, null);
					} catch (Throwable ex) {
						error = ex;
						break failed;
					}
					// The getter must return a non-null String here; t is the printed number
					// compared with the stored one.
					String t = printed.toString();
					// `shown` is left once highlightPhone has been called; `noSavedNumber` is left
					// when nothing is stored under printed_card_number, which leads to the
					// numberCard_0 or null choice after it.
					shown: {
						noSavedNumber: {
							Object savedPrinted;
							try {
								// Сохранённый напечатанный номер карты
								Object[] checkArgs = {this, "printed_card_number"};
								// Every (Context, String) reader in this method uses cache key
								// 1517153021, so whichever site runs first fills the cache and all
								// the others reuse that same Method.
								Object checkReader = ClassRegistry.methodCache.get(1517153021);
								if (checkReader == null) {
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
									checkReader = ((Class) ClassRegistry.lookup((elapsedRealtimeNanos < 0L ? -1
											: elapsedRealtimeNanos == 0L ? 0 : 1) + 2082,
											(char) (groupPosition < 0L ? -1
											: groupPosition == 0L ? 0 : 1), Color.alpha(0) + 15))
											.getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
											String.class);
									ClassRegistry.methodCache.put(1517153021, checkReader);
								}
								// This first call only tests whether a value exists; the call
								// below reads the same key again to get the value for the
								// comparison.
								if (((Method) checkReader).invoke(null, checkArgs) == null) {
									break noSavedNumber;
								}
								Object[] printedArgs = {this, "printed_card_number"};
								Object printedReader = ClassRegistry.methodCache.get(1517153021);
								if (printedReader == null) {
									printedReader = ((Class) ClassRegistry.lookup((ViewConfiguration.getWindowTouchSlop() >> 8) + 2083,
											(char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
											15 - (android.os.Process.myPid() >> 22)))
											.getMethod("RemoteActionCompatParcelizer", android.content.Context.class,
											String.class);
									ClassRegistry.methodCache.put(1517153021, printedReader);
								}
								savedPrinted = ((Method) printedReader).invoke(null, printedArgs);
							} catch (Throwable ex) {
								error = ex;
								break failed;
							}
							// When the token's printed number differs from the stored one,
							// highlightPhone gets null and none of the other stored values are
							// read. For example, a token printing "1234" against a stored "5678"
							// ends at the null display.
							if (t.equals(savedPrinted)) {
								int i1 = lifecycleSeed + 45;
								fullyDrawnSeed = i1 % 128;
								int i2 = i1 % 2;
								shortChecked: {
									Object savedShort;
									try {
										// i2 is the parity of the counter step. When it is odd,
										// the short-number value is read but ignored and
										// numberCard_0 is shown; when it is even, the value is
										// kept and checked below.
										if (i2 != 0) {
											Object[] shortArgs = {this, "short_card_number"};
											Object shortReader = ClassRegistry.methodCache.get(1517153021);
											if (shortReader == null) {
												double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
												shortReader = ((Class) ClassRegistry.lookup((convertQuartSecToDecDegrees > 0.0 ? 1
														: convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 2083,
														(char) (ViewConfiguration.getLongPressTimeout() >> 16),
														15 - (ViewConfiguration.getScrollBarSize() >> 8)))
														.getMethod("RemoteActionCompatParcelizer",
														android.content.Context.class, String.class);
												ClassRegistry.methodCache.put(1517153021, shortReader);
											}
											((Method) shortReader).invoke(null, shortArgs);
											break shortChecked;
										}
										Object[] shortArgs = {this, "short_card_number"};
										Object shortReader = ClassRegistry.methodCache.get(1517153021);
										if (shortReader == null) {
											shortReader = ((Class) ClassRegistry.lookup(-16775133 - Color.rgb(0, 0, 0),
													(char) (KeyEvent.getMaxKeyCode() >> 16),
													(ViewConfiguration.getFadingEdgeLength() >> 16) + 15))
													.getMethod("RemoteActionCompatParcelizer",
													android.content.Context.class, String.class);
											ClassRegistry.methodCache.put(1517153021, shortReader);
										}
										savedShort = ((Method) shortReader).invoke(null, shortArgs);
									} catch (Throwable ex) {
										error = ex;
										break failed;
									}
									// With no value stored under short_card_number, the code falls
									// through to showing numberCard_0.
									if (savedShort != null) {
										// The key for the next read is built at run time by
										// decrypt from these arrays, a seed computed from a
										// character of the application's package name, and a
										// shift; decrypt writes its result into decoded[0].
										char[] encoded = {'\u0817', '\uc836', '\ud891', '\uc871'};
										char[] table = {'\u63cd', '\ua5da', '\ud427', '\u9646', '\ue857'};
										char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
												.getMethod("currentApplication").invoke(null, null))
												.getApplicationContext().getPackageName().codePointAt(9) + 29033);
										int shift = -1849149944 - Drawable.resolveOpacity(0, 0);
										char[] extra = {'\u08d4', '\u281c', '\u4300', '\u1142'};
										Object[] decoded = new Object[1];
										decrypt(encoded, table, seed, shift, extra, decoded);
										String key = ((String) decoded[0]).intern();
										Object savedByKey;
										try {
											Object[] keyArgs = {this, key};
											Object keyReader = ClassRegistry.methodCache.get(1517153021);
											if (keyReader == null) {
												int keyIndex = ExpandableListView.getPackedPositionChild(0L) + 2084;
												long threadTimeMillis = SystemClock.currentThreadTimeMillis();
												keyReader = ((Class) ClassRegistry.lookup(keyIndex,
														(char) ((threadTimeMillis < -1L ? -1
														: threadTimeMillis == -1L ? 0 : 1) - 1),
														15 - (ViewConfiguration.getLongPressTimeout() >> 16)))
														.getMethod("RemoteActionCompatParcelizer",
														android.content.Context.class, String.class);
												ClassRegistry.methodCache.put(1517153021, keyReader);
											}
											savedByKey = ((Method) keyReader).invoke(null, keyArgs);
										} catch (Throwable ex) {
											error = ex;
											break failed;
										}
										// A null stored value under the decoded key ends at
										// showing numberCard_0, and so does a null numberCard_0,
										// which then passes null on to highlightPhone.
										if (savedByKey != null) {
											if (numberCard_0 != null) {
												int i4 = lifecycleSeed + 75;
												fullyDrawnSeed = i4 % 128;
												int i5 = i4 % 2;
												// Same arrays as the first decrypt, but the seed
												// comes from a character of a string resource and
												// the shift from targetSdkVersion, so key2 depends
												// on those values rather than on the package name.
												char[] encoded2 = {'\u0817', '\uc836', '\ud891', '\uc871'};
												char[] table2 = {'\u63cd', '\ua5da', '\ud427', '\u9646', '\ue857'};
												char seed2 = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
														.getMethod("currentApplication").invoke(null, null))
														.getApplicationContext().getResources()
														.getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_payment_system_image_description)
														.substring(0, 20).codePointAt(14) + 29112);
												int shift2 = ((android.content.Context) Class.forName("android.app.ActivityThread")
														.getMethod("currentApplication").invoke(null, null))
														.getApplicationContext().getApplicationInfo().targetSdkVersion
														- 1849149978;
												char[] extra2 = {'\u08d4', '\u281c', '\u4300', '\u1142'};
												Object[] decoded2 = new Object[1];
												decrypt(encoded2, table2, seed2, shift2, extra2, decoded2);
												String key2 = ((String) decoded2[0]).intern();
												String n;
												String x;
												try {
													Object[] savedArgs = {this, key2};
													Object savedReader = ClassRegistry.methodCache.get(1517153021);
													if (savedReader == null) {
														int savedIndex = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)
																+ 2083;
														char savedKey = (char) TextUtils.getOffsetBefore("", 0);
														long positionForGroup = ExpandableListView.getPackedPositionForGroup(0);
														savedReader = ((Class) ClassRegistry.lookup(savedIndex, savedKey,
																15 - (positionForGroup < 0L ? -1
																: positionForGroup == 0L ? 0 : 1)))
																.getMethod("RemoteActionCompatParcelizer",
																android.content.Context.class, String.class);
														ClassRegistry.methodCache.put(1517153021, savedReader);
													}
													// n is the value stored under key2 and x is the
													// value stored under short_card_number; both are
													// cast to String, so the stored values must be
													// strings or null.
													n = (String) ((Method) savedReader).invoke(null, savedArgs);
													Object[] shortArgs = {this, "short_card_number"};
													Object shortReader = ClassRegistry.methodCache.get(1517153021);
													if (shortReader == null) {
														int shortIndex = (ViewConfiguration.getPressedStateDuration() >> 16)
																+ 2083;
														char shortKey = (char) TextUtils.getTrimmedLength("");
														long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
																0);
														shortReader = ((Class) ClassRegistry.lookup(shortIndex, shortKey,
																(packedPositionForChild < 0L ? -1
																: packedPositionForChild == 0L ? 0 : 1) + 16))
																.getMethod("RemoteActionCompatParcelizer",
																android.content.Context.class, String.class);
														ClassRegistry.methodCache.put(1517153021, shortReader);
													}
													x = (String) ((Method) shortReader).invoke(null, shortArgs);
												} catch (Throwable ex) {
													error = ex;
													break failed;
												}
												// Both sides are trimmed, so " 1234" and "1234 "
												// count as equal; on a match x, the value stored
												// under short_card_number, is shown instead of
												// numberCard_0. n must be non-null here for trim to
												// work.
												if (n.trim().equals(code.trim())) { // Если номер равен
													highlightPhone(textDescription, x);
													int i7 = lifecycleSeed + 115;
													fullyDrawnSeed = i7 % 128;
													if (i7 % 2 != 0) {
														int i8 = 2 / 2;
													}
													break shown;
												}
												highlightPhone(textDescription, numberCard_0);
												break shown;
											}
											highlightPhone(textDescription, numberCard_0);
											break shown;
										}
									}
									highlightPhone(textDescription, numberCard_0);
									break shown;
								}
								highlightPhone(textDescription, numberCard_0);
								break shown;
							}
							// Printed number from the token differs from the stored one, so
							// highlightPhone gets null.
							highlightPhone(textDescription, null);
							int i1 = lifecycleSeed + 81;
							fullyDrawnSeed = i1 % 128;
							int i2 = i1 % 2;
							break shown;
						}
						// Nothing stored under printed_card_number: show numberCard_0 when it is
						// present, otherwise null; both parity branches pass the same value.
						if (numberCard_0 != null) {
							int i1 = fullyDrawnSeed + 123;
							lifecycleSeed = i1 % 128;
							if (i1 % 2 == 0) {
								highlightPhone(textDescription, numberCard_0);
							} else {
								highlightPhone(textDescription, numberCard_0);
							}
						} else {
							highlightPhone(textDescription, null);
						}
					}

					// Only reached on the signed-in path after a number has been chosen, so the
					// reserve button is made visible for signed-in users only.
					Button reserveButton = (Button) findViewById(AppRes.id.reserve_button);
					reserveButton.setVisibility(View.VISIBLE);
					reserveButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// Opens OrderKt, reusing an existing instance in the task when there
							// is one because of REORDER_TO_FRONT.
							Intent intent = new Intent(LocationsDetailsActivity.this, OrderKt.class);
							startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
					});

					// The add-bonus listener is set only here, so for signed-out users this button
					// gets no handler from this class.
					Button addBonus = (Button) findViewById(AppRes.id.add_bonus_button);
					addBonus.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(LocationsDetailsActivity.this, AddBonusActivity.class);
							startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
					});
					// Returning here skips the rethrow below; control only reaches that rethrow
					// through a break out of `failed`, which means error has been set.
					return;
				}
				// Unwraps InvocationTargetException so callers see the reflected method's own
				// exception.
				Throwable cause = error.getCause();
				if (cause != null) {
					throw cause;
				}
				throw error;
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}


    /**
     * cipherSeed, cipherOffset and cipherKey are set together by initDecodeKeys, and decodeTable
     * and tableSeed by initDecodeTable.
     */
    private static long cipherSeed;

    private static long tableSeed;

    private static int cipherOffset;

    private static char[] decodeTable;

    private static char cipherKey;

    static int obfuscationState;

    static int obfuscationCounter;

    /**
     * Byte source that decodeBytes walks through, starting at an index derived from its start
     * argument.
     */
    private static final byte[] encodedBytes = {};

    /**
     * branchCounter and branchToggle are updated in turn by most methods, each new value being the
     * other plus a constant, taken modulo 128.
     */
    private static int branchCounter;

    private static int branchToggle;

    /**
     * Last known coordinates; openMaps uses latitude and longitude only when the reflected
     * location lookup returns null, and both must be non-null for directions to be built.
     */
    private Double latitude;

    /**
     * Background task that onBackPressed cancels before leaving the screen.
     */
    private AsyncTask<?, ?, ?> locationTask;

    private Double longitude;

    /**
     * Supplies the daddr coordinates in openMaps, so it must be set before directions are
     * requested with a known start point.
     */
    private Destination destination;

    /**
     * Reads websiteUrl when clicked, so the current field value is the one opened.
     */
    View.OnClickListener websiteClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            LocationsDetailsActivity companion = LocationsDetailsActivity.this;
            LocationsDetailsActivity.openUrl(companion, companion.websiteUrl);
        }
    };

    /**
     * Takes an argument array of {activity, url}. It builds a VIEW intent in the BROWSABLE
     * category, turns the URL into a Uri through a reflected static method, and starts the browser
     * when something can handle it; otherwise it shows wrongSiteMessage through a cached
     * reflective call. Always returns null when no exception is thrown.
     */
    private static Object openUrlInBrowser(Object[] os) {
        try {
            LocationsDetailsActivity companion = (LocationsDetailsActivity) os[0];
            String s = (String) os[1];
            Intent intent = new Intent();
            // ACTION_VIEW with CATEGORY_BROWSABLE limits the match to activities that declare they
            // can be opened from a link.
            intent.setAction("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.BROWSABLE");
            Uri uri;
            try {
                Object[] args = {s};
                // The class and method names for building the Uri are produced at run time by
                // decodeString from numbers taken from the package name, targetSdkVersion and a
                // string resource; the named method is static, takes the URL string and returns a
                // Uri.
                int classIndex = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getPackageName()
                        .codePointAt(30) - 97;
                char classKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion + 38820);
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int classSize = complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1;
                Object[] classNameOut = new Object[1];
                decodeString(classIndex, classKey, classSize, classNameOut);
                Class<?> uriClass = Class.forName((String) classNameOut[0]);
                int methodIndex = ((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                        .getApplicationInfo().targetSdkVersion - 29;
                char methodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                        .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                        .substring(0, 12).codePointAt(10) + 46370);
                int methodSize = 15 - Gravity.getAbsoluteGravity(0, 0);
                Object[] methodNameOut = new Object[1];
                decodeString(methodIndex, methodKey, methodSize, methodNameOut);
                uri = (Uri) uriClass.getMethod((String) methodNameOut[0], String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            intent.setData(uri);
            // Checking resolveActivity first avoids the ActivityNotFoundException that
            // startActivity throws when no installed app can handle the intent.
            if (intent.resolveActivity(companion.getPackageManager()) != null) {
                int step = branchToggle + 79;
                branchCounter = step % 128;
                int parity = step % 2;
                companion.startActivity(intent);
                int nextStep = branchToggle + 21;
                branchCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                // No activity can open the link: show the message through a cached reflective call
                String string = companion.getString(R.string.wrongSiteMessage);
                try {
                    // Argument order matches the reflected (Activity, String, boolean) signature:
                    // the activity, the message, then false.
                    Object[] args = new Object[3];
                    args[2] = false;
                    args[1] = string;
                    args[0] = companion;
                    Object cached = ReflectionCache.methods.get(1820556453);
                    if (cached == null) {
                        int classId = 2083 - ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        cached = ((Class) ReflectionCache.loadClass(classId,
                                (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                Gravity.getAbsoluteGravity(0, 0) + 15))
                                .getMethod("", Activity.class, String.class, boolean.class);
                        ReflectionCache.methods.put(1820556453, cached);
                    }
                    ((Method) cached).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return null;
        } catch (Throwable t) {
            // rethrow never returns; writing `throw` lets the compiler treat this as the end of
            // the method.
            throw rethrow(t);
        }
    }

    /**
     * Opens turn-by-turn directions in the maps app from the current location, or from the stored
     * coordinates when no location is available, to the destination. When the maps app is not
     * installed it shows mapsError (a Toast when isOloEnabled is set, else a reflective message
     * with flag false), and when there is no start point it shows mapsNotInstalled with flag true.
     * Reflective failures are unwrapped and rethrown through rethrow.
     */
    public void openMaps() {
        try {
            Throwable e;
            resolve: {
                Location location;
                // Reads the current location through a cached reflective lookup
                try {
                    // The location comes from a cached static (Context) method; a null result
                    // means no current location and switches to the stored fields.
                    Object[] os = {this};
                    Object cached = ReflectionCache.methods.get(2000521975);
                    if (cached == null) {
                        cached = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionGroup(0L) + 2083,
                                (char) (Color.rgb(0, 0, 0) + 16777216), 15 - KeyEvent.getDeadChar(0, 0)))
                                .getMethod("", android.content.Context.class);
                        ReflectionCache.methods.put(2000521975, cached);
                    }
                    location = (Location) ((Method) cached).invoke(null, os);
                } catch (Throwable ex) {
                    e = ex;
                    break resolve;
                }
                StringBuilder builder = new StringBuilder("http://maps.google.com/maps?saddr=");
                Double startLatitude;
                Double startLongitude;
                // getLatitude and getLongitude return primitive doubles, which are boxed here so
                // both branches share the Double variables and the null check below.
                if (location != null) {
                    startLatitude = location.getLatitude();
                    startLongitude = location.getLongitude();
                    int step = branchCounter + 17;
                    branchToggle = step % 128;
                    if (step % 2 == 0) {
                        int parity = 2 % 3;
                    }
                } else {
                    // Falls back to the last stored coordinates
                    startLatitude = latitude;
                    // Either stored value may be null, which sends the flow to the
                    // mapsNotInstalled message below.
                    startLongitude = longitude;
                    int step = branchToggle + 21;
                    branchCounter = step % 128;
                    int parity = step % 2;
                }
                // Both start coordinates are needed; with either missing the URL is never built
                // and destination is not read.
                if (startLatitude != null && startLongitude != null) {
                    StringBuilder url = builder.append(startLatitude).append(",").append(startLongitude).append("&daddr=")
                            .append(destination.getLatitude()).append(",")
                            .append(destination.getLongitude());
                    // The URL is only converted and launched when the maps app is present and
                    // enabled; otherwise the builder is discarded and the mapsError path runs.
                    if (isMapsInstalled(this)) {
                        String s = url.toString();
                        Uri uri;
                        try {
                            // Same reflective pattern as openUrlInBrowser: class and method names
                            // are decoded at run time and the static method turns the URL into a
                            // Uri.
                            Object[] os = {s};
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            int classIndex = 16 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                            char classKey = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 38854);
                            int classSize = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(35) - 103;
                            Object[] classNameOut = new Object[1];
                            decodeString(classIndex, classKey, classSize, classNameOut);
                            Class<?> uriClass = Class.forName((String) classNameOut[0]);
                            int methodIndex = 5 - View.getDefaultSize(0, 0);
                            char methodKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 46474);
                            int methodSize = ((android.content.Context) Class.forName("android.app.ActivityThread")
                                    .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                                    .getPackageName().codePointAt(20) - 31;
                            Object[] methodNameOut = new Object[1];
                            decodeString(methodIndex, methodKey, methodSize, methodNameOut);
                            uri = (Uri) uriClass.getMethod((String) methodNameOut[0], String.class).invoke(null, os);
                        } catch (Throwable ex) {
                            Throwable cause = ex.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw ex;
                        }
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        // setPackage restricts the VIEW intent to the maps app; if that app cannot
                        // resolve it, nothing starts and the method returns without any message.
                        intent.setPackage("com.google.android.apps.maps");
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            startActivity(intent);
                            int step = branchCounter + 101;
                            branchToggle = step % 128;
                            if (step % 2 == 0) {
                                int parity = 3 / 5;
                            }
                        }
                        return;
                    }
                    // isOloEnabled chooses how the same mapsError text is shown: a short Toast, or
                    // the cached reflective message call.
                    if (isOloEnabled) {
                        Toast.makeText(this,
                                getResources()
                                .getString(R.string.mapsError),
                                Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String string = getResources()
                            .getString(R.string.mapsError);
                    try {
                        Object[] os = new Object[3];
                        // Slot order matches (Activity, String, boolean): this, the message text,
                        // then false.
                        os[2] = false;
                        os[1] = string;
                        os[0] = this;
                        Object cached = ReflectionCache.methods.get(1820556453);
                        if (cached == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            int classId = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2083;
                            char c = (char) ExpandableListView.getPackedPositionType(0L);
                            float maxVolume = AudioTrack.getMaxVolume();
                            cached = ((Class) ReflectionCache.loadClass(classId, c,
                                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, cached);
                        }
                        ((Method) cached).invoke(null, os);
                        return;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                } else {
                    // Reached when no start coordinates exist; the reflective message call gets
                    // the mapsNotInstalled text and true in the flag slot.
                    String string = getResources()
                            .getString(R.string.mapsNotInstalled);
                    try {
                        Object[] os = new Object[3];
                        os[2] = true;
                        os[1] = string;
                        os[0] = this;
                        Object cached = ReflectionCache.methods.get(1820556453);
                        if (cached == null) {
                            cached = ((Class) ReflectionCache.loadClass((android.os.Process.myTid() >> 22) + 2083,
                                    (char) (-1 - TextUtils.indexOf("", '0')), TextUtils.lastIndexOf("", '0', 0, 0) + 16))
                                    .getMethod("", Activity.class, String.class, boolean.class);
                            ReflectionCache.methods.put(1820556453, cached);
                        }
                        ((Method) cached).invoke(null, os);
                        return;
                    } catch (Throwable ex) {
                        e = ex;
                    }
                }
            }
            // Only reached after a break out of `resolve`, where e has been set; the target's own
            // exception is rethrown when there is one.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * True only when the maps package is installed and its ApplicationInfo is enabled; an
     * uninstalled package raises NameNotFoundException, which becomes false.
     */
    private static boolean isMapsInstalled(android.content.Context context) {
        int step = branchCounter + 89;
        branchToggle = step % 128;
        boolean enabled;
        try {
            enabled = context.getPackageManager().getApplicationInfo("com.google.android.apps.maps", 0).enabled;
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            return false;
        }
        int nextStep = branchCounter + 101;
        branchToggle = nextStep % 128;
        return enabled;
    }

    /**
     * Opens the dialer pre-filled with s on devices that have a telephony radio; the number is
     * turned into a Uri through a reflected static method whose class and method names are decoded
     * at run time.
     */
    private void dialNumber(String s) {
        try {
            TelephonyManager systemService = (TelephonyManager) getSystemService("phone");
            // getPhoneType returns 0 (PHONE_TYPE_NONE) on devices without a phone radio, and a
            // null service is treated the same way; in both cases no intent is sent.
            if (systemService != null && systemService.getPhoneType() != 0) {
                // Concatenating with "" turns a null s into the text "null" instead of failing.
                String number = "" + s;
                Intent intent = new Intent("android.intent.action.DIAL");
                Uri uri;
                try {
                    Object[] os = {number};
                    int classIndex = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_bzv_issuer_image_description)
                            .substring(0, 12).codePointAt(5) - 99;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    char classKey = (char) (38855 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                    float length = PointF.length(0.0F, 0.0F);
                    int classSize = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                    Object[] classNameOut = new Object[1];
                    decodeString(classIndex, classKey, classSize, classNameOut);
                    Class<?> uriClass = Class.forName((String) classNameOut[0]);
                    int methodIndex = -16777211 - Color.rgb(0, 0, 0);
                    char methodKey = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext()
                            .getPackageName().codePointAt(18) + 46363);
                    int methodSize = ((android.content.Context) Class.forName("android.app.ActivityThread")
                            .getMethod("currentApplication").invoke(null, null)).getApplicationContext().getResources()
                            .getString(com.jalvivio.client.android.app.togos.R.string.stripe_3ds2_hzv_header_label)
                            .substring(0, 15).length();
                    Object[] methodNameOut = new Object[1];
                    decodeString(methodIndex, methodKey, methodSize, methodNameOut);
                    uri = (Uri) uriClass.getMethod((String) methodNameOut[0], String.class).invoke(null, os);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // ACTION_DIAL only fills in the dialer and does not place the call, so no call
                // permission is needed.
                intent.setData(uri);
                startActivity(intent);
                int step = branchCounter + 21;
                branchToggle = step % 128;
                int parity = step % 2;
            }
            int step = branchCounter + 31;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                int parity = 47 / 0;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        int step = branchToggle + 65;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            super.onConfigurationChanged(configuration);
            setRequestedOrientation(1);
        } else {
            super.onConfigurationChanged(configuration);
            setRequestedOrientation(1);
        }
        int nextStep = branchCounter + 45;
        branchToggle = nextStep % 128;
        if (nextStep % 2 == 0) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Resets currentPosition to -1 before leaving the screen.
            currentPosition = -1;
            AsyncTask<?, ?, ?> locationTask = this.locationTask;
            // Cancels any running location task; the step parity decides whether cancel is asked
            // to interrupt the running thread (true) or only to mark the task cancelled (false).
            if (locationTask != null) {
                int step = branchCounter + 13;
                branchToggle = step % 128;
                if (step % 2 == 0) {
                    locationTask.cancel(false);
                } else {
                    locationTask.cancel(true);
                }
                int nextStep = branchCounter + 87;
                branchToggle = nextStep % 128;
            }
            try {
                // Passes the key "locations_tab" and an empty string to the cached static
                // create(Context, String, String) method before navigating away.
                Object[] os = {this, "locations_tab", ""};
                Object cached = ReflectionCache.methods.get(430135304);
                if (cached == null) {
                    int classId = 2083 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                    long uptimeMillis = SystemClock.uptimeMillis();
                    cached = ((Class) ReflectionCache.loadClass(classId,
                            (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                            15 - View.combineMeasuredStates(0, 0)))
                            .getMethod("create", android.content.Context.class, String.class, String.class);
                    ReflectionCache.methods.put(430135304, cached);
                }
                ((Method) cached).invoke(null, os);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // super.onBackPressed finishes this activity by default, and ArrivalActivity is then
            // started. When FLAG_ACTIVITY_CLEAR_TOP is present the system ignores
            // REORDER_TO_FRONT, so an existing ArrivalActivity has the activities above it
            // cleared.
            super.onBackPressed();
            Intent intent = new Intent(this, ArrivalActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Seeds used by the string decoder
    static void initDecodeTable() {
        // Fills the table and table seed that go with the values set by initDecodeKeys.
        decodeTable = new char[]{};
        tableSeed = 8975515603101979720L;
    }

    static void initDecodeKeys() {
        cipherSeed = -6805222293185540768L;
        cipherOffset = 1829193140;
        cipherKey = '\u45b4';
    }

    @Override
    public void attachBaseContext(android.content.Context context) {
        // Advances the branch counters and then hands the context to the superclass unchanged.
        int step = branchToggle + 71;
        branchCounter = step % 128;
        int parity = step % 2;
        super.attachBaseContext(context);
    }

    @Override
    public void onStart() {
        // Advances the counters around the superclass call; the lifecycle behaviour is the
        // superclass's own.
        int step = branchCounter + 25;
        branchToggle = step % 128;
        super.onStart();
        int nextStep = branchToggle + 3;
        branchCounter = nextStep % 128;
    }

    /**
     * Forwards {this, s} to dispatch, with two integers that are negatives of each other and this
     * object's identity hash as the last argument.
     */
    private void onCallNumberClick(String s) {
        dispatch(new Object[]{this, s}, -864711446, 864711446, System.identityHashCode(this));
    }

    /**
     * Forwards {companion, view, s} to dispatch with the same integer pair that DetailsTask uses
     * when it passes the card_code view and the short card number.
     */
    static void applyText(LocationsDetailsActivity companion, TextView view, String s) {
        dispatch(new Object[]{companion, view, s}, 2103647028, -2103647027, (int) System.currentTimeMillis());
    }

    /**
     * Builds a string of 1 - count*4 bytes: the first byte is base + 66, and each later byte is
     * the previous value minus the next byte of encodedBytes, reading from index 4 - start*3. For
     * example count = -1 gives 5 output bytes. new String(bytes, 0) sets each char's high byte to
     * zero, so each byte maps to one char in the 0 to 255 range.
     */
    private static void decodeBytes(short count, byte start, short base, Object[] os) {
        int value = base + 66;
        int index = 3 - start * 3;
        byte[] source = encodedBytes;
        int length = 1 - count * 4;
        byte[] out = new byte[length];
        int pos;
        if (source == null) {
            pos = 0;
            value = index + -value;
        } else {
            pos = 0;
        }
        while (true) {
            int next = pos + 1;
            out[pos] = (byte) value;
            if (next == length) {
                os[0] = new String(out, 0);
                return;
            }
            index++;
            byte delta = source[index];
            pos = next;
            value += -delta;
        }
    }

    // Throws a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at run time, so any Throwable, including
        // checked ones, is thrown as it is without a throws clause; the declared RuntimeException
        // return lets callers write `throw rethrow(t)`.
        throw (T) thrown;
    }

    /**
     * Six actions in fixed order: ordinal 0 is call and ordinal 5 is orderonline.
     */
    enum ArrivalAction {
        call,
        directions,
        checkin,
        reservations,
        menu,
        orderonline
    }


	static int guardCounter;

	static int flagOne;

	static int flagTwo;

	static int flagThree;

	String extraLabel;

	/**
	 * Title prefix set by DetailsTask for the FullCard result: card_title when a short number
	 * exists, card_unavailable_title otherwise.
	 */
	String statusText;

	/**
	 * Button id names in the same order as the constants of ArrivalAction and LocationAction, so
	 * index i lines up with ordinal i.
	 */
	String[] locationButtonIds = {
			"location_details_call_btn",
			"location_details_directions_btn",
			"location_details_checkin_btn",
			"location_details_reservation_btn",
			"location_details_menu_btn",
			"location_details_order_online_btn"};

	/**
	 * Reads detailsText when clicked and passes it to showInfo together with this activity.
	 */
	View.OnClickListener detailsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			LocationsDetailsActivity companion = LocationsDetailsActivity.this;
			LocationsDetailsActivity.showInfo(companion, companion.detailsText);
		}
	};

	/**
	 * Same constants in the same order as ArrivalAction.
	 */
	enum LocationAction {
		call,
		directions,
		checkin,
		reservations,
		menu,
		orderonline
	};

	/**
	 * Background task whose result onPostExecute turns into a card dialog. The result may be a
	 * CardDoc, a FullCard, an Exception or anything else, and each case sets different dialog
	 * texts and stored values.
	 */
	class DetailsTask extends AsyncTask<Void, Void, Object> {

		/**
		 * keyChars and keyChar are filled by initKeys; data is the byte source read by
		 * decodeString.
		 */
		private static char[] keyChars;
		private static char keyChar;
		private static final byte[] data = {};
		private static int flowCounter;
		private static int flowState;

		/**
		 * Set again on every onPostExecute that uses the built-in dialog; the OK listener
		 * dismisses whichever dialog this field holds when it is clicked.
		 */
		Dialog dialog = null;
		Button actionButton = null;
		TextView tv2, tv1;

		/**
		 * Works out the dialog title text (msg), message text (title) and button text from the
		 * result, stores card values through reflective create calls along the way, then shows
		 * either a plain Dialog or a DialogHelper alert depending on use_alert_helper. Reflective
		 * failures jump out of `prefFailed` or `messageFailed` and are unwrapped and rethrown
		 * through sneakyThrow.
		 */
		@Override
		protected void onPostExecute(Object result) {
			try {
				super.onPostExecute(result);

				// Any value of card_number_in_title other than "0" (in any letter case) puts the
				// short number in the title; otherwise it goes into the message text instead.
				Boolean numberInTitle = !getString(R.string.card_number_in_title).equalsIgnoreCase("0");
				String btnText = getString(R.string.btn_ok);
				String empty = "";
				String title;
				String msg;
				// `done` is left once msg and title are set; `prefFailed` and `messageFailed` are
				// left with prefError or messageError set, and the blocks after them rethrow that
				// error.
				done: {
					Throwable messageError;
					messageFailed: {
						Throwable prefError;
						prefFailed: {
							if (result != null) {
								int step = flowCounter + 83;
								flowState = step % 128;
								if (step % 2 == 0) {
									boolean isCardDoc = result instanceof CardDoc;
									throw null;
								}
								// CardDoc case: title "offer card" text, button btn_card_done,
								// message built from the offer message, the expiry in minutes and
								// the minutes suffix.
								if (result instanceof CardDoc) {
									CardDoc cardDoc = (CardDoc) result;
									msg = new StringBuilder()
											.append(getString(R.string.offer_card_title))
											.append(numberInTitle.booleanValue() ? cardDoc.getShortCardNumber() : "").toString();
									btnText = getString(R.string.btn_card_done);
									String shortCardNumber = cardDoc.getShortCardNumber();
									String date = " ";
									if (shortCardNumber != null) {
										int step2 = flowCounter + 87;
										flowState = step2 % 128;
										if (step2 % 2 == 0) {
											cardDoc.getShortCardNumber().length();
											throw null;
										}
										// The minutes left are only computed when a non-empty
										// short number and a non-empty expiration string both
										// exist; otherwise date stays " ".
										if (cardDoc.getShortCardNumber().length() > 0 && cardDoc.getExpirationTime() != null) {
											int step3 = flowState + 115;
											flowCounter = step3 % 128;
											int parity = step3 % 2;
											if (!cardDoc.getExpirationTime().equals("")) {
												try {
													// The expiration must match the pattern "yyyy-MM-dd
													// HH:mm:ss Z" in the provider's locale. For an
													// expiry 90 minutes ahead, interval is 5,400,000 ms
													// and date becomes "90"; a time already past gives a
													// negative number.
													long interval = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z",
															LocaleProvider.getInstance().getLocale())
															.parse(cardDoc.getExpirationTime()).getTime()
															- new Date().getTime();
													date = new StringBuilder("").append(interval / 1000L / 60L).toString();
													// store the time left until expiry as "autoInterval"
													LocationsDetailsActivity intervalContext = LocationsDetailsActivity.this;
													String intervalText = String.valueOf(interval);
													try {
														// The stored value is the raw millisecond interval
														// as text, for example "5400000", not the minutes
														// shown in the dialog.
														Object[] args = {intervalContext, "autoInterval", intervalText};
														Object method = ClassResolver.methodCache.get(430135304);
														if (method == null) {
															int classIndex = 2083 - TextUtils.getTrimmedLength("");
															char classKey = (char) (KeyEvent.getMaxKeyCode() >> 16);
															long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
															method = ((Class) ClassResolver.resolveClass(classIndex, classKey,
																	(globalActionKeyTimeout < 0L ? -1
																	: globalActionKeyTimeout == 0L ? 0 : 1) + 14))
																	.getMethod("create", android.content.Context.class,
																	String.class, String.class);
															ClassResolver.methodCache.put(430135304, method);
														}
														((Method) method).invoke(null, args);
													} catch (Throwable t) {
														Throwable cause = t.getCause();
														if (cause != null) {
															throw cause;
														}
														throw t;
													}
												} catch (Exception ex) {
													// On a parse or store failure the exception's
													// message is fetched and ignored, date stays " " and
													// nothing is stored under autoInterval; only a
													// failure of that getMessage call ends the method.
													try {
														Exception.class.getMethod("getMessage", null).invoke(ex, null);
													} catch (Throwable t) {
														messageError = t;
														break messageFailed;
													}
												}
											}
										}
									}
									// The short number goes here only when it is not already in
									// the title, so it appears in exactly one of the two texts.
									StringBuilder builder = new StringBuilder()
											.append(getString(R.string.offer_card_message))
											.append(numberInTitle.booleanValue() ? "" : cardDoc.getShortCardNumber());
									String expiresText = getString(R.string.card_expires_in);
									// Resource strings starting with the four-character marker
									// "&(&&" have the marker stripped and the rest passed through
									// decodeResourceString; other strings are used as they are.
									if (expiresText.startsWith("&(&&")) {
										int step2 = flowCounter + 79;
										flowState = step2 % 128;
										if (step2 % 2 == 0) {
											String encoded = expiresText.substring(4);
											Object[] decoded = new Object[1];
											decodeResourceString(encoded, decoded);
											expiresText = ((String) decoded[0]).intern();
											int trap = 37 / 0;
										} else {
											String encoded = expiresText.substring(4);
											Object[] decoded = new Object[1];
											decodeResourceString(encoded, decoded);
											expiresText = ((String) decoded[0]).intern();
										}
									}
									// The expiry label is trimmed before date is appended, so any
									// spacing between them comes from date itself; " " when no
									// expiry was worked out.
									StringBuilder fullBuilder = builder.append(expiresText.trim()).append(date);
									String minutesText = getString(R.string.card_minutes_suffix);
									if (minutesText.startsWith("&(&&")) {
										int step2 = flowState + 71;
										flowCounter = step2 % 128;
										int parity = step2 % 2;
										String encoded = minutesText.substring(4);
										Object[] decoded = new Object[1];
										decodeResourceString(encoded, decoded);
										minutesText = ((String) decoded[0]).intern();
									}
									// For example an expiry label "Expires in", date "90" and
									// suffix " min" give a message ending in "Expires in90 min".
									title = fullBuilder.append(minutesText).toString();

									// cardDoc is always non-null at this point, so only the short
									// number decides whether the card_code view is updated through
									// dispatch.
									if (cardDoc != null && cardDoc.getShortCardNumber() != null) {
										Object[] dispatchArgs = new Object[3];
										TextView code = (TextView) findViewById(R.id.card_code);
										dispatchArgs[0] = LocationsDetailsActivity.this;
										dispatchArgs[1] = code;
										dispatchArgs[2] = cardDoc.getShortCardNumber();
										LocationsDetailsActivity.dispatch(dispatchArgs, 2103647028, -2103647027,
												(int) System.currentTimeMillis());
									}

									LocationsDetailsActivity keyContext = LocationsDetailsActivity.this;
									// The key for the stored code is built at run time by
									// decodeChars; a null value under that key skips all the
									// card-number updates below.
									char[] keyData = {};
									long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
									byte keyShift = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
											+ 95);
									int keyLength = View.combineMeasuredStates(0, 0) + 5;
									Object[] keyOut = new Object[1];
									decodeChars(keyData, keyShift, keyLength, keyOut);
									String storedKey = ((String) keyOut[0]).intern();
									storedCodeMissing: {
										try {
											Object[] args = {keyContext, storedKey};
											Object method = ClassResolver.methodCache.get(1517153021);
											if (method == null) {
												int classIndex = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 2083;
												long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
												method = ((Class) ClassResolver.resolveClass(classIndex,
														(char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
														- 1), Drawable.resolveOpacity(0, 0) + 15))
														.getMethod("RemoteActionCompatParcelizer",
														android.content.Context.class, String.class);
												ClassResolver.methodCache.put(1517153021, method);
											}
											if (((Method) method).invoke(null, args) == null) {
												break storedCodeMissing;
											}
										} catch (Throwable t) {
											prefError = t;
											break prefFailed;
										}
										LocationsDetailsActivity codeContext = LocationsDetailsActivity.this;
										char[] codeKeyData = {};
										byte codeKeyShift = (byte) (TextUtils.getOffsetAfter("", 0) + 96);
										int codeKeyLength = 5 - Color.blue(0);
										Object[] codeKeyOut = new Object[1];
										decodeChars(codeKeyData, codeKeyShift, codeKeyLength, codeKeyOut);
										String codeKey = ((String) codeKeyOut[0]).intern();
										String savedCode;
										try {
											Object[] args = {codeContext, codeKey};
											Object method = ClassResolver.methodCache.get(1517153021);
											if (method == null) {
												method = ((Class) ClassResolver.resolveClass((ViewConfiguration.getScrollBarSize()
														>> 8) + 2083, (char) (48 - AndroidCharacter.getMirror('0')),
														-16777201 - Color.rgb(0, 0, 0)))
														.getMethod("RemoteActionCompatParcelizer",
														android.content.Context.class, String.class);
												ClassResolver.methodCache.put(1517153021, method);
											}
											savedCode = (String) ((Method) method).invoke(null, args);
										} catch (Throwable t) {
											prefError = t;
											break prefFailed;
										}
										// the saved code matches the current record: replace the cached card numbers
										if (savedCode.trim()
												.equals(LocationsDetailsActivity.getCardRecord(LocationsDetailsActivity.this)
												.getCode().trim())) {
											LocationsDetailsActivity clearShortContext = LocationsDetailsActivity.this;
											try {
												// Passing null as the value for short_card_number,
												// and later for printed_card_number, goes through
												// the same create method as the loc_ values.
												Object[] args = {clearShortContext, "short_card_number", null};
												Object method = ClassResolver.methodCache.get(430135304);
												if (method == null) {
													long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
													int classIndex = 2084 - (globalActionKeyTimeout < 0L ? -1
															: globalActionKeyTimeout == 0L ? 0 : 1);
													char classKey = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
													float minVolume = AudioTrack.getMinVolume();
													method = ((Class) ClassResolver.resolveClass(classIndex, classKey,
															15 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
															.getMethod("create", android.content.Context.class,
															String.class, String.class);
													ClassResolver.methodCache.put(430135304, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
											LocationsDetailsActivity shortContext = LocationsDetailsActivity.this;
											String shortNumber = cardDoc.getShortCardNumber();
											try {
												// The new short number is stored under
												// loc_short_card_number, a key separate from the
												// short_card_number just given null.
												Object[] args = {shortContext, "loc_short_card_number", shortNumber};
												Object method = ClassResolver.methodCache.get(430135304);
												if (method == null) {
													method = ((Class) ClassResolver.resolveClass(2083
															- (ViewConfiguration.getDoubleTapTimeout() >> 16),
															(char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
															(ViewConfiguration.getTouchSlop() >> 8) + 15))
															.getMethod("create", android.content.Context.class,
															String.class, String.class);
													ClassResolver.methodCache.put(430135304, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
											LocationsDetailsActivity clearPrintedContext = LocationsDetailsActivity.this;
											try {
												Object[] args = {clearPrintedContext, "printed_card_number", null};
												Object method = ClassResolver.methodCache.get(430135304);
												if (method == null) {
													int classIndex = 2083
															- (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
													long uptimeMillis = SystemClock.uptimeMillis();
													method = ((Class) ClassResolver.resolveClass(classIndex,
															(char) (1
															- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
															15 - Drawable.resolveOpacity(0, 0)))
															.getMethod("create", android.content.Context.class,
															String.class, String.class);
													ClassResolver.methodCache.put(430135304, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
											LocationsDetailsActivity printedContext = LocationsDetailsActivity.this;
											// In the CardDoc case the printed number comes from
											// the document itself, not from the session's token
											// info.
											String printedCardNumber = cardDoc.getPrintedCardNumber();
											try {
												Object[] args = {printedContext, "loc_printed_card_number",
														printedCardNumber};
												Object method = ClassResolver.methodCache.get(430135304);
												if (method == null) {
													method = ((Class) ClassResolver.resolveClass(2083
															- (ViewConfiguration.getScrollDefaultDelay() >> 16),
															(char) (android.os.Process.myPid() >> 22),
															15 - Gravity.getAbsoluteGravity(0, 0)))
															.getMethod("create", android.content.Context.class,
															String.class, String.class);
													ClassResolver.methodCache.put(430135304, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
										}
									}
									// Leaves with the CardDoc texts set, skipping the FullCard and
									// exception handling.
									break done;
								}
							}
							// FullCard case: statusText becomes the title prefix, and the message
							// is only built when a non-empty short number exists.
							if (result != null && result instanceof FullCard) {
								int step = flowState + 125;
								flowCounter = step % 128;
								int parity = step % 2;
								FullCard fullCard = (FullCard) result;
								LocationsDetailsActivity statusOwner;
								if (fullCard.getShortCardNumber() != null) {
									int step2 = flowCounter + 43;
									flowState = step2 % 128;
									int nestedParity = step2 % 2;
									if (fullCard.getShortCardNumber().length() > 0) {
										LocationsDetailsActivity readyOwner = LocationsDetailsActivity.this;
										readyOwner.statusText = readyOwner.getString(R.string.card_title);
										// Defaults to the expiration's toString, replaced by
										// minutes below when the expiration is a Date; with no
										// expiration date stays " ".
										String date = fullCard.getExpiration() == null ? " " : fullCard.getExpiration().toString();
										Object[] dispatchArgs = new Object[3];
										TextView code = (TextView) findViewById(R.id.card_code);
										dispatchArgs[0] = LocationsDetailsActivity.this;
										dispatchArgs[1] = code;
										dispatchArgs[2] = fullCard.getShortCardNumber();
										LocationsDetailsActivity.dispatch(dispatchArgs, 2103647028, -2103647027,
												(int) System.currentTimeMillis());
										// Same minutes calculation as the CardDoc case, for
										// example 5,400,000 ms left gives "90", and the raw
										// interval is stored under autoInterval.
										if (fullCard.getExpiration() != null
												&& fullCard.getExpiration() instanceof Date) {
											long interval = fullCard.getExpiration().getTime() - new Date().getTime();
											date = "" + interval / 1000L / 60L;
											LocationsDetailsActivity intervalContext = LocationsDetailsActivity.this;
											String intervalText = String.valueOf(interval);
											try {
												Object[] args = {intervalContext, "autoInterval", intervalText};
												Object method = ClassResolver.methodCache.get(430135304);
												if (method == null) {
													int classIndex = 2082 - TextUtils.indexOf("", '0', 0);
													long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
													method = ((Class) ClassResolver.resolveClass(classIndex,
															(char) (1
															- (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
															15 - TextUtils.indexOf("", "", 0, 0)))
															.getMethod("create", android.content.Context.class,
															String.class, String.class);
													ClassResolver.methodCache.put(430135304, method);
												}
												((Method) method).invoke(null, args);
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
										}
										// Mirrors the CardDoc message: the short number is added
										// here only when numberInTitle is false, then the expiry
										// label, date and minutes suffix follow.
										StringBuilder builder = new StringBuilder()
												.append(getString(R.string.card_message))
												.append(!numberInTitle.booleanValue() ? fullCard.getShortCardNumber() : "");
										String expiresText = getString(R.string.card_expires_in);
										if (expiresText.startsWith("&(&&")) {
											String encoded = expiresText.substring(4);
											Object[] decoded = new Object[1];
											decodeResourceString(encoded, decoded);
											expiresText = ((String) decoded[0]).intern();
										}
										StringBuilder fullBuilder = builder.append(expiresText.trim()).append(date);
										String minutesText = getString(R.string.card_minutes_suffix);
										if (minutesText.startsWith("&(&&")) {
											String encoded = minutesText.substring(4);
											Object[] decoded = new Object[1];
											decodeResourceString(encoded, decoded);
											minutesText = ((String) decoded[0]).intern();
										}
										title = fullBuilder.append(minutesText).toString();

										LocationsDetailsActivity keyContext = LocationsDetailsActivity.this;
										char[] keyData = {};
										long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
										byte keyShift = (byte) ((currentThreadTimeMillis < -1L ? -1
												: currentThreadTimeMillis == -1L ? 0 : 1) + 95);
										long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
										int keyLength = (packedPositionForGroup < 0L ? -1
												: packedPositionForGroup == 0L ? 0 : 1) + 5;
										Object[] keyOut = new Object[1];
										decodeChars(keyData, keyShift, keyLength, keyOut);
										String storedKey = ((String) keyOut[0]).intern();
										storedCodeMissing: {
											try {
												Object[] args = {keyContext, storedKey};
												Object method = ClassResolver.methodCache.get(1517153021);
												if (method == null) {
													method = ((Class) ClassResolver.resolveClass(2083
															- View.combineMeasuredStates(0, 0),
															(char) (Color.rgb(0, 0, 0) + 16777216),
															14 - TextUtils.lastIndexOf("", '0', 0)))
															.getMethod("RemoteActionCompatParcelizer",
															android.content.Context.class, String.class);
													ClassResolver.methodCache.put(1517153021, method);
												}
												if (((Method) method).invoke(null, args) == null) {
													break storedCodeMissing;
												}
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
											LocationsDetailsActivity codeContext = LocationsDetailsActivity.this;
											char[] codeKeyData = {};
											byte codeKeyShift = (byte) (96 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
											long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
											int codeKeyLength = 6 - (globalActionKeyTimeout < 0L ? -1
													: globalActionKeyTimeout == 0L ? 0 : 1);
											Object[] codeKeyOut = new Object[1];
											decodeChars(codeKeyData, codeKeyShift, codeKeyLength, codeKeyOut);
											String codeKey = ((String) codeKeyOut[0]).intern();
											String savedCode;
											try {
												Object[] args = {codeContext, codeKey};
												Object method = ClassResolver.methodCache.get(1517153021);
												if (method == null) {
													long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
													method = ((Class) ClassResolver.resolveClass((zoomControlsTimeout < 0L ? -1
															: zoomControlsTimeout == 0L ? 0 : 1) + 2082,
															(char) (-1 - ImageFormat.getBitsPerPixel(0)),
															15 - View.MeasureSpec.getSize(0)))
															.getMethod("RemoteActionCompatParcelizer",
															android.content.Context.class, String.class);
													ClassResolver.methodCache.put(1517153021, method);
												}
												savedCode = (String) ((Method) method).invoke(null, args);
											} catch (Throwable t) {
												prefError = t;
												break prefFailed;
											}
											// the saved code matches the current record: replace the cached card numbers
											if (savedCode.trim()
													.equals(LocationsDetailsActivity.getCardRecord(LocationsDetailsActivity.this)
													.getCode().trim())) {
												int step3 = flowState + 39;
												flowCounter = step3 % 128;
												int step3Parity = step3 % 2;
												LocationsDetailsActivity clearShortContext = LocationsDetailsActivity.this;
												try {
													Object[] args = {clearShortContext, "short_card_number", null};
													Object method = ClassResolver.methodCache.get(430135304);
													if (method == null) {
														method = ((Class) ClassResolver.resolveClass(2083
																- TextUtils.getTrimmedLength(""), (char) Color.green(0),
																15 - (ViewConfiguration.getDoubleTapTimeout() >> 16)))
																.getMethod("create", android.content.Context.class,
																String.class, String.class);
														ClassResolver.methodCache.put(430135304, method);
													}
													((Method) method).invoke(null, args);
												} catch (Throwable t) {
													prefError = t;
													break prefFailed;
												}
												LocationsDetailsActivity shortContext = LocationsDetailsActivity.this;
												String shortNumber = fullCard.getShortCardNumber();
												try {
													Object[] args = {shortContext, "loc_short_card_number",
															shortNumber};
													Object method = ClassResolver.methodCache.get(430135304);
													if (method == null) {
														method = ((Class) ClassResolver.resolveClass(View.resolveSize(0, 0) + 2083,
																(char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
																14 - ImageFormat.getBitsPerPixel(0)))
																.getMethod("create", android.content.Context.class,
																String.class, String.class);
														ClassResolver.methodCache.put(430135304, method);
													}
													((Method) method).invoke(null, args);
												} catch (Throwable t) {
													prefError = t;
													break prefFailed;
												}
												// Unlike the CardDoc case, the printed number comes
												// from the session's token info through the
												// reflective getPrintedCardNumber, not from
												// fullCard.
												Serializable tokenInfo = ((CardTokenSource) ((Class) ClassResolver.resolveClass(2083
														- TextUtils.getOffsetBefore("", 0),
														(char) ExpandableListView.getPackedPositionType(0L),
														63 - AndroidCharacter.getMirror('0')))
														.getField("setHideOnContentScrollEnabled").get(null))
														.getTokenInfo();
												String printed;
												try {
													Object method = ClassResolver.methodCache.get(-1972442468);
													if (method == null) {
														int classIndex = ExpandableListView.getPackedPositionType(0L) + 2132;
														char classKey = (char) (ExpandableListView.getPackedPositionType(0L)
																+ 50195);
														long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0,
																0);
														method = ((Class) ClassResolver.resolveClass(classIndex, classKey,
																10 - (packedPositionForChild < 0L ? -1
																: packedPositionForChild == 0L ? 0 : 1)))
																.getMethod("getPrintedCardNumber", null);
														ClassResolver.methodCache.put(-1972442468, method);
													}
													printed = (String) ((Method) method).invoke(tokenInfo, null);
												} catch (Throwable t) {
													prefError = t;
													break prefFailed;
												}
												String printedCardNumber = printed.toString();
												LocationsDetailsActivity printedContext = LocationsDetailsActivity.this;
												try {
													Object[] args = {printedContext, "loc_printed_card_number", printedCardNumber};
													Object method = ClassResolver.methodCache.get(430135304);
													if (method == null) {
														int classIndex = TextUtils.indexOf("", '0', 0) + 2084;
														double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
														long uptimeMillis = SystemClock.uptimeMillis();
														method = ((Class) ClassResolver.resolveClass(classIndex,
																(char) (convertQuartSecToDecDegrees > 0.0 ? 1
																: convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
																16
																- (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
																.getMethod("create", android.content.Context.class,
																String.class, String.class);
														ClassResolver.methodCache.put(430135304, method);
													}
													((Method) method).invoke(null, args);
												} catch (Throwable t) {
													prefError = t;
													break prefFailed;
												}
											}
										}
									} else {
										// A FullCard with an empty short number gets the
										// unavailable title and no message text.
										statusOwner = LocationsDetailsActivity.this;
										statusOwner.statusText = statusOwner.getString(R.string.card_unavailable_title);
										title = null;
									}
								} else {
									statusOwner = LocationsDetailsActivity.this;
									statusOwner.statusText = statusOwner.getString(R.string.card_unavailable_title);
									title = null;
								}
								// The title is statusText followed by the short number when
								// numberInTitle is set; an empty or null short number adds "" or
								// the text "null".
								msg = new StringBuilder().append(LocationsDetailsActivity.this.statusText)
										.append(numberInTitle.booleanValue() ? fullCard.getShortCardNumber() : empty).toString();
								btnText = getString(R.string.btn_ok);
							} else if (result == null || !(result instanceof Exception)) {
								msg = "";
								title = null;
							} else {
								int step = flowCounter + 27;
								flowState = step % 128;
								if (step % 2 == 0) {
									Exception ex = (Exception) result;
									boolean isNullPointer = result instanceof NullPointerException;
									throw null;
								}
								// A NullPointerException result shows card_title and any other
								// Exception shows card_error_title; in both cases the message is
								// the exception's own message, which may be null.
								Exception ex = (Exception) result;
								if (result instanceof NullPointerException) {
									msg = getString(R.string.card_title);
									btnText = getString(R.string.btn_ok);
								} else {
									msg = getString(R.string.card_error_title);
									btnText = getString(R.string.btn_ok);
								}
								int step2 = flowCounter + 15;
								flowState = step2 % 128;
								int parity = step2 % 2;
								try {
									// getMessage is called reflectively, so a failure of the call
									// itself goes through messageFailed rather than being handled
									// here.
									title = (String) Exception.class.getMethod("getMessage", null).invoke(ex, null);
								} catch (Throwable t) {
									messageError = t;
									break messageFailed;
								}
							}
							break done;
						}
						// Unwraps and rethrows the failure from the stored-value updates.
						Throwable cause = prefError.getCause();
						if (cause != null) {
							throw cause;
						}
						throw prefError;
					}
					Throwable cause = messageError.getCause();
					if (cause != null) {
						throw cause;
					}
					throw messageError;
				}

				// The use_alert_helper resource chooses between a plain title-less Dialog built
				// from dialog_card and the shared DialogHelper alert.
				if (!getResources().getBoolean(R.bool.use_alert_helper)) {
					dialog = new Dialog(LocationsDetailsActivity.this);
					dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
					dialog.setContentView(R.layout.dialog_card);
					dialog.setCancelable(true);
					tv1 =
							(TextView) dialog.findViewById(R.id.dialog_title);
					tv2 =
							(TextView) dialog.findViewById(R.id.dialog_message);
					tv2.setGravity(Gravity.CENTER_HORIZONTAL);
					actionButton =
							(Button) dialog.findViewById(R.id.dialog_button);
					// This btn_ok text is replaced by btnText a few lines below, before the dialog
					// is shown.
					actionButton.setText(getString(R.string.btn_ok));
					actionButton.setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
					// msg goes into the title view and title into the message view.
					tv1.setText(msg);
					actionButton.setText(btnText);
					tv2.setText(title);
					dialog.show();
				} else {
					// The helper gets msg as its title and title as its message, in the ALERTTITLE
					// style; the listener only dismisses when the OK button id is reported.
					DialogHelper.showDialog(LocationsDetailsActivity.this, msg, title, btnText,
							DialogHelper.Style.ALERTTITLE,
							new DialogButtonListener() {
								@Override
								public void onButtonClick(int which, Dialog dialog, String msg) {
									if (which == R.id.button_ok) {
										dialog.dismiss();
									}
								}
							});
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		/**
		 * Fills the key values used together with data; they are not set anywhere else in the
		 * task.
		 */
		static void initKeys() {
			keyChars = new char[] {};
			keyChar = '\uc104';
		}

		// Decodes a string from the byte table; size, key and seed select the slice.
		private static void decodeString(short size, byte key, int seed, Object[] out) {
			// Builds size*2 + 1 bytes: the first byte is seed + 98, and each later byte is the
			// previous value minus data at the next index, starting from 4 - key*4. For example
			// size 2 yields 5 bytes. The loop ends after writing the byte at position size*2, and
			// new String(bytes, 0) maps each byte to one char.
			byte[] encoded = data;
			int value = seed + 98;
			int last = size * 2;
			int index = 3 - key * 4;
			byte[] decoded = new byte[last + 1];
			int pos;
			if (encoded == null) {
				pos = 0;
				value = index + -value;
			} else {
				pos = 0;
			}
			while (true) {
				index++;
				decoded[pos] = (byte) value;
				int nextPos = pos + 1;
				if (pos == last) {
					out[0] = new String(decoded, 0);
					return;
				}
				byte delta = encoded[index];
				pos = nextPos;
				value += -delta;
			}
		}

		// Rethrows any throwable without declaring it.
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// Same trick as rethrow in the outer class: the erased cast lets any Throwable pass
			// out undeclared, and callers write `throw sneakyThrow(t)`.
			throw (T) thrown;
		}
	}
}
