/*
 * Lets an fy printer also serve as an fo by forwarding each print call to one of the printer's
 * printTo methods. The StringBuffer variants declare no IOException, so they discard one if it is
 * thrown. The Writer and Appendable variants pass it on to the caller.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

class PrinterDelegate implements fo, fy {
    /**
     * This printer receives every forwarded call; it is set once in the constructor.
     */
    private fy printer;

    PrinterDelegate(fy printer) {
        this.printer = printer;
    }

    @Override
    public int estimatePrintedLength() {
        return printer.estimatePrintedLength();
    }

    /**
     * Any IOException from printTo is discarded here, since this signature declares none.
     */
    @Override
    public void create(StringBuffer buf, long instant, cS chrono, int displayOffset, cW displayZone, Locale locale) {
        try {
            printer.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
        } catch (IOException e) {
        }
    }

    @Override
    public void values(Writer out, long instant, cS chrono, int displayOffset, cW displayZone, Locale locale) throws IOException {
        printer.printTo(out, instant, chrono, displayOffset, displayZone, locale);
    }

    @Override
    public void printTo(Appendable buf, long instant, cS chrono, int displayOffset, cW displayZone, Locale locale) throws IOException {
        printer.printTo(buf, instant, chrono, displayOffset, displayZone, locale);
    }

    /**
     * Partial values follow the same rule: an IOException is dropped because this overload
     * declares none.
     */
    @Override
    public void invokeSuspend(StringBuffer buf, dy partial, Locale locale) {
        try {
            printer.printTo(buf, partial, locale);
        } catch (IOException e) {
        }
    }

    @Override
    public void create(Writer out, dy partial, Locale locale) throws IOException {
        printer.printTo(out, partial, locale);
    }

    @Override
    public void printTo(Appendable appendable, dy partial, Locale locale) throws IOException {
        printer.printTo(appendable, partial, locale);
    }

    /**
     * Equality depends only on the wrapped printer.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PrinterDelegate)) {
            return false;
        }
        PrinterDelegate printerDelegate = (PrinterDelegate) obj;
        return this.printer.equals(printerDelegate.printer);
    }
}
