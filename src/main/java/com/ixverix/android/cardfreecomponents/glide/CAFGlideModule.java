package com.ixverix.android.cardfreecomponents.glide;

import android.content.Context;
import android.graphics.drawable.PictureDrawable;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.caverock.androidsvg.SVG;

import java.io.InputStream;

/**
 * The app's Glide module: Glide's annotation processor makes GlideApp, GlideRequests and
 * GlideRequest from it. Adds SVG (as PictureDrawable) and Lottie (as LottieDrawable) loading.
 */
@GlideModule
public final class CAFGlideModule extends AppGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        registry.register(SVG.class, PictureDrawable.class, new SvgDrawableTranscoder())
                .append(InputStream.class, SVG.class, new SvgDecoder())
                .register(LottieComposition.class, LottieDrawable.class, new LottieDrawableTranscoder())
                .append(InputStream.class, LottieComposition.class, new LottieDecoder());
    }

    @Override
    public boolean isManifestParsingEnabled() {
        return false;
    }
}
