/*
 * Gives each thread its own map of key to string deque, null until that thread sets one.
 */
package o;

import java.util.Deque;
import java.util.Map;

public class DiagnosticContext {

    final ThreadLocal<Map<String, Deque<String>>> contexts = new ThreadLocal<>();

}
