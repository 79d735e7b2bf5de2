package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.webkit.WebView;
import android.widget.ListView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.util.AppUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The screens the loyalty screens open that no file held: their own jobs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class LoyaltyHelperScreensTest {

  @Test
  public void serverSelectionKeepsThePickedServerAndMakesTheClientForIt() {
    JalvivioAPI before = AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(RuntimeEnvironment.getApplication());
    ServerSelectionActivity activity = Robolectric.buildActivity(ServerSelectionActivity.class).setup().get();
    ListView servers = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    String picked = activity.getResources().getStringArray(R.array.server_url)[0];

    shadowOf(servers).performItemClick(0);

    assertEquals(picked, PreferenceManager.getDefaultSharedPreferences(activity).getString("server_key", null));
    assertNotNull(AppUtil.sPxAPI);
    assertNotSame(before, AppUtil.sPxAPI);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void twitterSignInPageReturnsTheCallbacksVerifier() {
    Intent start = new Intent().putExtra(WebViewActivity.EXTRA_URL, "https://api.example.test/oauth/authenticate");
    WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, start).setup().get();
    WebView webView = (WebView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    String key = activity.getString(R.string.twitter_oauth_verifier);
    String callback = activity.getString(R.string.twitter_callback) + "?" + Uri.encode(key) + "=v3r1f13r";

    assertEquals("https://api.example.test/oauth/authenticate", shadowOf(webView).getLastLoadedUrl());
    assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, callback));

    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    assertEquals("v3r1f13r", shadowOf(activity).getResultIntent().getStringExtra(key));
  }
}
