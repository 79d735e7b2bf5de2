/*
 * Tracks requests and starts, pauses, resumes, restarts or clears them as a group. Every request
 * lives in a weak-keyed set; while the tracker is paused, cleared requests are also kept in a
 * strong list. Bulk operations iterate over a Snapshots.copyOf copy, so the set can change during
 * iteration.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class RequestTracker {
  private boolean paused;
  /**
   * Weak keys let the set drop a request once nothing else references it.
   */
  private final Set<TrackedRequest> requests = Collections.newSetFromMap(new WeakHashMap<>());
  /**
   * Holds strong references to paused requests until resume or clear.
   */
  private final List<TrackedRequest> pausedRequests = new ArrayList<>();

  public void runRequest(TrackedRequest request) {
    requests.add(request);
    if (!paused) {
      request.begin();
    } else {
      request.clear();
      pausedRequests.add(request);
    }
  }

  public boolean clearAndRemove(TrackedRequest request) {
    return removeAndClear(request, true);
  }

  private boolean removeAndClear(TrackedRequest request, boolean release) {
    boolean removed = true;
    if (request == null) {
      return true;
    }
    boolean remove = requests.remove(request);
    // pausedRequests.remove runs in every case, so the request leaves both collections; removed is
    // true if either collection held it.
    if (!pausedRequests.remove(request) && !remove) {
      removed = false;
    }
    if (removed) {
      request.clear();
      if (release) {
        request.release();
      }
    }
    return removed;
  }

  public void pauseRequests() {
    this.paused = true;
    Iterator it = Snapshots.copyOf(this.requests).iterator();
    while (it.hasNext()) {
      TrackedRequest request = (TrackedRequest) it.next();
      if (request.isRunning()) {
        request.clear();
        this.pausedRequests.add(request);
      }
    }
  }

  public void resumeRequests() {
    this.paused = false;
    for (TrackedRequest request : Snapshots.copyOf(this.requests)) {
      // Any request that is neither complete nor running begins here, not only those listed as
      // paused.
      if (!request.isComplete() && !request.isRunning()) {
        request.begin();
      }
    }
    this.pausedRequests.clear();
  }

  public void clearRequests() {
    Iterator it = Snapshots.copyOf(this.requests).iterator();
    while (it.hasNext()) {
      // release is false here, so requests are cleared but not released.
      removeAndClear((TrackedRequest) it.next(), false);
    }
    this.pausedRequests.clear();
  }

  public void restartRequests() {
    for (TrackedRequest request : Snapshots.copyOf(this.requests)) {
      if (!request.isComplete() && !request.isCleared()) {
        request.clear();
        if (!this.paused) {
          request.begin();
        } else {
          this.pausedRequests.add(request);
        }
      }
    }
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + this.requests.size() + ", isPaused=" + this.paused + "}";
  }
}
