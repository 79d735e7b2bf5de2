package com.instacart.truetime.time;

import java.util.Date;

/**
 * Stand-in for Instacart's TrueTime (network time; no registry here serves it): no time server
 * is asked, so now() is the device clock and sync() has nothing to do.
 */
public class TrueTimeImpl {

    public void sync() {
    }

    public Date now() {
        return new Date();
    }
}
