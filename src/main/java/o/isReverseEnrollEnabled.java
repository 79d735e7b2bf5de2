/*
 * Groups int constants into static holder classes: single values in valueOf, invoke and
 * invokeSuspend, and in create twenty small ints and two arrays. Nothing here is computed apart
 * from filling the two arrays in create's static block. The only behavior is that any code reading
 * these values sees them fixed at class load.
 */
package o;

public final class isReverseEnrollEnabled {

   public static final class valueOf {

      public static final int create = 2131165451;
      public static final int valueOf = 2131165450;
   }

   public static final class invoke {

      public static final int values = 2131363114;
   }

   public static final class invokeSuspend {

      public static final int invoke = 2130772005;
      public static final int values = 2130772006;
   }

   public static final class create {

      /**
       * The twenty ints in this class are distinct and cover every value from 8 through 27 with
       * none missing, so each fits within the 39 entries of ParcelableVolumeInfo.
       */
      public static final int IconCompatParcelizer = 12;
      public static final int MediaBrowserCompatCustomActionResultReceiver = 15;
      public static final int MediaBrowserCompatItemReceiver = 17;
      public static final int MediaBrowserCompatMediaItem = 20;
      public static final int MediaBrowserCompatSearchResultReceiver = 21;
      public static final int MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver = 25;
      public static final int MediaDescriptionCompat = 18;
      public static final int MediaMetadataCompat = 19;
      public static final int MediaSessionCompatQueueItem = 24;
      public static final int MediaSessionCompatResultReceiverWrapper = 26;
      public static final int MediaSessionCompatToken = 23;
      public static final int PlaybackStateCompat = 27;
      public static final int RatingCompat = 22;
      public static final int RemoteActionCompatParcelizer = 16;
      public static final int create = 10;
      public static final int invoke = 8;
      public static final int invokeSuspend = 11;
      public static final int read = 14;
      public static final int values = 9;
      public static final int write = 13;
      public static final int[] valueOf;
      public static final int[] ParcelableVolumeInfo;


      static {
         // valueOf is an empty array, so any index into it is out of bounds.
         valueOf = new int[]{};
         // Thirty-nine consecutive values run from 2130969512 up to 2130969550 in ascending order,
         // each one greater than the last.
         ParcelableVolumeInfo = new int[]{2130969512, 2130969513, 2130969514, 2130969515, 2130969516, 2130969517, 2130969518, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969524, 2130969525, 2130969526, 2130969527, 2130969528, 2130969529, 2130969530, 2130969531, 2130969532, 2130969533, 2130969534, 2130969535, 2130969536, 2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969542, 2130969543, 2130969544, 2130969545, 2130969546, 2130969547, 2130969548, 2130969549, 2130969550};
      }
   }
}
