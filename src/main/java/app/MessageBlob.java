/*
 * Immutable value holding an algorithm type, a list of parts, metadata and a label, which read
 * turns into bytes through BlobEncoder. Instances come from the nested Builder, which collects
 * parts in a mutable list and freezes a copy on each build, so one builder can produce several
 * independent blobs. Algorithm and metadata stay null unless set.
 */
package app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MessageBlob {
    /**
     * Shared blob built from a fresh builder: no algorithm, no metadata and no parts.
     */
    private static final MessageBlob EMPTY = builder().build();

    private final String label;
    private final AlgorithmType algorithm;

    private final BlobMetadata metadata;

    private final List<BlobPart> parts;

    /**
     * Package-private so callers go through the builder; the list is stored exactly as passed, and
     * build always passes an unmodifiable copy.
     */
    MessageBlob(AlgorithmType algorithm, List<BlobPart> parts, BlobMetadata metadata, String label) {
        this.algorithm = algorithm;
        this.parts = parts;
        this.metadata = metadata;
        this.label = label;
    }

    /**
     * Delegates to BlobEncoder on each call rather than keeping bytes in the blob.
     */
    public byte[] read() {
        return BlobEncoder.encode(this);
    }

    public static Builder builder() {
        return new Builder();
    }

    public AlgorithmType algorithm() {
        return this.algorithm;
    }

    /**
     * For a blob from build this list is unmodifiable, so adding to it throws instead of changing
     * the blob.
     */
    public List<BlobPart> parts() {
        return this.parts;
    }

    public BlobMetadata metadata() {
        return this.metadata;
    }

    public String label() {
        return this.label;
    }

    public static final class Builder {
        private AlgorithmType algorithm = null;
        private String label = "";
        private BlobMetadata metadata = null;
        private List<BlobPart> parts = new ArrayList<>();

        Builder() {
        }

        public MessageBlob build() {
            // The list is copied, so parts added to this builder later do not appear in
            // blobs it already built.
            return new MessageBlob(this.algorithm, Collections.unmodifiableList(new ArrayList<>(this.parts)), this.metadata, this.label);
        }

        public Builder algorithm(AlgorithmType algorithm) {
            this.algorithm = algorithm;
            return this;
        }

        /**
         * Parts keep insertion order, and ArrayList accepts both null and duplicate parts here.
         */
        public Builder addPart(BlobPart part) {
            this.parts.add(part);
            return this;
        }

        public Builder metadata(BlobMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public Builder label(String label) {
            this.label = label;
            return this;
        }
    }
}
