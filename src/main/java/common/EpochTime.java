/*
 * Converts between Date and whole seconds since the Unix epoch.
 */
package common;

import java.util.Date;

public class EpochTime {

    public static long toEpochSeconds(Date time){
        // Integer division truncates toward zero, so 1999 ms gives 1 and milliseconds are lost.
        return time.getTime() / 1000;
    }

    public static Date fromEpochSeconds(long seconds){
        return new Date(seconds * 1000);
    }

}
