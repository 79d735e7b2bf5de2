package payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment service whose history call reduces the account history to one line describing its newest
 * entry.
 */
public class PaymentHistory implements PaymentService,Parcelable {

    private  final String  url;
    private  final String merchantId;
    private  final  String version;
    private  final  String clientId;
    private  final String clientSecret;
    private static int stateA;
    private static int stateB;


    @Override
    public String rechargeHistory( final Context context, final String transaction, final String addMoney, final String inr_direction, final String msg) throws PaymentException {
        String transactionDate;
        String status;
        String transactionTime;
        String a1 = "Failed";
        final String s = "transactionDatetime";
        String a2 = "Succeeded";
        final JSONObject jsonObject = new JSONObject();
        JSONArray empty = new JSONArray();
        String a3 = "Requested";
        try {
            final int i = 2 % 2;

            JSONObject  json = null;

            try {
                final String cardNumber = this.getCardNumber();
                final String accessToken = this.getAccessToken();
                try {
                    // The history call is resolved once and kept in the shared cache.
                    Object method = MethodCache.cache.get(981568204);
                    if (method == null) {
                        method = ((Class) MethodCache.loadClass(Drawable.resolveOpacity(0, 0) + 2098,
                                (char) (KeyEvent.getDeadChar(0, 0) + 58877),
                                (ViewConfiguration.getPressedStateDuration() >> 16) + 9))
                                .getMethod("MediaBrowserCompatCustomActionResultReceiver",
                                        Context.class, String.class, String.class, String.class,
                                        String.class, String.class, String.class, String.class);
                        MethodCache.cache.put(981568204, method);
                    }
                    // The receiver is null, so the resolved method is static. Arguments must stay
                    // in its declared order: the context, then seven strings.
                    json = (JSONObject) ((Method) method).invoke(null,context, this.url,
                            this.version,
                            this.merchantId,
                            cardNumber,
                            accessToken,
                            this.clientId,
                            this.clientSecret);
                } catch (Throwable invocationError) {
                    // Report the called method's own failure rather than the reflection wrapper.
                    final Throwable cause = invocationError.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw invocationError;
                }

            } catch (PaymentException paymentException) {
                // json is assigned only when invoke returns, so in every handler here it is still
                // null and the details argument is null. Each handler keeps only the message.
                final PaymentException paymentException1 = new PaymentException(paymentException.getMessage(),json != null ? json.toString() : null);
                throw paymentException1;
            } catch (IOException ex) {
                final PaymentException paymentException2 = new PaymentException(ex.getMessage(),json == null ? null : json.toString());
                throw paymentException2;
            } catch (AuthException ex2) {
                int i15 = PaymentHistory.stateB + 123;
                PaymentHistory.stateA = i15 % 128;
                int i16 = i15 % 2;
                final String authMessage = ex2.getMessage();
                String details;
                if (json == null) {
                    int i17 = PaymentHistory.stateB + 75;
                    PaymentHistory.stateA = i17 % 128;
                    if (i17 % 2 != 0) {
                        throw null;
                    }
                    details = null;
                } else {
                    details = json.toString();
                }
                final PaymentException paymentException3 = new PaymentException(authMessage,details);
                throw paymentException3;
            } catch (NetworkException ex3) {
                final PaymentException paymentException4 = new PaymentException(ex3.getMessage(),json == null ? null : json.toString());
                throw paymentException4;
            }
            if (json != null) {
                try {
                    // A missing or non-array "history" throws and is swallowed. empty then stays
                    // empty and the method returns null.
                    final JSONArray jsonArray = json.getJSONArray("history");

                    final List list = new ArrayList();
                    int i2 = 0;
                    while (true) {
                        if (i2 >= jsonArray.length()) {
                            // Oldest entry first, so the newest one ends up last.
                            Collections.sort((List<Object>) list, (Comparator<? super Object>) new Comparator<Object>() {
                                // Order is plain string order of transactionDatetime. That matches
                                // time order only for fixed-width values with the most significant
                                // field first. A value whose get throws compares as "", so it
                                // sorts first.
                                @Override
                                public int compare(final Object o, final Object o2) {
                                    String s2 = "";
                                    String s3 = "";
                                    final JSONObject jsonObject = new JSONObject();
                                    final JSONObject jsonObject2 = new JSONObject();
                                    final JSONObject jsonObject3 = (JSONObject)o;
                                    final JSONObject jsonObject4 = (JSONObject)o2;
                                    try {
                                        s2 = (String)jsonObject3.get(s);
                                        s3 = (String)jsonObject4.get(s);
                                    }
                                    catch (JSONException ex) {}
                                    return s2.compareTo(s3);
                                }
                            });
                            // The array length equals the list size here, because the list is
                            // filled only when every element is read.
                            for (int i3 = 0; i3 < jsonArray.length(); ++i3) {
                                empty.put(list.get(i3));
                            }
                            break;
                        }
                        int i4 = PaymentHistory.stateB + 95;
                        PaymentHistory.stateA = i4 % 128;

                            int i5 = i4 % 2;
                        // A non-object element throws before sorting, so nothing is copied and the
                        // result is null.
                        list.add(jsonArray.getJSONObject(i2));
                        ++i2;
                    }
                }
                catch (JSONException ex4) {}
                // Describe the newest entry that can be read.
                for (int i6 = empty.length() - 1; i6 >= 0; --i6) {
                        int i4 = PaymentHistory.stateB + 17;
                        PaymentHistory.stateA = i4 % 128;
                        int i5 = i4 % 2;
                    try {
                        final JSONObject jsonObject5 = (JSONObject)empty.getJSONObject(i6);
                        // optString yields "" for a missing key rather than throwing.
                        final String string = jsonObject5.optString("transactionDatetime").toString();
                        final String string2 = jsonObject5.optString("amount").toString();
                        final String string3 = jsonObject5.optString("transactionState").toString();
                        // Expects "A-B-C T": A becomes transactionDate, B the second part, C and T
                        // are split on the space.
                        final String[] split = string.split("-");
                        transactionDate = split[0];
                        final String s2 = split[1];
                        final String[] split2 = split[2].split(" ");
                        final String s3 = split2[0];
                        transactionTime = split2[1];
                        if (string3.equals(a1)) {
                            int i7 = PaymentHistory.stateB + 55;
                            PaymentHistory.stateA = i7 % 128;
                            int i8 = i7 % 2;
                            status = transaction;
                        } else if (string3.equals(a2)) {
                            int i9 = PaymentHistory.stateA + 3;
                            PaymentHistory.stateB = i9 % 128;
                            if (i9 % 2 == 0) {
                                int i10 = 12 / 0;
                            }
                            status = addMoney;
                        } else if (string3.equals(a3)) {
                            int i11 = PaymentHistory.stateA + 77;
                            PaymentHistory.stateB = i11 % 128;
                            int i12 = i11 % 2;
                            status = msg;
                        } else {
                            // An unknown state leaves status null, which concatenates as the text
                            // "null".
                            status = null;
                        }
                        String message;
                        if (!string3.equals(a3)) {
                            // With status "S", inr_direction "Rs " and amount "50": "S : Rs 50 on
                            // ( B/C/A ) at T". No space is added between direction and amount.
                            message = status + " : " + inr_direction + string2 + " on ( " + s2 + "/" + s3 + "/" + transactionDate + " ) at " + transactionTime;
                        }
                        else {
                            // Requested entries leave out the direction and amount: "S on ( B/C/A
                            // ) at T".
                            message = status + " on ( " + s2 + "/" + s3 + "/" + transactionDate + " ) at " + transactionTime;
                            int i13 = PaymentHistory.stateB + 47;
                            PaymentHistory.stateA = i13 % 128;
                            int i14 = i13 % 2;
                        }
                        return message;

                    }
                    catch (JSONException ex5) {}
                }
                return null;
            }
            return null;
        }
        catch (Throwable thrown) {
            // Failures are passed on unchanged, checked or not.
            throw rethrow(thrown);
        }
    }

}
