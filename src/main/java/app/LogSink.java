/*
 * Two logging entry points, each taking a value and a label; logValue is generic in the value
 * type.
 */
package app;

public interface LogSink {
   <T> void logValue(T value, String label);

   void log(Object value, String label);
}
