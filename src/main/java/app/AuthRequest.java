/*
 * Holds the parameters of an authorization request as public final fields and converts them to and
 * from JSON. fromJson reads each key through JsonUtil and passes the values to the private
 * constructor, and toJson writes them back under the same key names. The core fields use
 * putString/putObject and the optional ones use the IfPresent variants. The redirect URI is turned
 * into a string by a reflective call whose class and method names are built at run time by
 * decodeString. decodeString in turn resolves two helper methods by reflection and caches the
 * Method objects in ReflectionCache under fixed integer keys. The static initializer sets seed
 * before anything can call decodeString, which reads it.
 */
package app;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthRequest
  implements ManagedRequest
{
  /**
   * Filled in the static initializer with fourteen parameter names.
   */
  private static final Set<String> KNOWN_PARAMS;
  public final AuthConfiguration configuration;
  public final String display;
  /**
   * Written to JSON as an object by JsonUtil.mapToJson and read back by JsonUtil.getStringMap, so
   * the values travel as strings.
   */
  public final Map<String, String> additionalParameters;
  public final JSONObject claims;
  public final String clientId;
  public final String claimsLocales;
  public final String codeVerifier;
  public final String codeVerifierChallenge;
  public final String codeVerifierChallengeMethod;
  public final String loginHint;
  public final String nonce;
  public final String prompt;
  public final String responseMode;
  public final String responseType;
  public final String state;
  public final String scope;
  public final String uiLocales;
  public final Uri redirectUri;
  
  /**
   * The parameter order differs from the field order, for example display comes before loginHint.
   * Most arguments are Strings, so fromJson must pass them in exactly this order; a swap would
   * compile and silently mix up fields.
   */
  private AuthRequest(AuthConfiguration configuration, String clientId, String responseType, Uri redirectUri, String display, String loginHint, String prompt, String uiLocales, String scope, String state, String nonce, String codeVerifier, String codeVerifierChallenge, String codeVerifierChallengeMethod, String responseMode, JSONObject claims, String claimsLocales, Map<String, String> additionalParameters)
  {
    this.configuration = configuration;
    this.clientId = clientId;
    this.responseType = responseType;
    this.redirectUri = redirectUri;
    this.additionalParameters = additionalParameters;
    this.display = display;
    this.loginHint = loginHint;
    this.prompt = prompt;
    this.uiLocales = uiLocales;
    this.scope = scope;
    this.state = state;
    this.nonce = nonce;
    this.codeVerifier = codeVerifier;
    this.codeVerifierChallenge = codeVerifierChallenge;
    this.codeVerifierChallengeMethod = codeVerifierChallengeMethod;
    this.responseMode = responseMode;
    this.claims = claims;
    this.claimsLocales = claimsLocales;
  }
  
  /**
   * Returns the value given at construction, which fromJson takes from the "state" key.
   */
  @Override
  public String getState()
  {
    return state;
  }
  
  /**
   * Any failure inside toJson escapes unchecked through rethrow, so this method declares no
   * exception either.
   */
  @Override
  public String toJsonString()
  {
    return toJson().toString();
  }
  
  private static final int decodeBase;

  static {
    decodeBase = 212;
    // seed is declared below this block without an initializer, so the value set here is not
    // overwritten when that declaration is reached.
    initSeed();
    KNOWN_PARAMS = SetUtil.setOf("client_id", "code_challenge", "code_challenge_method", "display", "login_hint", "prompt", "ui_locales", "redirect_uri", "response_mode", "response_type", "scope", "state", "claims", "claims_locales");
  }
  private static int seed;
  static void initSeed() {
    seed = -1632270462;
  }
  
  
  private static final byte[] encodedBytes = 
{

};

  // Builds a short name from encodedBytes and stores it in out[0].
  private static void decodeName(short base, int offset, short length, Object[] out) {
    // The result length is 1 minus three times length, and the first byte is 99 minus twice base.
    // Each further byte adds the next encodedBytes entry to the running value, starting at index 4
    // minus three times offset.
    int size = 1 - length * 3;
    int index = 4 - offset * 3;
    byte[] data = encodedBytes;
    int value = 99 - base * 2;
    byte[] result = new byte[size];
    int pos;
    if (data == null) {
      pos = 0;
      value += size;
      index++;
    } else {
      pos = 0;
    }
    while (true) {
      result[pos] = (byte) value;
      if (++pos == size) {
        // The two-argument String constructor uses its int as the high byte, so with 0 each byte
        // becomes one char in the range 0 to 255.
        out[0] = new String(result, 0);
        return;
      }
      value += data[index];
      index++;
    }
  }

  // Decodes an obfuscated string and stores it in out[0].
  private static void decodeString(boolean reverse, int offset, int length, int rotation, char[] chars, Object[] out) {
    try {
      DecodeState state = new DecodeState();
      char[] decoded = new char[length];
      state.index = 0;
      Throwable error;
      decode:
      while (true) {
        if (state.index >= length) {
          // Rotates left by rotation: with length 5 and rotation 2, "abcde" becomes "cdeab". A
          // rotation larger than length makes arraycopy throw.
          if (rotation > 0) {
            state.rotation = rotation;
            char[] copy = new char[length];
            System.arraycopy(decoded, 0, copy, 0, length);
            System.arraycopy(copy, 0, decoded, length - state.rotation, state.rotation);
            System.arraycopy(copy, state.rotation, decoded, 0, length - state.rotation);
          }
          if (reverse) {
            char[] reversed = new char[length];
            state.index = 0;
            while (state.index < length) {
              reversed[state.index] = decoded[length - state.index - 1];
              try {
                Object[] args = {state, state};
                // The Method is looked up once and cached under this key, so later characters skip
                // class loading and getMethod.
                Object method = ReflectionCache.methods.get(2110142399);
                if (method == null) {
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class<?> owner = (Class<?>) ReflectionCache.loadClass((zoomControlsTimeout < 0L ? -1
                      : zoomControlsTimeout == 0L ? 0 : 1) + 1521,
                      (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 41319),
                      Color.argb(0, 0, 0, 0) + 13);
                  byte one = (byte) 1;
                  byte zero = (byte) (one - 1);
                  Object[] name = new Object[1];
                  decodeName(one, zero, (byte) zero, name);
                  method = owner.getMethod((String) name[0], Object.class, Object.class);
                  ReflectionCache.methods.put(2110142399, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                error = e;
                break decode;
              }
            }
            decoded = reversed;
          }
          out[0] = new String(decoded);
          return;
        }
        state.current = chars[state.index];
        decoded[state.index] = (char) (offset + state.current);
        int index = state.index;
        char current = decoded[index];
        int key = seed;
        char charValue;
        try {
          Object[] args = new Object[2];
          args[1] = key;
          args[0] = (int) current;
          Object method = ReflectionCache.methods.get(602942914);
          if (method == null) {
            int classId = 1337 - Drawable.resolveOpacity(0, 0);
            char classKey = (char) (48 - AndroidCharacter.getMirror('0'));
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            Class<?> owner = (Class<?>) ReflectionCache.loadClass(classId, classKey,
                (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 12);
            byte zero = (byte) 0;
            byte other = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, other, (byte) other, name);
            method = owner.getMethod((String) name[0], int.class, int.class);
            ReflectionCache.methods.put(602942914, method);
          }
          charValue = (Character) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          error = e;
          break;
        }
        decoded[index] = charValue;
        try {
          Object[] args = {state, state};
          Object method = ReflectionCache.methods.get(2110142399);
          if (method == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> owner = (Class<?>) ReflectionCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                + 1521, (char) (41319 - Color.green(0)), 13 - Color.blue(0));
            byte one = (byte) 1;
            byte zero = (byte) (one - 1);
            Object[] name = new Object[1];
            decodeName(one, zero, (byte) zero, name);
            method = owner.getMethod((String) name[0], Object.class, Object.class);
            ReflectionCache.methods.put(2110142399, method);
          }
          ((Method) method).invoke(null, args);
          continue;
        } catch (Throwable e) {
          error = e;
        }
        break;
      }
      // A reflective invoke wraps the target's exception, so the cause is thrown when present to
      // surface the original error.
      Throwable cause = error.getCause();
      if (cause != null) {
        throw cause;
      }
      throw error;
    } catch (Throwable undeclared) {
      throw rethrow(undeclared);
    }
  }
	
	/**
	 * T is erased at run time, so the cast never fails, and any Throwable, checked or not, leaves
	 * without being declared. The RuntimeException return type lets callers write throw rethrow(e)
	 * so the compiler sees the path end.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends java.lang.Throwable> java.lang.RuntimeException rethrow(java.lang.Throwable thrown) throws T {
		throw (T) thrown;
	}
  
  /**
   * Builds a new JSONObject on each call; every Throwable, including JSONException, is rethrown
   * unchecked by the outer catch.
   */
  public JSONObject toJson()
  {
    try {
      JSONObject json = new JSONObject();
      JsonUtil.putObject(json, "configuration", configuration.toJson());
      JsonUtil.putString(json, "clientId", clientId);
      JsonUtil.putString(json, "responseType", responseType);
      Uri uri = redirectUri;
      String redirect;
      try {
        // These arguments to decodeString are computed from framework calls combined with
        // constants.
        int classOffset = KeyEvent.normalizeMetaState(0) + 183;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int classLength = 16 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int classRotation = 14 - TextUtils.indexOf("", "", 0);
        char[] classChars = {};
        Object[] className = new Object[1];
        decodeString(true, classOffset, classLength, classRotation, classChars, className);
        // The decoded names are resolved with Class.forName and getMethod. A null parameter list
        // to getMethod and a null argument list to invoke both mean none, so a no-argument method
        // is called on redirectUri.
        Class<?> uriClass = Class.forName((String) className[0]);
        int methodOffset = 193 - (ViewConfiguration.getTapTimeout() >> 16);
        int methodLength = TextUtils.getOffsetAfter("", 0) + 8;
        int methodRotation = 8 - KeyEvent.keyCodeFromString("");
        char[] methodChars = {};
        Object[] methodName = new Object[1];
        decodeString(true, methodOffset, methodLength, methodRotation, methodChars, methodName);
        redirect = (String) uriClass.getMethod((String) methodName[0], null).invoke(uri, null);
      } catch (Throwable e) {
        // Unwraps the exception from the invoked method, so callers see its original type rather
        // than the reflection wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      JsonUtil.putString(json, "redirectUri", redirect);
      JsonUtil.putStringIfPresent(json, "display", display);
      JsonUtil.putStringIfPresent(json, "login_hint", loginHint);
      JsonUtil.putStringIfPresent(json, "scope", scope);
      JsonUtil.putStringIfPresent(json, "prompt", prompt);
      JsonUtil.putStringIfPresent(json, "ui_locales", uiLocales);
      JsonUtil.putStringIfPresent(json, "state", state);
      JsonUtil.putStringIfPresent(json, "nonce", nonce);
      JsonUtil.putStringIfPresent(json, "codeVerifier", codeVerifier);
      JsonUtil.putStringIfPresent(json, "codeVerifierChallenge", codeVerifierChallenge);
      JsonUtil.putStringIfPresent(json, "codeVerifierChallengeMethod", codeVerifierChallengeMethod);
      JsonUtil.putStringIfPresent(json, "responseMode", responseMode);
      JsonUtil.putObjectIfPresent(json, "claims", claims);
      JsonUtil.putStringIfPresent(json, "claimsLocales", claimsLocales);
      // Always written, even when the map is empty, because fromJson reads this key through
      // getStringMap.
      JsonUtil.putObject(json, "additionalParameters", JsonUtil.mapToJson(additionalParameters));
      return json;
    } catch (Throwable throwable) {
      throw rethrow(throwable);
    }
  }
  
  /**
   * The keys mix styles, with "login_hint" and "ui_locales" in snake case and the rest in camel
   * case, and must match toJson exactly. json.getJSONObject throws JSONException when
   * "configuration" is missing or not an object.
   */
  public static AuthRequest fromJson(JSONObject json)
    throws JSONException
  {
    Checks.notNull(json, "json cannot be null");
    AuthRequest request = new AuthRequest(AuthConfiguration.fromJson(json.getJSONObject("configuration")), JsonUtil.getString(json, "clientId"), JsonUtil.getString(json, "responseType"), JsonUtil.getUri(json, "redirectUri"), JsonUtil.getStringIfPresent(json, "display"), JsonUtil.getStringIfPresent(json, "login_hint"), JsonUtil.getStringIfPresent(json, "prompt"), JsonUtil.getStringIfPresent(json, "ui_locales"), JsonUtil.getStringIfPresent(json, "scope"), JsonUtil.getStringIfPresent(json, "state"), JsonUtil.getStringIfPresent(json, "nonce"), JsonUtil.getStringIfPresent(json, "codeVerifier"), JsonUtil.getStringIfPresent(json, "codeVerifierChallenge"), JsonUtil.getStringIfPresent(json, "codeVerifierChallengeMethod"), JsonUtil.getStringIfPresent(json, "responseMode"), JsonUtil.getObjectIfPresent(json, "claims"), JsonUtil.getStringIfPresent(json, "claimsLocales"), JsonUtil.getStringMap(json, "additionalParameters"));
    
    return request;
  }
}
