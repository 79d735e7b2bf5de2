/*
 * Keeps one process-wide ConcurrentHashMap from string keys to JSONObject values behind static get
 * and put. get returns null for a key with no entry, and put replaces any earlier value stored
 * under that key.
 */
package o;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class JsonCache {
  private static final ConcurrentHashMap<String, JSONObject> cache;
  public static final JsonCache instance;

  static {
    instance = new JsonCache();
    cache = new ConcurrentHashMap<>();
  }

  private JsonCache() {
  }

  public static final JSONObject get(String key) {
    JSONObject json;

    KotlinIntrinsics.values(key, "");
    json = cache.get(key);
    return json;
  }

  public static final void put(String key, JSONObject json) {
    KotlinIntrinsics.values(key, "");
    KotlinIntrinsics.values(json, "");

    cache.put(key, json);

    return;
  }
}
