/*
 * Abstract lookup from a throwable class to a throwable mapping.
 */
package o;

public abstract class ThrowableMapper {

	public abstract ThrowableMapping<Throwable, Throwable> map(Class<? extends Throwable> mappingClass);
}
