/*
 * Animates a drawable sprite that the user can drag and fling, and that otherwise moves along a
 * preset path. Each of x, y and scale follows constant acceleration until an optional stop time,
 * and then a constant stop velocity. Setters or onTouchUp fill in the motion parameters,
 * updateBounds derives the stop times and the run's duration, update advances the state each
 * frame, and draw hands the result to the subclass's drawWith, clipped to the bounds. Touch calls
 * run as down, then moves, then up. Up restarts the motion from the release point with the fling
 * velocity.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.animation.Interpolator;

public abstract class FlingSprite {

  private final Matrix matrix = new Matrix();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

  private Rect bounds;

  private float posX;
  private float posY;
  private float scale;
  private int alpha;

  private VelocityTracker velocityTracker;

  private long startTime;

  /**
   * Per-axis motion: a start position, a velocity and an acceleration, then an optional stop
   * velocity and the derived time at which it takes over.
   */
  private float startX;
  private float startY;
  private float velX;
  private float velY;
  private float accX;
  private float accY;
  private Float stopVelX;
  private Float stopVelY;
  private Long stopTimeX;
  private Long stopTimeY;

  /**
   * The scale track uses the same model as x and y.
   */
  private float startValue;
  private float velValue;
  private float accValue;
  private Float stopVelValue;
  private Long stopTimeValue;

  private Interpolator interpolator;
  /**
   * A negative value means no time cap, so only leaving the bounds ends the run. Zero or more caps
   * the duration in the time units of update's now.
   */
  private long fixedDuration;
  /**
   * The lesser of the cap and the times for x and y to leave the bounds. It also divides elapsed
   * time for alpha and progress.
   */
  private float duration;

  private boolean dragging;
  private float touchX;
  private float touchY;
  private float offsetX;
  private float offsetY;

  private boolean inMotion;
  private boolean finished;

  private float progress;

  protected abstract void drawWith(Canvas canvas, Matrix matrix, Paint paint, float dx, float dy, float scale, float progress);

  public abstract int width();

  public abstract int height();

  public void updateBounds(Rect bounds) {
    this.bounds = bounds;

    stopTimeX = stopTimeFor(stopVelX, velX, accX);
    stopTimeY = stopTimeFor(stopVelY, velY, accY);
    stopTimeValue = stopTimeFor(stopVelValue, velValue, accValue);

    // This must run after the setters, since the stop times and duration depend on them. onTouchUp
    // calls it itself.
    duration = fixedDuration >= 0 ? fixedDuration : Long.MAX_VALUE;
    // The low limit is bounds.left minus width because the position is the top-left corner, so the
    // sprite is fully out there. On the other side it is fully out once posX reaches bounds.right.
    duration = Math.min(duration, timeToBound(startX, velX, accX, stopTimeX, stopVelX, bounds.left - width(), bounds.right));
    duration = Math.min(duration, timeToBound(startY, velY, accY, stopTimeY, stopVelY, bounds.top - height(), bounds.bottom));

    applyAlpha(paint);
  }

  private boolean containsPoint(float x, float y) {
    if (posX <= x && x <= posX + width() && posY <= y && y <= posY + height())
      return true;
    return false;
  }

  public boolean onTouchDown(MotionEvent ev) {
    float x = ev.getX();
    float y = ev.getY();
    if (containsPoint(x, y)) {
      dragging = true;
      touchX = x;
      touchY = y;
      // The offset keeps the grab point under the finger, so the sprite does not jump to the
      // touch.
      offsetX = posX - x;
      offsetY = posY - y;
      velocityTracker = VelocityTracker.obtain();
      velocityTracker.addMovement(ev);
      return true;
    }
    return false;
  }

  public void onTouchMove(MotionEvent ev) {
    touchX = ev.getX();
    touchY = ev.getY();
    velocityTracker.addMovement(ev);
  }

  public void onTouchUp(MotionEvent ev) {
    velocityTracker.addMovement(ev);
    // Units of 1 give velocities in pixels per millisecond, so update's now must be in
    // milliseconds to match.
    velocityTracker.computeCurrentVelocity(1);
    // A value of -1 makes the next update take its own now as the start time.
    startTime = -1;
    startX = ev.getX() + offsetX;
    startY = ev.getY() + offsetY;
    velX = velocityTracker.getXVelocity();
    velY = velocityTracker.getYVelocity();
    // The current scale becomes the scale track's start, so scale carries on from where it was.
    startValue = scale;
    velocityTracker.recycle();
    // This needs bounds set by an earlier call. It recomputes the stop times and duration for the
    // new fling.
    updateBounds(bounds);
    dragging = false;
  }

  // Time after which the velocity is held at stopVel, or null if it never is.
  protected static Long stopTimeFor(Float stopVel, float vel, float acc) {
    if (stopVel == null) return null;
    if (acc == 0) {
      // With no acceleration the velocity never changes. A stop velocity below it applies from
      // time 0, and one at or above it is never reached.
      if (stopVel < vel) return 0L;
      return null;
    }
    // For example, vel 2, acc -0.01 and stopVel 0.5 give (0.5 - 2) / -0.01 = 150. A negative
    // result means the stop velocity was already passed, so it is clamped to 0.
    long time = (long)((stopVel - vel) / acc);
    if (time > 0) return time;
    return 0L;
  }

  // Time until the position reaches the bound it is moving toward.
  protected static long timeToBound(float pos, float vel, float acc, Long stopTime, Float stopVel, int leftX, int rightX) {
    if (acc == 0) {
      // A non-null stop time here is 0, so the stop velocity holds for the whole run. For example,
      // pos 100, vel 0.5 and a right edge of 600 give 1000.
      if (stopTime != null) vel = stopVel;
      int bound = vel > 0 ? rightX : leftX;
      if (vel == 0) return Long.MAX_VALUE;
      double time = (bound - pos) / vel;
      if (time > 0) return (long) time;
      return Long.MAX_VALUE;
    }
    if (stopTime != null ? stopVel > 0 : acc > 0) {
      // When ending forward, at a forward stop velocity or accelerating forward with none, the
      // track eventually reaches the high edge, so that edge is solved for.
      leftX = rightX;
    }
    if (stopTime != null && stopTime >= 0) {
      // Solves pos + vel*T + acc*T*T/2 + stopVel*(t - T) = edge for t, where T is the stop time.
      double time = (leftX - pos - vel * stopTime - 0.5 * acc * stopTime * stopTime + stopVel * stopTime) / stopVel;
      if (time > 0) return (long)time;
      return Long.MAX_VALUE;
    }
    // Finds the roots of pos + vel*t + acc*t*t/2 = edge. For example, pos 0, vel 0, acc 0.002 and
    // edge 100 give D of about 0.632, a negative first root and a second root of 316. A negative
    // discriminant gives NaN, which fails both tests and yields Long.MAX_VALUE.
    double D = Math.sqrt(2 * acc * leftX - 2 * acc * pos + vel * vel);
    double time = (-D - vel) / acc;
    if (time > 0) return (long)time;
    time = (D - vel) / acc;
    if (time > 0) return (long)time;
    return Long.MAX_VALUE;
  }

  public void reset() {
    startTime = 0;
    startY = 0;
    startX = 0;
    velY = 0;
    velX = 0;
    accY = 0;
    accX = 0;
    stopVelY = null;
    stopVelX = null;
    stopTimeY = null;
    stopTimeX = null;
    startValue = 0;
    velValue = 0;
    accValue = 0;
    stopVelValue = null;
    stopTimeValue = null;
    fixedDuration = 0;
    duration = 0;
    progress = 0;
    interpolator = null;
    posY = 0;
    posX = 0;
    scale = 0;
    alpha = 255;
    inMotion = false;
    finished = false;
  }

  protected void applyAlpha(Paint paint) {
    paint.setAlpha(alpha);
  }

  public boolean update(long now) {
    if (startTime == -1) startTime = now;
    long time = now - startTime;
    // A start time later than now, as from setStartTime, keeps the sprite hidden until that time
    // arrives.
    inMotion = time >= 0;
    if (inMotion && !finished) {
      posX = positionAt(time, startX, velX, accX, stopTimeX, stopVelX);
      posY = positionAt(time, startY, velY, accY, stopTimeY, stopVelY);
      scale = positionAt(time, startValue, velValue, accValue, stopTimeValue, stopVelValue);
      if (interpolator != null) alpha = (int)(interpolator.getInterpolation(time / duration) * 255);
      else alpha = 255;
      // While dragging, the run never finishes. Once it has finished, this block is skipped until
      // reset clears the flag.
      finished = !dragging && time >= duration;
      progress = Math.min(1, time / duration);
    }
    return !finished;
  }

  private float positionAt(long time, float startX, float velX, float accX, Long stopTimeX, Float stopVelX) {
    // For example, start 0, vel 2, acc -0.01, stop time 150, stop velocity 0.5 and time 200 give
    // 300 - 112.5 + 25 = 212.5.
    if (stopTimeX != null && time >= stopTimeX)
      return startX + velX * stopTimeX + accX * 0.5f * stopTimeX * stopTimeX + (time - stopTimeX) * stopVelX;
    return startX + velX * time + accX * 0.5f * time * time;
  }

  public void draw(Canvas canvas) {
    if (dragging)
      drawContent(canvas, touchX + offsetX, touchY + offsetY, scale, progress);
    else if (inMotion && !finished)
      drawContent(canvas, posX, posY, scale, progress);
  }

  private void drawContent(Canvas canvas, float x, float y, float scale, float progress) {
    // The save and restore pair keeps the clip to this sprite's drawing only.
    canvas.save();
    {
      canvas.clipRect(bounds);
      // The subclass starts from an identity matrix on each frame.
      matrix.reset();
      paint.setAlpha(alpha);
      drawWith(canvas, matrix, paint, x, y, scale, progress);
    }
    canvas.restore();
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  public void setStartX(float startX) {
    this.startX = startX;
  }

  public void setStartY(float startY) {
    this.startY = startY;
  }

  public void setVelocityX(float velX) {
    this.velX = velX;
  }

  public void setVelocityY(float velY) {
    this.velY = velY;
  }

  public void setAccelerationX(float accX) {
    this.accX = accX;
  }

  public void setAccelerationY(float accY) {
    this.accY = accY;
  }

  public void setStopVelocityX(Float stopVelX) {
    this.stopVelX = stopVelX;
  }

  public void setStopVelocityY(Float stopVelY) {
    this.stopVelY = stopVelY;
  }

  public void setStartValue(float startValue) {
    this.startValue = startValue;
  }

  public void setVelocityValue(float velValue) {
    this.velValue = velValue;
  }

  public void setAccelerationValue(float accValue) {
    this.accValue = accValue;
  }

  public void setStopVelocityValue(Float stopVelValue) {
    this.stopVelValue = stopVelValue;
  }

  public void setFixedDuration(long fixedDuration) {
    this.fixedDuration = fixedDuration;
  }

  public void setInterpolator(Interpolator interpolator) {
    this.interpolator = interpolator;
  }
}
