/*
 * Holds a single Notifier given at construction and returns it through its one getter.
 */
package o;

public final class NotifierHolder {
  private final Notifier notifier;

  public NotifierHolder(Notifier notifier) {
    Checks.checkNotNullParameter(notifier, "");
    this.notifier = notifier;
  }

  public final Notifier getNotifier() {
    return this.notifier;
  }
}
