package o;

import android.app.Activity;

/**
 * A screen of three buttons, each bringing its screen to the front: accessgetDEFAULT_CONFIGcp,
 * OrderKt and getPagination (RemoteSitesRepository$3, $4, $5). No file held the screen itself or
 * says which views the buttons are; written from those listeners' calls, smallest form.
 */
public class RemoteSitesRepository extends Activity {
}
