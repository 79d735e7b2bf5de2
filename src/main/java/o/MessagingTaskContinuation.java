/*
 * Adapts a FirebaseMessaging instance to TaskContinuation: then passes each task to its
 * invokeSuspend method and always returns null.
 */
package o;

import com.google.firebase.messaging.FirebaseMessaging;

public final class MessagingTaskContinuation implements TaskContinuation {
  private final FirebaseMessaging delegate;
  
  public MessagingTaskContinuation(FirebaseMessaging delegate) {
    this.delegate = delegate;
  }
  
  @Override
  public Object then(PendingTask task) throws Exception {
    this.delegate.invokeSuspend(task);
    return null;
  }
}
