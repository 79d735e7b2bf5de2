/*
 * Declares an annotation for types, retained at runtime so its ids, label, description, name and
 * version can be read by reflection.
 */
package o;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ViewMeta {
    int[] ids() default {};

    String label() default "";

    String description() default "";

    String name() default "";

    int version() default 1;
}
