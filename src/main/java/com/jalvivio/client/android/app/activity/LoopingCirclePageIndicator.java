package com.jalvivio.client.android.app.activity;

import android.content.Context;

import com.viewpagerindicator.CirclePageIndicator;

/**
 * The dots under a looping promotional pager: one dot a real picture (the adapter's
 * getRealCount), the pager's position folded onto it.
 */
public class LoopingCirclePageIndicator extends CirclePageIndicator {

    public LoopingCirclePageIndicator(Context context) {
        super(context);
    }

    @Override
    protected int getPageCount() {
        if (viewPager != null && viewPager.getAdapter() instanceof LoopingPagerAdapter) {
            return ((LoopingPagerAdapter) viewPager.getAdapter()).getRealCount();
        }
        return super.getPageCount();
    }

    @Override
    protected int toPage(int position) {
        int count = getPageCount();
        return count > 0 ? position % count : position;
    }
}
