/*
 * Accepts any Bitmap as a decode source and returns it unchanged in a holder, ignoring the
 * requested width, height and options; the untyped entry points cast their source to Bitmap and
 * forward to the typed ones.
 */
package o;

import android.graphics.Bitmap;

import java.io.IOException;

public final class UnitBitmapDecoder implements SourceDecoder {
   public UnitBitmapDecoder() {
   }

   public ApiError invoke(Object source, int width, int height, DecodeOptions options) throws IOException {
      return this.decode((Bitmap)source, width, height, options);
   }

   public boolean values(Object source, DecodeOptions options) throws IOException {
      return this.canDecode((Bitmap)source, options);
   }

   public ApiError<Bitmap> decode(Bitmap bitmap, int width, int height, DecodeOptions options) {
      return new BitmapHolder(bitmap);
   }

   public boolean canDecode(Bitmap bitmap, DecodeOptions options) {
      return true;
   }

   static final class BitmapHolder implements ApiError {
      private final Bitmap bitmap;

      public Object valueOf() {
         return this.getBitmap();
      }

      BitmapHolder(Bitmap bitmap) {
         this.bitmap = bitmap;
      }

      public Class<Bitmap> values() {
         return Bitmap.class;
      }

      public Bitmap getBitmap() {
         return this.bitmap;
      }

      public int create() {
         // The reported size comes from BitmapSizes.byteSize, while recycle does nothing, so the
         // holder never releases the bitmap it wraps.
         return BitmapSizes.byteSize(this.bitmap);
      }

      public void recycle() {
      }
   }
}
