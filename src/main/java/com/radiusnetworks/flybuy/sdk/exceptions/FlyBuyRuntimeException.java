/*
 * Unchecked exception whose message must not be null.
 */
package com.radiusnetworks.flybuy.sdk.exceptions;

import kotlin.jvm.internal.Intrinsics;

public final class FlyBuyRuntimeException extends RuntimeException {

  /**
   * Lets the null check run inside the super() argument, before the superclass sees the message.
   */
  private static String checked(String message) {
    Intrinsics.checkNotNullParameter(message, "");
    return message;
  }

  public FlyBuyRuntimeException
   (String message) {
    super(checked(message));
  }
}
