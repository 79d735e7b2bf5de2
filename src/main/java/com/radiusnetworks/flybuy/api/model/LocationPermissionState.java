/*
 * Lists the location permission states, from always or when-in-use access, with or without being
 * enabled, to denied.
 */
package com.radiusnetworks.flybuy.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LocationPermissionState {
   authorized_always,
   authorized_when_in_use,
   authorized_always_not_enabled,
   authorized_when_in_use_not_enabled,
   denied;

   /**
    * Built once from values(), so getEntries returns the same list in declaration order.
    */
   private static final EnumEntries<LocationPermissionState> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<LocationPermissionState> getEntries() {
      return entries;
   }
}
