/*
 * Reads the device's default proxy settings and the addresses of its network interfaces.
 * getProxyConfig tries the public getDefaultProxy first; if that returns null or throws, it calls
 * the hidden getProxy method through reflection, and readProxyFields unpacks the result. Each path
 * yields host, port and exclusion list as a three-element array, or null. getNetworkInterfacesJson
 * builds a JSON object keyed by interface display name using reflective calls into java.net
 * classes.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.ProxyInfo;

import java.lang.reflect.Method;
import java.util.Enumeration;

import org.json.JSONObject;

public abstract class ProxyUtils {

    /**
     * Reads host, port and exclusion list from an android.net.ProxyProperties instance by
     * reflection, returning null when the host is null; any reflection failure propagates to the
     * caller.
     */
    public static String[] readProxyFields(Object proxyProperties) throws Exception {
        String[] proxyDetails = new String[3];

        // Get the ProxyProperties class
        Class<?> proxyPropertiesClass = Class.forName("android.net.ProxyProperties");

        // Fetch relevant information from the ProxyProperties instance
        proxyDetails[0] = (String) proxyPropertiesClass.getMethod("getHost").invoke(proxyProperties);
        proxyDetails[1] = String.valueOf(proxyPropertiesClass.getMethod("getPort").invoke(proxyProperties));
        proxyDetails[2] = (String) proxyPropertiesClass.getMethod("getExclusionList").invoke(proxyProperties);

        if (proxyDetails[0] != null) {
            return proxyDetails;
        } else {
            return null;
        }
    }

    public static String[] getProxyConfig(Context context) {

        String[] proxyDetails;

        ConnectivityManager connectivityManager = ConnectivityAccess.getConnectivityManager(context);
        if (connectivityManager != null) {

            // Query the default proxy through the public API first.
            try {
                final ProxyInfo proxyProperties = connectivityManager.getDefaultProxy();
                if (proxyProperties != null) {
                    // A null exclusion list becomes an empty string, otherwise its entries go to
                    // DelimitedText.join with a comma; unlike readProxyFields, this path returns
                    // the array even when the host is null.
                    proxyDetails = new String[]{
                            proxyProperties.getHost(),
                            String.valueOf(proxyProperties.getPort()),
                            proxyProperties.getExclusionList() != null ?
                                    DelimitedText.join(proxyProperties.getExclusionList(), ',')
                                    : ""
                    };
                    return proxyDetails;
                }
            } catch (final Exception e) {
                // Just in case
            }


            // Fall back to the hidden ConnectivityManager.getProxy() API via reflection.
            try {
                // Get the ProxyProperties instance via reflection
                final Method getProxyMethod = ConnectivityManager.class.getMethod("getProxy");
                final Object proxyProperties = getProxyMethod.invoke(connectivityManager);

                if (proxyProperties != null) {
                    return readProxyFields(proxyProperties);
                }
            } catch (final Throwable e) {
                // Just in case
            }
        }
        // Null means no ConnectivityManager, or neither path produced proxy data.
        return null;
    }

    /**
     * Each interface with at least one address adds one entry. Because put replaces an existing
     * key, an interface with two addresses keeps only the second address's hostname and addr, and
     * interfaces sharing a display name overwrite each other. getCanonicalHostName may perform a
     * reverse DNS lookup.
     */
    public static JSONObject getNetworkInterfacesJson() {
        try {
            final Enumeration<?> networkInterfaces = (Enumeration<?>) Class.forName("java.net.NetworkInterface").getMethod("getNetworkInterfaces").invoke(null);
            final JSONObject systemNetworkInfo = new JSONObject();
            while (networkInterfaces.hasMoreElements()) {
                final Object networkInterface = networkInterfaces.nextElement();
                final Enumeration<?> inetAddresses = (Enumeration<?>) Class.forName("java.net.NetworkInterface").getMethod("getInetAddresses").invoke(networkInterface);
                if (inetAddresses.hasMoreElements()) {
                    final String nicName = (String) Class.forName("java.net.NetworkInterface").getMethod("getDisplayName").invoke(networkInterface);
                    while (inetAddresses.hasMoreElements()) {
                        final Object address = inetAddresses.nextElement();
                        final JSONObject ip = new JSONObject();
                        ip.put("hostname", Class.forName("java.net.InetAddress").getMethod("getCanonicalHostName").invoke(address));
                        ip.put("addr", Class.forName("java.net.InetAddress").getMethod("getHostAddress").invoke(address));
                        systemNetworkInfo.put(nicName, ip);
                    }
                }
            }
            return systemNetworkInfo;
        } catch (final Exception ignored) {

            // Any failure returns an empty object, discarding entries already collected.
            return new JSONObject();
        }
    }

}
