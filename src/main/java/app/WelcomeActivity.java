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
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public class WelcomeActivity extends BaseActivity implements ScreenContract {
  static int stepCounter;

  static int stepState;

  private static int branchIndex;

  private static int branchState;

  String actionLabel;

  WelcomeActivity.Action selectedAction;

  View.OnClickListener actionClickListener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        WelcomeActivity activity = WelcomeActivity.this;
        WelcomeActivity.handleActionTarget(activity, activity.actionTarget);
      }
    };

  enum Action {
    call,
    directions,
    checkin,
    reservations,
    menu,
    orderonline
  }

  public void setupSignInButtons() throws IllegalAccessException, NoSuchFieldException {
    int i = 2 % 2;
    Boolean ssoEnabled = new Boolean(getResources().getBoolean(R.bool.sso_login_enabled));
    final Button buttonWelcome =
        (Button) findViewById(R.id.customer_button);
    // The session holder is read from a static field of a reflectively resolved class.
    if (getResources().getBoolean(R.bool.customer_login_enabled)
        && ((AccountSession) ((Class) ClassResolver.resolve(TextUtils.lastIndexOf("", '0') + 2084,
            (char) TextUtils.indexOf("", "", 0, 0), 15 - TextUtils.indexOf("", "")))
            .getField("setHideOnContentScrollEnabled").get(null)).isSignedIn()) {
      buttonWelcome.setVisibility(View.VISIBLE);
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
      final Button validateTaxIdBtn =
          (Button) findViewById(R.id.sso_button);
      validateTaxIdBtn.setVisibility(View.VISIBLE);
      validateTaxIdBtn.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          try {
            String idp =
                WelcomeActivity.this.getResources().getString(R.string.sso_provider);
            Throwable failure;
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
                // Unboxing happens inside the try, so a null result becomes a failure and is
                // rethrown like any other.
                position = (Integer) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              // The same position selects the provider and is passed to LoginActivity as an extra.
              ProviderConfig provider = ProviderRegistry.getInstance().getProvider(position);
              WelcomeActivity activity = WelcomeActivity.this;
              // This reads sso_login_enabled, the flag this branch was entered on, so args[2] is
              // true here.
              boolean isPortrait = activity.getResources().getBoolean(
                  R.bool.sso_login_enabled);
              String altValidationEndpoint = provider.getClientId();
              String altValidationMethod = provider.getClientSecret();
              boolean useAlt;
              try {
                // Positions must match the parameter types resolved below: Activity, boolean,
                // boolean, String, String.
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
                useAlt = (Boolean) ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break failed;
              }
              // Login starts only when the helper returns true and the provider has a non-empty
              // auth URL. Otherwise the click does nothing.
              if (useAlt && !TextUtils.isEmpty(provider.getAuthUrl())) {
                Intent intent1 = new Intent(WelcomeActivity.this, LoginActivity.class);
                intent1.addFlags(1346371584);
                intent1.putExtra("MultiThiredParySsoApiPositionArg", position);
                startActivity(intent1);
              }
              // The success path must return here; falling out of the block would run the rethrow
              // code with no failure.
              return;
            }
            // Reaching this point is only possible through a break, so failure is always assigned
            // here. A reflective call wraps the helper's own exception, so its cause is rethrown
            // when present; otherwise the throwable is rethrown as is.
            Throwable cause = failure.getCause();
            if (cause != null) {
              throw cause;
            }
            throw failure;
          } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
          }
        }

        // Rethrows any throwable, checked ones included, without declaring it. The cast is erased,
        // so it never fails. The RuntimeException return type only lets callers write "throw"; the
        // method never returns.
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
          throw (T) thrown;
        }
      });
      int i1 = branchIndex + 105;
      branchState = i1 % 128;
      int i2 = i1 % 2;
    } else {
      Button buttonDashboard =
          (Button) findViewById(R.id.dashboard_button);
      boolean isSignedIn =
          getResources().getBoolean(R.bool.dashboard_enabled);
      boolean hasElevatedPrivileges =
          getResources().getBoolean(R.bool.login_enabled);
      final Button buttonLocation =
          (Button) findViewById(R.id.login_button);
      // With login_enabled false, the dashboard button is used, but only if dashboard_enabled is
      // set. Otherwise the method returns and no button is shown.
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
        buttonDashboard.setVisibility(View.VISIBLE);
        buttonDashboard.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            try {
              Context context = WelcomeActivity.this.getApplicationContext();
              // Passes a null value for "dash_index" to the resolved helper.
              try {
                // The third String argument is passed as null.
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
              // The create helper runs before navigation, so its exception stops both targets.
              // Onboarding takes precedence over the dashboard. If onboarding is off and the
              // client is not configured, nothing starts.
              RestClient mRestClient = new RestClient(WelcomeActivity.this);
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
        buttonLocation.setVisibility(View.VISIBLE);
        buttonLocation.setOnClickListener(new View.OnClickListener() {
          private static int decodeIndex;
          private static byte xorKey = -3;
          private static int decodeState = 1;

          // Base64-decodes the text, reverses the bytes and XORs each with the key.
          private void decode(String encoded, Object[] result) {
            byte[] bytes = Base64.decode(encoded, 0);
            byte[] decoded = new byte[bytes.length];
            for (int i = 0; i < bytes.length; i++) {
              decoded[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
            }
            result[0] = new String(decoded, StandardCharsets.UTF_8);
          }

          @Override
          public void onClick(View v) {
            try {
              int i = 2 % 2;
              int i1 = decodeIndex + 105;
              decodeState = i1 % 128;
              int i2 = i1 % 2;
              WelcomeActivity activity = WelcomeActivity.this;
              // This reads login_enabled, which is true on this branch, so args[2] is true.
              boolean isPortrait = activity.getResources().getBoolean(
                  R.bool.login_enabled);
              String welcomePageUrl =
                  WelcomeActivity.this.getResources().getString(R.string.login_client_id);
              String altValidationMethod =
                  WelcomeActivity.this.getResources().getString(R.string.login_client_secret);
              // Values with this prefix are stored encoded.
              if (altValidationMethod.startsWith("&(&&")) {
                String encoded = altValidationMethod.substring(4);
                Object[] result = new Object[1];
                decode(encoded, result);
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
                // The create helper and the login screen run only when the helper returns true. A
                // false result ends the click with no effect.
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
                  // setFlags replaces all flags, so this intent carries only REORDER_TO_FRONT. The
                  // SSO path uses addFlags with a different value.
                  intent1.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                  startActivity(intent1);
                }
                return;
              }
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
}
