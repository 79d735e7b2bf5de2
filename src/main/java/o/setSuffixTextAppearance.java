/*
 * Package-private subclass of setStartIconOnLongClickListener that adds no members of its own.
 */
package o;

class setSuffixTextAppearance extends setStartIconOnLongClickListener {}
