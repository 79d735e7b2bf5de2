package com.ixverix.android.cardfreecomponents.glide;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads a Lottie animation (JSON) from a stream, for LottieDrawableTranscoder to turn into a
 * drawable.
 */
public class LottieDecoder implements ResourceDecoder<InputStream, LottieComposition> {

    @Override
    public boolean handles(InputStream source, Options options) {
        return true;
    }

    @Override
    public Resource<LottieComposition> decode(InputStream source, int width, int height, Options options) throws IOException {
        LottieResult<LottieComposition> result = LottieCompositionFactory.fromJsonInputStreamSync(source, null);
        if (result.getValue() == null) {
            throw new IOException("Cannot load Lottie animation from stream", result.getException());
        }
        return new SimpleResource<>(result.getValue());
    }
}
