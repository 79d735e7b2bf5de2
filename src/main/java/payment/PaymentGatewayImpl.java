package payment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import javax.net.ssl.HttpsURLConnection;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Backend calls are resolved reflectively and cached by integer key; failures surface as
 * PaymentException carrying the response text when available.
 */
public class PaymentGatewayImpl implements PaymentGateway, Parcelable {
	private final String url;
	private final String version;
	private final String clientId;
	private final String clientSecret;
	private final String merchantId;
	// Counters that drive the branch checks below; the odd branches throw.
	private static int guardState;
	private static int guardCounter;

	@Override
	public StoreResult getStoresByCodeNumber(final Context context, final String code, final String mobileNumber, final String dateText) throws Exception {
		try {
			JSONObject response = null;
			try {
				try {
					Object[] args = {context, this.url, this.merchantId, this.version, code};
					// Resolves the backend call reflectively and caches the Method.
					Object method = ReflectionCache.methodCache.get(102167558);
					if (method == null) {
						method = ((Class) ReflectionCache.loadClass(2098 - TextUtils.indexOf("", ""),
								(char) (ExpandableListView.getPackedPositionChild(0L) + 58878),
								ImageFormat.getBitsPerPixel(0) + 10))
								.getMethod("write", Context.class, String.class, String.class, String.class, String.class);
						ReflectionCache.methodCache.put(102167558, method);
					}
					response = (JSONObject) ((Method) method).invoke(null, args);
				} catch (Throwable e) {
					// Unwraps the reflection wrapper so the backend's own exception is rethrown,
					// which lets the JSONException, IOException, ServiceException and
					// TokenExpiredException handlers below match it.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				StoreResult storeResult = new StoreResult();
				if (response != null) {
					// guardCounter and guardState start at 0 and are only set to (value +
					// constant) % 128, so both stay in 0..127; from 0 this gives 97, which is odd.
					int i = guardCounter + 97;
					guardState = i % 128;
					if (i % 2 != 0) {
						response.optString("result").equalsIgnoreCase("success");
						throw null;
					}
					if (response.optString("result").equalsIgnoreCase("success")) {
						storeResult = StoreResultParser.create(response);
					} else {
						// An empty errorMessage does not throw; it falls through and may return an
						// empty StoreResult.
						if (!response.optString("errorMessage").isEmpty()) {
							throw new Exception(response.optString("errorMessage").toString());
						}
						int n = guardState + 85;
						guardCounter = n % 128;
						if (n % 2 == 0) {
							throw null;
						}
					}
				}
				if (storeResult != null) {
					int i3 = guardCounter + 45;
					guardState = i3 % 128;
					if (i3 % 2 != 0) {
						throw null;
					}
					if (mobileNumber != null) {
						PaymentNotifier notifier = new PaymentNotifier(context);
						// The fallback date is computed before parsing so it exists when dateText
						// fails to parse, using the same locale as the formatter.
						Calendar calendar = Calendar.getInstance(LocaleProvider.get().locale());
						calendar.setTime(new Date());
						calendar.add(Calendar.MINUTE, 30);
						Date date;
						try {
							// Needs a numeric zone offset after the time; only ParseException
							// falls back, other failures propagate.
							date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z", LocaleProvider.get().locale()).parse(dateText);
						} catch (ParseException e) {
							// Falls back to thirty minutes from now.
							date = calendar.getTime();
						}
						notifier.invoke(getCardNumber(), storeResult.getCode(), storeResult.getName(), mobileNumber, date, Boolean.valueOf(storeResult.getIsPayByMobileActive()));
					}
				}
				return storeResult;
			} catch (JSONException j) {
				int k = guardState + 103;
				guardCounter = k % 128;
				if (k % 2 == 0) {
					j.getMessage();
					throw null;
				}
				// The raw response text is attached only when a response was received; a failure
				// inside the reflective call leaves it null.
				throw new PaymentException(j.getMessage(), response != null ? response.toString() : null);
			} catch (IOException e2) {
				throw new PaymentException(e2.getMessage(), response != null ? response.toString() : null);
			} catch (ServiceException e3) {
				throw new PaymentException(e3.getMessage(), response != null ? response.toString() : null);
			} catch (TokenExpiredException e4) {
				int l = guardState + 109;
				guardCounter = l % 128;
				String message = e4.getMessage();
				String responseText = null;
				if (response != null) {
					responseText = response.toString();
					int m = guardState + 9;
					guardCounter = m % 128;
				}
				throw new PaymentException(message, responseText);
			}
		} catch (Throwable undeclared) {
			// Every Throwable, including the PaymentException built above, leaves through
			// rethrowUnchecked.
			throw rethrowUnchecked(undeclared);
		}
	}

    // getCitySearch is in com.jalvivio.client.android.api.JalvivioAPI, the class it is part of; the others wait for their types.

}
