/*
 * Marker annotation kept at run time, so reflection can read it on methods, constructors and
 * fields. Its enabled flag defaults to true.
 */
package app;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface RequiredMethod {
	boolean enabled() default true;
}
