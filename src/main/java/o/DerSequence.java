/*
 * Computes and writes an encoding of a sequence of elements held in the inherited invoke array.
 * invoke() returns the full encoded size, built from the content length that computeSize finds.
 * invokeSuspend writes an optional identifier, then the content length, then each element with its
 * own tag. The content length is cached in cachedSize. computeSize and the small-sequence path of
 * invokeSuspend both fill that cache, so once either has run, later calls reuse the sum.
 */
package o;

import java.io.IOException;

public class DerSequence extends hasExtensions {
    /**
     * Sum of the encoded sizes of all elements. -1 means not yet computed, so an empty sequence
     * caches 0 and is not walked again.
     */
    private int cachedSize;

    DerSequence(UTC[] value, boolean maybeStrip) {
        super(value, maybeStrip);
        this.cachedSize = -1;
    }

    public DerSequence(getNumericCodeAsString src) {
        super(src);
        this.cachedSize = -1;
    }

    public DerSequence() {
        super();
        this.cachedSize = -1;
    }

    @Override
    stripExtensions MediaBrowserCompatCustomActionResultReceiver() {
        return this;
    }

    @Override
    int invoke() throws IOException {
        int contentLength = computeSize();
        // The 1 is the single identifier byte that invokeSuspend writes, and
        // thenApply.values(contentLength) is added for the length field.
        return thenApply.values(contentLength) + 1 + contentLength;
    }

    @Override
    void invokeSuspend(getGregorianChange out, boolean withTag) throws IOException {
        if (withTag) {
            out.valueOf(48);
        }
        navigableKeySet stream = out.valueOf();
        int count = invoke.length;
        int cachedSize2 = this.cachedSize;
        // This path runs when the size is already cached or there are more than 16 elements. Here
        // each element is converted again on the fly instead of being buffered in an array.
        if (cachedSize2 >= 0 || count > 16) {
            out.invokeSuspend(computeSize());
            int i = 0;
            while (i < count) {
                stripExtensions element = invoke[i].IconCompatParcelizer().write();
                element.invokeSuspend(stream, true);
                i++;
            }
            return;
        }
        // Small sequences: convert each element once, reusing it for both the length and the encoding.
        stripExtensions[] elements = new stripExtensions[count];
        int sum = 0;
        int i2 = 0;
        while (i2 < count) {
            stripExtensions element = invoke[i2].IconCompatParcelizer().write();
            elements[i2] = element;
            sum += element.invoke();
            i2++;
        }
        // Caches the sum so later invoke() and computeSize calls skip the walk.
        this.cachedSize = sum;
        out.invokeSuspend(sum);
        for (int i3 = 0; i3 < count; i3++) {
            stripExtensions element = elements[i3];
            element.invokeSuspend(stream, true);
        }
    }

    /**
     * Example: three elements of sizes 3, 5 and 2 store 10, which is then returned on every later
     * call without converting any element again.
     */
    private int computeSize() throws IOException {
        if (this.cachedSize < 0) {
            int count = invoke.length;
            int sum = 0;
            for (int i = 0; i < count; i++) {
                sum += invoke[i].IconCompatParcelizer().write().invoke();
            }
            this.cachedSize = sum;
        }
        return this.cachedSize;
    }

    /**
     * Returning this means that a DerSequence reached through write(), as elements are in
     * invokeSuspend, is encoded as itself.
     */
    @Override
    stripExtensions write() {
        return this;
    }
}
