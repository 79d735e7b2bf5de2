/*
 * Wraps either a setMinEms host or a platform Fragment, each set by its own constructor, so
 * activity launches and Activity lookup work the same for both. The host is preferred whenever it
 * is set.
 */
package o;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;

public final class FragmentWrapper {
   private Fragment fragment;
   private setMinEms host;

   public final setMinEms values() {
      return this.host;
   }

   public final Fragment getFragment() {
      return this.fragment;
   }

   public FragmentWrapper(setMinEms host) {
      KotlinIntrinsics.values(host, "");
      this.host = host;
   }

   public FragmentWrapper(Fragment fragment) {
      KotlinIntrinsics.values(fragment, "");
      this.fragment = fragment;
   }

   /**
    * Starts the intent with this request code on whichever target is present; with neither set,
    * nothing happens.
    */
   public final void launch(Intent intent, int requestCode) {
      setMinEms currentHost = this.host;
      if (currentHost != null) {
         if (currentHost != null) {
            currentHost.startActivityForResult(intent, requestCode);
         }
      } else {
         Fragment currentFragment = this.fragment;
         if (currentFragment != null) {
            currentFragment.startActivityForResult(intent, requestCode);
         }
      }

   }

   /**
    * Returns the host's Activity from MediaBrowserCompatMediaItem(), else the fragment's
    * getActivity(), which is null for an unattached fragment; null when neither is set.
    */
   public final Activity invoke() {
      setMinEms currentHost = this.host;
      Activity activity = null;
      if (currentHost != null) {
         if (currentHost != null) {
            activity = currentHost.MediaBrowserCompatMediaItem();
         }
      } else {
         Fragment currentFragment = this.fragment;
         if (currentFragment != null) {
            activity = currentFragment.getActivity();
         }
      }

      return activity;
   }
}
