/*
 * Supplies the executors requested through ExecutorSupplier: a single-thread pool and a
 * single-thread scheduled pool. Both are wrapped as unconfigurable.
 */
package app;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

final class ExecutorFactory implements ExecutorSupplier {
	@Override
	public final ExecutorService invoke(ThreadFactory threadFactory, int count) {
		// With one core thread, one maximum thread and an unbounded queue, tasks run one at a time
		// in submission order. allowCoreThreadTimeOut lets that lone thread exit after 60 seconds
		// idle.
		ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(), threadFactory);
		executor.allowCoreThreadTimeOut(true);
		return Executors.unconfigurableExecutorService(executor);
	}

	@Override
	public final ScheduledExecutorService invokeSuspend(int level, ThreadFactory threadFactory, int count) {
		return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
	}
}
