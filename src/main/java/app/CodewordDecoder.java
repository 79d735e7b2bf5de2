/*
 * Turns eight measured bar and space widths into a 17-module symbol bit pattern. decode rounds the
 * widths to whole modules and packs them into bits. When SymbolTable.codewordOf rejects that
 * pattern, it returns the table symbol whose width profile is nearest by squared distance; those
 * profiles are precomputed in the static block.
 */
package app;

final class CodewordDecoder {

  /**
   * Each symbol's eight run widths as fractions of its 17 modules.
   */
  private static final float[][] patterns = new float[SymbolTable.symbols.length][8];

  static {
    // Measure the eight bar/space run lengths of each symbol, from the last run to the first
    for (int i = 0; i < SymbolTable.symbols.length; i++) {
      int currentPattern = SymbolTable.symbols[i];
      int bit = currentPattern & 0x01;
      for (int j = 0; j < 8; j++) {
        float currentCount = 0.0f;
        int nextBit;
        while (true) {
          nextBit = currentPattern & 0x01;
          if (nextBit != bit) {
            break;
          }
          currentCount += 1.0f;
          currentPattern >>= 1;
        }
        // The low bits hold the last run, so run j is stored at index 7 - j.
        patterns[i][8 - 1 - j] = currentCount / 17.0f;
        bit = nextBit;
      }
    }
  }

  static int decode(int[] counters) {
    int[] scaled = bucketize(counters);
    int result = pack(scaled);
    if (result != -1) {
      return result;
    } else {
      return nearestCode(counters);
    }
  }

  private static int[] bucketize(int[] counters) {
    float max = IntArrays.sum(counters);
    int[] scaledCounters = new int[8];
    for (int i = 0, currentCounter = 0, currentScaledCounter = 0; i < 17; i++) {
      int currentCounterValue = counters[currentCounter];
      // Advances to the next run once the running total plus this run stays within module i's
      // midpoint. With a sum of 34 each module is 2 wide, so a first run of 4 fills modules 0 and
      // 1.
      if (currentCounterValue + currentScaledCounter <= i * max / 17.0f + max / (2.0f * 17)) {
        currentScaledCounter += currentCounterValue;
        currentCounter++;
      }
      scaledCounters[currentCounter]++;
    }
    return scaledCounters;
  }

  private static int pack(int[] pattern) {
    int result = packBits(pattern);
    if (SymbolTable.codewordOf(result) == -1) {
      return -1;
    } else {
      return result;
    }
  }

  private static int packBits(int[] pattern) {
    long result = 0L;
    for (int i = 0; i < pattern.length; i++) {
      int k = pattern[i];
      for (int j = 0; j < k; j++) {
        // Even runs are bars and shift in 1 bits, odd runs shift in 0 bits, and the earliest run
        // ends up highest.
        result = (result << 1) | (i % 2 == 0 ? 1 : 0);
      }
    }
    return (int)result;
  }

  private static int nearestCode(int[] pattern) {
    int max = IntArrays.sum(pattern);
    float[] scaledPattern = new float[8];
    if (max > 1) {
      for (int i = 0; i < 8; i++) {
        scaledPattern[i] = pattern[i] / (float)max;
      }
    }

    float bestMatch = Float.MAX_VALUE;
    int bestPatternIndex = -1;
    for (int i = 0; i < patterns.length; i++) {
      float[] localPattern = patterns[i];
      float match = 0.0f;
      for (int j = 0; j < 8; j++) {
        float diff = localPattern[j] - scaledPattern[j];
        match += diff * diff;
        if (match >= bestMatch) {
          break;
        }
      }
      if (match < bestMatch) {
        bestPatternIndex = SymbolTable.symbols[i];
        bestMatch = match;
      }
    }

    return bestPatternIndex;
  }

}
