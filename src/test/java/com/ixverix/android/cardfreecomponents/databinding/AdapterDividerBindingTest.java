package com.ixverix.android.cardfreecomponents.databinding;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdapterDividerBindingTest {

  @Test
  public void inflatesTheDividerLayoutFromTheLinkedResources() {
    AdapterDividerBinding binding =
        AdapterDividerBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));

    assertSame(binding.getRoot(), binding.dividerRoot);
  }
}
