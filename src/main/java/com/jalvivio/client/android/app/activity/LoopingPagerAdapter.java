package com.jalvivio.client.android.app.activity;

/**
 * A pager adapter that reports a huge page count so the pictures loop, and tells the looping
 * indicator how many pictures there really are.
 */
public interface LoopingPagerAdapter {
    int getRealCount();
}
