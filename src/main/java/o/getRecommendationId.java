/*
 * Declares an abstract class that adds nothing to setMinChoiceQuantity.
 */
package o;

public abstract class getRecommendationId implements setMinChoiceQuantity {
}
