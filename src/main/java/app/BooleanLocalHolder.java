/*
 * Holds one static LocalValue<Boolean>, built with DefaultFalse and exposed through getLocal.
 */
package app;

public final class BooleanLocalHolder
{
	private static final LocalValue<Boolean> local = LocalValues.create( DefaultFalse.INSTANCE );

	public static final LocalValue<Boolean> getLocal()
	{
		return local;
	}
}
