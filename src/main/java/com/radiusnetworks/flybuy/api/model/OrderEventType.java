package com.radiusnetworks.flybuy.api.model;

import com.google.gson.annotations.SerializedName;

import o.EnumEntryList;
import o.EnumEntryLists;

/**
 * Gson reads and writes the SerializedName strings. Renaming a constant leaves the JSON unchanged,
 * but editing an annotation value changes the wire format.
 */
public enum OrderEventType {
   @SerializedName("location_update")
   locationUpdate,
   @SerializedName("state_change")
   stateChange,
   @SerializedName("permission_update")
   permissionUpdate,
   @SerializedName("customer_rating")
   customerRating;

   private static final EnumEntryList<OrderEventType> entries = EnumEntryLists.valueOf(values());

   public static EnumEntryList<OrderEventType> getEntries() {
      return entries;
   }
}
