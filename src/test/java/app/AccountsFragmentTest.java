package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.app.BaseAndroidAppTest;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The account pager, shown over a screen: one page for each account it holds (no file sets the
 * list, so the test puts it in place), each page made for its account.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class AccountsFragmentTest {

  @Test
  public void pagerHasAPageForEachAccount() throws Exception {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AccountsFragment fragment = new AccountsFragment();
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "accounts").commitNow();
    List<CardAccount> accounts = Arrays.asList(new CardAccount(), new CardAccount());
    Field field = AccountsFragment.class.getDeclaredField("accounts");
    field.setAccessible(true);
    field.set(fragment, accounts);

    AccountsFragment.PageAdapter pager = fragment.new PageAdapter(activity);
    assertEquals(2, pager.getItemCount());
    assertSame(accounts.get(1),
        pager.createFragment(1).requireArguments().getSerializable("SelectedAccount"));
  }
}
