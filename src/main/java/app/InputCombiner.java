package app;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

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
			Logger.getLogger( TAG ).log( Level.SEVERE, "Trouble instantiating " + str, e );
		}
		return null;
	}

	public abstract WorkData merge( List<WorkData> list );
}
