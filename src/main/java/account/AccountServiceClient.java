package account;

import android.graphics.Color;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.lang.reflect.Method;
import org.json.JSONException;
import org.json.JSONObject;

// Builds account requests (password reset, auto-recharge disable and saved-card deletion),
// sends them through reflectively loaded request methods and turns their JSON replies into results or errors.
public class AccountServiceClient implements AccountService, Parcelable {
	/**
	 * Every write to this field and tokenCount is a non-negative sum taken modulo 128, so both
	 * stay within 0 to 127.
	 */
	private static int tokenIndex;
	private static int tokenCount;
	private final String merchantId;
	private final String url;
	private final String version;
	private final String clientId;
	private final String clientSecret;

	@Override
	public PasswordResetResult resetPassword(android.content.Context context, String cardNumber, String userName,
	        String email, String passwordHintAnswer) throws IOException, ServiceException, PasswordResetException {
		try {
			int i = 2 % 2;
			JSONObject data = new JSONObject();
			context.getResources().getString(AppResources.strings.resetPasswordText);
			String responseText = null;
			JSONException jsonException;
			JSONObject response;
			jsonFailed: {
				requestFailed: {
					try {
						data.putOpt("authentication", "anonymous");
						data.putOpt("merchantId", merchantId);
						data.putOpt("client_id", clientId);
						data.putOpt("client_secret", clientSecret);
						// Only one identifier is sent, taken in the order card number, then user
						// name, then email. Empty strings count as absent, and if all three are
						// empty no identifier is added.
						if (!TextUtils.isEmpty(cardNumber)) {
							data.putOpt("printedCardNumber", cardNumber);
						} else if (!TextUtils.isEmpty(userName)) {
							data.putOpt("username", userName);
						} else if (!TextUtils.isEmpty(email)) {
							data.putOpt("email", email);
						}
						// The hint answer is added only when given. It is normally supplied on a
						// second call after a "more_info" reply.
						if (!TextUtils.isEmpty(passwordHintAnswer)) {
							int i1 = tokenCount + 125;
							tokenIndex = i1 % 128;
							int i2 = i1 % 2;
							data.putOpt("passwordHintAnswer", passwordHintAnswer);
						}
					} catch (JSONException e) {
						jsonException = e;
						break requestFailed;
					}
					response = null;
					sent: {
						try {
							String body = data.toString();
							try {
								Object[] args = {context, body};
								// The request method is loaded once and then taken from the cache
								Object method = MethodCache.methods.get(-1132198207);
								if (method == null) {
									int classId = View.getDefaultSize(0, 0) + 2098;
									char classKey = (char) (58877 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
									float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
									method = ((Class) MethodCache.loadClass(classId, classKey,
									        (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 9))
									        .getMethod("invoke", android.content.Context.class, String.class);
									MethodCache.methods.put(-1132198207, method);
								}
								// Method.invoke wraps anything the target throws. The catch below
								// unwraps the cause so the typed catches further out see the
								// original exception.
								response = (JSONObject) ((Method) method).invoke(null, args);
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
						} catch (TokenExpiredException | RequestException e) {
							break sent;
						} catch (JSONException e) {
							jsonException = e;
							break requestFailed;
						}
						int i1 = tokenCount + 105;
						tokenIndex = i1 % 128;
						int i2 = i1 % 2;
					}
					// A reply without a "result" field skips both checks and goes straight to
					// building the result.
					String responseResult = JsonFields.getString(response, "result");
					if (responseResult != null) {
						int i1 = tokenIndex + 9;
						tokenCount = i1 % 128;
						int i2 = i1 % 2;
						boolean failure;
						if (i2 != 0) {
							// Here "failure" is matched with case, while the other two requests
							// ignore case.
							failure = responseResult.equals("failure");
						} else {
							failure = responseResult.equals("failure");
							int i3 = 46 / 0;
						}
						if (failure) {
							String errorCode = JsonFields.getString(response, "errorCode");
							String errorMessage = JsonFields.getString(response, "errorMessage");
							throw new ServiceException(errorCode + ": " + errorMessage, response.toString());
						}
						// "more_info" means the server wants the hint answer. The hint question
						// becomes the exception message so the caller can show it and call again
						// with passwordHintAnswer.
						if (responseResult.equals("more_info")) {
							String string = JsonFields.getString(response, "passwordHintQuestion");
							throw new ServiceException(string, response.toString());
						}
					}
					PasswordResetResult passwordResetResult;
					try {
						passwordResetResult = PasswordResetResults.create(response);
					} catch (JSONException e) {
						jsonException = e;
						break jsonFailed;
					}
					int i1 = tokenIndex + 87;
					tokenCount = i1 % 128;
					int i2 = i1 % 2;
					return passwordResetResult;
				}
				// Reached only from a JSON error while building the request, sending it or parsing
				// the reply. When parsing failed, the response is kept and its text goes into the
				// exception.
				response = null;
			}
			String message;
			try {
				message = (String) JSONException.class.getMethod("getMessage", null).invoke(jsonException, null);
			} catch (Throwable t) {
				Throwable cause = t.getCause();
				if (cause != null) {
					throw cause;
				}
				throw t;
			}
			// A null response means the JSON error came before any reply, so the exception carries
			// no response text.
			if (response == null) {
				int i1 = tokenCount;
				int i2 = i1 + 45;
				tokenIndex = i2 % 128;
				int i3 = i2 % 2;
				int i4 = i1 + 51;
				tokenIndex = i4 % 128;
				int i5 = i4 % 2;
			} else {
				responseText = response.toString();
			}
			throw new ServiceException(message, responseText);
		} catch (Throwable undeclared) {
			// Every throwable, checked or not, leaves through rethrow$, so callers are not limited
			// to the declared exceptions.
			throw rethrow$(undeclared);
		}
	}

	@Override
	public JSONObject autoRechargeDisable(android.content.Context context, Boolean booleanValue) throws ServiceException {
		try {
			int i = 2 % 2;
			JSONObject data = new JSONObject();
			JSONObject response;
			received: {
				Throwable reflectionError;
				reflectionFailed: {
					try {
						data.put("authentication", "oauth");
						data.put("merchantId", merchantId);
						data.put("client_id", clientId);
						data.put("client_secret", clientSecret);
						// The token and card number are read at call time, so a token refreshed
						// elsewhere is picked up on the next call.
						data.put("access_token", getAccessToken());
						data.put("printedCardNumber", getCardNumber());
						data.put("deleteSavedCard", booleanValue);
						String url = this.url;
						String version = this.version;
						String body = data.toString();
						try {
							Object[] args = {context, url, version, body};
							// The request method is loaded once and then taken from the cache
							Object method = MethodCache.methods.get(-1297732837);
							if (method == null) {
								int classId = 2098 - (ViewConfiguration.getJumpTapTimeout() >> 16);
								long threadTime = SystemClock.currentThreadTimeMillis();
								method = ((Class) MethodCache.loadClass(classId,
								        (char) (58878 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
								        (ViewConfiguration.getFadingEdgeLength() >> 16) + 9))
								        .getMethod("valueOf", android.content.Context.class, String.class, String.class,
								        String.class);
								MethodCache.methods.put(-1297732837, method);
							}
							response = (JSONObject) ((Method) method).invoke(null, args);
							break received;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					} catch (JSONException jsonException) {
						String message;
						try {
							message = (String) JSONException.class.getMethod("getMessage", null)
							        .invoke(jsonException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					} catch (IOException ioException) {
						String message;
						try {
							message = (String) IOException.class.getMethod("getMessage", null)
							        .invoke(ioException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					} catch (RequestException requestException) {
						String message;
						try {
							message = (String) RequestException.class.getMethod("getMessage", null)
							        .invoke(requestException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					} catch (TokenExpiredException tokenExpiredException) {
						String message;
						try {
							message = (String) TokenExpiredException.class.getMethod("getMessage", null)
							        .invoke(tokenExpiredException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					}
				}
				// Reached only when reading an exception's message failed. That error, unwrapped
				// from its invocation wrapper, replaces the ServiceException.
				Throwable cause = reflectionError.getCause();
				if (cause != null) {
					throw cause;
				}
				throw reflectionError;
			}
			String responseResult = JsonFields.getString(response, "result");
			// A reply with no "result" field is treated like "failure" and falls through to the
			// throw below.
			if (responseResult != null) {
				int i1 = tokenCount + 13;
				tokenIndex = i1 % 128;
				if (i1 % 2 != 0) {
					responseResult.equalsIgnoreCase("failure");
					((Object) null).hashCode();
					throw null;
				}
				if (!responseResult.equalsIgnoreCase("failure")) {
					int i2 = tokenIndex + 123;
					tokenCount = i2 % 128;
					int i3 = i2 % 2;
					return response;
				}
			}
			// The server's errorMessage becomes the exception message, and the full reply text is
			// attached.
			String errorMessage = JsonFields.getString(response, "errorMessage");
			String responseText = response.toString();
			throw new ServiceException(errorMessage, responseText);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}

	@Override
	public JSONObject deleteSavedCreditCard(android.content.Context context, String cardIdentifier, String cardDetails)
	        throws ServiceException {
		try {
			int i = 2 % 2;
			JSONObject response;
			received: {
				Throwable reflectionError;
				reflectionFailed: {
					try {
						String url = this.url;
						String version = this.version;
						String merchantId = this.merchantId;
						String cardNumber = getCardNumber();
						String accessToken = getAccessToken();
						String clientId = this.clientId;
						String clientSecret = this.clientSecret;
						try {
							// The argument order must match the parameter list passed to
							// getMethod. All values after the context are strings.
							Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
							        clientSecret, cardIdentifier, cardDetails};
							// The request method is loaded once and then taken from the cache
							Object method = MethodCache.methods.get(-589166681);
							if (method == null) {
								method = ((Class) MethodCache.loadClass(2097 - TextUtils.lastIndexOf("", '0', 0),
								        (char) (ExpandableListView.getPackedPositionGroup(0L) + 58877),
								        Color.red(0) + 9))
								        .getMethod("valueOf", android.content.Context.class, String.class, String.class,
								        String.class, String.class, String.class, String.class, String.class,
								        String.class, String.class);
								MethodCache.methods.put(-589166681, method);
							}
							response = (JSONObject) ((Method) method).invoke(null, args);
							break received;
						} catch (Throwable t) {
							Throwable cause = t.getCause();
							if (cause != null) {
								throw cause;
							}
							throw t;
						}
					} catch (ServiceException serviceException) {
						String message;
						try {
							message = (String) ServiceException.class.getMethod("getMessage", null)
							        .invoke(serviceException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					} catch (IOException ioException) {
						String message;
						try {
							message = (String) IOException.class.getMethod("getMessage", null)
							        .invoke(ioException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					} catch (RequestException requestException) {
						String message;
						try {
							message = (String) RequestException.class.getMethod("getMessage", null)
							        .invoke(requestException, null);
						} catch (Throwable t) {
							reflectionError = t;
							break reflectionFailed;
						}
						throw new ServiceException(message, null);
					} catch (TokenExpiredException tokenExpiredException) {
						// Refresh the token and send the request once more
						try {
							// Refreshing must come before the fields are read again, because the
							// access token read below has to be the new one.
							refreshToken(context, getCardNumber());
							String url = this.url;
							String version = this.version;
							String merchantId = this.merchantId;
							String cardNumber = getCardNumber();
							String accessToken = getAccessToken();
							String clientId = this.clientId;
							String clientSecret = this.clientSecret;
							try {
								Object[] args = {context, url, version, merchantId, cardNumber, accessToken, clientId,
								        clientSecret, cardIdentifier, cardDetails};
								// The retry uses the same cache key, so the method found on the
								// first attempt is reused.
								Object method = MethodCache.methods.get(-589166681);
								if (method == null) {
									long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
									method = ((Class) MethodCache.loadClass((elapsedRealtimeNanos < 0L ? -1
									        : elapsedRealtimeNanos == 0L ? 0 : 1) + 2097,
									        (char) (58877 - (ViewConfiguration.getKeyRepeatDelay() >> 16)),
									        9 - TextUtils.getOffsetBefore("", 0)))
									        .getMethod("valueOf", android.content.Context.class, String.class,
									        String.class, String.class, String.class, String.class, String.class,
									        String.class, String.class, String.class);
									MethodCache.methods.put(-589166681, method);
								}
								response = (JSONObject) ((Method) method).invoke(null, args);
								break received;
							} catch (Throwable t) {
								Throwable cause = t.getCause();
								if (cause != null) {
									throw cause;
								}
								throw t;
							}
						} catch (Exception exception) {
							String message;
							try {
								message = (String) TokenExpiredException.class.getMethod("getMessage", null)
								        .invoke(tokenExpiredException, null);
							} catch (Throwable t) {
								reflectionError = t;
								break reflectionFailed;
							}
							throw new ServiceException(message, null);
						}
					}
				}
				Throwable cause = reflectionError.getCause();
				if (cause != null) {
					throw cause;
				}
				throw reflectionError;
			}
			String responseResult = JsonFields.getString(response, "result");
			// As in the other requests, a missing "result" counts as failure and ends in the throw
			// below.
			if (responseResult != null) {
				int i1 = tokenIndex + 43;
				tokenCount = i1 % 128;
				int i2 = i1 % 2;
				if (!responseResult.equalsIgnoreCase("failure")) {
					int i3 = tokenIndex + 117;
					tokenCount = i3 % 128;
					if (i3 % 2 == 0) {
						int i4 = 21 / 0;
					}
					return response;
				}
			}
			String errorMessage = JsonFields.getString(response, "errorMessage");
			String responseText = response.toString();
			throw new ServiceException(errorMessage, responseText);
		} catch (Throwable undeclared) {
			throw rethrow$(undeclared);
		}
	}
}
