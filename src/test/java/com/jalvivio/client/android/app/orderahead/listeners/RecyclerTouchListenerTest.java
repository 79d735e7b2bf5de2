package com.jalvivio.client.android.app.orderahead.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecyclerTouchListenerTest {

  @Test
  public void aTapOnARowReportsThatRowAndItsPosition() {
    Context context = RuntimeEnvironment.getApplication();
    RecyclerView list = new RecyclerView(context);
    list.setLayoutManager(new LinearLayoutManager(context));
    list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
      @Override
      public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        row.setLayoutParams(new RecyclerView.LayoutParams(200, 50));
        return new RecyclerView.ViewHolder(row) {};
      }

      @Override
      public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      }

      @Override
      public int getItemCount() {
        return 4;
      }
    });
    list.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 200, 200);
    Object[] clicked = new Object[2];
    RecyclerTouchListener touch = new RecyclerTouchListener(context, list, (view, position) -> {
      clicked[0] = view;
      clicked[1] = position;
    });

    long t = SystemClock.uptimeMillis();
    touch.onInterceptTouchEvent(list, MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 20, 120, 0));
    touch.onInterceptTouchEvent(list, MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 20, 120, 0));

    assertEquals(2, clicked[1]);
    assertSame(list.getChildAt(2), clicked[0]);
  }
}
