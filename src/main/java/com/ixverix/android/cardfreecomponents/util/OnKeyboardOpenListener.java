package com.ixverix.android.cardfreecomponents.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

/**
 * Moves the CTA into the scrolling content once the keypad opens. It then hands over to
 * OnKeyboardCloseListener.
 */
public class OnKeyboardOpenListener implements ViewTreeObserver.OnGlobalLayoutListener {
  private final ViewGroup svChild;
  private final View scrollView;
  private final View cta;
  private final Context context;

  public OnKeyboardOpenListener(final Context context, final View scrollView, final View cta, final ViewGroup svChild) {
    this.scrollView = scrollView;
    this.cta = cta;
    this.svChild = svChild;
    this.context = context;
  }

  @Override
  public void onGlobalLayout() {
    Rect r = new Rect();
    scrollView.getWindowVisibleDisplayFrame(r);
    // Example: a root 1920 px tall and a visible frame from 0 to 1100 give 820 px. If 100dp maps
    // to 300 px, the keypad counts as open.
    int screenHeight = scrollView.getRootView().getHeight();

    // r.bottom is the position above soft keypad or device button.
    // If keypad is shown, the r.bottom is smaller than that before.
    int keypadHeight = screenHeight - (r.bottom - r.top);

    // A difference of more than 100dp means the keypad is open.
    if (keypadHeight > CAFUtility.convertDpToPixels(context, 100.0F)) {
      // Keep the current layout params so they can be restored when the keypad closes.
      ViewGroup.LayoutParams params = cta.getLayoutParams();

      // The CTA button will be inside the scrollview and placed in the last cell.
      ViewGroup parent = (ViewGroup) cta.getParent();
      parent.removeView(cta);
      // Appended as the last child of the scroll view's content.
      svChild.addView(cta);

      // This listener should be removed immediately.
      scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
      // get notified from the keyboard closed listener again when we close it.
      scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new OnKeyboardCloseListener(context, scrollView,
              cta, svChild, params));
    }
  }
}
