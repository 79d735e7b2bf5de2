package app;

import java.util.List;

public abstract class InputCombiner
{
	private static final String TAG = LogSupport.tag( "InputMerger" );

	/**
	 * Instantiates the named class through its no-argument constructor; returns null if that fails.
	 */
	public static InputCombiner fromClassName( String str )
	{
		try
		{
			// A missing class, an unusable constructor or a wrong type is caught below and yields
			// null.
			final Class<?> c = Class.forName( str );
			return (InputCombiner) c.getDeclaredConstructor().newInstance();
		}
		catch( Exception e )
		{
			LogSupport.get();
		}
		return null;
	}

	public abstract WorkData merge( List<WorkData> list );
}
