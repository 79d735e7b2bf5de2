/*
 * Forwards task builder calls unchanged: runBlocking goes to BlockingBuilders, and async, launch
 * and withContext go to CommonBuilders. Each $default variant passes its mask and marker through,
 * so the target decides which arguments are defaulted.
 */
package o;

public final class TaskBuilders {
    /**
     * InterruptedException is declared because the forwarded BlockingBuilders call may throw it.
     */
    public static final <T> T runBlocking(TaskContext context, TwoArgFunction<? super TaskScope, ? super TaskContinuation<? super T>, ? extends Object> block) throws InterruptedException {
        return BlockingBuilders.runBlocking(context, block);
    }

    /**
     * async returns a DeferredValue carrying the block's result, while launch below returns a
     * TaskJob with no value.
     */
    public static final <T> DeferredValue<T> async(TaskScope scope, TaskContext context, StartMode start, TwoArgFunction<? super TaskScope, ? super TaskContinuation<? super T>, ? extends Object> block) {
        return CommonBuilders.async(scope, context, start, block);
    }

    public static final TaskJob launch(TaskScope scope, TaskContext context, StartMode start, TwoArgFunction<? super TaskScope, ? super TaskContinuation<? super UnitValue>, ? extends Object> block) {
        return CommonBuilders.launch(scope, context, start, block);
    }

    public static final <T> Object withContext(TaskContext context, TwoArgFunction<? super TaskScope, ? super TaskContinuation<? super T>, ? extends Object> block, TaskContinuation<? super T> continuation) {
        return CommonBuilders.withContext(context, block, continuation);
    }

    public static TaskJob launch$default(TaskScope scope, TaskContext context, StartMode start, TwoArgFunction block, int mask, Object marker) {
        return CommonBuilders.launch$default(scope, context, start, block, mask, marker);
    }

    public static Object runBlocking$default(TaskContext context, TwoArgFunction block, int mask, Object marker) throws InterruptedException {
        return BlockingBuilders.runBlocking$default(context, block, mask, marker);
    }

    public static DeferredValue async$default(TaskScope scope, TaskContext context, StartMode start, TwoArgFunction block, int mask, Object marker) {
        return CommonBuilders.async$default(scope, context, start, block, mask, marker);
    }
}
