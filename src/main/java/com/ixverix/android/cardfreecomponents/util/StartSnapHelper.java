/*
 * Snaps a RecyclerView so the chosen item's leading edge lines up with the list's start padding,
 * rather than centering it as LinearSnapHelper does. findSnapView picks the target: the first
 * visible item if at least half of it still shows, otherwise the item after it.
 * calculateDistanceToFinalSnap then measures how far that view must scroll to reach the start.
 * Orientation helpers are created on first use and reused for later calls.
 */
package com.ixverix.android.cardfreecomponents.util;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * This is like {@link androidx.recyclerview.widget.LinearSnapHelper}
 * but this one is used for the start edge of the view. Whereas the snap helper is the center of the
 * RecyclerView.
 */
public class StartSnapHelper extends LinearSnapHelper {

  private OrientationHelper mVerticalHelper;
  private OrientationHelper mHorizontalHelper;

  @Override
  public void attachToRecyclerView(final RecyclerView recyclerView) throws IllegalStateException {
    super.attachToRecyclerView(recyclerView);
  }

  @Override
  public int[] calculateDistanceToFinalSnap(
          RecyclerView.LayoutManager layoutManager, View targetView) {
    int[] out = new int[2];
    if (layoutManager.canScrollHorizontally()) {
      // The result is the decorated start minus the start padding, so a view starting at 30 px
      // with 16 px padding yields a 14 px scroll.
      out[0] = distanceToStart(targetView, getHorizontalHelper(layoutManager));
    }
    if (layoutManager.canScrollVertically()) {
      out[1] = distanceToStart(targetView, getVerticalHelper(layoutManager));
    }
    return out;
  }

  @Override
  public View findSnapView(RecyclerView.LayoutManager layoutManager) {
    // Layout managers that are not LinearLayoutManager fall back to the parent's center-based
    // choice.
    if (layoutManager instanceof LinearLayoutManager) {
      if (layoutManager.canScrollHorizontally()) {
        return getStartView(layoutManager, getHorizontalHelper(layoutManager));
      } else {
        return getStartView(layoutManager, getVerticalHelper(layoutManager));
      }
    } else {
      return super.findSnapView(layoutManager);
    }
  }

  private int distanceToStart(
          View targetView, OrientationHelper helper) {
    return helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
  }

  private View getStartView(
          RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {

    if (layoutManager instanceof LinearLayoutManager) {
      int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();

      boolean isLastItem =
              ((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                      == layoutManager.getItemCount() - 1;
      // A null result means no snap, both when nothing is visible and when the last item is
      // already fully shown.
      if (firstChild == RecyclerView.NO_POSITION || isLastItem) {
        return null;
      }

      View child = layoutManager.findViewByPosition(firstChild);
      // For example, with a 200 px child, an end at 120 px is at least 100, so that child is kept.
      // An end at 80 px moves the snap to the next position.
      if (helper.getDecoratedEnd(child) >= helper.getDecoratedMeasurement(child) / 2
              && helper.getDecoratedEnd(child) > 0) {
        return child;
      } else {

        if (((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition()
                == layoutManager.getItemCount() - 1) {
          return null;
        } else {
          return layoutManager.findViewByPosition(firstChild + 1);
        }
      }
    }

    return super.findSnapView(layoutManager);
  }

  private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
    if (mVerticalHelper == null) {
      mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
    }
    return mVerticalHelper;
  }

  private OrientationHelper getHorizontalHelper(
          RecyclerView.LayoutManager layoutManager) {
    if (mHorizontalHelper == null) {
      mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
    }
    return mHorizontalHelper;
  }
}
