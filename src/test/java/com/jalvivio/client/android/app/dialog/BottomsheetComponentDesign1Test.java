package com.jalvivio.client.android.app.dialog;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.app.R;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class BottomsheetComponentDesign1Test {

  public static class MaterialActivity extends Activity {
    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
      setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light);
      super.onCreate(savedInstanceState);
    }
  }

  @Test
  public void listsTheChoicesAndReportsThePickedOne() {
    Activity activity = Robolectric.buildActivity(MaterialActivity.class).setup().get();
    BottomsheetComponentDesign1 sheet =
        new BottomsheetComponentDesign1(activity, new ArrayList<>(Arrays.asList("Email", "Text")));
    String[] picked = new String[1];
    sheet.setOnItemClickListener(new BottomsheetComponentDesign1.OnItemClickListener() {
      @Override
      public void onItemClick(String item, int position) {
        picked[0] = position + item;
      }

      @Override
      public void onSetTextValue(TextView textView, int position, SpannableString item) {
        textView.setText(item);
      }
    });

    BottomSheetDialog dialog = sheet.createListBottomSheet("short");
    dialog.show();
    ShadowLooper.idleMainLooper();
    RecyclerView list = dialog.findViewById(R.id.recyclerView);
    list.measure(0, 0);
    list.layout(0, 0, 500, 500);

    assertEquals("Text", ((TextView) list.getChildAt(1).findViewById(R.id.item)).getText().toString());
    list.getChildAt(1).performClick();
    assertEquals("1Text", picked[0]);
  }
}
