/*
 * Names the two kinds of region a notify campaign can use, a geofence or a beacon.
 */
package com.radiusnetworks.flybuy.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotifyCampaignRegionType {
   geofence,
   beacon;

   /**
    * Built once from values() and kept in declaration order.
    */
   private static final EnumEntries<NotifyCampaignRegionType> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<NotifyCampaignRegionType> getEntries() {
      return entries;
   }
}
