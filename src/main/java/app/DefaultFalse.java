/*
 * The shared INSTANCE is what BooleanLocalHolder hands to LocalValues.create when it builds its
 * local.
 */
package app;

/**
 * Supplies the default value {@code false}.
 */
final class DefaultFalse extends BaseLambda<Boolean> implements Producer<Boolean>
{
	public static final DefaultFalse INSTANCE = new DefaultFalse();

	DefaultFalse()
	{
		super( 0 );
	}

	@Override
	public final Boolean invoke()
	{
		return Boolean.valueOf( false );
	}
}
