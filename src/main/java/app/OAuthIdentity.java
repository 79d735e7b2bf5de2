package app;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the OAuth client settings and the current token state, and stores identities in
 * IdentityStore under a username and card number pair.
 */
public class OAuthIdentity implements Identity, Parcelable {

  private final String clientId;
  private final String url;
  private final String clientSecret;
  private final String version;
  private final String merchantId;
  private boolean isNotRegistered;
  private Date expirationTime;
  private Serializable tokenInfo;
  private static int opSeedPrev;
  /**
   * Both counters stay within 0..127 because each update stores a sum modulo 128.
   */
  private static int opSeed;
  /**
   * Overwrites the stored record matching this username and card number, or inserts a new one
   * built from the values read off tokenInfo.
   */
  private void updateIdentity(Context context, Boolean isDefault) {
    try {
      int i = 2 % 2;
      final IdentityStore store = new IdentityStore(context);
      try {
        final StoredIdentity identity = store.find(this.getUsername(), this.getCardNumber());
        if (identity != null) {
          // A null isDefault leaves the stored registered flag as it was.
          if (isDefault != null) identity.isRegistered = isDefault.booleanValue();
          identity.username = this.getUsername();
          identity.cardNum = this.getCardNumber();
          identity.accessToken = this.getAccessToken();
          identity.refreshToken = this.getRefreshToken();
          identity.expirationTime = this.expirationTime;
          store.save(identity);
          int j = opSeed + 33;
          opSeedPrev = j % 128;
          int k = j % 2;
        } else {
          // Token info accessors are resolved reflectively and cached by key
          String username;
          try {
            // Each resolved Method is cached in ReflectionCache.methodCache under a fixed key, so
            // resolution runs once per key; every getter needs its own distinct key.
            Object method = ReflectionCache.methodCache.get(897518147);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(ExpandableListView.getPackedPositionChild(0L) + 2133,
                  (char) (Gravity.getAbsoluteGravity(0, 0) + 50195), Color.red(0) + 11))
                  .getMethod("getUsername", null);
              ReflectionCache.methodCache.put(897518147, method);
            }
            username = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          String printedCardNumber;
          try {
            Object method = ReflectionCache.methodCache.get(-1972442468);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(2132 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                  (char) (50195 - (android.os.Process.getThreadPriority(0) + 20 >> 6)),
                  11 - TextUtils.getCapsMode("", 0, 0))).getMethod("getPrintedCardNumber", null);
              ReflectionCache.methodCache.put(-1972442468, method);
            }
            printedCardNumber = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // A null isDefault inserts the record as not registered.
          boolean registered = isDefault == null ? false : isDefault.booleanValue();
          String accessToken;
          try {
            Object method = ReflectionCache.methodCache.get(-694750804);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(TextUtils.getTrimmedLength("") + 2132,
                  (char) (View.MeasureSpec.getSize(0) + 50195),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 11))
                  .getMethod("getAccessToken", null);
              ReflectionCache.methodCache.put(-694750804, method);
            }
            accessToken = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          String refreshToken;
          try {
            Object method = ReflectionCache.methodCache.get(-1272387125);
            if (method == null) {
              method = ((Class) ReflectionCache.resolveClass(2132 - KeyEvent.normalizeMetaState(0),
                  (char) (KeyEvent.normalizeMetaState(0) + 50195),
                  (android.os.Process.myTid() >> 22) + 11)).getMethod("getRefreshToken", null);
              ReflectionCache.methodCache.put(-1272387125, method);
            }
            refreshToken = (String) ((Method) method).invoke(this.tokenInfo, null);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          // The inserted values come from tokenInfo, not from this object's getters; only
          // expirationTime is taken from this object.
          store.insert(username, printedCardNumber, registered, accessToken, refreshToken, this.expirationTime);
          int j = opSeedPrev + 63;
          opSeed = j % 128;
          int k = j % 2;
        }
      } finally {
        // The store is closed in finally, so it is released even when a reflective call throws.
        store.close();
      }
    } catch (Throwable thrown) {
      // Every throwable, checked ones from reflection included, leaves through rethrowUnchecked,
      // so this method declares no exceptions.
      throw rethrowUnchecked(thrown);
    }
  }
  @Override
  public  void updateIdentityMEB(final Activity activity) {
    try {
      int i = 2 % 2;
      final IdentityStore store = new IdentityStore(activity);
      try {
        final StoredIdentity identity = store.find(this.getUsername(), this.getCardNumber());
        if (identity != null) {
          int j = opSeedPrev + 125;
          opSeed = j % 128;
          int k = j % 2;
          identity.username = this.getUsername();
          identity.cardNum = this.getCardNumber();
          identity.accessToken = this.getAccessToken();
          identity.refreshToken = this.getRefreshToken();
          identity.expirationTime = expirationTime;
          store.update(identity);
        }
      } finally {
        store.close();
      }
      int b = opSeedPrev + 95;
      opSeed = b % 128;
      int p = b % 2;
      if (p == 0) {
        ((Object) null).hashCode();
        throw null;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
  @Override
  public  void updateDefaultIdentity(final Context context) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    // The username is null, so the default is chosen by card number alone.
    store.setDefault(null, this.getCardNumber());
    store.close();
    int b = opSeedPrev + 87;
    opSeed = b % 128;
    int p = b % 2;
  }
  @Override
  public  boolean isSignedIn() {
    int i = 2 % 2;
    int b = opSeedPrev + 75;
    opSeed = b % 128;
    int p = b % 2;
    boolean result;
    // Signed in means only that an access token is present; its expiry is not checked.
    if (this.getAccessToken() != null) {
      int i3 = opSeed + 101;
      opSeedPrev = i3 % 128;
      int i2 = i3 % 2;
      result = true;
    } else {
      int i3 = opSeed + 41;
      opSeedPrev = i3 % 128;
      int i2 = i3 % 2;
      result = false;
    }
    return result;
  }
  @Override
  public  boolean isNotRegistered() {
    int i = 2 % 2;
    int b = opSeedPrev + 59;
    opSeed = b % 128;
    int p = b % 2;
    boolean isNotRegistered = this.isNotRegistered;
    if (p == 0) {
      int i3 = 24 / 0;
    }
    return isNotRegistered;
  }
  @Override
  public  String getShortCardNumberForLocation(final Context context, final String locationGuid) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    CardInfo cardInfo = null;
    if (this.getCardNumber() != null) {
      int i3 = opSeedPrev + 77;
      opSeed = i3 % 128;
      if (i3 % 2 == 0) {
        cardInfo = store.findCardInfo(this.getCardNumber(), locationGuid);
        int i2 = 54 / 0;
      } else {
        cardInfo = store.findCardInfo(this.getCardNumber(), locationGuid);
      }
    } else {
      int b = opSeed + 1;
      opSeedPrev = b % 128;
      int p = b % 2;
    }
    store.close();
    // An expiration time equal to now still counts as valid, because only a strictly earlier time
    // is rejected.
    if (cardInfo != null && !cardInfo.expirationTime.before(new Date())) {
      int i4 = opSeedPrev + 119;
      opSeed = i4 % 128;
      int i5 = i4 % 2;
      return cardInfo.shortCardNum;
    }
    return null;
  }
  @Override
  public  CardInfo getShortCardNumberForLocations(final Context context, final String locationGuid) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    CardInfo cardInfo = null;
    if (this.getCardNumber() != null) {
      int i3 = opSeed;
      int b = i3 + 49;
      opSeedPrev = b % 128;
      if (b % 2 != 0) {
        store.findCardInfo(this.getCardNumber(), locationGuid);
        throw null;
      }
      cardInfo = store.findCardInfo(this.getCardNumber(), locationGuid);
    }
    store.close();
    int i4 = opSeedPrev + 107;
    opSeed = i4 % 128;
    if (i4 % 2 == 0) throw null;
     return cardInfo;
  }
  @Override
  public  boolean hasSavedCard(final Context context) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    // True only when a default identity exists, not when any card at all is saved.
    final StoredIdentity identity = store.findDefault();
    store.close();
    boolean result;
    if (identity != null) {
      int i3 = opSeedPrev + 23;
      opSeed = i3 % 128;
      int i2 = i3 % 2;
      result = true;
    } else {
      int b = opSeedPrev + 83;
      opSeed = b % 128;
      int p = b % 2;
      result = false;
    }
    return result;
  }
  @Override
  public  List<String> getSavedCards(final Context context) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    final List<String> cards = store.listCards();
    store.close();
    int b = opSeed + 97;
    opSeedPrev = b % 128;
    int p = b % 2;
    return cards;
  }
  @Override
  public  String getDefaultCardNumber(final Context context) {
    int i = 2 % 2;
    IdentityStore identityStore = new IdentityStore(context);
    final CardRecord defaultCard = identityStore.readDefault();
    if (defaultCard != null) {
      int b = opSeed + 13;
      opSeedPrev = b % 128;
      int p = b % 2;
      final String cardNum = defaultCard.cardNum;
      int b1 = opSeed + 27;
      opSeedPrev = b1 % 128;
      if (b1 % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
       return cardNum;
    }
    int i5 = opSeedPrev + 85;
    opSeed = i5 % 128;
    int i4 = i5 % 2;
    return null;
  }
  @Override
  public  int getDefaultCardIndex(final Context context) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    final int defaultCardIndex = store.getDefaultIndex();
    store.close();
    int b = opSeedPrev;
    int b2 = b + 27;
    opSeed = b2 % 128;
    int p2 = b2 % 2;
    return defaultCardIndex;
  }
  @Override
  public  boolean isCardSaved(final Context context, final String cardNumber) {
    int i = 2 % 2;
    final IdentityStore store = new IdentityStore(context);
    StoredIdentity identity = null;
    // A null username makes the lookup match on card number only.
    identity = store.find(null, cardNumber);
    store.close();
    if (identity != null) {
      int i4 = opSeedPrev + 101;
      opSeed = i4 % 128;
      int i3 = i4 % 2;
      return true;
    }
    int b = opSeed + 83;
    opSeedPrev = b % 128;
    int p = b % 2;
    return false;
  }
  @Override
  public void editExternalAccounts(final Context context, final String cardNumber, final String operation, final List<ExternalAccount> accountList) throws ApiException, AuthenticationException, IOException, ConnectionException {
    try {
      int b = 2 % 2;
      if (operation.equals("add") || operation.equals("set")) {
      } else {
        int b2 = opSeedPrev + 29;
        opSeed = b2 % 128;
        if (b2 % 2 == 0) {
          operation.equals("remove");
          throw null;
        }
        if (!operation.equals("remove")) {
          throw new ApiException("Operation (" + operation + ") not one of {add, set, remove}", "editExternalAccounts call cancelled");
        }
      }
      try {
        final JSONObject jsonObject = new JSONObject();
        // putOpt skips null values, so a null access token, secret or merchant id is left out of
        // the body rather than sent as null.
        jsonObject.putOpt("authentication", "oauth");
        jsonObject.putOpt("access_token", this.getAccessToken());
        jsonObject.putOpt("client_id", this.clientId);
        jsonObject.putOpt("client_secret", this.clientSecret);
        // The cardNumber parameter only decides whether the integration constraint is added;
        // printedCardNumber always comes from this identity.
        if (cardNumber != null) {
          int b3 = opSeedPrev + 73;
          opSeed = b3 % 128;
          final boolean isSet = operation.equals("set");
          if (b3 % 2 == 0) {
            int i2 = 67 / 0;
          }
          if (isSet) {
            jsonObject.putOpt("constrainByIntegration", this.clientId);
          }
        }
        jsonObject.putOpt("merchantId", this.merchantId);
        jsonObject.putOpt("operation", operation);
        jsonObject.putOpt("printedCardNumber", this.getCardNumber());
        final JSONArray jsonArray = new JSONArray();
        // Accounts are serialized in list order; an empty list sends an empty array, while a null
        // list throws.
        for (final ExternalAccount externalAccount : accountList) {
          int b4 = opSeedPrev + 55;
          opSeed = b4 % 128;
          int i = b4 % 2;
          jsonArray.put(ValueConverter.toJson(externalAccount));
        }
        jsonObject.putOpt("externalAccounts", jsonArray);
        final String body = jsonObject.toString();
        // The request is sent through a reflectively resolved static method
        try {
          // The argument order must match the resolved signature (Context, String, String,
          // String).
          Object[] args = {context, this.url, this.version, body};
          Object method = ReflectionCache.methodCache.get(-866177666);
          if (method == null) {
            int classKey = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 2098;
            char classSeed = (char) (View.MeasureSpec.getMode(0) + 58877);
            float maxVolume = AudioTrack.getMaxVolume();
            method = ((Class) ReflectionCache.resolveClass(classKey, classSeed,
                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 8))
                .getMethod("RatingCompat", Context.class, String.class,
                String.class, String.class);
            ReflectionCache.methodCache.put(-866177666, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        int b5 = opSeed + 45;
        opSeedPrev = b5 % 128;
        if (b5 % 2 != 0) throw null;
         return;
      }
      catch (JSONException ex) {
        // A JSONException raised while building the body surfaces as an ApiException with an empty
        // second argument.
        throw new ApiException(ex.getMessage(), "");
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }
}
