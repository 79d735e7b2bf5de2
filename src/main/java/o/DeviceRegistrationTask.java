/*
 * Registers the device on a worker thread and reports a status text back to the UI thread. It
 * fetches an instance ID through a cached static method and stores it in a shared static field. If
 * that field then holds a non-null value, it builds one ExternalAccount describing the app and
 * device and sends it with action "add" through the API object held in another static field. Last,
 * it saves "fcmRegister" as true through a static method that takes a Context, a key and a
 * Boolean. doInBackground returns the message, and onPostExecute hands it to handleResult.
 */
package o;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class DeviceRegistrationTask extends AsyncTask<Void, Void, String> {

    /**
     * Used on the worker thread for resource strings and the package manager, and held until the
     * task ends.
     */
    final Context context;

    public DeviceRegistrationTask(Context context) {
        this.context = context;
    }

    @Override
    protected String doInBackground(Void... params) {
        return registerDevice(params);
    }

    @Override
    protected void onPostExecute(String registrationId) {
        handleResult(registrationId);
    }

    protected String registerDevice(Void... voids) {
        try {
            // The task result is null when no ID was obtained, a success text holding the ID, or
            // the message of a caught Exception.
            String msg;
            try {
                Object instanceID;
                try {
                    Object getInstanceId = ClassResolver.methodCache.get(-1806291276);
                    if (getInstanceId == null) {
                        getInstanceId = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                                .getMethod("MediaBrowserCompatItemReceiver");
                        ClassResolver.methodCache.put(-1806291276, getInstanceId);
                    }
                    instanceID = ((Method) getInstanceId).invoke(null);
                } catch (Throwable e) {
                    // Rethrow the exception raised by the invoked method itself
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Registration state is kept in static fields of a class resolved at runtime
                ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("setLogo").set(null, instanceID);
                // The field is read back instead of using instanceID, so the branch follows what
                // the field holds after the set; a null ID sends nothing and yields null.
                if (((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("setLogo").get(null) == null) {
                    ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("onTrimMemory").get(null);
                    msg = null;
                } else {
                    ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("onTrimMemory").get(null);
                    ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("setLogo").get(null);
                    msg = "Device registered, registration id="
                            + (String) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("setLogo").get(null);

                    ExternalAccount devicesDaoImpl = new ExternalAccount();
                    // Builds a pipe-separated key=value string; with release R, brand B and model
                    // M it begins "os=Android|osversion=R|device=B - M|merchantId=".
                    StringBuilder integrationDetail = new StringBuilder("os=Android|osversion=");
                    // Resource strings starting with "&(&&" are stored encoded
                    String integration = context.getString(R.string.integration);
                    // The four-character prefix is stripped before decoding, and the decoded text
                    // is interned. The same check is repeated for merchantId and restVersion.
                    if (integration.startsWith("&(&&")) {
                        Object[] decoded = new Object[1];
                        decodeString(integration.substring(4), decoded);
                        integration = ((String) decoded[0]).intern();
                    }
                    String release = Build.VERSION.RELEASE;
                    String brand = Build.BRAND;
                    String model = Build.MODEL;
                    String merchantId = context.getString(R.string.merchant_id);
                    if (merchantId.startsWith("&(&&")) {
                        Object[] decoded = new Object[1];
                        decodeString(merchantId.substring(4), decoded);
                        merchantId = ((String) decoded[0]).intern();
                    }
                    String restVersion = context.getString(R.string.rest_version);
                    if (restVersion.startsWith("&(&&")) {
                        Object[] decoded = new Object[1];
                        decodeString(restVersion.substring(4), decoded);
                        restVersion = ((String) decoded[0]).intern();
                    }
                    int sdkInt = Build.VERSION.SDK_INT;
                    // getPackageInfo can throw the checked NameNotFoundException, which the catch
                    // below turns into the result message.
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                    int versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
                    integrationDetail.append(release).append("|device=").append(brand).append(" - ").append(model)
                            .append("|merchantId=").append(merchantId)
                            .append("|integrator=ExampleCorp|version=REST:").append(restVersion)
                            .append(" - API:").append(versionName)
                            .append(" - APP:").append(String.valueOf(versionCode))
                            .append(" - SDK:").append(String.valueOf(sdkInt));


                    devicesDaoImpl.setIntegration(integration);
                    // The account code is the registration ID just stored, read again from the
                    // field.
                    devicesDaoImpl.setAccountCode((String) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                            .getField("setLogo").get(null));
                    devicesDaoImpl.setAppIdentifier(context.getPackageName());
                    devicesDaoImpl.setintegrationDetail(integrationDetail.toString());


                    List<ExternalAccount> devicesDaoImpls = new ArrayList<>();
                    // The API takes a list, and here it holds this single account. A null API
                    // field fails with NullPointerException and becomes the result message.
                    devicesDaoImpls.add(devicesDaoImpl);
                    ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("onTrimMemory").get(null);
                    ((JalvivioAPI) ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                            .getField("setHideOnContentScrollEnabled").get(null))
                            .editExternalAccounts(context, integration, "add", devicesDaoImpls);


                    try {
                        // The flag is written only after editExternalAccounts returns normally.
                        // Cache key 1396161449 and this signature are shared with the fingerprint
                        // listeners.
                        Object putBoolean = ClassResolver.methodCache.get(1396161449);
                        if (putBoolean == null) {
                            putBoolean = ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15))
                                    .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                            ClassResolver.methodCache.put(1396161449, putBoolean);
                        }
                        ((Method) putBoolean).invoke(null, context, "fcmRegister", true);
                    } catch (Throwable e) {
                        // A cause that is an Exception is caught below as a failure message; an
                        // Error goes on to the outer catch.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int next = step + 7;
                    counter = next % 128;
                    int parity = next % 2;
                }
            } catch (Exception e) {
                // Any Exception, including Base64 and reflection failures, becomes the result.
                // getMessage may be null, which looks the same as the no-ID case.
                msg = e.getMessage();
                int next = step + 45;
                counter = next % 128;
                int parity = next % 2;
            }
            int next = step + 13;
            counter = next % 128;
            int parity = next % 2;
            return msg;
        } catch (Throwable t) {
            // Only non-Exception throwables reach this point, and they escape the worker thread
            // unchanged.
            throw sneakyThrow(t);
        }
    }

    protected void handleResult(String result) {
        try {
            super.onPostExecute(result);
            // A non-null result covers both the success text and a failure message.
            if (result != null) {
                ((Class<?>) ClassResolver.resolveClass(2083, (char) 0, 15)).getField("onTrimMemory").get(null);
            }
        } catch (TypeNotPresentException e) {
            // The registration holder can't be looked up (the same failure registerDevice ended
            // with, now its result): the registration is left for the next start, as any failure.
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static int counter;
    private static int step = 1;
    /**
     * The single-byte key that decodeString XORs into every decoded byte.
     */
    private static byte xorKey = (byte) (-3);

    /**
     * Base64-decodes key, reverses the byte order while XORing each byte with xorKey, and returns
     * the UTF-8 text in o[0]; for example, bytes [a, b, c] become [c^k, b^k, a^k].
     */
    private void decodeString(String key, Object[] o) {
        // Malformed input throws IllegalArgumentException, which registerDevice catches and turns
        // into its result message.
        byte[] decodedBytes = android.util.Base64.decode(key, android.util.Base64.DEFAULT);
        byte[] outBytes = new byte[decodedBytes.length];
        for (int p = 0; p < decodedBytes.length; p++) {
            // Index length-p-1 walks from the last byte back, so p = 0 takes the final byte.
            outBytes[p] = (byte) (decodedBytes[(decodedBytes.length - p - 1)] ^ xorKey);
        }
        o[0] = new String(outBytes, StandardCharsets.UTF_8
        );
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable is thrown unchanged, checked or not.
        throw (T) thrown;
    }
}
