package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This class makes it so each of the views that are created in a store card pager have enough
 * spacing for the peeking
 */
public class StorePagerLayoutManager extends LinearLayoutManager {
  private final int spacing;

  /**
   * padDp is converted to pixels once, here.
   */
  public StorePagerLayoutManager(Context context, int padDp) {
    super(context, HORIZONTAL, false);

    spacing = CAFUtility.convertDpToPixels(context, padDp);
  }

  @Override
  public RecyclerView.LayoutParams generateDefaultLayoutParams() {
    return spacedLayoutParams(super.generateDefaultLayoutParams());
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
    return spacedLayoutParams(super.generateLayoutParams(lp));
  }

  @Override
  public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
    return spacedLayoutParams(super.generateLayoutParams(c, attrs));
  }

  /**
   * Adds spacing to the width of the item view
   * @param params the original view params
   * @return the original params with a width adjusted with spacing
   */
  private RecyclerView.LayoutParams spacedLayoutParams(RecyclerView.LayoutParams params) {
    // Only exact pixel widths are adjusted. MATCH_PARENT is -1, so adding 48 would turn it into a
    // fixed 47 px width.
    if (params.width >= 0) {
      params.width += spacing;
    }
    return params;
  }
}
