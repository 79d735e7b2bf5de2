package o;

import android.app.Activity;

/**
 * A screen LocationsMapActivity's button opens, which asks for a rating in an AlertDialog: "no
 * thanks" (OrderKt$3) stops the prompt, a rating above three stars (OrderKt$10) opens the app's
 * page in the store, a lower one goes on through a lookup by number. No file held the screen or
 * the dialog; written from those listeners' calls, smallest form.
 */
public class OrderKt extends Activity {
}
