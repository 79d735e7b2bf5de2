/*
 * A GridView that measures itself against the largest height a measure spec can carry, so it
 * reports the height of all its items, then stores that height in its layout params.
 */
package o;

import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class RewardsListView extends GridView {

	public RewardsListView(android.content.Context context, AttributeSet style, int style2) {
		super(context, style, style2);
	}

	public RewardsListView(android.content.Context context) {
		super(context);
	}

	public RewardsListView(android.content.Context context, AttributeSet style) {
		super(context, style);
	}
	
	private static final String TAG = "RewardsListView";

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Measure with the largest possible height so the grid shows all of its items.
		int expandedHeightSpec = View.MeasureSpec.makeMeasureSpec(View.MEASURED_SIZE_MASK, View.MeasureSpec.AT_MOST);
		super.onMeasure(widthMeasureSpec, expandedHeightSpec); 
		// Copying the measured height into the layout params keeps later layout passes at the full
		// grid height instead of the originally requested one.
		getLayoutParams().height = getMeasuredHeight();
	}
}
