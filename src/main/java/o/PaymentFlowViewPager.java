/*
 * View pager whose touch handling can be switched off at construction time. Flag bits in the
 * five-argument constructor stand for omitted arguments: bit 2 drops attrs to null, and bit 4
 * forces interceptTouches to false.
 */
package o;

import android.util.AttributeSet;
import android.view.MotionEvent;

public final class PaymentFlowViewPager extends UnsafeAllocator2 {
    private final boolean interceptTouches;

    public PaymentFlowViewPager(android.content.Context context, AttributeSet attrs_, boolean interceptTouches_, int flags_, setProgressTintList marker) {
        this(context, (flags_ & 2) != 0 ? null : attrs_, (flags_ & 4) != 0 ? false : interceptTouches_);
    }

    public PaymentFlowViewPager(android.content.Context context) {
        KotlinIntrinsics.values(context, "");
        // 6 sets bits 2 and 4, so attrs becomes null and interceptTouches becomes false.
        this(context, null, false, 6, null);
    }

    public PaymentFlowViewPager(android.content.Context context, AttributeSet attrs) {
        KotlinIntrinsics.values(context, "");
        // 4 sets only bit 4, so the given attrs are kept and interceptTouches becomes false.
        this(context, attrs, false, 4, null);
    }

    public PaymentFlowViewPager(android.content.Context context, AttributeSet attrs, boolean interceptTouches) {
        KotlinIntrinsics.values(context, "");
        super(context, attrs);
        this.interceptTouches = interceptTouches;
    }

    /**
     * When interception is off, both touch methods return false, so the pager neither intercepts
     * touches from children nor handles swipes itself.
     */
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return this.interceptTouches ? super.onInterceptTouchEvent(ev) : false;
    }

    public boolean onTouchEvent(MotionEvent ev) {
        return this.interceptTouches ? super.onTouchEvent(ev) : false;
    }
}
