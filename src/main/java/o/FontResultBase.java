/*
 * Abstract FontResult whose constructors always pass false and null up; the public constructor
 * ignores its marker argument.
 */
package o;

import o.setProgressTintList;

public abstract class FontResultBase extends FontResult {
    private FontResultBase() {
        super(false, null);
    }

    public FontResultBase(setProgressTintList marker) {
        this();
    }
}
