package o;

import android.app.Activity;

/**
 * A home screen whose two buttons bring OrderActivity and PaginationActivity to the front
 * (OrderClickListener, PaginationClickListener). No file held the screen itself or says which views
 * the buttons are; written from those listeners' calls, smallest form.
 */
public class HomeActivity extends Activity {
}
