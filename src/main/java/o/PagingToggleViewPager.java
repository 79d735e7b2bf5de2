/*
 * Lets the ViewPager's paging be switched off. While disabled, which is the default, both touch
 * methods return false without calling the superclass, so touches are neither consumed nor
 * intercepted.
 */
package o;

import android.util.AttributeSet;
import android.view.MotionEvent;

public class PagingToggleViewPager extends UnsafeAllocator2 {
    private boolean invokeSuspend = false;

    public PagingToggleViewPager(android.content.Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        if (!this.invokeSuspend) {
            return false;
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        if (!this.invokeSuspend) {
            return false;
        }
        return super.onInterceptTouchEvent(motionEvent);
    }

    public void setPagingEnabled(boolean enabled) {
        this.invokeSuspend = enabled;
    }
}
