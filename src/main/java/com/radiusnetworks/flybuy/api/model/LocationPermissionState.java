package com.radiusnetworks.flybuy.api.model;

import o.EnumEntryList;
import o.EnumEntryLists;

public enum LocationPermissionState {
   authorized_always,
   authorized_when_in_use,
   authorized_always_not_enabled,
   authorized_when_in_use_not_enabled,
   denied;

   /**
    * Built once from values(), so entries keep declaration order.
    */
   private static final EnumEntryList<LocationPermissionState> entries = EnumEntryLists.valueOf(values());

   /**
    * This returns the same cached list on every call.
    */
   public static EnumEntryList<LocationPermissionState> getEntries() {
      return entries;
   }
}
