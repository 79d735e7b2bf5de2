/*
 * A font family built with a null superclass argument, printed as FontFamily.Default.
 */
package app;

import o.zzi;

public final class DefaultFontFamily extends zzi {
    public DefaultFontFamily() {
        super(null);
    }

    public String toString() {
        return "FontFamily.Default";
    }
}
