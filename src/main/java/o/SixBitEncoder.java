/*
 * Converts characters read from the controller into 6-bit values and packs each four into three
 * 8-bit characters handed to controller.invokeSuspend. Reading advances the controller's create
 * field per character; after each full chunk getLocationTrackingEnabled.values is compared with
 * create(), and a mismatch calls invokeSuspend(0) and stops reading. Either way a 0x1F value is
 * then appended to any leftover values, and flushBuffer writes or drops that last partial chunk,
 * always finishing with invokeSuspend(0).
 */
package o;

final class SixBitEncoder implements getOrderState {
  public int create() {
    return 4;
  }

  @Override public void invokeSuspend(getPartnerIdentifier controller) {
    StringBuilder result = new StringBuilder();
    while (controller.MediaBrowserCompatCustomActionResultReceiver()) {
      char c = controller.create();
      controller.create++;

      appendDecoded(c, result);

      if (result.length() >= 4) {
        controller.invokeSuspend(decodeChunk(result, 0));
        // Dropping the packed values keeps at most three leftovers, so with the 0x1F the flush
        // never sees more than four.
        result.delete(0, 4);
        int latch = getLocationTrackingEnabled.values(
            controller.values(), controller.create, create());
        if (latch != create()) {
          controller.invokeSuspend(0);
          break;
        }
      }
    }
    flushBuffer(controller, result.append('\u001f'));
  }

  private static void flushBuffer(getPartnerIdentifier controller, CharSequence buffer) {
    try {
      int count = buffer.length();
      if (count == 0) {
        return;
      }
      if (count == 1) {
        controller.MediaBrowserCompatItemReceiver();
        int size = controller.write().valueOf() - controller.valueOf();
        int requiredSize = controller.read();
        if (requiredSize > size) {
          controller.create(controller.valueOf() + 1);
          size = controller.write().valueOf() - controller.valueOf();
        }
        if (requiredSize <= size && size <= 2) {
          // nothing to do
          return;
        }
      }
      if (count > 4) {
        throw new IllegalStateException("Count must not exceed 4");
      }

      int restBytes = count - 1;
      String encoded = decodeChunk(buffer, 0);
      boolean endOfInput = !controller.MediaBrowserCompatCustomActionResultReceiver()
          && restBytes <= 2;

      if (restBytes <= 2) {
        controller.create(controller.valueOf() + restBytes);
        int expandSize = controller.write().valueOf() - controller.valueOf();
        if (expandSize >= 3) {
          endOfInput = false;
          controller.create(controller.valueOf() + encoded.length());
        }
      }

      // With no more input, at most two leftover bytes and write().valueOf() minus valueOf() still
      // below 3 after growing, the encoded bytes are skipped and the read position moves back by
      // restBytes.
      if (endOfInput) {
        controller.IconCompatParcelizer();
        controller.create -= restBytes;
        return;
      }
      controller.invokeSuspend(encoded);
    } finally {
      controller.invokeSuspend(0);
    }
  }

  private static void appendDecoded(char ch, StringBuilder result) {
    // '@' maps to 0 and 'A' to 1, while 0x20 to 0x3F keep their value, so each appended value is
    // below 64.
    if (ch >= 0x20 && ch <= 0x3F) {
      result.append(ch);
    } else if (ch >= 0x40 && ch <= 0x5E) {
      result.append((char) (ch - 0x40));
    } else {
      getLocationTrackingEnabled.valueOf(ch);
    }
  }

  // Packs up to four 6-bit values into up to three 8-bit characters.
  private static String decodeChunk(CharSequence buffer, int offset) {
    int count = buffer.length() - offset;
    if (count == 0) {
      throw new IllegalStateException("StringBuilder must not be empty");
    }

    // Values 1, 2, 3, 4 sum to 270532, giving characters 4, 32 and 196; one, two or three values
    // yield that many characters.
    int value = buffer.charAt(offset) << 18;
    value += (count >= 2 ? buffer.charAt(offset + 1) : 0) << 12;
    value += (count >= 3 ? buffer.charAt(offset + 2) : 0) << 6;
    value += (count >= 4 ? buffer.charAt(offset + 3) : 0);

    char c1 = (char) ((value >> 16) & 0xFF);
    char c2 = (char) ((value >> 8) & 0xFF);
    char c3 = (char) (value & 0xFF);

    StringBuilder builder = new StringBuilder(3).append(c1);
    if (count >= 2) {
      builder.append(c2);
    }
    if (count >= 3) {
      builder.append(c3);
    }
    return builder.toString();
  }
}
