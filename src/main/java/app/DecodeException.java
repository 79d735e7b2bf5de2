package app;

import java.nio.charset.MalformedInputException;

import o.setSecondaryProgressTintBlendMode;

public class DecodeException extends MalformedInputException {
    private final String _message;

    public DecodeException(String msg) {
        // Input length is always reported as zero; the text lives only in getMessage.
        super(0);
        setSecondaryProgressTintBlendMode.values(msg, "");
        this._message = msg;
    }

    @Override
    public String getMessage() {
        return this._message;
    }
}
