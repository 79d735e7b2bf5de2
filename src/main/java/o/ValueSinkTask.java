/*
 * Captures a key and a long so that the sink receives accept(key, value) whenever the Runnable is
 * later run.
 */
package o;

final class ValueSinkTask implements Runnable {
    private final ValueSink sink;
    private final String key;
    private final long value;

    ValueSinkTask(ValueSink sink, String str, long j) {
        this.sink = sink;
        this.key = str;
        this.value = j;
    }

    @Override
    public final void run() {
        this.sink.accept(this.key, this.value);
    }
}
