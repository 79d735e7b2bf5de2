/*
 * Loads event bindings from fetched app settings on a background executor, then later binds the
 * views of an Activity. initialize queues loadInBackground, which runs loadBindings unless
 * SkipCheck reports the application context as skipped, and then sets the volatile initialized
 * flag. apply checks that flag before calling ViewBinder. Every entry point first asks CrashGuard
 * whether it is disabled and passes any Throwable to CrashGuard.handle.
 */
package app;

import android.app.Activity;
import android.content.Context;
import java.util.concurrent.Executor;

public final class EventBindingSetup
{
	public static final EventBindingSetup instance = new EventBindingSetup();

	private static final String TAG = EventBindingSetup.class.getCanonicalName();

	/**
	 * Volatile because it is written on the executor thread and read by apply, which may run on
	 * another thread.
	 */
	private static volatile boolean initialized;

	private EventBindingSetup()
	{
	}

	private final void loadBindings()
	{
		if( CrashGuard.isDisabled( this ) )
		{
			return;
		}
		try
		{
			final AppSettings serverSettings = SettingsFetcher.query( SdkEnvironment.getAppId(), false );
			if( serverSettings == null )
			{
				return;
			}

			final String eventBindingsString = serverSettings.getEventBindings();

			if( eventBindingsString == null )
			{
				return;
			}

			EventBindingStore.INSTANCE.parse( eventBindingsString );
		}
		catch( final Throwable throwable )
		{
			CrashGuard.handle( throwable, this );
		}
	}

	public static final void initialize()
	{
		if( CrashGuard.isDisabled( EventBindingSetup.class ) )
		{
			return;
		}

		try
		{
			try
			{
				final Executor threadExecutor = SdkEnvironment.getExecutor();
				threadExecutor.execute( () -> loadInBackground() );
			}
			catch( final Exception e )
			{
				final Object[] args = new Object[2];
				args[0] = TAG;
				args[1] = e;
				// If the task cannot be handed to the executor, the failure is passed with TAG to
				// CallDispatcher instead of propagating.
				CallDispatcher.dispatch( args, 1877735273, -1877735271, (int) System.currentTimeMillis() );
			}
		}
		catch( final Throwable throwable )
		{
			CrashGuard.handle( throwable, EventBindingSetup.class );
		}
	}

	public static final void apply( final Activity activity )
	{
		if( CrashGuard.isDisabled( EventBindingSetup.class ) )
		{
			return;
		}
		try
		{
			Checks.checkNotNull( activity, "" );
			try
			{
				if( initialized && !EventBindingStore.INSTANCE.getBindings().isEmpty() )
				{
					ViewBinder.INSTANCE.bind( activity );
				}

			}
			catch( final Exception ignored )
			{
			}
		}
		catch( final Throwable throwable )
		{
			CrashGuard.handle( throwable, EventBindingSetup.class );
		}
	}

	private static final void loadInBackground()
	{
		if( CrashGuard.isDisabled( EventBindingSetup.class ) )
		{
			return;
		}
		try
		{
			final Context applicationContext = SdkEnvironment.getContext();
			if( !SkipCheck.INSTANCE.isSkipped( applicationContext ) )
			{
				instance.loadBindings();
				// The flag is set even when loadBindings returned early or caught an error, so
				// apply then depends on the store being non-empty.
				initialized = true;
			}
		}
		catch( final Throwable throwable )
		{
			CrashGuard.handle( throwable, EventBindingSetup.class );
		}
	}
}
