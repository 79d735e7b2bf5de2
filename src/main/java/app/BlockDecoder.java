/*
 * Decodes a bit grid by reading the version, correction level and codewords, correcting each
 * codeword block and passing the joined data bytes to BitStreamDecoder. decode first tries the
 * grid as read. If that fails with a format or checksum error, it remasks the parser, switches it
 * to mirrored reading and tries again, marking a success with mirrored metadata. If both attempts
 * fail, the first attempt's error is thrown.
 */
package app;

import java.util.Map;

public final class BlockDecoder {
  private final ErrorCorrector decoder = new ErrorCorrector(FiniteField.DEFAULT);

  public DecodeResult decode(BitGrid image, Map<DecodeHint,?> hints) throws InvalidFormatException, ChecksumFailedException {

    GridParser parser = new GridParser(image);

    // Holds the first attempt's error; exactly one of these is set whenever the first try does not
    // return.
    InvalidFormatException e = null;
    ChecksumFailedException ce = null;
    try {
      return decodeBlocks(parser, hints);
    } catch (InvalidFormatException fe) {
      e = fe;
    } catch (ChecksumFailedException cse) {
      ce = cse;
    }

    try {

      // Second attempt with the grid read mirrored
      parser.remask();
      parser.setMirror(true);

      parser.readVersion();
      parser.readFormatInformation();
      parser.mirror();

      DecodeResult result = decodeBlocks(parser, hints);
      result.setMetadata(new DecodeMetadata(true));
      return result;

    } catch (InvalidFormatException | ChecksumFailedException ignored) {
      // The error of the first attempt is reported below
    }

    // A format error takes precedence over a checksum error. ce cannot be null here, because the
    // first attempt reaches this point only by throwing one of the two.
    if (e != null) {
      throw e;
    }
    throw ce;
  }

  private DecodeResult decodeBlocks(GridParser parser, Map<DecodeHint,?> hints)
      throws InvalidFormatException, ChecksumFailedException {
    CodeVersion version = parser.readVersion();
    CorrectionLevel ecLevel = parser.readFormatInformation().getCorrectionLevel();
    byte[] codewords = parser.readCodewords();
    CodewordBlock[] dataBlocks = CodewordBlock.split(codewords, version, ecLevel);

    // Sizes the output as the sum of every block's data count, so error-correction codewords are
    // never copied into it.
    int totalBytes = 0;
    for (CodewordBlock dataBlock : dataBlocks) {
      totalBytes += dataBlock.getDataCount();
    }
    byte[] resultBytes = new byte[totalBytes];
    int resultOffset = 0;

    // Correct each block and append its data bytes to the result
    for (CodewordBlock dataBlock : dataBlocks) {
      byte[] codewordBytes = dataBlock.getCodewords();
      int numDataCodewords = dataBlock.getDataCount();
      correctErrors(codewordBytes, numDataCodewords);
      for (int i = 0; i < numDataCodewords; i++) {
        resultBytes[resultOffset++] = codewordBytes[i];
      }
    }

    return BitStreamDecoder.decode(resultBytes, version, ecLevel, hints);
  }

  private void correctErrors(byte[] codewordBytes,
                             int numDataCodewords) throws ChecksumFailedException {
    int numCodewords = codewordBytes.length;
    int[] codewordsInts = new int[numCodewords];
    for (int i = 0; i < numCodewords; i++) {
      // Masks to the unsigned value, so byte -1 becomes 255.
      codewordsInts[i] = codewordBytes[i] & 0xFF;
    }
    try {
      // The second argument is the count of error-correction codewords; for example, 26 codewords
      // with 19 data codewords gives 7.
      decoder.correct(codewordsInts, codewordBytes.length - numDataCodewords);
    } catch (CorrectionException ignored) {
      throw ChecksumFailedException.getChecksumInstance();
    }
    // Only the data bytes are copied back
    for (int i = 0; i < numDataCodewords; i++) {
      codewordBytes[i] = (byte) codewordsInts[i];
    }
  }

}
