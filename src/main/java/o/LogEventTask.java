/*
 * Queued task on a MeasurementClient that forwards one event, with its name, origin, parameters
 * and two flags, to the client's service when executed.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

final class LogEventTask extends MeasurementClient.Task {
  private final MeasurementClient status;
  private final String name;
  private final String origin;
  private final Bundle params;
  private final boolean isInternal;
  private final boolean isTimed;
  private final Long timestamp;

  LogEventTask(MeasurementClient client, Long timestamp, String name, String origin, Bundle params, boolean isInternal, boolean isTimed) {
    client.super();
    status = client;
    this.timestamp = timestamp;
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.isInternal = isInternal;
    this.isTimed = isTimed;
  }

  @Override
  final void execute() throws RemoteException {
    // An explicit timestamp wins; when it is null, the task's inherited createdAt time is sent
    // instead.
    long time = timestamp == null ? createdAt : timestamp;
    status
      .service
      .logEvent(name, origin, params, isInternal, isTimed, time);
  }
}
