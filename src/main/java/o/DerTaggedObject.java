/*
 * Encodes one inner object under the tag number held in the inherited invokeSuspend field. When
 * values is true, the content is wrapped with its own length after this identifier. Otherwise the
 * content is written without its tag, so this identifier takes the place of the content's own.
 */
package o;

import java.io.IOException;

public class DerTaggedObject extends comparator {
    public DerTaggedObject(boolean withExplicit, int tagNo, UTC baseObject) {
        super(withExplicit, tagNo, baseObject);
    }

    @Override
    stripExtensions MediaBrowserCompatCustomActionResultReceiver() {
        return this;
    }

    @Override
    stripExtensions write() {
        return this;
    }

    @Override
    boolean create() {
        return this.values || valueOf.IconCompatParcelizer().write().create();
    }

    @Override
    int invoke() throws IOException {
        int length = valueOf.IconCompatParcelizer().write().invoke();
        // When values is false, the content is written untagged, so one byte comes off its size.
        // For example, a content size of 5 gives 4 plus thenApply.valueOf(invokeSuspend).
        int i = this.values ? thenApply.valueOf(this.invokeSuspend) + thenApply.values(length) + length : length - 1 + thenApply.valueOf(this.invokeSuspend);
        return i;
    }

    @Override
    void invokeSuspend(getGregorianChange out, boolean withTag) throws IOException {
        final stripExtensions content = valueOf.IconCompatParcelizer().write();
        // The identifier is 160 when values is set or the content reports create() true, and 128
        // otherwise.
        final int identifier = (this.values || content.create()) ? 160 : 128;
        out.valueOf(withTag, identifier, this.invokeSuspend);
        if (this.values) {
            out.invokeSuspend(content.invoke());
        }
        content.invokeSuspend(out.valueOf(), this.values);
    }
}
