/*
 * A five-star rating row for a survey Question. Each star tap clears all stars, fills and tints
 * stars up to the tapped one in the brand color, stores the count as the question's answer and
 * tells the listener. setQuestion restores filled stars from an Integer answer without tinting
 * them, and shows or hides the label. The rating field is the value getRating returns, and it is
 * zero until set.
 */
package com.ixverix.android.cardfreecomponents.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixverix.android.cardfreecomponents.R;
import com.ixverix.android.cardfreecomponents.databinding.SurveyRatingItemBinding;
import com.ixverix.android.sdk.settings.survey.Question;

public class SurveyRatingView extends LinearLayout {

	private SurveyRatingItemBinding binding;
	Question question;

	/**
	 * Called with the current count from 0 to 5 whenever stars are reset, tapped or a question is
	 * loaded.
	 */
	public interface RatingChangedListener {
		void onRatingChanged(int rating);
	}

	private RatingChangedListener listener;

	/**
	 * Current star count, from 0 to 5.
	 */
	int rating = 0;

	public SurveyRatingView(Context context) {
		super(context);
		init();
	}

	public SurveyRatingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	private void init() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		binding = SurveyRatingItemBinding.inflate(inflater, this, true);
		binding.star1.setOnClickListener((view) -> onStar1Click());
		binding.star2.setOnClickListener((view) -> onStar2Click());
		binding.star3.setOnClickListener((view) -> onStar3Click());
		binding.star4.setOnClickListener((view) -> onStar4Click());
		binding.star5.setOnClickListener((view) -> onStar5Click());
	}

	public void setListener(RatingChangedListener listener) {
		this.listener = listener;
	}

	public void showError(boolean showError) {
		if (showError) {
			binding.error.setVisibility(VISIBLE);
		} else {
			binding.error.setVisibility(GONE);
		}
	}

	public void setStarGravity(int gravity) {
		binding.starContainer.setGravity(gravity);
	}

	/**
	 * Call setListener first if the listener should get the initial value; it is notified even for
	 * a null question.
	 */
	public void setQuestion(Question question) {
		this.question = question;
		if (question != null) {
			if (question.getLabel() != null) {
				binding.label.setText(question.getLabel());
				binding.label.setVisibility(VISIBLE);
			} else {
				binding.label.setVisibility(GONE);
			}

			if (question.getAnswer() != null) {
				// The stored answer must be an Integer; values above 5 fill all five stars, and 0
				// or less fills none.
				int rating = (Integer) question.getAnswer();
				this.rating = rating;
				if (rating >= 1) {
					binding.star1.setImageResource(R.drawable.rating_star_full);
				}

				if (rating >= 2) {
					binding.star2.setImageResource(R.drawable.rating_star_full);
				}

				if (rating >= 3) {
					binding.star3.setImageResource(R.drawable.rating_star_full);
				}

				if (rating >= 4) {
					binding.star4.setImageResource(R.drawable.rating_star_full);
				}

				if (rating >= 5) {
					binding.star5.setImageResource(R.drawable.rating_star_full);
				}
			}
		}
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}

	public int getRating() {
		return rating;
	}

	/**
	 * Empties and untints all five stars and reports 0. Every star tap goes through this first, so
	 * the listener sees 0 and then the new count; tapping star 3 reports 0, then 3.
	 */
	private void resetStars() {
		rating = 0;
		binding.star1.setImageResource(R.drawable.rating_star_empty);
		binding.star1.clearColorFilter();
		binding.star2.setImageResource(R.drawable.rating_star_empty);
		binding.star2.clearColorFilter();
		binding.star3.setImageResource(R.drawable.rating_star_empty);
		binding.star3.clearColorFilter();
		binding.star4.setImageResource(R.drawable.rating_star_empty);
		binding.star4.clearColorFilter();
		binding.star5.setImageResource(R.drawable.rating_star_empty);
		binding.star5.clearColorFilter();
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}

	/**
	 * Taps need a question already set, since the answer is written to it.
	 */
	public void onStar1Click() {
		resetStars();
		int brandColor = getResources().getColor(R.color.brand, null);
		binding.star1.setImageResource(R.drawable.rating_star_full);
		binding.star1.setColorFilter(brandColor);
		rating = 1;
		// The count is stored as an Integer answer, the same type setQuestion reads back.
		question.setAnswer(1);
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}

	public void onStar2Click() {
		// Like each star handler, it fills every star up to and including the tapped one; the next
		// three handlers repeat this for 3, 4 and 5 stars.
		resetStars();
		int brandColor = getResources().getColor(R.color.brand, null);
		binding.star1.setImageResource(R.drawable.rating_star_full);
		binding.star1.setColorFilter(brandColor);
		binding.star2.setImageResource(R.drawable.rating_star_full);
		binding.star2.setColorFilter(brandColor);
		rating = 2;
		question.setAnswer(2);
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}

	public void onStar3Click() {
		resetStars();
		int brandColor = getResources().getColor(R.color.brand, null);
		binding.star1.setImageResource(R.drawable.rating_star_full);
		binding.star1.setColorFilter(brandColor);
		binding.star2.setImageResource(R.drawable.rating_star_full);
		binding.star2.setColorFilter(brandColor);
		binding.star3.setImageResource(R.drawable.rating_star_full);
		binding.star3.setColorFilter(brandColor);
		rating = 3;
		question.setAnswer(3);
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}

	public void onStar4Click() {
		resetStars();
		int brandColor = getResources().getColor(R.color.brand, null);
		binding.star1.setImageResource(R.drawable.rating_star_full);
		binding.star1.setColorFilter(brandColor);
		binding.star2.setImageResource(R.drawable.rating_star_full);
		binding.star2.setColorFilter(brandColor);
		binding.star3.setImageResource(R.drawable.rating_star_full);
		binding.star3.setColorFilter(brandColor);
		binding.star4.setImageResource(R.drawable.rating_star_full);
		binding.star4.setColorFilter(brandColor);
		rating = 4;
		question.setAnswer(4);
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}

	public void onStar5Click() {
		resetStars();
		int brandColor = getResources().getColor(R.color.brand, null);
		binding.star1.setImageResource(R.drawable.rating_star_full);
		binding.star1.setColorFilter(brandColor);
		binding.star2.setImageResource(R.drawable.rating_star_full);
		binding.star2.setColorFilter(brandColor);
		binding.star3.setImageResource(R.drawable.rating_star_full);
		binding.star3.setColorFilter(brandColor);
		binding.star4.setImageResource(R.drawable.rating_star_full);
		binding.star4.setColorFilter(brandColor);
		binding.star5.setImageResource(R.drawable.rating_star_full);
		binding.star5.setColorFilter(brandColor);
		rating = 5;
		// The top rating; after this every star is full and tinted.
		question.setAnswer(5);
		if (listener != null) {
			listener.onRatingChanged(rating);
		}
	}
}
