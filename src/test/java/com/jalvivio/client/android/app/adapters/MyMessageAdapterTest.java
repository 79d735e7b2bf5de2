package com.jalvivio.client.android.app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Message;
import com.jalvivio.client.android.app.BaseAndroidAppTest;
import com.jalvivio.client.android.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * My Messages' rows: day headers apart from messages; a long press tells the screen which message
 * (its code) and shows the screen's delete button. (Opening a message stores it read under the
 * signed-in card, whose number comes through the obfuscator's lookups: not reachable here.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseAndroidAppTest.SignedApp.class)
public class MyMessageAdapterTest {

  @Test
  public void aLongPressPicksTheMessageForTheScreensDeleteButton() {
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    FrameLayout parent = new FrameLayout(activity);
    Button delete = new Button(activity);
    delete.setId(R.id.btn_delete);
    delete.setVisibility(View.GONE);
    parent.addView(delete);
    activity.setContentView(parent);
    Message header = new Message();
    header.setCode(-1L);
    header.setMessage("TODAY");
    Message message = new Message();
    message.setCode(42L);
    message.setMessage("Double points this weekend");
    message.setDate(new java.sql.Date(new Date().getTime()));
    final List<Long> picked = new ArrayList<>();
    MyMessageAdapter adapter = new MyMessageAdapter(activity, Arrays.asList(header, message),
        new MyMessageAdapter.RecyclerViewItemClickListener() {
          @Override
          public void onItemLongClick(Long position) {
            picked.add(position);
          }
        }, activity);

    assertNotEquals(adapter.getItemViewType(0), adapter.getItemViewType(1));
    RecyclerView.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
    adapter.onBindViewHolder(row, 1);

    row.itemView.performLongClick();

    assertEquals(Arrays.asList(42L), picked);
    assertEquals(View.VISIBLE, delete.getVisibility());
  }
}
