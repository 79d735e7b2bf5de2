/*
 * Abstract callback whose single method reports a result and takes no arguments.
 */
package o;

public abstract class LoginCallback {
      public abstract void onResult();
   }
