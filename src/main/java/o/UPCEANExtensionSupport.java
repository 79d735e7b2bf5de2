/*
 * Decodes an extension on a row. It finds the start with the 1-1-2 pattern, tries the primary
 * reader on that range, and falls back to the second reader when the first throws
 * NotifyNotification.
 */
package o;

final class UPCEANExtensionSupport {
   private final getWrongSiteId fallbackReader = new getWrongSiteId();
   private final getWrongSiteDetectionEnabled primaryReader = new getWrongSiteDetectionEnabled();
   private static final int[] PATTERN = new int[]{1, 1, 2};

   NotifyRepeatability create(int rowNumber, component40 row, int rowOffset) throws getBeaconMinor {
      // The search starts at rowOffset. A getBeaconMinor from finding the pattern is passed on to
      // the caller.
      int[] range = setCustomerCarColor.values(row, rowOffset, false, PATTERN);

      try {
         return this.primaryReader.create(rowNumber, row, range);
      } catch (NotifyNotification notification) {
         return this.fallbackReader.invokeSuspend(rowNumber, row, range);
      }
   }
}
