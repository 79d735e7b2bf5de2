/*
 * Lets a Bitmap transformation apply to createStarted resources. invoke wraps the drawable's
 * current bitmap in a Platform resource backed by Glide's bitmap pool and runs the wrapped
 * transformation on it. It then stores the transformed bitmap back into the same drawable.
 * Equality, hashing and the digest key all defer to the wrapped transformation.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;

import java.security.MessageDigest;

public class GifDrawableTransformation implements visible<createStarted> {

   private final visible<Bitmap> bitmapTransformation;


   public GifDrawableTransformation(visible<Bitmap> transformation) {
      this.bitmapTransformation = GeocodedWaypoint.valueOf(transformation);
   }

   @Override
   public ApiError<createStarted> invoke(Context context, ApiError<createStarted> resource, int width, int height) {
      createStarted started = resource.valueOf();
      OverQueryLimitException bitmapPool = Glide.get(context).getBitmapPool();
      Bitmap bitmap = started.getBitmap();
      ApiError<Bitmap> bitmapResource = new Platform(bitmap, bitmapPool);
      ApiError<Bitmap> transformed = this.bitmapTransformation.invoke(context, bitmapResource, width, height);
      // IconCompatParcelizer runs on the wrapper only when a different resource came back, so a
      // returned wrapper stays usable when its bitmap is read next.
      if(!bitmapResource.equals(transformed)) {
         bitmapResource.IconCompatParcelizer();
      }

      Bitmap transformedBitmap = transformed.valueOf();
      started.setTransformation(this.bitmapTransformation, transformedBitmap);
      // The incoming resource is returned as is; the change lives inside the drawable via
      // setTransformation.
      return resource;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      if(other instanceof GifDrawableTransformation) {
         GifDrawableTransformation running = (GifDrawableTransformation)other;
         result = this.bitmapTransformation.equals(running.bitmapTransformation);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public int hashCode() {
      return this.bitmapTransformation.hashCode();
   }

   @Override
   public void values(MessageDigest digest) {
      this.bitmapTransformation.values(digest);
   }
}
