package com.jalvivio.client.android.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Starts the loyalty app and reports the screen it reaches:
 * {@code mvn -B test -Dtest=StartLoyaltyApp [-Dscreenshot=target/start-loyalty.png]}.
 * Robolectric creates its application, BaseAndroidApp (as BaseAndroidAppTest.SignedApp: with the
 * signing certificate a device has), then its launcher Splash_Screen, picked by name (the manifest's
 * launcher is the ordering app's), and runs the main looper until the splash starts the next screen,
 * which is created in turn. Prints that screen's activity, its visible texts and any dialog's, and
 * writes a screenshot.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = BaseAndroidAppTest.SignedApp.class, qualifiers = "w360dp-h640dp-xhdpi")
public class StartLoyaltyApp {

  @Test
  public void start() throws Exception {
    Activity screen = launch();
    System.out.println("Screen: " + screen.getClass().getName());
    System.out.println("Texts: " + StartOrderingApp.visibleTexts(screen.getWindow().getDecorView()));
    Dialog dialog = ShadowDialog.getLatestDialog();
    if (dialog != null && dialog.isShowing()) {
      System.out.println("Dialog: " + StartOrderingApp.visibleTexts(dialog.getWindow().getDecorView()));
    }
    File png = new File(System.getProperty("screenshot", "target/start-loyalty.png"));
    View root = screen.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Screenshot: " + png.getAbsolutePath());
  }

  /**
   * Installs the manifest's content providers, creates Splash_Screen as the launcher would and runs the main looper with the clock until it
   * starts another screen (at most 30 s), which is then created and returned; else the splash.
   */
  public static Activity launch() throws Exception {
    // Android installs the manifest's content providers (WorkManager's initializer among them) before
    // the application's onCreate; Robolectric only on first use.
    Application app = RuntimeEnvironment.getApplication();
    for (ProviderInfo provider : app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
    }
    Activity splash = Robolectric.buildActivity(Splash_Screen.class,
        new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
    long end = System.currentTimeMillis() + 30_000;
    Intent next;
    while ((next = shadowOf(splash).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
      ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    if (next == null) {
      return splash;
    }
    Activity screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
        .setup().get();
    ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
    return screen;
  }
}
