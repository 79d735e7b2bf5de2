/*
 * Sets an animated property on a View by reflection. The setter name is "set" plus the
 * descriptor's name, the parameter type comes from the descriptor's type, and the interpolated
 * float array is turned into that argument. Colors are packed into an ARGB int and, for drawables,
 * wrapped in a ColorDrawable. When the setter cannot be found or accessed, ViewFallbacks.fallback
 * is called with the view.
 */
package o;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@SuppressWarnings("unchecked")
public class ViewPropertySetter {
	// Inverse of a 2.2 gamma, converts linear components back to display values
	private static final double INVERSE_GAMMA = 0.45454545454545453;

	public static void setInterpolatedValue(PropertyDescriptor descriptor, View view, float[] values) {
		Class cls = view.getClass();
		String name = "set" + descriptor.getName();
		try {
			// The scalar types read only values[0]. The two color types read four entries.
			switch (descriptor.getType()) {
				case INT_TYPE:
					// The cast truncates toward zero, e.g. 2.9 becomes 2 and -2.9 becomes -2.
					cls.getMethod(name, new Class[]{Integer.TYPE}).invoke(view, new Object[]{Integer.valueOf((int) values[0])});
					break;
				case FLOAT_TYPE:
					cls.getMethod(name, new Class[]{Float.TYPE}).invoke(view, new Object[]{Float.valueOf(values[0])});
					break;
				case COLOR_DRAWABLE_TYPE: {
					Method method = cls.getMethod(name, new Class[]{Drawable.class});
					Object[] args = new Object[1];
					ColorDrawable colorDrawable = new ColorDrawable();
					colorDrawable.setColor(toColor(values));
					args[0] = colorDrawable;
					method.invoke(view, args);
					break;
				}
				case COLOR_TYPE: {
					Method method = cls.getMethod(name, new Class[]{Integer.TYPE});
					Object[] args = new Object[1];
					args[0] = Integer.valueOf(toColor(values));
					method.invoke(view, args);
					break;
				}
				case STRING_TYPE:
					throw new RuntimeException("unable to interpolate strings " + descriptor.getName());
				case BOOLEAN_TYPE:
					// Values above 0.5 give true, and exactly 0.5 gives false.
					cls.getMethod(name, new Class[]{Boolean.TYPE}).invoke(view, new Object[]{Boolean.valueOf(values[0] > 0.5f)});
					break;
				case DIMENSION_TYPE:
					cls.getMethod(name, new Class[]{Float.TYPE}).invoke(view, new Object[]{Float.valueOf(values[0])});
					break;
				default:
					break;
			}
		} catch (NoSuchMethodException e) {
			ViewFallbacks.fallback(view);
		} catch (IllegalAccessException e) {
			ViewFallbacks.fallback(view);
		} catch (InvocationTargetException e) {
		}
	}

	// Builds an ARGB color from linear red, green, blue and alpha components in values[0..3]
	private static int toColor(float[] values) {
		// Example: a red of 0.5 gives 0.5^0.4545 ≈ 0.73, and times 255 that is about 186.
		int red = clamp((int) ((float) Math.pow(values[0], INVERSE_GAMMA) * 255.0f));
		int green = clamp((int) ((float) Math.pow(values[1], INVERSE_GAMMA) * 255.0f));
		int blue = clamp((int) ((float) Math.pow(values[2], INVERSE_GAMMA) * 255.0f));
		// Alpha is scaled linearly, without the gamma step.
		int alpha = clamp((int) (values[3] * 255.0f));
		return alpha << 24 | red << 16 | green << 8 | blue;
	}

	private static int clamp(int value) {
		// Keeps each channel within 0..255, so a component outside 0..1 cannot spill into a
		// neighbouring byte of the packed color.
		return Math.min(Math.max(value, 0), 255);
	}
}
