package com.jalvivio.client.android.util;

import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class Spec {

    public static final String FIRST_NAME = new String(new char[]{'X', '-', 'P', 'X', '-', 'R', 'e', 'q', 'u', 'e',
            's', 't', '-', 'I', 'D'});

    private static final String LAST_NAME = new String(new char[]{'H', 'm', 'a', 'c', 'S', 'H', 'A', '2', '5', '6'});

    public static final byte[] sAddiction = new byte[0];

    public static final byte[] sDivision = new byte[0];

    /**
     * Returns a signature built from the given fields (two secret key halves, the request uri
     * and an optional endpoint key).
     *
     * @return the signature, or an empty string if it cannot be built
     */
    public static String getSecondField(final String[] fields) {
        String spec = "";
        if (null != fields) {
            try {
                // Only three or four fields are accepted; any other count yields an empty string.
                if (fields.length == 3 || fields.length == 4) {
                    final String sharedSecretKey1st = fields[0];
                    final String sharedSecretKey2nd = fields[1];
                    // The two halves are concatenated before Base64 decoding, so the split point
                    // between them does not matter.
                    if ((!TextUtils.isEmpty(sharedSecretKey1st))
                            && (!TextUtils.isEmpty(sharedSecretKey2nd))) {
                        final String requestUri = fields[2];
                        final String endpointKey;
                        if (fields.length == 4) {
                            endpointKey = fields[3];
                        } else {
                            // without an endpoint key the uri must carry a query string
                            if (requestUri.indexOf('?') < 0) {
                                return "";
                            }
                            endpointKey = "";
                        }
                        // The timestamp is read once because it must be identical in the signed
                        // message and in the encoded prefix.
                        final long timestamp = System.currentTimeMillis();
                        final byte[] sharedSecrets = Base64.decode(sharedSecretKey1st + sharedSecretKey2nd,
                                Base64.DEFAULT);
                        final Mac mac = createMac(sharedSecrets);
                        if (null != mac && !TextUtils.isEmpty(requestUri)) {
                            final String message = buildMessage(timestamp, requestUri, endpointKey);
                            if (!TextUtils.isEmpty(message)) {
                                spec = signAndEncode(mac, timestamp, message);
                            }
                        }
                    }
                }
            } catch (Exception ex) {
            }
        }
        return spec;
    }

    /**
     * Creates Mac instance with key generated out of sharedSecrets.
     *
     * @param sharedSecrets bytes of sharedSecrets string
     * @return Mac object or null in case of an error
     */
    private static Mac createMac(final byte[] sharedSecrets) {
        try {
            // The same algorithm name serves for both the Mac and its key spec.
            final Mac mac = Mac.getInstance(LAST_NAME);
            mac.init(new SecretKeySpec(sharedSecrets, LAST_NAME));
            return mac;
        } catch (Exception ex) {
        }
        return null;
    }

    /**
     * Builds the message to be signed.
     *
     * @param timestamp   a number of milliseconds since January 1, 1970, midnight GMT
     * @param requestUri  the request uri; only the part after its last slash is used
     * @param endpointKey optional key appended to the message
     * @return message, or an empty string in case of an error
     */
    private static String buildMessage(final long timestamp, final String requestUri,
                                       final String endpointKey) {
        try {
            final StringBuilder builder = new StringBuilder();
            builder.append(timestamp);
            // Without a slash lastIndexOf gives -1, so the whole uri is used. Timestamp 1234, uri
            // "/a/b?c=1" and key "k" give "1234b?c=1k".
            int index = requestUri.lastIndexOf('/');
            builder.append(requestUri.substring(index + 1));
            if (!TextUtils.isEmpty(endpointKey)) {
                builder.append(endpointKey);
            }
            return builder.toString();
        } catch (Exception ex) {
        }
        return "";
    }

    /**
     * @param mac       instance of javax.crypto.Mac
     * @param timestamp a number of milliseconds since January 1, 1970, midnight GMT
     * @param message   message to be signed
     * @return Base64 of "timestamp;Base64(mac of message)", or an empty string in case of an error
     */
    private static String signAndEncode(final Mac mac,
                                        final long timestamp,
                                        final String message)
            throws AssertionError, IllegalStateException {
        try {
            final byte[] bytes = mac.doFinal(message.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP on both encodings keeps the result on a single line with no newline
            // characters.
            return Base64.encodeToString(
                    (String.valueOf(timestamp) + ";" + Base64.encodeToString(bytes,
                            Base64.NO_WRAP)).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        } catch (Exception ex) {
        }
        return "";
    }

}
