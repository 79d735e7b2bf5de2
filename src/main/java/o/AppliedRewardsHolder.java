/*
 * Holds one shared, mutable static AppliedRewards reference for package-level access.
 */
package o;

final class AppliedRewardsHolder {

  static AppliedRewards appliedRewards;

}
