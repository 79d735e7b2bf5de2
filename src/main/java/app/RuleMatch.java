/*
 * Holds a PluralRule, an index and an AccountInfo in final public fields.
 */
package app;

public final class RuleMatch {
  public final PluralRule plural;
  public final int index;
  public final AccountInfo info;

  public RuleMatch(PluralRule plural, int index, AccountInfo info) {
    this.plural = plural;
    this.index = index;
    this.info = info;
  }
}
