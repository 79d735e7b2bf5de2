package o;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WrongSiteArrivalConfigCompanion extends BaseActivity implements
		LocationDetailsView {

	static int guardCounter;
	static int flagOne;
	static int flagTwo;
	static int flagThree;

	private static final byte[] encodedBytes = {};

	String extraLabel;
	String statusText;

	String[] locationButtonIds = {
			"location_details_call_btn",
			"location_details_directions_btn",
			"location_details_checkin_btn",
			"location_details_reservation_btn",
			"location_details_menu_btn",
			"location_details_order_online_btn"};

	View.OnClickListener detailsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			WrongSiteArrivalConfigCompanion companion = WrongSiteArrivalConfigCompanion.this;
			WrongSiteArrivalConfigCompanion.showInfo(companion, companion.detailsText);
		}
	};

	enum LocationAction {
		call,
		directions,
		checkin,
		reservations,
		menu,
		orderonline
	};

	class DetailsTask extends AsyncTask<Void, Void, Object> {

		private static char[] keyChars;
		private static char keyChar;
		private static final byte[] data = {};
		private static int flowCounter;
		private static int flowState;

		Dialog dialog = null;
		Button actionButton = null;
		TextView tv2, tv1;

		@Override
		protected void onPostExecute(Object result) {
			try {
				int zero = 2 % 2;
				super.onPostExecute(result);

				Boolean numberInTitle = !getString(R.string.card_number_in_title).equalsIgnoreCase("0");
				String btnText = getString(R.string.btn_ok);
				String empty = "";
				String title;
				String msg;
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
										if (cardDoc.getShortCardNumber().length() > 0 && cardDoc.getExpirationTime() != null) {
											int step3 = flowState + 115;
											flowCounter = step3 % 128;
											int parity = step3 % 2;
											if (!cardDoc.getExpirationTime().equals("")) {
												try {
													long interval = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z",
															LocaleProvider.getInstance().getLocale())
															.parse(cardDoc.getExpirationTime()).getTime()
															- new Date().getTime();
													date = new StringBuilder("").append(interval / 1000L / 60L).toString();
													// store the time left until expiry as "autoInterval"
													WrongSiteArrivalConfigCompanion intervalContext = WrongSiteArrivalConfigCompanion.this;
													String intervalText = String.valueOf(interval);
													try {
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
									StringBuilder builder = new StringBuilder()
											.append(getString(R.string.offer_card_message))
											.append(numberInTitle.booleanValue() ? "" : cardDoc.getShortCardNumber());
									String expiresText = getString(R.string.card_expires_in);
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
									title = fullBuilder.append(minutesText).toString();

									if (cardDoc != null && cardDoc.getShortCardNumber() != null) {
										Object[] dispatchArgs = new Object[3];
										TextView code = (TextView) findViewById(R.id.card_code);
										dispatchArgs[0] = WrongSiteArrivalConfigCompanion.this;
										dispatchArgs[1] = code;
										dispatchArgs[2] = cardDoc.getShortCardNumber();
										WrongSiteArrivalConfigCompanion.dispatch(dispatchArgs, 2103647028, -2103647027,
												(int) System.currentTimeMillis());
									}

									WrongSiteArrivalConfigCompanion keyContext = WrongSiteArrivalConfigCompanion.this;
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
										WrongSiteArrivalConfigCompanion codeContext = WrongSiteArrivalConfigCompanion.this;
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
												.equals(WrongSiteArrivalConfigCompanion.getCardRecord(WrongSiteArrivalConfigCompanion.this)
												.getCode().trim())) {
											WrongSiteArrivalConfigCompanion clearShortContext = WrongSiteArrivalConfigCompanion.this;
											try {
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
											WrongSiteArrivalConfigCompanion shortContext = WrongSiteArrivalConfigCompanion.this;
											String shortNumber = cardDoc.getShortCardNumber();
											try {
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
											WrongSiteArrivalConfigCompanion clearPrintedContext = WrongSiteArrivalConfigCompanion.this;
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
											WrongSiteArrivalConfigCompanion printedContext = WrongSiteArrivalConfigCompanion.this;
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
									break done;
								}
							}
							if (result != null && result instanceof FullCard) {
								int step = flowState + 125;
								flowCounter = step % 128;
								int parity = step % 2;
								FullCard fullCard = (FullCard) result;
								WrongSiteArrivalConfigCompanion statusOwner;
								if (fullCard.getShortCardNumber() != null) {
									int step2 = flowCounter + 43;
									flowState = step2 % 128;
									int nestedParity = step2 % 2;
									if (fullCard.getShortCardNumber().length() > 0) {
										WrongSiteArrivalConfigCompanion readyOwner = WrongSiteArrivalConfigCompanion.this;
										readyOwner.statusText = readyOwner.getString(R.string.card_title);
										String date = fullCard.getExpiration().toString();
										Object[] dispatchArgs = new Object[3];
										TextView code = (TextView) findViewById(R.id.card_code);
										dispatchArgs[0] = WrongSiteArrivalConfigCompanion.this;
										dispatchArgs[1] = code;
										dispatchArgs[2] = fullCard.getShortCardNumber();
										WrongSiteArrivalConfigCompanion.dispatch(dispatchArgs, 2103647028, -2103647027,
												(int) System.currentTimeMillis());
										if (fullCard.getExpiration() != null
												&& fullCard.getExpiration() instanceof Date) {
											long interval = fullCard.getExpiration().getTime() - new Date().getTime();
											date = "" + interval / 1000L / 60L;
											WrongSiteArrivalConfigCompanion intervalContext = WrongSiteArrivalConfigCompanion.this;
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

										WrongSiteArrivalConfigCompanion keyContext = WrongSiteArrivalConfigCompanion.this;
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
											WrongSiteArrivalConfigCompanion codeContext = WrongSiteArrivalConfigCompanion.this;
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
													.equals(WrongSiteArrivalConfigCompanion.getCardRecord(WrongSiteArrivalConfigCompanion.this)
													.getCode().trim())) {
												int step3 = flowState + 39;
												flowCounter = step3 % 128;
												int step3Parity = step3 % 2;
												WrongSiteArrivalConfigCompanion clearShortContext = WrongSiteArrivalConfigCompanion.this;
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
												WrongSiteArrivalConfigCompanion shortContext = WrongSiteArrivalConfigCompanion.this;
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
												WrongSiteArrivalConfigCompanion printedContext = WrongSiteArrivalConfigCompanion.this;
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
										statusOwner = WrongSiteArrivalConfigCompanion.this;
										statusOwner.statusText = statusOwner.getString(R.string.card_unavailable_title);
										title = null;
									}
								} else {
									statusOwner = WrongSiteArrivalConfigCompanion.this;
									statusOwner.statusText = statusOwner.getString(R.string.card_unavailable_title);
									title = null;
								}
								msg = new StringBuilder().append(WrongSiteArrivalConfigCompanion.this.statusText)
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
									title = (String) Exception.class.getMethod("getMessage", null).invoke(ex, null);
								} catch (Throwable t) {
									messageError = t;
									break messageFailed;
								}
							}
							break done;
						}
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

				if (!getResources().getBoolean(R.bool.use_alert_helper)) {
					dialog = new Dialog(WrongSiteArrivalConfigCompanion.this);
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
					actionButton.setText(getString(R.string.btn_ok));
					actionButton.setOnClickListener(
							new View.OnClickListener() {

								@Override
								public void onClick(View v) {
									dialog.dismiss();
								}
							});
					tv1.setText(msg);
					actionButton.setText(btnText);
					tv2.setText(title);
					dialog.show();
				} else {
					DialogHelper.showDialog(WrongSiteArrivalConfigCompanion.this, msg, title, btnText,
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

		static void initKeys() {
			keyChars = new char[] {};
			keyChar = '\uc104';
		}

		// Decodes a string from the byte table; size, key and seed select the slice.
		private static void decodeString(short size, byte key, int seed, Object[] out) {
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
			throw (T) thrown;
		}
	}
}
