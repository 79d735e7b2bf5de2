/*
 * Renders PDF417 symbols. encode checks the format and applies the hints to a Pdf417Encoder.
 * buildMatrix generates the symbol, turns it to match the shape of the requested box, and scales
 * it up by a whole-number factor. toBitMatrix then copies the modules into a BitGrid with a
 * margin, flipping it vertically.
 */
package o;

import java.nio.charset.Charset;
import java.util.Map;

/**
 * This object renders a PDF417 code as a {@link BitGrid}.
 *
 */
public final class Pdf417Writer implements CodeWriter {

   /**
    * Example: a base matrix of 200 columns by 60 rows with width 500 and height 300 is not
    * rotated. scaleX is 2, scaleY is 5, so scale is 2 and the symbol is rendered again at 2 by 8,
    * giving 400 by 120. A symbol larger than the box is never shrunk.
    */
   private static   BitGrid buildMatrix(Pdf417Encoder pdf417, String contents,
                      int errorCorrectionLevel, int width, int height, int margin)
      throws EncodeException {

     pdf417.generate(contents, errorCorrectionLevel);

      // Base render at one unit wide and four units tall per module.
      byte[][] originalScale = pdf417.getMatrix().getScaledMatrix(1, 4);

      boolean rotated = false;
      // The matrix is rotated when a tall request meets a wide matrix, or a wide request meets a
      // tall one.
      if ((height > width) != (originalScale[0].length < originalScale.length)) {
         originalScale = rotate(originalScale);
         rotated = true;
      }      
      
      int scaleX = width / originalScale[0].length;
      int scaleY = height / originalScale.length;

      int scale = Math.min(scaleX, scaleY);

      // A scale of 0 or 1 keeps the base render.
      if (scale > 1) {
    	  byte[][] scaledMatrix = 
    	  pdf417.getMatrix().getScaledMatrix(scale, scale * 4);
    	  // getScaledMatrix returns the unrotated layout, so the earlier rotation must be applied
    	  // again.
    	  if (rotated) {
    		  scaledMatrix = rotate(scaledMatrix);
    	  }
    	  
    	  return toBitMatrix(scaledMatrix,margin);
      }
      return toBitMatrix(originalScale,margin);

   }

  /**
   * The output is 2 × margin larger on each axis. Input row 0 lands at output row height - margin
   * - 1. With margin 30 and 120 rows, row 0 goes to y 149 and row 119 to y 30.
   */
  private static  BitGrid toBitMatrix(byte[][] input,int margin){

          int matrixWidth = input[0].length;

          int width = margin + margin + matrixWidth;

          int matrixHeight = input.length;
          int height = margin + margin + matrixHeight;
          BitGrid output = new BitGrid(width, height);
          // Every bit starts unset, and only bytes equal to 1 are marked.
          output.clear();

          for (int y = 0, yOutput = output.getHeight()-margin-1; y < matrixHeight; y++, yOutput--) {
              byte[] inputY = input[y];
              for (int x = 0; x < matrixWidth; x++) {
                  if (inputY[x] == 1) {
                      output.set(x+margin, yOutput);
                  }
              }
          }
          return output;

    }

   /**
    * Quarter turn with the dimensions swapped: element [ii][jj] moves to [jj][rows - 1 - ii]. For
    * example, in a 2×3 input, [0][0] moves to [0][1] of the 3×2 result.
    */
   private static byte[][] rotate(byte[][] array) {
      byte[][] temp = new byte[array[0].length][array.length];
      for (int ii = 0; ii < array.length; ii++) {
         int inverseii = array.length - ii - 1;
         for (int jj = 0; jj < array[0].length; jj++) {
            temp[jj][inverseii] = array[ii][jj];
         }
      }
      return temp;
   }


   @Override
   public BitGrid encode(String contents, CodeFormat format, 
                                      int width, int height, Map<EncodeHint,?> hints)
      throws EncodeException {

      if (format != CodeFormat.PDF_417) {
         throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
      }

      Pdf417Encoder encoder = new Pdf417Encoder();
      // These defaults hold unless a matching hint overrides them.
      int errorCorrectionLevel = 2;
      int margin = 30;

      if (hints != null) {

         // Each hint value is read through toString(), so typed values and strings both work.
         // Boolean.valueOf treats anything other than "true" (in any case) as false.
         if (hints.containsKey(EncodeHint.PDF417_COMPACT)) {
            encoder.setCompact(
                     Boolean.valueOf(hints.get(EncodeHint.PDF417_COMPACT).toString()));
         }
         if (hints.containsKey(EncodeHint.PDF417_COMPACTION)) {
            encoder.setCompaction(
                CompactionMode.valueOf(hints.get(EncodeHint.PDF417_COMPACTION).toString()));           
         }
         if (hints.containsKey(EncodeHint.PDF417_DIMENSIONS)) {
        	 // This hint must be a Pdf417Dimensions, or a ClassCastException is thrown.
        	 Pdf417Dimensions dimensions = (Pdf417Dimensions)
                       hints.get(EncodeHint.PDF417_DIMENSIONS);
             // The arguments go in the order maxCols, minCols, maxRows, minRows.
             encoder.setDimensions(dimensions.getMaxCols(), dimensions.getMinCols(),
                                        dimensions.getMaxRows(), dimensions.getMinRows());
         }

         if (hints.containsKey(EncodeHint.MARGIN)) {
            // Integer.parseInt throws NumberFormatException on non-numeric text. enum valueOf and
            // Charset.forName throw on unknown names.
            margin = Integer.parseInt(hints.get(EncodeHint.MARGIN).toString());
         }
         if (hints.containsKey(EncodeHint.ERROR_CORRECTION)) {
            errorCorrectionLevel = Integer.parseInt(
                      hints.get(EncodeHint.ERROR_CORRECTION).toString());
         }
         if (hints.containsKey(EncodeHint.CHARACTER_SET)) {
            java.nio.charset.Charset encoding = Charset.forName(hints.get(EncodeHint.CHARACTER_SET).toString() );
            encoder.setEncoding(encoding);
         }
      }

      return buildMatrix(encoder, contents, errorCorrectionLevel, width, height, margin);

   }

}
