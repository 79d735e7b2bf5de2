package common;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/**
 * The view animations: a view slid in shows and, once it has slid and turned, runs the caller's
 * completion once; a hidden view ends invisible.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewAnimationHelperTest {

  @Test
  public void aViewSlidInShowsAndCompletesOnceAndAHiddenOneEndsInvisible() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout root = new FrameLayout(activity);
    View shown = new View(activity);
    View hidden = new View(activity);
    shown.setVisibility(View.INVISIBLE);
    root.addView(shown, 100, 100);
    root.addView(hidden, 100, 100);
    activity.setContentView(root);
    ViewAnimationHelper helper = new ViewAnimationHelper(activity);
    AtomicInteger completed = new AtomicInteger();

    helper.slideIn(shown, 400, () -> {
      completed.incrementAndGet();
      return Unit.INSTANCE;
    });
    helper.hide(hidden);
    ShadowLooper.idleMainLooper(5, java.util.concurrent.TimeUnit.SECONDS);

    assertEquals(View.VISIBLE, shown.getVisibility());
    assertEquals(1, completed.get());
    assertEquals(View.INVISIBLE, hidden.getVisibility());
  }
}
