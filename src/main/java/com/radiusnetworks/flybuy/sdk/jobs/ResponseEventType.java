/*
 * Lists the three outcomes of a response: failed, succeeded, or no network connection.
 */
package com.radiusnetworks.flybuy.sdk.jobs;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ResponseEventType {
  FAILED,
    SUCCESS,
    NO_CONNECTION;

  /**
   * Built once from values(), so getEntries returns the same list each time instead of a fresh
   * array.
   */
  private static final EnumEntries<ResponseEventType> ENTRIES = EnumEntriesKt.enumEntries(values());
  @NotNull
  public static EnumEntries<ResponseEventType> getEntries() {
    return ENTRIES;
  }
}
