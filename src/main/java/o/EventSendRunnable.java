/*
 * Sends one event to the owner's service on whatever thread runs it. It either hands the event to
 * the owner's deliverEvent or calls the service's logging methods itself, and afterwards marks the
 * service as used.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

final class EventSendRunnable implements Runnable {
  private final EventMetadata percent;
  private final String name;
  private final EventPayload cost;
  private final ServiceClient owner;
  private final boolean direct;
  private final boolean clearCost;

  EventSendRunnable(
      ServiceClient owner,
      boolean direct,
      boolean clearCost,
      EventPayload cost,
      EventMetadata percent,
      String name) {
    this.owner = owner;
    this.direct = direct;
    this.clearCost = clearCost;
    this.cost = cost;
    this.percent = percent;
    this.name = name;
  }

  public final void run() {
    EventService perCanvas = this.owner.service;
    EventPayload payload = null;
    // A null service means nothing is bound, so the event is dropped and markServiceUsed is
    // skipped.
    if (perCanvas == null) {
      this.owner.getRuntime().getLogger().logError("Discarding data. Failed to send event to service");
      return;
    }
    if (this.direct) {
      ServiceClient client = this.owner;
      // With clearCost set, deliverEvent receives a null payload instead of the stored one.
      if (!this.clearCost) {
        payload = this.cost;
      }
      client.deliverEvent(perCanvas, payload, this.percent);
    } else {
      try {
        // An empty or null name logs the payload with its metadata; otherwise the name and the
        // runtime origin are sent and the metadata is not.
        if (TextUtils.isEmpty(this.name)) {
          perCanvas.logEvent(this.cost, this.percent);
        } else {
          perCanvas.logEventWithOrigin(this.cost, this.name, this.owner.getRuntime().getOrigin());
        }
      } catch (RemoteException e) {
        this.owner.getRuntime().getLogger().logFailure("Failed to send event to the service", e);
      }
    }
    this.owner.markServiceUsed();
  }
}
