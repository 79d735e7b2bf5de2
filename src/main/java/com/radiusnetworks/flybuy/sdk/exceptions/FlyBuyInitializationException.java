/*
 * Signals that an SDK part was used before its setup call, with a message naming both.
 */
package com.radiusnetworks.flybuy.sdk.exceptions;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class FlyBuyInitializationException extends IllegalStateException {

  /**
   * Static because the text must exist before super() runs. For "Orders" and "configure" it reads
   * "Orders has not been initialized. Make sure to call configure before calling this method."
   */
  @NotNull
  private static String message(@NotNull String target, @NotNull String initializationMethod) {
    Intrinsics.checkNotNullParameter(target, "");
    Intrinsics.checkNotNullParameter(initializationMethod, "");
    return target + " has not been initialized. Make sure to call " + initializationMethod + " before calling this method.";
  }

  public FlyBuyInitializationException(@NotNull String target, @NotNull String initializationMethod) {
    super(message(target, initializationMethod));
  }
}
