/*
 * Defines a runtime-visible annotation carrying an optional string value.
 */
package app;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Marker
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface Label {
    String value() default "";
}
