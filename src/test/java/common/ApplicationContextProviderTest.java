package common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The application context provider: created at process start, it keeps the application and runs
 * the actions queued for it; the creation extras' lookup of the application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ApplicationContextProviderTest {

  @Test
  public void theProviderKeepsTheApplicationAndRunsTheQueuedActions() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    List<Application> seen = new ArrayList<>();
    Function1<Application, Unit> action = a -> {
      seen.add(a);
      return Unit.INSTANCE;
    };
    ApplicationContextProvider.instance.getQueue().add(action);
    try {
      new ApplicationContextProvider().attachInfo(app, null);

      assertEquals(1, seen.size());
      assertSame(app, seen.get(0));
      assertSame(app, ApplicationContextProvider.instance.getApplication());
    } finally {
      ApplicationContextProvider.instance.getQueue().remove(action);
      ApplicationHolder.setApplication(null);
    }
  }

  @Test
  public void theApplicationIsReadFromTheCreationExtrasOrRefused() {
    Application app = RuntimeEnvironment.getApplication();
    MutableCreationExtras extras = new MutableCreationExtras();
    assertThrows(IllegalArgumentException.class, () -> ApplicationLookup.requireApplication(extras));

    extras.set(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY, app);
    assertSame(app, ApplicationLookup.requireApplication(extras));
  }
}
