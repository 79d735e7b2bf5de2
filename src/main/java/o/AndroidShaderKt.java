/*
 * Builds an Android LinearGradient from colors, optional stops, two packed points and a tile-mode
 * int. validate checks the list sizes first, then colorArray and stopArray build the shader's
 * arrays using the offset from defaultStopIndex, which is 0.
 */
package o;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import java.util.Collection;
import java.util.List;

public final class AndroidShaderKt {
    public static final Shader createLinearGradient(long j, long j2, List<ResponseListener> list, List<Float> list2, int i) {
        KotlinIntrinsics.values(list, "");
        validate(list, list2);
        int offset = defaultStopIndex(list);
        float startX = setRetryPolicy.IconCompatParcelizer(j);
        float startY = setRetryPolicy.read(j);
        float endX = setRetryPolicy.IconCompatParcelizer(j2);
        float endY = setRetryPolicy.read(j2);
        return new LinearGradient(startX, startY, endX, endY, colorArray(list, offset), stopArray(list2, list, offset), apply.toTileMode(i));
    }

    /**
     * Each entry's read() value goes through RetryPolicy.create, so the array keeps the list's
     * order and length.
     */
    public static final int[] colorArray(List<ResponseListener> list, int i) {
        KotlinIntrinsics.values(list, "");
        int size = list.size();
        int[] colors = new int[size];
        for (int i2 = 0; i2 < size; i2++) {
            colors[i2] = RetryPolicy.create(list.get(i2).read());
        }
        return colors;
    }

    public static final float[] stopArray(List<Float> list, List<ResponseListener> list2, int i) {
        KotlinIntrinsics.values(list2, "");
        // With offset 0 the given stops are converted as they are, or null is returned when none
        // were given, letting LinearGradient space the colors evenly.
        if (i == 0) {
            if (list != null) {
                return setSmoothScrollbarEnabled.create((Collection<Float>) list);
            }
            return null;
        }
        // Otherwise there is one slot per color plus the offset: slot 0 takes the first given stop
        // or 0, and the slot after the loop takes the stop at index
        // setSmoothScrollbarEnabled.values(list2) or 1.
        float[] stops = new float[list2.size() + i];
        stops[0] = list != null ? list.get(0).floatValue() : 0.0f;
        int limit = setSmoothScrollbarEnabled.values(list2);
        int i2 = 1;
        for (int i3 = 1; i3 < limit; i3++) {
            long color = list2.get(i3).read();
            float stop;
            if (list != null) {
                stop = list.get(i3).floatValue();
            } else {
                // Without stops, entry i3 sits at i3 over setSmoothScrollbarEnabled.values(list2);
                // with that at 2, entry 1 gets 0.5.
                stop = (float) i3 / setSmoothScrollbarEnabled.values(list2);
            }
            int i4 = i2 + 1;
            stops[i2] = stop;
            // an entry whose value is zero gets its stop written twice
            if (ResponseListener.invoke(color) == 0.0f) {
                // Advancing by two leaves i2 on the next free slot after the duplicate.
                i2 += 2;
                stops[i4] = stop;
            } else {
                i2 = i4;
            }
        }
        stops[i2] = list != null ? list.get(setSmoothScrollbarEnabled.values(list2)).floatValue() : 1.0f;
        return stops;
    }

    private static final void validate(List<ResponseListener> list, List<Float> list2) {
        // Given stops must pair one for one with the colors; without them at least two colors are
        // needed, else IllegalArgumentException is thrown.
        if (list2 != null) {
            if (list.size() != list2.size()) {
                throw new IllegalArgumentException("colors and colorStops arguments must have equal length.");
            }
        } else if (list.size() < 2) {
            throw new IllegalArgumentException("colors must have length of at least 2 if colorStops is omitted.");
        }
    }

    public static final int defaultStopIndex(List<ResponseListener> list) {
        KotlinIntrinsics.values(list, "");
        return 0;
    }
}
