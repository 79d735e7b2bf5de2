/*
 * A DynamiteModule version policy that chooses between a module's local and remote copies. It
 * records both versions, then sets selection to 0 when both are 0, to 1 when the remote version is
 * at least the local one, and to -1 otherwise.
 */
package o;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteLoader implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId,
         DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      int localVersion = result.localVersion = versions.getLocalVersion(context, moduleId);
      int threshold = 0;
      int remoteVersion;
      if(localVersion != 0) {
         // The boolean passed to the remote lookup is true only when there is no local version.
         remoteVersion = versions.getRemoteVersion(context, moduleId, false);
         result.remoteVersion = remoteVersion;
      } else {
         remoteVersion = versions.getRemoteVersion(context, moduleId, true);
         result.remoteVersion = remoteVersion;
      }

      int storedLocalVersion = result.localVersion;
      if(storedLocalVersion == 0) {
         if(remoteVersion == 0) {
            result.selection = 0;
            return result;
         }
      } else {
         threshold = storedLocalVersion;
      }

      // With no local copy the threshold is 0, so any nonzero remote wins. E.g. local 5 and remote
      // 3 give -1, while local 0 and remote 3 give 1.
      if(remoteVersion >= threshold) {
         result.selection = 1;
      } else {
         result.selection = -1;
      }

      return result;
   }
}
