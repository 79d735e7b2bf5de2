package app;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Queue;

/**
 * Queue of runnables that are only run while the queue is resumed or
 * finished.
 */
public final class PausableDispatchQueue {

	private final Queue<Runnable> queue = (Queue) new ArrayDeque();
	/**
	 * Guards against re-entrant drains when a runnable enqueues or resumes. The outer loop then
	 * picks up the new items.
	 */
	private boolean draining;
	/**
	 * Starts paused, so nothing runs until resume or finish.
	 */
	private boolean paused = true;
	private boolean finished;

	/**
	 * Signals that the queue should be paused until {@link #resume()}
	 * is called.
	 */
	public final void pause() {
		this.paused = true;
	}

	/**
	 * Signals that the queue can continue to be drained.
	 */
	public final void resume() {
		// Resuming when not paused is a no-op, even after finish.
		if (!this.paused) {
			return;
		} else if (!(this.finished)) {
			this.paused = false;
			drain();
		} else {
			throw new IllegalStateException("Cannot resume a finished dispatcher".toString());
		}
	}

	/**
	 * Marks the queue as finished and drains it; afterwards queued
	 * runnables are always allowed to run.
	 */
	public final void finish() {
		this.finished = true;
		drain();
	}

	public final void drain() {
		if (this.draining)
			return;
		try {
			this.draining = true;
			// canRun is rechecked after each runnable, so a pause stops the draining that is in
			// progress.
			while ((((Collection) this.queue).isEmpty() ^ true) && canRun()) {
				Runnable runnable = (Runnable) this.queue.poll();
				if (runnable != null) {
					runnable.run();
				}
			}
		} finally {
			// Reset even if a runnable throws. Items not yet run stay queued.
			this.draining = false;
		}
	}

	public final boolean canRun() {
		return this.finished || !this.paused;
	}

	/*
	 * Hands the command to the main dispatcher when a dispatch is needed or
	 * the queue can run; otherwise queues it directly.
	 */
	public final void dispatch(DispatchContext LifecycleCheck, Runnable QueueCommand) {
		NullChecks.checkParameter(LifecycleCheck, "");
		NullChecks.checkParameter(QueueCommand, "");
		MainDispatcher lifecycleValidator = DispatcherProvider.getMain().getImmediate();
		// The command is queued inline only when no dispatch is needed and the queue cannot run.
		// Otherwise the main dispatcher enqueues it, and the queue drains.
		if (!(lifecycleValidator.isDispatchNeeded(LifecycleCheck)) && !canRun()) {
			enqueue(QueueCommand);
		} else {
			PausableDispatchQueue fragmentStoreController = this;
			lifecycleValidator.dispatch(LifecycleCheck, () -> enqueueFromLambda(fragmentStoreController, QueueCommand));
		}
	}

	private static final void enqueueFromLambda(PausableDispatchQueue dispatchQueue, Runnable QueueCommand) {
		NullChecks.checkParameter(dispatchQueue, "");
		NullChecks.checkParameter(QueueCommand, "");
		dispatchQueue.enqueue(QueueCommand);
	}

	private final void enqueue(Runnable QueueCommand) {
		boolean offer = this.queue.offer(QueueCommand);
		if (!offer) {
			String message = "cannot enqueue any more runnables";
			throw new IllegalStateException(message.toString());
		} else {
			this.drain();
		}
	}
}
