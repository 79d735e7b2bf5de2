/*
 * Implementers supply only getProvider, which getLifecycle returns by default.
 */
package o;

@Deprecated
public interface LifecycleOwnerCompat extends Named {
   LifecycleProvider getProvider();

   @Override
   default LifecycleHandle getLifecycle() {
      return getProvider();
   }
}
