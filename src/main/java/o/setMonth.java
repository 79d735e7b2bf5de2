/*
 * Groups integer constants in two nested classes, one holding a single value and the other fifteen
 * distinct values. As static final ints they are inlined at compile time into any code that reads
 * them, so a changed value only takes effect once those readers are recompiled.
 */
package o;

public final class setMonth {

	public static final class invoke {
		public static final int create = 2131231050;
	}

	public static final class invokeSuspend {
		public static final int IconCompatParcelizer = 2131952603;
		public static final int MediaBrowserCompatCustomActionResultReceiver = 2131952605;
		public static final int MediaBrowserCompatItemReceiver = 2131952609;
		public static final int MediaBrowserCompatMediaItem = 2131952610;
		public static final int MediaBrowserCompatSearchResultReceiver = 2131952608;
		public static final int MediaDescriptionCompat = 2131952607;
		public static final int MediaMetadataCompat = 2131952611;
		public static final int RemoteActionCompatParcelizer = 2131952606;
		public static final int create = 2131952598;
		public static final int invoke = 2131952600;
		public static final int invokeSuspend = 2131952596;
		public static final int read = 2131952602;
		public static final int valueOf = 2131952599;
		public static final int values = 2131952597;
		public static final int write = 2131952601;
	}
}
