/*
 * Names how often a notification may repeat: daily, or only once.
 */
package com.radiusnetworks.flybuy.api.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NotifyRepeatability {
   daily,
   once;

   /**
    * Built once from values() and kept in declaration order.
    */
   private static final EnumEntries<NotifyRepeatability> entries = EnumEntriesKt.enumEntries(values());

   public static EnumEntries<NotifyRepeatability> getEntries() {
      return entries;
   }
}
