/*
 * Routes View alpha, clip-bounds, matrix and bounds calls through one implementation chosen once
 * at class load. ViewPropertyImplApi29 is used on API 29 (Q) and above, and ViewPropertyImplBase
 * otherwise. Two Property objects expose these values to animation code: TRANSLATION_ALPHA reads
 * and writes through getAlpha and setAlpha, and CLIP_BOUNDS through ViewCompatHelper. The
 * remaining static methods forward their arguments unchanged to impl, while helperOf and checkerOf
 * wrap the view in new objects.
 */
package o;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.os.Build;
import android.util.Property;
import android.view.View;

class ViewPropertyCompat {
    /**
     * Shared by every caller; the static block assigns it once and nothing else reassigns it.
     */
    private static ViewPropertyImpl impl;
    static final Property<View, Rect> CLIP_BOUNDS;
    static final Property<View, Float> TRANSLATION_ALPHA;

    static {
        // Tested once per process at class initialization, so a change of SDK level never takes
        // effect without a restart.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            impl = new ViewPropertyImplApi29();
        } else {
            impl = new ViewPropertyImplBase();
        }
        TRANSLATION_ALPHA = new Property<View, Float>(Float.class, "translationAlpha") {
            @Override
            public Float get(View view) {
                return getAlphaValue(view);
            }

            @Override
            public void set(View view, Float f) {
                setAlphaValue(view, f);
            }

            public Float getAlphaValue(View view) {
                // Boxes the float from impl, so reads through the Property go through the same
                // version-specific path as direct getAlpha calls.
                return Float.valueOf(ViewPropertyCompat.getAlpha(view));
            }

            public void setAlphaValue(View view, Float f) {
                // Unboxing with floatValue() throws NullPointerException if an animator passes a
                // null Float.
                ViewPropertyCompat.setAlpha(view, f.floatValue());
            }
        };
        CLIP_BOUNDS = new Property<View, Rect>(Rect.class, "clipBounds") {
            @Override
            public Rect get(View view) {
                return readClipBounds(view);
            }

            @Override
            public void set(View view, Rect rect) {
                writeClipBounds(view, rect);
            }

            public Rect readClipBounds(View view) {
                // Clip bounds skip impl entirely and always use ViewCompatHelper, whatever the API
                // level.
                return ViewCompatHelper.getClipBounds(view);
            }

            public void writeClipBounds(View view, Rect rect) {
                ViewCompatHelper.setClipBounds(view, rect);
            }
        };
    }

    static ViewHelper helperOf(View view) {
        // Builds a new wrapper on every call; nothing is cached per view.
        return new ViewHelperImpl(view);
    }

    static ViewChecker checkerOf(View view) {
        return new ViewCheckerImpl(view);
    }

    static void setAlpha(View view, float f) {
        impl.valueOf(view, f);
    }

    static float getAlpha(View view) {
        return impl.values(view);
    }

    static void reset(View view) {
        impl.valueOf(view);
    }

    static void prepare(View view) {
        impl.create(view);
    }

    static void setMode(View view, int i) {
        impl.invoke(view, i);
    }

    static void setAnimationMatrix(View view, Matrix matrix) {
        impl.transformMatrixToLocal(view, matrix);
    }

    static void setInverseMatrix(View view, Matrix matrix) {
        impl.transformMatrixToGlobal(view, matrix);
    }

    static void setBounds(View view, int i, int i2, int i3, int i4) {
        // The four ints reach impl in the same order they were given.
        impl.create(view, i, i2, i3, i4);
    }
}
