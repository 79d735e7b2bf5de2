/*
 * Turns files, streams and sockets into removeFirstOccurrence and removeLast objects, and wraps
 * those as isIntValue and isSupportedBy. Each method is a one-line call into getTransitionRules or
 * removeRange. InputStream maps to removeFirstOccurrence and OutputStream to removeLast, and the
 * File and Socket overloads are split the same way by return type.
 */
package o;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

// Static entry points that delegate to the stream helpers.
public final class Okio {
    public static final isIntValue create(removeFirstOccurrence source) {
        return removeRange.values(source);
    }

    public static final isSupportedBy create(removeLast sink) {
        return removeRange.invoke(sink);
    }

    /**
     * The Socket overloads declare IOException and the File ones FileNotFoundException, passed on
     * from the delegate.
     */
    public static final removeLast create(Socket socket) throws IOException {
        return getTransitionRules.create(socket);
    }

    /**
     * Passes the file, append flag, mask and marker unchanged to getTransitionRules.values.
     */
    public static removeLast invoke(File file, boolean append, int mask, Object marker) throws FileNotFoundException {
        return getTransitionRules.values(file, append, mask, marker);
    }

    public static final removeFirstOccurrence valueOf(File file) throws FileNotFoundException {
        return getTransitionRules.invokeSuspend(file);
    }

    public static final removeFirstOccurrence valueOf(InputStream stream) {
        return getTransitionRules.invoke(stream);
    }

    public static final removeLast valueOf(File file, boolean append) throws FileNotFoundException {
        return getTransitionRules.values(file, append);
    }

    public static final removeLast valueOf(OutputStream stream) {
        return getTransitionRules.values(stream);
    }

    public static final removeFirstOccurrence values(Socket socket) throws IOException {
        return getTransitionRules.invokeSuspend(socket);
    }

    public static final removeLast values() {
        return removeRange.invokeSuspend();
    }

    public static final removeLast values(File file) throws FileNotFoundException {
        return getTransitionRules.valueOf(file);
    }

    public static final boolean values(AssertionError error) {
        return getTransitionRules.invokeSuspend(error);
    }
}
