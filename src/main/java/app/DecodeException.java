/*
 * Signals malformed input with a caller-supplied message, which getMessage returns in place of the
 * superclass's own text.
 */
package app;

import java.nio.charset.MalformedInputException;

import o.KotlinIntrinsics;

public class DecodeException extends MalformedInputException {
    private final String _message;

    public DecodeException(String msg) {
        super(0);
        KotlinIntrinsics.values(msg, "");
        this._message = msg;
    }

    @Override
    public String getMessage() {
        return this._message;
    }
}
