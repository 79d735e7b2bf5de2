/*
 * Keeps a FIFO of strings in memory and persists it to SharedPreferences as one delimiter-joined
 * string under a fixed key. newInstance builds the queue and loads the saved items before
 * returning it. Removals schedule a save on the executor. Access to the queue is guarded by
 * locking the deque.
 */
package o;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

final class TopicOperationQueue {
    private final ArrayDeque<String> queue;
    private boolean loaded;
    private final SharedPreferences preferences;
    private final String key;
    private final String delimiter;
    private final Executor executor;

    /**
     * Returns null when the queue is empty.
     */
    public String peek() {
        String head;
        synchronized (this.queue) {
            head = this.queue.peek();
        }
        return head;
    }

    public String serialize() {
        StringBuilder builder = new StringBuilder();
        // Each item is followed by the delimiter, so a and b become "a,b,", and this trailing
        // delimiter is what load looks for.
        for (String item : this.queue) {
            builder.append(item);
            builder.append(this.delimiter);
        }
        return builder.toString();
    }

    public boolean remove(Object object) {
        boolean removed;
        ArrayDeque<String> arrayDeque = this.queue;
        synchronized (arrayDeque) {
            removed = this.queue.remove(object);
            // A save is queued only when an item was removed and loaded is false.
            this.scheduleSave(removed);
        }
        return removed;
    }

    private TopicOperationQueue(SharedPreferences sharedPreferences, String queueKey, String separator, Executor executor) {
        this.queue = new ArrayDeque<>();
        this.loaded = false;
        this.preferences = sharedPreferences;
        this.key = "topic_operation_queue";
        this.delimiter = ",";
        this.executor = executor;
    }

    static TopicOperationQueue newInstance(SharedPreferences sharedPreferences, String queueKey, String separator, Executor executor) {
        TopicOperationQueue topicOperationQueue = new TopicOperationQueue(sharedPreferences, "topic_operation_queue", ",", executor);
        topicOperationQueue.load();
        return topicOperationQueue;
    }

    private void save() {
        ArrayDeque<String> arrayDeque = this.queue;
        synchronized (arrayDeque) {
            // commit blocks until the value is written, and saveAsync runs it off the caller's
            // thread; holding the lock keeps serialize from iterating a changing deque.
            this.preferences.edit().putString(this.key, this.serialize()).commit();
        }
    }

    private boolean scheduleSave(boolean changed) {
        if (changed && !this.loaded) {
            this.saveAsync();
            return true;
        }
        return changed;
    }

    private void saveAsync() {
        this.executor.execute(() -> this.save());
    }

    private void load() {
        ArrayDeque<String> arrayDeque = this.queue;
        synchronized (arrayDeque) {
            this.queue.clear();
            String stored = this.preferences.getString(this.key, "");
            // A non-empty saved queue always ends with the delimiter, so a string without one
            // loads as an empty queue.
            if (TextUtils.isEmpty(stored) || !stored.contains(this.delimiter)) {
                return;
            }
            // The -1 limit keeps trailing empty strings, which are then skipped: "a,b," gives a
            // and b. An item containing a comma would not load back as one item.
            for (String item : stored.split(this.delimiter, -1)) {
                if (!TextUtils.isEmpty(item)) {
                    this.queue.add(item);
                }
            }
        }
    }

}
