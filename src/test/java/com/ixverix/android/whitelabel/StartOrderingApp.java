package com.ixverix.android.whitelabel;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.ActivityThread;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixverix.android.cardfreecomponents.CAFApplication;
import com.ixverix.android.whitelabel.activities.SplashActivity;
import com.ixverix.android.sdk.oauth.OauthManager;
import com.ixverix.stubs.api.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the ordering app the way Android does and reports the screen it reaches:
 * {@code mvn -B test -Dtest=StartOrderingApp [-Dscreenshot=target/start.png]}.
 * The API stand-in (stubs/api-server) starts first, on the port of R.string.hostname; then
 * Robolectric creates the manifest's application (lazily, so that it starts after the stand-in, as
 * on a device), its content providers are installed (Android does that before the application's
 * onCreate, Robolectric only on first use), and the manifest's launcher activity is created and run
 * until it starts the next screen, which is created in turn. Prints that screen's activity, its
 * visible texts and any dialog's, and writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartOrderingApp {

  @Test
  public void start() throws Exception {
    ApiServer server = startServer(settings -> { });
    try {
      Activity screen = launch();
      System.out.println("Screen: " + screen.getClass().getName());
      System.out.println("Texts: " + visibleTexts(screen.getWindow().getDecorView()));
      Dialog dialog = ShadowDialog.getLatestDialog();
      if (dialog != null && dialog.isShowing()) {
        System.out.println("Dialog: " + visibleTexts(dialog.getWindow().getDecorView()));
      }
      File png = new File(System.getProperty("screenshot", "target/start.png"));
      View root = screen.getWindow().getDecorView();
      Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bitmap));
      try (FileOutputStream out = new FileOutputStream(png)) {
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("Screenshot: " + png.getAbsolutePath());
    } finally {
      stop(server);
    }
  }

  /**
   * Starts the API stand-in on R.string.hostname's port with a copy of stubs/api-server/data whose
   * app settings went through {@code edit}.
   */
  public static ApiServer startServer(Consumer<JsonObject> edit) throws Exception {
    return startServer(edit, merchant -> { });
  }

  /** As startServer(edit), the merchant's data (merchant.json) going through editMerchant as well. */
  public static ApiServer startServer(Consumer<JsonObject> edit, Consumer<JsonObject> editMerchant) throws Exception {
    Path data = Files.createTempDirectory("api-data");
    try (java.util.stream.Stream<Path> files = Files.list(Paths.get("stubs/api-server/data"))) {
      for (Path file : (Iterable<Path>) files::iterator) {
        Files.copy(file, data.resolve(file.getFileName()));
      }
    }
    Path settingsFile = data.resolve("app-settings.json");
    JsonObject settings = JsonParser.parseString(new String(Files.readAllBytes(settingsFile), "UTF-8")).getAsJsonObject();
    edit.accept(settings);
    Files.write(settingsFile, settings.toString().getBytes("UTF-8"));
    Path merchantFile = data.resolve("merchant.json");
    JsonObject merchant = JsonParser.parseString(new String(Files.readAllBytes(merchantFile), "UTF-8")).getAsJsonObject();
    editMerchant.accept(merchant);
    Files.write(merchantFile, merchant.toString().getBytes("UTF-8"));
    midDay();
    // The port of R.string.hostname; launch() checks that they agree (the application, which reads
    // the resources, is created only there).
    return new ApiServer(Integer.getInteger("api.port", 8089), data).start();
  }

  /**
   * Puts the tests' JVM (the device's clock and the stand-in, whose stores keep their hours in the
   * zone it runs in) in a zone where it is now mid-day, 12:00-12:59, so the stores are open and take
   * orders for today whatever the hour of the run; stop() puts the machine's zone back.
   * -Dtest.localHour=H picks another hour, to check the tests against a closed store.
   */
  public static void midDay() {
    int offset = Integer.getInteger("test.localHour", 12) - java.time.LocalTime.now(java.time.ZoneOffset.UTC).getHour();
    offset = offset < -12 ? offset + 24 : offset > 14 ? offset - 24 : offset;
    TimeZone.setDefault(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+03d:00", offset)));
  }

  /**
   * What the device does before the launcher activity is created: the launcher's task, the
   * application and the manifest's content providers. Returns the application.
   */
  public static Application startProcess() throws Exception {
    // (TestWhiteLabelApplication gives the application a new process's state.)
    // On a device the launcher's task exists before the process starts, so the application finds
    // its package running when it is created.
    ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
    task.baseActivity = task.topActivity = new ComponentName(BuildConfig.APPLICATION_ID, SplashActivity.class.getName());
    Context system = ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext();
    shadowOf((ActivityManager) system.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    Application app = RuntimeEnvironment.getApplication();
    if (Uri.parse(app.getString(R.string.hostname)).getPort() != Integer.getInteger("api.port", 8089)) {
      throw new IllegalStateException("R.string.hostname does not point at the stand-in's port");
    }
    for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
    }
    return app;
  }

  /**
   * Starts the process (startProcess), creates the launcher activity of the application's
   * program and runs the main looper with the clock until that activity starts another one, which is
   * then created and returned; or until the data load has finished a second ago without that (the
   * launcher activity is returned).
   */
  public static Activity launch() throws Exception {
    Application app = startProcess();
    PackageManager pm = app.getPackageManager();
    String program = app.getClass().getPackage().getName() + ".";
    Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    String launcher = null;
    for (ResolveInfo info : pm.queryIntentActivities(main, 0)) {
      if (info.activityInfo.name.startsWith(program)) {
        launcher = info.activityInfo.name;
      }
    }
    main.setClassName(app, launcher);
    Activity first = Robolectric.buildActivity(Class.forName(launcher).asSubclass(Activity.class), main).setup().get();
    long end = System.currentTimeMillis() + 60_000;
    long loadedAt = 0;
    Intent next;
    while ((next = shadowOf(first).getNextStartedActivity()) == null && System.currentTimeMillis() < end
        && (loadedAt == 0 || System.currentTimeMillis() - loadedAt < 1000)) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
      if (loadedAt == 0 && CAFApplication.getInstance().isLoaded()) {
        loadedAt = System.currentTimeMillis();
      }
    }
    if (next == null) {
      return first;
    }
    Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
        .setup().get();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    return screen;
  }

  /**
   * Stops the stand-in and forgets its tokens: the SDK's managers are process-wide objects that
   * outlive a test's application, and the next stand-in would not know these tokens.
   */
  public static void stop(ApiServer server) {
    server.stop();
    TimeZone.setDefault(null);
    OauthManager.INSTANCE.setUserToken(null);
    OauthManager.INSTANCE.setRefreshToken(null);
    OauthManager.INSTANCE.setRefreshExpiration(null);
    OauthManager.INSTANCE.setAccessToken(null, null);
  }

  /** Runs the main looper with the clock until done says so (at most 20 s). */
  public static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 20_000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(50);
    }
  }

  /** The texts of the shown TextViews under view, in layout order. */
  public static List<String> visibleTexts(View view) {
    List<String> texts = new ArrayList<>();
    if (view.isShown() && view instanceof TextView && ((TextView) view).getText().length() > 0) {
      texts.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
      }
    }
    return texts;
  }
}
