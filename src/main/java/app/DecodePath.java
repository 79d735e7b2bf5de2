/*
 * Turns data into a final output in three stages: an ordered list of decoders produces a resource,
 * a caller-supplied callback may swap that resource, and the transcoder converts the result.
 * decodeResource borrows a throwable list from the pool for one attempt and returns it afterwards,
 * and decodeResourceWithList fills it with each decoder's failure. If no decoder yields a result,
 * a DecodeException is thrown with the prebuilt message and the collected failures.
 */
package app;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class DecodePath<DataType, ResourceType, Transcode> {
    private final Class<DataType> dataClass;
    private final List<? extends Decoder<DataType, ResourceType>> decoders;
    private final Transcoder<ResourceType, Transcode> transcoder;
    private final String failureMessage;
    private final Recycler.Pool<List<Throwable>> throwableListPool;

    public DecodePath(Class<DataType> dataClass, Class<ResourceType> resourceClass, Class<Transcode> transcodeClass, List<? extends Decoder<DataType, ResourceType>> decoders, Transcoder<ResourceType, Transcode> transcoder, Recycler.Pool<List<Throwable>> throwableListPool) {
        this.dataClass = dataClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.throwableListPool = throwableListPool;
        // Built once per path, so a failure only reuses it; it joins the simple names of the data,
        // resource and transcode classes with arrows.
        this.failureMessage = "Failed DecodePath{" + dataClass.getSimpleName() + "->" + resourceClass.getSimpleName() + "->" + transcodeClass.getSimpleName() + "}";
    }

    public DecodedResource<Transcode> decode(RewindableData<DataType> rewinder, int width, int height, DecodeOptions options, DecodeCallback<ResourceType> decodeCallback) throws DecodeException {
        DecodedResource<ResourceType> resource = this.decodeResource(rewinder, width, height, options);
        // The callback may replace the decoded resource, and the transcoder receives whatever it
        // returns rather than the original.
        resource = decodeCallback.onResult(resource);
        return this.transcoder.transcode(resource, options);
    }

    private DecodedResource<ResourceType> decodeResource(RewindableData<DataType> rewinder, int width, int height, DecodeOptions options) throws DecodeException {
        List<Throwable> exceptions = Requirements.nonNull(this.throwableListPool.acquire());
        try {
            return this.decodeResourceWithList(rewinder, width, height, options, exceptions);
        } finally {
            // Runs on success and on exception, so every acquired list goes back to the pool.
            this.throwableListPool.release(exceptions);
        }
    }

    // The first decoder that handles the data and returns a result wins; failures are collected.
    private DecodedResource<ResourceType> decodeResourceWithList(RewindableData<DataType> rewinder, int width, int height, DecodeOptions options, List<Throwable> exceptions) throws DecodeException {
        int count = this.decoders.size();
        DecodedResource result = null;
        for (int index = 0; index < count; index++) {
            Decoder<DataType, ResourceType> decoder = this.decoders.get(index);
            try {
                if (decoder.handles(rewinder.data(), options)) {
                    result = decoder.decode(rewinder.data(), width, height, options);
                }
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                exceptions.add(e);
            }
            if (result != null) {
                break;
            }
        }
        if (result == null) {
            // A copy is passed because the pooled list is released as soon as decodeResource
            // returns.
            throw new DecodeException(this.failureMessage, new ArrayList<Throwable>(exceptions));
        }
        return result;
    }

    public String toString() {
        return "DecodePath{ dataClass=" + this.dataClass + ", decoders=" + this.decoders + ", transcoder=" + this.transcoder + '}';
    }

    interface DecodeCallback<ResourceType> {
        public DecodedResource<ResourceType> onResult(DecodedResource<ResourceType> resource);
    }

}
