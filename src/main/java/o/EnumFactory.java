/*
 * Builds EnumValueSerializer instances for an enum's constants. One form uses the defaults. The
 * other builds a descriptor from serial names and annotations given per constant.
 */
package o;

import java.lang.annotation.Annotation;

public final class EnumFactory {
    public static final <T extends Enum<T>> ValueSerializer<T> enumSerializer(String str, T[] tArr) {
        ObjectChecks.checkNotNull(str, "");
        ObjectChecks.checkNotNull(tArr, "");
        return new EnumValueSerializer(str, tArr);
    }

    public static final <T extends Enum<T>> ValueSerializer<T> annotatedEnumSerializer(String str, T[] tArr, String[] strArr, Annotation[][] annotationArr) {
        ObjectChecks.checkNotNull(str, "");
        ObjectChecks.checkNotNull(tArr, "");
        ObjectChecks.checkNotNull(strArr, "");
        ObjectChecks.checkNotNull(annotationArr, "");
        EnumTypeDescriptor descriptor = new EnumTypeDescriptor(str, tArr.length);
        int i = 0;
        // i indexes strArr and annotationArr in step with the constants. Each constant adds one
        // element to the descriptor, and its annotations are added right after it when a lookup
        // yields an array.
        for (Enum value : tArr) {
            // A given serial name wins over the constant's own name
            String name = ArrayHelper.getOrNull(strArr, i);
            if (name == null) {
                name = value.name();
            }
            GeneratedTypeDescriptor.addElementDefault((GeneratedTypeDescriptor) descriptor, name, false, 2, (Object) null);
            Annotation[] annotations = (Annotation[]) ArrayHelper.getOrNull((Object[]) annotationArr, i);
            if (annotations != null) {
                for (Annotation annotation : annotations) {
                    descriptor.addAnnotation(annotation);
                }
            }
            i++;
        }
        return new EnumValueSerializer(str, tArr, (TypeDescriptor) descriptor);
    }
}
