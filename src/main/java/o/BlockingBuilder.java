/*
 * Runs a suspendable block to completion from the calling thread and returns its result.
 * invokeDefault swaps in an empty context when bit 0 of mask is set, then delegates. runBlocking
 * picks an event loop, adds a default scope to the context, starts a BlockingTask and returns what
 * awaitResult gives.
 */
package o;

final class BlockingBuilder {

    public static Object invokeDefault(ContextMap context, SuspendBlock block, int mask, Object unused) throws InterruptedException {
        if ((mask & 1) != 0) {
            context = (ContextMap) EmptyContextMap.INSTANCE;
        }

        return BlockingFacade.runBlocking(context, block);
    }

    public static final <T> T runBlocking(final ContextMap context, final SuspendBlock<? super Scope, ? super ResultContinuation<? super T>, ? extends Object> block) throws InterruptedException {
        Thread thread = Thread.currentThread();
        Interceptor interceptor = (Interceptor)context.get((ContextMap.Key)Interceptor.KEY);
        EventLoopInterceptor eventLoop;
        ContextMap newContext;
        // With no interceptor, a newly obtained event loop is added to the context. Otherwise the
        // context is kept as is, and the task gets the interceptor only if it is a reusable event
        // loop, else current().
        if (interceptor == null) {
            eventLoop = EventLoops.INSTANCE.obtain();
            newContext = ContextCombiner.combine((Scope)DefaultScope.INSTANCE, context.plus((ContextMap)eventLoop));
        } else {
            eventLoop = null;
            if (interceptor instanceof EventLoopInterceptor) {
                EventLoopInterceptor current = (EventLoopInterceptor)interceptor;
                if (current.canBeReused()) {
                    eventLoop = current;
                }
            }

            if (eventLoop == null) {
                eventLoop = EventLoops.INSTANCE.current();
            }

            newContext = ContextCombiner.combine((Scope)DefaultScope.INSTANCE, context);
        }
        BlockingTask task = new BlockingTask(newContext, thread, eventLoop);
        task.start(StartMode.DEFAULT, (Object)task, (SuspendBlock)block);
        Object result = task.awaitResult();
        return (T) result;
    }
}
