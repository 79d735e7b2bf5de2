/*
 * Glide transcoder that wraps a decoded Lottie composition in a fresh LottieDrawable and returns
 * it as a SimpleResource.
 */
package com.ixverix.android.cardfreecomponents.glide;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class LottieDrawableTranscoder implements ResourceTranscoder<LottieComposition, LottieDrawable> {
    @Override
    public Resource<LottieDrawable> transcode(Resource<LottieComposition> toTranscode, Options options) {
        LottieComposition composition = toTranscode.get();
        LottieDrawable drawable = new LottieDrawable();
        drawable.setComposition(composition);
        // INFINITE repeat makes the animation loop for as long as the drawable is shown instead of
        // stopping after one pass.
        drawable.setRepeatCount(LottieDrawable.INFINITE);
        return new SimpleResource<LottieDrawable>(drawable);
    }
}
