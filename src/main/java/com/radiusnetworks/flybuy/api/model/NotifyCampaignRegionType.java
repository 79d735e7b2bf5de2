package com.radiusnetworks.flybuy.api.model;

import o.EnumEntryList;
import o.EnumEntryLists;

public enum NotifyCampaignRegionType {
   geofence,
   beacon;

   /**
    * Cached once from values(), in declaration order.
    */
   private static final EnumEntryList<NotifyCampaignRegionType> entries = EnumEntryLists.valueOf(values());

   public static EnumEntryList<NotifyCampaignRegionType> getEntries() {
      return entries;
   }
}
