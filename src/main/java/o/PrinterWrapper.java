/*
 * Adapts an fo printer to the fy interface, choosing the fo method that matches the runtime type
 * of the Appendable. wrap returns a PrinterDelegate unchanged, because it already implements fy,
 * and returns null for null.
 */
package o;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

class PrinterWrapper implements fy {
    private final fo printer;

    static fy wrap(fo printer) {
        if (printer instanceof PrinterDelegate) {
            return (fy) printer;
        } else if (printer == null) {
            return null;
        } else {
            return new PrinterWrapper(printer);
        }
    }

    private PrinterWrapper(fo printer) {
        this.printer = printer;
    }

    @Override
    public int estimatePrintedLength() {
        return printer.estimatePrintedLength();
    }

    @Override
    public void printTo(Appendable buf, long instant, cS chrono, int displayOffset, cW displayZone, Locale locale) throws IOException {
        // StringBuffer and Writer targets go straight to the matching fo overload. Any other
        // Appendable is served through a temporary StringBuffer sized by estimatePrintedLength.
        if (buf instanceof StringBuffer) {
            StringBuffer buffer = (StringBuffer) buf;
            printer.create(buffer, instant, chrono, displayOffset, displayZone, locale);
            return;
        } else if (buf instanceof Writer) {
            Writer writer = (Writer) buf;
            printer.values(writer, instant, chrono, displayOffset, displayZone, locale);
            return;
        } else {
            // For example, with a StringBuilder target, the text is first built in the temporary
            // buffer and then appended in one call, so the target receives it only after printing
            // has finished.
            StringBuffer buffer2 = new StringBuffer(estimatePrintedLength());
            printer.create(buffer2, instant, chrono, displayOffset, displayZone, locale);
            buf.append((CharSequence) buffer2);
        }
    }

    @Override
    public void printTo(Appendable buf, dy partial, Locale locale) throws IOException {
        // Partial values use the same dispatch by target type, calling the partial-value overloads
        // of fo.
        if (buf instanceof StringBuffer) {
            StringBuffer buffer = (StringBuffer) buf;
            printer.invokeSuspend(buffer, partial, locale);
            return;
        } else if (buf instanceof Writer) {
            Writer writer = (Writer) buf;
            printer.create(writer, partial, locale);
            return;
        } else {
            StringBuffer buffer2 = new StringBuffer(estimatePrintedLength());
            printer.invokeSuspend(buffer2, partial, locale);
            buf.append((CharSequence) buffer2);
        }
    }
}
