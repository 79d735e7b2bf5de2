package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The scale question's image (ScaleQuestionFragment's image_holder), which the page only looks up.
 * In no file; written from that call.
 */
public class ImageHolderView extends ImageView {

    public ImageHolderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
