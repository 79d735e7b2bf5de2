/*
 * Binds a layout whose root is a ScrollView: bind looks up the required content_layout child and
 * wraps both views, and getView hands back the root.
 */
package o;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

public final class ScrollViewHolder implements ViewProvider {
   public final LinearLayout layout;
   private final ScrollView scrollView;

   private ScrollViewHolder(ScrollView scrollView, LinearLayout layout) {
      this.scrollView = scrollView;
      this.layout = layout;
   }

   public ScrollView getScrollView() {
      return this.scrollView;
   }

   @Override
   public View getView() {
      return (View) this.getScrollView();
   }

   /**
    * The root is cast without a check, so a root that is not a ScrollView throws
    * ClassCastException, but only after the child lookup has succeeded.
    */
   public static ScrollViewHolder bind(View view) {
      int id = R.id.content_layout;
      LinearLayout layout = (LinearLayout) ViewBindings.findChildViewById(view, id);
      // A missing child fails at once with its resource name in the message, so no holder is ever
      // built with a null layout.
      if (layout == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }

      return new ScrollViewHolder((ScrollView) view, layout);
   }
}
