/*
 * Adapts a drawing interface onto an android.graphics.Canvas, sending each call to whichever
 * Canvas was last passed to setCanvas. Points and sizes arrive packed into longs and are unpacked
 * with PackedOffset, AlignmentMath and RectSize before they reach the Canvas. Paints are passed on
 * as PaintState.getNativePaint(). Paths are accepted only when they are NativePathShape, and clip
 * modes collapse to two Region.Op values.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.Region;

public final class CanvasAdapter implements CanvasOps {
  /**
   * Starts as CanvasDefaults.placeholderCanvas(), so any call made before setCanvas goes to that
   * canvas.
   */
  private Canvas canvas = CanvasDefaults.placeholderCanvas();
  /**
   * srcRect and dstRect are overwritten on every drawImageRect call and are read only within that
   * call.
   */
  private final Rect srcRect = new Rect();
  private final Rect dstRect = new Rect();

  public final Canvas getCanvas() {
    return this.canvas;
  }

  public final void setCanvas(Canvas canvas) {
    Checks.checkNotNullParameter(canvas, "");
    this.canvas = canvas;
  }

  @Override
  public void save() {
    // A save on one canvas is undone only by a restore on that same canvas, so swapping canvases
    // between the two calls splits the pair.
    this.canvas.save();
  }

  @Override
  public void restore() {
    this.canvas.restore();
  }

  @Override
  public void saveLayer(Shape bounds, PaintState paintState) {
    Checks.checkNotNullParameter(bounds, "");
    Checks.checkNotNullParameter(paintState, "");
    this.canvas.saveLayer(bounds.getLeft(), bounds.getTop(), bounds.getRight(), bounds.getBottom(), paintState.getNativePaint(), 31);
  }

  @Override
  public void translate(float dx, float dy) {
    this.canvas.translate(dx, dy);
  }

  @Override
  public void scale(float sx, float sy) {
    this.canvas.scale(sx, sy);
  }

  @Override
  public void rotate(float degrees) {
    this.canvas.rotate(degrees);
  }

  @Override
  public void concat(float[] values) {
    Checks.checkNotNullParameter(values, "");
    // Identity matrices are skipped
    if (!MatrixChecks.isIdentity(values)) {
      // A fresh Matrix is filled by setMatrixIfAffine and concatenated onto the current transform
      // of the canvas.
      Matrix matrix = new Matrix();
      MatrixConversions.setMatrixIfAffine(matrix, values);
      this.canvas.concat(matrix);
    }
  }

  @Override
  public void clipRect(float left, float top, float right, float bottom, int clipMode) {
    this.canvas.clipRect(left, top, right, bottom, toRegionOp(clipMode));
  }

  @Override
  public void clipPath(PathShape path, int clipMode) {
    Checks.checkNotNullParameter(path, "");
    Canvas canvas = this.canvas;
    // Only a NativePathShape exposes an android.graphics.Path; any other PathShape throws
    // UnsupportedOperationException.
    if (path instanceof NativePathShape) {
      canvas.clipPath(((NativePathShape) path).getNativePath(), toRegionOp(clipMode));
      return;
    }
    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
  }

  public final Region.Op toRegionOp(int clipMode) {
    // Only the difference mode maps to DIFFERENCE; every other value, including unknown ones,
    // becomes INTERSECT.
    return ClipMode.matches(clipMode, ClipMode.Companion.getDifference()) ? Region.Op.DIFFERENCE : Region.Op.INTERSECT;
  }

  @Override
  public void drawLine(long start, long end, PaintState paintState) {
    Checks.checkNotNullParameter(paintState, "");
    // Each packed long carries both coordinates, which PackedOffset.x and PackedOffset.y unpack.
    this.canvas.drawLine(PackedOffset.x(start), PackedOffset.y(start), PackedOffset.x(end), PackedOffset.y(end), paintState.getNativePaint());
  }

  @Override
  public void drawRect(float left, float top, float right, float bottom, PaintState paintState) {
    Checks.checkNotNullParameter(paintState, "");
    this.canvas.drawRect(left, top, right, bottom, paintState.getNativePaint());
  }

  @Override
  public void drawRoundRect(float left, float top, float right, float bottom, float radiusX, float radiusY, PaintState paintState) {
    Checks.checkNotNullParameter(paintState, "");
    this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, paintState.getNativePaint());
  }

  @Override
  public void drawCircle(long center, float radius, PaintState paintState) {
    Checks.checkNotNullParameter(paintState, "");
    this.canvas.drawCircle(PackedOffset.x(center), PackedOffset.y(center), radius, paintState.getNativePaint());
  }

  @Override
  public void drawArc(float left, float top, float right, float bottom, float startAngle, float sweepAngle, boolean useCenter, PaintState paintState) {
    Checks.checkNotNullParameter(paintState, "");
    this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, useCenter, paintState.getNativePaint());
  }

  @Override
  public void drawPath(PathShape path, PaintState paintState) {
    Checks.checkNotNullParameter(path, "");
    Checks.checkNotNullParameter(paintState, "");
    Canvas canvas = this.canvas;
    if (path instanceof NativePathShape) {
      canvas.drawPath(((NativePathShape) path).getNativePath(), paintState.getNativePaint());
      return;
    }
    throw new UnsupportedOperationException("Unable to obtain android.graphics.Path");
  }

  @Override
  public void drawImage(ImageHandle image, long topLeft, PaintState paintState) {
    Checks.checkNotNullParameter(image, "");
    Checks.checkNotNullParameter(paintState, "");
    this.canvas.drawBitmap(BitmapConversions.unwrap(image), PackedOffset.x(topLeft), PackedOffset.y(topLeft), paintState.getNativePaint());
  }

  @Override
  public void drawImageRect(ImageHandle image, long srcOffset, long srcSize, long dstOffset, long dstSize, PaintState paintState) {
    Checks.checkNotNullParameter(image, "");
    Checks.checkNotNullParameter(paintState, "");
    Canvas canvas = this.canvas;
    Bitmap bitmap = BitmapConversions.unwrap(image);
    Rect rect = this.srcRect;
    // Each rect is built as offset plus size: an offset of (10, 20) with a size of (30, 40) gives
    // left 10, top 20, right 40 and bottom 60.
    rect.left = AlignmentMath.getX(srcOffset);
    rect.top = AlignmentMath.getY(srcOffset);
    rect.right = AlignmentMath.getX(srcOffset) + RectSize.getWidth(srcSize);
    rect.bottom = AlignmentMath.getY(srcOffset) + RectSize.getHeight(srcSize);
    UnitValue unit = UnitValue.INSTANCE;
    Rect rect2 = this.dstRect;
    rect2.left = AlignmentMath.getX(dstOffset);
    rect2.top = AlignmentMath.getY(dstOffset);
    rect2.right = AlignmentMath.getX(dstOffset) + RectSize.getWidth(dstSize);
    rect2.bottom = AlignmentMath.getY(dstOffset) + RectSize.getHeight(dstSize);
    UnitValue unit2 = UnitValue.INSTANCE;
    // Canvas.drawBitmap scales the source region of the bitmap into the destination rect.
    canvas.drawBitmap(bitmap, rect, rect2, paintState.getNativePaint());
  }

  @Override
  public void enableCanvasFlag() {
    // Both enable and disable act on the canvas that is current at call time.
    CanvasFlags.INSTANCE.setFlag(this.canvas, true);
  }

  @Override
  public void disableCanvasFlag() {
    CanvasFlags.INSTANCE.setFlag(this.canvas, false);
  }
}
