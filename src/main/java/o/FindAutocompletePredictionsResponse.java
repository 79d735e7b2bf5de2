/*
 * Holds the list of autocomplete predictions from a lookup, with value semantics: two responses
 * are equal and hash alike when their lists are equal.
 */
package o;

import java.util.List;

public final class FindAutocompletePredictionsResponse {
	
	private final List<AutocompletePrediction> predictions;

	public FindAutocompletePredictionsResponse(List<AutocompletePrediction> list) {
		Checks.checkNotNullParameter(list, "");
		this.predictions = list;
	}

	/**
	 * Returns the stored list reference itself, so changes made to it show through this response.
	 */
	public final List<AutocompletePrediction> getPredictions() {
		return predictions;
	}

	@Override
	public String toString() {
		return "FindAutocompletePredictionsResponse(autocompletePredictions=" + predictions + ")";
	}

	@Override
	public int hashCode() {
		return predictions.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof FindAutocompletePredictionsResponse)) {
			return false;
		}
		return Checks.equal(predictions, ((FindAutocompletePredictionsResponse) obj).predictions);
	}
}
