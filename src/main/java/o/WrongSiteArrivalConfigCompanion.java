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

public class WrongSiteArrivalConfigCompanion extends BaseActivity implements CardScreen {

	static int invokeCount;
	static int valuesCount;
	private static char charSeed;
	private static int fullyDrawnSeed;
	private static int lifecycleSeed;

	private CardData cardData;

	Boolean signedIn;

	String cardTitle;

	View.OnClickListener contactClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			WrongSiteArrivalConfigCompanion companion = WrongSiteArrivalConfigCompanion.this;
			WrongSiteArrivalConfigCompanion.openContact(companion, companion.contactValue);
		}
	};

	public void values() {
		try {
			int i = 2 % 2;
			if (getResources().getBoolean(AppRes.bool.show_extra_layout)) {
				int i1 = lifecycleSeed + 3;
				// Modulo 128 keeps the seed in the range 0..127.
				fullyDrawnSeed = i1 % 128;
				int i2 = i1 % 2;
				((LinearLayout) findViewById(AppRes.id.extra_layout)).setVisibility(View.VISIBLE);
			}

			TextView textDescription = (TextView) findViewById(AppRes.id.description_text);

			// Проверяем, есть ли сессия и авторизован ли пользователь
			int classIndex = TextUtils.indexOf("", '0') + 2084;
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			boolean isSignedIn;
			// A null static session field counts as signed out. isSignedIn() is only called when
			// the field is non-null.
			if (((Class) ClassRegistry.lookup(classIndex,
					(char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
					16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
					.getField("setHideOnContentScrollEnabled").get(null) != null) {
				int i2 = lifecycleSeed + 77;
				fullyDrawnSeed = i2 % 128;
				int i3 = i2 % 2;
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
			// The boxed field is always assigned here before the unboxing test below, so it is
			// never null at that test.
			signedIn = isSignedIn;

			Button fatFreeButton = (Button) findViewById(AppRes.id.fat_free_button);
			fatFreeButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(WrongSiteArrivalConfigCompanion.this, FatFreeActivity.class);
					// REORDER_TO_FRONT brings an existing FatFreeActivity forward instead of
					// stacking a second copy.
					startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
				}
			});

			if (!signedIn) {
				// Вызываем обработчик для неавторизованного пользователя через рефлексию
				try {
					// The argument order must match getMethod("values", Activity.class,
					// boolean.class): the activity first, then false. The method is static, so the
					// receiver is null.
					Object[] args = new Object[2];
					args[1] = false;
					args[0] = this;
					// The Method is looked up once and cached under this id. Later calls skip the
					// lookup.
					Object method = ClassRegistry.methodCache.get(-72974952);
					if (method == null) {
						method = ((Class) ClassRegistry.lookup(MotionEvent.axisFromString("") + 2084,
								(char) View.getDefaultSize(0, 0), (ViewConfiguration.getEdgeSlop() >> 16) + 15))
								.getMethod("values", Activity.class, boolean.class);
						ClassRegistry.methodCache.put(-72974952, method);
					}
					((Method) method).invoke(null, args);
				} catch (Throwable ex) {
					// Same unwrapping as in loadCardInfo: the cause of the invocation failure is
					// rethrown in place of the wrapper.
					Throwable cause = ex.getCause();
					if (cause != null) {
						throw cause;
					}
					throw ex;
				}
				// In the signed-out path no card number is passed, so highlightPhone gets null.
				highlightPhone(textDescription, null);
			} else {
				loadCardInfo();
			}

			// These run for both signed-in and signed-out users, after the description text has
			// been set.
			create();
			initButtons();
		} catch (Throwable thrown) {
			// values() declares no checked exceptions, so every throwable, including those
			// rethrown from reflection, leaves through sneakyThrow.
			throw sneakyThrow(thrown);
		}
	}


	/**
	 * Выводим номер карты авторизованного пользователя и вешаем слушатели на кнопки
	 */
	private void loadCardInfo() {
		try {
			int i = 2 % 2;
			boolean errSignIn;
			// Sign-in is evaluated again here instead of trusting the field. If the session is
			// absent or signed out, the method does nothing and the reserve and add-bonus buttons
			// stay unwired.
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

				// A null card code is passed on as an empty string, so the short-number lookup
				// never receives null.
				String code = cardData.getCode() == null ? "" : cardData.getCode();

				long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
				String numberCard_0 = ((UserSession) ((Class) ClassRegistry.lookup((globalActionKeyTimeout
						< 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 2082,
						(char) (Color.rgb(0, 0, 0) + 16777216), TextUtils.indexOf("", "", 0) + 15))
						.getField("setHideOnContentScrollEnabled").get(null)).getShortCardNumberForLocation(this, code);

				Serializable tokenInfo = ((UserSession) ((Class) ClassRegistry.lookup((ViewConfiguration.getMinimumFlingVelocity()
						>> 16) + 2083, (char) KeyEvent.keyCodeFromString(""), TextUtils.indexOf("", '0', 0) + 16))
						.getField("setHideOnContentScrollEnabled").get(null)).getTokenInfo();

				Throwable error;
				// Each reflective read below exits this block through "failed" on any throwable.
				// The normal path always ends at the return after the buttons are wired, so
				// reaching the code after this block means an error was recorded.
				failed: {
					String printed;
					try {
						Object getter = ClassRegistry.methodCache.get(-1972442468);
						if (getter == null) {
							getter = ((Class) ClassRegistry.lookup(2132 - (ViewConfiguration.getPressedStateDuration() >> 16),
									(char) ((ViewConfiguration.getScrollBarSize() >> 8) + 50195),
									11 - (ViewConfiguration.getScrollDefaultDelay() >> 16)))
									.getMethod("getPrintedCardNumber", null);
							ClassRegistry.methodCache.put(-1972442468, getter);
						}
						// Without a token, invoking this instance method on a null receiver throws
						// NullPointerException, which goes to "failed". A null result fails at
						// toString below instead.
						printed = (String) ((Method) getter).invoke(tokenInfo, null);
					} catch (Throwable ex) {
						error = ex;
						break failed;
					}
					String t = printed.toString();
					shown: {
						noSavedNumber: {
							Object savedPrinted;
							try {
								// Сохранённый напечатанный номер карты
								Object[] checkArgs = {this, "printed_card_number"};
								// All reads of saved values share cache key 1517153021 and the
								// same method name and signature. Whichever lookup runs first
								// fills the cache, and every later read reuses that Method.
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
								// The saved printed number is read twice, once to test for null
								// and once to keep. A null result leaves through noSavedNumber and
								// shows the freshly computed short number.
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
							// The saved short number is used only if the printed number saved
							// earlier equals the token's current one. A mismatch falls through to
							// show no number at all.
							if (t.equals(savedPrinted)) {
								int i1 = lifecycleSeed + 45;
								fullyDrawnSeed = i1 % 128;
								int i2 = i1 % 2;
								shortChecked: {
									Object savedShort;
									try {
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
									if (savedShort != null) {
										char[] encoded = {'\u0817', '\uc836', '\ud891', '\uc871'};
										char[] table = {'\u63cd', '\ua5da', '\ud427', '\u9646', '\ue857'};
										// codePointAt(9) requires a package name of at least 10
										// characters. Otherwise StringIndexOutOfBoundsException is
										// thrown and lands in the outer catch.
										char seed = (char) (((android.content.Context) Class.forName("android.app.ActivityThread")
												.getMethod("currentApplication").invoke(null, null))
												.getApplicationContext().getPackageName().codePointAt(9) + 29033);
										int shift = -1849149944 - Drawable.resolveOpacity(0, 0);
										char[] extra = {'\u08d4', '\u281c', '\u4300', '\u1142'};
										Object[] decoded = new Object[1];
										// decrypt writes its result into decoded[0]. The decoded
										// key depends on the seed and shift computed above.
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
										if (savedByKey != null) {
											if (numberCard_0 != null) {
												int i4 = lifecycleSeed + 75;
												fullyDrawnSeed = i4 % 128;
												int i5 = i4 % 2;
												char[] encoded2 = {'\u0817', '\uc836', '\ud891', '\uc871'};
												char[] table2 = {'\u63cd', '\ua5da', '\ud427', '\u9646', '\ue857'};
												// substring(0, 20) requires the resource string to
												// have at least 20 characters, or the call throws
												// before decrypt runs.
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
												// The value saved under the decoded key is trimmed
												// and compared with the trimmed card code. On a
												// match the saved short number is shown in place of
												// the computed one.
												if (n.trim().equals(cardData.getCode().trim())) { // Если номер равен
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
											// Nothing is saved under the decoded key, so the
											// computed short number is shown.
											highlightPhone(textDescription, numberCard_0);
											break shown;
										}
									}
									// No saved short number exists, so the computed short number
									// is shown.
									highlightPhone(textDescription, numberCard_0);
									break shown;
								}
								((Object) null).hashCode();
								throw null;
							}
							// A saved printed number exists but differs from the token's current
							// printed number, so no number is shown.
							highlightPhone(textDescription, null);
							int i1 = lifecycleSeed + 81;
							fullyDrawnSeed = i1 % 128;
							int i2 = i1 % 2;
							break shown;
						}
						// No printed number was saved, so the number computed from the card code
						// is shown, or nothing if it is null.
						if (numberCard_0 != null) {
							int i1 = fullyDrawnSeed + 123;
							lifecycleSeed = i1 % 128;
							if (i1 % 2 == 0) {
								highlightPhone(textDescription, numberCard_0);
								int i2 = 40 / 0;
							} else {
								highlightPhone(textDescription, numberCard_0);
							}
						} else {
							highlightPhone(textDescription, null);
						}
					}

					// This is reached only when one of the display paths finished without a
					// reflective error. A failure skips wiring these buttons.
					Button reserveButton = (Button) findViewById(AppRes.id.reserve_button);
					reserveButton.setVisibility(View.VISIBLE);
					reserveButton.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(WrongSiteArrivalConfigCompanion.this, OrderKt.class);
							startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
					});

					Button addBonus = (Button) findViewById(AppRes.id.add_bonus_button);
					addBonus.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent(WrongSiteArrivalConfigCompanion.this, AddBonusActivity.class);
							startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
						}
					});
					return;
				}
				// Method.invoke wraps what the target threw in its cause. Unwrapping it lets
				// callers see the original exception, and a throwable with no cause is rethrown as
				// it is.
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
}
