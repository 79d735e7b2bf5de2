package o;

import android.app.Activity;

/**
 * The locations map: AppInstanceManager (Home's twin) opens it where "locations_tab" is "2", as
 * Home opens LocationsMap.
 * A screen of three buttons, each bringing its screen to the front: accessgetDEFAULT_CONFIGcp,
 * OrderKt and getPagination (LocationsMapActivity$3, $4, $5). No file held the screen itself or
 * says which views the buttons are; written from those listeners' calls, smallest form.
 */
public class LocationsMapActivity extends Activity {
}
