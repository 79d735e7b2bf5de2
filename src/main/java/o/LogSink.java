/*
 * Output target for log calls, taking either a tag with flag and nullable boxed priority or a
 * label.
 */
package o;

public interface LogSink {

    void log(String tag, boolean format, Integer priority);

    void log(String label);
}
