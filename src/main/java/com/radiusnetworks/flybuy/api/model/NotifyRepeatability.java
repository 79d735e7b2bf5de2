package com.radiusnetworks.flybuy.api.model;

import o.EnumEntryList;
import o.EnumEntryLists;

public enum NotifyRepeatability {
   daily,
   once;

   /**
    * Cached once from values(), in declaration order.
    */
   private static final EnumEntryList<NotifyRepeatability> entries = EnumEntryLists.valueOf(values());

   public static EnumEntryList<NotifyRepeatability> getEntries() {
      return entries;
   }
}
