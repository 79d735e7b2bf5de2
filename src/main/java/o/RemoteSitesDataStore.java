/*
 * Turns geofence transitions queued through JobIntentService into server reports and
 * notifications. startRemoteService enqueues an intent, onHandleWork parses it into the
 * GeofencingEvent held in session, and handleIntent reports an ENTER or EXIT for the first
 * triggering geofence. invokeSuspend sends that report through an API client it creates on first
 * use and keeps in a static field of a reflectively loaded class. It stores the reply in
 * lastResult, and create shows a non-null reply as a notification. decodeString and the reflective
 * helpers build strings and find methods through ReflectiveLookupCache, caching each Method under
 * a fixed integer key.
 */
package o;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.core.app.JobIntentService;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.jalvivio.client.android.api.Coordinates;
import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.BaseAndroidApp;
import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.List;

public class RemoteSitesDataStore extends JobIntentService {

  private static final byte[] NAME_BYTES = {};
  // step counters; the parity of each step selects the branch taken below
  private static int decodeCounter = 0;
  private static int decodeCounterMirror = 1;
  private static int pathCounter = 0;
  private static int pathCounterMirror = 1;
  /**
   * Key words that decodeString passes through mixKeyWord before every run; since rounds read
   * roundKey indices 0 to 17, it needs at least 18 words.
   */
  private static int[] cipherKey = {};

  /**
   * Set by onHandleWork and read by handleIntent, so handleIntent must run only after onHandleWork
   * has parsed the current intent.
   */
  GeofencingEvent session;
  /**
   * Both flags come from boolean resources in create; when both are false the notification opens
   * Splash_Screen instead of a home activity.
   */
  boolean hasChannelFlag;
  boolean hasAliasFlag;

  /**
   * The job id is picked from the counter's parity: with pathCounterMirror at 1, step is 104,
   * which is even, so the id is 579; an odd step gives 582.
   */
  public static void startRemoteService(android.content.Context context, Intent intent) {
    int step = pathCounterMirror + 103;
    pathCounter = step % 128;
    int jobId = step % 2 != 0 ? 582 : 579;
    enqueueWork(context, RemoteSitesDataStore.class, jobId, intent);
  }

  /**
   * Sends one region event through the client's regionEvent with the application context and
   * returns lastResult; before any successful request lastResult is still null. handleIntent
   * passes the access token as region and the printed card number as token.
   */
  private String invokeSuspend(String region, String eventAlias, GeoRegions regionEvent, Coordinates event, String token) {
    try {
      try {
        // the client is created once and kept in a static field of the loaded class
        if (((Class) ReflectiveLookupCache.values(TextUtils.lastIndexOf("", '0', 0) + 2084, (char) TextUtils.indexOf("", "", 0, 0), 15 + (ViewConfiguration.getScrollBarSize() >> 8))).getField("setHideOnContentScrollEnabled").get(null) == null) {
          int step = pathCounter + 69;
          pathCounterMirror = step % 128;
          android.content.Context applicationContext = BaseAndroidApp.getAppContext();
          Object widgetRefreshHelper;
          try {
            // The factory is a static method taking a Context, invoked with a null receiver and
            // cached under key -429489451 so later creations skip the lookup.
            Object factory = ReflectiveLookupCache.PlaybackStateCompat.get(-429489451);
            if (factory == null) {
              factory = ((Class) ReflectiveLookupCache.values(2083 - TextUtils.getCapsMode("", 0, 0), (char) Color.argb(0, 0, 0, 0), 14 - TextUtils.indexOf("", '0', 0))).getMethod("PlaybackStateCompatCustomAction", android.content.Context.class);
              ReflectiveLookupCache.PlaybackStateCompat.put(-429489451, factory);
            }
            widgetRefreshHelper = ((Method) factory).invoke(null, applicationContext);
          } catch (Throwable e) {
            // Method.invoke wraps the target's exception in InvocationTargetException; rethrowing
            // the cause surfaces the factory's own failure instead.
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          ((Class) ReflectiveLookupCache.values(2083 - View.combineMeasuredStates(0, 0), (char) Drawable.resolveOpacity(0, 0), 15 + (ViewConfiguration.getScrollBarFadeDuration() >> 16))).getField("setHideOnContentScrollEnabled").set(null, widgetRefreshHelper);
          if (step % 2 == 0) {
            throw new NullPointerException();
          }
        }
        // The client is read back from the same static field; note that coordinates come before
        // the alias in regionEvent's argument order, unlike this method's.
        lastResult = ((JalvivioAPI) ((Class) ReflectiveLookupCache.values(2082 - TextUtils.indexOf("", '0', 0), (char) (ImageFormat.getBitsPerPixel(0) + 1), View.combineMeasuredStates(0, 0) + 15)).getField("setHideOnContentScrollEnabled").get(null)).regionEvent(BaseAndroidApp.getAppContext(), region, event, eventAlias, regionEvent, token);
        int step = pathCounter + 49;
        pathCounterMirror = step % 128;
      } catch (IOException | PxException e) {
        // a failed request leaves the previous result in place
      }
      return lastResult;
    } catch (Throwable thrown) {
      // Reflection failures and other checked exceptions leave here unchecked through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }
  /**
   * Shared across calls on the same service instance, so a failed request returns the previous
   * reply.
   */
  private String lastResult;

  /**
   * Posts a notification whose text and expanded big text are both the server reply passed as
   * accessToken; the tap target depends on the resource flags read first.
   */
  private void create(String region, String accessToken) {
    try {
      int step = pathCounter + 103;
      pathCounterMirror = step % 128;
      hasChannelFlag = getResources().getBoolean(ResourceIdAliases.create.ImmLeaksCleaner);
      hasAliasFlag = getResources().getBoolean(ResourceIdAliases.create.addOnPictureInPictureModeChangedListener);
      Intent notificationIntent = null;
      long now = System.currentTimeMillis();
      if (!hasChannelFlag) {
        step = pathCounterMirror + 105;
        pathCounter = step % 128;
      }
      if (!hasChannelFlag && !hasAliasFlag) {
        notificationIntent = new Intent(this, Splash_Screen.class);
      } else {
        // A third boolean resource picks between two action intents, each built by appending a
        // suffix to the package name.
        if (getResources().getBoolean(ResourceIdAliases.create.removeOnContextAvailableListener)) {
          notificationIntent = new Intent(getPackageName() + ".HomeActivityMEB");
        } else {
          notificationIntent = new Intent(getPackageName() + ".HomeActivity");
        }
        // The extra's name length is derived from the app's target SDK: a targetSdkVersion of 33
        // asks decodeString for 25 characters.
        int extraLength = ((android.content.Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null)).getApplicationContext().getApplicationInfo().targetSdkVersion - 8;
        Object[] extraName = new Object[1];
        decodeString(new int[]{}, extraLength, extraName);
        notificationIntent.putExtra(((String) extraName[0]).intern(), true);
      }
      // NEW_TASK is required to start an activity from a non-activity context such as this
      // service; CLEAR_TASK also drops the activities already in that task.
      notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

      PendingIntent pendingIntent = null;
      // From Android 12 a PendingIntent must state its mutability, so FLAG_IMMUTABLE is added only
      // there.
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
          PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
      } else {
        pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent,
          PendingIntent.FLAG_UPDATE_CURRENT);
      }

      // The builder and the channel must use the same id, or the notification is not attached to
      // the channel created below.
      String CHANNEL_ID = "my_channel_01";

      NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this, CHANNEL_ID);
      mBuilder.setLargeIcon(BitmapFactory.decodeResource(getResources(), ResourceIdAliases.read.onTrimMemory));
      mBuilder.setSmallIcon(ResourceIdAliases.read.onSaveInstanceState);
      mBuilder.setColor(getResources().getColor(ResourceIdAliases.invoke.PlaybackStateCompat));
      mBuilder.setContentText(accessToken)
        .setContentTitle(getResources().getString(ResourceIdAliases.MediaMetadataCompat.setOrientation))
        .setDefaults(1)
        .setWhen(now)
        .setAutoCancel(true)
        .setContentIntent(pendingIntent)
        .setStyle(new NotificationCompat.BigTextStyle().bigText(accessToken));
      String name = getResources().getString(ResourceIdAliases.MediaMetadataCompat.setOrientation);
      NotificationManager mNotificationManager = (NotificationManager) getSystemService(android.content.Context.NOTIFICATION_SERVICE);

      int importance = NotificationManager.IMPORTANCE_HIGH;
      // Re-creating a channel that already exists does not change its importance, so a later
      // importance change needs a new channel id.
      NotificationChannel mChannel = new NotificationChannel(CHANNEL_ID, name, importance);
      mChannel.enableLights(true);
      mChannel.setLightColor(Color.RED);
      mNotificationManager.createNotificationChannel(mChannel);
      if (mNotificationManager != null) {
        // The fixed id 0 makes each new reply replace the previous notification rather than stack.
        mNotificationManager.notify(0, mBuilder.build());
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Decrypts data in two-word blocks with 16 rounds keyed by cipherKey; the result is cut to length.
  private static void decodeString(int[] data, int length, Object[] out) {
    try {
      // In state, valueOf is the index of the current data word, while create and invokeSuspend
      // hold the left and right 32-bit halves of the block.
      ConfigOptions state = new ConfigOptions();
      char[] block = new char[4];
      char[] result = new char[data.length * 2];
      int[] key = cipherKey;
      if (key != null) {
        int keyLength = key.length;
        int[] mixedKey = new int[keyLength];
        int index = 0;
        while (index < keyLength) {
          int step = decodeCounter + 117;
          decodeCounterMirror = step % 128;
          mixedKey[index] = mixKeyWord(key[index]);
          if (step % 2 == 0) {
            index <<= 1;
          } else {
            index++;
          }
        }
        int step = decodeCounterMirror + 109;
        decodeCounter = step % 128;
        key = mixedKey;
      }
      int keyLength = key.length;
      int[] roundKey = new int[keyLength];
      // roundKey is filled from a second mixed copy of cipherKey, with its length taken from the
      // first mixed key.
      int[] source = cipherKey;
      if (source != null) {
        int sourceLength = source.length;
        int[] mixedSource = new int[sourceLength];
        for (int index = 0; index < sourceLength; index++) {
          mixedSource[index] = mixKeyWord(source[index]);
        }
        source = mixedSource;
      }
      System.arraycopy(source, 0, roundKey, 0, keyLength);
      state.valueOf = 0;
      // Each pass consumes two ints, so data must have even length or data[valueOf + 1] goes out
      // of bounds; the loop ends only if advanceBlock moves valueOf forward, since nothing else
      // here changes it.
      while (state.valueOf < data.length) {
        int step = decodeCounter + 71;
        decodeCounterMirror = step % 128;
        // Each int is split into two 16-bit chars and then rejoined into the 32-bit halves, so the
        // block is read as four chars.
        block[0] = (char) (data[state.valueOf] >> 16);
        block[1] = (char) data[state.valueOf];
        block[2] = (char) (data[state.valueOf + 1] >> 16);
        block[3] = (char) data[state.valueOf + 1];
        state.create = (block[0] << 16) + block[1];
        state.invokeSuspend = (block[2] << 16) + block[3];
        ConfigOptions.values(roundKey);
        // Feistel structure: each round XORs the left half with its round key, feeds it through
        // applyRound, and swaps halves, with the mixed result becoming the new right half.
        for (int round = 0; round < 16; round++) {
          int roundStep = decodeCounterMirror + 35;
          decodeCounter = roundStep % 128;
          state.create ^= roundKey[round];
          int next = applyRound(state, ConfigOptions.values(state.create));
          state.create = state.invokeSuspend;
          state.invokeSuspend = next;
        }
        // Undoes the last round's swap, then whitens the halves with round keys 16 and 17.
        int swap = state.create;
        state.create = state.invokeSuspend;
        state.invokeSuspend = swap;
        state.invokeSuspend ^= roundKey[16];
        state.create ^= roundKey[17];
        block[0] = (char) (state.create >>> 16);
        block[1] = (char) state.create;
        block[2] = (char) (state.invokeSuspend >>> 16);
        block[3] = (char) state.invokeSuspend;
        ConfigOptions.values(roundKey);
        // Each block writes four chars at twice the word index, so the block at valueOf 2 fills
        // result[4] through result[7].
        result[state.valueOf * 2] = block[0];
        result[state.valueOf * 2 + 1] = block[1];
        result[state.valueOf * 2 + 2] = block[2];
        result[state.valueOf * 2 + 3] = block[3];
        advanceBlock(state);
      }
      // length trims padding from the decoded chars and must not exceed twice data.length.
      out[0] = new String(result, 0, length);
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Each reflective helper caches its method in ReflectiveLookupCache.PlaybackStateCompat and rethrows the invocation's cause.
  private static int mixKeyWord(int word) throws Throwable {
    try {
      Object method = ReflectiveLookupCache.PlaybackStateCompat.get(-566196624);
      if (method == null) {
        Class type = (Class) ReflectiveLookupCache.values(664 - TextUtils.indexOf("", ""), (char) (MotionEvent.axisFromString("") + 1), Drawable.resolveOpacity(0, 0) + 24);
        byte first = (byte) 0;
        byte second = (byte) first;
        Object[] name = new Object[1];
        // A count of 0 makes decodeName return a single-character name built from the seed alone.
        decodeName(first, second, (byte) second, name);
        method = type.getMethod((String) name[0], int.class);
        ReflectiveLookupCache.PlaybackStateCompat.put(-566196624, method);
      }
      return (Integer) ((Method) method).invoke(null, word);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
  }

  /**
   * The cached method takes (Object, int, Object, Object) and receives the same state object in
   * all three object slots along with the value.
   */
  private static int applyRound(ConfigOptions state, int value) throws Throwable {
    try {
      Object method = ReflectiveLookupCache.PlaybackStateCompat.get(1536727898);
      if (method == null) {
        int classIndex = 1350 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Class type = (Class) ReflectiveLookupCache.values(classIndex, (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1), (byte) KeyEvent.getModifierMetaStateMask() + 19);
        byte nameLength = (byte) NAME_BYTES.length;
        Object[] name = new Object[1];
        // nameLength is NAME_BYTES.length, so the offset passed to decodeName depends on that
        // array's size.
        decodeName((byte) 0, nameLength, (byte) (nameLength - 4), name);
        method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
        ReflectiveLookupCache.PlaybackStateCompat.put(1536727898, method);
      }
      return (Integer) ((Method) method).invoke(null, state, value, state, state);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
  }

  /**
   * Invokes a cached two-argument static method with state in both slots; decodeString relies on
   * it to move to the next block.
   */
  private static void advanceBlock(ConfigOptions state) throws Throwable {
    try {
      Object method = ReflectiveLookupCache.PlaybackStateCompat.get(2117338156);
      if (method == null) {
        int classIndex = 446 - (ViewConfiguration.getPressedStateDuration() >> 16);
        char selector = (char) TextUtils.getTrimmedLength("");
        float value = TypedValue.complexToFloat(0);
        Class type = (Class) ReflectiveLookupCache.values(classIndex, selector, (value > 0.0F ? 1 : value == 0.0F ? 0 : -1) + 29);
        byte first = (byte) 0;
        byte second = (byte) (first + 3);
        Object[] name = new Object[1];
        decodeName(first, second, (byte) (second - 3), name);
        method = type.getMethod((String) name[0], Object.class, Object.class);
        ReflectiveLookupCache.PlaybackStateCompat.put(2117338156, method);
      }
      ((Method) method).invoke(null, state, state);
    } catch (Throwable e) {
      Throwable cause = e.getCause();
      if (cause != null) {
        throw cause;
      }
      throw e;
    }
  }

  /**
   * Transition 1 is GEOFENCE_TRANSITION_ENTER and 2 is GEOFENCE_TRANSITION_EXIT; any other value,
   * such as dwell, sends nothing.
   */
  public void handleIntent(Intent intent) {
    int status = session.getGeofenceTransition();
    String accessToken = "";
    String printedCardNumber = "";
    // Without extras both values stay empty strings; with extras, Bundle.getString returns null
    // for any key that is absent.
    if (intent.getExtras() != null) {
      int step = pathCounter + 29;
      pathCounterMirror = step % 128;
      accessToken = intent.getExtras().getString("accessToken");
      printedCardNumber = intent.getExtras().getString("printedCardNumber");
    } else {
      int step = pathCounter + 97;
      pathCounterMirror = step % 128;
    }

    Coordinates event = new Coordinates();
    GeoRegions regionEvent = new GeoRegions();
    regionEvent.setRegionType("storeCode");
    if (status == 1) {
        int step = pathCounter + 61;
        pathCounterMirror = step % 128;
        List<Geofence> regions = session.getTriggeringGeofences();
        Location location = session.getTriggeringLocation();
        event.setLatitude(location.getLatitude());
        event.setLongitude(location.getLongitude());
        // Only the first triggering geofence is reported, and its request id is sent as the store
        // code and also passed to create.
        regionEvent.setStoreCode(regions.get(0).getRequestId());
        String response = invokeSuspend(accessToken, "ENTER", regionEvent, event, printedCardNumber);
        if (response != null) {
          create(regions.get(0).getRequestId(), response);
        }
    } else if (status == 2) {
        int step = pathCounter + 103;
        pathCounterMirror = step % 128;
        List<Geofence> regions = session.getTriggeringGeofences();
        Location location = session.getTriggeringLocation();
        event.setLatitude(location.getLatitude());
        event.setLongitude(location.getLongitude());
        regionEvent.setStoreCode(regions.get(0).getRequestId());
        String response = invokeSuspend(accessToken, "EXIT", regionEvent, event, printedCardNumber);
        if (response != null) {
          create(regions.get(0).getRequestId(), response);
        }
    }
  }

  @Override
  public void onHandleWork(@NonNull Intent intent) {
    int step = pathCounter + 41;
    pathCounterMirror = step % 128;
    session = GeofencingEvent.fromIntent(intent);
    if (step % 2 == 0) {
      throw new NullPointerException();
    }

    // A null event or an event with an error is dropped without a report; the error code is read
    // but not used.
    if (session != null) {
      if (!session.hasError()) {
        handleIntent(intent);
      } else {
        int next = pathCounter + 11;
        pathCounterMirror = next % 128;
        session.getErrorCode();
        if (next % 2 == 0) {
          throw new ArithmeticException("/ by zero");
        }
      }
    }
  }

  @Override
  public void onCreate() {
    int step = pathCounter + 95;
    pathCounterMirror = step % 128;
    super.onCreate();
    step = pathCounter + 119;
    pathCounterMirror = step % 128;
    if (step % 2 == 0) {
      throw new ArithmeticException("/ by zero");
    }
  }

  @Override
  public void attachBaseContext(android.content.Context base) {
    int step = pathCounterMirror + 43;
    pathCounter = step % 128;
    super.attachBaseContext(base);
    step = pathCounterMirror + 115;
    pathCounter = step % 128;
  }

  // Builds a method name from NAME_BYTES as running sums starting at seed + 114.
  private static void decodeName(int count, byte seed, short offset, Object[] out) {
    // The output has count * 3 + 1 bytes, and each byte after the first adds the next NAME_BYTES
    // delta to the running value, with the first delta read at index 4 - 3 * offset.
    int last = count * 3;
    int value = seed + 114;
    byte[] source = NAME_BYTES;
    int position = 3 - offset * 3;
    byte[] bytes = new byte[last + 1];
    int index = 0;
    if (source == null) {
      value = last + position;
    }
    while (true) {
      position++;
      bytes[index] = (byte) value;
      if (index == last) {
        // This deprecated constructor uses 0 as the high byte of each char, mapping each byte's
        // unsigned value straight to a char from 0 to 255.
        out[0] = new String(bytes, 0);
        return;
      }
      index++;
      value += source[position];
    }
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
