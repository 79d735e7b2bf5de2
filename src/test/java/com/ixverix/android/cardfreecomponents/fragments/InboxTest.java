package com.ixverix.android.cardfreecomponents.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixverix.android.cardfreecomponents.activities.ContainerActivity;
import com.ixverix.android.cardfreecomponents.activities.GiftCardsTest;
import com.ixverix.android.whitelabel.R;
import com.ixverix.android.whitelabel.StartOrderingApp;
import com.ixverix.android.whitelabel.activities.HomeActivity;
import com.ixverix.android.whitelabel.views.NavBarView;
import com.ixverix.stubs.api.ApiServer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowLooper;

/** The message inbox, from the More tab's inbox row (shown where the app settings put it there). */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class InboxTest {
  private ApiServer server;

  @After
  public void stopServer() {
    StartOrderingApp.stop(server);
  }

  private static List<String> titles(RecyclerView list) {
    List<String> titles = new ArrayList<>();
    for (int i = 0; i < list.getChildCount(); i++) {
      titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
    }
    return titles;
  }

  @Test
  public void readingAMessageOpensItAndDeletingItTakesItOffTheList() throws Exception {
    server = StartOrderingApp.startServer(settings -> {
      JsonObject where = new JsonObject();
      where.addProperty("key", "mobile-inbox-icon-location");
      where.addProperty("value", "moreTab");
      settings.getAsJsonArray("resources").add(where);
    });
    HomeActivity home = (HomeActivity) StartOrderingApp.launch();
    GiftCardsTest.loadData();
    GiftCardsTest.signIn("ann@togos.example", "Secret123!");
    NavBarView navBar = home.findViewById(R.id.navBar);
    navBar.getChildAt(navBar.getChildCount() - 1).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    assertTrue(home.findViewById(R.id.inbox).isShown());

    home.findViewById(R.id.inbox).performClick();
    Intent next = shadowOf(home).getNextStartedActivity();
    FragmentActivity inbox = Robolectric.buildActivity(ContainerActivity.class, next).setup().get();
    RecyclerView list = inbox.findViewById(R.id.list);
    StartOrderingApp.await(() -> list.getChildCount() == 2);
    assertEquals(List.of("Double points this week", "Welcome to Togos Rewards"), titles(list));

    list.getChildAt(0).findViewById(R.id.background).performClick();
    ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    Fragment fragment = inbox.getSupportFragmentManager().getFragments().get(0);
    DialogFragment message = (DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("InboxMessageDialog");
    List<String> texts = StartOrderingApp.visibleTexts(message.getDialog().getWindow().getDecorView());
    assertTrue(texts.toString(), texts.contains("Order by Sunday to earn double points."));

    message.getDialog().findViewById(R.id.negativeButton).performClick();
    StartOrderingApp.await(() -> list.getChildCount() == 1);
    assertEquals(List.of("Welcome to Togos Rewards"), titles(list));
  }
}
