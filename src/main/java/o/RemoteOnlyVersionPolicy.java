/*
 * Dynamite version policy that can select only the remote copy of a module and never a local one.
 */
package o;

import android.content.Context;
import com.google.android.gms.dynamite.DynamiteModule;

public final class RemoteOnlyVersionPolicy implements DynamiteModule.VersionPolicy {
   @Override
   public final DynamiteModule.VersionPolicy.SelectionResult selectModule(Context context, String moduleId, DynamiteModule.VersionPolicy.IVersions versions) throws DynamiteModule.LoadingException {
      DynamiteModule.VersionPolicy.SelectionResult result = new DynamiteModule.VersionPolicy.SelectionResult();
      // Only the remote version is queried, and localVersion keeps its default; a 0 returned here
      // means no remote copy exists.
      result.remoteVersion = versions.getRemoteVersion(context, moduleId, false);
      // select the remote module only when one is available
      if (result.remoteVersion == 0) {
         result.selection = 0;
      } else {
         result.selection = 1;
      }

      return result;
   }
}
