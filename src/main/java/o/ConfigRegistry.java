/*
 * Keeps one process-wide registry that links configuration entries to their sources. When the
 * class is initialized, it loads a list of ConfigInfo through a static method found by reflection,
 * passing a Context from AppContextProvider, then indexes the list by name and keeps one info per
 * name. Callers separately register ConfigKey to ConfigValue pairs and look them up by id, by name
 * and type, or by tag, each by a linear scan. Position-based getters join the two by reading an
 * info from the loaded list and finding its value by name and type. A second map holds WebView
 * entries keyed by string.
 */
package o;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConfigRegistry {
    /**
     * The instance is created eagerly, so a loading failure surfaces during class initialization
     * rather than at a later call.
     */
    private static final ConfigRegistry INSTANCE = new ConfigRegistry();
    private HashMap<ConfigKey, ConfigValue> entries = new HashMap();
    private HashMap<String, ConfigInfo> infosByName = new HashMap();
    private HashMap<String, WebViewEntry> webViewEntries = new HashMap();
    private ArrayList<ConfigInfo> uniqueInfos = new ArrayList();
    /**
     * Holds the loaded list in loader order, possibly with repeated names. It is null when the
     * loader returned null.
     */
    private ArrayList<ConfigInfo> infos;

    private ConfigRegistry() {
        try {
            Context context = AppContextProvider.getContext();
            try {
                Object[] objArr = new Object[]{context};
                // The loader method is resolved reflectively once and then cached
                Object obj = ClassDecoder.methodCache.get(1427963256);
                if (obj == null) {
                    obj = ((Class) ClassDecoder.decodeClass(2083 - KeyEvent.keyCodeFromString(""), (char) (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0', 0, 0) + 16)).getMethod("MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver", new Class[]{Context.class});
                    ClassDecoder.methodCache.put(1427963256, obj);
                }
                // The method is invoked with a null receiver. An exception it throws arrives
                // wrapped, so the catch below rethrows its cause instead.
                this.infos = (ArrayList) ((Method) obj).invoke(null, objArr);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause == null) {
                    throw e;
                }
                throw cause;
            }
            if (!(this.infos == null || this.infos.isEmpty())) {
                Iterator it = this.infos.iterator();
                while (it.hasNext()) {
                    ConfigInfo configInfo = (ConfigInfo) it.next();
                    // A later info with the same name replaces an earlier one in this map.
                    this.infosByName.put(configInfo.getName(), configInfo);
                }
            }
            if (!this.infosByName.isEmpty()) {
                // uniqueInfos follows HashMap iteration order, not loader order. Infos named x, y,
                // x give two entries, the second x and y, in no fixed order.
                for (Map.Entry entry : this.infosByName.entrySet()) {
                    this.uniqueInfos.add((ConfigInfo) entry.getValue());
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    private ConfigKey buildKey(String str, String str2, String str3) {
        ConfigKey configKey = new ConfigKey();
        configKey.setName(str);
        configKey.setType(str2);
        configKey.setId(str3);
        return configKey;
    }

    public ConfigKey findKeyById(String str) {
        for (Map.Entry entry : this.entries.entrySet()) {
            String id = ((ConfigKey) entry.getKey()).getId();
            // Returns the first match in HashMap order. Keys with a null or empty id never match,
            // so a null or empty argument always returns null.
            if (!TextUtils.isEmpty(id) && id.equals(str)) {
                return (ConfigKey) entry.getKey();
            }
        }
        return null;
    }

    private ConfigKey findKey(String str, String str2) {
        for (Map.Entry entry : this.entries.entrySet()) {
            String name = ((ConfigKey) entry.getKey()).getName();
            String type = ((ConfigKey) entry.getKey()).getType();
            // Both name and type must be non-empty and equal, so a key with a matching name but an
            // empty type is skipped.
            if (!TextUtils.isEmpty(name) && name.equals(str)) {
                if (!TextUtils.isEmpty(type) && type.equals(str2)) {
                    return (ConfigKey) entry.getKey();
                }
            }
        }
        return null;
    }

    public ConfigKey findKeyByTag(String str) {
        for (Map.Entry entry : this.entries.entrySet()) {
            String tag = ((ConfigKey) entry.getKey()).getTag();
            if (!TextUtils.isEmpty(tag) && tag.equals(str)) {
                return (ConfigKey) entry.getKey();
            }
        }
        return null;
    }

    public void applyTag(ConfigKey configKey, String str) {
        ConfigKey configKey2 = configKey;
        if (configKey2 == null) {
            configKey2 = new ConfigKey();
        }
        configKey2.setTag(str);
    }

    public ConfigValue buildEntry(ConfigSource configSource, Bundle bundle) {
        ConfigValue configValue = new ConfigValue();
        configValue.setSource(configSource);
        configValue.setExtras(bundle);
        return configValue;
    }

    public ConfigValue findValue(String str, String str2) {
        ConfigKey key = findKey(str, str2);
        if (key != null) {
            // Uses the first key whose name and type match.
            return (ConfigValue) this.entries.get(key);
        }
        return null;
    }

    public void register(String str, String str2, String str3, ConfigSource configSource) {
        this.entries.put(buildKey(str, str2, str3), buildEntry(configSource, null));
    }

    public void registerEntry(ConfigKey configKey, ConfigSource configSource, Bundle bundle) {
        this.entries.put(configKey, buildEntry(configSource, bundle));
    }

    public HashMap<ConfigKey, ConfigValue> getEntries() {
        // Returns the live map, so a caller's changes alter the registry itself.
        return this.entries;
    }

    public ConfigValue getValueAt(int i) {
        // -1 means no position and yields null, as does an index past the end or a null slot.
        // Otherwise the value is found by the info's name and type.
        if (i != -1) {
            if (i < this.infos.size()) {
                ConfigInfo configInfo = (ConfigInfo) this.infos.get(i);
                if (configInfo != null) {
                    return findValue(configInfo.getName(), configInfo.getType());
                }
            }
        }
        return null;
    }

    public ConfigInfo getInfoAt(int i) {
        if (i != -1) {
            if (i < this.infos.size()) {
                return (ConfigInfo) this.infos.get(i);
            }
        }
        return null;
    }

    public List<ConfigInfo> getInfos() {
        return this.infos;
    }

    public List<ConfigInfo> getUniqueInfos() {
        return this.uniqueInfos;
    }

    public static ConfigRegistry getInstance() {
        return INSTANCE;
    }

    public WebViewEntry buildWebViewEntry(String str, WebView webView) {
        WebViewEntry webViewEntry = new WebViewEntry();
        webViewEntry.setName(str);
        webViewEntry.setWebView(webView);
        return webViewEntry;
    }

    public void registerWebView(String str, String str2, WebView webView) {
        // str2 is the map key and str becomes the entry's name. Registering the same key again
        // replaces the earlier entry.
        this.webViewEntries.put(str2, buildWebViewEntry(str, webView));
    }

    public WebViewEntry findWebViewEntry(String str) {
        for (Map.Entry entry : this.webViewEntries.entrySet()) {
            // str must not be null, since equals is called on it.
            if (str.equals(entry.getKey())) {
                return (WebViewEntry) entry.getValue();
            }
        }
        return null;
    }

    public void clearWebViewEntries(String str) {
        // A matching key empties the whole map, removing every WebView entry and not only the
        // matching one. Without a match nothing changes.
        for (Map.Entry entry : this.webViewEntries.entrySet()) {
            if (str.equals(entry.getKey())) {
                this.webViewEntries.clear();
                // the map is empty now, iterating further would fail
                return;
            }
        }
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast lets the original throwable escape unchanged. The RuntimeException
        // return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
