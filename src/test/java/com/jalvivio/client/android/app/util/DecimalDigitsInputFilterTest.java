package com.jalvivio.client.android.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.text.SpannableStringBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DecimalDigitsInputFilterTest {

  private final DecimalDigitsInputFilter filter = new DecimalDigitsInputFilter(2);

  private CharSequence type(String current, String typed, int at) {
    return filter.filter(typed, 0, typed.length(), new SpannableStringBuilder(current), at, at);
  }

  @Test
  public void allowsTwoDecimalsOneSeparatorAndEditsBeforeIt() {
    assertNull(type("12", ".", 2));
    assertNull(type("12.3", "4", 4));
    assertEquals("", type("12.34", "5", 5));
    assertEquals("", type("12.3", ",", 4));
    assertNull(type("12.34", "9", 0));
  }

  @Test
  public void refusesPastedDecimalsBeyondTheLimit() {
    assertEquals("", type("12.3", "45", 4));
    assertNull(type("12.", "45", 3));
  }
}
