/*
 * Launches a sheet for a Configuration made of two required strings and one optional account id.
 * Companion.create wraps an ActivityResultHost and a SheetResultCallback in a
 * RegistrySheetLauncher, and submit hands each Configuration to that launcher's present.
 * Configuration is a Parcelable value class, so it can travel inside a Parcel; its writeToParcel
 * and its creator must agree on field order.
 */
package app;

import android.os.Parcel;
import android.os.Parcelable;

public final class ConnectionsSheet
{
	public static final Companion Companion = new Companion( null );
	public static final int STABILITY_FLAGS;
	private final SheetLauncher delegate;

	static {
		STABILITY_FLAGS = 8;
	}

	/**
	 * Takes any SheetLauncher, so a caller can supply its own launcher in place of the
	 * registry-backed one that create builds.
	 */
	public ConnectionsSheet( SheetLauncher delegate )
	{
		Checks.checkNotNull( delegate, "" );
		this.delegate = delegate;
	}

	public final void submit( Configuration configuration )
	{
		Checks.checkNotNull( configuration, "" );
		delegate.present( configuration );
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public final ConnectionsSheet create( ActivityResultHost activityResultRegistry, SheetResultCallback callback )
		{
			Checks.checkNotNull( activityResultRegistry, "" );
			Checks.checkNotNull( callback, "" );
			return new ConnectionsSheet( (SheetLauncher) new RegistrySheetLauncher( activityResultRegistry, callback ) );
		}

		/**
		 * The marker argument is ignored. This only forwards to the private constructor, which is
		 * how the static Companion field is built.
		 */
		public Companion( ConstructorMarker defaultConstructorMarker )
		{
			this();
		}
	}

	public static final class Configuration implements Parcelable
	{
		private final String financialConnectionsSessionClientSecret;
		private final String publishableKey;
		private final String stripeAccountId;
		public static final Parcelable.Creator<Configuration> CREATOR = (Parcelable.Creator) new ConfigurationCreator();

		/**
		 * stripeAccountId has no null check, so it may be null; hashCode and the parcel round trip
		 * both allow for that.
		 */
		public Configuration( String financialConnectionsSessionClientSecret, String publishableKey, String stripeAccountId )
		{
			Checks.checkNotNull( financialConnectionsSessionClientSecret, "" );
			Checks.checkNotNull( publishableKey, "" );
			this.financialConnectionsSessionClientSecret = financialConnectionsSessionClientSecret;
			this.publishableKey = publishableKey;
			this.stripeAccountId = stripeAccountId;
		}

		public final String financialConnectionsSessionClientSecret()
		{
			return financialConnectionsSessionClientSecret;
		}

		public final String publishableKey()
		{
			return publishableKey;
		}

		public final String stripeAccountId()
		{
			return stripeAccountId;
		}

		@Override
		public int describeContents()
		{
			return 0;
		}

		@Override
		public void writeToParcel( Parcel parcel, int i )
		{
			Checks.checkNotNull( parcel, "" );
			// Fields are written as secret, publishable key, then account id. createConfiguration
			// reads them in the same order, so any new field must go at the same position in both.
			parcel.writeString( financialConnectionsSessionClientSecret );
			parcel.writeString( publishableKey );
			parcel.writeString( stripeAccountId );
		}

		@Override
		public String toString()
		{
			return "Configuration(financialConnectionsSessionClientSecret=" + financialConnectionsSessionClientSecret + ", publishableKey=" + publishableKey + ", stripeAccountId=" + stripeAccountId + ")";
		}

		@Override
		public int hashCode()
		{
			// Combines the three hashes with the factor 31 and counts a null stripeAccountId as 0.
			// For example, hashes 1 and 2 with a null id give (1*31+2)*31+0 = 1023.
			int hashCode = financialConnectionsSessionClientSecret.hashCode();
			int hashCode2 = publishableKey.hashCode();
			String str = stripeAccountId;
			return (hashCode * 31 + hashCode2) * 31 + (str == null ? 0 : str.hashCode());
		}

		@Override
		public boolean equals( Object other )
		{
			if( this == other )
			{
				return true;
			}
			if( !( other instanceof Configuration ) )
			{
				return false;
			}
			Configuration other2 = (Configuration) other;
			if( !Checks.areEqual( (Object) financialConnectionsSessionClientSecret, (Object) other2.financialConnectionsSessionClientSecret ) )
			{
				return false;
			}
			if( !Checks.areEqual( (Object) publishableKey, (Object) other2.publishableKey ) )
			{
				return false;
			}
			if( !Checks.areEqual( (Object) stripeAccountId, (Object) other2.stripeAccountId ) )
			{
				return false;
			}
			return true;
		}

		public static final class ConfigurationCreator implements Parcelable.Creator
		{
			@Override
			public Object createFromParcel( Parcel parcel )
			{
				return createConfiguration( parcel );
			}

			public final Configuration createConfiguration( Parcel parcel )
			{
				Checks.checkNotNull( parcel, "" );
				// Java evaluates arguments left to right, so the three readString calls pick up
				// the fields in the order writeToParcel wrote them.
				return new Configuration( parcel.readString(), parcel.readString(), parcel.readString() );
			}

			@Override
			public Object[] newArray( int i )
			{
				return newConfigurationArray( i );
			}

			public final Configuration[] newConfigurationArray( int i )
			{
				// Returns an array of i null slots for the Parcelable framework to fill.
				return new Configuration[i];
			}
		}
	}
}
