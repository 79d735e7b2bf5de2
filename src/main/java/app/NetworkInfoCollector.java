/*
 * Builds JSON snapshots of device network state from Android services. collectNetworks walks every
 * ConnectivityManager network, collectWifiInfo reads the current Wi-Fi connection, and
 * collectInterfaces lists java.net interfaces through reflection. An options object turns optional
 * keys on, and the put helpers add a key only when there is data for it. addressToJson and
 * proxyToJson are shared by several of these paths. The public entry points catch failures and
 * return whatever was gathered so far, so a partial result is normal; no state is kept between
 * calls.
 */
package app;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.ProxyInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiEnterpriseConfig;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.TextUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class NetworkInfoCollector {

    /**
     * Returns one JSON object per network. The array stays empty when the permission check does
     * not return 0, when the service is missing or when no networks are reported.
     */
    public static JSONArray collectNetworks(Context context, JSONObject options) {
        JSONArray networks = new JSONArray();
        if (PermissionUtils.check(context, "android.permission.ACCESS_NETWORK_STATE") == 0) {
            try {
                // The application context is used so the service lookup does not depend on the
                // caller's context.
                ConnectivityManager connectivityManager = SystemServices.getConnectivityManager(context.getApplicationContext());
                if (connectivityManager == null) {
                    return networks;
                }
                Network[] allNetworks = connectivityManager.getAllNetworks();
                if (CommonUtils.isEmpty(allNetworks)) {
                    return networks;
                }
                // A JSONException while building one network drops only that network; the loop
                // then goes on with the next one.
                for (Network network : allNetworks) {
                    try {
                        JSONObject entry = new JSONObject();
                        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
                        if (linkProperties != null) {
                            entry.put("iface", String.valueOf(linkProperties.getInterfaceName()));
                            putLinkAddresses(entry, linkProperties);
                            // getDhcpServerAddress exists only from API level R, so it is called
                            // only on those versions and only when the dhcpServer option is true.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && options.optBoolean("dhcpServer")) {
                                Inet4Address dhcpServerAddress = linkProperties.getDhcpServerAddress();
                                if (dhcpServerAddress != null) {
                                    entry.put("dhcp", addressToJson(dhcpServerAddress));
                                }
                            }
                            putProxy(entry, connectivityManager, network, linkProperties, options);
                            putDnsInfo(entry, linkProperties);
                        }
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null) {
                            // Transports and capabilities are reported only when options supply a
                            // "trans" or "caps" list, and only the requested values are tested.
                            JSONArray requestedTransports = options.optJSONArray("trans");
                            if (requestedTransports != null) {
                                putTransports(entry, networkCapabilities, requestedTransports);
                            }
                            JSONArray requestedCapabilities = options.optJSONArray("caps");
                            if (requestedCapabilities != null) {
                                putCapabilities(entry, networkCapabilities, requestedCapabilities);
                            }
                        }
                        // getActiveNetwork is called again for each network and compared by
                        // equals, so at most the matching entry gets "active".
                        if (network != null && network.equals(connectivityManager.getActiveNetwork())) {
                            entry.put("active", true);
                        }
                        // A network with no link properties, no capabilities and not active
                        // produces an empty object, which is left out of the array.
                        if (entry.length() > 0) {
                            networks.put(entry);
                        }
                    } catch (JSONException ignored) {
                    }
                }
                return networks;
            } catch (Throwable ignored) {
                return networks;
            }
        }
        return networks;
    }

    /**
     * Expects a non-null linkProperties. The link's own HTTP proxy is used first. Only when it has
     * none, the network is non-null and options.proxy.useRef is true, getProxyForNetwork is looked
     * up and called through reflection; any failure there leaves "proxy" out.
     */
    public static void putProxy(JSONObject json, ConnectivityManager connectivityManager, Network network, LinkProperties linkProperties, JSONObject options) throws JSONException {
        ProxyInfo httpProxy = linkProperties.getHttpProxy();
        if (httpProxy != null) {
            json.put("proxy", proxyToJson(httpProxy));
        } else if (network != null) {
            JSONObject proxyOptions = options.optJSONObject("proxy");
            if (proxyOptions != null && proxyOptions.optBoolean("useRef")) {
                try {
                    Object proxy = ConnectivityManager.class.getMethod("getProxyForNetwork", Network.class).invoke(connectivityManager, network);
                    if (proxy instanceof ProxyInfo) {
                        json.put("proxy", proxyToJson((ProxyInfo) proxy));
                    }
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static void putScanResults(JSONObject json, WifiManager wifiManager, Context context, JSONObject options) throws JSONException {
        // Because && binds tighter than ||, coarse location counts only on API level P or lower,
        // while fine location counts on every version.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && PermissionUtils.check(context, "android.permission.ACCESS_COARSE_LOCATION") == 0
                || PermissionUtils.check(context, "android.permission.ACCESS_FINE_LOCATION") == 0) {
            List<ScanResult> scanResults = wifiManager.getScanResults();
            if (!CommonUtils.isEmpty(scanResults)) {
                JSONArray results = new JSONArray();
                // Null results are skipped, and a JSONException drops only that one result.
                for (ScanResult scanResult : scanResults) {
                    if (scanResult != null) {
                        try {
                            JSONObject entry = new JSONObject();
                            entry.put("ssid", scanResult.SSID);
                            if (options.optBoolean("frequency")) {
                                entry.put("freq", scanResult.frequency);
                            }
                            entry.put("caps", scanResult.capabilities);
                            if (options.optBoolean("channelWidth")) {
                                // channelWidth is used as an index into this table, for example 0
                                // gives "20MHz" and 4 gives "80+80MHz". A value outside the table
                                // leaves the key out.
                                String[] widths = new String[]{"20MHz", "40MHz", "80MHz", "160MHz", "80+80MHz"};
                                if (scanResult.channelWidth >= 0 && scanResult.channelWidth < widths.length) {
                                    entry.put("channelWidth", widths[scanResult.channelWidth]);
                                }
                            }
                            CharSequence venueName = scanResult.venueName;
                            if (!TextUtils.isEmpty(venueName)) {
                                entry.put("venueName", venueName);
                            }
                            if (options.optBoolean("signalLevel")) {
                                // calculateSignalLevel maps the RSSI onto 100 levels, so the
                                // stored value falls in 0 to 99.
                                entry.put("signalLevel", WifiManager.calculateSignalLevel(scanResult.level, 100));
                            }
                            results.put(entry);
                        } catch (JSONException ignored) {
                        }
                    }
                }
                // The key is written whenever the scan list was non-empty, even if every result in
                // it was null and the array is empty.
                json.put("scanResults", results);
            }
        }
    }

    /**
     * Writes "trans" always, even as an empty array. For a requested list [0, 1, "x"], "x" reads
     * as -1 and is skipped, and 0 and 1 are each kept only if hasTransport reports them.
     */
    public static void putTransports(JSONObject json, NetworkCapabilities networkCapabilities, JSONArray requested) throws JSONException {
        JSONArray transports = new JSONArray();
        for (int i = 0; i < requested.length(); i++) {
            int transport = requested.optInt(i, -1);
            if (transport != -1 && networkCapabilities.hasTransport(transport)) {
                transports.put(transport);
            }
        }
        json.put("trans", transports);
    }

    /**
     * Writes "addrs" only if at least one non-null address was converted.
     */
    public static void putLinkAddresses(JSONObject json, LinkProperties linkProperties) throws JSONException {
        List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
        if (CommonUtils.isEmpty(linkAddresses)) {
            return;
        }
        JSONArray addresses = new JSONArray();
        for (LinkAddress linkAddress : linkAddresses) {
            if (linkAddress != null) {
                InetAddress address = linkAddress.getAddress();
                if (address != null) {
                    addresses.put(addressToJson(address));
                }
            }
        }
        if (addresses.length() > 0) {
            json.put("addrs", addresses);
        }
    }

    /**
     * Returns an object with whatever Wi-Fi facts could be read. A missing WifiManager gives an
     * empty object, and a failure at any step keeps the keys written before it.
     */
    public static JSONObject collectWifiInfo(Context context, JSONObject options) {
        // Holds the frequency, the link speed and then the RSSI in turn, each tested before it is
        // stored.
        int value;
        JSONObject result = new JSONObject();
        try {
            WifiManager wifiManager = SystemServices.getWifiManager(context.getApplicationContext());
            if (wifiManager == null) {
                return result;
            }
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            String ssid = connectionInfo.getSSID();
            // The placeholder "<unknown ssid>" and empty SSIDs are left out, and surrounding
            // quotes are removed from the rest.
            if (!"<unknown ssid>".equals(ssid) && !TextUtils.isEmpty(ssid)) {
                result.put("ssid", stripQuotes(ssid));
            }
            int ipAddress = connectionInfo.getIpAddress();
            // An address of 0 is treated as no address and is not written.
            if (ipAddress != 0) {
                result.put("ipAddr", CommonUtils.formatIpAddress(ipAddress));
            }
            if (options.optBoolean("frequency") && (value = connectionInfo.getFrequency()) > 0) {
                result.put("freq", value + "MHz");
            }
            if (options.optBoolean("linkSpeed") && (value = connectionInfo.getLinkSpeed()) > 0) {
                result.put("linkSpeed", value + "Mbps");
            }
            // Only RSSI values above -127 are converted to a level.
            if (options.optBoolean("signalLevel") && (value = connectionInfo.getRssi()) > -127) {
                result.put("signalLevel", WifiManager.calculateSignalLevel(value, 100));
            }
            // Unlike the other options, dhcpInfo is on unless it is set to false.
            if (options.optBoolean("dhcpInfo", true)) {
                putDhcpInfo(wifiManager, result);
            }
            if (options.optBoolean("scanResults")) {
                putScanResults(result, wifiManager, context, options);
            }
            // A "confNets" object in options turns this part on, and that same object carries the
            // options for configuredNetworksToJson.
            JSONObject confNetsOptions = options.optJSONObject("confNets");
            if (confNetsOptions != null) {
                List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
                if (!CommonUtils.isEmpty(configuredNetworks)) {
                    JSONArray configured = configuredNetworksToJson(configuredNetworks, confNetsOptions);
                    if (configured.length() > 0) {
                        result.put("confNets", configured);
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Writes "caps" with each requested capability the network has. "metered" is written only when
     * 11 was requested, and it is true when that capability is absent. For example, a request of
     * [11, 12] on a network that has only 12 gives caps [12] and metered true.
     */
    public static void putCapabilities(JSONObject json, NetworkCapabilities networkCapabilities, JSONArray requested) throws JSONException {
        JSONArray capabilities = new JSONArray();
        // A null value means 11 was never requested, which keeps "metered" out of the output.
        Boolean metered = null;
        for (int i = 0; i < requested.length(); i++) {
            int capability = requested.optInt(i, -1);
            // 11 is NET_CAPABILITY_NOT_METERED
            if (11 == capability) {
                metered = !networkCapabilities.hasCapability(capability);
            }
            if (capability != -1 && networkCapabilities.hasCapability(capability)) {
                capabilities.put(capability);
            }
        }
        json.put("caps", capabilities);
        if (metered != null) {
            json.put("metered", metered.booleanValue());
        }
    }

    /**
     * Adds the DNS servers, the private DNS state and the search domains. Each key is written only
     * when it has content.
     */
    public static void putDnsInfo(JSONObject json, LinkProperties linkProperties) throws JSONException {
        List<InetAddress> dnsServers = linkProperties.getDnsServers();
        if (!CommonUtils.isEmpty(dnsServers)) {
            JSONArray servers = new JSONArray();
            for (InetAddress inetAddress : dnsServers) {
                if (inetAddress != null) {
                    servers.put(addressToJson(inetAddress));
                }
            }
            if (servers.length() > 0) {
                json.put("dns", servers);
            }
        }
        // isPrivateDnsActive and getPrivateDnsServerName exist from API level P, so older versions
        // skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (linkProperties.isPrivateDnsActive()) {
                // The flag is written only when true; an absent key means inactive or unknown.
                json.put("privateDnsActive", true);
            }
            String privateDnsServerName = linkProperties.getPrivateDnsServerName();
            if (!TextUtils.isEmpty(privateDnsServerName)) {
                json.put("privateDnsName", privateDnsServerName);
            }
        }
        String domains = linkProperties.getDomains();
        if (!TextUtils.isEmpty(domains)) {
            json.put("domains", domains);
        }
    }

    /**
     * Adds a "dhcp" object only when getDhcpInfo returns one. Every address field is formatted
     * even when it is 0, and the lease duration is stored as the raw number.
     */
    public static void putDhcpInfo(WifiManager wifiManager, JSONObject json) throws JSONException {
        DhcpInfo dhcpInfo = wifiManager.getDhcpInfo();
        if (dhcpInfo != null) {
            JSONObject dhcp = new JSONObject();
            dhcp.put("ipAddr", CommonUtils.formatIpAddress(dhcpInfo.ipAddress));
            dhcp.put("gw", CommonUtils.formatIpAddress(dhcpInfo.gateway));
            dhcp.put("nm", CommonUtils.formatIpAddress(dhcpInfo.netmask));
            dhcp.put("dns1", CommonUtils.formatIpAddress(dhcpInfo.dns1));
            dhcp.put("dns2", CommonUtils.formatIpAddress(dhcpInfo.dns2));
            dhcp.put("dhcpAddr", CommonUtils.formatIpAddress(dhcpInfo.serverAddress));
            dhcp.put("leaseDur", dhcpInfo.leaseDuration);
            json.put("dhcp", dhcp);
        }
    }

    /**
     * Host and port are always written. Empty exclusion entries are dropped, and "exclusionList"
     * is left out when none remain.
     */
    public static JSONObject proxyToJson(ProxyInfo proxyInfo) throws JSONException {
        JSONObject proxy = new JSONObject();
        proxy.put("host", proxyInfo.getHost());
        proxy.put("port", proxyInfo.getPort());
        String[] exclusionList = proxyInfo.getExclusionList();
        if (!CommonUtils.isEmpty(exclusionList)) {
            JSONArray exclusions = new JSONArray();
            for (String exclusion : exclusionList) {
                if (!TextUtils.isEmpty(exclusion)) {
                    exclusions.put(exclusion);
                }
            }
            if (exclusions.length() > 0) {
                proxy.put("exclusionList", exclusions);
            }
        }
        return proxy;
    }

    /**
     * Uses reflection to map each interface display name to its non-loopback addresses. An
     * interface with a null or empty display name, or with no such addresses, is left out. A later
     * interface with the same name replaces the earlier entry.
     */
    public static JSONObject collectInterfaces() {
        JSONObject interfaces = new JSONObject();
        Enumeration enumeration;
        try {
            // If the list of interfaces cannot be obtained at all, an empty object is returned.
            enumeration = (Enumeration) Class.forName("java.net.NetworkInterface").getMethod("getNetworkInterfaces").invoke(null);
        } catch (Throwable e) {
            return interfaces;
        }
        try {
            while (enumeration.hasMoreElements()) {
                // A JSONException drops only the current interface. Any other failure escapes to
                // the outer catch and ends the loop, keeping the interfaces already added.
                try {
                    Object networkInterface = enumeration.nextElement();
                    List interfaceAddresses;
                    try {
                        interfaceAddresses = (List) Class.forName("java.net.NetworkInterface").getMethod("getInterfaceAddresses").invoke(networkInterface);
                    } catch (Throwable e) {
                        // When a reflective call fails, the exception thrown by the invoked method
                        // is taken from the cause and rethrown in place of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    if (!CommonUtils.isEmpty(interfaceAddresses)) {
                        String displayName;
                        try {
                            displayName = (String) Class.forName("java.net.NetworkInterface").getMethod("getDisplayName").invoke(networkInterface);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (!TextUtils.isEmpty(displayName)) {
                            JSONObject entry = new JSONObject();
                            JSONArray addresses = new JSONArray();
                            for (Object interfaceAddress : interfaceAddresses) {
                                InetAddress inetAddress;
                                boolean loopback;
                                try {
                                    inetAddress = (InetAddress) Class.forName("java.net.InterfaceAddress").getMethod("getAddress").invoke(interfaceAddress);
                                    // A null address is skipped without ending the loop over the
                                    // interface's addresses.
                                    if (inetAddress == null) {
                                        continue;
                                    }
                                    loopback = (Boolean) Class.forName("java.net.InetAddress").getMethod("isLoopbackAddress").invoke(inetAddress);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (!loopback) {
                                    addresses.put(addressToJson(inetAddress));
                                }
                            }
                            // The entry is stored under the display name only when at least one
                            // address remains.
                            if (addresses.length() > 0) {
                                entry.put("addrs", addresses);
                                interfaces.put(displayName, entry);
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        } catch (Throwable ignored) {
        }
        return interfaces;
    }

    /**
     * Returns an object holding "addr" and, when it differs from the address text, "hostname". A
     * JSONException from the reflective calls returns the object built so far, and any other
     * failure is rethrown unchanged through rethrow.
     */
    public static JSONObject addressToJson(InetAddress inetAddress) {
        try {
            JSONObject address = new JSONObject();
            String hostAddress;
            try {
                hostAddress = (String) Class.forName("java.net.InetAddress").getMethod("getHostAddress").invoke(inetAddress);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (JSONException jsonException) {
                    return address;
                }
            }
            CharSequence hostName;
            try {
                // getCanonicalHostName may do a reverse lookup, so this call can block on the
                // network.
                hostName = (CharSequence) Class.forName("java.net.InetAddress").getMethod("getCanonicalHostName").invoke(inetAddress);
            } catch (Throwable e) {
                try {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                } catch (JSONException jsonException) {
                    return address;
                }
            }
            try {
                // The hostname is stored only when it differs from the numeric text, which is the
                // case when the lookup found a name.
                if (!TextUtils.equals(hostName, hostAddress)) {
                    address.put("hostname", hostName);
                }
            } catch (JSONException e) {
                return address;
            }
            boolean isIpv6 = Class.forName("java.net.Inet6Address").isInstance(inetAddress);
            try {
                if (isIpv6) {
                    // For IPv6 the scope suffix is cut at "%", so "fe80::1%wlan0" becomes
                    // "fe80::1". An index of 0, or a null address, leaves the text as it is.
                    int indexOf = hostAddress != null ? hostAddress.indexOf("%") : 0;
                    if (indexOf > 0) {
                        hostAddress = hostAddress.substring(0, indexOf);
                    }
                }
                address.put("addr", hostAddress);
            } catch (JSONException ignored) {
            }
            return address;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Converts each non-null configuration to one object. A JSONException drops only that
     * configuration.
     */
    public static JSONArray configuredNetworksToJson(List<WifiConfiguration> configurations, JSONObject options) {
        JSONArray networks = new JSONArray();
        for (WifiConfiguration wifiConfiguration : configurations) {
            if (wifiConfiguration != null) {
                try {
                    JSONObject entry = new JSONObject();
                    entry.put("ssid", stripQuotes(wifiConfiguration.SSID));
                    if (wifiConfiguration.hiddenSSID) {
                        entry.put("hidden", true);
                    }
                    WifiEnterpriseConfig enterpriseConfig = wifiConfiguration.enterpriseConfig;
                    // True only when an enterprise config exists and its EAP method is not -1.
                    entry.put("enterprise", enterpriseConfig != null && enterpriseConfig.getEapMethod() != -1);
                    ProxyInfo httpProxy = wifiConfiguration.getHttpProxy();
                    if (httpProxy != null) {
                        entry.put("proxy", proxyToJson(httpProxy));
                    }
                    JSONArray security = new JSONArray();
                    // Each index of KeyMgmt.strings is also a bit in allowedKeyManagement, so
                    // every set bit yields its name.
                    for (int i = 0; i < WifiConfiguration.KeyMgmt.strings.length; i++) {
                        if (wifiConfiguration.allowedKeyManagement.get(i)) {
                            security.put(WifiConfiguration.KeyMgmt.strings[i]);
                        }
                    }
                    entry.put("security", security);
                    // Here useRef is on unless set to false. Each field below is read in its own
                    // try, so one missing or inaccessible field does not stop the others.
                    if (options.optBoolean("useRef", true)) {
                        try {
                            String creator = (String) WifiConfiguration.class.getField("creatorName").get(wifiConfiguration);
                            // The system uid string and the literal "null" are dropped, so only
                            // other creator names are written.
                            if (!TextUtils.isEmpty(creator) && !"android.uid.system:1000".equals(creator) && !"null".equals(creator)) {
                                entry.put("creator", creator);
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            String modifier = (String) WifiConfiguration.class.getField("lastUpdateName").get(wifiConfiguration);
                            if (!TextUtils.isEmpty(modifier) && !"android.uid.system:1000".equals(modifier) && !"null".equals(modifier)) {
                                entry.put("modifier", modifier);
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            entry.put("trusted", WifiConfiguration.class.getField("trusted").getBoolean(wifiConfiguration));
                        } catch (Throwable ignored) {
                        }
                        try {
                            entry.put("validated", WifiConfiguration.class.getField("validatedInternetAccess").getBoolean(wifiConfiguration));
                        } catch (Throwable ignored) {
                        }
                        try {
                            String dhcpServer = (String) WifiConfiguration.class.getField("dhcpServer").get(wifiConfiguration);
                            if (!TextUtils.isEmpty(dhcpServer)) {
                                entry.put("dhcpServer", dhcpServer);
                            }
                        } catch (Throwable ignored) {
                        }
                        try {
                            entry.put("assocs", WifiConfiguration.class.getField("numAssociation").getInt(wifiConfiguration));
                        } catch (Throwable ignored) {
                        }
                        try {
                            entry.put("metered", WifiConfiguration.class.getField("meteredHint").getBoolean(wifiConfiguration));
                        } catch (Throwable ignored) {
                        }
                    }
                    // The entry is added even when none of the reflective fields could be read.
                    networks.put(entry);
                } catch (JSONException ignored) {
                }
            }
        }
        return networks;
    }

    /**
     * Expects a non-null value and removes one pair of surrounding double quotes, so "\"Home\""
     * becomes "Home"; an unquoted value is returned as it is.
     */
    public static String stripQuotes(String value) {
        return (value.startsWith("\"") && value.endsWith("\"")) ? value.substring(1, value.length() - 1) : value;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown without
        // wrapping. The RuntimeException return type only lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
