/*
 * Pairs a short abbreviation with a full name for whatever implements it.
 */
package o;

public interface AbbreviatedName {
	String getAbbreviation();

	String getName();
}
