/*
 * Runs the welcome screen and picks the screen that follows it. onCreate builds the layout, sizes
 * the continue button and text margins from the display size, and reads feature flags from boolean
 * resources. It also reads the signed-in state from a session holder found by reflection, passes
 * each view to a helper loaded at runtime, and then loads optional fonts. Tapping the continue
 * button calls navigate, which uses signedIn, the flags and the launch theme to start at most one
 * activity, usually finishing this one. setupSignInButtons, which onCreate does not call, shows
 * one sign-in style button chosen by resource flags. Reflected helpers are cached in methodCache
 * under fixed integer keys, and their failures are unwrapped and rethrown unchecked through
 * sneakyThrow.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.view.Display;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.Balance;
import com.jalvivio.client.android.app.activity.Home;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.SignInSignUpActivityDesign1;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import o.LaunchTheme;

public class WelcomeActivity extends BaseActivity implements ScreenContract, View.OnClickListener {
  static int stepCounter;

  static int stepState;

  private static int branchIndex;

  private static int branchState;

  String actionLabel;

  /**
   * Written by handleActionTarget whenever actionClickListener fires; it then holds whatever
   * actionTarget held at that moment, including null.
   */
  WelcomeActivity.Action selectedAction;

  WelcomeActivity.Action actionTarget;

  /**
   * Static setter used by actionClickListener to copy a chosen action onto a given activity
   * instance.
   */
  static void handleActionTarget(WelcomeActivity activity, WelcomeActivity.Action target) {
    activity.selectedAction = target;
  }

  /**
   * Reusable click handler that promotes actionTarget to selectedAction. Nothing is launched here;
   * the click only records the choice on the activity.
   */
  View.OnClickListener actionClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WelcomeActivity activity = WelcomeActivity.this;
        WelcomeActivity.handleActionTarget(activity, activity.actionTarget);
      }
    };

  /**
   * The six actions that actionTarget and selectedAction can hold.
   */
  enum Action {
    call,
    directions,
    checkin,
    reservations,
    menu,
    orderonline
  }

  /**
   * Shows at most one entry button, checking in order: customer button, single sign-on button,
   * login button, dashboard button. The customer button needs customer_login_enabled plus a
   * signed-in session. Single sign-on needs sso_login_enabled. The login button needs
   * login_enabled. Only when none of those hold is the dashboard button shown, and only if
   * dashboard_enabled is set. The declared exceptions come from the reflective getField and get
   * used for the session check.
   */
  public void setupSignInButtons() throws IllegalAccessException, NoSuchFieldException {
    int i = 2 % 2;
    // Read once up front; it is only consulted if the customer branch is not taken.
    Boolean ssoEnabled = new Boolean(getResources().getBoolean(R.bool.sso_login_enabled));
    // Looked up before the check but made visible only in the first branch, so it stays hidden in
    // all other cases.
    final Button buttonWelcome =
        (Button) findViewById(R.id.customer_button);
    // The session holder is read from a static field of a reflectively resolved class.
    if (getResources().getBoolean(R.bool.customer_login_enabled)
        && ((JalvivioAPI) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 2084,
            (char) TextUtils.indexOf("", "", 0, 0), 15 - TextUtils.indexOf("", "")))
            .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
      buttonWelcome.setVisibility(View.VISIBLE);
      // REORDER_TO_FRONT brings an existing CustomerManager instance forward instead of stacking a
      // second copy.
      buttonWelcome.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(WelcomeActivity.this, CustomerManager.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          startActivity(intent);
        }
      });
      int i1 = branchState + 71;
      branchIndex = i1 % 128;
      int i2 = i1 % 2;
    } else if (ssoEnabled) {
      // Single sign-on branch: reached when customer login is off or nobody is signed in, and
      // sso_login_enabled is true.
      final Button validateTaxIdBtn =
          (Button) findViewById(R.id.sso_button);
      validateTaxIdBtn.setVisibility(View.VISIBLE);
      validateTaxIdBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          try {
            // The provider name from resources is handed to a resolved helper, which turns it into
            // an integer position in ProviderRegistry.
            String idp =
                WelcomeActivity.this.getResources().getString(R.string.sso_provider);
            Throwable failure;
            // Labeled block: each reflective call that fails stores its throwable in failure and
            // breaks out. A successful pass ends at the return inside the block, so the rethrow
            // code after it runs only on failure.
            failed: {
              int position;
              try {
                Object[] args = {idp};
                // Resolved methods are cached by id.
                Object method = ClassResolver.methodCache.get(249608859);
                if (method == null) {
                  method = ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 2083,
                      (char) View.resolveSize(0, 0), View.MeasureSpec.getMode(0) + 15))
                      .getMethod("MediaBrowserCompatCustomActionResultReceiver", String.class);
                  ClassResolver.methodCache.put(249608859, method);
                }
                // This position selects the provider below and is also passed on to LoginActivity
                // as an extra, so both screens refer to the same provider.
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              ProviderConfig provider = ProviderRegistry.getInstance().getProvider(position);
              WelcomeActivity activity = WelcomeActivity.this;
              // Reads sso_login_enabled, the same resource that selected this branch, so the value
              // passed on here is true.
              boolean isPortrait = activity.getResources().getBoolean(
                  R.bool.sso_login_enabled);
              String altValidationEndpoint = provider.getClientId();
              String altValidationMethod = provider.getClientSecret();
              boolean useAlt;
              try {
                // The slots match the looked-up signature (Activity, boolean, boolean, String,
                // String): the activity, a fixed true, the flag, then the provider's client id and
                // secret. Filling them in reverse order does not change their positions.
                Object[] args = new Object[5];
                args[4] = altValidationMethod;
                args[3] = altValidationEndpoint;
                args[2] = isPortrait;
                args[1] = true;
                args[0] = activity;
                Object method = ClassResolver.methodCache.get(319586446);
                if (method == null) {
                  method = ((Class) ClassResolver.resolve(2083 - (ViewConfiguration.getTouchSlop() >> 8),
                      (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                      15 - Color.argb(0, 0, 0, 0)))
                      .getMethod("invokeSuspend", Activity.class, boolean.class, boolean.class,
                      String.class, String.class);
                  ClassResolver.methodCache.put(319586446, method);
                }
                // The helper's Boolean result gates the login launch below.
                useAlt = (Boolean) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              // Both conditions must hold: a true helper result and a non-empty auth URL.
              // Otherwise the click ends silently with no navigation.
              if (useAlt && !TextUtils.isEmpty(provider.getAuthUrl())) {
                Intent intent1 = new Intent(WelcomeActivity.this, LoginActivity.class);
                // NO_HISTORY keeps LoginActivity off the back stack once the user leaves it;
                // NEW_TASK and BROUGHT_TO_FRONT are combined with it in one call.
                intent1.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                intent1.putExtra("MultiThiredParySsoApiPositionArg", position);
                startActivity(intent1);
              }
              return;
            }
            // A throwable from the helper arrives wrapped in InvocationTargetException, so its
            // cause is rethrown to surface the helper's own error. A lookup error such as
            // NoSuchMethodException has no cause and is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          } catch (Throwable undeclared) {
            // onClick cannot declare checked exceptions, so sneakyThrow rethrows the original
            // throwable unchanged and unwrapped.
            throw sneakyThrow(undeclared);
          }
        }

        // The cast to T is erased and unchecked, so any throwable passes through. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so the
        // compiler sees the path end.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      });
      int i1 = branchIndex + 105;
      branchState = i1 % 128;
      int i2 = i1 % 2;
    } else {
      // Final branch: chooses between the login button and the dashboard button.
      Button buttonDashboard =
          (Button) findViewById(R.id.dashboard_button);
      // Holds the dashboard_enabled resource, not a session check.
      boolean isSignedIn =
          getResources().getBoolean(R.bool.dashboard_enabled);
      // Holds login_enabled; when true the login button wins over the dashboard button.
      boolean hasElevatedPrivileges =
          getResources().getBoolean(R.bool.login_enabled);
      final Button buttonLocation =
          (Button) findViewById(R.id.login_button);
      // Dashboard path: taken when login_enabled is false, and it returns without showing any
      // button if dashboard_enabled is also false.
      if (!Boolean.valueOf(hasElevatedPrivileges)) {
        int i1 = branchIndex + 109;
        branchState = i1 % 128;
        if (i1 % 2 == 0) {
          boolean booleanValue = Boolean.valueOf(isSignedIn);
          int i2 = 78 / 0;
          if (!booleanValue) {
            return;
          }
        } else if (!Boolean.valueOf(isSignedIn)) {
          return;
        }
        // Reached only when login is disabled and the dashboard is enabled.
        buttonDashboard.setVisibility(View.VISIBLE);
        buttonDashboard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            try {
              Context context = WelcomeActivity.this.getApplicationContext();
              // Passes a null value for "dash_index" to the resolved helper.
              try {
                Object[] args = {context, "dash_index", null};
                Object method = ClassResolver.methodCache.get(430135304);
                if (method == null) {
                  method = ((Class) ClassResolver.resolve((android.os.Process.getThreadPriority(0) + 20 >> 6)
                      + 2083, (char) (ViewConfiguration.getEdgeSlop() >> 16),
                      ImageFormat.getBitsPerPixel(0) + 16))
                      .getMethod("create", Context.class, String.class,
                      String.class);
                  ClassResolver.methodCache.put(430135304, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                Throwable cause = thrown.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw thrown;
              }
              // Built only so isConfigured can be checked on the path that skips onboarding.
              RestClient mRestClient = new RestClient(WelcomeActivity.this);
              // Onboarding takes priority. If onboarding_enabled is true it opens whatever the
              // client state. Otherwise the dashboard opens only for a configured client, and in
              // any other case the tap does nothing.
              if (WelcomeActivity.this.getResources().getBoolean(R.bool.onboarding_enabled)) {
                Intent intent = new Intent(WelcomeActivity.this, OnboardingActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
              } else if (mRestClient.isConfigured()) {
                Intent intent = new Intent(WelcomeActivity.this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
              }
            } catch (Throwable undeclared) {
              throw sneakyThrow(undeclared);
            }
          }

          private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
      } else {
        // Login path, taken whenever login_enabled is true.
        buttonLocation.setVisibility(View.VISIBLE);
        buttonLocation.setOnClickListener(new View.OnClickListener() {
          private static int decodeIndex;
          // The key that decode XORs into every byte it outputs.
          private static byte xorKey = -3;
          private static int decodeState = 1;

          // Base64-decodes the text, reverses the bytes and XORs each with the key.
          private void decode(String encoded, Object[] result) {
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
              // The output is the input reversed: decoded[0] comes from the last input byte,
              // decoded[1] from the one before it, and so on, each XORed with xorKey. The result
              // has the same length as the input.
              decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
            }
            // The decoded bytes are read as UTF-8, so a multi-byte sequence yields fewer
            // characters than bytes.
            result[0] = new String(decoded, StandardCharsets.UTF_8);
          }

          @Override
          public void onClick(View v) {
            try {
              int i1 = decodeIndex + 105;
              decodeState = i1 % 128;
              int i2 = i1 % 2;
              WelcomeActivity activity = WelcomeActivity.this;
              boolean isPortrait = activity.getResources().getBoolean(
                  R.bool.login_enabled);
              // Holds the login_client_id resource, which goes in the fourth argument slot.
              String welcomePageUrl =
                  WelcomeActivity.this.getResources().getString(R.string.login_client_id);
              String altValidationMethod =
                  WelcomeActivity.this.getResources().getString(R.string.login_client_secret);
              // Values with this prefix are stored encoded.
              if (altValidationMethod.startsWith("&(&&")) {
                // Only the text after the four-character prefix is Base64 input; a value without
                // the prefix is used as it stands.
                String encoded = altValidationMethod.substring(4);
                Object[] result = new Object[1];
                decode(encoded, result);
                // Interned so equal decoded secrets share one String instance.
                altValidationMethod = ((String) result[0]).intern();
                int i3 = decodeState + 81;
                decodeIndex = i3 % 128;
                if (i3 % 2 != 0) {
                  int i4 = 5 % 3;
                }
              }
              Throwable failure;
              failed: {
                boolean useAlt;
                try {
                  // Same five-slot layout as the single sign-on call: activity, true,
                  // login_enabled, client id, client secret. The shared cache key 319586446 means
                  // whichever handler runs first resolves the method.
                  Object[] args = new Object[5];
                  args[4] = altValidationMethod;
                  args[3] = welcomePageUrl;
                  args[2] = isPortrait;
                  args[1] = true;
                  args[0] = activity;
                  Object method = ClassResolver.methodCache.get(319586446);
                  if (method == null) {
                    method = ((Class) ClassResolver.resolve(TextUtils.getOffsetAfter("", 0) + 2083,
                        (char) ExpandableListView.getPackedPositionType(0L),
                        View.MeasureSpec.getSize(0) + 15))
                        .getMethod("invokeSuspend", Activity.class, boolean.class,
                        boolean.class, String.class, String.class);
                    ClassResolver.methodCache.put(319586446, method);
                  }
                  useAlt = (Boolean) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                  failure = thrown;
                  break failed;
                }
                // When the helper says yes, a null value for dash_index is stored before
                // LoginActivity opens. When it says no, the tap does nothing.
                if (useAlt) {
                  Context context = WelcomeActivity.this.getApplicationContext();
                  try {
                    Object[] args = {context, "dash_index", null};
                    Object method = ClassResolver.methodCache.get(430135304);
                    if (method == null) {
                      method = ((Class) ClassResolver.resolve(2082 - MotionEvent.axisFromString(""),
                          (char) Color.green(0), (KeyEvent.getMaxKeyCode() >> 16) + 15))
                          .getMethod("create", Context.class, String.class,
                          String.class);
                      ClassResolver.methodCache.put(430135304, method);
                    }
                    ((Method) method).invoke(null, args);
                  } catch (Throwable thrown) {
                    failure = thrown;
                    break failed;
                  }
                  Intent intent1 = new Intent(WelcomeActivity.this, LoginActivity.class);
                  // setFlags replaces any earlier flags, leaving only REORDER_TO_FRONT on this
                  // intent.
                  intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                  startActivity(intent1);
                }
                // Normal exit. The code after the labeled block is reached only through break
                // failed.
                return;
              }
              // The failed path unwraps InvocationTargetException so the helper's own exception
              // surfaces.
              Throwable cause = failure.getCause();
              if (cause != null) {
                throw cause;
              }
              throw failure;
            } catch (Throwable undeclared) {
              throw sneakyThrow(undeclared);
            }
          }

          private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
          }
        });
      }
    }
  }


    /**
     * decodeName reads from this table starting at index start+5. With count 0 it writes a single
     * byte and returns before reading any entry.
     */
    private static final byte[] NAME_TABLE = {};

    /**
     * Combined with a fixed mask in decryptString's last XOR step; the same goes for the two keys
     * below.
     */
    private static long decryptKeyLong = -6924728304710439536L;

    private static int decryptKeyInt = 1829193140;

    private static char decryptKeyChar = '\u45b4';

    /**
     * Set in onCreate: signedIn from the session holder, pushFlag from a helper, the rest from
     * boolean resources. navigate reads signedIn, remoteFlag, customFlag and pushFlag.
     */
    boolean mediaItemFlag, remoteFlag, writeFlag, customFlag, pushFlag, registryFlag, signedIn = false;

    boolean iconFlag = false;

    /**
     * Each typeface stays null unless its asset path is non-empty and the file opens and loads; a
     * view then keeps its default typeface.
     */
    Typeface primaryTypeface, secondaryTypeface;

    /**
     * button is the continue button, whose click reaches onClick and then navigate. titleView and
     * footerView receive the typefaces.
     */
    TextView button, titleView, footerView;

    /**
     * Display size in pixels from updateScreenSize, used to scale the button height and text
     * margins.
     */
    int screenWidth, screenHeight;

    ImageView logoView;

    /**
     * Sets up the screen. The order matters: views must be looked up before the runtime helper and
     * loadTypefaces touch them. Any throwable is rethrown unchecked at the end.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_welcome);

            // Themes without an action bar return null here, so the color is applied only when one
            // exists.
            if (getActionBar() != null) {
                getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.action_bar_background)));
            }
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // If the intent carries a boolean extra under the decoded key set to true, the content
            // and continue button are hidden and onCreate returns early. Flags, signedIn and the
            // click listener are then never set.
            if (getIntent().getExtras() != null) {
                Bundle bundle = getIntent().getExtras();
                char keyMask = (char) (14142 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
                int offset = (ViewConfiguration.getTapTimeout() >> 16) + 557292073;
                Object[] decrypted = new Object[1];
                // Writes the decoded extra key into decrypted[0]; keyMask and offset perturb the
                // key and table inside decryptString.
                decryptString(new char[]{}, new char[]{}, keyMask, offset, new char[]{}, decrypted);
                if (bundle.getBoolean(((String) decrypted[0]).intern(), false)) {
                    LinearLayout layout = (LinearLayout) findViewById(R.id.content_layout);
                    TextView view = (TextView) findViewById(R.id.continue_button);
                    layout.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                    return;
                }
            }
            // Sticky immersive mode hides the navigation bar; a swipe shows it only briefly.
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            try {
                // Stores Boolean TRUE under a named key through a helper. navigate uses the same
                // cache key 1396161449 and signature to store FALSE under a different key.
                Object[] args = {this, "BackgroundScreenDisable", Boolean.TRUE};
                Object method = ClassRegistry.methodCache.get(1396161449);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(2082 - (byte) KeyEvent.getModifierMetaStateMask(),
                            (char) Color.red(0), -16777201 - Color.rgb(0, 0, 0)))
                            .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                    ClassRegistry.methodCache.put(1396161449, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            int sessionClassId = TextUtils.getOffsetAfter("", 0) + 2083;
            char sessionClassKey = (char) Color.green(0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The && short-circuits: isSignedIn is called only when the holder field is non-null,
            // so with no holder signedIn is false instead of failing.
            signedIn = ((Class<?>) ClassRegistry.loadClass(sessionClassId, sessionClassKey,
                    (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 14))
                    .getField("setHideOnContentScrollEnabled").get(null) != null
                    && ((JalvivioAPI) ((Class<?>) ClassRegistry.loadClass(2082 - TextUtils.lastIndexOf("", '0'),
                    (char) Gravity.getAbsoluteGravity(0, 0), ExpandableListView.getPackedPositionChild(0L) + 16))
                    .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn();
            writeFlag = getResources().getBoolean(R.bool.write_flag);
            mediaItemFlag = getResources().getBoolean(R.bool.media_item_flag);
            remoteFlag = getResources().getBoolean(R.bool.remote_flag);
            customFlag = getResources().getBoolean(R.bool.custom_flag);
            iconFlag = getResources().getBoolean(R.bool.icon_flag);
            boolean fromPush;
            try {
                // Asks a helper whether this launch came from a push notification. The answer is
                // unboxed into fromPush and then copied to pushFlag.
                Object[] args = {this, "from_push_notification"};
                Object method = ClassRegistry.methodCache.get(-1464641718);
                if (method == null) {
                    int classId = 2082 - (byte) KeyEvent.getModifierMetaStateMask();
                    char classKey = (char) Gravity.getAbsoluteGravity(0, 0);
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    method = ((Class<?>) ClassRegistry.loadClass(classId, classKey,
                            16 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                            .getMethod("invoke", Context.class, String.class);
                    ClassRegistry.methodCache.put(-1464641718, method);
                }
                fromPush = (Boolean) ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            pushFlag = fromPush;
            registryFlag = getResources().getBoolean(R.bool.registry_flag);
            updateScreenSize();
            // The button height is 6% of screen height and the margins are 3% of width, both
            // truncated to int. For a 1080x2400 display: 0.06*2400 = 144 px high, and 0.03*1080 =
            // 32.4, so 32 px margins.
            int buttonHeight = (int) ((0.06) * screenHeight);
            int margin = (int) ((0.03) * screenWidth);
            button = (TextView) findViewById(R.id.continue_button);
            // The casts require the button's parent to be a RelativeLayout and the title and
            // footer parents to be LinearLayouts; any other layout throws ClassCastException.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) button.getLayoutParams();
            params.height = buttonHeight;
            button.setLayoutParams(params);
            titleView = (TextView) findViewById(R.id.title_text);
            footerView = (TextView) findViewById(R.id.footer_text);
            titleView.setText(getResources().getString(R.string.title));

            logoView = (ImageView) findViewById(R.id.logo_image);
            LinearLayout.LayoutParams paramsForTitleView = (LinearLayout.LayoutParams) titleView.getLayoutParams();
            // The title gets the margin below it and the footer above it, placing equal space
            // around the content between them.
            paramsForTitleView.setMargins(0, 0, 0, margin);
            titleView.setLayoutParams(paramsForTitleView);
            LinearLayout.LayoutParams paramsForFooterView = (LinearLayout.LayoutParams) footerView.getLayoutParams();
            paramsForFooterView.setMargins(0, margin, 0, 0);
            footerView.setLayoutParams(paramsForFooterView);
            footerView.setText(getResources().getString(R.string.footer));
            // This activity is the listener; onClick filters by the continue_button id before
            // navigating.
            button.setOnClickListener(this);

            // Hands each view and its labels to a helper loaded at runtime
            TextView buttonView = button;
            String buttonLabel = getResources().getString(R.string.button_label);
            String buttonLabelExtra = getResources().getString(R.string.button_label_extra);
            try {
                // Slots are view, label, extra label and a fixed false. All four view calls use
                // cache key -249109174, so only the first call resolves the method.
                Object[] args = {buttonView, buttonLabel, buttonLabelExtra, false};
                Object method = ClassRegistry.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass((KeyEvent.getMaxKeyCode() >> 16) + 2083,
                            (char) (ViewConfiguration.getTouchSlop() >> 8), 15 - TextUtils.getTrimmedLength("")))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassRegistry.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            TextView title = titleView;
            String titleLabel = getResources().getString(R.string.title);
            try {
                // The title is passed with an empty extra label, unlike the button.
                Object[] args = {title, titleLabel, "", false};
                Object method = ClassRegistry.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(KeyEvent.keyCodeFromString("") + 2083,
                            (char) View.MeasureSpec.makeMeasureSpec(0, 0), 15 - Gravity.getAbsoluteGravity(0, 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassRegistry.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            TextView footer = footerView;
            String footerLabel = getResources().getString(R.string.footer);
            try {
                // The footer uses the same empty extra label as the title.
                Object[] args = {footer, footerLabel, "", false};
                Object method = ClassRegistry.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(2083 - Color.red(0),
                            (char) (TextUtils.indexOf("", '0', 0) + 1), 15 - (ViewConfiguration.getTouchSlop() >> 8)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassRegistry.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            ImageView logo = logoView;
            String logoLabel = getResources().getString(R.string.logo_label);
            try {
                // The logo is an ImageView; the helper's signature takes any View, so the call
                // works the same way.
                Object[] args = {logo, logoLabel, "", false};
                Object method = ClassRegistry.methodCache.get(-249109174);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(2083 - (ViewConfiguration.getEdgeSlop() >> 16),
                            (char) View.MeasureSpec.getMode(0), 15 - TextUtils.getOffsetAfter("", 0)))
                            .getMethod("invokeSuspend", View.class, String.class, String.class, boolean.class);
                    ClassRegistry.methodCache.put(-249109174, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            // Runs last because applyPrimaryTypeface and applySecondaryTypeface use button,
            // titleView and footerView, which are assigned above.
            loadTypefaces();
        } catch (Throwable $throwable) {
            throw sneakyThrow($throwable);
        }
    }

    // Decodes an obfuscated string into output[0]
    private static void decryptString(char[] key, char[] input, char keyMask, int offset, char[] table, Object[] output) {
        try {
            // Works on copies of key and table, so the caller's arrays are left unchanged. The key
            // must have at least one char and the table at least three, or the two perturbation
            // lines throw ArrayIndexOutOfBoundsException.
            DecryptState state = new DecryptState();
            int keyLength = key.length;
            char[] keyChars = new char[keyLength];
            int tableLength = table.length;
            char[] tableChars = new char[tableLength];
            System.arraycopy(key, 0, keyChars, 0, keyLength);
            System.arraycopy(table, 0, tableChars, 0, tableLength);
            keyChars[0] ^= keyMask;
            tableChars[2] += (char) offset;
            int inputLength = input.length;
            char[] outputChars = new char[inputLength];
            state.index = 0;
            // One output char per input char; state.index drives the loop and is shared with the
            // helpers that read and update state.
            while (state.index < inputLength) {
                int firstIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassRegistry.methodCache.get(-266178177);
                    if (method == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        method = ((Class<?>) ClassRegistry.loadClass(132
                                - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
                                (char) TextUtils.indexOf("", ""), 19 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                                .getMethod("", Object.class);
                        ClassRegistry.methodCache.put(-266178177, method);
                    }
                    // The first helper derives a table index from state; it selects the table char
                    // used in both mixing calls below.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable $throwable) {
                    Throwable cause = $throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw $throwable;
                }
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = ClassRegistry.methodCache.get(-1004295071);
                    if (method == null) {
                        int classId = AndroidCharacter.getMirror('0') + 1139;
                        char classKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        Class<?> type = (Class<?>) ClassRegistry.loadClass(classId, classKey,
                                28 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                        byte count = (byte) 0;
                        byte start = (byte) (count - 1);
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) (start & 0x37), name);
                        method = type.getMethod((String) name[0], Object.class);
                        ClassRegistry.methodCache.put(-1004295071, method);
                    }
                    // The second helper gives the slot in keyChars and tableChars that is
                    // overwritten at the end of this pass.
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable $throwable) {
                    Throwable cause = $throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw $throwable;
                }
                // The key cycles through its first four chars by position: index 5 uses
                // keyChars[1], and index 8 uses keyChars[0] again.
                int keyProduct = keyChars[state.index % 4] * 32718;
                char tableChar = tableChars[firstIndex];
                try {
                    Object[] args = {state, keyProduct, (int) tableChar};
                    Object method = ClassRegistry.methodCache.get(1698453740);
                    if (method == null) {
                        Class<?> type = (Class<?>) ClassRegistry.loadClass(846 - TextUtils.indexOf("", '0', 0, 0),
                                (char) (10020 - TextUtils.indexOf("", "")), TextUtils.indexOf("", "", 0) + 27);
                        byte count = (byte) 0;
                        byte start = (byte) (count - 1);
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) (start + 1), name);
                        method = type.getMethod((String) name[0], Object.class, int.class, int.class);
                        ClassRegistry.methodCache.put(1698453740, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable $throwable) {
                    Throwable cause = $throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw $throwable;
                }
                int secondProduct = keyChars[secondIndex] * 32718;
                char secondTableChar = tableChars[firstIndex];
                char nextChar;
                try {
                    Object[] args = {secondProduct, (int) secondTableChar};
                    Object method = ClassRegistry.methodCache.get(577561178);
                    if (method == null) {
                        Class<?> type = (Class<?>) ClassRegistry.loadClass((ViewConfiguration.getKeyRepeatDelay() >> 16) + 1291,
                                (char) (TextUtils.indexOf("", '0') + 1),
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) + 46);
                        byte count = (byte) 0;
                        byte start = (byte) (count - 1);
                        Object[] name = new Object[1];
                        decodeName(count, start, (byte) (start & 0x36), name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        ClassRegistry.methodCache.put(577561178, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable $throwable) {
                    Throwable cause = $throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw $throwable;
                }
                // Writing back into the copies makes later characters depend on earlier ones, so
                // output char n cannot be produced without processing chars 0 to n-1.
                tableChars[secondIndex] = nextChar;
                keyChars[secondIndex] = state.value;
                int position = state.index;
                char inputChar = input[state.index];
                // Each output char is the updated key char XOR the input char XOR a constant built
                // from the three static keys, each masked by the same 64-bit value. The cast to
                // char keeps only the low 16 bits.
                outputChars[position] = (char) (int) (keyChars[secondIndex] ^ inputChar
                        ^ (decryptKeyLong ^ 0xb0ccbd616d0745b4L) ^ (int) (decryptKeyInt ^ 0xb0ccbd616d0745b4L)
                        ^ (char) (int) (decryptKeyChar ^ 0xb0ccbd616d0745b4L));
                state.index++;
            }
            // The output has the same length as input, one char per position.
            output[0] = new String(outputChars);
        } catch (Throwable $throwable) {
            throw sneakyThrow($throwable);
        }
    }

    /**
     * Stores the display size into screenWidth and screenHeight, which onCreate reads right after
     * this call.
     */
    private void updateScreenSize() {
        Point size = getRealScreenSize(getWindowManager().getDefaultDisplay());
        screenWidth = size.x;
        screenHeight = size.y;
    }

    /**
     * getSize fills the Point in place. On platforms that lack it, NoSuchMethodError falls back to
     * the separate getWidth and getHeight calls.
     */
    private Point getRealScreenSize(Display defaultDisplay) {
        Point size = new Point();

        try {
            defaultDisplay.getSize(size);
        } catch (NoSuchMethodError e) {
            size.x = defaultDisplay.getWidth();
            size.y = defaultDisplay.getHeight();
        }
        return size;
    }

    /**
     * Each font is optional and handled on its own. An empty path skips it, the asset is opened
     * and closed only to test that it exists, and any failure is swallowed. A missing primary font
     * therefore never stops the secondary one.
     */
    private void loadTypefaces() {
        String string = getResources().getString(R.string.primary_font_path);
        AssetManager assets = getResources().getAssets();
        if (!TextUtils.isEmpty(string)) {
            try {
                InputStream fontStream = assets.open(string);
                if (fontStream != null) {
                    fontStream.close();
                    try {
                        primaryTypeface = Typeface.createFromAsset(getAssets(), string);
                        // Applied right after loading so the button and title switch fonts
                        // together.
                        applyPrimaryTypeface();
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e2) {
            }
        }

        final String string4 = getResources().getString(R.string.secondary_font_path);
        AssetManager assets2 = getResources().getAssets();
        if (!TextUtils.isEmpty(string4)) {
            try {
                InputStream fontStream2 = assets2.open(string4);
                if (fontStream2 != null) {
                    fontStream2.close();
                    try {
                        secondaryTypeface = Typeface.createFromAsset(getAssets(), string4);
                        applySecondaryTypeface();
                    } catch (Exception e4) {
                    }
                }
            } catch (Exception e5) {
            }
        }
    }

    /**
     * Only the continue button and title use the primary typeface.
     */
    void applyPrimaryTypeface() {
        button.setTypeface(primaryTypeface);
        titleView.setTypeface(primaryTypeface);
    }

    /**
     * The footer alone uses the secondary typeface.
     */
    void applySecondaryTypeface() {
        footerView.setTypeface(secondaryTypeface);
    }

    /**
     * Ignores clicks from any view other than the continue button.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.continue_button) {
            navigate();
        }
    }

    /**
     * Decides the next screen. A signed-in user goes to Balance or Home, or is handed to a helper.
     * Otherwise the launch theme picks SignInSignUpActivityDesign1, HomeScreen or SocialLogin.
     * Every path finishes this activity except the block_navigation return.
     */
    void navigate() {
        try {
            if (signedIn) {
                // block_navigation returns before finish, so the welcome screen stays open and the
                // tap has no effect.
                if (getResources().getBoolean(R.bool.block_navigation)) {
                    return;
                }
                // When both route options are false, Balance opens at once, ignoring remoteFlag,
                // customFlag and pushFlag.
                if (!getResources().getBoolean(R.bool.route_option_first)) {
                    if (!getResources().getBoolean(R.bool.route_option_second)) {
                        Intent intent = new Intent(this, Balance.class);
                        // setPackage limits the intent to this application's package.
                        intent.setPackage(getApplication().getPackageName());
                        startActivity(intent);
                        finish();
                        return;
                    }
                }
                // With neither remoteFlag nor customFlag set, pushFlag chooses between Balance and
                // Home.
                if (!remoteFlag && !customFlag) {
                    if (pushFlag) {
                        Intent intent = new Intent(this, Balance.class);
                        intent.setPackage(getApplication().getPackageName());
                        startActivity(intent);
                        // Clears the push flag once the home screen is opened
                        try {
                            // Storing FALSE under from_push_notification means a later launch is
                            // not again treated as coming from a push.
                            Object[] args = {this, "from_push_notification", Boolean.FALSE};
                            Object method = ClassRegistry.methodCache.get(1396161449);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class<?>) ClassRegistry.loadClass((packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1) + 2084,
                                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                        (android.os.Process.myPid() >> 22) + 15))
                                        .getMethod("invokeSuspend", Context.class, String.class, Boolean.class);
                                ClassRegistry.methodCache.put(1396161449, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable $throwable) {
                            Throwable cause = $throwable.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw $throwable;
                        }
                        finish();
                        return;
                    }
                    Intent intent2 = new Intent(this, Home.class);
                    intent2.setPackage(getApplication().getPackageName());
                    startActivity(intent2);
                    finish();
                    return;
                }
                // Reached when remoteFlag or customFlag is set and a route option is on. The
                // helper receives the activity, and this screen then finishes without starting
                // anything itself.
                try {
                    Object[] args = {this};
                    Object method = ClassRegistry.methodCache.get(-768954728);
                    if (method == null) {
                        method = ((Class<?>) ClassRegistry.loadClass(KeyEvent.getDeadChar(0, 0) + 2083,
                                (char) View.MeasureSpec.getSize(0), Color.argb(0, 0, 0, 0) + 15))
                                .getMethod("addOnConfigurationChangedListener", Activity.class);
                        ClassRegistry.methodCache.put(-768954728, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable $throwable) {
                    Throwable cause = $throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw $throwable;
                }
                finish();
                return;
            }

            // Not signed in: the launch theme decides the next screen
            Object theme;
            // The helper returns the current launch theme. It is fetched again before each of the
            // four comparisons below, always through the same cache key.
            try {
                Object[] args = {this};
                Object method = ClassRegistry.methodCache.get(-2031959203);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 2083,
                            (char) (ViewConfiguration.getTouchSlop() >> 8),
                            (ViewConfiguration.getJumpTapTimeout() >> 16) + 15))
                            .getMethod("getFullyDrawnReporter", Activity.class);
                    ClassRegistry.methodCache.put(-2031959203, method);
                }
                theme = ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            // The themes are tested in order: ThemeOneEnhancement, ThemeOne,
            // ThemeOneWithSignInRefresh, Other. The first match wins.
            LaunchTheme enhancement = LaunchTheme.ThemeOneEnhancement;
            boolean isEnhancement;
            try {
                Object[] args = {enhancement};
                // Comparison goes through LaunchTheme.equals called reflectively on the returned
                // object with the expected constant.
                isEnhancement = (Boolean) LaunchTheme.class.getMethod("equals", Object.class).invoke(theme, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            // The first two themes both lead to SignInSignUpActivityDesign1.
            if (isEnhancement) {
                Intent intent3 = new Intent(this, SignInSignUpActivityDesign1.class);
                intent3.setPackage(getApplication().getPackageName());
                startActivity(intent3);
                finish();
                return;
            }

            Object theme2;
            try {
                Object[] args = {this};
                Object method = ClassRegistry.methodCache.get(-2031959203);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(TextUtils.indexOf("", '0') + 2084, (char) Color.blue(0),
                            15 - (ViewConfiguration.getScrollBarFadeDuration() >> 16)))
                            .getMethod("getFullyDrawnReporter", Activity.class);
                    ClassRegistry.methodCache.put(-2031959203, method);
                }
                theme2 = ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            LaunchTheme themeOne = LaunchTheme.ThemeOne;
            boolean isThemeOne;
            try {
                Object[] args = {themeOne};
                isThemeOne = (Boolean) LaunchTheme.class.getMethod("equals", Object.class).invoke(theme2, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            if (isThemeOne) {
                Intent intent3 = new Intent(this, SignInSignUpActivityDesign1.class);
                intent3.setPackage(getApplication().getPackageName());
                startActivity(intent3);
                finish();
                return;
            }

            Object theme3;
            try {
                Object[] args = {this};
                Object method = ClassRegistry.methodCache.get(-2031959203);
                if (method == null) {
                    method = ((Class<?>) ClassRegistry.loadClass(2083 - KeyEvent.keyCodeFromString(""),
                            (char) View.MeasureSpec.getMode(0),
                            (ViewConfiguration.getPressedStateDuration() >> 16) + 15))
                            .getMethod("getFullyDrawnReporter", Activity.class);
                    ClassRegistry.methodCache.put(-2031959203, method);
                }
                theme3 = ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            LaunchTheme signInRefresh = LaunchTheme.ThemeOneWithSignInRefresh;
            boolean isSignInRefresh;
            try {
                Object[] args = {signInRefresh};
                isSignInRefresh = (Boolean) LaunchTheme.class.getMethod("equals", Object.class).invoke(theme3, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            // The sign-in refresh theme alone opens HomeScreen.
            if (isSignInRefresh) {
                Intent intent4 = new Intent(this, HomeScreen.class);
                intent4.setPackage(getApplication().getPackageName());
                startActivity(intent4);
                finish();
                return;
            }

            Object theme4;
            try {
                Object[] args = {this};
                Object method = ClassRegistry.methodCache.get(-2031959203);
                if (method == null) {
                    int classId = TextUtils.indexOf("", "", 0) + 2083;
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    method = ((Class<?>) ClassRegistry.loadClass(classId,
                            (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1),
                            15 - (ViewConfiguration.getEdgeSlop() >> 16)))
                            .getMethod("getFullyDrawnReporter", Activity.class);
                    ClassRegistry.methodCache.put(-2031959203, method);
                }
                theme4 = ((Method) method).invoke(null, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            LaunchTheme other = LaunchTheme.Other;
            boolean isOther;
            try {
                Object[] args = {other};
                isOther = (Boolean) LaunchTheme.class.getMethod("equals", Object.class).invoke(theme4, args);
            } catch (Throwable $throwable) {
                Throwable cause = $throwable.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw $throwable;
            }
            // Both outcomes open SocialLogin, so any theme not matched earlier also lands there.
            if (isOther) {
                Intent intent = new Intent(this, SocialLogin.class);
                intent.setPackage(getApplication().getPackageName());
                startActivity(intent);
                finish();
            } else {
                Intent intent2 = new Intent(this, SocialLogin.class);
                intent2.setPackage(getApplication().getPackageName());
                startActivity(intent2);
                finish();
            }
        } catch (Throwable $throwable) {
            throw sneakyThrow($throwable);
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass and add no behavior.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    // Builds a short member name from NAME_TABLE into output[0]
    private static void decodeName(int count, byte start, int seed, Object[] output) {
        int value = 122 - seed;
        int index = start + 4;
        int length = count * 3;
        byte[] source = NAME_TABLE;
        byte[] bytes = new byte[length + 1];
        int position;
        if (source == null) {
            position = 0;
            // Only for a null table: the start value is shifted by length, and no entry is read
            // before returning only when length is 0.
            value = length + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) value;
            if (position == length) {
                // The high byte 0 makes each char equal to its byte's unsigned value.
                output[0] = new String(bytes, 0);
                return;
            }
            position++;
            value += source[index];
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
