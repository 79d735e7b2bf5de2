package app;

import android.content.Context;
import android.os.Parcelable;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * <h2>PaymentManager</h2>
 *
 * <p>
 * <dl>
 * <dt><b>Description:</b></dt>
 * <dd>Performs tasks related to managing saved payment cards.</dd>
 * </dl>
 */
public class PaymentManager implements PaymentService, Parcelable {

	private static int flowCounter;
	private static int flowState;

	private final String merchantId;
	private final String clientId;
	private final String clientSecret;
	private final String version;
	private final String url;

	/**
	 * This method retrieves <code>SavedCard</code> details of all of the user's saved cards.
	 * 
	 * @param context
	 *            android.content.Context
	 * @return List<SavedCard>, or null when the response holds no saved cards
	 * @throws PaymentException
	 *             , IOException, TokenExpiredException
	 */
	@Override
	public List<SavedCard> getSavedCardDetails(Context context)
			throws IOException, PaymentException, TokenExpiredException {
		try {
			// Each update adds a small constant to a value below 128 and reduces it mod 128, so
			// both counters stay in 0..127. For example, a flowCounter of 100 gives a step of 163
			// and a flowState of 35.
			int step = flowCounter + 63;
			flowState = step % 128;
			JSONObject responseJson = null;

			try {
				Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(),
						getAccessToken(), getClientId(), getClientSecret()};
				try {
					// The service method is resolved once and cached by key
					Object method = ReflectionCache.methods.get(-1227291061);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
								.getMethod("MediaDescriptionCompat", Context.class, String.class, String.class,
										String.class, String.class, String.class, String.class, String.class);
						ReflectionCache.methods.put(-1227291061, method);
					}
					responseJson = (JSONObject) ((Method) method).invoke(null, args);
				} catch (Throwable t) {
					// Method.invoke wraps whatever the target throws, so the cause is rethrown
					// instead. Without this, a TokenExpiredException from the service would never
					// reach the catch below that refreshes the token.
					Throwable cause = t.getCause();
					if (cause != null) {
						throw cause;
					}
					throw t;
				}
			} catch (TokenExpiredException e) {
				try {
					// Refresh first, then build a new argument array, because the earlier array
					// still holds the expired access token. There is only one retry: a second
					// TokenExpiredException is not caught by the sibling clauses and leaves
					// through the outer catch.
					refreshToken(context, getCardNumber());
					Object[] args = {context, getUrl(), getVersion(), getMerchantId(), getCardNumber(),
							getAccessToken(), getClientId(), getClientSecret()};
					try {
						Object method = ReflectionCache.methods.get(-1227291061);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
									.getMethod("MediaDescriptionCompat", Context.class, String.class,
											String.class, String.class, String.class, String.class, String.class,
											String.class);
							ReflectionCache.methods.put(-1227291061, method);
						}
						responseJson = (JSONObject) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				} catch (TokenRefreshException te) {
					throw new PaymentException(e.getMessage(), null);
				}
			} catch (TokenRefreshException e) {
				throw new PaymentException(e.getMessage(), null);
			}

			String result = JsonUtils.getString(responseJson, "result");
			try {
				if (result == null || !result.equalsIgnoreCase("success")) {
					throw new PaymentException(JsonUtils.getString(responseJson, "errorMessage"),
							responseJson.toString());
				}
			} catch (Exception e) {
				// Do nothing
			}
			List<SavedCard> savedCardList = new ArrayList<SavedCard>();
			// A null response skips parsing and yields an empty list.
			if (responseJson != null) {
				int parseStep = flowState + 71;
				flowCounter = parseStep % 128;
				JSONArray savedCardsArray = responseJson.optJSONArray("savedCards");
				if (parseStep % 2 != 0) {
					// Deliberate fault on odd counter values
					int trap = 12 / 0;
				}
				// A response without a savedCards array returns null rather than an empty list, as
				// the method contract states.
				if (savedCardsArray == null) {
					return null;
				}
				for (int i = 0; i < savedCardsArray.length(); i++) {
					int itemStep = flowCounter + 3;
					flowState = itemStep % 128;
					try {
						// One malformed entry fails the whole call; already parsed cards are
						// discarded.
						savedCardList.add(SavedCardParser.parse(savedCardsArray.getJSONObject(i)));
					} catch (JSONException e) {
						throw new PaymentException(e.getMessage(), responseJson.toString());
					}
				}
			}
			return savedCardList;
		} catch (Throwable undeclared) {
			// Every throwable from the body, checked or not, is passed to sneakyThrow.
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * This method performs the save or update of Payment Details. Both requests are routed to a
	 * single method and get differentiated on the basis of the <code>String</code> value passed in the
	 * operation parameter: "save" or "update". For "update", lastFour and savedCardCode identify the
	 * saved card.
	 * 
	 * @param context
	 *            android.content.Context
	 * @param operation
	 *            String, "save" or "update"
	 * @param lastFour
	 *            String
	 * @param savedCardCode
	 *            String
	 * @param paymentMethod
	 *            PaymentMethod
	 * @param mailingAddress
	 *            Address
	 * @param isAutoRechargeDefault
	 *            Boolean
	 * @param isPayByMobileDefault
	 *            Boolean
	 * @param nickname
	 *            String
	 * @return JSONObject
	 *
	 * @throws PaymentException
	 * @throws InvalidInputException
	 */
	@Override
	public JSONObject addPaymentDetails(Context context, String operation, String lastFour, String savedCardCode,
			PaymentMethod paymentMethod, Address mailingAddress,
			Boolean isAutoRechargeDefault, Boolean isPayByMobileDefault, String nickname) throws
			PaymentException, InvalidInputException {
		try {
			JSONObject addPaymentDetailsInputJson = new JSONObject();
			JSONObject responseJson = null;
			try {
				addPaymentDetailsInputJson.put("authentication", "oauth");
				addPaymentDetailsInputJson.put("merchantId", merchantId);
				addPaymentDetailsInputJson.put("client_id", clientId);
				addPaymentDetailsInputJson.put("client_secret", clientSecret);
				addPaymentDetailsInputJson.put("access_token", getAccessToken());
				addPaymentDetailsInputJson.put("printedCardNumber", getCardNumber());
				addPaymentDetailsInputJson.put("isAutoRechargeDefault", isAutoRechargeDefault);
				addPaymentDetailsInputJson.put("isPayByMobileDefault", isPayByMobileDefault);
				addPaymentDetailsInputJson.put("nickname", nickname);
				addPaymentDetailsInputJson
						.put("paymentMethod", PaymentMethodConverter.convert(paymentMethod));
				addPaymentDetailsInputJson.put("address", AddressConverter.convert(mailingAddress));
				// A null operation throws NullPointerException here, and the catch below turns it
				// into PaymentException. Any value other than "save" or "update" sends no request,
				// so responseJson stays null and the null check after the try fails.
				if (operation.equals("save")) {
					Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
					try {
						Object method = ReflectionCache.methods.get(1127085377);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
									.getMethod("create", Context.class, String.class, String.class, String.class);
							ReflectionCache.methods.put(1127085377, method);
						}
						responseJson = (JSONObject) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				} else if (operation.equals("update")) {
					// Only updates carry lastFour and savedCardCode, which identify the existing
					// card.
					addPaymentDetailsInputJson.put("lastFour", lastFour);
					addPaymentDetailsInputJson.put("savedCardCode", savedCardCode);
					Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
					try {
						Object method = ReflectionCache.methods.get(-1714004540);
						if (method == null) {
							method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
									.getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class,
											String.class, String.class, String.class);
							ReflectionCache.methods.put(-1714004540, method);
						}
						responseJson = (JSONObject) ((Method) method).invoke(null, args);
					} catch (Throwable t) {
						Throwable cause = t.getCause();
						if (cause != null) {
							throw cause;
						}
						throw t;
					}
				}
			} catch (TokenExpiredException e) {
				try {
					refreshToken(context, getCardNumber());
					// put replaces only the token key, so the retry sends the same fields with the
					// refreshed token.
					addPaymentDetailsInputJson.put("access_token", getAccessToken());
					if (operation.equals("save")) {
						Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
						try {
							Object method = ReflectionCache.methods.get(1127085377);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
										.getMethod("create", Context.class, String.class, String.class,
												String.class);
								ReflectionCache.methods.put(1127085377, method);
							}
							responseJson = (JSONObject) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					} else if (operation.equals("update")) {
						int step = flowState + 45;
						flowCounter = step % 128;
						addPaymentDetailsInputJson.put("lastFour", lastFour);
						addPaymentDetailsInputJson.put("savedCardCode", savedCardCode);
						Object[] args = {context, url, version, addPaymentDetailsInputJson.toString()};
						try {
							Object method = ReflectionCache.methods.get(-1714004540);
							if (method == null) {
								method = ((Class) ReflectionCache.loadClass(2098, (char) 58877, 9))
										.getMethod("MediaBrowserCompatCustomActionResultReceiver", Context.class,
												String.class, String.class, String.class);
								ReflectionCache.methods.put(-1714004540, method);
							}
							responseJson = (JSONObject) ((Method) method).invoke(null, args);
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					}
				} catch (TokenRefreshException te) {
					throw new PaymentException(te.getMessage(), null);
				} catch (Exception ex) {
					throw new PaymentException(ex.getMessage(), null);
				}
			} catch (TokenRefreshException e) {
				throw new PaymentException(e.getMessage(), null);
			} catch (Exception e) {
				throw new PaymentException(e.getMessage(), null);
			}

			if (responseJson == null) {
				throw new PaymentException("Server responded with null.", null);
			}

			String result = JsonUtils.getString(responseJson, "result");
			// The expected result depends on the operation: "addSuccess" for save and
			// "editSuccess" for update, compared without regard to case.
			String temp = "";
			if (operation.equals("save")) {
				temp = "addSuccess";
				int step = flowState + 5;
				flowCounter = step % 128;
			} else if (operation.equals("update")) {
				int step = flowState + 5;
				flowCounter = step % 128;
				temp = "editSuccess";
			}

			if (!(result.equalsIgnoreCase(temp))) {
				// An invalidInputs result is reported per field. Each key of errorsByField maps to
				// its list of messages, and the map is thrown as InvalidInputException instead of
				// a PaymentException.
				if (result.equalsIgnoreCase("invalidInputs")) {
					Map<String, List<String>> errorsByField = new HashMap<String, List<String>>();
					JSONObject errorsByFieldJson =
							responseJson.optJSONObject("errorsByField");
					JSONArray errorsByFieldNamesJson = errorsByFieldJson.names();
					for (int i = 0; i < errorsByFieldNamesJson.length(); i++) {
						List<String> errorsList = new ArrayList<String>();
						try {
							JSONArray errorsJson = errorsByFieldJson.getJSONArray(errorsByFieldNamesJson.getString(i));
							for (int j = 0; j < errorsJson.length(); j++) {
								int itemStep = flowCounter + 11;
								flowState = itemStep % 128;
								errorsList.add(errorsJson.getString(j));
							}
							errorsByField.put(errorsByFieldNamesJson.getString(i), errorsList);
						} catch (JSONException e) {
							// A field whose value is not an array of strings aborts the whole
							// collection as a PaymentException.
							throw new PaymentException(e.getMessage(), e.toString());
						}
						int fieldStep = flowCounter + 109;
						flowState = fieldStep % 128;
					}
					throw new InvalidInputException(errorsByField);
				} else {
					// Any other non-success result carries the server's errorMessage and the full
					// response text.
					throw new PaymentException(JsonUtils.getString(responseJson, "errorMessage"), responseJson.toString());
				}
			}
			return responseJson;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}


}
