/*
 * View binding for the result layout: a FrameLayout root with a required content child, exposed
 * through the public binding field.
 */
package o;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class Result implements BindingRoot {
   private final FrameLayout rootLayout;
   public final ContentBinding binding;

   private Result(FrameLayout rootLayout, ContentBinding binding) {
      this.rootLayout = rootLayout;
      this.binding = binding;
   }

   public static Result inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflated detached and added to the parent only when asked, so parent may be null only when
      // attachToParent is false.
      View view = inflater.inflate(R.layout.result, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   public static Result bind(View view) {
      int contentId = R.id.result_content;
      // Searches under the root for the content id; if it is absent, the exception names that
      // resource.
      ContentBinding content = (ContentBinding)ViewFinder.findChildViewById(view, contentId);
      if (content != null) {
         // The root view must be a FrameLayout, or the cast fails.
         return new Result((FrameLayout)view, content);
      } else {
         String resourceName = view.getResources().getResourceName(contentId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }

   @Override
   public View getRoot() {
      return this.getRootLayout();
   }

   public FrameLayout getRootLayout() {
      return this.rootLayout;
   }
}
