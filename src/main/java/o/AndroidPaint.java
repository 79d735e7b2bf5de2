/*
 * Wraps an android.graphics.Paint behind the wtf interface and forwards most property reads and
 * writes to static helpers on getResponseDelivery, each of which is given the wrapped Paint.
 * Shader, path effect and mask filter are also kept in fields, so their getters return the last
 * object passed through this wrapper instead of reading the Paint back. Flags are cached the same
 * way, and the constructor seeds them from
 * onRequestFinished.valueOf.addOnConfigurationChangedListener().
 */
package o;

import android.graphics.Paint;
import android.graphics.Shader;

public final class AndroidPaint implements wtf {
   private Paint paint;
   private Shader shader;
   private onErrorResponse pathEffect;
   private CronetHttpStack maskFilter;
   private int flags;

   public AndroidPaint(Paint paint) {
      KotlinIntrinsics.values(paint, "");
      this.paint = paint;
      // The seeded flags value is held only in the field here; it reaches the Paint only through
      // invokeSuspend(int).
      this.flags = onRequestFinished.valueOf.addOnConfigurationChangedListener();
   }

   public AndroidPaint() {
      this(getResponseDelivery.makePaint());
   }

   @Override
   public Paint getNativePaint() {
      return this.paint;
   }

   @Override
   public float valueOf() {
      return getResponseDelivery.getAlpha(this.paint);
   }

   @Override
   public void create(float value) {
      getResponseDelivery.setAlpha(this.paint, value);
   }

   @Override
   public long create() {
      return getResponseDelivery.getColor(this.paint);
   }

   @Override
   public void values(long value) {
      getResponseDelivery.setColor(this.paint, value);
   }

   @Override
   public int invoke() {
      return this.flags;
   }

   @Override
   public void invokeSuspend(int value) {
      // The Paint is updated only when onRequestFinished.valueOf(flags, value) is false. When it
      // returns true, both the field and the Paint keep their previous values, so invoke() keeps
      // matching what was last written.
      if (!onRequestFinished.valueOf(this.flags, value)) {
         this.flags = value;
         getResponseDelivery.setFlags(this.paint, value);
      }

   }

   @Override
   public void valueOf(int value) {
      getResponseDelivery.setStyle(this.paint, value);
   }

   @Override
   public float MediaBrowserCompatItemReceiver() {
      return getResponseDelivery.getStrokeWidth(this.paint);
   }

   @Override
   public void invokeSuspend(float value) {
      getResponseDelivery.setStrokeWidth(this.paint, value);
   }

   @Override
   public int write() {
      return getResponseDelivery.getStrokeCap(this.paint);
   }

   @Override
   public void values(int value) {
      getResponseDelivery.setStrokeCap(this.paint, value);
   }

   @Override
   public int MediaBrowserCompatCustomActionResultReceiver() {
      return getResponseDelivery.getStrokeJoin(this.paint);
   }

   @Override
   public void create(int value) {
      getResponseDelivery.setStrokeJoin(this.paint, value);
   }

   @Override
   public float MediaBrowserCompatMediaItem() {
      return getResponseDelivery.getStrokeMiterLimit(this.paint);
   }

   @Override
   public void invoke(float value) {
      getResponseDelivery.setStrokeMiterLimit(this.paint, value);
   }

   @Override
   public int IconCompatParcelizer() {
      return getResponseDelivery.getFilterQuality(this.paint);
   }

   @Override
   public void invoke(int value) {
      getResponseDelivery.setFilterQuality(this.paint, value);
   }

   @Override
   public Shader getShader() {
      // Returns the cached field, so a shader set on the Paint directly, without going through
      // setShader, is not seen here.
      return this.shader;
   }

   @Override
   public void setShader(Shader shader) {
      this.shader = shader;
      getResponseDelivery.setShader(this.paint, shader);
   }

   @Override
   public onErrorResponse values() {
      return this.pathEffect;
   }

   @Override
   public void valueOf(onErrorResponse pathEffect) {
      this.pathEffect = pathEffect;
      getResponseDelivery.setPathEffect(this.paint, pathEffect);
   }

   @Override
   public CronetHttpStack read() {
      return this.maskFilter;
   }

   @Override
   public void create(CronetHttpStack maskFilter) {
      // The Paint is updated before the field, so if the helper throws, read() still returns the
      // previous mask filter.
      getResponseDelivery.setMaskFilter(this.paint, maskFilter);
      this.maskFilter = maskFilter;
   }
}
