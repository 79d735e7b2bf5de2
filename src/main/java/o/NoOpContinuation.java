/*
 * A singleton setOnDateChangedListener whose context is always setOnChildClickListener.INSTANCE
 * and whose resumeWith ignores every result.
 */
package o;

final class NoOpContinuation implements setOnDateChangedListener<Object> {
  private static final setOnGroupClickListener emptyContext = setOnChildClickListener.INSTANCE;
  
  public static final NoOpContinuation INSTANCE = new NoOpContinuation();
  
  private NoOpContinuation() {}
  
  public setOnGroupClickListener getContext() {
    return emptyContext;
  }
  
  public void resumeWith(Object result) {}
}
