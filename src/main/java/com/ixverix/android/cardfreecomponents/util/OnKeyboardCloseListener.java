package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Paired with OnKeyboardOpenListener. Each swaps itself for the other once its condition holds, so
 * only one is registered on the scroll view at a time.
 */
public class OnKeyboardCloseListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final View scrollView;
  private final View cta;
  private final ViewGroup svChild;
  private final ViewGroup.LayoutParams params;
  private final Context context;

  public OnKeyboardCloseListener(final Context context, View scrollView, View cta, ViewGroup svChild, ViewGroup.LayoutParams params) {
    this.scrollView = scrollView;
    this.cta = cta;
    this.svChild = svChild;
    this.params = params;
    this.context = context;
  }

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    scrollView.getWindowVisibleDisplayFrame(r);
    // Same measure as the open listener. A gap of 100dp or less between the root height and the
    // visible frame counts as closed.
    int screenHeight = scrollView.getRootView().getHeight();

    // r.bottom is the position above soft keypad or device button.
    // If keypad is shown, the r.bottom is smaller than that before.
    int keypadHeight = screenHeight - (r.bottom - r.top);

    // A difference of at most 100dp means the keypad is closed.
    if (keypadHeight <= CAFUtility.convertDpToPixels(context, 100.0F)) {
      // The CTA button will be out of the scrollview and placed on the bottom of the layout.
      ViewGroup parent = (ViewGroup) cta.getParent();
      // The CTA becomes the last child of the scroll view's parent. It then gets back the params
      // saved by the open listener.
      parent.removeView(cta);
      ViewGroup svParent = (ViewGroup) scrollView.getParent();
      svParent.addView(cta);

      // Restore the layout params the CTA had before it was moved into the scrollview.
      cta.setLayoutParams(params);

      // This listener should be removed immediately.
      scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // get notified from the keyboard open listener again when we open it.
      scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new OnKeyboardOpenListener(context,
              scrollView, cta, svChild));
    }
  }
}
