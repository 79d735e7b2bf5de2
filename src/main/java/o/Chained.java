/*
 * Interface yielding a toStandardHours, with a nested factory producing Chained instances.
 */
package o;

public interface Chained {
	
	interface Factory {

		Chained next();
		Chained.Factory create(toStandardMinutes root);
	}
	
	toStandardHours get();

}
