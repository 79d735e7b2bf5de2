/*
 * Activity that passes its lifecycle callbacks, saved state and permission results to an
 * ActivityDelegate built in onCreate around the root view from createRootView. Each lifecycle
 * override calls super before the delegate. The delegate field stays null until onCreate runs, so
 * the other callbacks depend on onCreate having finished.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

public class DelegatingActivity extends Activity {
   private ActivityDelegate delegate;
   private ActivityRootView rootView;

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ActivityRootView rootView = this.createRootView();
      this.rootView = rootView;
      ActivityDelegate delegate = new ActivityDelegate(this, rootView);
      // Stored before delegate.onCreate so later callbacks can reach it; initialize runs only
      // after the delegate has received the launch intent and saved state.
      this.delegate = delegate;
      delegate.onCreate(this.getIntent(), savedInstanceState);
      delegate.initialize();
   }

   /**
    * Subclasses can override this to supply their own root view; the default inflates the layout
    * and casts the view found under root_view, so that id must name an ActivityRootView.
    */
   protected ActivityRootView createRootView() {
      this.setContentView(R.layout.activity_delegating);
      return (ActivityRootView)this.findViewById(R.id.root_view);
   }

   @Override
   protected void onResume() {
      super.onResume();
      this.delegate.onResume();
   }

   @Override
   protected void onPause() {
      super.onPause();
      this.delegate.onPause();
   }

   @Override
   protected void onDestroy() {
      super.onDestroy();
      this.delegate.onDestroy();
   }

   @Override
   protected void onSaveInstanceState(Bundle outState) {
      super.onSaveInstanceState(outState);
      this.delegate.onSaveInstanceState(outState);
   }

   @Override
   public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
      // Forwarded without calling super, unlike the lifecycle overrides.
      this.delegate.onRequestPermissionsResult(requestCode, permissions, grantResults);
   }

   // The root view gets the key event first; the activity handles it only if the view does not.
   @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      boolean handled;
      if (!this.rootView.onKeyDown(keyCode, event)) {
         handled = super.onKeyDown(keyCode, event);
      } else {
         handled = true;
      }

      return handled;
   }

   @Override
   public void attachBaseContext(Context base) {
      super.attachBaseContext(base);
   }

   @Override
   public void onStart() {
      super.onStart();
   }
}
