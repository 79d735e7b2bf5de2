/*
 * Decides whether a point lies inside a shape outline by the outline's kind. Rectangles use a
 * half-open bounds test. Rounded rectangles test corner ellipses directly when their radii fit.
 * Path outlines are intersected with a tiny square around the point. The two ShapePath arguments
 * are scratch paths, used when given and created otherwise.
 */
package o;

public final class OutlineHitTesting {
  public static final boolean contains(ShapeOutline outline, float px, float py, ShapePath path, ShapePath workPath) {
    boolean maybe;
    NullChecks.checkNotNull(outline, "");
    if (outline instanceof ShapeOutline.Rect) {
      maybe = containsRect(((ShapeOutline.Rect)outline).getRect(), px, py);
    }
    else if (outline instanceof ShapeOutline.RoundedRect) {
      maybe = containsWithCorners((ShapeOutline.RoundedRect)outline, px, py, path, workPath);
    }
    else {
      // An outline of any kind other than these three raises UnexpectedCaseException.
      if (!(outline instanceof ShapeOutline.PathShape)) throw new UnexpectedCaseException();
      maybe = hitTest(((ShapeOutline.PathShape)outline).getPath(), px, py, path, workPath);
    }
    return maybe;
  }

  private static final boolean containsRect(FloatRect rect, float px, float py) {
    // Left and top edges count as inside and right and bottom do not; with left 0 and right 10, x
    // 10 is a miss.
    return rect.getLeft() <= px && px < rect.getRight()
      && rect.getTop() <= py && py < rect.getBottom();
  }

  private static final boolean containsWithCorners(ShapeOutline.RoundedRect roundRect, float px, float py, ShapePath pathOne, ShapePath pathTwo) {
    ShapePath work2;
    RoundedRect bounds = roundRect.getRoundRect();
    if (px < bounds.getLeft() || px >= bounds.getRight() || py < bounds.getTop() || py >= bounds.getBottom()) return false;
    // When the radii along one side add up to more than the width or height, the test falls back
    // to intersecting the rounded-rect path.
    if (!cornersFit(bounds)) {
      work2 = pathTwo == null ? PathFactory.newPath() : pathTwo;
      work2.addRoundRect(bounds);
      return hitTest(work2, px, py, pathOne, pathTwo);
    }
    float left1 = bounds.getLeft();
    float right1 = left1 + CornerRadii.getX(bounds.getTopLeftRadius());
    float top1 = bounds.getTop();
    float bottom1 = top1 + CornerRadii.getY(bounds.getTopLeftRadius());
    float left2 = bounds.getRight() - CornerRadii.getX(bounds.getTopRightRadius());
    float top2 = bounds.getTop();
    float bottom2 = top2 + CornerRadii.getY(bounds.getTopRightRadius());
    float right3 = bounds.getRight() - CornerRadii.getX(bounds.getBottomRightRadius());
    float top3 = bounds.getBottom() - CornerRadii.getY(bounds.getBottomRightRadius());
    float top4 = bounds.getBottom() - CornerRadii.getY(bounds.getBottomLeftRadius());
    float left4 = bounds.getLeft();
    float right4 = left4 + CornerRadii.getX(bounds.getBottomLeftRadius());
    // Each corner box spans its radii from the matching edges. Given the bounds check above, a
    // corner branch is reached only when both of its radii are positive, so insideCorner never
    // divides by zero.
    boolean tl = px < right1 && py < bottom1;
    boolean bl = px < right4 && py > top4;
    boolean tr = px > left2 && py < bottom2;
    boolean br = px > right3 && py > top3;
    if (tl) return insideCorner(px, py, bounds.getTopLeftRadius(), right1, bottom1);
    if (bl) return insideCorner(px, py, bounds.getBottomLeftRadius(), right4, top4);
    if (tr) return insideCorner(px, py, bounds.getTopRightRadius(), left2, bottom2);

    // A point inside the bounds but outside all four corner boxes lies in the straight-edged part
    // and is a hit.
    return br ? insideCorner(px, py, bounds.getBottomRightRadius(), right3, top3) : true;
  }

  private static final boolean cornersFit(RoundedRect rect) {
    return CornerRadii.getX(rect.getTopLeftRadius()) + CornerRadii.getX(rect.getTopRightRadius()) <= rect.getWidth()
      && CornerRadii.getX(rect.getBottomLeftRadius()) + CornerRadii.getX(rect.getBottomRightRadius()) <= rect.getWidth()
      && CornerRadii.getY(rect.getTopLeftRadius()) + CornerRadii.getY(rect.getBottomLeftRadius()) <= rect.getHeight()
      && CornerRadii.getY(rect.getTopRightRadius()) + CornerRadii.getY(rect.getBottomRightRadius()) <= rect.getHeight();
  }

  private static final boolean insideCorner(float px, float py, long radius, float cx, float cy) {
    float dx = px - cx;
    float dy = py - cy;
    float radius1 = CornerRadii.getX(radius);
    float radius2 = CornerRadii.getY(radius);

    // Ellipse test around the inner corner point: with radii 10 and center (10, 10), point (5, 5)
    // gives 0.25 + 0.25 = 0.5 and hits, while (1, 1) gives 1.62 and misses.
    return (dx * dx) / (radius1 * radius1) + (dy * dy) / (radius2 * radius2) <= 1.0f;
  }

  private static final boolean hitTest(ShapePath path, float px, float py, ShapePath workPath, ShapePath workPath2) {
    // The point is widened to a 0.01-wide square because containment is read from whether its
    // intersection with the path is empty.
    FloatRect epsilonRect = new FloatRect(px - 0.005f, py - 0.005f, px + 0.005f, py + 0.005f);
    ShapePath rectPath = workPath == null ? PathFactory.newPath() : workPath;
    rectPath.addRect(epsilonRect);
    ShapePath work = workPath2 == null ? PathFactory.newPath() : workPath2;
    work.combine(path, rectPath, PathCombineMode.Companion.getIntersect());
    boolean isEmpty = work.isEmpty();
    // Both scratch paths are reset before returning so callers can pass the same ones again.
    work.reset();
    rectPath.reset();
    return !isEmpty;
  }
}
