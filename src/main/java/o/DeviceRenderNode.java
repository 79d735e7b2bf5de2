/*
 * Declares the operations a render node exposes: position, translation, scale, rotation, pivot,
 * elevation, alpha and color setters, bounds and size, scroll, padding, clipping to an outline,
 * visibility, and drawing onto an Android Canvas or copying its transform into a Matrix. Only
 * signatures appear here, so what each call does and what the boolean results mean depend on the
 * implementing class.
 */
package o;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Outline;

public interface DeviceRenderNode {
   void setTranslationX(float translationX);

   boolean isVisible();

   boolean setBounds(int left, int top, int right, int bottom);

   int getPivotX();

   float getX();

   void setAlpha(float alpha);

   int getScrollX();

   void setY(float y);

   boolean isEnabled();

   void setTranslationY(float translationY);

   void reset();

   void setLeft(int left);

   void transform(Matrix matrix);

   void setX(float x);

   int getBackgroundColor();

   void setPivotX(float pivotX);

   float getY();

   void setWidth(int width);

   boolean hasClip();

   /**
    * Takes an error callback, request options and a callback whose first type argument accepts
    * Response or any supertype; its behaviour is left to implementations.
    */
   void apply(ErrorCallback errorCallback, RequestOptions options, Callback<? super Response, setCertificate> callback);

   boolean setDirty(boolean dirty);

   void setZ(float z);

   void setHeight(int height);

   void setElevation(float elevation);

   void setColor(int color);

   int getMinimumWidth();

   void setRotation(float rotation);

   void setClipToOutline(boolean clipToOutline);

   int getHeight();

   void setScrollX(float scrollX);

   void setVisible(boolean visible);

   void setPadding(int padding);

   void setPaint(Metrics metrics);

   void setScaleX(float scaleX);

   void setScaleY(float scaleY);

   int getWidth();

   void getOutline(Outline outline);

   void draw(Canvas canvas);
}
