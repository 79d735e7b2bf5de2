/*
 * Each event is wrapped into a queue entry while another thread holds the emitting role. The
 * emitting thread replays that queue through drain, outside the lock. emitting and queue are
 * guarded by this object's monitor. terminated is volatile so callers can bail out before locking,
 * and it is rechecked inside the lock.
 */
package o;

// Serializes calls into the wrapped subject; events arriving while another call is emitting are queued.
final class SerializedSubject<T> extends onPointerCaptureChange<T> implements startDragAndDrop.invokeSuspend<Object> {
	final onPointerCaptureChange<T> source;
	/**
	 * True while some thread is delivering to source; only read or written under
	 * synchronized(this).
	 */
	boolean emitting;
	/**
	 * Created lazily with a capacity of 4, and reset to null each time drain takes a batch.
	 */
	startDragAndDrop<Object> queue;
	volatile boolean terminated;

	SerializedSubject(onPointerCaptureChange<T> source) {
		this.source = source;
	}

	@Override
	public void subscribeActual(onDisplayHint<? super T> observer) {
		source.subscribe(observer);
	}

	@Override
	public void onSubscribe(RxDisposable d) {
		if (!terminated) {
			boolean cancel = false;
			startDragAndDrop<Object> q;
			synchronized (this) {
				if (!terminated) {
					// Another thread is delivering, so the disposable is queued instead of
					// reaching source concurrently.
					if (emitting) {
						q = queue;
						if (q == null) {
							q = new startDragAndDrop<>(4);
							queue = q;
						}
						q.invokeSuspend(startNestedScroll.disposable(d));
						return;
					}
					emitting = true;
				} else {
					cancel = true;
				}
			}
			// Termination happened between the volatile read and the lock, so the disposable is
			// disposed rather than forwarded.
			if (cancel) {
				d.dispose();
			} else {
				source.onSubscribe(d);
				// Delivers anything other threads queued while this thread held the emitting role.
				drain();
			}
		} else {
			d.dispose();
		}
	}

	@Override
	public void onNext(T t) {
		if (terminated) {
			return;
		}
		startDragAndDrop<Object> q;
		synchronized (this) {
			if (terminated) {
				return;
			}
			if (emitting) {
				q = queue;
				if (q == null) {
					q = new startDragAndDrop<>(4);
					queue = q;
				}
				q.invokeSuspend(startNestedScroll.next(t));
				return;
			}
			emitting = true;
		}
		source.onNext(t);
		drain();
	}

	@Override
	public void onError(Throwable t) {
		if (terminated) {
			// Errors arriving after termination never reach source; they go to
			// hasPointerCapture.values.
			hasPointerCapture.values(t);
			return;
		}
		boolean reportError = true;
		startDragAndDrop<Object> q;
		synchronized (this) {
			if (!terminated) {
				// Set before the emitting check, so every later event is dropped even while this
				// error waits in the queue.
				terminated = true;

				if (emitting) {
					q = queue;
					if (q == null) {
						q = new startDragAndDrop<>(4);
						queue = q;
					}
					// The error entry is added with q.values rather than invokeSuspend, unlike the
					// other events.
					q.values(startNestedScroll.error(t));
					return;
				}

				emitting = true;
				reportError = false;
			}
		}
		// True only when another call terminated first, in the gap between the volatile read and
		// the lock.
		if (reportError) {
			hasPointerCapture.values(t);
			return;
		}
		source.onError(t);
	}

	@Override
	public void onComplete() {
		if (terminated) {
			return;
		}
		startDragAndDrop<Object> q;
		synchronized (this) {
			if (terminated) {
				return;
			}
			terminated = true;

			if (emitting) {
				q = queue;
				if (q == null) {
					q = new startDragAndDrop<>(4);
					queue = q;
				}
				q.invokeSuspend(startNestedScroll.complete());
				return;
			}

			emitting = true;
		}
		source.onComplete();
	}

	/**
	 * The queue is swapped out under the lock and replayed outside it. emitting is cleared only
	 * when no queue is found under the lock, so an event queued during replay is picked up by the
	 * next pass.
	 */
	void drain() {
		for (;;) {
			startDragAndDrop<Object> q;
			synchronized (this) {
				q = queue;
				if (q == null) {
					emitting = false;
					return;
				}
				queue = null;
			}
			// Replays the batch with this object as callback; invoke below forwards each entry to
			// source.
			q.values(this);
		}
	}

	@Override
	public boolean invoke(Object o) {
		// Forwards a queued entry to source through startNestedScroll.acceptFull.
		return startNestedScroll.acceptFull(o, source);
	}
}
