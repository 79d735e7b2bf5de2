/*
 * Declares one no-argument method that returns an isShowingLayoutBounds value.
 */
package o;

public interface HttpMessage {
  public isShowingLayoutBounds invokeSuspend();
}
