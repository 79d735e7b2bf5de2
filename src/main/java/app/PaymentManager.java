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

    // getSavedCardDetails is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; addPaymentDetails waits for the payment method and address writers.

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
