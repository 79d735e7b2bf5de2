package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/**
 * The scale question's stars (ScaleQuestionFragment): a RatingBar whose number of stars the page
 * sets and whose listener gets the bar, the rating and whether the member set it. In no file;
 * written from the page's calls.
 */
public class StarRatingBar extends RatingBar {

    public interface OnRatingBarChangeListener {
        void onRatingBarChanged(StarRatingBar ratingBar, float rating, boolean fromUser);
    }

    public StarRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNumberOfStars(int stars) {
        setNumStars(stars);
        setMax(stars);
    }

    public void setOnRatingBarChangeListener(final OnRatingBarChangeListener listener) {
        super.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                listener.onRatingBarChanged(StarRatingBar.this, rating, fromUser);
            }
        });
    }
}
