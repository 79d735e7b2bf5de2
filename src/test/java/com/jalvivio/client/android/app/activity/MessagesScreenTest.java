package com.jalvivio.client.android.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixverix.android.whitelabel.StartOrderingApp;
import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.api.TokenInfo;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.MyMessageAdapter;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The member's messages as Balance and the drawer open them: with the account's username, signed in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class MessagesScreenTest {

  @Before
  public void signIn() {
    Context context = RuntimeEnvironment.getApplication();
    AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(context);
    TokenInfo token = new TokenInfo();
    token.setAccessToken("access");
    token.setPrintedCardNumber("6001001");
    token.setUsername("ann");
    AppUtil.sPxAPI.fillTokenInfo(token);
  }

  @Test
  public void messagesOfASignedInMemberShowTheirErrorWhenTheFetchFails() throws Exception {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Messages.class);
    intent.putExtra("username", "ann");
    final Messages screen = Robolectric.buildActivity(Messages.class, intent).setup().get();
    final TextView status = (TextView) screen.findViewById(R.id.messages_status);
    StartOrderingApp.await(() -> status.getText().length() > 0);

    assertTrue(StartOrderingApp.visibleTexts(screen.getWindow().getDecorView()).contains(status.getText().toString()));
    assertFalse(screen.isFinishing());
  }

  @Test
  public void openingAMessageWhileSignedInShowsTheReadFlagsError() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), Messages.class);
    intent.putExtra("username", "ann");
    Messages screen = Robolectric.buildActivity(Messages.class, intent).setup().get();
    Message message = new Message();
    message.setCode(7L);
    message.setMessage("Double points today");
    List<Message> list = new ArrayList<>();
    list.add(message);
    RecyclerView messages = (RecyclerView) screen.findViewById(R.id.messages_list);
    messages.setAdapter(new MyMessageAdapter(screen, list, null, screen));
    ShadowLooper.idleMainLooper();

    messages.findViewHolderForAdapterPosition(0).itemView.performClick();
    ShadowLooper.idleMainLooper();

    assertTrue(message.isMessageRead());
    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertFalse(screen.isFinishing());
  }

  @Test
  public void designOneMessagesOfASignedInMemberShowTheirErrorUnderTheTitle() throws Exception {
    MyMessageActivityDesign1 screen = Robolectric.buildActivity(MyMessageActivityDesign1.class).setup().get();
    StartOrderingApp.await(() -> ShadowToast.getTextOfLatestToast() != null);

    assertNotNull(ShadowToast.getTextOfLatestToast());
    assertTrue(StartOrderingApp.visibleTexts(screen.getWindow().getDecorView())
        .contains(screen.getString(R.string.my_message_title_design1)));
  }
}
