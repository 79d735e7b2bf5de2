package o;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

/**
 * Dispatcher decorator that can be applied for limiting allowed dispatcher parallelism and emulating
 * a view of a sequential dispatcher over an underlying parallelized one.
 */
public final class DrainLimitedScheduler extends TaskDispatcher implements DelaySupport {

	private static final AtomicIntegerFieldUpdater runningWorkersUpdater = AtomicIntegerFieldUpdater.newUpdater(DrainLimitedScheduler.class, "runningWorkers");

	private final TaskDispatcher delegate;
	private final DelaySupport delegateHook;
	private final int maxConcurrency;
	/**
	 * Never exceeds maxConcurrency, since every increment happens under the lock after a check or
	 * a matching decrement.
	 */
	private volatile int runningWorkers = 0;
	private final TaskQueue<Runnable> queue = new TaskQueue<Runnable>(false);
	private final Object lock = new Object();

	public static final TaskDispatcher getDelegate(DrainLimitedScheduler delegate) {
		return delegate.delegate;
	}

	public static final Runnable pollTask(DrainLimitedScheduler delegate) {
		return delegate.pollNext();
	}

	public DrainLimitedScheduler(TaskDispatcher taskDispatcher, int i) {
		delegate = taskDispatcher;
		maxConcurrency = i;
		// Delay support comes from the delegate when it has it, otherwise from
		// DefaultDelaySupport.
		delegateHook = taskDispatcher instanceof DelaySupport ? (DelaySupport) taskDispatcher : DefaultDelaySupport.get();
	}

	@Override
	public TaskDispatcher limitedParallelism(int i) {
		ParallelismChecks.check(i);
		// A limit at or above this one would add nothing, so this scheduler is reused.
		return i >= maxConcurrency ? this : super.limitedParallelism(i);
	}

	@Override
	public void dispatch(ExecutionContext context, Runnable runnable) {
		// Queued before the permit check so a worker finishing right now can still pick it up in
		// pollNext.
		queue.add(runnable);
		// Avoid burning CPU with locks if we already know we have enough workers
		if ((int) runningWorkersUpdater.get(this) >= maxConcurrency) {
			return;
		}
		// Losing the permit race is fine: workers already running drain the queue.
		if (tryAcquire()) {
			// May be null if another worker took the task; pollNext has then given the permit
			// back.
			Runnable acquireNextTask = pollNext();
			if (acquireNextTask != null) {
				delegate.dispatch(this, new DrainRunnable(acquireNextTask));
			}
		}
	}

	@Override
	public void dispatchYield(ExecutionContext context, Runnable runnable) {
		queue.add(runnable);
		// Avoid burning CPU with locks if we already know we have enough workers
		if ((int) runningWorkersUpdater.get(this) >= maxConcurrency) {
			return;
		}
		if (tryAcquire()) {
			Runnable acquireNextTask = pollNext();
			if (acquireNextTask != null) {
				delegate.dispatchYield(this, new DrainRunnable(acquireNextTask));
			}
		}
	}

	/**
	 * Acquires a worker permit if one is free
	 */
	private final boolean tryAcquire() {
		synchronized (lock) {
			if ((int) runningWorkersUpdater.get(this) < maxConcurrency) {
				runningWorkersUpdater.incrementAndGet(this);
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Returns the next queued task, or releases the permit and returns null when the queue is empty
	 */
	private final Runnable pollNext() { 
		while(true) {
			Runnable poll = queue.poll();
			if (poll != null) {
				// We have a task and a permit
				return poll;
			}
			synchronized (lock) {
				// Release the permit, then recheck under the lock: a task queued meanwhile by a
				// dispatcher that saw no free permit would be stranded, so the permit is retaken
				// and polling retries.
				runningWorkersUpdater.decrementAndGet(this);
				if (queue.size() == 0) {
					return null;
				}
				runningWorkersUpdater.incrementAndGet(this);
			}
		}
	}

	@Override
	public void resumeAfterDelay(long j, Resumable<? super NoResult> resumable) {
		delegateHook.resumeAfterDelay(j, resumable);
	}

	@Override
	public CancelHandle runOnTimeout(long j, Runnable runnable, ExecutionContext context) {
		return delegateHook.runOnTimeout(j, runnable, context);
	}

	// Runs at most 16 tasks in a row before yielding back to the delegate
	final class DrainRunnable implements Runnable {

		private Runnable task;

		public DrainRunnable(Runnable runnable) {
			task = runnable;
		}

		public void run() {
			int i = 0;
			while (true) {
				try {
					task.run();
				} catch (Throwable th) {
					// A failing task is reported and draining continues, so the permit is not
					// lost.
					ExceptionHandling.handle((ExecutionContext) EmptyExecutionContext.INSTANCE, th);
				}
				Runnable pollTask = pollTask(DrainLimitedScheduler.this);
				if (pollTask == null) {
					return;
				}
				// Stored before any yield so the resubmitted runnable starts with this task.
				task = pollTask;
				// After 16 tasks in a row, if the delegate needs a dispatch, this runnable
				// resubmits itself and keeps its permit, letting other work on the delegate run.
				if (i + 1 < 16 || !DrainLimitedScheduler.getDelegate(DrainLimitedScheduler.this).isDispatchNeeded(DrainLimitedScheduler.this)) {
					i++;
				} else {
					DrainLimitedScheduler.getDelegate(DrainLimitedScheduler.this).dispatch(DrainLimitedScheduler.this, this);
					return;
				}
			}
		}
	}
}
