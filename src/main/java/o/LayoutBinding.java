/*
 * Binds a layout whose root is a LinearLayout holding one required ChildView. inflate always
 * inflates without attaching, adds the view to the parent only when asked, and then runs the same
 * lookup as bind. bind fails with an exception that names the missing view's resource.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class LayoutBinding implements ViewBinding {
   public final ChildView childView;
   private final LinearLayout rootView;

   @Override
   public View getRootView() {
      return this.getRoot();
   }

   private LayoutBinding(LinearLayout rootView, ChildView childView) {
      this.rootView = rootView;
      this.childView = childView;
   }

   public LinearLayout getRoot() {
      return this.rootView;
   }

   public static LayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // When inflate is called with attachToParent false, it returns the inflated root rather than
      // the parent, so bind receives the LinearLayout itself.
      View view = inflater.inflate(R.layout.child_view_container, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static LayoutBinding bind(View view) {
      int id = R.id.child_view;
      ChildView childView = (ChildView) ViewUtil.findView(view, id);
      if (childView == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new LayoutBinding((LinearLayout) view, childView);
   }
}
