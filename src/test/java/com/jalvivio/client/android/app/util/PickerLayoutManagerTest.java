package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PickerLayoutManagerTest {

  @Test
  public void scalesItemsByDistanceFromTheMiddleAndPicksTheLargest() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    PickerLayoutManager manager = new PickerLayoutManager(context, RecyclerView.HORIZONTAL, false);
    list.setLayoutManager(manager);
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setLayoutParams(new RecyclerView.LayoutParams(100, 100));
        return new RecyclerView.ViewHolder(view) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText("ABCDE".substring(position, position + 1));
      }

      @Override
      public int getItemCount() {
        return 5;
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 500, 100);
    String[] picked = new String[1];
    manager.setOnItemSelectedListener((view, position, text) -> picked[0] = position + text);

    manager.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);

    // Middle item (center 250): full 1.3; first item 200 px away: 1.3 - 0.5 * 200 / 225.
    assertEquals(1.3f, manager.getChildAt(2).getScaleX(), 0.001f);
    assertEquals(1.3f - 0.5f * 200 / 225, manager.getChildAt(0).getScaleX(), 0.001f);
    assertEquals(manager.getChildAt(0).getScaleX(), manager.getChildAt(0).getAlpha(), 0.001f);
    assertEquals("2C", picked[0]);
  }
}
