/*
 * Records the wall-clock time in milliseconds once, when this class is first initialized.
 */
package o;

import java.util.Date;

public final class AppStartTime {
   public static final long startTimeMillis = (new Date()).getTime();
}
