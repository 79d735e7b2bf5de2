/*
 * Starts a producer task that owns a new message channel and returns that task as the
 * ReceivingChannel. produce always uses the SUSPEND overflow policy, DEFAULT start and no
 * completion handler. produceWithOptions combines scope and context, creates the channel with
 * capacity i, attaches any completion handler and then starts the block. The $default variants
 * replace each argument whose bit is set in mask.
 */
package o;

public final class ChannelProducers {
    public static final <E> ReceivingChannel<E> produce(TaskScope scope, TaskContext context, int i, TwoArgFunction<? super SendingScope<? super E>, ? super TaskContinuation<? super UnitValue>, ? extends Object> block) {
        return produceWithOptions(scope, context, i, OverflowPolicy.SUSPEND, StartMode.DEFAULT, null, block);
    }

    public static final <E> ReceivingChannel<E> produceWithOptions(TaskScope scope, TaskContext context, int i, OverflowPolicy overflowPolicy, StartMode start, OneArgFunction<? super Throwable, UnitValue> onCompletion, TwoArgFunction<? super SendingScope<? super E>, ? super TaskContinuation<? super UnitValue>, ? extends Object> block) {
        ProducerTask producerTask = new ProducerTask(TaskContexts.combine(scope, context), MessageChannels.create$default(i, overflowPolicy, null, 4, null));
        // The handler is attached before start, so it is in place before the block begins running.
        if (onCompletion != null) {
            producerTask.onCompletion(onCompletion);
        }
        producerTask.start(start, producerTask, block);
        return (ReceivingChannel) producerTask;
    }

    public static ReceivingChannel produce$default(TaskScope scope, TaskContext context, int i, TwoArgFunction block, int mask, Object marker) {
        // Bit 1 defaults the context to EmptyTaskContext and bit 2 sets capacity 0; marker is
        // ignored.
        if ((mask & 1) != 0) {
            context = EmptyTaskContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            i = 0;
        }
        return produce(scope, context, i, block);
    }

    public static ReceivingChannel produceWithOptions$default(TaskScope scope, TaskContext context, int i, OverflowPolicy overflowPolicy, StartMode start, OneArgFunction onCompletion, TwoArgFunction block, int mask, Object marker) {
        StartMode start2;
        int i3 = 1;
        TaskContext context2 = (mask & 1) != 0 ? EmptyTaskContext.INSTANCE : context;
        int i4 = (mask & 2) != 0 ? 0 : i;
        OverflowPolicy overflowPolicy2 = (mask & 4) != 0 ? OverflowPolicy.SUSPEND : overflowPolicy;
        if ((mask & 8) != 0) {
            start2 = StartMode.DEFAULT;
        } else {
            start2 = start;
        }
        // Bit 16 marks onCompletion as defaulted, so null is passed. For example, mask 17 gives
        // EmptyTaskContext and a null handler, with the caller's i, policy and start kept.
        if ((mask & 16) == 0) {
            i3 = 0;
        }
        return produceWithOptions(scope, context2, i4, overflowPolicy2, start2, i3 != 0 ? null : onCompletion, block);
    }
}
