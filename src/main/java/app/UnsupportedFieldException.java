/*
 * An unchecked Android runtime exception that carries only the message given by the caller.
 */
package app;

import android.util.AndroidRuntimeException;

final class UnsupportedFieldException extends AndroidRuntimeException {
    public UnsupportedFieldException(String message) {
        super(message);
    }
}
