/*
 * Runs one asynchronous step per item of a source and reports one completion. forEachAsync
 * snapshots the items, asks step for a value per item key, passes each value to source.apply, and
 * tracks outstanding work in a shared counter. The first failure sets the finished flag and
 * reaches onComplete.fail once; later calls to allDone are ignored.
 */
package o;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class CollectionMapper {

    public static interface Callback {
        void fail(TrafficModel error);
    }

    public static interface ValueCallback extends Callback {
        void success(Object value);
    }

    public static interface DoneCallback extends Callback {
        void done();
    }

    public static interface Step {
        void run(Object key, ValueCallback callback);
    }

    public static interface Source<T> {
        Iterator<T> iterator();

        Object keyOf(T item);

        void apply(T item, Object value, Callback callback);
    }

    /**
     * Worked count: with two items whose steps succeed at once, pending goes 1, 2, 1, 2, 1, and
     * the final call reaches 0. If they finish later, it goes 1, 2, 3, then 2, 1, 0. An empty
     * source reaches 0 on the final call, so done fires at once.
     */
    public static <T> void forEachAsync(final Source<T> source, Step step, final DoneCallback onComplete) {
        final writeJSONString<Boolean> finished = new writeJSONString<>(false);
        // Starts at 1 so completion only fires after every step has been dispatched.
        final writeJSONString<Integer> pending = new writeJSONString<>(1);

        final DoneCallback allDone = new DoneCallback() {
            @Override public void done() {
                if ((Boolean) finished.valueOf) return;
                Integer remaining = ((Integer) pending.valueOf) - 1;
                pending.valueOf = remaining;
                if (remaining == 0) {
                    onComplete.done();
                }
            }

            @Override public void fail(TrafficModel error) {
                if ((Boolean) finished.valueOf) return;
                finished.valueOf = true;
                onComplete.fail(error);
            }
        };

        // Items are copied first, so the source is iterated fully before any step runs.
        Iterator<T> it = source.iterator();
        List<T> items = new LinkedList<T>();
        while (it.hasNext()) {
            items.add(it.next());
        }

        for (final T item : items) {
            final Object key = source.keyOf(item);
            ValueCallback callback = new ValueCallback() {
                @Override public void success(Object value) {
                    // apply receives allDone, so a failure it reports ends the whole run. This
                    // item is then counted done.
                    source.apply(item, value, allDone);
                    allDone.done();
                }

                @Override public void fail(TrafficModel error) {
                    allDone.fail(error);
                }
            };
            // The count is raised before run, so a step that answers synchronously cannot drop it
            // to zero early.
            pending.valueOf = ((Integer) pending.valueOf) + 1;
            step.run(key, callback);
        }

        // Releases the initial 1, so completion fires only after the last item is dispatched.
        allDone.done();
    }

}
