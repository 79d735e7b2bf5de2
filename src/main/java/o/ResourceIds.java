/*
 * Groups fixed int constants into nested classes for styles, ids and attributes, plus two string
 * resource ids taken from the app's R class. Most are compile-time literals, but three ids are
 * assigned in a static block.
 */
package o;

public final class ResourceIds {

    public static final class Styles {

        /**
         * These literals are compile-time constants, so the compiler copies them into the classes
         * that use them; changing one here needs those callers recompiled.
         */
        public static final int themeOverlay = 2131951631;
        public static final int themeDialog = 2131952784;
        public static final int themePopup = 2131954727;
        public static final int themeSheet = 2131954684;
        public static final int themeSearch = 2131954159;
        public static final int themeMenu = 2131954729;
        public static final int themeCard = 2131954683;
        public static final int themeBanner = 2131954039;
        public static final int themeButton = 2131954766;
        public static final int themeAlt = 2131951619;
        public static final int themeBase = 2131951620;
        public static final int themeAction = 2131953516;
        public static final int themeDefault = 2131951626;
        public static final int themeDark = 2131951627;
        public static final int themeLight = 2131953178;
        public static final int themeCompact = 2131951628;
        public static final int themeWide = 2131952214;
    }

    public static final class Ids {

        public static final int dialogLayout = 2131034210;
        public static final int rowLayout = 2131034163;
        public static final int cardLayout = 2131034175;
        public static final int toolbarLayout = 2131034200;
        public static final int iconLayout = 2131034181;
        public static final int ID;
        public static final int FIRST_ID;
        public static final int SECOND_ID;

        static {
            ID = 2131952604;
            FIRST_ID = 2131363535;
            SECOND_ID = 2131364326;
        }
    }

  public static final class Attrs
  {
    /**
     * FIRST_INDEX and SECOND_INDEX, 0 and 1, select positions in the two-element arrays below.
     */
    public static final int FIRST_INDEX = 0;
    public static final int SECOND_INDEX = 1;
    /**
     * The arrays are final references, but their elements can still be changed by any caller.
     */
    public static final int[] FIRST_IDS = { 2130969236, 2130969293 };
    public static final int[] SECOND_IDS = { 2130969232, 2130969439 };
  }

    /** The app's strings under these names: a check box's spoken state (DetectionInfo$8). */
    public static final class MediaMetadataCompat {
        public static final int checkedDescription = com.jalvivio.client.android.app.R.string.checked_description;
        public static final int uncheckedDescription = com.jalvivio.client.android.app.R.string.unchecked_description;
    }
}
