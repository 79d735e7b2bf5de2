package app;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * androidx's ViewPager under the name CardSelectionActivity calls it by: invoke is getCurrentItem.
 */
public class CardPager extends ViewPager {

    public CardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int invoke() {
        return getCurrentItem();
    }
}
